/*
 * Holds one mutable Int for each camera setting, and every field starts at -1. Being Serializable,
 * the object can be passed whole.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

class CameraSettingInfo : Serializable {
    var zoom: Int = -1
    var cameraMode: Int = -1
    /**
     * Fields with no type annotation are inferred as Int from the -1 literal. Their trailing
     * semicolons have no effect.
     */
    var imageSize = -1;
    var multiShot = -1;
    var multiInterval = -1;
    var sendMulti = -1;
    var sendImageSize = -1;
    var videoSize = -1;
    var videoLenght = -1;
    var sendVideoSize = -1;
    var pirSensitivity = -1;
    var sdLoop = -1;
    var nightMode = -1;
    var nightVersion = -1;
    var workMode = -1;
    var waterStamp = -1;
    var volume = -1;
    var statusLight = -1;
    var debug = -1;
    var delay = -1;
    var delayHour = -1;
    var delayMinute = -1;
    var delaySecond = -1;
    var timelapse = -1;
    var timelapseHour = -1;
    var timelapseMin = -1;
    var timelapseSec = -1;
    var timer = -1;
    /**
     * The timer window is kept in four separate fields, and nothing here checks the start against
     * the end.
     */
    var timerStartHour = -1;
    var timerStartMinute = -1;
    var timerEndHour = -1;
    var timerEndMinute = -1;
    var squirrelSwitch = -1;
}
