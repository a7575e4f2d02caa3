/*
 * Shows a bottom-anchored picker dialog holding one wheel of strings and reports the chosen index
 * through SelectListener. The constructor inflates the layout and wires everything at once, so the
 * wheel exists before setWheelViewDataList is called. mSelectType is shared state:
 * setWheelViewDataList seeds it, every wheel scroll updates it, and it is read only when confirm
 * is tapped.
 */
package com.veltaza.module_mine.ui.openshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.veltaza.module_common.view.selector.view.WheelView;
import com.veltaza.module_mine.R;

import java.util.List;

public class IdentitySelectDialog extends Dialog {

    private View mRootView;
    Context mContext;
    private SelectListener mSelectListener;
    private int mSelectType;
    private WheelView wheelView;

    public IdentitySelectDialog(Context context) {
        super(context, R.style.AddressPickerStyle);
        this.mContext = context;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_fragment_identity_select);

        wheelView = (WheelView) findViewById(R.id.wheelView);

        // Window attributes are edited after setContentView so the window already exists; the
        // gravity and animation make it a sheet that slides in from the bottom.
        Window window = getWindow();

        DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕宽、高
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.address_picker_animation);
        lp.width = (int) (d.widthPixels); // 宽度设置为屏幕宽度
        // On a screen 2000 pixels tall, the cast truncates 2000 * 0.38 to 760 pixels.
        lp.height = (int) (d.heightPixels * 0.38); // 高度设置为屏幕的0.38
        window.setAttributes(lp);

        wheelView.setShowDivider(true);
        wheelView.setTextSize(18, true);
        wheelView.setLineSpacing(20, true);
        wheelView.setDividerColor(mContext.getResources().getColor(R.color.divide_line));
        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, Object data, int position) {
                // Only the index is kept and the data argument is ignored, so callers map the
                // index back to their own list.
                mSelectType = position;
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm simply closes the dialog and the selection is lost.
                if (mSelectListener != null) {
                    mSelectListener.setSelectType(mSelectType);
                }
                dismiss();
            }
        });
    }

    public void setWheelViewDataList(List<String> list, int position) {
        // The position is stored before it is checked, so with an empty list or an out-of-range
        // index the wheel is untouched but confirm still reports this value until the user
        // scrolls.
        mSelectType = position;
        if (list != null && list.size() > 0) {
            wheelView.setData(list);
            if (position >= 0 && position < list.size()) {
                wheelView.setSelectedItemPosition(position);
            }
        }
    }


    /**
     * 选中回调
     */
    public interface SelectListener {
        /**
         * Receives the wheel index that is current when confirm is tapped; cancel never calls it.
         */
        void setSelectType(int type);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.mSelectListener = selectListener;
    }
}
