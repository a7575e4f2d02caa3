/*
 * A bottom sheet with one question entry and a cancel button, sized to the full display width with
 * a slide animation. Tapping the question calls the optional QuestionDialogInterface.onItem and
 * then dismisses; cancel only dismisses.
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

public class QuestionDialog extends Dialog {

    private Context mContext;

    public QuestionDialog(Context context) {
        super(context, R.style.AddressPickerStyle );
        mContext = context;
        initViews();
    }

    TextView question,btnCancle;
    /**
     * The constructor calls this method, so each instance has its content and window placement set
     * before it is first shown.
     */
    private void initViews() {
        setContentView(R.layout.question_dialog);
        question =  (TextView) findViewById(R.id.question);
        btnCancle =  (TextView) findViewById(R.id.btnCancle);
        Window window = this.getWindow();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.address_picker_animation);
        lp.width = d.widthPixels ;
        window.setAttributes(lp);
        btnCancle.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        question.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, the tap just closes the sheet. onItem
                // runs before dismiss.
                if(anInterface != null){
                    anInterface.onItem();
                }
                dismiss();
            }
        });
    }



    QuestionDialogInterface anInterface;

    public interface QuestionDialogInterface{
        void onItem();
    }

    public void setQuestionDialogInterface(QuestionDialogInterface questionDialogInterface) {
        this.anInterface = questionDialogInterface;
    }

}
