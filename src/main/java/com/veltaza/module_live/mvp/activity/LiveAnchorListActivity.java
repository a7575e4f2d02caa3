/*
 * Shows paged results of a live-anchor nickname search. initUI binds the list and listeners, puts
 * the "keyword" extra into the search box and starts a first refresh. refresh and loadMore set
 * pageNum and call queryAnchorList, which sends the box text to the presenter with a request type:
 * 0 for refresh, 1 for load more. onSearchAnchorCallback fills the shared list on SUCCESS, then on
 * COMPLETE settles the refresh and load-more state and the empty view. A global layout listener
 * tracks whether the soft keyboard is up, so the editor action and onDestroy only toggle it while
 * it is judged open.
 */
package com.veltaza.module_live.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.library.util.NetUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.base.BaseInjectActivity;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.mvp.adapter.LiveAnchorListAdapter;
import com.veltaza.module_live.mvp.contract.LiveAnchorListContract;
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity;
import com.veltaza.module_live.mvp.entity.LiveAnchorInfoEntity;
import com.veltaza.module_live.mvp.presenter.LiveAnchorListPresenter;
import com.veltaza.module_live.mvp.utils.LiveSearchHistoryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveAnchorListActivity extends BaseInjectActivity<LiveAnchorListPresenter, LiveAnchorListContract.View> implements LiveAnchorListContract.View {

    /**
     * The keyword must not be null, because initUI calls keyword.length() on it; it only seeds the
     * search box, and every query reads the box text, not the extra.
     */
    public static void startActivity(Context context, String keyword) {
        Intent intent = new Intent(context, LiveAnchorListActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_live_anchor_list;
    }

    @Override
    public void config(BaseActivity.Config config) {
    }

    private SearchTitleBarView title;
    private RefreshLayout refresh_layout;
    private RefreshRecyclerView recycler_view;
    private NoDataView no_data_view;

    private LinearLayoutManager layoutManager;
    private LiveAnchorListAdapter adapter;
    /**
     * Backing list shared with the adapter; only onSearchAnchorCallback changes it, and it
     * notifies the adapter at the end of each COMPLETE.
     */
    private List<LiveAnchorEntity> list = new ArrayList<>();

    private String keyword;

    /**
     * 1-based page index: refresh resets it to 1, loadMore adds one, and a failed load with no
     * network takes one back off so a retry asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Also the "maybe more" threshold: a result with at least this many items lets load-more stay
     * enabled.
     */
    private int pageSize = 20;

    private boolean isShowSoftKeyboard = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The toggle is guarded by the flag so it is only attempted while the keyboard is judged
        // open.
        if (isShowSoftKeyboard) {
            InputMethodUtils.toggleSoftKeyboard(this);
        }
    }

    @Override
    public void initUI() {
        this.keyword = getIntent().getStringExtra("keyword");

        title.getEditText().setHint("输入昵称进行搜索");

        // The retry button on the empty or no-network view reloads from the first page.
        no_data_view.setNoDataBtnClickListener(new NoDataView.OnNoDataBtnClickListener() {
            @Override
            public void onClick(View view, int status) {
                refresh();
            }
        });

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The 10dp gap goes only above the first row (see SpaceItemDecoration).
        int space = ScreenUtils.dip2px(10);
        recycler_view.addItemDecoration(new SpaceItemDecoration(space));
        recycler_view.setLayoutManager(layoutManager);
        adapter = new LiveAnchorListAdapter(context, list, new LiveAnchorListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, LiveAnchorEntity item) {
                // Items without a memberId are ignored; a valid click is recorded as recently
                // viewed before navigating, and LiveSearchActivity shows that list on resume.
                if (item != null && !TextUtils.isEmpty(item.getMemberId())) {
                    LiveSearchHistoryUtils.saveLooking(item);
                    if (TextUtils.equals(item.getMemberId(), Session.INSTANCE.getLoginResult().memberId)) {
                        ModuleLiveNavigator.navigaOtherLiveCenter(context, item.getMemberId(), null);
                    } else {
                        ModuleLiveNavigator.navigaOtherLiveCenter(context, item.getMemberId(), null);
                    }
                }
            }
        });
        recycler_view.setAdapter(adapter);
        recycler_view.setOnLoadMoreListener(new RefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        adapter.notifyDataSetChanged();


        title.setOnTvRightClickedListener(new SearchTitleBarView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                finish();
            }
        });
        title.getEditText().setText(keyword);
        // Puts the cursor after the prefilled keyword.
        title.getEditText().setSelection(keyword.length());
        title.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This local shadows the field and does not update it; only the emptiness check
                // uses it, since queryAnchorList reads the box itself.
                String keyword = title.getEditText().getText().toString().trim();
                if (isShowSoftKeyboard) {
                    InputMethodUtils.toggleSoftKeyboard(context);
                }
                if (!TextUtils.isEmpty(keyword)) {
                    // Goes through the refresh layout so its indicator shows and onRefresh calls
                    // refresh(); empty input shows a toast and sends no request.
                    refresh_layout.refresh();
                } else {
                    ToastUtils.showShort("搜索内容不能为空");
                }
                // Returning true consumes every editor action, whatever its actionId.
                return true;
            }
        });
        refresh_layout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Lets onKeyboardLayoutListener update isShowSoftKeyboard on each layout pass.
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(onKeyboardLayoutListener);

        // Initial load uses the same path as a pull-to-refresh.
        refresh_layout.refresh();
    }

    private void refresh() {
        this.pageNum = 1;
        // Page 1 plus a reset load state, so the response replaces the rows instead of appending.
        recycler_view.reset();
        // 0 = refresh request
        queryAnchorList(0);
    }

    private void loadMore() {
        // When hasNext is false, no request is made and pageNum stays unchanged.
        if (recycler_view.hasNext()) {
            this.pageNum = this.pageNum + 1;
            // 1 = load-more request
            queryAnchorList(1);
        }
    }

    private void queryAnchorList(int requestType) {
        // Untrimmed current text, so edits made after the screen opened are what get searched on
        // the next refresh or page.
        String keyword = this.title.getEditText().getText().toString();

        Map<String, String> params = new HashMap<>();
        params.put("nickName", keyword);
        // Sent as strings, e.g. page "2" and limit "20" for the second page.
        params.put("page", pageNum + "");
        params.put("limit", pageSize + "");

        presenter.searchByNickName(requestType, params);
    }


    @Override
    public void onSearchAnchorCallback(HttpStatus status, int requestType, String code, String message, LiveAnchorInfoEntity entity) {
        if (status == HttpStatus.SUCCESS) {
            // A refresh clears the old rows before adding page 1; load-more results are appended
            // after them.
            if (requestType == 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            List<LiveAnchorEntity> array = entity.getData();
            if (array != null && !array.isEmpty()) {
                list.addAll(array);
            }
        } else if (status == HttpStatus.COMPLETE) {
            if (requestType == 0) {
                refresh_layout.completeRefresh();
            }
            // Example: 20 items returned gives completeLoad(true), so another page may follow; 7
            // items gives completeLoad(false). An empty or null result with no network marks the
            // load failed and takes pageNum back, e.g. page 3 back to 2, so the next loadMore asks
            // for page 3 again.
            if (entity != null && entity.getData() != null && !entity.getData().isEmpty() && entity.getData().size() >= this.pageSize) {
                recycler_view.completeLoad(true);
            } else {
                if (!NetUtils.isConnected(context)) {
                    this.pageNum = this.pageNum - 1;
                    recycler_view.setStatus(RefreshRecyclerView.Status.STATUS_LOAD_FAILD);
                } else {
                    recycler_view.completeLoad(false);
                }
            }
            adapter.notifyDataSetChanged();
            // Chosen after the list is final: empty with no network shows the no-network view,
            // empty otherwise shows no data, and any rows hide the view.
            if (!NetUtils.isConnected(context) && list.isEmpty()) {
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoNetwork();
            } else if (list.isEmpty()) {
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoData();
            } else {
                no_data_view.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        no_data_view = bindSource.findViewById(R.id.no_data_view);
        refresh_layout = bindSource.findViewById(R.id.refresh_layout);
        recycler_view = bindSource.findViewById(R.id.recycler_view);
    }

    /**
     * Adds space pixels above the adapter's first item only; every other item gets zero offsets. A
     * view whose adapter position is unknown (-1) is not 0, so it also gets zeros.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);    //获取view的位置
            RecyclerView.Adapter adapter = parent.getAdapter();    //获取适配器
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();    //获取布局管理器

            // No offsets are set when the RecyclerView has no adapter or layout manager yet.
            if (adapter == null || layoutManager == null) {
                return;
            }
            int itemCount = adapter.getItemCount();    //获取item总数

            if (position < itemCount) {
                if (position == 0) {
                    outRect.bottom = 0;
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = space;
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                }
            }
        }
    }

    /**
     * Treats the keyboard as open when the visible frame's bottom sits at least a quarter of the
     * screen height above the screen bottom. Example: with a 2000px screen and frame bottom at
     * 1200, the difference is 800 ≥ 500, so it is open; with the bottom at 1950, the difference is
     * 50, so it is closed. The inner checks only avoid rewriting an unchanged flag.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onKeyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            //r将View显示范围区域
            mContentView.getWindowVisibleDisplayFrame(r);
            int heightDiff = ScreenUtils.getScreenHeight() - r.bottom;

            if (heightDiff >= ScreenUtils.getScreenHeight() / 4f) {
                if (!isShowSoftKeyboard) {
                    isShowSoftKeyboard = true;
                }
            } else {
                if (isShowSoftKeyboard) {
                    isShowSoftKeyboard = false;
                }
            }
        }
    };
}
