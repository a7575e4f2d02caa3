package com.veltaza.library.base;

import androidx.appcompat.app.AppCompatActivity;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * Root of the app's activities. Screen-size adaptation is configured for the whole app at start
 * (AutoSizeConfig); a screen that opens a popup or dialog asks for it again here.
 */
public abstract class BaseAutoSizeActivity extends AppCompatActivity {

    /**
     * Applies the app's screen-size adaptation to this screen's resources again, before a popup or
     * dialog (careType: 0 normal, 2 popup, 4 dialog) is laid out with them.
     */
    public void setDensityOfAutoSize(int careType) {
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
    }
}
