/*
 * A bottom sheet that collects a payment password and hands it to a Callback, wrapped in a
 * PGEInfo. The caller supplies the callback and optional tip text through a constructor or setData
 * before the sheet is shown. onViewCreated then binds the back icon, the tip label, the
 * forgot-password link and the grid input. When the grid reports a complete entry, onInput passes
 * it on and dismisses the sheet. onStart pins the window to the bottom at full width and animates
 * its vertical offset through moveAnim, which calls resetPos on every frame; both dismissal paths
 * clear the typed digits.
 */
package com.veltaza.module_common.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.R;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.widget.passwordview.GridPasswordView1;
import com.therouter.TheRouter;

public class PasswordDialog extends DialogFragment implements View.OnClickListener {

    private Callback mCallback;

    private View ivBack;
    private GridPasswordView1 mGridPasswordView;
    private int keyBoardHeight;
    private TextView tvTips,tv_forget;

    /**
     * onViewCreated reads mTips only once, so the label shows this text only if setData is called
     * before that; once the view exists, use setTips.
     */
    public void setData(String tips,Callback callback){
        mCallback=callback;
        mTips=tips;
    }

    private String mTips;



    public PasswordDialog(Callback callback) {
        mCallback = callback;
    }

    public PasswordDialog(Callback callback, String tips) {
        mCallback = callback;
        mTips = tips;
    }

    /**
     * With this constructor mCallback stays null until setData runs. onInput skips it while it is
     * null, so a callback must be set before the user finishes typing.
     */
    public PasswordDialog() {

    }

    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_password, container, false);
        return dialogView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ivBack = view.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvTips = view.findViewById(R.id.tv_tips);
        // A null or empty tip leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mTips)) {
            tvTips.setText(mTips);
        }

        tv_forget = view.findViewById(R.id.tv_forget);
        tv_forget.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // A value of 0 means no payment password is set, so the user gets a toast instead;
                // any other value routes to the retrieve-password screen with type 3.
                if (Session.INSTANCE.getLoginResult().isPwd() ==0 ){
                    //未设置支付密码
                    ToastUtils.showShort("您还没有设置支付密码");
                }else{
                    TheRouter.build("/module_login/RetrievePasswordActivity")
                            .withInt("type",3)
                            .navigation();
                }
            }
        });
        mGridPasswordView = view.findViewById(R.id.grid_password_view);
        mGridPasswordView.setOnPayPasswordListener(new GridPasswordView1.OnPayPasswordListener() {
            @Override
            public void onInput(String psw) {
                // psw goes to setEncryptPwd exactly as the grid view delivered it.
                PGEInfo pgeInfo = new PGEInfo();
                pgeInfo.setEncryptPwd(psw);
                if (mCallback != null) {
                    mCallback.onPass(pgeInfo);
                }
                // The sheet dismisses even when no callback is set, and the dismiss override also
                // empties the grid.
                dismiss();
            }

            @Override
            public void onCancel() {
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();
        // The order is: position the window first, then force focus into the grid, then animate
        // the bottom offset from 0 to keyBoardHeight.
        resetPos(0);
        mGridPasswordView.forceInputViewGetFocus();
        moveAnim(0, keyBoardHeight);
    }


    /**
     * Returns early when no Dialog exists yet. With bottom gravity, lp.y is an offset upward from
     * the bottom edge, so y = 300 lifts the sheet 300 px. Every call re-applies the width, the
     * window animation and the background as well.
     */
    public void resetPos(int y) {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = y;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.Animation_Bottom_Top);
        window.setBackgroundDrawableResource(R.drawable.bg_bottom_dialog_radius);
    }

    /**
     * No duration is set, so the animator runs for ValueAnimator's default length. Each frame
     * passes the current int to resetPos; when start equals end, every frame applies that same
     * value.
     */
    public void moveAnim(int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                resetPos((int) animator.getAnimatedValue());
            }
        });

        valueAnimator.start();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * cleanPsw runs here and again in onDismiss, so the grid is emptied whether the sheet closes
     * through this method or through the dialog itself, such as a back press.
     */
    @Override
    public void dismiss() {

        cleanPsw();
        super.dismiss();

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        cleanPsw();
        super.onDismiss(dialog);
    }

    /**
     * Needs onViewCreated to have run first; mGridPasswordView is null before that.
     */
    public void cleanPsw(){
        mGridPasswordView.cleanPsw();
    }

    /**
     * Writes straight to the label, so call it only after the view exists. Null or empty input is
     * ignored and keeps the current text.
     */
    public void setTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            tvTips.setText(tips);
        }
    }

    /**
     * onPass is called once for each completed entry reported by the grid, before the sheet
     * dismisses.
     */
    public interface Callback {
        /**
         * psw on complete
         *
         * @param psw psw
         */
        void onPass(PGEInfo psw);
    }
}
