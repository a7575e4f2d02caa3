package com.veltaza.library.base;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/**
 * The app's Application base: screens of every module reach the app-wide ViewModels and the
 * main-screen check through it.
 */
public abstract class BaseApplication extends Application {

    /** Provider of ViewModels that live as long as the process. */
    public abstract ViewModelProvider getAppViewModelProvider();

    /** Whether the main screen is in the activity stack. */
    public abstract boolean isMainActivityExists();
}
