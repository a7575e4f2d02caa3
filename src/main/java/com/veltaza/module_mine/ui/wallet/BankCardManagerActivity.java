/*
 * Manages one saved withdrawal account, either a bank card or an Alipay account, received as a
 * CardInfoEntity extra. initView fills the logo, name and masked number, and shows one of two
 * default-state labels. Tapping the unset-default label asks PayPresenter to make this account the
 * default; on success the labels swap and a WalletEvent(0) is posted on EventBus. Tapping unbind
 * routes to the password check. A result with request code 1217 and RESULT_OK then opens a confirm
 * dialog that leaves the screen.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.event.WalletEvent;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.ui.mvp.presenter.PayPresenter;
import com.veltaza.module_common.utils.icezutils.AHintPopup;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.presenter.BankCardManagerPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.BankCardManagerContract;
import com.therouter.TheRouter;

import org.greenrobot.eventbus.EventBus;

public class BankCardManagerActivity extends BaseMvpActivity<BankCardManagerPresenter> implements BankCardManagerContract.IView, TitleView.OnIvLeftClickedListener {
    /**
     * Extra key under which callers must put the CardInfoEntity that initView reads.
     */
    public static final String KEY_CARDINFOENTITY = "CardInfoEntity";
    private TitleView title;
    private TextView tv_set_default;
    private TextView tv_unset_default;
    private TextView tv_unbind;
    private ImageView iv_bank;
    private TextView tv_bank_name;
    private TextView tv_card_no;
    private String bankId;
    private CardInfoEntity cardInfoEntity;
    private PayPresenter mPayPresenter;
    private View mTvSetDefault;
    private View mTvUnbind;
    private View mTvUnsetDefault;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_manage;
    }

    @Override
    protected void creatPresent() {
    }

    @Override
    protected void initView() {
        super.initView();
        cardInfoEntity = (CardInfoEntity) getIntent().getSerializableExtra(KEY_CARDINFOENTITY);
        // The presenter receives this activity's Lifecycle, and the callbacks registered next
        // report the outcome of defaultBankCard.
        mPayPresenter = new PayPresenter(getLifecycle());
        mPayPresenter.setDefaultBankCardContract(new PayPresenter.DefaultBankCardContract() {
            @Override
            public void onDefaultBankCard() {
                // Success swaps the pair so that only the already-default label shows, matching
                // the isDefault == 1 layout set in initView. The event then tells EventBus
                // subscribers that the wallet changed.
                tv_set_default.setVisibility(View.VISIBLE);
                tv_unset_default.setVisibility(View.GONE);
                EventBus.getDefault().post(new WalletEvent(0));
            }

            @Override
            public void onDefaultBankCardError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
        title.setTitle("提现账户管理");
        title.setOnIvLeftClickedListener(this);
        // With no entity, the views keep their layout content and bankId stays null; onViewClick
        // reads cardInfoEntity without a check, so a click would then throw.
        if (null != cardInfoEntity) {
            ImageLoaderUtil.loadImg(iv_bank, cardInfoEntity.getBankLogo());
            tv_bank_name.setText(cardInfoEntity.getBankName());
            // isAliPay 0 formats the number with StringUtil.bankCard; any other value uses
            // StringUtil.account.
            tv_card_no.setText(cardInfoEntity.getIsAliPay() == 0 ? StringUtil.bankCard(cardInfoEntity.getCardBank())
                    : StringUtil.account(cardInfoEntity.getCardBank()));
            bankId = cardInfoEntity.getBankId();
            // Exactly one of the two labels is visible: tv_set_default when the account is already
            // the default (isDefault 1), otherwise tv_unset_default, which is the one that can be
            // tapped to act.
            if (cardInfoEntity.getIsDefault() == 1) {
                tv_set_default.setVisibility(View.VISIBLE);
                tv_unset_default.setVisibility(View.GONE);
            } else {
                tv_set_default.setVisibility(View.GONE);
                tv_unset_default.setVisibility(View.VISIBLE);
            }
            // Only Alipay accounts are relabelled; bank cards keep the layout's text.
            if(cardInfoEntity.getIsAliPay()==1){
                tv_set_default.setText("已默认");
                tv_unset_default.setText("设为默认");
                tv_unbind.setText("解绑支付宝");
            }
        }
    }

    @Override
    public void onIvLeftClicked() {
        // Runs IntentUtil.activityBack before finishing, the same exit the unbind confirm dialog
        // uses.
        new IntentUtil(this).activityBack();
        finish();
    }

    /**
     * Only two ids act: tv_unset_default requests default status and tv_unbind starts unbinding.
     * Tapping tv_set_default also reaches here but matches neither branch.
     */
    private void onViewClick(View v) {
        int id = v.getId();
        //设置为默认
        if (id == R.id.tv_unset_default) {
            mPayPresenter.defaultBankCard(cardInfoEntity.getCardBank());
        //解绑
        } else if (id == R.id.tv_unbind) {
            // The check type is 2 for a bank card and 4 for Alipay, and it is sent with the
            // account number to the password screen.
            int type = cardInfoEntity.getIsAliPay() == 0 ? 2 : 4;
            TheRouter.build("/module_login/CheckPasswordActivity").withInt("type", type)
                    .withString("bankAcctNo", cardInfoEntity.getCardBank())
                    .navigation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1217 with RESULT_OK opens the dialog. Cancel leaves the user on this
        // screen; confirm goes back and finishes.
        if (requestCode == 1217 && resultCode == RESULT_OK) {
            new DialogUtil(this).setAHintDialog("确定要解除绑定吗？", "", new AHintPopup.OnAHintDialogListener() {
                @Override
                public void aHintDialogCancel() {

                }

                @Override
                public void aHintDialogConfrim() {
                    new IntentUtil(BankCardManagerActivity.this).activityBack();
                    finish();
                }
            });
        }
    }

    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        tv_set_default = bindSource.findViewById(R.id.tv_set_default);
        tv_unset_default = bindSource.findViewById(R.id.tv_unset_default);
        tv_unbind = bindSource.findViewById(R.id.tv_unbind);
        iv_bank = bindSource.findViewById(R.id.iv_bank);
        tv_bank_name = bindSource.findViewById(R.id.tv_bank_name);
        tv_card_no = bindSource.findViewById(R.id.tv_card_no);

        // These look up the same three ids as tv_set_default, tv_unset_default and tv_unbind
        // again, and are used only to attach the click handler.
        mTvSetDefault = bindSource.findViewById(R.id.tv_set_default);
        mTvUnsetDefault = bindSource.findViewById(R.id.tv_unset_default);
        mTvUnbind = bindSource.findViewById(R.id.tv_unbind);
        mTvSetDefault.setOnClickListener(v -> onViewClick(v));
        mTvUnsetDefault.setOnClickListener(v -> onViewClick(v));
        mTvUnbind.setOnClickListener(v -> onViewClick(v));
    }

}
