/*
 * Shows a gift-count text field with a send button. show() makes the view visible, puts the cursor
 * at the end of the field and raises the soft keyboard. The send button passes the trimmed text to
 * Callback.
 */
package com.veltaza.module_live.subview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltaza.module_live.R;

public class GiftInputCountView extends RelativeLayout implements View.OnClickListener {

    private Callback callback;
    private EditText et_gift_num;
    private TextView buttonSendGift;

    public GiftInputCountView(Context context) {
        this(context, null);
    }

    public GiftInputCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftInputCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.nim_message_activity_gift_count_layout, this);
        et_gift_num = findViewById(R.id.et_gift_num);
        buttonSendGift = findViewById(R.id.buttonSendGift);

        buttonSendGift.setOnClickListener(GiftInputCountView.this);

    }


    /**
     * 显示输入框并弹出软键盘
     */
    public void show() {
        setVisibility(VISIBLE);
        et_gift_num.setFocusable(true);
        et_gift_num.requestFocus();

        // Places the cursor after any text already typed, so new digits are added at the end.
        et_gift_num.setSelection(et_gift_num.getText().length());
        //弹出键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        imm.showSoftInput(et_gift_num, 0);
    }


    /**
     * 让输入框获取焦点
     */
    public void requestInnerFocus() {
        et_gift_num.requestFocus();
    }


    @Override
    public void onClick(View v) {
        //焦点移到本视图
        requestFocus();

        if (v.getId() == R.id.buttonSendGift) {
            if (callback != null) {
                // The text is only trimmed, not parsed, so it may be empty or non-numeric;
                // checking it is left to the callback.
                callback.onInputFinish(et_gift_num.getText().toString().trim());
            }
        }
    }

    public EditText getEditText() {
        return et_gift_num;
    }


    /**
     * Without a callback, pressing send only moves focus and sends nothing.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onInputFinish(String text);
    }

}
