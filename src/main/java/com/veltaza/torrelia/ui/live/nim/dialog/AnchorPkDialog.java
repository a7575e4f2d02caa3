/*
 * Anchor-side bottom dialog for PK with two pager pages, one to send invitations and one for
 * received invitations, switched by two custom white-text tabs. newInstance stores the room id and
 * chat room id in the arguments; initView reads them back and passes them to both page fragments,
 * and initParams docks the window at the bottom at half the screen height. Two links open the
 * record and rule dialogs as child dialogs, and closing this dialog notifies the optional
 * Callback.
 */
package com.veltaza.torrelia.ui.live.nim.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_common.widget.TabLayoutEx;
import com.veltaza.module_live.subview.frgment.PkInviteFrgment;
import com.veltaza.module_live.subview.frgment.PkInvitedFrgment;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述:主播端pk操作弹窗
 */
public class AnchorPkDialog extends BaseBottomDialog implements View.OnClickListener {
    /**
     * 聊天室Id
     */
    private String chatRoomId;
    private String roomId;
    private Callback callback;
    private final List<Fragment> fragments;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The no-argument constructor lets the framework recreate the fragment; the callback is not
     * kept in the arguments, so a recreated dialog has none until setCallback is called.
     */
    public AnchorPkDialog() {
        this(null);
    }

    public AnchorPkDialog(Callback callback) {
        this.callback = callback;
        fragments = new ArrayList<>();
    }

    /**
     * Argument keys set here must match the ones read back in initView.
     */
    public static AnchorPkDialog newInstance(String roomId, String chatRoomId, Callback callback) {
        AnchorPkDialog f = new AnchorPkDialog(callback);
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("chatRoomId", chatRoomId);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.dialog_anchor_pk_operator;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        //初始化默认传递数据
        chatRoomId = getArguments().getString("chatRoomId");
        roomId = getArguments().getString("roomId");
        // Page order must match the custom tabs below: invite is page 0 and invited is page 1.
        // Each initView call rebuilds the same list.
        fragments.clear();
        fragments.add(PkInviteFrgment.newInstance(roomId, chatRoomId));
        fragments.add(PkInvitedFrgment.newInstance(roomId, chatRoomId));
        ViewPager viewPager = rootView.findViewById(R.id.vp);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of 2 keeps both pages alive when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        TabLayoutEx tabLayout = rootView.findViewById(R.id.tab);
        tabLayout.setupWithViewPager(viewPager);
        // Clears whatever tabs exist after linking to the pager so that only the two custom tabs
        // added below remain.
        tabLayout.removeAllTabs();
        tabLayout.setTabGravity(0);
        TabLayoutEx.Tab invite = tabLayout.newTab().setCustomView(R.layout.view_item_audience_tab);
        ((TextView) invite.getCustomView().findViewById(R.id.tv_tab_name)).setText("发起PK");
        // view_item_audience_tab leaves its colour to each screen; this dialog lies on a dark ground.
        ((TextView) invite.getCustomView().findViewById(R.id.tv_tab_name)).setTextColor(Color.WHITE);
        // The third argument selects the tab: invite is selected and invited is not, matching
        // setCurrentItem(0) below.
        tabLayout.addTab(invite, 0, true);
        TabLayoutEx.Tab invited = tabLayout.newTab().setCustomView(R.layout.view_item_audience_tab);
        ((TextView) invited.getCustomView().findViewById(R.id.tv_tab_name)).setText("PK邀请");
        ((TextView) invited.getCustomView().findViewById(R.id.tv_tab_name)).setTextColor(Color.WHITE);
        tabLayout.addTab(invited, 1, false);
        viewPager.setCurrentItem(0);
        rootView.findViewById(R.id.tv_pk_record).setOnClickListener(this);
        rootView.findViewById(R.id.tv_rule).setOnClickListener(this);

    }


    @Override
    protected void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Half the screen height, e.g. 1200 px on a 2400 px screen.
            params.height = ScreenUtils.getScreenHeight() / 2;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_top_corner_black_50);
        }
        setCancelable(true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback is null when the dialog was built without one or recreated by the
        // framework.
        if (null != callback) {
            callback.onDismissCallback();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored whenever ClickUtils.clickEnable() returns false.
        if (!ClickUtils.clickEnable()) {
            return;
        }
        if (v.getId() == R.id.tv_pk_record) {
            //打开PK记录
            showRecordDialog();
        } else if (v.getId() == R.id.tv_rule) {
            //打开规则说明
            showRuleDialog();

        }
    }

    /**
     * Shown through the child fragment manager, so the rule and record dialogs belong to this
     * dialog's fragment.
     */
    private void showRuleDialog() {
        PkRuleDialog pkRecordDialog = new PkRuleDialog();
        pkRecordDialog.show(getChildFragmentManager(), "");
    }

    private void showRecordDialog() {
        PkRecordDialog pkRecordDialog = new PkRecordDialog(null);
        pkRecordDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Called from onDismiss, so it fires whichever way the dialog is closed.
     */
    public interface Callback {
        //弹窗关闭了
        void onDismissCallback();

    }
}
