/*
 * Checks the goods poster flow of the poster share dialog. setUp builds an activity, a goods bean
 * and a share entity whose listener logs each callback into heard as its kind plus the platform.
 * Each test shows a new dialog on that activity. The tap helper clicks, drains the main looper and
 * returns the newest dialog, which is how the poster dialog is picked up after the sheet's poster
 * entry. The second test registers a package on the shadow package manager, so the share goes past
 * the not-installed toast and reaches the share service, whose start and cancel callbacks land in
 * heard.
 */
package com.veltaza.module_common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.veltaza.module_common.R;
import com.veltaza.module_common.manager.share.ShareBuilder;
import com.veltaza.module_common.manager.share.ShareEntity;
import com.veltaza.module_common.ui.mvp.modle.GoodsBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharePosterDialogTest {
    /**
     * Ordered log of listener calls; JUnit makes a new test instance for each test, so each one
     * starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity activity;
    private ShareEntity entity;
    private GoodsBean goods;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        entity = new ShareBuilder().setTitle("Tea set").setUrl("https://example.test/goods/7").build();
        entity.setListener(new UMShareListener() {
            public void onStart(SHARE_MEDIA p) {
                heard.add("start " + p);
            }

            public void onResult(SHARE_MEDIA p) {
                heard.add("result " + p);
            }

            public void onError(SHARE_MEDIA p, Throwable t) {
                heard.add("error " + p);
            }

            public void onCancel(SHARE_MEDIA p) {
                heard.add("cancel " + p);
            }
        });
        goods = new GoodsBean();
        goods.setGoodsId("7");
        goods.setGoodsName("Tea set");
    }

    /**
     * Returns the newest dialog after the click, which is the clicked one itself when the click
     * opened nothing new.
     */
    private Dialog tap(Dialog shown, int id) {
        shown.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void goodsPosterIsDrawnAndSharingItToQqWithoutQqSaysSo() {
        new SharePosterDialog(activity, ShareDialog.BUNDLE_TYPE_GOODS, entity, goods).show();
        Dialog sheet = ShadowDialog.getLatestDialog();

        Dialog poster = tap(sheet, R.id.ll_poster);
        // The poster entry opens a second dialog and hides the sheet it was tapped in.
        assertNotSame(sheet, poster);
        assertFalse(sheet.isShowing());
        // The goods name from the bean is drawn on the poster.
        assertEquals("Tea set", ((TextView) poster.findViewById(R.id.tv_goods_name)).getText().toString());

        tap(poster, R.id.ll_share_qq);
        // With no such package installed, the ll_share_qq tap only shows a toast, and the poster
        // is closed as well.
        assertEquals("您还未安装此软件，请安装后再试", toast());
        assertFalse(poster.isShowing());
    }

    @Test
    public void qqZoneGetsTheLinkAndTheShareServiceAnswersCancelled() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering this package name makes the app count as installed for the share that
        // follows.
        shadowOf(activity.getPackageManager()).installPackage(qq);
        new SharePosterDialog(activity, ShareDialog.BUNDLE_TYPE_GOODS, entity, goods).show();

        tap(ShadowDialog.getLatestDialog(), R.id.ll_share_qq_zone);
        // The entity's type is set to the platform's name as the share starts.
        assertEquals("QZone", entity.getType());
        // The listener hears only start and then cancel for QZONE, in that order, with no result
        // and no error.
        assertEquals(List.of("start QZONE", "cancel QZONE"), heard);
    }
}
