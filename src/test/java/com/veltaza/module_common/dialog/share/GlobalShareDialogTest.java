/*
 * Shows the global share sheet for several scenes and reads which targets land in its common and
 * special rows. show sets the scene before showing, commits the fragment under a tag per scene and
 * drains the main looper, so the dialog view exists. row then reads the titles from that row's
 * ShareAdapter and treats a row that is not visible as empty. A scene number with no strategy
 * makes showing throw IllegalArgumentException.
 */
package com.veltaza.module_common.dialog.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.GlobalShareDialog.ShareScenes;
import com.veltaza.module_common.ui.adapter.ShareAdapter;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalShareDialogTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private GlobalShareDialog show(int scene) {
        GlobalShareDialog sheet = new GlobalShareDialog();
        sheet.setShareScenes(scene);
        // A separate tag for each scene lets several sheets be shown on the same manager within
        // one test.
        sheet.show(activity.getSupportFragmentManager(), "share" + scene);
        // Draining the looper commits the transaction, so requireDialog has a dialog to return.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private static List<String> row(GlobalShareDialog sheet, int id) {
        RecyclerView rv = sheet.requireDialog().findViewById(id);
        List<String> titles = new ArrayList<>();
        // A row that is gone or invisible counts as empty even if its adapter holds data, so an
        // empty list means the row is not on screen.
        if (rv.getVisibility() == View.VISIBLE) {
            for (ShareBean bean : ((ShareAdapter) rv.getAdapter()).getData()) titles.add(bean.getTitle());
        }
        return titles;
    }

    @Test
    public void eachContentTypeShowsItsOwnShareTargets() {
        GlobalShareDialog room = show(ShareScenes.TYPE_LIVE_SELF);
        assertEquals(List.of("微信", "朋友圈"), row(room, R.id.recyclerView_common));
        assertEquals(List.of("复制链接"), row(room, R.id.recyclerView_special));

        GlobalShareDialog others = show(ShareScenes.TYPE_FRIEND_CICLR_OTHER);
        // For this scene the sheet puts one extra entry ahead of the two targets it shares with
        // the live room scene.
        assertEquals(List.of("一键转发", "微信", "朋友圈"), row(others, R.id.recyclerView_common));

        GlobalShareDialog course = show(ShareScenes.TYPE_SHORT_VIDEO_COURSE);
        assertEquals(List.of("投诉"), row(course, R.id.recyclerView_special));

        // A scene with no extra entries hides the special row.
        assertEquals(List.of(), row(show(ShareScenes.TYPE_PERSON_INFO), R.id.recyclerView_special));
    }

    @Test
    public void aSceneWithNoStrategyIsRefused() {
        // The exception comes out of show itself, because the idle there runs the dialog's
        // creation on the test thread.
        assertThrows(IllegalArgumentException.class, () -> show(99));
    }
}
