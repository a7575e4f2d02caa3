/*
 * Shows a full-width, centered result dialog for opening a red packet, with one layout switched
 * between a win state and a lose state. The constructor inflates the layout, builds the UIDialog
 * and looks up every view once. show() fills in the text and visibility for the chosen state,
 * opens the dialog and then plays the entry animation. Clicks go through one shared handler that
 * reports to the optional OnDialogListener and passes back the data from the latest show() call.
 */
package com.veltaza.module_common.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.R;

/**
 * @描述: 红包开奖结果
 */
public class RedPacketResultDialog {

    private Context context;
    private LayoutInflater inflater;
    private View dialogView;
    private UIDialog dialog;

    //动画
    private ImageView iv_red_packet_anim;
    private TextView tv_desc1, tv_desc2, tv_desc3;
    private TextView tv_red_packet_money;
    private ImageView iv_dialog_close;
    private View ll_red_packet_money, rl_anim, ll_go_merchant_detail;//前往详情
    //回调，跳转
    private OnDialogListener mListener;
    /**
     * Payload from the most recent show() call. On a win it decides whether the merchant link
     * appears, and it is handed unchanged to jumpToMerchantDetail.
     */
    private Object data;

    public RedPacketResultDialog(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        dialogView = inflater.inflate(R.layout.dialog_red_packet_open_result, null, false);

        dialog = new UIDialog.Builder(context)//
                .setContentView(dialogView)//
                .setWidth(ScreenUtils.getScreenWidth())//
                .setGravity(Gravity.CENTER)//
                .build();

        // Back presses and outside taps cannot close the dialog, so among the click paths only the
        // close icon triggers onCancel.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        iv_red_packet_anim = dialogView.findViewById(R.id.iv_red_packet_anim);

        tv_desc1 = dialogView.findViewById(R.id.tv_desc1);
        tv_desc2 = dialogView.findViewById(R.id.tv_desc2);
        tv_desc3 = dialogView.findViewById(R.id.tv_desc3);

        tv_red_packet_money = dialogView.findViewById(R.id.tv_red_packet_money);
        ll_red_packet_money = dialogView.findViewById(R.id.ll_red_packet_money);
        rl_anim = dialogView.findViewById(R.id.rl_anim);
        iv_dialog_close = dialogView.findViewById(R.id.iv_dialog_close);
        ll_go_merchant_detail = dialogView.findViewById(R.id.ll_go_merchant_detail);

        iv_dialog_close.setOnClickListener(new OnViewClickListener());
        ll_go_merchant_detail.setOnClickListener(new OnViewClickListener());
    }

    /**
     * Does nothing while the dialog is already visible, but data is replaced before that check, so
     * a merchant click on the open dialog receives the newer object. bounusAmount is shown only on
     * success and remind only on failure.
     */
    public void show(boolean isSuccess, String bounusAmount, String remind,Object data) {
        this.data = data;
        if (dialog != null && !dialog.isShowing()) {
            if (isSuccess) {
                tv_desc1.setText("恭喜您");
                tv_desc1.setVisibility(View.VISIBLE);
                tv_desc2.setVisibility(View.VISIBLE);
                tv_desc3.setVisibility(View.GONE);

                ll_red_packet_money.setVisibility(View.VISIBLE);
                tv_red_packet_money.setText(bounusAmount);

                // A win without data hides the merchant link, since there is nothing to pass to
                // jumpToMerchantDetail.
                if (data != null) {
                    ll_go_merchant_detail.setVisibility(View.VISIBLE);
                } else {
                    ll_go_merchant_detail.setVisibility(View.GONE);
                }
            } else {
                tv_desc1.setVisibility(View.VISIBLE);
                tv_desc2.setVisibility(View.GONE);
                tv_desc3.setVisibility(View.VISIBLE);

                ll_red_packet_money.setVisibility(View.GONE);
                tv_desc1.setText("很抱歉");
                // remind is appended as is; by Java string concatenation a null value would show
                // the text "null".
                tv_desc3.setText("距离你下次抢红包还剩" + remind);

                ll_go_merchant_detail.setVisibility(View.GONE);
            }

            dialog.show();
            startAnim();
        }
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }


    /**
     * Plays two 1000 ms linear animations at once: rl_anim slides up from 100 dp below its place
     * to its rest position, and iv_red_packet_anim grows from half size to full size.
     */
    private void startAnim() {
        //移动动画
        int from = ScreenUtils.dip2px(100f);
        int to = ScreenUtils.dip2px(0f);

        ObjectAnimator anim = new ObjectAnimator();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(rl_anim, "translationY", from, to);
        alpha.setDuration(1000);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.start();

        //开大效果
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        ObjectAnimator scaleX = new ObjectAnimator();
        scaleX = ObjectAnimator.ofFloat(iv_red_packet_anim, "scaleX", 0.5f, 1f);
        ObjectAnimator scaleY = new ObjectAnimator();
        scaleY = ObjectAnimator.ofFloat(iv_red_packet_anim, "scaleY", 0.5f, 1f);

        // scaleX and scaleY run together so the image grows evenly on both axes.
        animatorSet.play(scaleX).with(scaleY);//两个动画同时开始
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.mListener = onDialogListener;
    }

    /**
     * The close path dismisses the dialog before calling onCancel. The merchant path leaves the
     * dialog open and only forwards data.
     */
    private class OnViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_dialog_close) {
                dialog.cancel();
                if (mListener != null) {
                    mListener.onCancel();
                }
            } else if (v.getId() == R.id.ll_go_merchant_detail) {
                if (mListener != null) {
                    mListener.jumpToMerchantDetail(data);
                }
            }
        }
    }

    public interface OnDialogListener {
        void onCancel();

        void jumpToMerchantDetail(Object data);
    }
}
