/*
 * Runs the app from its launcher activity under Robolectric and reports where it ends. start()
 * finds the launcher in the manifest, builds it, and then follows started intents one hop at a
 * time, building each new screen and letting the main looper run between hops. When an account
 * property is given it first adds that member to the server and, on each hop, calls act() to
 * accept the privacy dialog or fill in and submit the login form. At the end it collects the
 * visible texts of the top screen and of a showing dialog, prints them, and draws both into a PNG.
 */
package com.veltaza.torrelia;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.veltaza.library.util.MD5Utils;
import com.veltaza.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Starts the app as Android would: Robolectric makes the manifest's application, then this opens
 * the manifest's launcher activity and follows the screens it starts. It prints the texts of the
 * screen it ends on (and of a dialog over it) and writes a screenshot, target/app-start.png or
 * the file named by -Dapp.start.png. Not a test of its own: run it with
 * {@code mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 * Given -Dapp.start.account=ACCOUNT (and -Dapp.start.password=PASSWORD, default empty), it starts
 * the stand-in server with that member, accepts the privacy terms and signs in on the login
 * screen, as a new user would, and follows on into the screen the login opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * The Android XML namespace; the manifest is parsed namespace-aware so android:name can be
     * read with getAttributeNS.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        String account = System.getProperty("app.start.account");
        // The password defaults to empty, and the member is stored with its MD5 hash, so the login
        // form must submit the same plain password for the server to accept it.
        String password = System.getProperty("app.start.password", "");
        if (account != null) {
            StubServer.start();
            StubServer.backend().addMember(account, account, MD5Utils.getMD5String(password));
        }
        Class<? extends Activity> launcher = launcherActivity();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, launcher.getName());
        Activity top = Robolectric.buildActivity(launcher, intent).setup().get();
        settle();
        // At most five hops are followed, so a screen chain that keeps starting new activities
        // still ends; the loop also stops as soon as no intent, or one without a component, was
        // started.
        for (int hop = 0; hop < 5; hop++) {
            if (account != null) {
                // Acting before reading the next intent lets a sign-in on this screen queue the
                // screen it opens, which the line below then picks up.
                act(top, account, password);
            }
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            // A started class that is not an Activity makes asSubclass throw, ending the run with
            // that error.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Started: " + cls.getName());
            top = Robolectric.buildActivity(cls, next).setup().get();
            settle();
        }
        System.out.println("Screen: " + top.getClass().getName());
        List<String> texts = new ArrayList<>();
        View screen = top.getWindow().getDecorView();
        collectTexts(screen, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is read and drawn; a dismissed latest dialog is
        // ignored.
        View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogView != null) {
            collectTexts(dialogView, texts);
        }
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // The screenshot path can be set with -Dapp.start.png and is otherwise
        // target/app-start.png under the working directory.
        File png = new File(System.getProperty("app.start.png", "target/app-start.png"));
        writeScreenshot(screen, dialogView, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // The run fails only when neither the screen nor the dialog showed any non-blank visible
        // text.
        assertFalse("the start screen shows no text", texts.isEmpty());
    }

    /** What a new user does on the screen: accepts the privacy terms, or signs in. */
    private static void act(Activity top, String account, String password) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The privacy dialog is recognised by its agree button; the checkbox is ticked before that
        // button is tapped.
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tx_agree) != null) {
            ((CheckBox) dialog.findViewById(R.id.cb_agree)).setChecked(true);
            dialog.findViewById(R.id.tx_agree).performClick();
            settle();
        } else if (top.findViewById(R.id.tv_login) != null && top.findViewById(R.id.ev_password) != null) {
            ((EditText) top.findViewById(R.id.edit_phone)).setText(account);
            ((EditText) top.findViewById(R.id.ev_password)).setText(password);
            // The privacy control is tapped before the login button is pressed.
            top.findViewById(R.id.iv_privacy).performClick();
            top.findViewById(R.id.tv_login).performClick();
            // The login answers from the stand-in server on another thread.
            Application app = RuntimeEnvironment.getApplication();
            // Polls for up to 500 rounds of about 10 ms, running the main looper each time so the
            // login answer is handled; peekNextStartedActivity leaves the intent for start() to
            // take.
            for (int i = 0; i < 500 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
    }

    private static void settle() {
        // Runs the main looper and advances its clock by two seconds, so tasks posted with delays
        // within that span also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Returns the first activity, in manifest order, that has a launcher category in any of its
     * intent filters.
     */
    private static Class<? extends Activity> launcherActivity() throws Exception {
        Element root = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
        NodeList activities = root.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                // A category that is not the launcher one is passed over; the activity's
                // android:name must be a fully qualified class name for Class.forName to load it.
                if (Intent.CATEGORY_LAUNCHER.equals(((Element) categories.item(j)).getAttributeNS(ANDROID, "name"))) {
                    return Class.forName(activity.getAttributeNS(ANDROID, "name")).asSubclass(Activity.class);
                }
            }
        }
        // Reached only when no activity in the manifest declares the launcher category.
        throw new IllegalStateException("the manifest names no launcher activity");
    }

    /**
     * Depth-first walk that appends the trimmed text of each visible TextView in child order.
     */
    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts, such as a lone space, are left out after trimming.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void writeScreenshot(View screen, View dialog, File png) throws Exception {
        // Sizes are clamped to at least 1 because createBitmap rejects a zero width or height, as
        // for a screen that was never laid out.
        int width = Math.max(screen.getWidth(), 1);
        int height = Math.max(screen.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled white first so transparent parts of the window come out white in
        // the PNG.
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        if (dialog != null) {
            // A translucent black layer (alpha 0x99) darkens the screen behind the dialog.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the dialog: for a 1080 by 1920 screen and an 800 by 600 dialog the offset is
            // 140 by 660.
            canvas.translate((width - dialog.getWidth()) / 2f, (height - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
