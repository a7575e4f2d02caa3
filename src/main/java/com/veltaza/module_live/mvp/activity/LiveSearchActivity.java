/*
 * Search entry screen for live anchors: it shows past search keywords, anchors recommended by the
 * server and recently viewed anchors, each in a WrapwordLayout over its own list and adapter.
 * initUI builds the adapters and listeners and asks the presenter for recommendations, which come
 * back through onHostAnchorCallback. onResume reloads history and recently viewed from
 * LiveSearchHistoryUtils on every return, so entries saved on the results screen show up; it
 * relies on initUI having already created the adapters. Submitting text or tapping a history chip
 * records the keyword through addHistoryList and opens LiveAnchorListActivity through search. The
 * two delete icons clear stored data after a confirm dialog.
 */
package com.veltaza.module_live.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.ui.viewgroup.WrapwordLayout;
import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.base.BaseInjectActivity;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.mvp.adapter.LiveRecommendAnchorAdapter;
import com.veltaza.module_live.mvp.adapter.LiveSearchKeywordAdapter;
import com.veltaza.module_live.mvp.contract.LiveSearchContract;
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity;
import com.veltaza.module_live.mvp.entity.LiveKeywordEntity;
import com.veltaza.module_live.mvp.presenter.LiveSearchPresenter;
import com.veltaza.module_live.mvp.utils.LiveSearchHistoryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LiveSearchActivity extends BaseInjectActivity<LiveSearchPresenter, LiveSearchContract.View> implements LiveSearchContract.View {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LiveSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_live_search;
    }

    @Override
    public void config(BaseActivity.Config config) {
    }

    private SearchTitleBarView title;
    private ImageView iv_del;
    private ImageView iv_del_look;
    private FrameLayout fl_search_title;
    private FrameLayout fl_search_title_look;
    private WrapwordLayout wl_history;
    private WrapwordLayout wl_recommend;
    private WrapwordLayout wl_history_look;

    /**
     * History chips hold keyword entities; recommended and recently viewed share one adapter class
     * over separate lists.
     */
    private LiveSearchKeywordAdapter mHistoryAdapter;
    private LiveRecommendAnchorAdapter mRecommendAdapter;
    private LiveRecommendAnchorAdapter mLookAdapter;

    private List<LiveKeywordEntity> historyList = new ArrayList<>();
    private List<LiveAnchorEntity> recommendList = new ArrayList<>();
    private List<LiveAnchorEntity> lookList = new ArrayList<>();

    private boolean isShowSoftKeyboard = false;
    /**
     * These look up the same views as iv_del and iv_del_look; bindView attaches the click
     * listeners to these two.
     */
    private View mIvDel;
    private View mIvDelLook;

    @Override
    protected void onResume() {
        super.onResume();
        // The same key is used by saveKeyword and the clear action; all three must match or they
        // would touch different stored lists.
        List<String> array = LiveSearchHistoryUtils.getSearchHistory("torrelia_live_search");
        historyList.clear();
        // historyList is rebuilt from storage on each resume, so the stored order replaces any
        // in-memory order; a null or empty result hides the section.
        if (array != null && !array.isEmpty()) {
            fl_search_title.setVisibility(View.VISIBLE);
            wl_history.setVisibility(View.VISIBLE);
            for (String keyword : array) {
                LiveKeywordEntity item = new LiveKeywordEntity();
                item.setKeyword(keyword);
                historyList.add(item);
            }
        } else {
            fl_search_title.setVisibility(View.GONE);
            wl_history.setVisibility(View.GONE);
        }
        mHistoryAdapter.notifyDataSetChanged();

        LinkedList<LiveAnchorEntity> looking = LiveSearchHistoryUtils.getLooking();
        lookList.clear();
        // The section is shown whenever the stored list is non-null, even when it holds no
        // entries.
        if (looking != null) {
            fl_search_title_look.setVisibility(View.VISIBLE);
            wl_history_look.setVisibility(View.VISIBLE);
            lookList.addAll(looking);
        } else {
            fl_search_title_look.setVisibility(View.GONE);
            wl_history_look.setVisibility(View.GONE);
        }
        mLookAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground, e.g. when the results
        // screen opens.
        InputMethodUtils.hideSoftKeyboard(this);
    }

    @Override
    public void initUI() {
        title.getEditText().setHint("输入昵称进行搜索");
        mHistoryAdapter = new LiveSearchKeywordAdapter(this, historyList, new LiveSearchKeywordAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, LiveKeywordEntity item) {
                // Tapping a chip moves that keyword to the end of the history and opens its
                // results.
                String keyword = item.getKeyword();
                addHistoryList(keyword);
                search(keyword);
            }
        });
        wl_history.setAdapter(mHistoryAdapter);

        mRecommendAdapter = new LiveRecommendAnchorAdapter(this, recommendList, new LiveRecommendAnchorAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, LiveAnchorEntity item) {
                // Items without a memberId are ignored.
                if (item != null && !TextUtils.isEmpty(item.getMemberId())) {
                    if (TextUtils.equals(item.getMemberId(), Session.INSTANCE.getLoginResult().memberId)) {
                        ModuleLiveNavigator.navigaOtherLiveCenter(context, item.getMemberId(), null);
                    } else {
                        ModuleLiveNavigator.navigaOtherLiveCenter(context, item.getMemberId(), null);
                    }
                }
            }
        });
        wl_recommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.notifyDataSetChanged();

        // Taps here navigate without saving the item again as recently viewed.
        mLookAdapter = new LiveRecommendAnchorAdapter(this, lookList, (view, item) -> {
            if (item != null && !TextUtils.isEmpty(item.getMemberId())) {
                ModuleLiveNavigator.navigaOtherLiveCenter(context, item.getMemberId(), null);
            }
        });
        wl_history_look.setAdapter(mLookAdapter);
        mLookAdapter.notifyDataSetChanged();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        title.setOnTvRightClickedListener(new SearchTitleBarView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                finish();
            }
        });
        title.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyword = title.getEditText().getText().toString().trim();
                // Only toggled while judged open, so the toggle closes it rather than opening it.
                if (isShowSoftKeyboard) {
                    InputMethodUtils.toggleSoftKeyboard(context);
                }
                // Empty text is not stored, but search still runs so it can show its prompt toast.
                if (!TextUtils.isEmpty(keyword)) {
                    addHistoryList(keyword);
                }
                search(keyword);
                return true;
            }
        });

        queryHostAnchor();

        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(onKeyboardLayoutListener);
    }

    private void queryHostAnchor() {
        // Paired with dismissLoading on COMPLETE. The request needs a logged-in session, since it
        // reads the login result's memberId.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        presenter.getHostAnchor(params);
    }

    @Override
    public void onHostAnchorCallback(HttpStatus status, String code, String message, List<LiveAnchorEntity> array) {
        if (status == HttpStatus.SUCCESS) {
            // Only a non-empty result replaces the recommendations; a null or empty one leaves the
            // current chips.
            if (array != null && !array.isEmpty()) {
                recommendList.clear();
                for (LiveAnchorEntity item : array) {
                    recommendList.add(item);
                }
                mRecommendAdapter.notifyDataSetChanged();
            }
        } else if (status == HttpStatus.COMPLETE) {
            dismissLoading();
        }
    }

    private void search(String keyword) {
        // The only gate before the results screen: empty keywords get a toast and no navigation.
        if (!TextUtils.isEmpty(keyword)) {
            LiveAnchorListActivity.startActivity(context, keyword);
        } else {
            ToastUtils.showShort("输入昵称进行搜索");
        }
    }

    /**
     * Moves an equal keyword to the end or appends a new one, so the latest search is last; e.g.
     * history [a, b, c] with "a" becomes [b, c, a]. The match is exact and case-sensitive. It also
     * persists the keyword and shows the section, since the list is now non-empty.
     */
    private void addHistoryList(String keyword) {
        LiveKeywordEntity saveItem = null;
        for (LiveKeywordEntity item : historyList) {
            if (keyword.equals(item.getKeyword())) {
                saveItem = item;
                break;
            }
        }
        if (saveItem != null) {
            historyList.remove(saveItem);
        } else {
            saveItem = new LiveKeywordEntity();
            saveItem.setKeyword(keyword);
        }
        saveKeyword(keyword);
        historyList.add(saveItem);
        wl_history.setVisibility(View.VISIBLE);
        fl_search_title.setVisibility(View.VISIBLE);
        mHistoryAdapter.notifyDataSetChanged();
    }

    private void saveKeyword(String keyword) {
        LiveSearchHistoryUtils.saveSearchHistory("torrelia_live_search", keyword);
    }

    /**
     * Both delete icons route here by view id; stored and in-memory data change only when the
     * dialog's confirm button is pressed.
     */
    private void onClick(View v) {
        // 清除历史
        if (v.getId() == R.id.iv_del) {
            DialogUtils.showConfirmDialog(context, "确定删除全部历史记录？", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveSearchHistoryUtils.clearHistorry("torrelia_live_search");
                    historyList.clear();
                    wl_history.setVisibility(View.GONE);
                    fl_search_title.setVisibility(View.GONE);
                    mHistoryAdapter.notifyDataSetChanged();
                }
            });
        }
        // 清除最近浏览
        if (v.getId() == R.id.iv_del_look) {
            DialogUtils.showConfirmDialog(context, "确定删除全部最近浏览？", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveSearchHistoryUtils.clearLooking();
                    lookList.clear();
                    fl_search_title_look.setVisibility(View.GONE);
                    wl_history_look.setVisibility(View.GONE);
                    mLookAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        iv_del = bindSource.findViewById(R.id.iv_del);
        iv_del_look = bindSource.findViewById(R.id.iv_del_look);
        fl_search_title = bindSource.findViewById(R.id.fl_search_title);
        fl_search_title_look = bindSource.findViewById(R.id.fl_search_title_look);
        wl_history = bindSource.findViewById(R.id.wl_history);
        wl_recommend = bindSource.findViewById(R.id.wl_recommend);
        wl_history_look = bindSource.findViewById(R.id.wl_history_look);

        mIvDel = bindSource.findViewById(R.id.iv_del);
        mIvDelLook = bindSource.findViewById(R.id.iv_del_look);
        mIvDel.setOnClickListener(v -> onClick(v));
        mIvDelLook.setOnClickListener(v -> onClick(v));
    }

    /**
     * Same heuristic as the results screen: the keyboard counts as open when the visible frame
     * ends at least a quarter of the screen height above the bottom; the flag only gates the
     * toggle in the editor action.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onKeyboardLayoutListener = () -> {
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
    };
}
