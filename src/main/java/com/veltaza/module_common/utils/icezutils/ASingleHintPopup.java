/*
 * Shows a centered single-button notice popup whose title, message and button label come from the
 * constructor. onCreate copies the three texts onto the layout's views unconditionally. Unlike the
 * two-button popups, no view is hidden for empty text. onCreate then wires the button to the
 * listener.
 */
package com.veltaza.module_common.utils.icezutils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.veltaza.module_common.R;

public class ASingleHintPopup extends CenterPopupView {

    private OnASingleHintDialogListener onASingleHintDialogListener;
    private String title;
    private Context mCcontext;
    private String content;
    private String ok;

    public ASingleHintPopup(Context context, String title, String content,String ok, OnASingleHintDialogListener onASingleHintDialogListener) {
        super(context);
        this.content = content;
        mCcontext = context;
        this.title = title;
        this.ok = ok;
        this.onASingleHintDialogListener = onASingleHintDialogListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.a_single_hint_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView asingle_title = findViewById(R.id.asingle_title);
        asingle_title.setText(title);
        TextView asingle_des = findViewById(R.id.asingle_des);
        asingle_des.setText(content);
        TextView asingle_ok = findViewById(R.id.asingle_ok);
        asingle_ok.setText(ok);
        // The confirm callback runs before dismiss, and both run only when a listener was given.
        // With a null listener, the button does nothing and the popup stays open.
        asingle_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onASingleHintDialogListener !=null){
                    onASingleHintDialogListener.aSingleHintDialogConfrim();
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
     * Width and height return 0, while the max size and animator overrides defer to
     * CenterPopupView.
     */
    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    public interface OnASingleHintDialogListener {
        void aSingleHintDialogConfrim();
    }
}
