/*
 * Declares the JNI entry points for the engine. Only nativeCreateEngine is an instance method, so
 * it runs on an object that carries the owning MagicEngine. All the other methods are static and
 * identify their engine by the long handle that nativeCreateEngine returned. Maps, lists and
 * engine data objects are passed as Java objects, and enum choices are passed as plain ints.
 */
package com.kwai.magicengine;

import java.util.List;
import java.util.Map;

public class MagicEngineNative {
    /**
     * Assigned only by the constructor, to the engine that built this wrapper.
     */
    public MagicEngine mMagicEngine;

    /**
     * MagicEngine.create builds one wrapper per engine, passing itself, before it asks for a
     * handle.
     */
    public MagicEngineNative(MagicEngine engine) {
        mMagicEngine = engine;
    }

    // 创建引擎，返回引擎句柄
    public native long nativeCreateEngine(int width, int height, int businessType, String assetDir, int controlType) ;

    // 更新帧数据
    public static native boolean nativeUpdateFrameData(long engineHandle, MagicEngineDefines.FrameData frameData);

    // 渲染图片
    public static native boolean nativeRender(long engineHandle, int textureId, int frameBufferId, int rotateType);

    // 同时更新帧数据和渲染图片
    public static native MagicEngineDefines.FrameData nativeProcessWithFrameData(long engineHandle, MagicEngineDefines.FrameData frameData);

    // 设置模型存放路径
    public static native void nativeSetModelPathMap(long engineHandle, Map<String, String> modelPathMap);

    // 设置滤镜强度
    public static native void nativeSetLookupIntensity(long engineHandle, float intensity);

    // 设置滤镜信息
    public static native void nativeSetLookupInfo(long engineHandle, MagicEngineDefines.LookupInfo lookupInfo);

    // 设置素材渲染信息
    public static native void nativeSetMakeupInfo(long engineHandle, List<MagicEngineDefines.MakeupInfo> makeupInfoList);

    // 设置素材强度
    public static native void nativeSetMakeupIntensity(long engineHandle, String propName, float intensity);

    // 设置美颜强度
    public static native void nativeSetBeautyIntensity(long engineHandle, int type, float intensity);

    // 设置美型强度
    public static native void nativeSetDeformIntensity(long engineHandle, int type, float intensity);

    // 设置相关功能开关
    public static native void nativeSetEffectEnable(long engineHandle, int type, boolean enable);

    // 设置魔法效果路径
    public static native void nativeSetMagicEffect(long engineHandle, String magicEffect);

    // 取消魔法效果
    public static native void nativeCancelMagicEffect(long engineHandle);

    // 设置动效触摸响应
    public static native void nativeSetInteractionResponse(long engineHandle, MagicEngineDefines.InteractionResponse interactionResponse);

    // 设置动效状态
    public static native void nativeSetEffectState(long engineHandle, MagicEngineDefines.EffectState effectState);

    // 设置动效参数
    public static native void nativeSetEffectIntensity(long engineHandle, int type, float value);

    // 送入传感器参数
    public static native void nativeSetSensorData(long engineHandle, MagicEngineDefines.SensorData sensorData);

    // 美体功能
    public static native void nativeSetBodySlimmingIntensity(long engineHandle, int slimmingType, float intensity);

    // 清空当前帧队列
    public static native void nativeClearFrameQueue(long engineHandle);

    // 销毁引擎
    public static native void nativeDestroy(long handle);

    /**
     * Called by MagicEngine.setMediaResource with the engine's current handle and the resource
     * object as given.
     */
    public static native void nativeSetMediaResource(long engineHandle, MagicEngineDefines.MediaResource mediaResource);
}
