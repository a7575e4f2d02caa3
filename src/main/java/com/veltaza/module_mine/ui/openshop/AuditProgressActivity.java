/*
 * Shows a three-step audit progress screen for an application described by a ShopBean passed in
 * the Intent, whose type runs from 1 to 4. bindView caches the views that initView then reads.
 * initView fills in the step times, picks the review state from the bean's type, and styles the
 * steps, background, hint text and bottom area for the in-review or rejected case. The back arrow
 * and system back go through toMainActivity or finish, depending on the fromCommit extra. In the
 * rejected state a resubmit button reopens the matching application form.
 */
package com.veltaza.module_mine.ui.openshop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.mygeneralize.view.subview.PromotionAgentActivity;
import com.veltaza.module_mine.ui.advert.MyAdvertisingActivity;
import com.veltaza.module_mine.ui.enterstore.StoreInfoAuthActivity;
import com.veltaza.module_mine.ui.setting.contactcustomer.ContactCustomerServiceActivity;
import com.therouter.TheRouter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Description:审核进度
 */
public class AuditProgressActivity extends BaseMvpActivity {
    private TitleView titleView;
    private TextView tvDot1;
    private TextView tvProgressAudit1;
    private TextView tvAudit1Time;
    private ImageView ivProgressLine1;
    private TextView tvDot2;
    private TextView tvProgressAudit2;
    private TextView tvAudit2Time;
    private ImageView ivProgressLine2;
    private TextView tvDot3;
    private TextView tvProgressAudit3;
    private TextView tvAudit3Time;
    private ImageView ivAuditBg;
    private TextView tvAuditType;
    private TextView tvAuditHint;
    private TextView tvCallService;
    private ConstraintLayout layoutBottom;
    private RelativeLayout rl_bottom;
    private TextView tv_commit;
    ShopBean shopBean;
    private String phoneNum = "000-0000000";

    /**
     * Puts only the bean in the Intent, so fromCommit stays false and the back arrow simply
     * finishes. CheckResultActivity adds fromCommit itself.
     */
    public static void startAction(Context context, ShopBean shopBean) {
        Intent intent = new Intent(context, AuditProgressActivity.class);
        intent.putExtra("shopBean", shopBean);
        context.startActivity(intent);
    }

    @Override
    protected int getCareType() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_progress;
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();
        // The bean arrives as a Serializable extra. If it is missing, initView returns here,
        // leaving every view at its layout default with no click listener set, not even on the
        // back arrow.
        shopBean = (ShopBean) getIntent().getSerializableExtra("shopBean");
        boolean fromCommit = getIntent().getBooleanExtra("fromCommit", false);
        if (shopBean == null) return;
        // isCare comes from the base activity. When it is set, the three step dots grow to 26dp
        // squares and both connector lines widen to 90dp. Each params object is set back on its
        // view so the new size takes effect.
        if (isCare) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDot1.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) tvDot2.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) tvDot3.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParamsline1 = (ConstraintLayout.LayoutParams) ivProgressLine1.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParamsline2 = (ConstraintLayout.LayoutParams) ivProgressLine2.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(26);
            layoutParams.height = SizeUtils.dp2px(26);
            layoutParams2.width = SizeUtils.dp2px(26);
            layoutParams2.height = SizeUtils.dp2px(26);
            layoutParams3.width = SizeUtils.dp2px(26);
            layoutParams3.height = SizeUtils.dp2px(26);
            layoutParamsline1.width = SizeUtils.dp2px(90);
            layoutParamsline2.width = SizeUtils.dp2px(90);
            tvDot1.setLayoutParams(layoutParams);
            tvDot2.setLayoutParams(layoutParams2);
            tvDot3.setLayoutParams(layoutParams3);
            ivProgressLine1.setLayoutParams(layoutParamsline1);
            ivProgressLine2.setLayoutParams(layoutParamsline2);
        }
        // shopsExamineDate holds up to three comma-separated times, one per step in order. For
        // example "t1,t2" fills steps 1 and 2, leaves step 3 untouched, and any part past the
        // third is ignored.
        String shopsExamineDate = shopBean.shopsExamineDate;
        LinearLayout.LayoutParams layoutBottomParams = (LinearLayout.LayoutParams) layoutBottom.getLayoutParams();
        if (!TextUtils.isEmpty(shopsExamineDate)) {
            String[] split = shopsExamineDate.split(",");
            if (split.length > 2) {
                tvAudit3Time.setText(split[2]);
            }
            if (split.length > 1) {
                tvAudit2Time.setText(split[1]);
            }

            if (split.length > 0) {
                tvAudit1Time.setText(split[0]);
            }
        }
        // When the screen comes straight from a submission, step 1 shows the current device time
        // as year/month/day hour:minute. This replaces any first time taken from the bean.
        if (fromCommit) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            tvAudit1Time.setText(sdf.format(new Date(System.currentTimeMillis())));
        }

        // Types 2 and 4 both read the shop state, and type 3 also hides the resubmit button. Any
        // other type keeps examineState 0 and is therefore shown as under review.
        int examineState = 0;
        if (shopBean.type == 1) {
            examineState = shopBean.storeExamineState;
        } else if (shopBean.type == 2) {
            examineState = shopBean.shopsExamineState;
        } else if (shopBean.type == 3) {
            tv_commit.setVisibility(View.GONE);
            examineState = shopBean.advertExamineState;
        } else if (shopBean.type == 4) {
            examineState = shopBean.shopsExamineState;
        }

        // 0、1：审核中 3：审核未通过
        switch (examineState) {
            // Under review, step 2 is fully shown while the second line (alpha 0.3) and the third
            // dot (alpha 0.6) stay faded. Only step 2's time is visible, the bottom area is set to
            // 360dp and the resubmit bar is hidden.
            case 0:
            case 1:
                ivProgressLine1.setAlpha(1.0f);
                ivProgressLine1.setBackground(getResources().getDrawable(R.mipmap.ic_progress_line1));
                tvDot2.setAlpha(1.0f);
                ivProgressLine2.setBackground(getResources().getDrawable(R.mipmap.ic_progress_line1));
                ivProgressLine2.setAlpha(0.3f);
                tvDot3.setAlpha(0.6f);
                tvProgressAudit2.setTextColor(getResources().getColor(R.color.color_323232));
                tvProgressAudit3.setTextColor(getResources().getColor(R.color.color_999999));
                tvAudit2Time.setVisibility(View.VISIBLE);
                tvAudit3Time.setVisibility(View.GONE);
                ivAuditBg.setBackground(getResources().getDrawable(R.mipmap.ic_audit_bg));
                tvAuditType.setText(getResources().getString(R.string.check_review));
                // The final else covers type 4 and any unknown type.
                if (shopBean.type == 1) {
                    tvAuditHint.setText(getResources().getString(R.string.enter_store_apply_commit_tips));
                } else if (shopBean.type == 2) {
                    tvAuditHint.setText(getResources().getString(R.string.open_shop_apply_commit_tips));
                } else if (shopBean.type == 3) {
                    tvAuditHint.setText(getResources().getString(R.string.advert_apply_commit_tips));
                } else {
                    tvAuditHint.setText(getResources().getString(R.string.advert_apply_commit_proxy));
                }

                layoutBottomParams.height = SizeUtils.dp2px(360);
                rl_bottom.setVisibility(View.GONE);
                break;
            // When rejected, every step is fully opaque and both later times are shown. The
            // background switches to the no-pass image, the bottom area grows to 400dp and the
            // resubmit bar becomes visible.
            case 3:
                ivProgressLine1.setAlpha(1.0f);
                ivProgressLine1.setBackground(getResources().getDrawable(R.mipmap.ic_progress_line1));
                tvDot2.setAlpha(1.0f);
                ivProgressLine2.setBackground(getResources().getDrawable(R.mipmap.ic_progress_line1));
                ivProgressLine2.setAlpha(1.0f);
                tvDot3.setAlpha(1.0f);
                tvProgressAudit2.setTextColor(getResources().getColor(R.color.color_323232));
                tvProgressAudit3.setTextColor(getResources().getColor(R.color.color_323232));
                tvAudit2Time.setVisibility(View.VISIBLE);
                tvAudit3Time.setVisibility(View.VISIBLE);
                ivAuditBg.setBackground(getResources().getDrawable(R.mipmap.ic_audit_no_pass));
                tvAuditType.setText(getResources().getString(R.string.check_no_pass));
                if (shopBean.type == 1) {
                    tvAuditHint.setText(getResources().getString(R.string.enter_store_no_pass_tips));
                } else if (shopBean.type == 2) {
                    tvAuditHint.setText(getResources().getString(R.string.open_shop_no_pass_tips));
                } else if (shopBean.type == 3) {
                    tvAuditHint.setText(getResources().getString(R.string.advert_no_pass_tips));
                } else {
                    tvAuditHint.setText(getResources().getString(R.string.advert_no_pass_proxy));
                }

                layoutBottomParams.height = SizeUtils.dp2px(400);
                rl_bottom.setVisibility(View.VISIBLE);
                break;
            // Any other state, such as 2, leaves the step styling, texts and bottom area as the
            // layout defines them.
            default:
                break;
        }
        // The back arrow uses the fromCommit value read above. After a submission it moves on to
        // the type's follow-up screen through toMainActivity; otherwise it just closes this
        // screen.
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                if (fromCommit) {
                    toMainActivity();
                } else {
                    finish();
                }
            }
        });
        titleView.setTitle("审核进度");

        tvCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone();
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before resubmitting. On confirm, the form is chosen by
                // which id the bean carries, checking shopsId first. A bean with both ids opens
                // the shop application, and one with neither does nothing. This screen stays open
                // underneath.
                DialogUtils.showQuestionDialog(mContext, "重新编辑提交审核？",
                        "重新提交前请先确认已经联系客服并知晓了审核被拒原因!", "确定",
                        "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(shopBean.shopsId)) {
                                    OpenShopApplyForActivity.startAction(mContext, shopBean);
                                } else if (!TextUtils.isEmpty(shopBean.storeId)) {
                                    StoreInfoAuthActivity.startAction(AuditProgressActivity.this, shopBean);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Picks the next screen from the bean's type. Types 1 and 2 open MyNewShopActivity with false
     * and true respectively, 3 opens MyAdvertisingActivity, and any other type opens
     * PromotionAgentActivity with an empty parameter map. With no bean it routes to
     * "/base/MainActivity" through TheRouter. Every path finishes this activity.
     */
    private void toMainActivity() {
        if (shopBean != null) {
            if (shopBean.type == 1) {
                MyNewShopActivity.launchActivity(this, false);
            } else if (shopBean.type == 2) {
                MyNewShopActivity.launchActivity(this, true);
            } else if (shopBean.type == 3) {
                startActivity(new Intent(this, MyAdvertisingActivity.class));
            } else {
                HashMap<String, Object> params = new HashMap<>();
                IntentUtil intentUtil = new IntentUtil(this);
                intentUtil.intentByParams(PromotionAgentActivity.class, params);
            }
        } else {
            TheRouter.build("/base/MainActivity")
                    .withString("data", "empty")
                    .navigation();
        }
        finish();
    }

    /**
     * Opens the in-app customer service screen; no phone call is placed here.
     */
    private void callPhone() {
        // 启动客服页面
        ContactCustomerServiceActivity.launchActivity(this);
    }

    /**
     * After the default back handling, toMainActivity still launches the type's follow-up screen,
     * whether or not the screen was opened from a submission.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        toMainActivity();
    }

    /**
     * Looks up every view that initView uses, so it has to run before initView. A layout missing
     * one of these ids leaves that field null.
     */
    @Override
    public void bindView(View bindSource) {
        titleView = bindSource.findViewById(R.id.title_view);
        tvDot1 = bindSource.findViewById(R.id.tv_dot1);
        tvProgressAudit1 = bindSource.findViewById(R.id.tv_progress_audit1);
        tvAudit1Time = bindSource.findViewById(R.id.tv_audit1_time);
        ivProgressLine1 = bindSource.findViewById(R.id.iv_progress_line1);
        tvDot2 = bindSource.findViewById(R.id.tv_dot2);
        tvProgressAudit2 = bindSource.findViewById(R.id.tv_progress_audit2);
        tvAudit2Time = bindSource.findViewById(R.id.tv_audit2_time);
        ivProgressLine2 = bindSource.findViewById(R.id.iv_progress_line2);
        tvDot3 = bindSource.findViewById(R.id.tv_dot3);
        tvProgressAudit3 = bindSource.findViewById(R.id.tv_progress_audit3);
        tvAudit3Time = bindSource.findViewById(R.id.tv_audit3_time);
        ivAuditBg = bindSource.findViewById(R.id.iv_audit_bg);
        tvAuditType = bindSource.findViewById(R.id.tv_audit_type);
        tvAuditHint = bindSource.findViewById(R.id.tv_audit_hint);
        tvCallService = bindSource.findViewById(R.id.tv_call_service);
        layoutBottom = bindSource.findViewById(R.id.layout_bottom);
        rl_bottom = bindSource.findViewById(R.id.rl_bottom);
        tv_commit = bindSource.findViewById(R.id.tv_commit);
    }


}
