/*
 * Drives the beauty panel through Robolectric and checks three behaviours. A deform item tapped in
 * live mode and one tapped in video mode are kept in two separate preference stores. A live panel
 * rebuilt after activity recreation brings its three item pages back in live mode. A server beauty
 * config changes only the live data and is not replaced by a later unreadable config. setUp
 * creates ResourceIniProvider before the host activity, and idle drains the main looper between
 * steps so fragment transactions and clicks have finished.
 */
package com.kuaishou.magicengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kuaishou.magicengine.common.sharePreference.ResourceDataSharePreferences;
import com.kuaishou.magicengine.common.sharePreference.ResourceDataVideoSharePreferences;
import com.kuaishou.magicengine.module.beauty.IntegratedBeautyFragment;
import com.kuaishou.magicengine.module.beauty.item.BeautyItemFragment;
import com.kuaishou.magicengine.module.beauty.item.BeautyLevelItemFragment;
import com.kuaishou.magicengine.module.beauty.item.FilterItemFragment;
import com.kuaishou.magicengine.module.beauty.item.base.IntegratedBeautyItemAdapter;
import com.kuaishou.magicengine.module.beauty.item.base.ItemViewInfo;
import com.kwai.magic.platform.android.utils.ResourceIniProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The beauty panel applies a choice and keeps it in the live or the video settings, by the
 * mode it was opened in.
 */
@RunWith(RobolectricTestRunner.class)
public class MagicEngineViewTest {

    /**
     * Host activity used by chooseDeform; the recreation test builds its own.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "com.veltaza.torrelia.resourceini";
        provider.grantUriPermissions = true;
        // Created before any activity or panel, so the provider's set-up has already run when
        // panel code starts.
        Robolectric.buildContentProvider(ResourceIniProvider.class).create(provider);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Twenty rounds of looper idling with 20 ms sleeps give work handed to other threads and back
     * about 400 ms to settle. An interrupt turns into a test failure.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the panel on the deform page and taps the item with this name. */
    private void chooseDeform(boolean isLive, String name) {
        // Each call builds a new panel in the requested mode, while the stored settings carry over
        // from earlier calls.
        MagicEngineView panel = new MagicEngineView(activity, null, 0);
        activity.setContentView(panel);
        panel.showFragment(isLive, IntegratedBeautyFragment.ACTION_BEAUTY_DEFORM_TAG);
        idle();
        // showFragment puts the panel's fragment in the activity's fragment manager under the
        // view's tag, which is how it is found here.
        IntegratedBeautyFragment fragment = (IntegratedBeautyFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MagicEngineView.INTEGRATED_BEAUTY_FRAGMENT_TAG);
        assertNotNull(fragment);
        // Page 1 is the deform list.
        ViewPager pager = fragment.requireView().findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        idle();
        RecyclerView list = fragment.getBeautyItemFragment().requireView().findViewById(R.id.beautify_recycler_view);
        // RecyclerView makes view holders only during layout, so the list gets an exact 1080 by
        // 400 size before a holder is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        List<ItemViewInfo> items = ((IntegratedBeautyItemAdapter) list.getAdapter()).getDataList();
        // Linear scan by name: the last matching item wins, and -1 remains if none matches, in
        // which case the assertion prints the whole list.
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getName().equals(name)) index = i;
        }
        assertTrue(name + " in " + items, index >= 0);
        // Clicking the holder's item view goes through the same path as a user tap.
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
        // Closes the panel before the next round opens a new one.
        panel.hideFragment();
        idle();
    }


    @Test
    public void choices_areKeptPerLiveAndPerVideo() {
        chooseDeform(true, "瘦脸");
        chooseDeform(false, "大眼");

        // Both stores are read under the same key. The empty default makes a missing entry fail
        // the contains checks instead of throwing.
        String live = ResourceDataSharePreferences.getInstance().getBeautyJsonValue("beauty_config", "");
        String video = ResourceDataVideoSharePreferences.getInstance().getBeautyJsonValue("beauty_config", "");
        assertTrue(live, live.contains("\"selectedItem\":true,\"materialId\":\"deform_thin_face\""));
        assertTrue(video, video.contains("\"selectedItem\":true,\"materialId\":\"deform_big_eye\""));
        // In the video store big-eye is selected and thin-face is not, so the thin-face choice
        // made in live mode did not reach the video settings.
        assertTrue(video, video.contains("\"selectedItem\":false,\"materialId\":\"deform_thin_face\""));
    }

    /** Rebuilt by the system, the whole live panel comes back with each of its pages in live mode. */
    @Test
    public void livePanel_rebuiltByTheSystem_keepsItsPagesLive() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Bundle args = new Bundle();
        // ACTION_ALL_TAG opens every page, and the live flag is set to true. The fragment is added
        // by class with these arguments so the system can rebuild it after recreation.
        args.putInt(IntegratedBeautyFragment.ACTION_KEU, IntegratedBeautyFragment.ACTION_ALL_TAG);
        args.putBoolean(IntegratedBeautyFragment.ACTION_LIVE_KEU, true);
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, IntegratedBeautyFragment.class, args, "panel")
                .commitNow();
        idle();
        // recreate destroys the activity and restores its fragments from saved state, so the panel
        // is looked up again by its tag in the new activity.
        screen.recreate();
        idle();
        Fragment panel = screen.get().getSupportFragmentManager().findFragmentByTag("panel");
        int live = 0;
        // Counts child pages of the three item types that report live. All three must be present
        // and live; pages of any other type are ignored.
        for (Fragment page : panel.getChildFragmentManager().getFragments()) {
            if (page instanceof BeautyLevelItemFragment && ((BeautyLevelItemFragment) page).isLive()
                    || page instanceof BeautyItemFragment && ((BeautyItemFragment) page).isLive()
                    || page instanceof FilterItemFragment && ((FilterItemFragment) page).isLive()) live++;
        }
        assertEquals(3, live);
    }

    @Test
    public void serverConfig_isAppliedToLiveOnly_andUnreadableConfigChangesNothing() {
        MagicEngineManager manager = MagicEngineManager.Companion.getMagicEngineManager();
        // A valid config that sets Soften's suitable value to 77, followed by text that is not
        // JSON.
        manager.setBeautyConfig("{\"beautyData\":{\"beautyDeform\":[{\"modeKey\":\"Soften\",\"suitable\":77}]}}");
        manager.setBeautyConfig("not json");

        // Live Soften takes 77 from the config while video keeps 50. getBeautyConfig still holds
        // the first config, so the unreadable one changed nothing.
        assertEquals(77, soften(manager, true));
        assertEquals(50, soften(manager, false));
        assertTrue(manager.getBeautyConfig().contains("\"modeKey\":\"Soften\",\"suitable\":77"));
    }

    /**
     * Takes the first Soften entry in the deform list for the chosen mode; get throws if there is
     * none.
     */
    private static int soften(MagicEngineManager manager, boolean isLive) {
        return manager.getBeautyData(isLive).getBeautyDeform().stream()
                .filter(i -> i.getModeKey().equals("Soften")).findFirst().get().getSuitable();
    }
}
