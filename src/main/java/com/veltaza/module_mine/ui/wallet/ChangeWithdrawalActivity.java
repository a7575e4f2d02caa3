/*
 * Shows the result of a small-change withdrawal from the WithdrawalResultEntity passed under the
 * "WithdrawalResultEntity" extra: its creation date, amount, service charge and target channel. No
 * presenter is created for this screen. The finished button closes the screen and posts a
 * MySmallChangeActivity.RefreshEvent.
 */
package com.veltaza.module_mine.ui.wallet;

import android.view.View;
import android.widget.TextView;

import com.veltaza.library.util.StringUtils;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.WithdrawalResultEntity;
import com.veltaza.module_mine.R;
import com.therouter.TheRouter;

import org.greenrobot.eventbus.EventBus;

public class ChangeWithdrawalActivity extends BaseMvpActivity {

    private TitleView title_view;
    private TextView tv_progress_title1;
    private TextView tv_progress_desc1;
    private TextView tv_progress_title2;
    private TextView tv_progress_title3;
    private TextView tv_progress_desc3;
    private TextView tv_money;
    private TextView tv_service_charge;
    private TextView tv_change_withdrawal_target;
    private TextView tv_apply_date;
    /**
     * Bound to the same tv_finished view as tv_finished below; this reference is the one that
     * carries the click listener.
     */
    private View mTvFinished;
    private TextView tv_finished;

    private WithdrawalResultEntity entity;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_withdrawal;
    }

    /**
     * Left empty, so basePresenter is never assigned for this screen.
     */
    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();
        //内存注入
        TheRouter.inject(this);

    }

    @Override
    protected void initData() {
        super.initData();
        // Null when the extra is missing; the views then keep whatever text the layout gives them.
        entity = (WithdrawalResultEntity) getIntent().getSerializableExtra("WithdrawalResultEntity");
        title_view.setTitle("零钱提现");
        title_view.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        if (entity != null) {

            // The creation date fills both the first progress step and the apply-date row.
            tv_progress_desc1.setText(entity.getCreateDate());
            // Amount and service charge are both formatted with the "0.00" pattern and prefixed
            // with the yuan sign.
            tv_money.setText("¥" + StringUtils.formatDouble(entity.getBillMoney(), "0.00"));
            tv_service_charge.setText("¥" + StringUtils.formatDouble(entity.getServiceCharge(), "0.00"));

            tv_change_withdrawal_target.setText(entity.getBillChannel());
            tv_apply_date.setText(entity.getCreateDate());
        }

    }


    private void onViewClick(View v) {
        // Disables the clicked view for 200 ms so a quick double tap is not handled twice; the
        // posted runnable turns it back on.
        v.setEnabled(false);
        v.postDelayed(() -> v.setEnabled(true), 200);
        int id = v.getId();
        if (id == R.id.tv_finished) {
            // finish only schedules the close, so the refresh event below is still posted.
            finish();
            EventBus.getDefault().post(new MySmallChangeActivity.RefreshEvent());
        }
    }


    @Override
    public void bindView(View bindSource) {

        title_view = bindSource.findViewById(R.id.title_view);
        tv_progress_title1 = bindSource.findViewById(R.id.tv_progress_title1);
        tv_progress_desc1 = bindSource.findViewById(R.id.tv_progress_desc1);
        tv_progress_title2 = bindSource.findViewById(R.id.tv_progress_title2);
        tv_progress_title3 = bindSource.findViewById(R.id.tv_progress_title3);
        tv_progress_desc3 = bindSource.findViewById(R.id.tv_progress_desc3);
        tv_money = bindSource.findViewById(R.id.tv_money);
        tv_service_charge = bindSource.findViewById(R.id.tv_service_charge);
        tv_change_withdrawal_target = bindSource.findViewById(R.id.tv_change_withdrawal_target);
        tv_apply_date = bindSource.findViewById(R.id.tv_apply_date);
        tv_finished = bindSource.findViewById(R.id.tv_finished);
        mTvFinished = bindSource.findViewById(R.id.tv_finished);
        mTvFinished.setOnClickListener(v -> onViewClick(v));
    }
}
