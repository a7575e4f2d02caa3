/*
 * Holds load settings in final fields copied from a Builder, and ImageLoaderImpl reads those
 * package-private fields directly.
 */
package com.veltaza.torrelia.aliyun_player.common.utils.image;

/** How an image is loaded: as a bitmap or not, its placeholder and its thumbnail size. */
public class ImageLoaderOptions {
    final boolean asBitmap;
    final int placeholder;
    final float thumbnail;

    /**
     * Unset builder fields keep Java's defaults of false, 0 and 0f, which ImageLoaderImpl reads as
     * no bitmap, no placeholder and no thumbnail.
     */
    private ImageLoaderOptions(Builder b) {
        asBitmap = b.asBitmap;
        placeholder = b.placeholder;
        thumbnail = b.thumbnail;
    }

    public static class Builder {
        private boolean asBitmap;
        private int placeholder;
        private float thumbnail;

        public Builder asBitmap() {
            asBitmap = true;
            return this;
        }

        public Builder placeholder(int resId) {
            placeholder = resId;
            return this;
        }

        public Builder thumbnail(float sizeMultiplier) {
            thumbnail = sizeMultiplier;
            return this;
        }

        /**
         * Each build copies the current values, so the builder can change afterwards without
         * touching options already built.
         */
        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
