/*
 * Base DialogFragment that adds enter and exit animations around a percent-width window.
 * onCreateView inflates getLayoutId, registers a one-shot global layout listener that starts the
 * animator from onShowAnimatorCreate, then calls initView. Two flags gate closing: showAnimFinish
 * turns true when the enter animator ends or is cancelled, or at once when there is none, and
 * dismissAniming is true while an exit animator runs. dismiss, dismissAllowingStateLoss and cancel
 * on the dialog from onCreateDialog follow the same path: ignore the call until the enter
 * animation is done or while an exit runs, otherwise play onDismissAnimatorCreate's animator and
 * close when it ends or is cancelled.
 */
package com.veltaza.module_common.dialog.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.veltaza.module_common.R;

public abstract class CommonPercentDialogCompat extends DialogFragment {


    /**
     * Gets the window at the end of onStart, after the width and any onWindowControll changes.
     */
    private WindowOwner windowOwner;

    private boolean showAnimFinish = false; // 进入动画是否完成
    private boolean dismissAniming = false; // 退出动画是否正在进行

    public void setWindowOwner(WindowOwner windowOwner) {
        this.windowOwner = windowOwner;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initArgs(getArguments());
        }
        setStyle(getStyle()[0], getStyle()[1]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        // 创建view的第一时间注册监听, 获取到 view后 尽快触发加载进入动画
        handleGlobalLayoutAnimator(view);
        initView(view);
        return view;
    }

    private void handleGlobalLayoutAnimator(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so later layout passes don't start the enter animation again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Animator animator = onShowAnimatorCreate(getView());
                if (animator != null) {
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            // A cancelled enter animation also counts as finished; otherwise every
                            // later dismiss would be ignored.
                            showAnimFinish = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            showAnimFinish = true;
                        }
                    });
                    animator.start();
                } else {
                    // With no enter animator, closing becomes possible right after the first
                    // layout pass.
                    showAnimFinish = true;
                }
            }
        });
    }


    /**
     * 初始化传递过来的参数
     *
     * @param arguments bundle
     */
    protected void initArgs(Bundle arguments) {

    }

    protected int[] getStyle() {
        return new int[]{STYLE_NORMAL, R.style.dialog_fullScreen};
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // Always applied, even when controllWindowAttrbuteSelf is true, where onWindowControll can
        // then override it. Example: 0.6 of a 1080px width gives 648px.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthPercent());
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);


        if (!controllWindowAttrbuteSelf()) {
            window.setBackgroundDrawableResource(R.drawable.bg_corner_white);
        } else {
            // 完全控制Window
            onWindowControll(window);
        }

        // The owner runs last, so its changes override both the defaults and onWindowControll.
        if (windowOwner != null) {
            windowOwner.onWindow(window);
        }
    }

    protected float widthPercent() {
        return 0.6f;
    }

    public abstract int getLayoutId();

    public abstract void initView(View root);

    protected boolean controllWindowAttrbuteSelf() {
        return false;
    }

    protected void onWindowControll(Window window) {

    }

    @Override
    public void dismiss() {
        // Rejected calls are dropped, not queued: a dismiss before the first layout pass, during
        // the enter animation or during an exit animation does nothing.
        if (!showAnimFinish || dismissAniming) {
            return;
        }
        Animator animator = onDismissAnimatorCreate(getView());
        if (animator != null) {
            // The real dismiss runs from the listener, so the view stays shown while the exit
            // animation plays.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    CommonPercentDialogCompat.super.dismiss();
                    dismissAniming = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    CommonPercentDialogCompat.super.dismiss();
                    dismissAniming = false;
                }
            });
            animator.start();
            // Blocks repeated dismiss and cancel calls while the exit animation plays.
            dismissAniming = true;
        } else {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Same gating and exit animation as dismiss, but it ends in the state-loss-tolerant
        // dismissal.
        if (!showAnimFinish || dismissAniming) {
            return;
        }
        Animator animator = onDismissAnimatorCreate(getView());
        if (animator != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    CommonPercentDialogCompat.super.dismissAllowingStateLoss();
                    dismissAniming = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    CommonPercentDialogCompat.super.dismissAllowingStateLoss();
                    dismissAniming = false;
                }
            });
            animator.start();
            dismissAniming = true;
        } else {
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * 进入动画, 在当前Fragment的view第一时间创建绘制完的时候被调用
     *
     * @param root 根布局
     * @return 动画
     */
    protected Animator onShowAnimatorCreate(View root) {
        // Returning null skips the enter animation.
        return null;
    }

    /**
     * 退出动画
     *
     * @param root 根布局
     * @return 动画
     */
    protected Animator onDismissAnimatorCreate(View root) {
        // Returning null makes dismiss and cancel close immediately.
        return null;
    }

    public interface WindowOwner {
        void onWindow(Window window);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses and outside touches cancel the dialog through this callback, which plays
        // the exit animation before calling cancelInternal.
        return new CancelDialog(requireContext(), getTheme(), (dialog) -> {
            // While gated, the cancel is swallowed and the dialog stays open.
            if (!showAnimFinish || dismissAniming) {
                return;
            }
            Animator animator = onDismissAnimatorCreate(getView());
            if (animator != null) {
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        dialog.cancelInternal();
                        dismissAniming = false;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dialog.cancelInternal();
                        dismissAniming = false;
                    }
                });
                animator.start();
                dismissAniming = true;
            } else {
                dialog.cancelInternal();
            }
        });
    }

    /**
     * Lets cancel be intercepted; cancelInternal reaches the platform cancel that actually closes
     * the dialog.
     */
    class CancelDialog extends Dialog {

        private CancelCallback cancelCallback;

        public CancelDialog(Context context, int themeResId, CancelCallback callback) {
            super(context, themeResId);
            cancelCallback = callback;
        }

        @Override
        public void cancel() {
            // With no callback it behaves like a plain Dialog cancel.
            if (cancelCallback != null) {
                cancelCallback.cancel(this);
            } else {
                cancelInternal();
            }
        }

        public void cancelInternal() {
            super.cancel();
        }
    }

    interface CancelCallback {
        void cancel(CancelDialog dialog);
    }
}
