/*
 * Hook for setting up a module with the running Application instance.
 */
package com.veltaza.library.base;

import android.app.Application;

public interface IApplication {

    void init(Application application);
}
