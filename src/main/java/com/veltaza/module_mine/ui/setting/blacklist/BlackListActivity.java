/*
 * Loads the IM blacklist from the server on a background thread and shows the account ids in a
 * pull-to-refresh list. Results and errors come back to the main thread through mHandler, where
 * the adapter is filled and the refresh indicator is stopped. Tapping a row opens that user's
 * profile for a result. If the profile reports back an account id, the matching entry is removed
 * from the list.
 */
package com.veltaza.module_mine.ui.setting.blacklist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.exceptions.HyphenateException;
import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.library.util.NetUtils;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单activity
 **/
public class BlackListActivity extends BaseMvpActivity implements BlackListAdapter.OnBlackListItemClickListener {

    /**
     * 黑名单标题栏
     **/
    private TitleView titleView;

    /**
     * 黑名单列表
     **/
    private RefreshRecyclerView blackListView;

    private RefreshLayout refresh;

    /**
     * Created along with the activity on the main thread, so the runnables posted from the loader
     * thread run there and may touch views.
     */
    private Handler mHandler = new Handler();

    BlackListAdapter blackListAdapter;

    /**
     * 分页信息
     **/
    int pages;
    /**
     * pages is the list size divided by pageSize, rounded up; currentPage is reset to 0 each time
     * data is applied.
     */
    int currentPage;
    int pageSize;

    List<String> list;

    List<String> blackAccountsList;

    @Override
    protected void creatPresent() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initDatas, which divides by it; a zero value would throw ArithmeticException.
        pageSize = 20;
        // titleView and refresh are used right after super.onCreate, so bindView must have run by
        // then.
        titleView.setIvLeft(R.drawable.ic_common_back);
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        titleView.setTitle("黑名单");
        initDatas();

        refresh.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the full load, which also rebuilds the adapter through
                // initViews.
                initDatas();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    /**
     * 给黑名单页面列表添加数据
     **/
    private void initDatas() {
        //true为有网络，false为无网络
        if (NetUtils.isConnected(BlackListActivity.this)) {
            // The server call blocks, so it runs on a new thread; only the runnables posted to
            // mHandler touch the UI.
            new Thread() {
                @Override
                public void run() {
                    super.run();

                    try {
                        blackAccountsList = EaseImHelper.INSTANCE.getContactManager()
                                .getBlackListFromServer();//获取服务器的黑名单集合的方式
                        // Only a non-null result reaches setBlackListData, which ends the
                        // refresh.
                        if (blackAccountsList != null) {
                            int size = blackAccountsList.size();
                            // Rounds the page count up: 45 accounts with pageSize 20 give 45 % 20
                            // = 5, so pages = 2 + 1 = 3; 40 accounts give exactly 2, and 0 give 0.
                            if ((size % pageSize) == 0) {
                                pages = size / pageSize;
                            } else {
                                pages = size / pageSize + 1;
                            }
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setBlackListData();
                                }
                            });
                        }
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                        // On a HyphenateException only the refresh indicator is stopped; no data
                        // is set.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                refresh.completeRefresh();
                            }
                        });
                    }
                }
            }.start();
        } else {
            ToastUtils.showShort("网络异常");
            refresh.completeRefresh();
        }

        // Runs on the main thread right after the loader thread starts, so the fresh adapter is in
        // place before the posted setBlackListData can run.
        initViews();
    }

    private void initViews() {
        list = new ArrayList<>();
        blackListAdapter = new BlackListAdapter(R.layout.friend_black_item, list);
        blackListAdapter.setOnBlackListItemClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        blackListView.setLayoutManager(manager);
        blackListView.setAdapter(blackListAdapter);
    }

    private void setBlackListData() {
        currentPage = 0;
        // Hands the server list to the current adapter, then stops the refresh indicator.
        blackListAdapter.setList(blackAccountsList);

        refresh.completeRefresh();
    }

    @Override
    public void onBlackItemClicked(String accId, int position) {
        // Request code 100 is matched in onActivityResult, which expects RESULT_OK and an "accid"
        // extra.
        TheRouter.build("/module_im/UserProfileActivity")
                .withString("searchAccId", accId)
                .navigation(this, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            String accId = data.getStringExtra("accid");
            if (accId != null && accId.length() > 0
                    && list != null) {
                // Only the first equal entry is removed, and the loop stops right after, so it
                // never keeps iterating a list it has just changed; a null or empty id changes
                // nothing.
                for (String s : list) {
                    if (accId.equals(s)) {
                        list.remove(s);
                        if (blackListAdapter != null) {
                            blackListAdapter.setList(list);
                        }
                        break;
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void bindView(View v) {
        titleView = (TitleView) v.findViewById(R.id.baseNavigationBar_View);
        blackListView = (RefreshRecyclerView) v.findViewById(R.id.blackListView);

        refresh = (RefreshLayout) v.findViewById(R.id.refreshLayout);
    }
}
