/*
 * Declares a single injection entry point that takes a MainActivity.
 */
package com.veltaza.torrelia.base;

public  interface MainActivity_GeneratedInjector {

    public void injectMainActivity(MainActivity mainActivity);

}
