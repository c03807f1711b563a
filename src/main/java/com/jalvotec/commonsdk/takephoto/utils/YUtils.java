package com.jalvotec.commonsdk.takephoto.utils;

import android.app.Activity;

import com.jalvotec.commonsdk.takephoto.callback.BaseCallBack;
import com.jalvotec.commonsdk.takephoto.config.ConfigBuilder;
import com.jalvotec.commonsdk.takephoto.config.TakeType;
import com.jalvotec.commonsdk.takephoto.config.ZoomConfig;

/**
 * The two photo flows the screens start, built on PhotoUtils.
 */
public class YUtils {

    /**
     * Takes a photo with the camera app, then crops it as zoomConfig says; the callback gets the
     * cropped copy.
     */
    public static void startForTakePhotoAndZoom(Activity activity, ZoomConfig zoomConfig, BaseCallBack callBack) {
        PhotoUtils.startTake(activity, new ConfigBuilder()
                .setType(TakeType.TAKE_CAMERA_PHOTO)
                .setIsStartZoom(true)
                .setConfig(zoomConfig)
                .createConfig(), callBack);
    }

    /**
     * Picks one image from the gallery; the callback gets its uri uncropped.
     */
    public static void startForPickGalleryPhoto(Activity activity, BaseCallBack callBack) {
        PhotoUtils.startPick(activity, new ConfigBuilder()
                .setType(TakeType.PICK_GALLERY_PHOTO)
                .createConfig(), callBack);
    }
}
