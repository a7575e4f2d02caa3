package com.veltaza.module_live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;
import com.veltaza.module_live.R;
import com.veltaza.module_live.subview.frgment.FollowListFragment;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RelationShipActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    /** D14: a member's follow list opens from their profile and lists whom they follow. */
    @Test
    public void followListShowsTheFollowedMembers() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Map<String, Object> followed = new HashMap<>();
        followed.put("memberId", "88");
        followed.put("nickName", "阿青");
        followed.put("isFollow", 1);
        Map<String, Object> page = new HashMap<>();
        page.put("total", 1);
        page.put("data", List.of(followed));
        server.backend().seed("webcast/app/liveAnchor/followList", page);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationShipActivity.class)
                .putExtra(RelationShipActivity.KEY_MEMBERID, "7")
                .putExtra(RelationShipActivity.KEY_NICKNAME, "小林")
                .putExtra(RelationShipActivity.KEY_POSITIOIN, 0);
        RelationShipActivity activity = Robolectric.buildActivity(RelationShipActivity.class, intent).setup().get();

        FollowListFragment list = null;
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof FollowListFragment) list = (FollowListFragment) f;
            }
            RecyclerView rv = list == null || list.getView() == null ? null : list.getView().findViewById(R.id.rv);
            if (rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) break;
            Thread.sleep(10);
        }
        RecyclerView rv = list.requireView().findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        List<FollowResponse.DataBean> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<FollowResponse.DataBean, ?>) rv.getAdapter()).getData();
        assertEquals("阿青", shown.get(0).getNickName());
    }
}
