/*
 * Declares the single-input engine contract: processWithFrameData is the only frame entry point,
 * and it hands the processed frame back as a FrameData instead of drawing into a caller's
 * framebuffer. The remaining methods have the same signatures as in MagicEngineDualInput.
 */
package com.kwai.magicengine;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An engine fed one frame at a time: processWithFrameData takes a frame and returns the processed
 * one.
 */
public interface MagicEngineSingleInput {

    /**
     * The caller takes the output texture or pixels, size and rotation from the returned
     * FrameData.
     */
    MagicEngineDefines.FrameData processWithFrameData(MagicEngineDefines.FrameData frameData);

    void setEngineListener(MagicEngine.MagicEngineListener listener);

    void setModelPathMap(HashMap<String, String> modelPathMap);

    void setEffectEnabled(MagicEngineDefines.EffectType effectType, boolean enable);

    /**
     * Sets the LUT path and strength together; setLookupIntensity changes the strength alone
     * without a path.
     */
    void setLookupInfo(MagicEngineDefines.LookupInfo filterInfo);

    void setLookupIntensity(float intensity);

    void setMakeupInfo(ArrayList<MagicEngineDefines.MakeupInfo> makeupInfo);

    void setMakeupIntensity(String layerName, float intensity);

    void setBeautyIntensity(MagicEngineDefines.BeautyType beautyType, float ratio);

    void setDeformIntensity(int beautyType, float ratio);

    void setBodySlimmingIntensity(MagicEngineDefines.BodySlimmingType slimmingType, float ratio);

    void setMagicEffect(String magicFacePath);

    void cancelMagicEffect();

    void setInteractionResponse(MagicEngineDefines.InteractionResponse interactionResponse);

    void setEffectState(MagicEngineDefines.EffectState effectState);

    void setEffectIntensity(MagicEngineDefines.EffectAdjustType type, float value);

    void setSensorData(MagicEngineDefines.SensorData sensorData);

    void clearFrameQueue();

    void destroy();

    void setMediaResource(MagicEngineDefines.MediaResource resource);
}
