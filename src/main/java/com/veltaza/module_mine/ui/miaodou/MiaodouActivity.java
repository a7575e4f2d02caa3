/*
 * Shows the logged-in member's MiaoDou wallet summary and links to MiaodouChangeActivity and to
 * the detail screen; the class is marked deprecated. bindView looks up the views and sends clicks
 * on the three entry views to onViewClick, initView sets up the title bar, and initData asks the
 * presenter for the wallet of the session's member. doGetMyWalletSuccess caches the returned model
 * and fills the total and today texts. The cached model gates the two MiaodouChangeActivity
 * entries, which also need the login's isReal() to be 1, while the detail entry opens regardless.
 * A result with request code 1990 and RESULT_OK reloads the wallet so the texts refresh.
 */
package com.veltaza.module_mine.ui.miaodou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.ListEntity;
import com.veltaza.library.dialog.BottomDialog;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.MiaodouDetaileRusult;
import com.veltaza.module_common.ui.mvp.modle.MiaodouInfo;
import com.veltaza.module_common.ui.mvp.modle.ReChargeMoneyModel;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.utils.AppUtil;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class MiaodouActivity extends BaseMvpActivity<MiaodouDetailePresenter> implements MiaodouDetaileContract.IView {
    private TitleView tlvMiaodouBar;
    private TextView md_total;
    private TextView md_today;
    private View mMdCz;
    private View mMdHd;
    private View mMdMx;

    /**
     * Launches with no extras; nothing in this screen reads the intent, since onHandleIntent only
     * defers to the base class.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, MiaodouActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void creatPresent() {
        // initData and onActivityResult both call basePresenter, so it must hold this instance
        // before either of them runs.
        basePresenter = new MiaodouDetailePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.miaodou_activity;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        tlvMiaodouBar.setIvLeft(R.mipmap.white_back);
        tlvMiaodouBar.setTitleColor(getResources().getColor(R.color.black));
        tlvMiaodouBar.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                MiaodouActivity.this.finish();
            }
        });
        // The left icon simply finishes the screen. The right area adds a help entry labelled
        // 常见问题, which opens the in-app web view route with code 8 and the H5Url.MY_MIAO_DOU page.
        tlvMiaodouBar.setYwRight(R.mipmap.md_qa_icon, R.mipmap.md_yw_icon, "常见问题", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TheRouter.build("/module_shop/InteriorWebViewActivity").withInt("code", 8)
                        .withString("url", H5Url.MY_MIAO_DOU).navigation();
            }
        });
    }

    /**
     * 点击事件统一处理
     *
     * @param v
     */
    private void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.md_cz) {
            // A null cached model means no successful wallet response has arrived yet, so the
            // click is ignored without feedback. The check also keeps getSum() from being called
            // on null.
            if (null != doGetMyWalletModel) {
                // Only an isReal() value of 1 proceeds; any other value sends the user through
                // AppUtil.goReal instead of opening the change screen.
                if (Session.INSTANCE.getLoginResult().isReal() == 1) {
                    // Type 1 here and type 0 for md_hd open the same MiaodouChangeActivity in
                    // different modes. Both pass the cached sum as the WalletPeasNum string, so
                    // that screen starts with the figure shown here.
                    TheRouter.build("/module_mine/MiaodouChangeActivity").withInt("type", 1).withString("WalletPeasNum", doGetMyWalletModel.getSum()).navigation();
                } else {
                    AppUtil.getInstanceFor().goReal(this);
                }
            }
        } else if (id == R.id.md_hd) {
            if (null != doGetMyWalletModel) {
                if (Session.INSTANCE.getLoginResult().isReal() == 1) {
                    TheRouter.build("/module_mine/MiaodouChangeActivity").withInt("type", 0).withString("WalletPeasNum", doGetMyWalletModel.getSum()).navigation();
                } else {
                    AppUtil.getInstanceFor().goReal(this);
                }
            }
        } else if (id == R.id.md_mx) {
            // The detail screen gets type 1 through IntentUtil's parameter map and needs neither
            // wallet data nor a login check.
            Map<String, Object> params = new HashMap<>();
            params.put("type", 1);
            new IntentUtil(this).intentByParams(MiaoDouDetailsActivity.class, params);
        }
    }

    private ArrayList<ListEntity> items = new ArrayList<>();
    private DynamicRecyclerAdapter adapter;
    int pageNum = 1;
    int pageSize = 20;
    List<MiaodouInfo> list = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        // memberId is read from the current session login at call time, and onActivityResult
        // repeats the same call to refresh the screen.
        basePresenter.doGetMyWallet(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadDataSuccess(MiaodouDetaileRusult miaodouDetaileRusult) {

    }

    @Override
    public void loadDataError(String msg) {

    }

    private void setUiData(int totalCount) {
    }

    @Override
    public void walletNumSuccess(WalletNumResult walletNumResult) {

    }

    @Override
    public void errorMsg(String msg) {

    }

    @Override
    public void chongQianSuccess() {

    }

    @Override
    public void changeMdSuccess() {

    }

    @Override
    public void changeMdError(String msg) {

    }


    @Override
    public void reChargeMoneySuccess(ReChargeMoneyModel reChargeMoneyModel) {

    }

    @Override
    public void reChargeMoneyError(String msg) {

    }

    @Override
    public void complete() {

    }


    @Override
    public void getPayMentPaySuccess() {

    }

    @Override
    public void getPayMentPayError(String msg) {

    }

    @Override
    public void doGetMyWalletStart() {

    }

    private DoGetMyWalletModel doGetMyWalletModel;//秒豆信息

    @Override
    public void doGetMyWalletSuccess(DoGetMyWalletModel doGetMyWalletModel) {
        // This method and doGetMyWalletError both hide loading, so either outcome of the wallet
        // request ends the loading state.
        hideLoading();
        if (null != doGetMyWalletModel) {
            this.doGetMyWalletModel = doGetMyWalletModel;
            // getSum() is shown as-is. A sum of "120" with a today value of "5" displays 120 and
            // 今日获得秒豆 +5.
            md_total.setText(doGetMyWalletModel.getSum());
            md_today.setText("今日获得秒豆 +" + doGetMyWalletModel.getToday());
        } else {
            // A null response still leaves a non-null model. Later clicks on md_cz and md_hd then
            // pass their null check and forward this empty model's getSum(), while the two texts
            // keep their old values.
            this.doGetMyWalletModel = new DoGetMyWalletModel();
        }
    }

    @Override
    public void doGetMyWalletError(String msg) {
        hideLoading();
        // Empty or null messages are dropped, so no blank toast appears. The cached model is left
        // unchanged, so after a failed first load the two change entries stay inactive.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK triggers a reload; cancelled results or other
        // codes leave the shown totals untouched.
        if (requestCode == 1990 && resultCode == Activity.RESULT_OK) {
            basePresenter.doGetMyWallet(Session.INSTANCE.getLoginResult().memberId);
        }
    }

    @Override
    public void bindView(View bindSource) {
        tlvMiaodouBar = (TitleView) bindSource.findViewById(R.id.tlv_MiaodouBar);
        md_total = bindSource.findViewById(R.id.md_total);
        md_today = bindSource.findViewById(R.id.md_today);
        mMdCz = bindSource.findViewById(R.id.md_cz);
        mMdHd = bindSource.findViewById(R.id.md_hd);
        mMdMx = bindSource.findViewById(R.id.md_mx);

        // All three entries share onViewClick, which tells them apart by view id.
        mMdCz.setOnClickListener(v -> onViewClick(v));
        mMdHd.setOnClickListener(v -> onViewClick(v));
        mMdMx.setOnClickListener(v -> onViewClick(v));
    }

    BottomDialog bottomDialog;
    String peasNum;
}
