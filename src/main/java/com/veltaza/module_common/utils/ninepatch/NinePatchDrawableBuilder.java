package com.veltaza.module_common.utils.ninepatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Builds a stretchable (nine-patch) drawable from a plain bitmap, such as a chat bubble loaded
 * from the network: only the given fraction band of each axis stretches, so the corners keep
 * their shape.
 */
public class NinePatchDrawableBuilder {
    private static final int NO_COLOR = 0x00000001;

    private Bitmap bitmap;
    private Resources resources;
    private boolean useOwnChunk;
    private PatchStretchBean horizontal = new PatchStretchBean(0.49f, 0.51f);
    private PatchStretchBean vertical = new PatchStretchBean(0.49f, 0.51f);

    /**
     * useOwnChunk: when true and the bitmap already carries nine-patch data (a compiled .9 image),
     * that data is used instead of the bands set here.
     */
    public NinePatchDrawableBuilder setBitmapData(Bitmap bitmap, Resources resources, boolean useOwnChunk) {
        this.bitmap = bitmap;
        this.resources = resources;
        this.useOwnChunk = useOwnChunk;
        return this;
    }

    public NinePatchDrawableBuilder setPatchHorizontal(PatchStretchBean bean) {
        this.horizontal = bean;
        return this;
    }

    public NinePatchDrawableBuilder setPatchVertical(PatchStretchBean bean) {
        this.vertical = bean;
        return this;
    }

    public Drawable build() {
        if (bitmap == null) {
            return null;
        }
        byte[] own = bitmap.getNinePatchChunk();
        if (useOwnChunk && own != null && NinePatch.isNinePatchChunk(own)) {
            return new NinePatchDrawable(resources, bitmap, own, new Rect(), null);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] xDivs = divs(horizontal, width);
        int[] yDivs = divs(vertical, height);
        if (xDivs == null || yDivs == null) {
            return new BitmapDrawable(resources, bitmap);
        }
        byte[] chunk = chunk(xDivs, yDivs);
        return new NinePatchDrawable(resources, bitmap, chunk, new Rect(), null);
    }

    /** Start and end pixel of the stretch band; null when the bitmap is too small for one. */
    private static int[] divs(PatchStretchBean bean, int size) {
        int start = Math.max(0, (int) (size * bean.getStart()));
        int end = Math.min(size, Math.max(start + 1, (int) Math.ceil(size * bean.getEnd())));
        if (size < 2 || start >= end) {
            return null;
        }
        return new int[]{start, end};
    }

    /** The serialized Res_png_9patch structure the framework reads. */
    private static byte[] chunk(int[] xDivs, int[] yDivs) {
        int colors = (xDivs.length + 1) * (yDivs.length + 1);
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.length + yDivs.length + colors))
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xDivs.length);
        buffer.put((byte) yDivs.length);
        buffer.put((byte) colors);
        buffer.putInt(0); // xDivs offset
        buffer.putInt(0); // yDivs offset
        buffer.putInt(0).putInt(0).putInt(0).putInt(0); // padding left, right, top, bottom
        buffer.putInt(0); // colors offset
        for (int x : xDivs) {
            buffer.putInt(x);
        }
        for (int y : yDivs) {
            buffer.putInt(y);
        }
        for (int i = 0; i < colors; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }
}
