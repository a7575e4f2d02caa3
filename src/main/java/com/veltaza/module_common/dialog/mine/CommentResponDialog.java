/*
 * Bottom sheet of actions on a comment: reply, copy, delete and cancel. Each button is wired to
 * onClick, which forwards to Callback and then closes the sheet. Delete is hidden unless isSelfVod
 * or isSelfComment is true.
 */
package com.veltaza.module_common.dialog.mine;

import android.view.View;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.base.BottomSheetDialogCompat;

public class CommentResponDialog extends BottomSheetDialogCompat implements View.OnClickListener {

    private final Callback callback;
    private final boolean isSelfVod;

    private final boolean isSelfComment;

    public CommentResponDialog(boolean isSelfVod, boolean isSelfComment, Callback callback) {
        this.callback = callback;
        this.isSelfVod = isSelfVod;
        this.isSelfComment = isSelfComment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_comment_respon;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_reply).setOnClickListener(this);
        view.findViewById(R.id.tv_copy).setOnClickListener(this);
        view.findViewById(R.id.tv_del).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);

        // Delete stays visible when either flag is true. Only when both are false is it set to
        // GONE, which also frees its space.
        if (!isSelfVod && !isSelfComment) {
            view.findViewById(R.id.tv_del).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_reply) {
            // callback may be null, so each branch checks it before calling.
            if (callback != null) {
                callback.onReply();
            }
        } else if (id == R.id.tv_copy) {
            if (callback != null) {
                callback.onCopy();
            }
        } else if (id == R.id.tv_del) {
            if (callback != null) {
                callback.onDel();
            }
        } else if (id == R.id.tv_cancel) {
        }
        // Runs for every button, cancel included, so the sheet always closes after a tap, even
        // with no callback.
        dismiss();
    }

    public interface Callback {
        /**
         * Default no-op, so callers that ignore reply need only implement onCopy and onDel.
         */
        default void onReply(){}
        void onCopy();
        void onDel();
    }

}
