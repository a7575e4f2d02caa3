/*
 * Searches chat-room members by nickname, listing either muted or unmuted members, and mutes or
 * unmutes a row after a confirm dialog. start passes the mode and the room ids as extras, and
 * initUI reads them and wires the list and the search box. A search action stores the keyword,
 * resets page to 1 and calls requestData, which sends a paged query through the presenter. The
 * result comes back in onSearchForbiddenWordsCallback. Tapping a row's button goes through
 * setRoomMemberRole to the presenter, and onSetRoomMemberRoleCallback removes that row by accid.
 * page is shared by search, refresh, load-more and the error rollback.
 */
package com.veltaza.module_live.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.base.BaseInjectActivity;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.model.RoomMuteBean;
import com.veltaza.module_live.mvp.adapter.ForbiddenMemberAdapter;
import com.veltaza.module_live.mvp.contract.ForbiddenWordsSearchContract;
import com.veltaza.module_live.mvp.presenter.ForbiddenWordsSearchPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForbiddenWordsSearchActivity extends BaseInjectActivity<ForbiddenWordsSearchPresenter, ForbiddenWordsSearchContract.View> implements ForbiddenWordsSearchContract.View, OnRefreshLoadMoreListener {

    private EditText edt_forbidden_keyword;
    private TextView tv_forbidden_cancel;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Replaced by the extra in initUI. It picks searchMode, is handed to the adapter, and selects
     * which toast the role callback shows.
     */
    private boolean forbidden = true;
    private ForbiddenMemberAdapter forbiddenMemberAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Null until the first non-blank search; every later request reuses it.
     */
    private String keyword;

    private String chatRoomId;
    private String roomId;
    /**
     * One-based page number sent with each request and moved by search, refresh, load-more and
     * error handling.
     */
    private int page = 1;
    private final int pageSize = 20;

    /**
     * Backing list handed to the adapter; rows are later found through the adapter's getData.
     */
    private List<RoomMuteBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Built with the same pageSize that is sent as the request limit.
     */
    private RefreshLayoutHandler refreshLayoutHandler =
            new RefreshLayoutHandler(pageSize);

    /***
     * 启动
     * @param forbidden true: 查询禁言人员 false: 查询未禁言人员
     * @param chatRoomId chatRoom id
     * @param roomId chatRoom id 映射的 roomId
     */
    public static void start(Context context, boolean forbidden, String chatRoomId, String roomId) {
        // These extra keys must match the ones initUI reads.
        Intent starter = new Intent(context, ForbiddenWordsSearchActivity.class);
        starter.putExtra("forbidden", forbidden);
        starter.putExtra("chatRoomId", chatRoomId);
        starter.putExtra("roomId", roomId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_forbidden_words_search;
    }

    @Override
    public void config(BaseActivity.Config config) {
        config.mScreenMode = 1;
    }

    @Override
    public void initUI() {
        // Expects the launch to go through start, which supplies all three extras that getExtras
        // reads here.
        forbidden = getIntent().getExtras().getBoolean("forbidden");
        chatRoomId = getIntent().getExtras().getString("chatRoomId");
        roomId = getIntent().getExtras().getString("roomId");

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        forbiddenMemberAdapter = new ForbiddenMemberAdapter(forbidden, listBeans);
        // Only these two child views report clicks to the listener below.
        forbiddenMemberAdapter.addChildClickViewIds(R.id.tv_mute, R.id.tv_muting);
        forbiddenMemberAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final String accid = forbiddenMemberAdapter.getData().get(position).getAccid();
                // tv_mute confirms with optvalue "true", tv_muting with "false";
                // ClickUtils.clickEnable gates each tap before a dialog opens.
                if (view.getId() == R.id.tv_mute) {
                    if (ClickUtils.clickEnable()) {
                        DialogUtils.showLiveConfirmDialog(ForbiddenWordsSearchActivity.this, "禁言提示", "确定要禁言该用户吗？", "确定", "取消", new DialogUtils.OnLiveDialogClickListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(Dialog dialog) {
                                // The row is looked up by position when the dialog opens,
                                // not when it is confirmed.
                                setRoomMemberRole(accid, "true");
                                dialog.dismiss();
                            }
                        });
                    }
                } else if (view.getId() == R.id.tv_muting) {
                    if (ClickUtils.clickEnable()) {
                        DialogUtils.showLiveConfirmDialog(ForbiddenWordsSearchActivity.this, "禁言提示", "确定要解禁该用户吗？", "确定", "取消", new DialogUtils.OnLiveDialogClickListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(Dialog dialog) {
                                setRoomMemberRole(accid, "false");
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
        forbiddenMemberAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(this));

        recyclerView.setAdapter(forbiddenMemberAdapter);

        // Both gestures start disabled, so nothing is requested before a keyword is entered. The
        // listener routes them to onRefresh and onLoadMore once they are enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        edt_forbidden_keyword.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled and consumed; other actions return false and keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                //处理事件
                if (edt_forbidden_keyword.getText().toString().trim().isEmpty()) {
                    // Blank input leaves the previous keyword and page as they were.
                    Toast.makeText(ForbiddenWordsSearchActivity.this, "请输入昵称搜索", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    keyword = edt_forbidden_keyword.getText().toString().trim();
                    // A new keyword always restarts from the first page.
                    page = 1;
                    requestData();
                }
                return true;
            }
            return false;
        });
        tv_forbidden_cancel.setOnClickListener(v -> finish());
    }

    /**
     * accid goes both into the request and, separately, to the presenter, so the callback can find
     * the row to remove. opt and notifyExt are fixed for every call.
     */
    private void setRoomMemberRole(String accid, String optValue) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("roomId", roomId);
        maps.put("chatRoomId", chatRoomId);
        maps.put("accid", accid);
        maps.put("opt", "-2");
        maps.put("notifyExt", "");
        maps.put("optvalue", optValue);
        presenter.setRoomMemberRole(maps, accid);
    }

    /**
     * Reads page and keyword from fields, so callers set them first. searchMode is "2" for the
     * muted list and "1" for the unmuted one.
     */
    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        map.put("roomId", roomId);
        map.put("keyword", keyword);
        if (forbidden) {
            //禁言人员列表
            map.put("searchMode", "2");
        } else {
            //查询未禁言人员列表
            map.put("searchMode", "1");
        }
        presenter.getChatRoomMember(map);
    }

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request. An ERROR callback steps it back, so the next load-more asks
        // for the same page again.
        page++;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestData();
    }

    @Override
    public void onSearchForbiddenWordsCallback(HttpStatus status, String msg, String succMsg, RoomMuteBean t) {
        // Passes the current page with the data; a null bean passes a null list.
        if (status == HttpStatus.SUCCESS) {
            refreshLayoutHandler.handleDataList(refreshLayout,
                    t == null ? null : t.getData(), page,
                    forbiddenMemberAdapter);
        } else if (status == HttpStatus.ERROR) {
            // Other non-success statuses leave both page and the refresh layout untouched.
            page--;
            refreshLayoutHandler.handleError(refreshLayout);
        }
    }

    @Override
    public void onSetRoomMemberRoleCallback(HttpStatus status, String msg, String succMsg, String accid) {
        if (status == HttpStatus.SUCCESS) {
            // On the muted list a success means an unmute, so the row leaves the list. On the
            // unmuted list it means a mute, and the toast names the member. Any other status
            // leaves the row in place.
            if (forbidden) {
                for (RoomMuteBean.ListBean listBean : forbiddenMemberAdapter.getData()) {
                    if (listBean.getAccid().equals(accid)) {
                        // Only the first row with this accid is removed. Returning right after
                        // remove stops the for-each before it steps over the changed list.
                        forbiddenMemberAdapter.remove(listBean);
                        ToastUtils.showShort("解除禁言成功");
                        return;
                    }
                }
            } else {
                for (RoomMuteBean.ListBean listBean : forbiddenMemberAdapter.getData()) {
                    if (listBean.getAccid().equals(accid)) {
                        ToastUtils.showShort(listBean.getNickName() + "已被禁言");
                        forbiddenMemberAdapter.remove(listBean);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void bindView(View v) {
        // initUI uses these fields, so they must be bound before it runs.
        edt_forbidden_keyword = v.findViewById(R.id.edt_forbidden_keyword);
        tv_forbidden_cancel = v.findViewById(R.id.tv_forbidden_cancel);
        refreshLayout = v.findViewById(R.id.refreshLayout);
        recyclerView = v.findViewById(R.id.rv);
    }

}
