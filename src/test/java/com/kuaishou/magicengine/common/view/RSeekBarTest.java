/*
 * Renders an RSeekBar built from just a context into a bitmap with native graphics and samples one
 * pixel that must be the white thumb. AppContextHolder is initialised first. The bar is measured
 * and laid out at 400 by 200 pixels before drawing, so it draws at that size.
 */
package com.kuaishou.magicengine.common.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.kwai.magic.platform.android.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A seek bar created in code draws its default thumb.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RSeekBarTest {

    @Test
    public void createdInCode_drawsDefaultThumb() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        RSeekBar seekBar = new RSeekBar(app);
        seekBar.setProgress(50);
        seekBar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        seekBar.layout(0, 0, 400, 200);
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        seekBar.draw(new Canvas(bitmap));

        // A point inside the white oval thumb, left of the value text and above the track.
        int thumbY = 200 - RSeekBar.dp2px(app, 22) - RSeekBar.dp2px(app, 8);
        // With progress 50 the sample sits 10 dp left of the bar's centre at x 200, and 22 plus 8
        // dp above the bottom edge at y 200.
        int thumbX = 200 - RSeekBar.dp2px(app, 10);
        assertEquals(Color.WHITE, bitmap.getPixel(thumbX, thumbY));
    }
}
