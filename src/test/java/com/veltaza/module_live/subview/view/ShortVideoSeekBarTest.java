package com.veltaza.module_live.subview.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortVideoSeekBarTest {

    /** While seeking, the bar draws a thick progress line and a round white thumb at the progress. */
    @Test
    public void whileSeekingTheThumbAndAThickLineAreDrawn() {
        ShortVideoSeekBar bar = new ShortVideoSeekBar(RuntimeEnvironment.getApplication());
        bar.setProgess(0.5f);
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 40);
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));

        // The thumb sits in the middle of the track; this point is inside it, below the line.
        int radius = SizeUtils.dp2px(7);
        assertEquals(Color.WHITE, bitmap.getPixel(100, 20 + radius - 2));
        // The progress line is thicker than one pixel: the row just below its centre is white too.
        assertEquals(Color.WHITE, bitmap.getPixel(50, 21));
    }
}
