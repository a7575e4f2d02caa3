/*
 * Bottom-aligned, full-width selection sheet built at runtime from a list of SingleItem. initView
 * turns each item's text into a clickable row inside the subclass layout, and the rows and the
 * cancel button report through Callback. Subclasses only choose the layout, which must contain
 * layout_content and tv_cancel.
 */
package com.veltaza.module_common.dialog.base.single;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.base.CommonPercentDialogCompat;

import java.util.List;

/**
 * Description: 单选项CommonDialog
 */

public abstract class AbstractSingleSelectDialog extends CommonPercentDialogCompat {
    /**
     * Items to show, in list order; read by initView.
     */
    protected final List<SingleItem> list;
    /**
     * Must be non-null before any row or tv_cancel is clicked, because both click handlers call it
     * without a check; the no-arg subclass constructors pass null.
     */
    protected final Callback callback;

    public AbstractSingleSelectDialog(List<SingleItem> list, Callback callback) {
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system: the items and the callback are gone, so the dialog closes.
        if (savedInstanceState != null) {
            // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws once
            // the host's state has already been saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void initView(View view) {
        LinearLayout layout = view.findViewById(R.id.layout_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // i counts rows so that a divider follows every item except the last: with 3 items the
        // layout gets row, line, row, line, row.
        int i = 0;
        for (SingleItem item : list) {
            final CharSequence label = item.getText();
            View child = getChildView(layout, label);
            // Each row is full width and 50dp tall, converted to pixels by ScreenUtils.dip2px.
            layout.addView(child, LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(50));
            if (i != (list.size() - 1)) {
                View v = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                v.setBackgroundColor(getResources().getColor(R.color.line));
                layout.addView(v, params);
            }
            i++;
        }
        tvCancel.setOnClickListener(v -> {
            // onCancel decides the outcome: true closes the dialog, false leaves it open.
            if(callback.onCancel()) dismiss();
        });
    }

    private View getChildView(LinearLayout layout, final CharSequence label) {
        TextView textView = new TextView(getContext());
        textView.setText(label);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, ScreenUtils.dip2px(10), 0, ScreenUtils.dip2px(10));
        textView.setTextColor(0xff3e9dff);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // A row click always dismisses after reporting the label, so onClickItem cannot keep the
        // dialog open, unlike onCancel.
        textView.setOnClickListener(v -> {
            callback.onClickItem(label);
            dismiss();
        });
        return textView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside the sheet also closes it, and that path does not call onCancel.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    protected boolean controllWindowAttrbuteSelf() {
        return true;
    }

    @Override
    protected float widthPercent() {
        return 1;
    }

    public interface Callback {
        void onClickItem(CharSequence label);

        /**
         * 触发 取消按钮
         * return false  访问继续弹窗
         */
        boolean onCancel();
    }

    @Override
    protected int[] getStyle() {
        return new int[]{
                0
                ,
                R.style.dialog_bottom
        };
    }

    @Override
    protected void onWindowControll(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchors the window to the bottom; the attributes are written back with setAttributes so
        // that the change takes effect.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
    }

}
