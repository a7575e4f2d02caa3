/*
 * Shows a bottom sheet with two pages for one live room, a contribution ranking and a list of
 * online users, switched by a MagicIndicator over a ViewPager. Callers must pass the room through
 * setLiveInfo or setData before the view is created, because onViewCreated reads its room id and
 * chat room id. magicIndicator and viewPager are assigned only in bindView, so that method must
 * run before onViewCreated. The window is placed at the bottom at full width through
 * onWindowControll.
 */
package com.veltaza.torrelia.ui.live.nim.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.dialog.base.BottomSheetDialog;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_live.model.OnlineMemberBean;
import com.veltaza.module_live.model.RankBean;
import com.veltaza.module_live.subview.frgment.ContributeListFrgment;
import com.veltaza.module_live.subview.frgment.OnlineListFrgment;
import com.veltaza.module_live.util.MagicIndicatorUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveUserDialog extends BottomSheetDialog {

    private List<RankBean> listBeans;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private boolean isEb;
    /**
     * Must be non-null when onViewCreated runs, otherwise reading the room ids throws.
     */
    private StartLiveBean liveInfo;
    private Callback callback;

    public void setLiveInfo(StartLiveBean liveInfo) {
        this.liveInfo = liveInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_user;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // titles and fragments are paired by index: the first title labels the contribution page
        // and the second labels the online list.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new LinkedList<>();
        // The indicator is looked up in bindView; it is shown here before being bound to the
        // pager.
        magicIndicator.setVisibility(View.VISIBLE);
            titles.add("贡献榜");
            titles.add("在线用户");
            // The ranking is keyed by the room id, while the online list is keyed by the separate
            // chat room id of the same StartLiveBean.
            ContributeListFrgment contributeListFrgment = ContributeListFrgment.newInstance(liveInfo.getRoomId());
            OnlineListFrgment onlineListFrgment = OnlineListFrgment.newInstance(liveInfo.getChatRoomId(), true);
            contributeListFrgment.setAdapterInterface(new ContributeListFrgment.AdapterInterface() {
                @Override
                public void onClick(RankBean item) {
                }
            });
            onlineListFrgment.setAdapterInterface(new OnlineListFrgment.AdapterInterface() {
                @Override
                public void onClick(OnlineMemberBean item) {
                }
            });
            fragments.add(contributeListFrgment);
            fragments.add(onlineListFrgment);
        // Child fragments go through the child fragment manager so that their lifecycle follows
        // this dialog.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        // Builds the tab strip from titles and connects it to viewPager and the adapter, so that
        // swiping and tapping a tab stay in step.
        MagicIndicatorUtil.initMagicIndicator(getContext(), titles, 18, magicIndicator, viewPager, fragmentAdapter, false);
    }

    /**
     * Stores the ranking list along with the room; onViewCreated reads only the room from here.
     */
    public void setData(List<RankBean> listBeans, StartLiveBean startLiveBean) {
        this.listBeans = listBeans;
        this.liveInfo = startLiveBean;
    }

    @Override
    public void bindView(View bindSource) {
        magicIndicator = bindSource.findViewById(R.id.magicIndicator);
        viewPager = bindSource.findViewById(R.id.viewPager);
    }

    @Override
    protected boolean controllWindowAttrbuteSelf() {
        return true;
    }

    @Override
    protected void onWindowControll(Window window) {
        // Uses the same bottom, full-width layout as LiveChannelDialog's window, but sets a
        // different background drawable.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_top_corner_black_50);
    }

    public interface Callback {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position, ShareBean shareBean);
    }
}
