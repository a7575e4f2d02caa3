/*
 * Lets the user pick the personal or enterprise merchant type before opening a shop, and drives
 * two presenter checks. On setup it registers with ActivityManager and asks whether a promotion
 * applies, showing its content in a hint dialog when one does. Choosing a card highlights it,
 * stores businessType and shows the next button; next asks the presenter whether this user may
 * open a shop. A positive answer opens OpenShopInstructionsDialog with the chosen type and
 * identity fields from the server, while a negative answer or an error shows a toast.
 */
package com.veltaza.module_mine.ui.openshop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.ActivityManager;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.CanOpenShopBean;
import com.veltaza.module_common.ui.mvp.modle.ShopActivityEntity;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_mine.R;
import com.therouter.TheRouter;

public class ShopInstructionSelectTypeActivity extends BaseMvpActivity<ShopSelectTypePresenter> implements ShopSelectTypeContract.IView {
    @Override
    protected int getCareType() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_instruction_select_type;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new ShopSelectTypePresenter();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity Context.
     */
    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, ShopInstructionSelectTypeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        TheRouter.inject(this);
        title.setOnIvLeftClickedListener(() -> finish());
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered with ActivityManager here and removed again in onDestroy.
        ActivityManager.getInstance().addActivity(this);
        // The promotion check runs once per setup, and its answer arrives in
        // onCheckIsActivityCallback.
        basePresenter.checkIsActivity();
    }

    private TitleView title;
    private FrameLayout fltPersonalBusiness;
    private FrameLayout fltEnterpriseBusiness;
    private ImageView ivNext;
    private TextView tvPersonalBusiness;
    private TextView tvEnterpriseBusiness;
    private View viewPersonalLine;
    private View viewEnterpriseLine;
    // 1 个人商家 4企业商家
    private int businessType;
    private ImageView ivPersonalBusiness;
    private ImageView ivEnterpriseBusiness;

    /**
     * Routes clicks from the two type cards and the next button by view id; any other id is
     * ignored.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.flt_personal_business) {
            clickPersonalBusiness(true);
        } else if (id == R.id.flt_enterprise_business) {
            clickPersonalBusiness(false);
        } else if (id == R.id.iv_next) {
            // 检查状态
            basePresenter.canOpenShop();
        }
    }

    /**
     * true selects personal (businessType 1) and false selects enterprise (businessType 4). The
     * chosen side gets a white line and text, full icon alpha and the select background; the other
     * side gets the 323232 colour, alpha 0.66 and the unselect background.
     */
    private void clickPersonalBusiness(boolean isCheck) {

        if (isCheck) {
            viewPersonalLine.setBackgroundColor(getResources().getColor(R.color.white));
            tvPersonalBusiness.setTextColor(getResources().getColor(R.color.white));
            viewEnterpriseLine.setBackgroundColor(getResources().getColor(R.color.color_323232));
            tvEnterpriseBusiness.setTextColor(getResources().getColor(R.color.color_323232));

            ivPersonalBusiness.setAlpha(1f);
            ivEnterpriseBusiness.setAlpha(0.66f);

            fltPersonalBusiness.setBackground(getResources().getDrawable(R.drawable.shape_business_select));
            fltEnterpriseBusiness.setBackground(getResources().getDrawable(R.drawable.shape_business_unselect));
            businessType = 1;
        } else {
            viewPersonalLine.setBackgroundColor(getResources().getColor(R.color.color_323232));
            tvPersonalBusiness.setTextColor(getResources().getColor(R.color.color_323232));
            viewEnterpriseLine.setBackgroundColor(getResources().getColor(R.color.white));
            tvEnterpriseBusiness.setTextColor(getResources().getColor(R.color.white));

            ivPersonalBusiness.setAlpha(0.66f);
            ivEnterpriseBusiness.setAlpha(1f);

            fltPersonalBusiness.setBackground(getResources().getDrawable(R.drawable.shape_business_unselect));
            fltEnterpriseBusiness.setBackground(getResources().getDrawable(R.drawable.shape_business_select));
            businessType = 4;
        }
        // The next button is shown on every choice, after businessType has been assigned.
        ivNext.setVisibility(View.VISIBLE);
    }

    /**
     * Only type 1 is handled, and the dialog appears only when data is present and its result flag
     * is true; its confirm button has an empty listener.
     */
    @Override
    public void onCheckIsActivityCallback(int type, ShopActivityEntity data) {
        // 1 检测活动
        if (type == 1) {
            if (data != null && data.isResult()) {
                DialogUtils.showLiveHintDialog(mContext, "", data.getContent(), "确定", v -> {
                });
            }
        }
    }

    @Override
    public void canOpenShopSuccess(CanOpenShopBean bean) {
        // When opening is allowed, the dialog receives the selected businessType plus the name and
        // card fields returned by the server; otherwise the server's message is shown as a toast.
        if (bean.isCanOpen()) {
            OpenShopInstructionsDialog.newInstance(businessType, bean.getRealName(), bean.getCardNumber(), bean.getCardType()).show(getSupportFragmentManager(), "OpenShopInstructionsDialog");
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void canOpenShopError(String errorMsg) {
        // Both non-zero response statuses and network errors from the presenter arrive here.
        ToastUtils.showShort(errorMsg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    /**
     * Finds every view field and wires the three click targets; the other methods use these
     * fields, so this must have run before them.
     */
    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        viewPersonalLine = bindSource.findViewById(R.id.view_personal_line);
        tvPersonalBusiness = bindSource.findViewById(R.id.tv_personal_business);
        ivPersonalBusiness = bindSource.findViewById(R.id.iv_personal_business);
        fltPersonalBusiness = bindSource.findViewById(R.id.flt_personal_business);
        viewEnterpriseLine = bindSource.findViewById(R.id.view_enterprise_line);
        tvEnterpriseBusiness = bindSource.findViewById(R.id.tv_enterprise_business);
        ivEnterpriseBusiness = bindSource.findViewById(R.id.iv_enterprise_business);
        fltEnterpriseBusiness = bindSource.findViewById(R.id.flt_enterprise_business);
        ivNext = bindSource.findViewById(R.id.iv_next);
        fltPersonalBusiness.setOnClickListener(v -> onViewClicked(v));
        fltEnterpriseBusiness.setOnClickListener(v -> onViewClicked(v));
        ivNext.setOnClickListener(v -> onViewClicked(v));
    }
}
