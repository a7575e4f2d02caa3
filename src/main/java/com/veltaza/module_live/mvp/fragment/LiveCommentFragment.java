/*
 * Hosts a two-tab pager for one video's comments and likes. initUI builds the comment and likes
 * children from the ids given by setData and replaces the pager's tabs with custom views titled by
 * format strings. Callers push counts into those titles later, and refresh() forwards to the
 * comment child. Taps on the empty area or the close layout post a "hide" LiveCommentEvent. Four
 * presenter callbacks are empty, and the two post callbacks only toast the server message.
 */
package com.veltaza.module_live.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.module_common.widget.TabLayoutEx;
import com.veltaza.module_live.R;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.mvp.contract.LiveCommentContract;
import com.veltaza.module_live.mvp.entity.LiveCommentEntity;
import com.veltaza.module_live.mvp.entity.LiveCommentInfoEntity;
import com.veltaza.module_live.mvp.event.LiveCommentEvent;
import com.veltaza.module_live.mvp.presenter.LiveCommentPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

public class LiveCommentFragment extends BaseInjectFragment<LiveCommentPresenter, LiveCommentContract.View> implements LiveCommentContract.View, CancelAdapt {

    /**
     * Each title holds one %d and is rendered through String.format, showing 0 until the update
     * methods supply counts.
     */
    private static final String TAB_COMMENT = "共%d条评论";
    private static final String TAB_LIKES = "点赞%d";
    private static final String[] TITLES = {TAB_COMMENT, TAB_LIKES};

    private View empty_view;
    private View mEmptyView;
    private TabLayoutEx tabLayoutEx;
    private ViewPager viewPager;
    /**
     * Set at the start of initUI, so isInit() tells callers whether the tabs and child fragments
     * exist yet.
     */
    private boolean isInit = false;
    private String vodId;
    private String memberId;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_live_common_list;
    }

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }


    @Override
    public void initUI() {
        isInit = true;
        // setData must come before this point: the ids are copied into the children here, and
        // later setData calls do not reach them.
        fragments = new ArrayList<>();
        RealCommentFragment realCommentFragment = new RealCommentFragment();
        realCommentFragment.setData(vodId, memberId);
        ShortVideoLikesFragment shortVideoLikesFragment = new ShortVideoLikesFragment();
        shortVideoLikesFragment.setData(vodId, memberId);

        fragments.add(realCommentFragment);
        fragments.add(shortVideoLikesFragment);
        viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        tabLayoutEx.setTabGravity(1);
        // setupWithViewPager is followed by removeAllTabs, so the automatic tabs are replaced by
        // custom tabs added in TITLES order, with only index 0 selected.
        tabLayoutEx.setupWithViewPager(viewPager);
        tabLayoutEx.removeAllTabs();
        for (int i = 0; i < TITLES.length; i++) {
            String tag = TITLES[i];
            TabLayoutEx.Tab tab = generateSimpleTab(tag, i);
            tabLayoutEx.addTab(tab, i, i == 0);
        }
    }

    /**
     * Inflates view_tab_comment and shows the title formatted with 0.
     */
    private TabLayoutEx.Tab generateSimpleTab(String text, int pos) {
        TabLayoutEx.Tab tab = tabLayoutEx.newTab().setCustomView(R.layout.view_tab_comment);
        View customView = tab.getCustomView();

        LinearLayout layout = customView.findViewById(R.id.layout_container);
        TextView tvInvite = customView.findViewById(R.id.tv_tab_name);

        tvInvite.setText(String.format(text, 0));
        return tab;
    }

    /**
     * Rewrites the first tab's title with commentNum, so 12 fills the %d with 12. Nothing happens
     * if that tab does not exist.
     */
    public void updateCommentCountNum(int commentNum) {
        TabLayoutEx.Tab tabAt = tabLayoutEx.getTabAt(0);
        if (tabAt != null) {
            TextView textView = tabAt.getCustomView().findViewById(R.id.tv_tab_name);
            textView.setText(String.format(TITLES[0], commentNum));
        }
    }

    /**
     * Works like updateCommentCountNum, but for the likes tab at index 1.
     */
    public void updateParentLikesNum(int likeNum) {
        TabLayoutEx.Tab tabAt = tabLayoutEx.getTabAt(1);
        if (tabAt != null) {
            TextView textView = tabAt.getCustomView().findViewById(R.id.tv_tab_name);
            textView.setText(String.format(TITLES[1], likeNum));
        }
    }


    public boolean isInit() {
        return isInit;
    }

    /**
     * Only stores the ids; it must be called before initUI for the children to receive them.
     */
    public void setData(String vodId, String memberId) {
        this.vodId = vodId;
        this.memberId = memberId;
    }

    /**
     * Disables the view for 200 ms after each tap so a quick double tap is handled once. Both the
     * empty area and the close layout post the hide event.
     */
    private void onClick(View v) {
        v.setEnabled(false);
        v.postDelayed(() -> v.setEnabled(true), 200L);

        if (v.getId() == R.id.empty_view || v.getId() == R.id.layout_close) {
            hideFragment();
        }
    }

    /**
     * Call only after initUI, which puts the comment child at index 0.
     */
    public void refresh() {
        if (fragments == null) {
            return;
        }
        ((RealCommentFragment) fragments.get(0)).refresh();
    }

    private void hideFragment() {
        EventBus.getDefault().post(new LiveCommentEvent("hide"));
    }


    @Override
    public void onCommentsListCallback(HttpStatus status, int requestType, String code, String message, LiveCommentInfoEntity entity) {

    }

    @Override
    public void onReplyListCallback(HttpStatus status, String code, String message, LiveCommentInfoEntity entity, int position, LiveCommentEntity parent, LiveCommentEntity last) {

    }

    @Override
    public void onCommentsByMemberCallback(HttpStatus status, String code, String message, LiveCommentEntity entity) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onReplyByMemberCallback(HttpStatus status, String code, String message, LiveCommentEntity entity, int position, LiveCommentEntity parent) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onDeleteMasterComment(LiveCommentEntity item, int position) {

    }

    @Override
    public void onDeleteSubComment(LiveCommentEntity item, int position) {

    }

    /**
     * empty_view and mEmptyView bind the same id, and taps on both the empty area and the close
     * layout go through onClick.
     */
    @Override
    public void bindView(View bindSource) {
        empty_view = bindSource.findViewById(R.id.empty_view);
        tabLayoutEx = bindSource.findViewById(R.id.tab_title_label);
        viewPager = bindSource.findViewById(R.id.vp);
        mEmptyView = bindSource.findViewById(R.id.empty_view);
        mLayoutClose = bindSource.findViewById(R.id.layout_close);
        mEmptyView.setOnClickListener((View v) -> {
                    onClick(v);
                }
        );

        mLayoutClose.setOnClickListener((View v) -> {
                    onClick(v);
                }
        );


    }

    private View mLayoutClose;
}
