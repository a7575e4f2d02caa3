/*
 * Lets the user pick a bank, or a bank branch when the "isAddress" extra is true, and returns the
 * choice to the caller. Presenter callbacks add entries to contactList. setPinYinList then copies
 * that list and converts and sorts it on a worker thread. The result is posted to the main-thread
 * handler, which shows only the newest sort in the sticky-header list that the side letter index
 * scrolls through. Tapping an entry puts it in the result intent with SELECT_BANK_RESULT_CODE and
 * finishes the activity.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.BankAddressEntity;
import com.veltaza.module_common.ui.mvp.modle.BankListEntity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.cardAdapter.BankCardListAdapter;
import com.veltaza.module_mine.ui.wallet.cn.CNPinyin;
import com.veltaza.module_mine.ui.wallet.cn.CNPinyinFactory;
import com.veltaza.module_mine.ui.wallet.presenter.SelectBankPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.SelectBanckContract;
import com.veltaza.module_mine.ui.wallet.stickyheader.StickyHeaderDecoration;
import com.veltaza.module_mine.widget.CharIndexView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectBankActivity extends BaseMvpActivity<SelectBankPresenter> implements TitleView.OnIvLeftClickedListener, OnRefreshLoadMoreListener, SelectBanckContract.IView {

    private RecyclerView rv_main;
    private BankCardListAdapter adapter;
    /**
     * Sorted entries the adapter shows and the letter index searches; the handler replaces this
     * list as a whole after each sort.
     */
    private List<CNPinyin<BankListEntity.ListBean>> contactPinList = new ArrayList<>();
    /**
     * Raised each time a sort starts; the handler drops any result carrying an older number.
     * Example: sorts 3 and 4 start, 3 finishes last, its arg1 3 differs from 4 and is ignored.
     */
    private int pinYinVersion;
    /**
     * Raw entries from every callback, the source of each sort snapshot; a page-1 bank result
     * clears it, while branch results only append.
     */
    private List<BankListEntity.ListBean> contactList;
    private CharIndexView iv_main;
    private TextView tv_index;
    private AutoClearEditText searchBar;
    private TitleView title;
    int pageNum = 1;
    /**
     * Sent as the page size with every bank query, so one page normally holds the whole list.
     */
    int pageSize = 20000;
    public static final int SELECT_BANK_RESULT_CODE = 1002;
    private String keyWord = "";
    /**
     * Branch mode uses the presenter's branch query, and in that mode typing in the search bar
     * starts no query.
     */
    boolean isAddress;
    private String provCode;
    private String areaCode;
    private String acctBank;

    @Override
    protected void creatPresent() {
        basePresenter = new SelectBankPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setOnIvLeftClickedListener(this);
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SelectBankActivity.this.keyWord = s.toString();
                // A new keyword restarts at page 1, so the success callback replaces contactList
                // instead of appending to it.
                pageNum = 1;
                if (!isAddress) {
                    basePresenter.selectBank(pageNum, pageSize, keyWord);
                }
            }
        });

        // Read before the first load because it decides both the title and which query runs.
        isAddress = getIntent().getBooleanExtra("isAddress", false);
        if (isAddress) {
            title.setTitleBold("选择银行网点");
        } else {
            title.setTitleBold("选择银行");
        }
        // These three extras are passed only to the branch query.
        provCode = getIntent().getStringExtra("provCode");
        areaCode = getIntent().getStringExtra("areaCode");
        acctBank = getIntent().getStringExtra("acctBank");
        contactList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_main.setLayoutManager(manager);
        iv_main.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(char currentIndex) {
                // Scrolls the first entry whose first character matches the touched letter to the
                // top; if no entry matches, nothing scrolls. This relies on the sort keeping
                // entries with the same letter next to each other.
                for (int i = 0; i < contactPinList.size(); i++) {
                    if (contactPinList.get(i).getFirstChar() == currentIndex) {
                        manager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }

            @Override
            public void onCharIndexSelected(String currentIndex) {
                // A null index hides the large letter overlay; any other value shows it.
                if (currentIndex == null) {
                    tv_index.setVisibility(View.INVISIBLE);
                } else {
                    tv_index.setVisibility(View.VISIBLE);
                    tv_index.setText(currentIndex);
                }
            }
        });
        adapter = new BankCardListAdapter();
        rv_main.setAdapter(adapter);
        rv_main.addItemDecoration(new StickyHeaderDecoration(adapter));
        // First load; its results reach the success callbacks below.
        if (isAddress) {
            basePresenter.selectBankAddress(provCode, areaCode, acctBank);
        } else {
            basePresenter.selectBank(pageNum, pageSize, keyWord);
        }

        adapter.setOnClickListener(new BankCardListAdapter.OnClickItem() {

            @Override
            public void onLickItem(int position, BankListEntity.ListBean paymentTypeBean) {
                Intent intent = new Intent();
                intent.putExtra("PaymentTypeBean", paymentTypeBean);
                setResult(SELECT_BANK_RESULT_CODE, intent);
                finish();
            }
        });
    }

    private void setPinYinList() {
        // The worker thread reads only this copy, never contactList, which the main thread keeps
        // changing.
        final List<BankListEntity.ListBean> snapshot = new ArrayList<>(contactList);
        final int version = ++pinYinVersion;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Pinyin conversion and sorting run off the main thread; only the finished list is
                // handed back.
                List<CNPinyin<BankListEntity.ListBean>> pinList = CNPinyinFactory.createCNPinyinList(snapshot);
                Collections.sort(pinList);
                Message msg = new Message();
                msg.what = 1;
                // what = 1 marks a finished sort; arg1 carries the version the handler checks.
                msg.arg1 = version;
                msg.obj = pinList;
                handler.sendMessage(msg);
            }
        }).start();
    }

    // 拼音排序完成后在主线程刷新列表
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both checks must pass: the message is a sort result, and no newer sort has started
            // since.
            if (msg.what == 1 && msg.arg1 == pinYinVersion) {
                contactPinList = (List<CNPinyin<BankListEntity.ListBean>>) msg.obj;
                adapter.setCnPinyinList(contactPinList);
                adapter.notifyDataSetChanged();
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank;
    }

    @Override
    public void onIvLeftClicked() {
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page that pageNum points to, which a successful load has already moved
        // forward; it always runs the bank query.
        basePresenter.selectBank(pageNum, pageSize, keyWord);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears both lists and restarts at page 1 before reloading in the current mode.
        contactList.clear();
        contactPinList.clear();
        pageNum = 1;
        if (isAddress) {
            basePresenter.selectBankAddress(provCode, areaCode, acctBank);
        } else {
            basePresenter.selectBank(pageNum, pageSize, keyWord);
        }
    }

    @Override
    public void selectBinkStart() {
        // The loading view appears only for a first page into an empty list, so later pages load
        // without it.
        if (pageNum == 1 && contactList.size() == 0) {
            showLoading();
        }
    }

    @Override
    public void selectBinkSuccess(BankListEntity bankListEntities) {
        hideLoading();
        // A null or empty result changes nothing: the list stays as it was and pageNum does not
        // advance.
        if (bankListEntities != null && bankListEntities.getList() != null && bankListEntities.getList().size() > 0) {
            // Page 1 replaces the list and later pages append to it; both then re-sort the whole
            // list and advance pageNum.
            if (pageNum == 1) {
                contactList.clear();
                contactList.addAll(bankListEntities.getList());
                setPinYinList();
                pageNum++;
            } else {
                contactList.addAll(bankListEntities.getList());
                setPinYinList();
                pageNum++;
            }
        }
    }

    @Override
    public void selectBinkFail(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void selectBinkAddressStart() {

    }

    @Override
    public void selectBinkAddressSuccess(List<BankAddressEntity> bankAddressEntityList) {
        hideLoading();
        if (bankAddressEntityList != null && bankAddressEntityList.size() > 0) {
            // Each branch becomes a ListBean holding only its branch name and code, so the same
            // adapter and sort can show it.
            for (BankAddressEntity bankAddressEntity : bankAddressEntityList) {
                BankListEntity.ListBean listBean = new BankListEntity.ListBean();
                listBean.setBankAddressName(bankAddressEntity.getBankName());
                listBean.setNetBankCode(bankAddressEntity.getNetBankCode());
                contactList.add(listBean);
            }
            setPinYinList();
        }
    }

    @Override
    public void selectBinkAddressFail(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void bindView(View v) {
        // initView uses these fields, so they must be bound before it runs.
        searchBar = v.findViewById(R.id.search_id);
        title = v.findViewById(R.id.title);
        iv_main = v.findViewById(R.id.iv_main);
        rv_main = v.findViewById(R.id.rv_select);
        tv_index = v.findViewById(R.id.tv_index);
    }
}
