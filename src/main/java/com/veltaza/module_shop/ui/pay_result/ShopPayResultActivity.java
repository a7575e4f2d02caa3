/*
 * Shows the outcome of a shop payment from a status code, an order and optional group-buy data in
 * the launching intent, and routes the user onward. setView fills in the amount, order number,
 * time and payment method, and picks header texts and button labels by status. For group-buy
 * orders the presenter fetches the group state, which returns in onOrderTogetherByTogetherId to
 * fill an avatar row and a countdown. A retry reopens the payment dialog and reaches the loading
 * page through its callbacks, through onResume with the isToLoading flag, or through a
 * BankPayEvent. Leaving goes to the order web page or through back().
 */
package com.veltaza.module_shop.ui.pay_result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.gm.GmMvpActivity;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.module_common.event.BankPayEvent;
import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.VideoUtil;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.h5.dialog.ShopPayDialog;
import com.veltaza.module_shop.ui.pay_loading.bean.OrderStatusBean;
import com.veltaza.module_shop.ui.pay_result.bean.PdResultNew;
import com.veltaza.module_shop.utils.ActivityWrapperCountDownTimer;
import com.therouter.TheRouter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View of ShopPayResultContract; the presenter made in createPresent reports back
 * through errorMsg and onOrderTogetherByTogetherId.
 */
public class ShopPayResultActivity extends GmMvpActivity<ShopPayResultPresenter> implements ShopPayResultContract.View {
    private ImageView iv_pz_photo;
    ImageView logo;
    TextView payStatus;
    TextView textView;
    private LinearLayout ll_pd_contain;
    private ImageView iv_two_photo;
    private ImageView iv_three_photo;
    private View view_pd_1;
    private View view_pd_2;
    private TextView tv_pz_tip;
    private TextView tv_pd_status_text;
    private TextView tv_pd_status_time;
    private TextView tv_pd_success_tv;
    private TextView tv_pd_tip;
    /**
     * Value 3 is also handled: it hides the result header up front and otherwise follows 1,
     * including the group-buy lookup and the order-list button.
     */
    private int status; // 0 支付失败，1：下单成功，2：支付异常
    private WalletEntity wallet;
    private String error;
    /**
     * Source live room, read from the intent extra of the same name, which neither startActivity
     * helper sets; while it is empty, back() goes straight to the main screen.
     */
    private String roomId;
    private OrderEntity order;
    /**
     * Null when the first startActivity overload is used; then no group-buy lookup or invite
     * result dialog happens.
     */
    private OrderStatusBean orderStatusBean;

    /**
     * Launches without group-buy data. setView reads the order back with getSerializableExtra and
     * casts it, and dereferences it at once, so it must be a non-null Serializable OrderEntity.
     */
    public static void startActivity(Context context, int status, OrderEntity order, String error) {
        Intent intent = new Intent(context, ShopPayResultActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("order", order);
        intent.putExtra("error", error);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above plus orderStatusBean, whose togetherId, assist flag, showType and
     * message decide the group-buy section and the invite result dialog.
     */
    public static void startActivity(Context context, int status, OrderEntity order, String error, OrderStatusBean orderStatusBean) {
        Intent intent = new Intent(context, ShopPayResultActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("order", order);
        intent.putExtra("error", error);
        intent.putExtra("orderStatusBean", orderStatusBean);
        context.startActivity(intent);
    }

    /**
     * Supplies the presenter that mPresenter calls in moniPdResult and showInviteShopDialog.
     */
    @Override
    protected void createPresent() {
        mPresenter = new ShopPayResultPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        super.onCreate(savedInstanceState);
        // Registration for BankPayEvent delivery; paired with the unregister in onDestroy.
        EventBusHelper.register(this);
        setContentView(R.layout.activity_shop_pay_result);
        // Views only exist after setContentView, so setView has to run after it.
        setView();
    }


    private void setView() {
        // A missing status extra falls back to 0, the failure layout.
        status = getIntent().getIntExtra("status", 0);
        orderStatusBean = (OrderStatusBean) getIntent().getSerializableExtra("orderStatusBean");
        order = (OrderEntity) getIntent().getSerializableExtra("order");
        error = getIntent().getStringExtra("error");
        roomId = getIntent().getStringExtra("roomId");
        // This finish-only listener is replaced by the one set at the end of setView.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        iv_pz_photo = (ImageView) findViewById(R.id.iv_pz_photo);
        tv_pz_tip = (TextView) findViewById(R.id.tv_pz_tip);
        iv_two_photo = (ImageView) findViewById(R.id.iv_two_photo);
        iv_three_photo = (ImageView) findViewById(R.id.iv_three_photo);
        ll_pd_contain = (LinearLayout) findViewById(R.id.ll_pd_contain);
        view_pd_1 = (View) findViewById(R.id.view_pd_1);
        view_pd_2 = (View) findViewById(R.id.view_pd_2);
        tv_pd_status_text = (TextView) findViewById(R.id.tv_pd_status_text);
        tv_pd_status_time = (TextView) findViewById(R.id.tv_pd_status_time);
        tv_pd_success_tv = (TextView) findViewById(R.id.tv_pd_success_tv);

        tv_pd_tip = (TextView) findViewById(R.id.tv_pd_tip);
        logo = (ImageView) findViewById(R.id.imageView3);
        payStatus = (TextView) findViewById(R.id.tv_pay_status);
        textView = (TextView) findViewById(R.id.textView7);
        TextView txt_money = (TextView) findViewById(R.id.tv_money);
        // moneyFormatToStr treats the amount as cents, so 12345 is shown as 123.45.
        txt_money.setText(String.format("%s", moneyFormatToStr(Long.valueOf(order.getOdrPayMoney()))));
        //订单编号
        TextView txtNo = (TextView) findViewById(R.id.txt_no);
        txtNo.setText(order.getOdrSn());
        TextView btn2 = (TextView) findViewById(R.id.btn2);
        //下单时间
        TextView txtTime = (TextView) findViewById(R.id.txt_time);
        //支付方式
        TextView txtPay = (TextView) findViewById(R.id.txt_pay);
        // Each branch sets the header icon and texts and the btn2 label. The labels matter later
        // because the btn2 click handler dispatches on them. Statuses outside 0 to 3 keep the
        // layout defaults.
        switch (status) {
            case 0:
                logo.setImageResource(R.mipmap.ic_error);
                payStatus.setText("支付失败");
                textView.setText("请重新支付");
                btn2.setText("重新支付");
                // Failure hides the refund tip; btn2 becomes the retry button handled in the click
                // listener below.
                tv_pd_tip.setVisibility(View.GONE);
                break;
            case 1:
                logo.setImageResource(R.mipmap.ic_success);
                payStatus.setText("下单成功");
                textView.setText("感谢您的购买");
                if (orderStatusBean != null) {
                    // Only a non-empty togetherId marks a group-buy order worth querying; the
                    // answer later hides the header and shows the avatar row.
                    if (!TextUtils.isEmpty(orderStatusBean.getTogetherId()) && orderStatusBean != null) {
                        moniPdResult(orderStatusBean.getTogetherId());
                    }
                }
                findViewById(R.id.txt_name_time).setVisibility(View.VISIBLE);
                txtTime.setVisibility(View.VISIBLE);
                txtTime.setText(order.getOdrTime());
                findViewById(R.id.txt_name_pay).setVisibility(View.VISIBLE);
                // Maps payment codes to a display label; any other code leaves the layout's
                // default text. getOdrPayment must be non-null, because a switch on a null String
                // throws NullPointerException.
                switch (order.getOdrPayment()) {
                    case "24":
                        txtPay.setText("微信支付");
                        break;
                    case "5":
                        txtPay.setText("权益卡支付");
                        break;
                    case "3":
                    case "31":
                    case "32":
                    case "33":
                    case "35":
                        txtPay.setText("支付宝支付");
                        break;
                    case "6":
                    case "61":
                        txtPay.setText("网银支付");
                        break;
                }
                txtPay.setVisibility(View.VISIBLE);
                findViewById(R.id.btn1).setVisibility(View.VISIBLE);
                if (orderStatusBean != null) {
                    // Boolean.TRUE.equals lets anything but true, including null, skip the dialog;
                    // showType 2 also suppresses it.
                    if (Boolean.TRUE.equals(orderStatusBean.isAssist()) && orderStatusBean.getShowType() != 2) {
                        showInviteGoodsResultDialog(orderStatusBean.getMessage());
                    }
                }
                break;
            // Payment anomaly: btn2 becomes the view-order button, btn1 keeps the layout's
            // visibility, and no group-buy lookup is made.
            case 2:
                tv_pd_tip.setVisibility(View.GONE);
                logo.setImageResource(R.mipmap.ic_error);
                payStatus.setText("异常失败");
                textView.setText("等待退款中");
                btn2.setText("查看订单");
                findViewById(R.id.txt_name_time).setVisibility(View.VISIBLE);
                txtTime.setVisibility(View.VISIBLE);
                txtTime.setText(order.getOdrTime());
                findViewById(R.id.txt_name_pay).setVisibility(View.VISIBLE);
                switch (order.getOdrPayment()) {
                    case "24":
                        txtPay.setText("微信支付");
                        break;
                    case "5":
                        txtPay.setText("权益卡支付");
                        break;
                    case "3":
                    case "31":
                    case "32":
                    case "33":
                    case "35":
                        txtPay.setText("支付宝支付");
                        break;
                    case "6":
                    case "61":
                        txtPay.setText("网银支付");
                        break;
                }
                txtPay.setVisibility(View.VISIBLE);

                break;
            // Unlike 1, the header views are hidden before any group result arrives, and no title
            // or thank-you text is set.
            case 3:
                tv_pd_tip.setVisibility(View.GONE);
                logo.setVisibility(View.INVISIBLE);
                payStatus.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.INVISIBLE);
                if (orderStatusBean != null) {
                    if (!TextUtils.isEmpty(orderStatusBean.getTogetherId()) && orderStatusBean != null) {
                        moniPdResult(orderStatusBean.getTogetherId());
                    }
                }
                findViewById(R.id.txt_name_time).setVisibility(View.VISIBLE);
                txtTime.setVisibility(View.VISIBLE);
                txtTime.setText(order.getOdrTime());
                findViewById(R.id.txt_name_pay).setVisibility(View.VISIBLE);
                switch (order.getOdrPayment()) {
                    case "24":
                        txtPay.setText("微信支付");
                        break;
                    case "5":
                        txtPay.setText("权益卡支付");
                        break;
                    case "3":
                    case "31":
                    case "32":
                    case "33":
                    case "35":
                        txtPay.setText("支付宝支付");
                        break;
                    case "6":
                    case "61":
                        txtPay.setText("网银支付");
                        break;
                }
                txtPay.setVisibility(View.VISIBLE);
                findViewById(R.id.btn1).setVisibility(View.VISIBLE);
                if (orderStatusBean != null) {
                    if (Boolean.TRUE.equals(orderStatusBean.isAssist()) && orderStatusBean.getShowType() != 2) {
                        showInviteGoodsResultDialog(orderStatusBean.getMessage());
                    }
                }

                break;
        }
        // btn1 opens the order web page chosen by status in jumpToOrderList.
        findViewById(R.id.btn1).setOnClickListener(v -> jumpToOrderList(v));
        btn2.setOnClickListener(v -> {
            // Dispatches on the label chosen in the status switch: the retry label reopens payment
            // and the view-order label opens the order list. Any other label goes back through
            // jumpToHome; statuses 1 and 3 keep the layout text and so land there.
            if (btn2.getText().equals("重新支付")) {
                // 重新发起支付
                new ShopPayDialog(ShopPayResultActivity.this, order.getOdrPayMoney(), order.getOdrSn(), order.getType(), "product.pay", order.getOdrTime(), new ShopPayDialog.PayResultCallback() {

                    @Override
                    public void onPullUp(String payment, OrderEntity orderEntity) {
                        // Keeps the possibly updated order and arms the flag, so onResume opens
                        // the loading page once this screen is resumed.
                        order = orderEntity;
                        isToLoading = true;
                    }

                    @Override
                    public void onSuccess(String payment, OrderEntity orderEntity) {
                        // Opens the loading page for the returned order; for payment 4 this screen
                        // stays open, for every other code it closes.
                        toLoading(orderEntity);
                        if (!payment.equals("4")) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(String payment, String msg, OrderEntity orderEntity) {

                    }

                    @Override
                    public void onCancelPay() {
                        // Cancelling opens the order web page with status 1, the same extras used
                        // for an unpaid order in jumpToOrderList, then closes this screen.
                        TheRouter.build("/module_shop/InteriorWebViewActivity")
                                .withInt("status", 1)
                                .withInt("code", 3)
                                .navigation();
                        finish();
                    }
                }).show();
            } else if (btn2.getText().equals("查看订单")) {
                // 查看订单页
                jumpToOrderList(v);
            } else {
                // 返回
                jumpToHome(v);
            }
        });
        // Replaces the earlier finish-only listener. The arrow is disabled for 200 ms to swallow
        // repeat taps, then back() decides where to go.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            v.setEnabled(false);
            v.postDelayed(() -> {
                v.setEnabled(true);
            }, 200);
            if (v.getId() == R.id.iv_back) {
                back();
            }
        });
    }

    /**
     * Set by onPullUp in the retry dialog and consumed once in onResume.
     */
    private boolean isToLoading;

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before acting so that a later resume does not open the loading page again.
        // Orders paid with 6 or 61 stay here; onEvent is the other path in this class that opens
        // the loading page. Any other code opens the loading page with the stored order and closes
        // this screen.
        if (isToLoading) {
            isToLoading = false;
            if (order.getOdrPayment().equals("6") || order.getOdrPayment().equals("61")) {

            } else {
                toLoading(order);
                finish();
            }
        }
    }

    /**
     * Opens the payment loading page with the given order; callers close this screen themselves
     * where needed.
     */
    private void toLoading(OrderEntity orderEntity) {
        TheRouter.build("/module_shop/PayLoadingActivity")
                .withSerializable("order", orderEntity)
                .navigation();
    }

    // 返回
    private void jumpToHome(View v) {
        // Same 200 ms tap guard as the other buttons, but unlike jumpToOrderList, back() runs at
        // once instead of after a delay.
        v.setEnabled(false);
        v.postDelayed(() -> {
            v.setEnabled(true);
        }, 200);
        back();
    }

    // 根据支付状态跳转订单列表页
    private void jumpToOrderList(View v) {
        // The view is re-enabled after 200 ms, and navigation is posted on its own 200 ms delay,
        // with finish() in the same block. Route extras by status: 0 sends status 1; 1 sends 0 for
        // a group-buy order and 3 otherwise; 2 sends no status; 3 sends 0. Every route sends code
        // 3, and any other status only finishes.
        v.setEnabled(false);
        v.postDelayed(() -> {
            v.setEnabled(true);
        }, 200);
        v.postDelayed(() -> {
            switch (status) {
                case 0://错误
                    // 订单未支付
                    TheRouter.build("/module_shop/InteriorWebViewActivity")
                            .withInt("status", 1)
                            .withInt("code", 3)
                            .navigation();
                    break;
                case 1://全部
                    if (orderStatusBean != null && !TextUtils.isEmpty(orderStatusBean.getTogetherId())) {
                        TheRouter.build("/module_shop/InteriorWebViewActivity")
                                .withInt("status", 0)
                                .withInt("code", 3)
                                .navigation();
                    } else {
                        TheRouter.build("/module_shop/InteriorWebViewActivity")
                                .withInt("status", 3)
                                .withInt("code", 3)
                                .navigation();
                    }
                    break;
                case 2://异常
                    TheRouter.build("/module_shop/InteriorWebViewActivity")
                            .withInt("code", 3)
                            .navigation();
                    break;
                case 3:
                    TheRouter.build("/module_shop/InteriorWebViewActivity")
                            .withInt("status", 0)
                            .withInt("code", 3)
                            .navigation();
                    break;
            }
            finish();
        }, 200);
    }

    // 有来源直播间时按设置返回，否则回主页面
    private void back() {
        // With a source room, liveJumpOutType from preferences picks the exit. 1 only closes this
        // screen. 2 opens the live player for the stored liveMemberId with
        // FLAG_ACTIVITY_SINGLE_TOP. Any other value goes to the main screen, like the no-room
        // case. Every path ends in finish().
        if (!TextUtils.isEmpty(roomId)) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId);
            //如果有来源直播间
            String liveJumpOutType = PreferenceUtils.getString("liveJumpOutType");
            if ("1".equals(liveJumpOutType)) {
                finish();
            } else if ("2".equals(liveJumpOutType)) {
                String memberId = PreferenceUtils.getString("liveMemberId");
                //调到来源主播home
                TheRouter.build("/module_live/LiveVideoPlayerActivity")
                        .withString("memberId", memberId)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(this);
                finish();
            } else {
                TheRouter.build("/base/MainActivity").navigation();
                finish();
            }
        } else {
            TheRouter.build("/base/MainActivity").navigation();
            finish();
        }


    }

    /**
     * The default back handling runs first, then back() opens the live room or main screen as
     * chosen there.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }


    /**
     * money is in cents: BigDecimal.valueOf(money, 2) moves the point two places, so 5 becomes
     * 0.05 and 123456 becomes 1234.56. The value already has two decimals, so the two-decimal
     * pattern prints it without rounding; null returns null.
     */
    private String moneyFormatToStr(Long money) {
        if (money == null) {
            return null;
        } else {
            //返回保留两位小数点的money
            DecimalFormat mFmt = new DecimalFormat("#####0.00");
            mFmt.setRoundingMode(RoundingMode.DOWN);
            return mFmt.format(BigDecimal.valueOf(money, 2));
        }
    }

    /**
     * Checks the entered invite code before the presenter sends it with the order number. Empty
     * input, or anything not made entirely of ASCII letters and digits, only shows a toast.
     * matches() needs the whole string to fit, so ab12 passes and ab-12 fails.
     */
    private void showInviteShopDialog() {
        DialogUtils.showInviteShopDialog(this, (txt, dialog) -> {
            if (TextUtils.isEmpty(txt)) {
                ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).show("请输入好友邀请码");
            } else {
                Pattern p = Pattern.compile("^[a-zA-Z0-9]+");
                Matcher m = p.matcher(txt);
                if (!m.matches()){
                    ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).show("邀请码只能输入字母或者数字");
                }else {
                    mPresenter.inputInviteCode(order.getOdrSn(), txt, dialog);
                }
            }
        });
    }

    /**
     * Shows the assist message from orderStatusBean; setView calls it for statuses 1 and 3.
     */
    private void showInviteGoodsResultDialog(String txt) {
        DialogUtils.showInviteGoodsResultDialog(this, txt);
    }

    /**
     * Presenter errors appear as a long, centred toast.
     */
    @Override
    public void errorMsg(String message) {
        ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).show(message);
    }


    /**
     * Receives the group state from the presenter; null does nothing. Status 0 (in progress) shows
     * how many people are still missing and starts a countdown, but only while orderStatusBean is
     * set. Status 1 shows the success text. Statuses 2 and 3 show the failure text and the refund
     * tip with a short toast. An exception inside is caught and only logged, leaving the views as
     * far as they got.
     */
    @Override
    public void onOrderTogetherByTogetherId(PdResultNew result) {
        if (result != null) {
            try {
                if (result.getStatus() == 0) {
                    Log.d("cwwtag", "PdResult=da=" + result.getTogetherDifferNum());
                    //拼团中
                    setPdPhoto(result.getOrderTogetherDetail(), result.getTogetherDifferNum());
                    if (orderStatusBean != null) {
                        if (null != tv_pd_status_text) {
                            tv_pd_status_text.setText("还差" + result.getTogetherDifferNum() + "人拼成");
                        }
                        if (null != tv_pd_status_time) {
                            // timeRemaining is treated as milliseconds and turned into whole
                            // seconds, so 5400000 gives 5400 seconds, which is 1 hour 30 minutes.
                            long djs = result.getTimeRemaining() / 1000;
                            countDownTimer = createCountDownTimer(djs);
                            if (countDownTimer != null) {
                                countDownTimer.start();
                            }
                        }
                        tv_pd_status_text.setVisibility(View.VISIBLE);
                        tv_pd_status_time.setVisibility(View.VISIBLE);
                        tv_pd_success_tv.setVisibility(View.GONE);
                        tv_pd_tip.setVisibility(View.VISIBLE);
                        tv_pd_tip.setText("若拼单失败，资金将原路退回");
                    }

                } else if (result.getStatus() == 1) {
                    //拼团完成
                    Log.d("cwwtag", "PdResult=da=" + result.getTogetherDifferNum());
                    setPdPhoto(result.getOrderTogetherDetail(), result.getTogetherDifferNum());
                    // Completed group: the shortfall and countdown texts give way to the success
                    // text, and no refund tip is shown.
                    tv_pd_status_text.setVisibility(View.GONE);
                    tv_pd_status_time.setVisibility(View.GONE);
                    tv_pd_success_tv.setVisibility(View.VISIBLE);
                    tv_pd_success_tv.setText("拼单成功！");
                    tv_pd_tip.setVisibility(View.GONE);
                } else if (result.getStatus() == 2) {
                    //拼团失败
                    setPdPhoto(result.getOrderTogetherDetail(), result.getTogetherDifferNum());
                    tv_pd_status_text.setVisibility(View.GONE);
                    tv_pd_status_time.setVisibility(View.GONE);
                    tv_pd_success_tv.setVisibility(View.VISIBLE);
                    tv_pd_success_tv.setText("拼单失败！");
                    tv_pd_tip.setText("此拼单已失效，货款将原路退回");
                    tv_pd_tip.setVisibility(View.VISIBLE);
                    ToastUtils.showShort("此拼单已失效，货款将原路退回");
                } else if (result.getStatus() == 3) {
                    // Statuses 2 and 3 give the same screen; here the toast comes before the
                    // avatars are set.
                    ToastUtils.showShort("此拼单已失效，货款将原路退回");
                    setPdPhoto(result.getOrderTogetherDetail(), result.getTogetherDifferNum());
                    tv_pd_status_text.setVisibility(View.GONE);
                    tv_pd_status_time.setVisibility(View.GONE);
                    tv_pd_success_tv.setVisibility(View.VISIBLE);
                    tv_pd_success_tv.setText("拼单失败！");
                    tv_pd_tip.setText("此拼单已失效，货款将原路退回");
                    tv_pd_tip.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                Log.d("cwwtag", "PdResult=2222");
            }
        }
    }

    /**
     * Starts the group lookup for this id; the result is delivered through
     * onOrderTogetherByTogetherId.
     */
    private void moniPdResult(String togetherId) {
        mPresenter.getOrderTogetherByTogetherId(togetherId);
    }

    /**
     * Fills up to three avatar slots, iv_pz_photo, iv_two_photo and iv_three_photo, with view_pd_1
     * and view_pd_2 between them. While TogetherDifferNum is above zero, the slot after the last
     * member shows the add-member icon. A non-null list also hides the status header, and the
     * group container is made visible in every case.
     */
    private void setPdPhoto(List<PdResultNew.TogetherItem> list, int TogetherDifferNum) {
        if (list != null) {
            //是拼单商品
            payStatus.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);
            logo.setVisibility(View.INVISIBLE);
            // An empty list with a shortfall shows only the add icon in the first slot; with no
            // shortfall the row is left as it is.
            if (list.size() == 0) {
                // 团长
                if (TogetherDifferNum > 0) {
                    view_pd_1.setVisibility(View.GONE);
                    view_pd_2.setVisibility(View.GONE);
                    iv_three_photo.setVisibility(View.GONE);
                    iv_two_photo.setVisibility(View.GONE);
                    ImageLoaderUtil.loadCircleImg(iv_pz_photo, getDrawable(R.mipmap.icon_shop_collage_increase));
                    tv_pz_tip.setVisibility(View.GONE);
                }
            } else if (list.size() == 1) {
                tv_pz_tip.setVisibility(View.VISIBLE);
                if (TogetherDifferNum > 0) {
                    ImageLoaderUtil.loadCircleImg2(iv_pz_photo, list.get(0).getMemberAvatar());
                    view_pd_2.setVisibility(View.GONE);
                    view_pd_1.setVisibility(View.VISIBLE);
                    iv_three_photo.setVisibility(View.GONE);
                    ImageLoaderUtil.loadCircleImg(iv_two_photo, getDrawable(R.mipmap.icon_shop_collage_increase));
                } else {
                    ImageLoaderUtil.loadCircleImg2(iv_pz_photo, list.get(0).getMemberAvatar());
                    view_pd_1.setVisibility(View.GONE);
                    view_pd_2.setVisibility(View.GONE);
                    iv_three_photo.setVisibility(View.GONE);
                    iv_two_photo.setVisibility(View.GONE);
                }
            } else if (list.size() == 2) {
                tv_pz_tip.setVisibility(View.VISIBLE);
                if (TogetherDifferNum > 0) {
                    ImageLoaderUtil.loadCircleImg2(iv_pz_photo, list.get(0).getMemberAvatar());
                    ImageLoaderUtil.loadCircleImg2(iv_two_photo, list.get(1).getMemberAvatar());
                    view_pd_2.setVisibility(View.VISIBLE);
                    view_pd_1.setVisibility(View.VISIBLE);
                    iv_three_photo.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadCircleImg(iv_three_photo, getDrawable(R.mipmap.icon_shop_collage_increase));
                } else {
                    ImageLoaderUtil.loadCircleImg2(iv_pz_photo, list.get(0).getMemberAvatar());
                    ImageLoaderUtil.loadCircleImg2(iv_two_photo, list.get(1).getMemberAvatar());
                    view_pd_1.setVisibility(View.VISIBLE);
                    view_pd_2.setVisibility(View.GONE);
                    iv_three_photo.setVisibility(View.GONE);
                }
            } else if (list.size() >= 3) {
                tv_pz_tip.setVisibility(View.VISIBLE);
                int i = 0;
                int jkk = 2;
                boolean isHaveMine = false;
                PdResultNew.TogetherItem mineItem = null;
                if (TogetherDifferNum > 0) {
                    jkk = 1;
                }
                for (i = 0; i < list.size(); i++) {
                    if (i > jkk) {
                        // The session member id is compared with the item's id turned into a
                        // string; the first match after jkk wins.
                        if (Session.INSTANCE.getLoginResult().memberId.equals("" + list.get(i).getMemberId())) {
                            mineItem = list.get(i);
                            isHaveMine = true;
                            break;
                        }
                    }
                }
                if (TogetherDifferNum > 0) {
                    ImageLoaderUtil.loadCircleImg2(iv_pz_photo, list.get(0).getMemberAvatar());
                    // With a shortfall, a found user takes slot two in place of list[1], and slot
                    // three is the add icon either way.
                    if (isHaveMine) {
                        ImageLoaderUtil.loadCircleImg2(iv_two_photo, mineItem.getMemberAvatar());
                        ImageLoaderUtil.loadCircleImg(iv_three_photo, getDrawable(R.mipmap.icon_shop_collage_increase));
                    } else {
                        ImageLoaderUtil.loadCircleImg(iv_two_photo, list.get(1).getMemberAvatar());
                        ImageLoaderUtil.loadCircleImg(iv_three_photo, getDrawable(R.mipmap.icon_shop_collage_increase));
                    }
                    view_pd_1.setVisibility(View.VISIBLE);
                    view_pd_2.setVisibility(View.VISIBLE);
                    iv_three_photo.setVisibility(View.VISIBLE);
                } else {
                    ImageLoaderUtil.loadCircleImg2(iv_pz_photo, list.get(0).getMemberAvatar());
                    ImageLoaderUtil.loadCircleImg2(iv_two_photo, list.get(1).getMemberAvatar());
                    // Without a shortfall, the user replaces list[2] in slot three only when there
                    // are more than three members and a match was found.
                    if (list.size() > 3 && isHaveMine) {
                        if (mineItem != null) {
                            ImageLoaderUtil.loadCircleImg2(iv_three_photo, mineItem.getMemberAvatar());
                        }
                    } else {
                        ImageLoaderUtil.loadCircleImg2(iv_three_photo, list.get(2).getMemberAvatar());
                    }
                }
            }
        } else {
            // 团长
            if (TogetherDifferNum > 0) {
                view_pd_1.setVisibility(View.GONE);
                view_pd_2.setVisibility(View.GONE);
                iv_three_photo.setVisibility(View.GONE);
                iv_two_photo.setVisibility(View.GONE);
                ImageLoaderUtil.loadCircleImg(iv_pz_photo, getDrawable(R.mipmap.icon_shop_collage_increase));
                tv_pz_tip.setVisibility(View.GONE);
            }
        }
        ll_pd_contain.setVisibility(View.VISIBLE);
    }

    public void setPdStatusText(int TogetherDifferNum) {
    }

    public void setPdDjs() {
    }

    ActivityWrapperCountDownTimer countDownTimer;

    /**
     * endTime is the number of whole seconds left. Each callback formats its value with
     * hourAndSec, which reads it as seconds, and writes it through conbineEndClockStr; onStop
     * forces zero.
     */
    public ActivityWrapperCountDownTimer createCountDownTimer(long endTime) {

        return new ActivityWrapperCountDownTimer(endTime, new ActivityWrapperCountDownTimer.TimerListener() {
            @Override
            public void onStart(long startTime) {
                String result = hourAndSec((int) startTime);
                conbineEndClockStr(result);
            }

            @Override
            public void onTick(long tid) {
                String result = hourAndSec((int) tid);
                Log.d("cwwtag", "ActivityWrapperCountDownTimer_ontick=" + result);
                conbineEndClockStr(result);
            }

            @Override
            public void onStop() {
                String result = hourAndSec(0);
                conbineEndClockStr(result);
            }
        });
    }

    /**
     * Splits seconds into hours, minutes and seconds: 3725 gives 1, 62 % 60 = 2 and 5, each passed
     * to VideoUtil.unitFormat and joined with colons. Hours do not wrap at 24; zero or negative
     * input returns 00:00:00.
     */
    private String hourAndSec(int time) {
        if (time <= 0) {
            return "00:00:00";
        } else {
            int hour = (int) (time / 3600);
            int minute = (int) (time / 60 % 60);
            int second = (int) (time % 60);

            return VideoUtil.unitFormat(hour) + ":" + VideoUtil.unitFormat(minute) + ":" + VideoUtil.unitFormat(second);
        }
    }

    /**
     * Writes the remaining-time label with its prefix; a null view is skipped, and any exception
     * from setText is only printed.
     */
    private void conbineEndClockStr(String result) {
        try {
            if (tv_pd_status_time != null) {
                tv_pd_status_time.setText("剩余" + result);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Colours only the appended range, measured from the builder's length before the append. With
     * INCLUSIVE_EXCLUSIVE, text appended later at the end stays outside the colour.
     */
    private void append(SpannableStringBuilder mSpannable, CharSequence text, int color) {
        int start = mSpannable.length();
        mSpannable.append(text);
        mSpannable.setSpan(new ForegroundColorSpan(color), start, mSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Like append, but the appended text is also drawn at 1.5 times the surrounding size.
     */
    private void appendEndClock(SpannableStringBuilder mSpannable, CharSequence text, int color) {
        int start = mSpannable.length();
        mSpannable.append(text);
        //改变绘制大小
        mSpannable.setSpan(new RelativeSizeSpan(1.5f), start, mSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //改变颜色
        mSpannable.setSpan(new ForegroundColorSpan(color), start, mSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Delivered on the main thread while this activity is registered. A closing event opens the
     * loading page for the current order and closes this screen, whatever the payment code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BankPayEvent event) {
        if (event.close) {
            toLoading(order);
            finish();
        }

    }

    /**
     * Unregisters so EventBus stops delivering BankPayEvent to this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

}
