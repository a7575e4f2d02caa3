/*
 * Stand-in for libsll, the licence validator of the effects SDK, which can't be had here. It
 * keeps nothing and validates nothing: verify always answers -1, so every licensed feature stays
 * refused.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_nortevia_licensing_NativeValidator_setup(JNIEnv *env, jobject thiz, jstring packageName, jstring pubKey) {
}

JNIEXPORT void JNICALL Java_com_nortevia_licensing_NativeValidator_loadData(JNIEnv *env, jobject thiz, jstring json) {
}

JNIEXPORT jint JNICALL Java_com_nortevia_licensing_NativeValidator_verify(JNIEnv *env, jobject thiz, jstring feature) {
    return -1;
}

JNIEXPORT void JNICALL Java_com_nortevia_licensing_NativeValidator_initLogger(JNIEnv *env, jobject thiz) {
}
