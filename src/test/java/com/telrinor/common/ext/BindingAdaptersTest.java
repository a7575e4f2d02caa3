/*
 * Calls the view and image extensions through their Kotlin file classes (ImageExtKt, ViewExtKt,
 * TextViewExtKt), as generated bindings do. The image tests serve a small PNG or a 404 from a
 * MockWebServer into an ImageView already laid out at 100×100, then pump the main looper until the
 * drawable changes. The margin tests add views to real parents first, so each view's layout params
 * have the parent's type.
 */
package com.telrinor.common.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltaza.library.R;

import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data-binding adapters and view extensions of com.telrinor, called as generated bindings call them. */
@RunWith(RobolectricTestRunner.class)
public class BindingAdaptersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Exact measure specs and a layout give the view a nonzero size before any image is loaded
     * into it.
     */
    private ImageView laidOutImageView() {
        ImageView view = new ImageView(app);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        return view;
    }

    /**
     * Unlike an asserting wait, this runs up to 500 rounds of 10 ms and then simply returns,
     * leaving the checks to the caller.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * An 8×8 solid red PNG encoded in memory, to be served as a response body.
     */
    private static Buffer png() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new Buffer().write(out.toByteArray());
    }

    @Test
    public void loadUrlShowsThePictureServedAtTheUrl() throws Exception {
        try (MockWebServer web = new MockWebServer()) {
            // The header marks the body as PNG.
            web.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(png()));
            ImageView view = laidOutImageView();

            ImageExtKt.loadUrl(view, web.url("/avatar.png").toString());
            // The loaded picture is set through work posted to the main thread, so wait for a
            // BitmapDrawable.
            await(() -> view.getDrawable() instanceof BitmapDrawable);

            assertTrue(view.getDrawable() instanceof BitmapDrawable);
            // Confirms that the loader asked for exactly this path.
            assertEquals("/avatar.png", web.takeRequest().getPath());
        }
    }

    @Test
    public void loadPhotoShowsTheErrorPictureWhenTheUrlFails() throws Exception {
        try (MockWebServer web = new MockWebServer()) {
            web.enqueue(new MockResponse().setResponseCode(404));
            ImageView view = laidOutImageView();

            ImageExtKt.loadPhoto(view, web.url("/missing.png").toString());
            // The request alone is not enough: the error picture is set after the failure is
            // handled, hence the 30 extra idle rounds below.
            await(() -> web.getRequestCount() > 0);
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            Drawable shown = view.getDrawable();
            assertNotNull(shown);
            // The drawable's source resource id shows it is the error mipmap.
            assertEquals(R.mipmap.icon_image_error, shadowOf(shown).getCreatedFromResId());
        }
    }

    @Test
    public void marginBarPushesTheViewBelowTheStatusBarOnlyInKnownParents() {
        // The expected margin is Android's own status bar height resource.
        int statusBar = app.getResources().getDimensionPixelSize(
                app.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        View inLinear = new View(app);
        // Each view is added to a parent so getLayoutParams returns that parent's type.
        new LinearLayout(app).addView(inLinear);
        View inRelative = new View(app);
        new RelativeLayout(app).addView(inRelative);

        ViewExtKt.marginStatusBars(inLinear, 1);
        ViewExtKt.marginStatusBars(inRelative, 1);

        assertEquals(statusBar, ((LinearLayout.LayoutParams) inLinear.getLayoutParams()).topMargin);
        // The RelativeLayout child keeps a 0 margin; only the LinearLayout child was pushed down.
        assertEquals(0, ((RelativeLayout.LayoutParams) inRelative.getLayoutParams()).topMargin);
    }

    @Test
    public void textAdaptersSetSideDrawablesAndLineStyles() {
        TextView text = new TextView(app);
        Drawable top = new ColorDrawable(Color.BLUE);
        Drawable end = new ColorDrawable(Color.GREEN);

        // This overload takes four drawables and sets them as compound drawables in relative
        // order: start, top, end, bottom.
        ViewExtKt.marginStatusBars(text, top, null, null, end);
        Drawable[] sides = text.getCompoundDrawablesRelative();
        assertNull(sides[0]);
        assertSame(top, sides[1]);
        assertSame(end, sides[2]);
        assertNull(sides[3]);

        // The flags are saved so the check below shows strike-through added only its own bit.
        int flags = text.getPaint().getFlags();
        TextViewExtKt.setDelLine(text, true);
        assertEquals(flags | Paint.STRIKE_THRU_TEXT_FLAG, text.getPaint().getFlags());
        TextViewExtKt.setUnderLine(text, true);
        // Underline is checked as a single bit, since other flags may also have changed.
        assertTrue((text.getPaint().getFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        // Anti-aliasing is on after these calls.
        assertTrue(text.getPaint().isAntiAlias());
    }
}
