/*
 * A four-digit code entry. A hidden EditText with transparent, masked text receives the keyboard
 * input, and four TextViews display the digits. The TextWatcher puts each new character into the
 * next empty slot of passwords and its TextView. It then resets the EditText to just the first
 * digit, so the next key press again produces a two-character string. The delete-key listener
 * clears the last filled slot. When the fourth slot is filled, afterTextChanged posts onInput
 * after 200 ms, but only if the joined code differs from the one reported last.
 */
package com.veltaza.module_common.widget.passwordview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.module_common.R;

public class FourCodeView extends LinearLayout {

    /**
     * Output the callback interface
     */
    public interface OnPayPasswordListener {
        void onInput(String strPassword);

        void onCancel();
    }

    // Store the 4 digits of the password
    private String[] passwords;
    // Record the last string passed to onInput, so the same input is not reported twice
    private String lastCallbackString;
    private ImeDelBugFixedEditText mInputView;
    // Masks the characters shown in the input view
    private CustomPasswordTransformationMethod mTransformationMethod;
    //最大长度
    private static final int DEFAULT_PASSWORD_LENGTH = 4;
    private static final String DEFAULT_TRANSFORMATION = "●";
    /**
     * mPwdVies[i] displays passwords[i] and is visible only while that slot is filled.
     */
    private TextView[] mPwdVies = new TextView[DEFAULT_PASSWORD_LENGTH];

    public FourCodeView(Context context) {
        super(context);
        passwords = new String[DEFAULT_PASSWORD_LENGTH];
        init(context);
    }

    public FourCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        passwords = new String[DEFAULT_PASSWORD_LENGTH];
        init(context);
    }

    public FourCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        passwords = new String[DEFAULT_PASSWORD_LENGTH];
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FourCodeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        passwords = new String[DEFAULT_PASSWORD_LENGTH];
        init(context);
    }

    /**
     * Scans from the end and clears only the highest filled slot. For example, with slots
     * "1","2","3",null, only the "3" at index 2 is cleared and its view hidden.
     */
    private ImeDelBugFixedEditText.OnDelKeyEventListener onDelKeyEventListener = new ImeDelBugFixedEditText.OnDelKeyEventListener() {

        @Override
        public void onDeleteClick() {
            // Cleared so that retyping the same four digits passes the duplicate check in
            // shouldNotifyCallback and is reported again.
            lastCallbackString = null;
            for (int i = mPwdVies.length - 1; i >= 0; i--) {
                if (passwords[i] != null) {
                    mPwdVies[i].setVisibility(INVISIBLE);
                    passwords[i] = null;
                    break;
                }
            }
        }
    };

    /**
     * Use invisible edittext to record keyboard input
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null) {
                return;
            }

            String newStr = s.toString();
            // A single character means the first digit was typed into an empty field, so it goes
            // into slot 0.
            if (newStr.length() == 1) {
                passwords[0] = newStr;
                mPwdVies[0].setText(newStr);
                mPwdVies[0].setVisibility(VISIBLE);
            } else if (newStr.length() == 2) {
                String newNum = newStr.substring(1);
                for (int i = 0; i < passwords.length; i++) {
                    if (passwords[i] == null) {
                        passwords[i] = newNum;
                        mPwdVies[i].setText(newNum);
                        mPwdVies[i].setVisibility(VISIBLE);
                        break;
                    }
                }
                // The watcher is removed during setText so the reset does not re-enter
                // onTextChanged. The cursor is put after the first digit so the next key is
                // appended.
                mInputView.removeTextChangedListener(this);
                mInputView.setText(passwords[0]);
                if (mInputView.getText().length() >= 1) {
                    mInputView.setSelection(1);
                }
                mInputView.addTextChangedListener(this);
            } else if (newStr.length() == 4) {
                char[] ch = newStr.toCharArray();
                for (int i = 0; i < ch.length; i++) {
                    passwords[i] = "" + ch[i];
                    mPwdVies[i].setText("" + ch[i]);
                    mPwdVies[i].setVisibility(VISIBLE);
                }
                mInputView.removeTextChangedListener(this);
                mInputView.setText(passwords[0]);
                if (mInputView.getText().length() >= 1) {
                    mInputView.setSelection(1);
                }
                mInputView.addTextChangedListener(this);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Notify the listener once all digits are entered
            if (shouldNotifyCallback()) {
                // The code is read when the runnable runs, 200 ms later, not when it is posted,
                // and the listener is also looked up at that point.
                postDelayed(() -> {
                    if (onPayPasswordListener != null) {
                        onPayPasswordListener.onInput(getPassword());
                    }
                }, 200);
            }
        }
    };

    public void setOnPayPasswordListener(OnPayPasswordListener listener) {
        onPayPasswordListener = listener;
    }

    private OnPayPasswordListener onPayPasswordListener;

    @Deprecated
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    onDelKeyEventListener.onDeleteClick();
                    LogUtils.i("MY-LOG", "edit的内容->" + mInputView.getText().toString());
                    return true;
                }
            }
            return false;
        }
    };

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        final LayoutInflater li = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View childView = li.inflate(R.layout.view_four_code, null, false);
        addView(childView);
        //Password replacement character
        mTransformationMethod = new CustomPasswordTransformationMethod(DEFAULT_TRANSFORMATION);
        mInputView = (ImeDelBugFixedEditText) childView.findViewById(R.id.inputView);
        mInputView.addTextChangedListener(textWatcher);
        mInputView.setDelKeyEventListener(onDelKeyEventListener);
        mInputView.setTransformationMethod(mTransformationMethod);
        // The transparent colour and the mask together keep the hidden field's contents unseen, so
        // digits appear only in the four TextViews.
        mInputView.setTextColor(Color.TRANSPARENT);

        mPwdVies[0] = (TextView) childView.findViewById(R.id.tv_pwd_1);
        mPwdVies[1] = (TextView) childView.findViewById(R.id.tv_pwd_2);
        mPwdVies[2] = (TextView) childView.findViewById(R.id.tv_pwd_3);
        mPwdVies[3] = (TextView) childView.findViewById(R.id.tv_pwd_4);

        // A tap anywhere on the row refocuses the hidden field and brings the keyboard back.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                forceInputViewGetFocus();
            }
        });
    }

    // Focus the hidden input view and show the soft keyboard
    public void forceInputViewGetFocus() {
        // Focusability is set again here before requesting focus, so the call works even if the
        // field was not focusable in touch mode.
        mInputView.setFocusable(true);
        mInputView.setFocusableInTouchMode(true);
        mInputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mInputView, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns whether the listener should be notified of a newly completed password
     */
    private boolean shouldNotifyCallback() {
        // For example, after "1234" has been reported once, a later change that still leaves
        // "1234" returns false. Deleting a digit clears lastCallbackString, so "1234" entered
        // again returns true.
        if (passwords[DEFAULT_PASSWORD_LENGTH - 1] == null) {
            return false;
        }
        String newStr = getPassword();
        if (newStr.equals(lastCallbackString)) {
            return false;
        } else {
            lastCallbackString = newStr;
            return true;
        }
    }

    public EditText getInputView() {
        return mInputView;
    }

    @NonNull
    private String getPassword() {
        StringBuilder sbuilder = new StringBuilder();
        for (String str : passwords) {
            if (!TextUtils.isEmpty(str)) {
                sbuilder.append(str);
            }
        }
        return sbuilder.toString();
    }

}
