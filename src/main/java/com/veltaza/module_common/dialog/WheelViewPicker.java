/*
 * Shows a bottom-sheet dialog that holds a single string WheelView with Cancel and Confirm
 * buttons. The window spans the full screen width and 40% of its height. The selection listener
 * keeps the chosen text and index in fields, and Confirm passes them to the optional
 * AdvertTypePickerInterface before it dismisses; Cancel dismisses without calling it.
 */
package com.veltaza.module_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veltaza.module_common.R;
import com.veltaza.module_common.view.selector.view.WheelView;

import java.util.List;

public class WheelViewPicker extends Dialog {
    TextView tvCancel, tvConfirm,tvTitle;
    WheelView wheelView;

    /**
     * Set only by the wheel's selection listener, so it holds the text of the last item the
     * listener reported.
     */
    String typeContent;
    int selectPosition ;
    AdvertTypePickerInterface anInterface;

    private Context mContext;


    public WheelViewPicker(Context context) {
        super(context, R.style.AddressPickerStyle);
        this.mContext = context;
        // Runs in the constructor, so the views and listeners are ready as soon as the dialog
        // object exists.
        this.initViews();
    }

    private void initViews() {
        this.setContentView(R.layout.advert_type_picker);
        tvCancel = (TextView) this.findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) this.findViewById(R.id.tv_confirm);
        wheelView = (WheelView) this.findViewById(R.id.wheelView);
        tvTitle = (TextView) this.findViewById(R.id.tvTitle);
        Window window = this.getWindow();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.address_picker_animation);

        lp.width = d.widthPixels;
        // The height is 40% of the screen height truncated to an int; on a 2001-pixel-tall screen,
        // 2001 * 0.4 = 800.4 becomes 800.
        lp.height = (int) (d.heightPixels * 0.4);
        window.setAttributes(lp);
        wheelView.setShowDivider(true);
        wheelView.setTextSize(18,true);
        wheelView.setLineSpacing(15, true);
        wheelView.setDividerColor(mContext.getResources().getColor(R.color.divide_line));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; without one, Confirm only dismisses.
                if (anInterface != null) {
                    anInterface.confirm(typeContent, selectPosition);
                }
                dismiss();
            }
        });

        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(WheelView<String> wheelView, String data, int position) {
                // Reads the text from the wheel's own data list at the reported position.
                typeContent = wheelView.getData().get(position);
                selectPosition = position;
            }
        });
    }


    public void setWheelViewDataList(List<String> wheelDataList , int position) {
        // Stores the given position even when it is out of range or the list is null or empty; the
        // wheel is updated only for a non-empty list, and it is moved only when the index lies
        // inside that list.
        selectPosition = position;
        if (wheelDataList != null && wheelDataList.size() > 0) {
            wheelView.setData(wheelDataList);
            if (position >= 0 && position < wheelDataList.size()) {
                wheelView.setSelectedItemPosition(position);
            }

        }
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    public void setAdvertTypePickerInterface(AdvertTypePickerInterface anInterface) {
        this.anInterface = anInterface;
    }



    public interface AdvertTypePickerInterface {
        /**
         * Receives the last text and index stored by the picker when Confirm is tapped.
         */
        void confirm(String typeContent, int selectPosition);
    }
}
