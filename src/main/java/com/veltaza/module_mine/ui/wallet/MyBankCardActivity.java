/*
 * Shows the member's bank-card screen: initView sets up a RecyclerView whose adapter picks a row
 * provider by item class, then asks the presenter for the balance. When balanceSuccess arrives, it
 * replaces the list with an add-card row followed by the returned wallet result. The other view
 * callbacks have empty bodies.
 */
package com.veltaza.module_mine.ui.wallet;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.Entity;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.model.WalletAddBean;
import com.veltaza.module_mine.ui.wallet.presenter.MyWalletPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.MyWalletContract;

import java.util.ArrayList;
import java.util.List;

public class MyBankCardActivity extends BaseMvpActivity<MyWalletPresenter> implements MyWalletContract.IView {

    private TitleView titleView;
    private RecyclerView recyclerView;
    private DynamicRecyclerAdapter adapter;

    @Override
    protected void creatPresent() {
        basePresenter = new MyWalletPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        adapter = new DynamicRecyclerAdapter();
        DynamicAdpTypePool dynamicAdpTypePool = new DynamicAdpTypePool();
        // Providers are registered by class: one for Entity items and one for WalletAddBean, the
        // add-card row.
        dynamicAdpTypePool.register(Entity.class, new BankCardProvider(this));
        dynamicAdpTypePool.register(WalletAddBean.class, new WalletAddProvider(this));
        adapter.registerAll(dynamicAdpTypePool);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The list stays empty until this query succeeds, and a failure leaves it empty because
        // handError and errorMsg do nothing.
        basePresenter.queryBalance(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void walletSuccess() {

    }

    @Override
    public void banckCardSuccess() {

    }

    @Override
    public void handError(int action) {

    }

    @Override
    public void errorMsg(String str) {

    }

    @Override
    public void getPayMentPaySuccess() {

    }

    @Override
    public void getPayMentPayError(String str) {

    }

    @Override
    public void balanceSuccess(WalletNumResult walletNumResult) {
        // The add-card row goes first, then the wallet result; setItems replaces any earlier
        // contents.
        List<Entity> list = new ArrayList<>();
        WalletAddBean walletAddBean = new WalletAddBean();
        list.add(walletAddBean);
        list.add(walletNumResult);
        adapter.setItems(list);
    }

    @Override
    public void bindView(View bindSource) {
        this.titleView = (TitleView) bindSource.findViewById(R.id.title_view);
        this.recyclerView = (RecyclerView) bindSource.findViewById(R.id.recycler_view);
    }
}
