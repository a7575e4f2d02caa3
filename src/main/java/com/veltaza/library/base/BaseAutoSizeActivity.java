package com.veltaza.library.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities. Screen-size adaptation is configured for the whole app at start
 * (AutoSizeConfig), so this class adds nothing to AppCompatActivity.
 */
public abstract class BaseAutoSizeActivity extends AppCompatActivity {
}
