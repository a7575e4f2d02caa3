package com.veltaza.library.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.veltaza.library.common.Session;
import com.veltaza.library.util.PreferenceUtils;

/**
 * Root of the app's activities. Screen-size adaptation is configured for the whole app at start
 * (AutoSizeConfig). isCare tells a screen whether the member has turned care mode (larger text)
 * on; getCareType is the care-mode scheme a screen asks for (0: the app's default).
 */
public abstract class BaseAutoSizeActivity extends AppCompatActivity {

    protected boolean isCare;

    protected int getCareType() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            isCare = PreferenceUtils.getBoolean(Session.INSTANCE.getLoginResult().memberId + "key_care");
        } catch (Exception e) {
            isCare = false;
        }
        super.onCreate(savedInstanceState);
    }
}
