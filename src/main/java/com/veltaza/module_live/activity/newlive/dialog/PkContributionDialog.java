/*
 * Bottom-sheet dialog that lists PK contribution rankings for a room. The caller passes the room
 * and PK log ids through setPkRankParams before showing it. bindView locates the list and
 * background views. onViewCreated then picks the background, builds the list adapter and requests
 * the ranking over HTTP. A successful reply replaces the adapter's rows. onWindowControll pins the
 * window to the bottom at full width and a fixed height.
 */
package com.veltaza.module_live.activity.newlive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.dialog.base.BottomSheetDialog;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.adpter.PKContributionAdapter;
import com.veltaza.module_live.activity.newlive.model.PkRankParams;
import com.veltaza.module_live.model.LiveRoomData;

import java.util.HashMap;
import java.util.Map;

public class PkContributionDialog extends BottomSheetDialog {
    private PKContributionAdapter contributionAdapter;
    /**
     * Set by setPkRankParams before display; while null, the background is left unchanged and no
     * request is sent, so the list stays empty.
     */
    private PkRankParams pkRankParams;
    private ImageView iv_bg_rank;
    private RecyclerView recycler_view;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pk_contribult;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRefresh();
    }

    /**
     * Relies on recycler_view and iv_bg_rank already being assigned by bindView; otherwise the
     * calls below fail on null.
     */
    private void initRefresh() {
        setRankView();
        //贡献榜列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        contributionAdapter = new PKContributionAdapter(getActivity());
        recycler_view.setAdapter(contributionAdapter);
        //列表数据
        refresh();

    }

    /**
     * isMyRoom picks the red ranking background, any other room gets the green one.
     */
    private void setRankView() {
        if (pkRankParams != null) {
            if (pkRankParams.isMyRoom()) {
                iv_bg_rank.setImageResource(R.mipmap.icon_bg_red_rank);
            } else {
                iv_bg_rank.setImageResource(R.mipmap.icon_bg_green_rank);
            }
        }
    }

    private void refresh() {
        if (pkRankParams == null) return;
        Map<String, String> param = new HashMap<>();
        param.put("roomId", pkRankParams.getRoomId());
        param.put("pkLogId", pkRankParams.getPkLogId());
        //一页加载多少条数据
        param.put("num", String.valueOf(10));
        HttpHelper.get(TorreLiaApi.ROOM_DATA, param, null, new HttpCallBack<LiveRoomData>() {
            @Override
            public void success(String code, String msg, LiveRoomData liveRoomData) {
                // The reply can arrive after the dialog is detached, when getContext returns null;
                // updating the adapter is skipped in that case.
                if (getContext() == null) {
                    return;
                }
                if (liveRoomData == null) {
                    return;
                }
                // setNewInstance replaces all current rows with the returned list rather than
                // appending.
                contributionAdapter.setNewInstance(liveRoomData.getList());
            }

            @Override
            public void error(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, LiveRoomData liveRoomData) {
                if (getContext() == null) {
                    return;
                }
            }
        });
    }

    public void setPkRankParams(PkRankParams pkRankParams) {
        this.pkRankParams = pkRankParams;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes this dialog from the manager before showing, so a repeated show adds it
            // afresh. Any exception, such as committing after state is saved, is printed and the
            // dialog simply does not appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onWindowControll(Window window) {
        super.onWindowControll(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 430 is in dp and is converted to pixels so the sheet height matches across screen
        // densities.
        lp.height = ScreenUtils.dip2px(430);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_top_corner_20);
    }

    @Override
    public void bindView(View bindSource) {
        recycler_view=bindSource.findViewById(R.id.recycler_view);
        iv_bg_rank=bindSource.findViewById(R.id.iv_bg_rank);
    }

}
