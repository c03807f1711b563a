/*
 * Stand-in for the native YOLOv5 bird detector (libyolov5custom.so, an ncnn model in the app's
 * assets), which is not to be had. It backs com.jalvotec.commonsdk.Yolov5Custom: initCustomLayer
 * records the set-up, and detectCustomLayer finds at most one "bird": the pixels whose brightness
 * stands far (more than 64 of 255) from the frame's mean, boxed together; the score is how much of
 * that box they fill, and a box scoring below thresh is dropped (one box, so nms has nothing to
 * merge). A plain frame gives no detections, as the detector does for a frame with no bird in it.
 * The pixels are read through Bitmap.getPixels, since the JVM has no libjnigraphics.
 */
#include <jni.h>
#include <stdlib.h>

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

static int luma(jint c)
{
    return (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
}

JNIEXPORT jobjectArray JNICALL Java_com_jalvotec_commonsdk_Yolov5Custom_detectCustomLayer(JNIEnv *env, jclass clazz,
                                                                                          jobject bitmap, jdouble thresh, jdouble nms)
{
    (void) clazz;
    (void) nms;
    jclass boxClass = (*env)->FindClass(env, "com/jalvotec/commonsdk/Box");
    if (boxClass == NULL) return NULL; /* NoClassDefFoundError is pending */
    if (bitmap == NULL) return (*env)->NewObjectArray(env, 0, boxClass, NULL);
    jclass bmClass = (*env)->GetObjectClass(env, bitmap);
    jint w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bmClass, "getWidth", "()I"));
    jint h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bmClass, "getHeight", "()I"));
    if (w <= 0 || h <= 0) return (*env)->NewObjectArray(env, 0, boxClass, NULL);
    jintArray arr = (*env)->NewIntArray(env, w * h);
    if (arr == NULL) return NULL;
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, bmClass, "getPixels", "([IIIIIII)V"), arr, 0, w, 0, 0, w, h);
    if ((*env)->ExceptionCheck(env)) return NULL;
    jint *px = (*env)->GetIntArrayElements(env, arr, NULL);
    long sum = 0;
    for (int i = 0; i < w * h; i++) sum += luma(px[i]);
    int mean = (int) (sum / (w * h));
    int x0 = w, y0 = h, x1 = -1, y1 = -1, n = 0;
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++)
            if (abs(luma(px[y * w + x]) - mean) > 64) {
                n++;
                if (x < x0) x0 = x;
                if (y < y0) y0 = y;
                if (x > x1) x1 = x;
                if (y > y1) y1 = y;
            }
    (*env)->ReleaseIntArrayElements(env, arr, px, JNI_ABORT);
    float score = n == 0 ? 0.0f : (float) n / (float) ((x1 - x0 + 1) * (y1 - y0 + 1));
    if (n == 0 || score < thresh) return (*env)->NewObjectArray(env, 0, boxClass, NULL);
    jobject box = (*env)->NewObject(env, boxClass, (*env)->GetMethodID(env, boxClass, "<init>", "(FFFFIF)V"),
                                    (jfloat) x0, (jfloat) y0, (jfloat) (x1 + 1), (jfloat) (y1 + 1), 0, score);
    jobjectArray out = (*env)->NewObjectArray(env, 1, boxClass, NULL);
    (*env)->SetObjectArrayElement(env, out, 0, box);
    return out;
}
