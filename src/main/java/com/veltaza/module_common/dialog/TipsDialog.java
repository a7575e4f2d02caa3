/*
 * Builds a two-button confirmation dialog whose text, visibility and layout changes can be
 * requested before its views exist. Each fluent setter queues a Runnable instead of touching a
 * view, and onViewCreated replays the queue in insertion order once bindView has looked up the
 * title, message, buttons and divider. Button taps pass through a fast-click filter, go to the
 * optional Callback, and then dismiss the dialog according to the clickDismiss flags. Static
 * factories configure an instance this way and add it with commitAllowingStateLoss.
 */
package com.veltaza.module_common.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.veltaza.library.util.FastClickUtil;
import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.base.CommonPercentDialog;
import com.veltaza.module_common.utils.helper.DialogFragmentHelper;

import java.util.ArrayList;
import java.util.List;

public class TipsDialog extends CommonPercentDialog {
    private  TextView   tvTitle;
    private  TextView   tvMessage;
    private  TextView   btnCancle;
    private  TextView   btnNext;
    private   View mBtnNext;
    private View mBtnCancle;
    private View line;
    /**
     * Starts from the base class's default width percent, and the override below returns this
     * field, so setWidthPercent changes what the base class is given.
     */
    public    float    widthPercent = super.widthPercent();
    /**
     * Index 0 controls whether tapping the cancel button dismisses the dialog and index 1 controls
     * the same for the next button; both default to dismissing.
     */
    protected boolean[] clickDismiss = {true, true};
    private Callback          callback;
    /**
     * Holds the pending view operations; it is never cleared, so each run of onViewCreated replays
     * every queued operation.
     */
    private List<Runnable>    operatorRunnable = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.dialog_base_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs the operations in the order they were queued, so a later call for the same view
        // wins; the view fields they use must already be set by bindView.
        for (Runnable cycleRunnable : operatorRunnable) {
            cycleRunnable.run();
        }
    }

    /**
     * The callback always runs before any dismiss, and its cancel flag is true only for the cancel
     * button's id, so every other view reports false.
     */
    private void onViewClicked(View view) {
        if (callback != null) {
            callback.onClick(view, view.getId() == R.id.btn_cancle);
        }
        if (R.id.btn_cancle == view.getId() && clickDismiss[0]) {
            dismiss();
        }
        if (R.id.btn_next == view.getId() && clickDismiss[1]) {
            dismiss();
        }
    }

    @Override
    protected float widthPercent() {
        return widthPercent;
    }

    public void setWidthPercent(float widthPercent) {
        this.widthPercent = widthPercent;
    }

    /**
     * The array needs at least two entries because onViewClicked reads indexes 0 and 1; passing
     * {false, true} keeps the dialog open on cancel but closes it on next.
     */
    public void setClickDismiss(boolean[] clickDismiss) {
        this.clickDismiss = clickDismiss;
    }

    /**
     * Only queues the change and returns this for chaining, so calling it after the view is
     * created has no effect until onViewCreated runs again; the other setters below follow the
     * same pattern.
     */
    public TipsDialog setTitle(final CharSequence title) {
        operatorRunnable.add(new Runnable() {
            @Override
            public void run() {
                tvTitle.setText(title);
            }
        });
        return this;
    }

    public TipsDialog setMessage(final CharSequence message) {
        operatorRunnable.add(new Runnable() {
            @Override
            public void run() {
                tvMessage.setText(message);
            }
        });
        return this;
    }

    public TipsDialog setTitleGravity(final int gravity) {
        operatorRunnable.add(new Runnable() {
            @Override
            public void run() {
                tvTitle.setGravity(gravity);
            }
        });
        return this;
    }

    public TipsDialog setTitleTextSize(final int size) {
        operatorRunnable.add(new Runnable() {
            @Override
            public void run() {
                tvTitle.setTextSize(size);
            }
        });
        return this;
    }

    public TipsDialog setMessagesGravity(final int gravity) {
        operatorRunnable.add(new Runnable() {
            @Override
            public void run() {
                tvMessage.setGravity(gravity);
            }
        });
        return this;
    }

    public TipsDialog setCancelText(final CharSequence cancelText) {
        operatorRunnable.add(new Runnable() {
            @Override
            public void run() {
                btnCancle.setText(cancelText);
            }
        });
        return this;
    }
    /**
     * Hides the cancel button together with its divider line so the next button is shown alone.
     */
    public TipsDialog setSingleButton(){
        operatorRunnable.add(new Runnable() {
            @Override
            public void run() {
                btnCancle.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        });
        return this;
    }

    public TipsDialog setNextText(final CharSequence nextText) {
        operatorRunnable.add(new Runnable() {
            @Override
            public void run() {
                btnNext.setText(nextText);
            }
        });
        return this;
    }

    public TipsDialog goneMessageView() {
        operatorRunnable.add(new Runnable() {
            @Override
            public void run() {
                tvMessage.setVisibility(View.GONE);
            }
        });
        return this;
    }

    public TipsDialog goneTitle() {
        operatorRunnable.add(new Runnable() {
            @Override
            public void run() {
                tvTitle.setVisibility(View.GONE);
            }
        });
        return this;
    }


    /**
     * Lets callers queue their own view work next to the built-in setters; a null argument is
     * ignored.
     */
    public void addLifeCycleOperator(Runnable lifeCycleRunnable) {
        if (lifeCycleRunnable != null) {
            operatorRunnable.add(lifeCycleRunnable);
        }
    }

    /**
     * These getters return null until bindView has run.
     */
    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvMessage() {
        return tvMessage;
    }

    public TextView getBtnCancle() {
        return btnCancle;
    }

    public TextView getBtnNext() {
        return btnNext;
    }

    public void setClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void bindView(View bindSource) {
        tvTitle = (TextView) bindSource.findViewById(R.id.tv_title);
        tvMessage = (TextView) bindSource.findViewById(R.id.tv_message);
        btnCancle = (TextView) bindSource.findViewById(R.id.btn_cancle);
        btnNext = (TextView) bindSource.findViewById(R.id.btn_next);
        line = bindSource.findViewById(R.id.line);

        mBtnCancle = bindSource.findViewById(R.id.btn_cancle);
        mBtnNext = bindSource.findViewById(R.id.btn_next);
        // FastClickUtil.isFastClick() drops a tap that comes too soon after the previous one,
        // which stops the callback and dismiss from running twice.
        mBtnCancle.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            onViewClicked( v);
        });
        mBtnNext.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            onViewClicked(v);
        });
    }

    /**
     * Queues title, message and button labels, attaches the callback, calls the helper on the new
     * dialog, and then adds it under an empty tag.
     */
    public static TipsDialog showAllowingStateLoss(CharSequence title, CharSequence message, CharSequence leftButton, CharSequence rightButton, Callback callback, FragmentManager fragmentManager) {
        TipsDialog tipsDialog = new TipsDialog();
        tipsDialog.setTitle(title)
                .setMessage(message)
                .setCancelText(leftButton)
                .setNextText(rightButton)
                .setClickListener(callback);
        DialogFragmentHelper.invokeDialogFragmentShowField(tipsDialog);
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // at the cost that the transaction may be lost if that state is restored.
        fragmentManager.beginTransaction().add(tipsDialog, "").commitAllowingStateLoss();
        return tipsDialog;
    }

    public static TipsDialog showAllowingStateLoss(final String message, final Callback callback, FragmentManager fragmentManager) {
        // Supplies the class's default cancel and confirm labels and delegates to the overload
        // that shows only a title, so the message is shown in the title view.
        return showAllowingStateLoss(message, "取消", "确定", callback, fragmentManager);
    }

    public static TipsDialog showAllowingStateLossHtml(final String message, final Callback callback, FragmentManager fragmentManager) {
        return showAllowingStateLossHtml(message, "取消", "确定", callback, fragmentManager);
    }

    /**
     * Shows HTML-formatted text in the title view in place of a message, with the message view
     * hidden and landscape enabled.
     */
    public static TipsDialog showAllowingStateLossHtml(final String message, CharSequence leftButton, CharSequence rightButton, final Callback callback, FragmentManager fragmentManager) {
        TipsDialog tipsDialog = new TipsDialog();
        tipsDialog.goneMessageView();
        tipsDialog.setLandscape(true);
        // These calls queue in order, so size 14 and NO_GRAVITY are applied to the title before
        // its HTML text is set.
        tipsDialog
                .setTitleTextSize(14)
                .setTitleGravity(Gravity.NO_GRAVITY)
                .setTitle(Html.fromHtml(message))
                .setCancelText(leftButton)
                .setNextText(rightButton)
                .setClickListener(callback);
        DialogFragmentHelper.invokeDialogFragmentShowField(tipsDialog);
        fragmentManager.beginTransaction().add(tipsDialog, "").commitAllowingStateLoss();
        return tipsDialog;
    }

    /**
     * Hides the message view and shows the given text as the title, with both buttons.
     */
    public static TipsDialog showAllowingStateLoss(CharSequence title, CharSequence leftButton, CharSequence rightButton, final Callback callback, FragmentManager fragmentManager) {
        TipsDialog tipsDialog = new TipsDialog();
        tipsDialog.goneMessageView()
                .setTitle(title)
                .setCancelText(leftButton)
                .setNextText(rightButton)
                .setClickListener(callback);
        DialogFragmentHelper.invokeDialogFragmentShowField(tipsDialog);
        fragmentManager.beginTransaction().add(tipsDialog, "").commitAllowingStateLoss();
        return tipsDialog;
    }

    public static TipsDialog showAllowingStateLossNoTitle(CharSequence message, CharSequence leftButton, CharSequence rightButton, final Callback callback, FragmentManager fragmentManager) {
        TipsDialog tipsDialog = new TipsDialog();
        // Sets the title to empty text instead of hiding it as goneTitle would, so the title view
        // keeps its place in the layout.
        tipsDialog.setTitle("")
                .setMessage(message)
                .setCancelText(leftButton)
                .setNextText(rightButton)
                .setClickListener(callback);
        DialogFragmentHelper.invokeDialogFragmentShowField(tipsDialog);
        fragmentManager.beginTransaction().add(tipsDialog, "").commitAllowingStateLoss();
        return tipsDialog;
    }

    /**
     * Hides the cancel button and its divider, so only the next button, with the given label,
     * remains.
     */
    public static TipsDialog showSingleButtonWithTitle(CharSequence title, CharSequence message, CharSequence button, final Callback callback, FragmentManager fragmentManager){
        TipsDialog tipsDialog = new TipsDialog();
        tipsDialog.setTitle(title)
                .setMessage(message)
                .setNextText(button)
                .setSingleButton()
                .setClickListener(callback);
        DialogFragmentHelper.invokeDialogFragmentShowField(tipsDialog);
        fragmentManager.beginTransaction().add(tipsDialog, "").commitAllowingStateLoss();
        return tipsDialog;
    }
    public static TipsDialog showSingleButtonWithoutTitle(CharSequence message, CharSequence button, final Callback callback, FragmentManager fragmentManager){
        TipsDialog tipsDialog = new TipsDialog();
        // Puts the message in the title view and hides the message view, so the text is shown with
        // one button.
        tipsDialog.setTitle(message)
                .setNextText(button)
                .setSingleButton()
                .goneMessageView()
                .setClickListener(callback);
        DialogFragmentHelper.invokeDialogFragmentShowField(tipsDialog);
        fragmentManager.beginTransaction().add(tipsDialog, "").commitAllowingStateLoss();
        return tipsDialog;
    }

    /**
     * Adds at most one dialog per tag: if the tag is free, a new dialog is built and added under
     * it.
     */
    public static TipsDialog showSingleButtonWithoutTitle(CharSequence message, CharSequence leftButton, CharSequence rightButton, final Callback callback, FragmentManager fragmentManager,String tag) {
        TipsDialog tipsDialog ;
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(tag);
        if (fragmentByTag==null) {
             tipsDialog = new TipsDialog();
            tipsDialog.goneMessageView()
                    .setTitle(message)
                    .setCancelText(leftButton)
                    .setNextText(rightButton)
                    .setClickListener(callback);
            DialogFragmentHelper.invokeDialogFragmentShowField(tipsDialog);
            fragmentManager.beginTransaction().add(tipsDialog, tag).commitAllowingStateLoss();
            return tipsDialog;
        }
        // When a TipsDialog already uses the tag, that instance is returned unchanged; the new
        // text and callback are not applied to it.
        if (fragmentByTag instanceof TipsDialog){
            return (TipsDialog) fragmentByTag;
        }
        // Returns null when a fragment of another type already holds the tag.
        return null;
    }

    public interface Callback {
        /**
         * The cancel flag is true when the tapped view has the cancel button's id.
         */
        void onClick(View view, boolean cancel);

    }
}
