/*
 * Stand-in for the native YOLOv5 bird detector (libyolov5custom.so, an ncnn model in the app's
 * assets), which is not to be had. It backs com.jalvotec.commonsdk.Yolov5Custom: initCustomLayer
 * records the set-up, and detectCustomLayer reports no detections (an empty Box[]), as the
 * detector does for a frame with no bird in it.
 */
#include <jni.h>

static int initialized = 0;
static int use_gpu = 0;

JNIEXPORT void JNICALL Java_com_jalvotec_commonsdk_Yolov5Custom_initCustomLayer(JNIEnv *env, jclass clazz,
                                                                                 jobject assetManager, jboolean useGpu)
{
    (void) env;
    (void) clazz;
    (void) assetManager;
    use_gpu = useGpu ? 1 : 0;
    initialized = 1;
}

JNIEXPORT jobjectArray JNICALL Java_com_jalvotec_commonsdk_Yolov5Custom_detectCustomLayer(JNIEnv *env, jclass clazz,
                                                                                          jobject bitmap, jdouble thresh, jdouble nms)
{
    (void) clazz;
    (void) bitmap;
    (void) thresh;
    (void) nms;
    jclass boxClass = (*env)->FindClass(env, "com/jalvotec/commonsdk/Box");
    if (boxClass == NULL) return NULL; /* NoClassDefFoundError is pending */
    return (*env)->NewObjectArray(env, 0, boxClass, NULL);
}
