/*
 * Stand-in for the CS2 PPCS SDK's native library (libppcs-api.so), which is not to be had.
 * The PPCS API itself is the plain-Java stand-in com.p2p.pppp_api.PPCS_APIs; this library only
 * lets System.loadLibrary("ppcs-api") succeed and carries the one native method the app declares,
 * P2PUtil.getSocketType(handle): the session's connection mode (0 P2P, 1 relay, 2 TCP relay) as
 * PPCS_Check reports it in st_PPCS_Session.bMode, or PPCS_Check's error code.
 */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_p2p_P2PUtil_getSocketType(JNIEnv *env, jclass clazz, jint handle)
{
    (void) clazz;
    jclass apis = (*env)->FindClass(env, "com/p2p/pppp_api/PPCS_APIs");
    if (apis == NULL) return -1;
    jclass infoClass = (*env)->FindClass(env, "com/p2p/pppp_api/st_PPCS_Session");
    if (infoClass == NULL) return -1;
    jmethodID check = (*env)->GetStaticMethodID(env, apis, "PPCS_Check", "(ILcom/p2p/pppp_api/st_PPCS_Session;)I");
    jmethodID init = (*env)->GetMethodID(env, infoClass, "<init>", "()V");
    jfieldID mode = (*env)->GetFieldID(env, infoClass, "bMode", "B");
    if (check == NULL || init == NULL || mode == NULL) return -1;
    jobject info = (*env)->NewObject(env, infoClass, init);
    if (info == NULL) return -1;
    jint ret = (*env)->CallStaticIntMethod(env, apis, check, handle, info);
    if ((*env)->ExceptionCheck(env)) return -1;
    if (ret != 0) return ret;
    return (jint) (*env)->GetByteField(env, info, mode);
}
