/*
 * Lets the user search one member's follow list (or, when the boolean extra is false, a second
 * list mode) and follow or unfollow members straight from the results. initView reads the member
 * ID and mode from the launch extras, then sets up the adapter, the click handlers and the search
 * bar. The presenter sends matches back through onRefresh. Tapping a row opens that member's live
 * center. Tapping the row's action view goes through followChange, which sends the new follow
 * state through LiveRoomModel and then updates the adapter in place instead of searching again.
 */
package com.veltaza.module_live.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.adapter.FollowListAdapter;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_live.R;
import com.veltaza.module_live.mvp.model.LiveRoomModel;
import com.veltaza.module_live.presenter.SearchFollowPresenter;
import com.veltaza.module_live.presenter.contract.SearchFollowContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFollowActivity extends BaseMvpActivity<SearchFollowPresenter> implements SearchFollowContract.IView {
    private static final String KEY_TYPE = "type";
    private static final String KEY_MEMBER = "memberID";

    /**
     * True by default. It picks the adapter mode, which ID field a row uses, whether the action
     * button only unfollows, and the flag sent to searchList.
     */
    private boolean isFollow;
    private String memberId;
    /**
     * ID taken from the tapped row; it is only used to open that member's live center.
     */
    private String searchMemberId;

    private SearchTitleBarView searchBar;
    private RecyclerView rv;

    private Dialog loaddingDialog;
    private LiveRoomModel model;
    private FollowListAdapter mAdapter;

    /**
     * type is stored under KEY_TYPE and read back into isFollow. Passing true opens the
     * follow-list mode.
     */
    public static void start(Context context, String memberID, boolean type) {
        Intent starter = new Intent(context, SearchFollowActivity.class);
        starter.putExtra(KEY_MEMBER, memberID);
        starter.putExtra(KEY_TYPE, type);
        context.startActivity(starter);
    }

    @Override
    protected void creatPresent() {
        basePresenter = new SearchFollowPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_search_follow;
    }

    @Override
    public void onError(String errorStr) {
        ToastUtils.showShort(errorStr);
    }

    @Override
    public void onRefresh(FollowResponse data) {
        if(data == null){
            return;
        }

        mAdapter.setList(data.getData());
    }

    @Override
    protected void initView() {
        super.initView();
        // parseIntent must run before initEvents, because the adapter mode and every click handler
        // read isFollow and the search sends memberId. initEvents also uses rv and searchBar,
        // which bindView fills.
        parseIntent();
        initEvents();
    }

    private void parseIntent(){
        Intent intent = getIntent();
        memberId = intent.getStringExtra(KEY_MEMBER);
        // A missing extra gives true, so the screen falls back to follow-list mode.
        isFollow = intent.getBooleanExtra(KEY_TYPE,true);
    }

    private void initEvents() {
        loaddingDialog = DialogUtils.createLoadingDialog(mContext);
        model = new LiveRoomModel();
        // The adapter starts with no data and fills only after a search. Its mode is 0 in
        // follow-list mode and 1 otherwise.
        mAdapter = new FollowListAdapter(null,isFollow?0:1);

        // This view shows whenever the list is empty, including after a search with no matches.
        mAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(this,"暂无搜索","试一试搜索别的关键字"));
        mAdapter.addChildClickViewIds(R.id.rl_action);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                List<FollowResponse.DataBean> list = mAdapter.getData();
                // Guards against a position that is past the end of the current data.
                if(list != null && list.size() > position){
                    if(isFollow){
                        searchMemberId = list.get(position).getMemberId();
                    }else{
                        // In the other mode the target is the row's followMemberId, turned into
                        // text by concatenating it with an empty string.
                        searchMemberId = list.get(position).getFollowMemberId() + "";
                    }

                    ModuleLiveNavigator.navigaOtherLiveCenter(SearchFollowActivity.this,searchMemberId,null);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // In follow-list mode every action is an unfollow, so a confirm dialog always
                // appears. Otherwise the row's isFollow flag decides: 1 asks before unfollowing,
                // and any other value follows at once with no dialog.
                if(view.getId() == R.id.rl_action) {

                    if(isFollow){
                        DialogUtils.showCommonConfirmDialog(mContext,"取消关注","确定取消关注吗？","确定", "取消",new DialogUtils.OnDialogConfirmListener() {
                            @Override
                            public void cancel(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm(Dialog dialog) {
                                followChange(position);
                            }
                        });
                    }else{
                        if(mAdapter.getData().get(position).getIsFollow() == 1){
                            DialogUtils.showCommonConfirmDialog(mContext,"取消关注","确定取消关注吗？","确定", "取消",new DialogUtils.OnDialogConfirmListener() {
                                @Override
                                public void cancel(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void confirm(Dialog dialog) {
                                    followChange(position);
                                }
                            });
                        }else{
                            followChange(position);
                        }

                    }

                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        // The keyboard opens as soon as the screen is built, so the user can type immediately.
        showSoftKeyboard(searchBar.getEditText());
        searchBar.setOnTvRightClickedListener(new SearchTitleBarView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                hideSoftKeyboard();
                finish();
            }
        });
        // A key that is blank after trimming is ignored. The handler returns true either way, so
        // the editor action is always consumed.
        searchBar.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            String searchKey = searchBar.getEditText().getText().toString().trim();
            if (!TextUtils.isEmpty(searchKey)) {
                hideSoftKeyboard();
                basePresenter.searchList(memberId,searchKey,isFollow);
            }
            return true;
        });

    }

    /**
     * Builds two params: memberId and isFollow, where 0 means unfollow and 1 means follow.
     * Example: in the second mode, a row with isFollow 0 sends isFollow=1, and on success the
     * row's flag becomes 1 and the row is redrawn.
     */
    private void followChange(int adapterPosition){
        List<FollowResponse.DataBean> list = mAdapter.getData();
        if(list != null && list.size() > adapterPosition){
            // The loading dialog shows before the request. complete cancels it after both success
            // and error.
            loaddingDialog.show();
            FollowResponse.DataBean entity = list.get(adapterPosition);
            Map<String, String> params = new HashMap<>();

            int type;
            if(isFollow){
                type = 0;
                params.put("memberId", entity.getMemberId());
            }else{

                if(entity.getIsFollow() == 1){
                    type = 0;
                }else{
                    type = 1;
                }
                // In the second mode the request always uses followMemberId, matching the ID used
                // for navigation.
                params.put("memberId", entity.getFollowMemberId()+"");
            }
            params.put("isFollow", type + "");
            model
                    .setFollow(params, null, new HttpEmptyCallBack() {
                        @Override
                        public void success(String code, String msg, Object extData) {
                            // In follow-list mode a successful unfollow removes the row entirely.
                            // In the other mode the row stays and only its flag flips.
                            if(isFollow){
                                mAdapter.getData().remove(adapterPosition);
                                mAdapter.notifyItemRemoved(adapterPosition);

                                ToastUtils.showShort("已取消关注");
                            }else{
                                // entity still holds the flag as it was before the request, so
                                // this check picks the reverse of what was sent.
                                if(entity.getIsFollow() == 1){
                                    mAdapter.getData().get(adapterPosition).setIsFollow(0);
                                    mAdapter.notifyItemChanged(adapterPosition);
                                }else{
                                    mAdapter.getData().get(adapterPosition).setIsFollow(1);
                                    mAdapter.notifyItemChanged(adapterPosition);
                                }
                            }
                        }
                        @Override
                        public void error(String code, String msg) {
                            ToastUtils.showShort(msg);
                        }
                        @Override
                        public void complete(String code, String msg, Object extData) {
                            if(loaddingDialog != null){
                                loaddingDialog.cancel();
                            }
                        }
                    });

        }
    }

    @Override
    public void bindView(View view) {
        searchBar = view.findViewById(R.id.search_bar);
        rv = view.findViewById(R.id.rv);
    }
}
