/*
 * Callbacks that report progress as a float when moving starts, stops or changes.
 */
package com.veltaza.library.view;

public interface OnProgressListener {


    public void moveStartProgress(float per);
    public void moveStopProgress(float per);
    public void durProgressChange(float per);

    public void setDurProgress(float per);
}
