package com.veltaza.library.base;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.veltaza.library.common.Session;
import com.veltaza.library.even.AutoSizeEvent;
import com.veltaza.library.util.PreferenceUtils;

/**
 * Root of the app's activities. Screen-size adaptation is configured for the whole app at start
 * (AutoSizeConfig). Care mode (the member's "key_care" flag, set on the care screen) shows text
 * larger; a screen states the care type it opens with and takes part unless it opts out.
 */
public abstract class BaseAutoSizeActivity extends AppCompatActivity {

    /** The care-mode scale. */
    public static final int CARE_TYPE_0 = 0;
    /** A protocol dialog is open. */
    public static final int CARE_TYPE_1 = 1;
    /** A dialog or popup, shown at the normal scale. */
    public static final int CARE_TYPE_2 = 2;
    /** A screen kept at the normal scale. */
    public static final int CARE_TYPE_3 = 3;
    /** Never applied. */
    public static final int CARE_TYPE_4 = 4;

    /** Care mode shows text this much larger. */
    private static final float CARE_FONT_SCALE = 1.2f;

    /** Care mode is on for the logged-in member and this screen takes part. */
    protected boolean isCare;
    protected int careType = CARE_TYPE_0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        isCare = getOpenCareModel() && isCareOn();
        super.onCreate(savedInstanceState);
        if (isCare) {
            setDensityOfAutoSize(getCareType());
        }
    }

    private static boolean isCareOn() {
        try {
            return PreferenceUtils.getBoolean(Session.INSTANCE.getLoginResult().memberId + "key_care");
        } catch (Exception e) {
            return false;
        }
    }

    /** False keeps this screen out of care mode. */
    protected boolean getOpenCareModel() {
        return true;
    }

    /** The care type the screen opens with. */
    protected int getCareType() {
        return careType;
    }

    /**
     * In care mode, sets the screen's text density for the care type: the care scale for
     * CARE_TYPE_0, the normal scale for the others. Outside care mode nothing changes.
     */
    public void setDensityOfAutoSize(int type) {
        if (!isCare) {
            return;
        }
        careType = type;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        dm.scaledDensity = dm.density * (type == CARE_TYPE_0 ? CARE_FONT_SCALE : 1f);
    }

    /** A screen's care type changed (screens that follow it subscribe by overriding this). */
    public void onEvent(AutoSizeEvent event) {
        setDensityOfAutoSize(event.getCareType());
    }
}
