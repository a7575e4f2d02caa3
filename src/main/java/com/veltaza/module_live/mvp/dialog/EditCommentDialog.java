/*
 * Wraps a UIDialog holding one text field and a send button for writing or replying to live
 * comments. The constructor inflates the layout and builds the dialog once, and each show() reuses
 * it with a new reply target and hint. Send hands the text and reply context to the registered
 * listener and then cancels. The cancel listener clears the reply type and text, and it toggles
 * the soft keyboard when the caller has marked it shown through setShowSoftInput.
 */
package com.veltaza.module_live.mvp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.mvp.entity.LiveCommentEntity;

import java.util.List;

public class EditCommentDialog {

    private Context context;
    private UIDialog dialog;
    private View dialogView;
    private LayoutInflater inflater;
    /**
     * Set only through setShowSoftInput and cleared on send. It decides whether cancelling must
     * toggle the keyboard closed.
     */
    private boolean isShowSoftInput = false;
    private OnCommentDialogListener mListener;
    private String replyType = null;
    private EditText edit_input;
    private TextView tv_send;
    private int position;
    private LiveCommentEntity comment;

    public EditCommentDialog(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        dialogView = inflater.inflate(R.layout.dialog_live_edit_comment, null, false);
        dialog = new UIDialog.Builder(context)
                .setContentView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth())
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.common_animation_style)
                .setStyleId(R.style.comment_softInput_dialog_style)
                .build();
        // Clears replyType and the text so the next show starts empty. Position and comment are
        // kept but are overwritten by the next show.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                replyType = null;
                if (edit_input != null) {
                    edit_input.setText("");
                }
                if (isShowSoftInput) {
                    InputMethodUtils.toggleSoftKeyboard(context);
                }
            }
        });
        edit_input = dialogView.findViewById(R.id.edit_input);
        tv_send = dialogView.findViewById(R.id.tv_send);
        tv_send.setOnClickListener(new OnViewClickListener());
    }

    public void show(String replyType, int position, LiveCommentEntity comment) {
        // Calls made while the dialog is already showing are ignored, so the reply target cannot
        // change during an edit.
        if (dialog != null && !dialog.isShowing()) {
            this.position = position;
            this.replyType = replyType;
            this.comment = comment;

            // The reply hint needs both a non-empty replyType and a non-null comment. For example,
            // replyType "1" with a null comment still gets the plain hint.
            if (!TextUtils.isEmpty(replyType) && comment != null) {
                edit_input.setHint("回复" + comment.getNickName());
            } else {
                edit_input.setHint("说点什么");
            }

            // The soft-input mode is set before show() so the keyboard comes up with the dialog
            // and the window pans instead of resizing.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            edit_input.requestFocus();
            dialog.show();
        }
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public void setShowSoftInput(boolean isShowSoftInput) {
        this.isShowSoftInput = isShowSoftInput;
        // Passing false also cancels the dialog; passing true only records the state.
        if (!isShowSoftInput && dialog != null) {
            dialog.cancel();
        }
    }

    public void setOnCommentDialogListener(OnCommentDialogListener listener) {
        mListener = listener;
    }

    private class OnViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            final int viewId = v.getId();
            if (viewId == R.id.tv_send) {
                if (mListener != null) {
                    // Selected users are always null here because this dialog has no mention
                    // support. The text is passed as typed, even when it is empty.
                    mListener.onSend(null, replyType, edit_input.getText().toString(), position, comment);
                }
                // The flag is cleared before dialog.cancel() runs the cancel listener, so the
                // keyboard is toggled only once.
                if (isShowSoftInput) {
                    isShowSoftInput = false;
                    InputMethodUtils.toggleSoftKeyboard(context);
                }
                dialog.cancel();
            }
        }
    }

    /**
     * EditCommentDialogV2 also uses this listener type, so a change to its methods affects both
     * dialogs.
     */
    public interface OnCommentDialogListener {
        void onSend(List<EaseUser> selectUsers, String replyType, String content, int position, LiveCommentEntity comment);

        void onCancel();
    }
}
