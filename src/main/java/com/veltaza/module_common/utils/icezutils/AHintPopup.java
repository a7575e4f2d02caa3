/*
 * Shows a centered confirm popup with a title, a message and two buttons, built on XPopup's
 * CenterPopupView. The constructor stores the texts and the callback. When the layout from
 * getImplLayoutId is inflated, onCreate hides the title or message view if its text is null or
 * empty, and wires both buttons to the listener. Each button first reports the choice to the
 * listener and then dismisses the popup.
 */
package com.veltaza.module_common.utils.icezutils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.veltaza.module_common.R;

public class AHintPopup extends CenterPopupView {

    private OnAHintDialogListener onAHintDialogListener;
    private String title;
    private Context mCcontext;
    private String content;

    public AHintPopup(Context context,String title, String content, OnAHintDialogListener onAHintDialogListener) {
        super(context);
        this.content = content;
        mCcontext = context;
        this.title = title;
        this.onAHintDialogListener = onAHintDialogListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.a_hint_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView ahd_qx = findViewById(R.id.ahd_qx);
        TextView ahd_qd = findViewById(R.id.ahd_qd);
        TextView ahd_lr = findViewById(R.id.ahd_lr);
        TextView ahd_bt = findViewById(R.id.ahd_bt);
        // A null or empty title sets the title view to GONE, so no blank row is left. For example,
        // title "" with content "Delete?" shows only the message and the buttons.
        if (TextUtils.isEmpty(title)){
            ahd_bt.setVisibility(View.GONE);
        }else {
            ahd_bt.setVisibility(View.VISIBLE);
            ahd_bt.setText(title);
        }

        if (TextUtils.isEmpty(content)){
            ahd_lr.setVisibility(View.GONE);
        }else {
            ahd_lr.setVisibility(View.VISIBLE);
            ahd_lr.setText(content);
        }

        ahd_qx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss is called only inside this null check. With a null listener, a tap does
                // nothing and the popup stays open.
                if(onAHintDialogListener!=null){
                    onAHintDialogListener.aHintDialogCancel();
                    dismiss();
                }
            }
        });
        ahd_qd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onAHintDialogListener!=null){
                    onAHintDialogListener.aHintDialogConfrim();
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    /**
     * Width and height return 0, while the max size and animator overrides above defer to the
     * superclass.
     */
    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    public interface OnAHintDialogListener{
        void aHintDialogCancel();
        void aHintDialogConfrim();
    }
}
