/*
 * Waiting screen shown after a payment: it plays a loading animation and runs a 45-second
 * countdown whose ticks drive polling through the presenter. Ticks first poll the payment result
 * by pay id. Once that reports success, the shared next flag switches later polls to the order's
 * status by order number. Whichever answer or timeout comes first picks a status for toResul,
 * which opens the result screen with the order and finishes this one.
 */
package com.veltaza.module_shop.ui.pay_loading;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.gm.GmMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.pay_loading.bean.OrderStatusBean;
import com.veltaza.module_shop.ui.pay_loading.bean.PayResultBean;
import com.veltaza.module_shop.ui.pay_result.ShopPayResultActivity;
import com.therouter.TheRouter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PayLoadingActivity extends GmMvpActivity<PayLoadingPresenter> implements PayLoadingContract.View {


    /**
     * Read from the launching intent's "order" extra in onCreate; its pay id and order number feed
     * every poll.
     */
    OrderEntity order;

    /**
     * Set when the payment result reports success; it switches polling to order status, lifts the
     * below-30 cutoff, and changes what the back button and the timeout do.
     */
    boolean next = false;

    private ImageView load;
    private TextView txt_time;

    private final long countdown = 45;

    private OrderStatusBean orderStatusBean;

    @Override
    protected void createPresent() {
        mPresenter = new PayLoadingPresenter();
    }

    public void startAnim() {
        if (load.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) load.getDrawable();
            drawable.start();
        }
    }

    private void stopAnim() {
        if (load.getDrawable() instanceof AnimationDrawable) {

            AnimationDrawable drawable = (AnimationDrawable) load.getDrawable();
            drawable.stop();
        }
    }

    @Override
    protected void onDestroy() {
        stopAnim();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_loading);
        order = (OrderEntity) getIntent().getSerializableExtra("order");
        // If the payment is already confirmed, leaving opens the in-app web page with status 1 and
        // code 3 before closing; otherwise the screen just closes.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            if (next) {
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("status", 1)
                        .withInt("code", 3)
                        .navigation();
            }
            finish();
        });
        load = findViewById(R.id.iv_load);
        load.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.anim_torrelia_refresh_loading));
        startAnim();
        txt_time = findViewById(R.id.txt_time);

        // Emits 0..45 once per second (take 46), mapped to 45 - n, so the text counts 45 down to
        // 0; AutoDispose stops it at ON_DESTROY, so ticks end with the screen.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdown + 1)
                .map(aLong -> countdown - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (txt_time != null) {

                            txt_time.setText("（" + aLong + "s）");
                        }
                        // While the payment is unconfirmed, the tick showing 29 (the 17th tick)
                        // opens the result screen with status 0.
                        if (aLong < 30 && !next) {
                            toResul(0);
                            return;
                        }
                        // poll the status every 3 seconds
                        if (aLong % 3 == 0) {
                            // The first tick (45) already polls, so an unconfirmed payment is
                            // queried at 45, 42, 39, 36, 33 and 30 before the cutoff.
                            if (next) {
                                mPresenter.getOrderBaseStatus(order.getOdrSn());
                            } else {
                                mPresenter.getPayResult(order.getPayId());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // After the tick showing 0, a confirmed order that never got a final
                        // status ends with result status 2.
                        if (next) {
                            toResul(2);
                        } else {
                            toResul(0);
                        }
                    }
                });
    }

    @Override
    public void errorMsg(String msg) {
        LogUtils.e(msg);
    }

    @Override
    public void getPayResult(PayResultBean resultBean) {
        // isSuccess 1 only marks the payment confirmed so later polls check the order; 2 ends at
        // once with status 0; any other value waits for the next poll.
        switch (resultBean.getIsSuccess()) {
            case 1:
                next = true;
                break;
            case 2:
                toResul(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void getOrderBaseStatus(HttpResult<OrderStatusBean> resultBean) {
        orderStatusBean = resultBean.getData();
        // Order status 9 maps to result 3, 11 to 1 and 91 to 2; other values are logged and
        // polling goes on.
        switch (orderStatusBean.getOrderStatus()) {
            case 9:
                toResul(3);
                break;
            case 11:
                toResul(1);
                break;
            case 91:
                toResul(2);
                break;
            default:
                LogUtils.e("主订单状态", resultBean.getData());
                break;
        }
    }


    /**
     * Adds the last order status to the result screen's extras when one has arrived, then finishes
     * this screen.
     */
    private void toResul(int payStatus) {
        if (orderStatusBean != null) {
            ShopPayResultActivity.startActivity(this, payStatus, order, "", orderStatusBean);
        } else {

            ShopPayResultActivity.startActivity(this, payStatus, order, "");
        }
        finish();
    }
}
