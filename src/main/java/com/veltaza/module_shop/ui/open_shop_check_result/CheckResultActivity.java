/*
 * Shows the outcome of a shop-opening request and then leaves on its own. The "result" extra
 * becomes the heading. An HTML tip text opens the shop's progress page. A five-second countdown
 * returns to the shop screen when it ends. Confirming, pausing or stopping cancels the timer, so
 * only one of these paths navigates.
 */
package com.veltaza.module_shop.ui.open_shop_check_result;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_shop.R;
import com.therouter.TheRouter;

/**
 * 开店审核结果
 */
public class CheckResultActivity extends AppCompatActivity {
    TitleView title;
    TextView tvTipsTitle;
    TextView tvConfirm;
    CountDownTimer countDownTimer;
    TextView tvCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_result);
        Intent intent = getIntent();
        tvTipsTitle = findViewById(R.id.tv_tips_title);
        tvTipsTitle.setText(intent.getStringExtra("result"));
        tvConfirm = findViewById(R.id.tv_confirm);
        String clickNum = getResources().getString(R.string.check_result_tips);
        // Html.fromHtml with a flags argument exists only from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            tvConfirm.setText(Html.fromHtml(clickNum, 0));
        } else {
            tvConfirm.setText(Html.fromHtml(clickNum));
        }
        tvConfirm.setOnClickListener(v -> {
            // Cancel first; otherwise onFinish could still fire and also route to the shop screen
            // after the progress page opens.
            countDownTimer.cancel();
            showOpenProgress(intent.getStringExtra("shopId"));
        });
        tvCountDown = findViewById(R.id.tv_count_down);
        // 5000 ms total with a tick every 1000 ms, so the label counts down roughly 4, 3, 2, 1
        // before onFinish.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 4,980 ms left shows "4", and 999 ms shows "0".
                long count = millisUntilFinished / 1000;
                tvCountDown.setText(String.valueOf(count));
            }

            @Override
            public void onFinish() {
                onBack();
            }
        };
        countDownTimer.start();
        title = findViewById(R.id.title);
        // The title's back icon takes the same route as the countdown finishing.
        title.setOnIvLeftClickedListener(this::onBack);

    }

    /**
     * Every exit except confirm goes through here: open the shop screen by route, then close this
     * page.
     */
    private void onBack() {
        TheRouter.build("/module_shop/MyShopActivity").navigation();
        finish();
    }

    private void showOpenProgress(String shopId) {
        // Code 4 and the shop id from the intent tell the web page which view to load.
        TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 4)
                .withString("shopId", shopId)
                .navigation();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing restarts the timer in onResume, so once the user leaves, the automatic return
        // never happens; only the buttons navigate.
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
        // super.onBackPressed already finishes the activity; the shop screen is still opened
        // afterwards.
        onBack();
    }
}
