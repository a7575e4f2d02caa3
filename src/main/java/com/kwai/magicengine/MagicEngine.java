/*
 * Wraps a native image-effects engine behind two Java interfaces. The private create method checks
 * the config, loads the native libraries and asks MagicEngineNative for an engine handle. Every
 * later call passes that handle to a static native method, with enums turned into their ordinals.
 * The controller type chosen by the factory decides the frame path: DualInput feeds frames with
 * updateFrameData and draws with render, while the other types use processWithFrameData. The
 * private FromNative methods forward events to a single listener and share the engine's own lock
 * with setEngineListener.
 */
package com.kwai.magicengine;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.wysaid.nativePort.CGENativeLibraryLoader;

/**
 * 魔法引擎
 */
public class MagicEngine implements MagicEngineSingleInput, MagicEngineDualInput {
    private static final String TAG = "MagicEngine";

    public static final String MMU_VERSION = "0.13.96"; // MMU 版本号
    public static final String YCNN_VERSION = "3.10.0"; // YCNN 版本号
    public static final String ENGINE_VERSION = "1.3.0"; // 引擎版本号

    /**
     * Set by create and never changed afterwards; updateFrameData, render and processWithFrameData
     * branch on it.
     */
    protected ControllerType mControllerType; // 控制器类型
    /**
     * Zero means there is no native engine: create returns null when the native side returns zero,
     * and destroy resets the handle to zero.
     */
    private long mEngineHandle = 0; // 引擎实例化句柄
    /**
     * Holds a back reference to this engine and is needed only for nativeCreateEngine, the one
     * non-static native method.
     */
    private MagicEngineNative mEngineNative;
    /**
     * Read and written only inside synchronized methods, so swapping the listener cannot race the
     * null checks in the callbacks.
     */
    private MagicEngineListener mEngineListener; // 接口监听回调

    /**
     * 引擎回调接口
     */
    public interface MagicEngineListener {

        /**
         * Each callback has an empty default body, so a listener overrides only the events it
         * needs.
         */
        default public void onEffectDescriptionUpdate(String EffectDescription, Boolean loadSucceed) {

        }

        default public void onSensorConfigUpdate(MagicEngineDefines.SensorConfig sensorConfig) {

        }

        default public void onEffectHintUpdate(MagicEngineDefines.EffectHint EffectHint) {

        }

        default public void onFaceStatusUpdate(Boolean faceStatus) {

        }

        default public void onLogReport(MagicEngineDefines.LogType logLevel, String logMsg) {

        }
    }

    /**
     * This is the only factory that returns the dual-input interface; the other three return the
     * single-input one. All four return null when creation fails.
     */
    public static MagicEngineDualInput createDualInputMagicEngine(Context context, MagicEngineDefines.EngineConfig config) {
        return create(context, config, MagicEngine.ControllerType.DualInput);
    }

    public static MagicEngineSingleInput createAsyncDataMagicEngine(Context context, MagicEngineDefines.EngineConfig config) {
        return create(context, config, ControllerType.AsyncData);
    }

    public static MagicEngineSingleInput createAsyncTextureMagicEngine(Context context, MagicEngineDefines.EngineConfig config) {
        return create(context, config, ControllerType.AsyncTexture);
    }

    public static MagicEngineSingleInput createSyncTextureMagicEngine(Context context, MagicEngineDefines.EngineConfig config) {
        return create(context, config, ControllerType.SyncTexture);
    }

    /**
     * 创建魔法引擎
     * @param context 上下文环境
     * @param config 魔法引擎配置（业务和尺寸）
     * @param controllerType 控制器类型
     * @return 魔法引擎对象
     */
    private static MagicEngine create(Context context, MagicEngineDefines.EngineConfig config, ControllerType controllerType) {

        // Rejects a null or empty assetDir and any width or height of zero or less, logging an
        // error and returning null; a null config throws NullPointerException here instead.
        if (TextUtils.isEmpty(config.assetDir) || config.width <= 0 || config.height <= 0) {
            Log.e(TAG, "魔法引擎实例化参数不合法！");
            return null;
        }

        // Dependencies load before MagicEngine. The runtime ignores a repeat load of a library it
        // already has, so later creations pass through this block cheaply. UnsatisfiedLinkError is
        // an Error rather than an Exception, so it has to be caught by name; either failure yields
        // null.
        try {
            // 在native初始化前加载依赖库
            System.loadLibrary("c++_shared");
            System.loadLibrary("sll");
            System.loadLibrary("yuv");
            System.loadLibrary("ykit");
            System.loadLibrary("opencv_world");
            System.loadLibrary("MagicEngine");
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return null;
        }

        // Runs before the native engine is created and gives the loader the class loader of the
        // passed context.
        CGENativeLibraryLoader.setClassLoader(context.getClassLoader());

        MagicEngine engine = new MagicEngine();
        engine.mControllerType = controllerType;
        engine.mEngineNative = new MagicEngineNative(engine);
        // Enums cross to native code as ordinals, so their declaration order is part of the native
        // contract. With the enum below, DualInput is 0, AsyncData 1, AsyncTexture 2 and
        // SyncTexture 3; reordering the constants changes what the native side receives.
        engine.mEngineHandle = engine.mEngineNative.nativeCreateEngine(config.width, config.height, config.businessType.ordinal(), config.assetDir, controllerType.ordinal());
        // A zero handle means native creation failed; the half-built engine is dropped and the
        // caller gets null.
        if (engine.mEngineHandle == 0) {
            return null;
        } else {
            return engine;
        }
    }

    /**
     * 设置引擎回调接口
     * @param listener 回调接口
     */
    @Override
    public synchronized void setEngineListener(MagicEngineListener listener) {
        // Passing null silences every callback, because each forwarder checks for null first.
        mEngineListener = listener;
    }

    /**
     * 底层调用的接口回调接口
     *
     * @param description 动效描述字符串
     * @param loadSucceed 动效加载结果
     */
    private synchronized void onEffectDescriptionUpdateFromNative(String description, boolean loadSucceed) {
        if (mEngineListener != null) {
            mEngineListener.onEffectDescriptionUpdate(description, loadSucceed);
        }
    }

    private synchronized void onSensorConfigUpdateFromNative(MagicEngineDefines.SensorConfig sensorConfig) {
        if (mEngineListener != null) {
            mEngineListener.onSensorConfigUpdate(sensorConfig);
        }
    }

    private synchronized void onEffectHintUpdateFromNative(MagicEngineDefines.EffectHint effectHint) {
        if (mEngineListener != null) {
            mEngineListener.onEffectHintUpdate(effectHint);
        }
    }

    private synchronized void onFaceStatusUpdateFromNative(boolean faceStatus) {
        if (mEngineListener != null) {
            mEngineListener.onFaceStatusUpdate(faceStatus);
        }
    }

    /**
     * Maps the native level: 1 is Info, 2 is Warning and 3 is Error, while every other value, such
     * as 0 or 7, falls back to Debug.
     */
    private synchronized void onLogReportFromNative(int logLevel, String logMsg) {
        if (mEngineListener != null) {
            MagicEngineDefines.LogType type = MagicEngineDefines.LogType.Debug;
            if (logLevel == 1) {
                type = MagicEngineDefines.LogType.Info;
            } else if (logLevel == 2) {
                type = MagicEngineDefines.LogType.Warning;
            } else if (logLevel == 3) {
                type = MagicEngineDefines.LogType.Error;
            }
            mEngineListener.onLogReport(type, logMsg);
        }
    }

    /**
     * 设置模型路径
     * @param modelPathMap 模型名称到模型路径的映射
     */
    @Override
    public void setModelPathMap(HashMap<String, String> modelPathMap) {
        MagicEngineNative.nativeSetModelPathMap(mEngineHandle, modelPathMap);
    }

    /**
     * 更新数据
     * @param frameData 视频帧数据
     * @return 是否更新成功
     */
    @Override
    public boolean updateFrameData(MagicEngineDefines.FrameData frameData) {
        // Null input gives false. Only a DualInput engine forwards the frame; any other type
        // returns false without reaching native code.
        if (frameData == null) {
            return false;
        } else {
            if (mControllerType == ControllerType.DualInput) {
                return MagicEngineNative.nativeUpdateFrameData(mEngineHandle, frameData);
            } else {
                return false;
            }
        }
    }

    /**
     * 魔法引擎单独控制渲染接口
     * @param textureId 输入的纹理id
     * @param frameBufferId 渲染输出的FBO
     * @param rotateType 纹理旋转角度
     */
    @Override
    public boolean render(int textureId, int frameBufferId, int rotateType) {
        // Same gate as updateFrameData: drawing into the frame buffer happens only for DualInput.
        if (mControllerType == ControllerType.DualInput) {
            return MagicEngineNative.nativeRender(mEngineHandle, textureId, frameBufferId, rotateType);
        } else {
            return false;
        }
    }

    /**
     * 视频帧处理
     * @param frameData 需要处理的图像
     * @return 处理后的图像
     */
    @Override
    public MagicEngineDefines.FrameData processWithFrameData(MagicEngineDefines.FrameData frameData) {
        if (frameData == null) {
            return null;
        } else {
            // The reverse of updateFrameData: a DualInput engine hands back the very same frame
            // object untouched, while the other types process the frame natively and return the
            // native result.
            if (mControllerType == ControllerType.DualInput) {
                return frameData;
            } else {
                return MagicEngineNative.nativeProcessWithFrameData(mEngineHandle, frameData);
            }
        }
    }

    /**
     * 设置动效开关
     * @param effectType 动效类型
     * @param enable 开关状态
     */
    @Override
    public void setEffectEnabled(MagicEngineDefines.EffectType effectType, boolean enable) {
        // A null effectType throws NullPointerException on ordinal() before the native call, and
        // the same holds for the other setters that take an enum.
        MagicEngineNative.nativeSetEffectEnable(mEngineHandle, effectType.ordinal(), enable);
    }

    /**
     * 设置滤镜
     * @param filterInfo 滤镜信息
     */
    @Override
    public void setLookupInfo(MagicEngineDefines.LookupInfo filterInfo) {
        MagicEngineNative.nativeSetLookupInfo(mEngineHandle, filterInfo);
    }

    /**
     * 设置滤镜强度
     * @param intensity 滤镜强度
     */
    @Override
    public void setLookupIntensity(float intensity) {
        MagicEngineNative.nativeSetLookupIntensity(mEngineHandle, intensity);
    }

    /**
     * 设置素材合成动效信息
     * @param makeupInfo 素材信息列表
     */
    @Override
    public void setMakeupInfo(ArrayList<MagicEngineDefines.MakeupInfo> makeupInfo) {
        MagicEngineNative.nativeSetMakeupInfo(mEngineHandle, makeupInfo);
    }

    /**
     * 设置素材合成动效指定变量参数
     * @param layerName 变量名称
     * @param intensity 参数
     */
    @Override
    public void setMakeupIntensity(String layerName, float intensity) {
        MagicEngineNative.nativeSetMakeupIntensity(mEngineHandle, layerName, intensity);
    }

    /**
     * 设置美颜强度
     * @param beautyType 美颜类型
     * @param ratio 强度
     */
    @Override
    public void setBeautyIntensity(MagicEngineDefines.BeautyType beautyType, float ratio) {
        MagicEngineNative.nativeSetBeautyIntensity(mEngineHandle, beautyType.ordinal(), ratio);
    }

    /**
     * 设置美型强度
     * @param beautyType 美型类型
     * @param ratio 强度
     */
    @Override
    public void setDeformIntensity(int beautyType, float ratio) {
        // Unlike the other intensity setters, this one takes the deform type as a raw int and
        // passes it through unchanged.
        MagicEngineNative.nativeSetDeformIntensity(mEngineHandle, beautyType, ratio);
    }

    /**
     * 设置美体强度
     * @param slimmingType 美体类型
     * @param ratio 强度
     */
    @Override
    public void setBodySlimmingIntensity(MagicEngineDefines.BodySlimmingType slimmingType, float ratio) {
        MagicEngineNative.nativeSetBodySlimmingIntensity(mEngineHandle, slimmingType.ordinal(), ratio);
    }

    /**
     * 设置魔法效果
     * @param magicFacePath 魔法效果文件路径
     */
    @Override
    public void setMagicEffect(String magicFacePath) {
        MagicEngineNative.nativeSetMagicEffect(mEngineHandle, magicFacePath);
    }

    /**
     * 关闭魔法效果
     */
    @Override
    public void cancelMagicEffect() {
        MagicEngineNative.nativeCancelMagicEffect(mEngineHandle);
    }

    /**
     * 设置动效触摸操作
     * @param interactionResponse 触摸事件
     */
    @Override
    public void setInteractionResponse(MagicEngineDefines.InteractionResponse interactionResponse) {
        MagicEngineNative.nativeSetInteractionResponse(mEngineHandle, interactionResponse);
    }

    /**
     * 设置当前动效状态
     * @param effectState 动效状态
     */
    @Override
    public void setEffectState(MagicEngineDefines.EffectState effectState) {
        MagicEngineNative.nativeSetEffectState(mEngineHandle, effectState);
    }

    /**
     * 设置动效参数
     * @param type 参数类型
     * @param value 设置值
     */
    @Override
    public void setEffectIntensity(MagicEngineDefines.EffectAdjustType type, float value) {
        MagicEngineNative.nativeSetEffectIntensity(mEngineHandle, type.ordinal(), value);
    }

    /**
     * 送入传感器数据
     * @param sensorData 传感器数据
     */
    @Override
    public void setSensorData(MagicEngineDefines.SensorData sensorData) {
        MagicEngineNative.nativeSetSensorData(mEngineHandle, sensorData);
    }

    /**
     * 清空当前帧队列
     */
    @Override
    public void clearFrameQueue() {
        MagicEngineNative.nativeClearFrameQueue(mEngineHandle);
    }

    /**
     * 销毁引擎
     */
    @Override
    public void destroy() {
        // After this the handle is zero, the same value create treats as failure, and any later
        // call passes zero to native code.
        MagicEngineNative.nativeDestroy(mEngineHandle);
        mEngineHandle = 0;
    }

    @Override
    public void setMediaResource(MagicEngineDefines.MediaResource resource) {
        // Passes the resource object as given, together with the current handle.
        MagicEngineNative.nativeSetMediaResource(mEngineHandle, resource);
    }

    /**
     * 控制器类型
     */
    private enum ControllerType {
        /** 双输入类型**/
        DualInput,
        /** 异步数据输入类型**/
        AsyncData,
        /** 异步纹理输入类型**/
        AsyncTexture,
        /** 同步纹理输入类型**/
        SyncTexture,
    }

}
