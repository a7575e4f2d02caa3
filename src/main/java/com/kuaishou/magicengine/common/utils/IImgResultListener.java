/*
 * Callback receiving an image path with its dimensions, or an error message.
 */
package com.kuaishou.magicengine.common.utils;

public interface IImgResultListener {
    public void onGetImgSuccess(String imgPath, int w, int h);

    public void onGetImgFailed(String err);
}
