/*
 * Exposes two static native calls. The static block loads libyolov5custom when the class is first
 * initialized, before either call can run.
 */
package com.jalvotec.commonsdk;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

// JNI bridge to the native yolov5custom detector.
public class Yolov5Custom {

    public static native void initCustomLayer(AssetManager mgr, boolean useGpu);

    public static native Box[] detectCustomLayer(Bitmap bitmap, double thresh, double nms);

    static {
        System.loadLibrary("yolov5custom");
    }
}
