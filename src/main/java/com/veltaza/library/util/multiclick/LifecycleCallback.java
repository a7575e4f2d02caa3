/*
 * Hooks that the lifecycle fragments call from their own onAttach and onDetach.
 */
package com.veltaza.library.util.multiclick;

public interface LifecycleCallback {
    void onAttach();

    void onDetach();
}
