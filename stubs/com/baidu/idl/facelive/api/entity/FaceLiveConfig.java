// Stand-in for the Baidu face-liveness SDK's capture settings: holds what the caller sets.
package com.baidu.idl.facelive.api.entity;

/**
 * Setters here only store their values and nothing reads them back, so no capture uses these
 * thresholds or switches as the SDK's liveness check would.
 */
public class FaceLiveConfig {
    private boolean showResultView;

    public void setShowResultView(boolean value) {
        this.showResultView = value;
    }

    private float blurnessValue;

    public void setBlurnessValue(float value) {
        this.blurnessValue = value;
    }

    private float brightnessValue;

    public void setBrightnessValue(float value) {
        this.brightnessValue = value;
    }

    private float brightnessMaxValue;

    public void setBrightnessMaxValue(float value) {
        this.brightnessMaxValue = value;
    }

    private float occlusionLeftEyeValue;

    public void setOcclusionLeftEyeValue(float value) {
        this.occlusionLeftEyeValue = value;
    }

    private float occlusionRightEyeValue;

    public void setOcclusionRightEyeValue(float value) {
        this.occlusionRightEyeValue = value;
    }

    private float occlusionNoseValue;

    public void setOcclusionNoseValue(float value) {
        this.occlusionNoseValue = value;
    }

    private float occlusionMouthValue;

    public void setOcclusionMouthValue(float value) {
        this.occlusionMouthValue = value;
    }

    private float occlusionLeftContourValue;

    public void setOcclusionLeftContourValue(float value) {
        this.occlusionLeftContourValue = value;
    }

    private float occlusionRightContourValue;

    public void setOcclusionRightContourValue(float value) {
        this.occlusionRightContourValue = value;
    }

    private float occlusionChinValue;

    public void setOcclusionChinValue(float value) {
        this.occlusionChinValue = value;
    }

    private int headPitchValue;

    public void setHeadPitchValue(int value) {
        this.headPitchValue = value;
    }

    private int headYawValue;

    public void setHeadYawValue(int value) {
        this.headYawValue = value;
    }

    private int headRollValue;

    public void setHeadRollValue(int value) {
        this.headRollValue = value;
    }

    private boolean openRecord;

    public void setOpenRecord(boolean value) {
        this.openRecord = value;
    }

    private boolean isShowTimeoutDialog;

    public void setIsShowTimeoutDialog(boolean value) {
        this.isShowTimeoutDialog = value;
    }

    private int outputImageType;

    public void setOutputImageType(int value) {
        this.outputImageType = value;
    }

    private boolean ignoreRecordError;

    public void setIgnoreRecordError(boolean value) {
        this.ignoreRecordError = value;
    }

    private boolean activeStrict;

    public void setActiveStrict(boolean value) {
        this.activeStrict = value;
    }

    private boolean isOpenColorLive;

    public void setIsOpenColorLive(boolean value) {
        this.isOpenColorLive = value;
    }

    private boolean isOpenActionLive;

    public void setIsOpenActionLive(boolean value) {
        this.isOpenActionLive = value;
    }

    private LivenessValueModel livenessValueModel = new LivenessValueModel();

    public LivenessValueModel getLivenessValueModel() {
        return livenessValueModel;
    }

    public void setLivenessValueModel(LivenessValueModel livenessValueModel) {
        this.livenessValueModel = livenessValueModel;
    }
}
