/*
 * Shows a submission-success screen with a five-second countdown. When the timer finishes, it
 * opens MyNewShopActivity if the "isFromFillShop" extra is true, or PromotionAgentActivity
 * otherwise. Tapping confirm stops the timer and opens AuditProgressActivity instead. The
 * lifecycle methods cancel the timer when the screen leaves and restart it from five seconds on
 * each resume.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.openshop.AuditProgressActivity;
import com.veltaza.module_mine.ui.openshop.MyNewShopActivity;

import java.util.HashMap;

public class ProxyCheckResultActivity extends BaseMvpActivity {
    private TitleView title;
    private TextView tvTipsTitle;

    CountDownTimer countDownTimer;

    ShopBean shopBean;

    private TextView tvCountDown;
    private TextView tvConfirm;

    @Override
    protected void creatPresent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_proxy_result;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTipsTitle.setText(getResources().getString(R.string.commit_success));
        // A local that the anonymous timer captures, so it is read once when the screen is set up.
        boolean isFromFillShop = getIntent().getBooleanExtra("isFromFillShop", false);
        // Fires about once a second for 5,000 ms. The integer division floors the remaining time,
        // so 4,999 ms displays "4".
        countDownTimer = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                tvCountDown.setText(time + "");
            }

            @Override
            public void onFinish() {
                if (isFromFillShop){
                    HashMap<String, Object> Params = new HashMap<>();
                    MyNewShopActivity.launchActivity(ProxyCheckResultActivity.this, true);
                }else {
                    HashMap<String, Object> params = new HashMap<>();
                    // Opens PromotionAgentActivity through IntentUtil with an empty params map.
                    new IntentUtil(ProxyCheckResultActivity.this).intentByParams(PromotionAgentActivity.class, params);
                }
                finish();
            }
        };
        countDownTimer.start();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first stops onFinish from later opening a second screen after this
                // one has closed.
                countDownTimer.cancel();
                showOpenProgress();
                finish();
            }
        });

    }
    /**
     * Builds a ShopBean with type 4 and shopsExamineState 1 and sends it with fromCommit true.
     * CLEAR_TOP closes any activities above an existing AuditProgressActivity in the task.
     */
    private void showOpenProgress(){
        shopBean = new ShopBean();
        shopBean.type = 4;
        shopBean.shopsExamineState = 1;
        Intent intentProgress = new Intent(this, AuditProgressActivity.class);
        intentProgress.putExtra("shopBean", shopBean);
        intentProgress.putExtra("fromCommit", true);
        intentProgress.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intentProgress);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while the screen is hidden. onResume starts it again on return.
        countDownTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancel then start resets the timer, so each return to the screen counts a full five
        // seconds again.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also cancels on stop, so the timer cannot fire while the screen is not visible.
        countDownTimer.cancel();
    }

    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        tvTipsTitle = bindSource.findViewById(R.id.tv_tips_title);
        tvCountDown = bindSource.findViewById(R.id.tv_count_down);
        tvConfirm = bindSource.findViewById(R.id.tv_confirm);
    }
}
