package com.veltaza.torrelia.aliyun_player.common.utils.image;

/** Told when an image load fails or its resource is ready; true means the listener handled it. */
public interface ImageLoaderRequestListener<R> {
    boolean onLoadFailed(String exception, boolean isFirstResource);

    boolean onResourceReady(R resource, boolean isFirstResource);
}
