/*
 * Shows a bottom-anchored, screen-wide chooser with up to three option buttons and a cancel
 * button. The constructor sets the layout, styles the window and wires every button, so the text
 * setters work any time after construction. Each option reports its index 0, 1 or 2 to the
 * registered interface, if any, and then dismisses, while cancel dismisses without a report.
 * setTextMsg makes the second option visible, and setThirdTextMsg makes the third option and the
 * divider visible.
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

public class DynamicImagViewDialog extends Dialog {

    private Context mContext;
    TextView btnCancle;
    TextView btnChoose;
    TextView recording;
    TextView btnThird;
    View viewLine;

    DynamicImagViewDialogInterface anInterface;


    public DynamicImagViewDialog(Context context) {
        // The style is applied before initViews, so the window set up there already carries it.
        super(context, R.style.AddressPickerStyle);
        mContext = context;
        initViews();
    }


    private void initViews() {
        setContentView(R.layout.dynamic_img_dialog);
        btnChoose = findViewById(R.id.btnChoose);
        recording = findViewById(R.id.recording);
        btnThird = findViewById(R.id.btnThird);
        viewLine = findViewById(R.id.view_line);
        btnCancle = findViewById(R.id.btnCancle);

        // Window setup happens in the constructor, so gravity, animation and width apply from the
        // first show.
        Window window = getWindow();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.address_picker_animation);
        // The width is set in pixels from the display, e.g. 1080 on a 1080 px wide screen.
        lp.width = d.widthPixels;
        window.setAttributes(lp);
        //监听事件
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing interface still dismisses; the choice is simply not reported.
                if (anInterface != null) {
                    anInterface.confirmType(0);
                }
                dismiss();
            }
        });
        recording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (anInterface != null) {
                    anInterface.confirmType(1);
                }
                dismiss();
            }
        });

        btnThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (anInterface != null) {
                    anInterface.confirmType(2);
                }
                dismiss();
            }
        });
    }

    public void setTextMsg(String first, String second) {
        // The null checks cover views the layout did not provide.
        if (null != btnChoose) {
            btnChoose.setText(first);
        }
        if (null != recording) {
            recording.setText(second);
            // Setting the second label also shows that option.
            recording.setVisibility(View.VISIBLE);
        }
    }

    public void setThirdTextMsg(String third) {
        // The divider is shown together with the third option, so both must be present in the
        // layout to appear.
        if (this.viewLine != null) {
            viewLine.setVisibility(View.VISIBLE);
        }

        if (this.btnThird != null) {
            btnThird.setText(third);
            btnThird.setVisibility(View.VISIBLE);
        }
    }

    public void setDynamicImagViewDialogInterface(DynamicImagViewDialogInterface pickerInterface) {
        this.anInterface = pickerInterface;
    }

    /**
     * type is 0, 1 or 2 for the first, second and third option.
     */
    public interface DynamicImagViewDialogInterface {
        void confirmType(int type);
    }

}
