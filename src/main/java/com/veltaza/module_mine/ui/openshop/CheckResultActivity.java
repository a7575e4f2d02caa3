/*
 * Shows the outcome right after an application is submitted or paid, then moves on. initView picks
 * the heading from the ShopBean extra and starts a five-second countdown. When the countdown ends,
 * or the user presses the back arrow or system back, onBack opens the follow-up screen for the
 * bean's type. Tapping the confirm text instead opens AuditProgressActivity with fromCommit set.
 */
package com.veltaza.module_mine.ui.openshop;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.advert.MyAdvertisingActivity;

public class CheckResultActivity extends BaseMvpActivity {
    private TitleView title;
    private TextView tvTipsTitle;
    private TextView tvCountDown;
    private TextView tvConfirm;
    ShopBean shopBean;
    CountDownTimer countDownTimer;

    public static void launchActivity(Activity from, ShopBean shopBean) {
        Intent intent = new Intent(from, CheckResultActivity.class);
        intent.putExtra("shopBean", shopBean);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_result;
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();
        shopBean = (ShopBean) getIntent().getSerializableExtra("shopBean");
        // Type 1 always gets the commit-success text. For other types, isCommit chooses the
        // resubmission text over the payment-success text.
        if (shopBean.type == 1) {
            tvTipsTitle.setText(getResources().getString(R.string.commit_success));
        } else if (shopBean.isCommit) {
            tvTipsTitle.setText("重新提交成功");
        } else {
            tvTipsTitle.setText(getResources().getString(R.string.payment_success));
        }
        String clickNum = mContext.getResources().getString(R.string.check_result_tips);
        // The flags overload of Html.fromHtml needs API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            tvConfirm.setText(Html.fromHtml(clickNum, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvConfirm.setText(Html.fromHtml(clickNum));
        }
        // Ticks every second over 5000 ms. Integer division truncates, so 4990 ms left shows 4.
        // onFinish then calls onBack, which leaves this screen.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long count = millisUntilFinished / 1000;
                tvCountDown.setText("" + count + "");
            }

            @Override
            public void onFinish() {
                onBack();
            }
        }.start();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first keeps onFinish from navigating a second time after the progress
                // screen opens.
                countDownTimer.cancel();
                showOpenProgress();
                finish();
            }
        });
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                onBack();
            }
        });
    }

    /**
     * Types other than 3 open MyNewShopActivity, in shop mode only for type 2, which also sets the
     * session's login result to seller 1. Type 3 opens MyAdvertisingActivity. Without a bean
     * nothing opens and this screen is not finished.
     */
    private void onBack() {
        if (shopBean != null) {
            if (shopBean.type != 3) {
                shopBean.isStore = shopBean.type == 2;
                if (shopBean.isStore) {
                    Session.INSTANCE.getLoginResult().setSeller(1);
                }
                MyNewShopActivity.launchActivity(this, shopBean.isStore);
            } else {
                startActivity(new Intent(this, MyAdvertisingActivity.class));
            }
            finish();
        }
    }

    private void showOpenProgress() {
        Intent intent = new Intent(this, AuditProgressActivity.class);
        intent.putExtra("shopBean", shopBean);
        intent.putExtra("fromCommit", true);
        // CLEAR_TOP clears the activities above an existing AuditProgressActivity in the task and
        // starts it again with this Intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    /**
     * Cancelling here and in onStop keeps the countdown from navigating while this screen is not
     * in front. Nothing in this class starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        countDownTimer.cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        countDownTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onBack();

    }

    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        tvTipsTitle = bindSource.findViewById(R.id.tv_tips_title);
        tvCountDown = bindSource.findViewById(R.id.tv_count_down);
        tvConfirm = bindSource.findViewById(R.id.tv_confirm);
    }


}
