/*
 * Shows the member's points total and a paged history of point records in a PtrRecyclerView, with
 * an EmptyLayout switching between states by numeric type. initView registers MYCIntegralAdapter
 * for ListBean in a dynamic adapter, then requests the total and page 1 right away.
 * Pull-to-refresh and a tap on the empty layout repeat both requests from page 1, while load-more
 * requests only the list. The presenter replies through a success and an error callback for each
 * request, and pageNum advances only after a full page. The right title button opens a bottom
 * dialog that leads to the FAQ page.
 */
package com.veltaza.module_mine.ui.myc;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.dialog.BottomDialog;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.IntergrAllListModel;
import com.veltaza.module_mine.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的M积分
 */
public class MYCIntegralActivity extends BaseMvpActivity<MyChainPresenter> implements MyChainContract.IView, TitleView.OnIvRightClickedListener {
    private TitleView titleView;
    private PtrRecyclerView recyclerView;
    int pageNum = 1;
    int pageSize = 20;
    /**
     * Collects every loaded page and is passed whole to refreshComplete or loadMoreComplete, not
     * just the new items.
     */
    List<IntergrAllListModel.ListBean> listBeans;
    private TextView myc_integral_zsl;
    private EmptyLayout empty;
    private LinearLayout mycjfzgsbj;
    /**
     * Holds the most recent dialog so its click listeners can dismiss it. A new dialog replaces it
     * on each right-button tap.
     */
    BottomDialog bottomDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_y_c_integral;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new MyChainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("M积分");
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                MYCIntegralActivity.this.finish();
            }
        });
        recyclerView.setCanLoadMore(true);
        recyclerView.setCanLoadMore(true);

        titleView.setIvRight(R.mipmap.black_status);
        titleView.setOnIvRightClickedListener(this);

        DynamicRecyclerAdapter dynamicRecyclerAdapter = new DynamicRecyclerAdapter();
        MYCIntegralAdapter adapter = new MYCIntegralAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DynamicAdpTypePool dynamicAdpTypePool = new DynamicAdpTypePool();
        // Every ListBean item is drawn by MYCIntegralAdapter through this type pool.
        dynamicAdpTypePool.register(IntergrAllListModel.ListBean.class, adapter);
        dynamicRecyclerAdapter.registerAll(dynamicAdpTypePool);
        recyclerView.setAdapter(dynamicRecyclerAdapter);
        listBeans = new ArrayList<>();
        basePresenter.getIntegeralSun(Session.INSTANCE.getLoginResult().memberId);//获取M积分总和
        // The total and the list are separate requests. The list request always passes an empty
        // string as the log type.
        basePresenter.getIntegralList(Session.INSTANCE.getLoginResult().memberId, "", pageNum, pageSize);
        recyclerView.setRecyclerLoadListener(new PtrRecyclerView.RecyclerLoadListener() {
            @Override
            public void onRefresh() {
                // Resetting pageNum and clearing listBeans makes the list callback take its
                // first-page branch.
                pageNum = 1;
                listBeans.clear();
                basePresenter.getIntegeralSun(Session.INSTANCE.getLoginResult().memberId);//获取M积分总和
                basePresenter.getIntegralList(Session.INSTANCE.getLoginResult().memberId, "", pageNum, pageSize);
            }

            @Override
            public void onLoadMore(int page) {
                // Ignores the page argument and uses pageNum, which the last full page already
                // advanced.
                basePresenter.getIntegralList(Session.INSTANCE.getLoginResult().memberId, "", pageNum, pageSize);
            }
        });

        empty.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                listBeans.clear();
                basePresenter.getIntegeralSun(Session.INSTANCE.getLoginResult().memberId);//获取M积分总和
                basePresenter.getIntegralList(Session.INSTANCE.getLoginResult().memberId, "", pageNum, pageSize);
            }
        });

    }

    @Override
    public void onIvRightClicked() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The dialog layout is inflated anew on each tap, so the listeners below belong to this
        // dialog instance.
        View view_select_dialog = inflater.inflate(R.layout.select_qa_dialog, null, false);
        bottomDialog = new BottomDialog(this, view_select_dialog);

        TextView cjwt = view_select_dialog.findViewById(R.id.cjwt);
        TextView qx = view_select_dialog.findViewById(R.id.qx);

        bottomDialog.show();
        cjwt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                startActivity(new Intent(MYCIntegralActivity.this, MYCIntegralQAActivity.class));
            }
        });

        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
    }

    @Override
    public void getIntegralListSuccess(IntergrAllListModel intergrAllListModel) {
        if (intergrAllListModel != null) {
            if (intergrAllListModel.getList() != null && intergrAllListModel.getList().size() > 0) {
                // Type 4 is set whenever items arrive. The same type is used when a later page is
                // empty or fails, while type 3 marks an empty first page and type 7 marks a null
                // body or a first-page error.
                empty.setErrorType(4);

                if (pageNum == 1) {
                    listBeans.clear();
                    listBeans.addAll(intergrAllListModel.getList());
                    recyclerView.refreshComplete(listBeans, true);
                } else {
                    listBeans.addAll(intergrAllListModel.getList());
                    recyclerView.loadMoreComplete(listBeans, true);
                }
                // A page shorter than pageSize sets load-more status 3 and leaves pageNum
                // unchanged. A full page sets status 2 and advances pageNum; for example, 20 of 20
                // on page 1 makes the next load-more ask for page 2.
                if (intergrAllListModel.getList().size() < pageSize) {
                    recyclerView.setLoadMoreStatus(3);
                } else {
                    recyclerView.setLoadMoreStatus(2);
                    pageNum++;
                }
            } else {
                if (pageNum == 1) {
                    empty.setErrorType(3);
                } else {
                    empty.setErrorType(4);
                    recyclerView.setLoadMoreStatus(3);
                }
            }
        } else {
            empty.setErrorType(7);
        }
    }

    @Override
    public void getIntegralListError(String msg) {
        // On the first page, a non-empty message is shown in the empty layout with type 7. On a
        // later page, the items stay and load-more status 1 is set.
        if (pageNum == 1) {
            if (!TextUtils.isEmpty(msg)) {
                empty.setErrorMessage(msg);
            }
            empty.setErrorType(7);
        } else {
            empty.setErrorType(4);
            recyclerView.setLoadMoreStatus(1);
        }
    }

    @Override
    public void getIntegeralSunSuccess(String data) {
        //获取我的M积分总和
        String zsl = data.replace("\"", "");
        // If nothing is left after the quotes are removed, the whole total block is hidden.
        if (TextUtils.isEmpty(zsl)) {
            mycjfzgsbj.setVisibility(View.GONE);
        } else {
            mycjfzgsbj.setVisibility(View.VISIBLE);
            // Only the part before the first dot is shown. For example, "\"128.50\"" becomes
            // "128.50" and then "128".
            myc_integral_zsl.setText(zsl.split("\\.")[0]);
        }
    }

    @Override
    public void getIntegeralSunError(String msg) {
        // A failed total request hides the block instead of showing an old or partial value.
        mycjfzgsbj.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Adds type 8 on the empty layout to the base loading behaviour.
        empty.setErrorType(8);
    }

    @Override
    public void handError(int action) {
        // Follows getIntegralListError, but sets type 1 on the first page and shows no message.
        super.handError(action);
        if (pageNum == 1) {
            empty.setErrorType(1);
        } else {
            empty.setErrorType(4);
            recyclerView.setLoadMoreStatus(1);
        }
    }

    @Override
    public void bindView(View view) {
        titleView = view.findViewById(R.id.title_view);
        recyclerView = view.findViewById(R.id.recycler_view);
        myc_integral_zsl = view.findViewById(R.id.myc_integral_zsl);
        empty = view.findViewById(R.id.empty);
        mycjfzgsbj = (LinearLayout) view.findViewById(R.id.mycjfzgsbj);
    }
}
