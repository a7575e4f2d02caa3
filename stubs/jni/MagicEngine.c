/*
 * Stand-in for libMagicEngine (the MagicEngine and FaceMagic renderers, with the CGE natives they
 * carry), which can't be had here. It renders nothing: engines and renderers get a handle, a frame
 * passes through unchanged, and a magic effect or effect path is answered through the Java
 * callback, as loaded when the path exists on disk.
 */
#include <jni.h>
#include <unistd.h>

#define MAX_ENGINES 64

static jlong next_handle = 1;
/* Global refs of the MagicEngineNative objects, indexed by handle. */
static jobject engines[MAX_ENGINES];

static jboolean path_exists(JNIEnv *env, jstring path) {
    if (path == NULL) return JNI_FALSE;
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    jboolean ok = (p != NULL && p[0] != 0 && access(p, F_OK) == 0) ? JNI_TRUE : JNI_FALSE;
    if (p != NULL) (*env)->ReleaseStringUTFChars(env, path, p);
    return ok;
}

/* ---- com.kwai.magicengine.MagicEngineNative ---- */

JNIEXPORT jlong JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeCreateEngine(JNIEnv *env, jobject thiz, jint width, jint height, jint businessType, jstring assetDir, jint controlType) {
    jlong handle = next_handle++;
    if (handle < MAX_ENGINES) engines[handle] = (*env)->NewGlobalRef(env, thiz);
    return handle;
}

JNIEXPORT jboolean JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeUpdateFrameData(JNIEnv *env, jclass clazz, jlong h, jobject frameData) {
    return h != 0;
}

JNIEXPORT jboolean JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeRender(JNIEnv *env, jclass clazz, jlong h, jint textureId, jint frameBufferId, jint rotateType) {
    return h != 0;
}

JNIEXPORT jobject JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeProcessWithFrameData(JNIEnv *env, jclass clazz, jlong h, jobject frameData) {
    return frameData;
}

JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetModelPathMap(JNIEnv *env, jclass clazz, jlong h, jobject map) {}
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetLookupIntensity(JNIEnv *env, jclass clazz, jlong h, jfloat v) {}
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetLookupInfo(JNIEnv *env, jclass clazz, jlong h, jobject info) {}
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetMakeupInfo(JNIEnv *env, jclass clazz, jlong h, jobject list) {}
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetMakeupIntensity(JNIEnv *env, jclass clazz, jlong h, jstring name, jfloat v) {}
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetBeautyIntensity(JNIEnv *env, jclass clazz, jlong h, jint type, jfloat v) {}
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetDeformIntensity(JNIEnv *env, jclass clazz, jlong h, jint type, jfloat v) {}
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetEffectEnable(JNIEnv *env, jclass clazz, jlong h, jint type, jboolean enable) {}

/* Answers through MagicEngine.onEffectDescriptionUpdateFromNative, as the real engine does. */
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetMagicEffect(JNIEnv *env, jclass clazz, jlong h, jstring path) {
    if (h <= 0 || h >= MAX_ENGINES || engines[h] == NULL) return;
    jclass nativeClass = (*env)->GetObjectClass(env, engines[h]);
    jfieldID engineField = (*env)->GetFieldID(env, nativeClass, "mMagicEngine", "Lcom/kwai/magicengine/MagicEngine;");
    if (engineField == NULL) return;
    jobject engine = (*env)->GetObjectField(env, engines[h], engineField);
    if (engine == NULL) return;
    jclass engineClass = (*env)->GetObjectClass(env, engine);
    jmethodID cb = (*env)->GetMethodID(env, engineClass, "onEffectDescriptionUpdateFromNative", "(Ljava/lang/String;Z)V");
    if (cb == NULL) return;
    (*env)->CallVoidMethod(env, engine, cb, path, path_exists(env, path));
}

JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeCancelMagicEffect(JNIEnv *env, jclass clazz, jlong h) {}
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetInteractionResponse(JNIEnv *env, jclass clazz, jlong h, jobject r) {}
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetEffectState(JNIEnv *env, jclass clazz, jlong h, jobject s) {}
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetEffectIntensity(JNIEnv *env, jclass clazz, jlong h, jint type, jfloat v) {}
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetSensorData(JNIEnv *env, jclass clazz, jlong h, jobject d) {}
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetBodySlimmingIntensity(JNIEnv *env, jclass clazz, jlong h, jint type, jfloat v) {}
JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeClearFrameQueue(JNIEnv *env, jclass clazz, jlong h) {}

JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeDestroy(JNIEnv *env, jclass clazz, jlong h) {
    if (h > 0 && h < MAX_ENGINES && engines[h] != NULL) {
        (*env)->DeleteGlobalRef(env, engines[h]);
        engines[h] = NULL;
    }
}

JNIEXPORT void JNICALL Java_com_kwai_magicengine_MagicEngineNative_nativeSetMediaResource(JNIEnv *env, jclass clazz, jlong h, jobject r) {}

/* ---- com.kwai.FaceMagic.nativePort.FMEffectRenderer ---- */

JNIEXPORT jlong JNICALL Java_com_kwai_FaceMagic_nativePort_FMEffectRenderer_nativeInitWithSize(JNIEnv *env, jobject thiz, jint width, jint height) {
    return next_handle++;
}

/* Answers through onReceivedEffectDescriptionFromNative, as loaded when the path exists. */
JNIEXPORT void JNICALL Java_com_kwai_FaceMagic_nativePort_FMEffectRenderer_nativeSetEffectPath(JNIEnv *env, jobject thiz, jlong address, jstring path) {
    jclass cls = (*env)->GetObjectClass(env, thiz);
    jmethodID cb = (*env)->GetMethodID(env, cls, "onReceivedEffectDescriptionFromNative", "(Ljava/lang/String;Z)V");
    if (cb == NULL) return;
    (*env)->CallVoidMethod(env, thiz, cb, path, path_exists(env, path));
}

JNIEXPORT void JNICALL Java_com_kwai_FaceMagic_nativePort_FMEffectRenderer_nativeSetVideoBlendPath(JNIEnv *env, jobject thiz, jlong a, jstring path, jint playCount) {}
JNIEXPORT void JNICALL Java_com_kwai_FaceMagic_nativePort_FMEffectRenderer_nativeSetBoomGameData(JNIEnv *env, jobject thiz, jlong a, jstring data) {}
JNIEXPORT void JNICALL Java_com_kwai_FaceMagic_nativePort_FMEffectRenderer_nativeRender(JNIEnv *env, jobject thiz, jlong a, jint w, jint h, jint fbo) {}
JNIEXPORT void JNICALL Java_com_kwai_FaceMagic_nativePort_FMEffectRenderer_nativeTouchesBegan(JNIEnv *env, jobject thiz, jlong a, jfloat x, jfloat y) {}
JNIEXPORT void JNICALL Java_com_kwai_FaceMagic_nativePort_FMEffectRenderer_nativeTouchesMoved(JNIEnv *env, jobject thiz, jlong a, jfloat x, jfloat y) {}
JNIEXPORT void JNICALL Java_com_kwai_FaceMagic_nativePort_FMEffectRenderer_nativeTouchesEnded(JNIEnv *env, jobject thiz, jlong a, jfloat x, jfloat y) {}
JNIEXPORT void JNICALL Java_com_kwai_FaceMagic_nativePort_FMEffectRenderer_nativePause(JNIEnv *env, jobject thiz, jlong a) {}
JNIEXPORT void JNICALL Java_com_kwai_FaceMagic_nativePort_FMEffectRenderer_nativeResume(JNIEnv *env, jobject thiz, jlong a) {}
JNIEXPORT void JNICALL Java_com_kwai_FaceMagic_nativePort_FMEffectRenderer_nativeReset(JNIEnv *env, jobject thiz, jlong a) {}
JNIEXPORT void JNICALL Java_com_kwai_FaceMagic_nativePort_FMEffectRenderer_nativeRelease(JNIEnv *env, jobject thiz, jlong a) {}

/* ---- org.wysaid.nativePort (CGE) ---- */

JNIEXPORT void JNICALL Java_org_wysaid_nativePort_CGENativeLibraryLoader_onload(JNIEnv *env, jclass clazz) {}
JNIEXPORT void JNICALL Java_org_wysaid_nativePort_CGENativeLibraryLoader_setAssetManager(JNIEnv *env, jclass clazz, jobject am) {}
JNIEXPORT void JNICALL Java_org_wysaid_nativePort_CGENativeLibraryLoader_setClassLoader(JNIEnv *env, jclass clazz, jobject loader) {}
JNIEXPORT void JNICALL Java_org_wysaid_nativePort_CGEMediaPlayerWrapper_nativeCallOnPrepared(JNIEnv *env, jobject thiz, jlong ptr) {}
JNIEXPORT void JNICALL Java_org_wysaid_nativePort_CGEMediaPlayerWrapper_nativeCallOnComplete(JNIEnv *env, jobject thiz, jlong ptr) {}
JNIEXPORT void JNICALL Java_org_wysaid_nativePort_CGEMediaPlayerWrapper_nativeCallOnError(JNIEnv *env, jobject thiz, jlong ptr, jint what, jstring msg) {}
JNIEXPORT void JNICALL Java_org_wysaid_nativePort_CGEMediaPlayerWrapper_nativeRelease(JNIEnv *env, jobject thiz, jlong ptr) {}
