/*
 * Takes a six-digit code through a hidden ImeDelBugFixedEditText and marks each entered digit by
 * making its cell visible; the cells never receive the digit text. Each new digit goes into the
 * first empty slot of passwords, and the field is reset to the first digit, so every later
 * keystroke arrives as a two-character string. Deletes empty the highest filled slot. When the
 * sixth slot fills, the listener gets the joined digits 200 ms later, once until a delete or
 * cleanPsw. A focus request shows the soft keyboard after a 200 ms delay.
 */
package com.veltaza.module_common.widget.passwordview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.veltaza.module_common.R;

public class GridPasswordView1 extends LinearLayout {


    /**
     * 密码项数量，默认6个
     */
    private static final int DEFAULT_PASSWORD_LENGTH = 6;
    private static final String DEFAULT_TRANSFORMATION = "●";

    /**
     * Cell i is visible exactly while passwords[i] holds a digit.
     */
    private final TextView[] mPwdVies = new TextView[DEFAULT_PASSWORD_LENGTH];

    /**
     * Null marks an empty slot; digits go into the first null and deletes take the highest filled
     * index, keeping filled slots together at the front.
     */
    private final String[] passwords = new String[DEFAULT_PASSWORD_LENGTH];
    /**
     * Blocks a second completion callback until a delete or cleanPsw resets it.
     */
    private boolean inputComplete = false;
    private ImeDelBugFixedEditText mInputView;
    private PasswordTransformationMethod mTransformationMethod;
    private OnPayPasswordListener onPayPasswordListener;
    private final ImeDelBugFixedEditText.OnDelKeyEventListener onDelKeyEventListener = new
            ImeDelBugFixedEditText.OnDelKeyEventListener() {
                @Override
                public void onDeleteClick() {
                    inputComplete = false;
                    // Scans from the end so only the latest digit goes: with slots 0 to 3 filled,
                    // slot 3 is cleared. An empty entry leaves everything unchanged.
                    for (int i = mPwdVies.length - 1; i >= 0; i--) {
                        if (passwords[i] != null) {
                            mPwdVies[i].setVisibility(INVISIBLE);
                            passwords[i] = null;
                            break;
                        }
                    }
                }
            };
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null) {
                return;
            }
            String newStr = s.toString();
            // A single character means the field was empty, so it lands in slot 0 and only that
            // cell's visibility changes.
            if (newStr.length() == 1) {//首次输入
                passwords[0] = newStr;
                mPwdVies[0].setVisibility(VISIBLE);
            } else if (newStr.length() == 2) {
                String newNum = newStr.substring(1);
                for (int i = 0; i < passwords.length; i++) {
                    if (passwords[i] == null) {
                        passwords[i] = newNum;
                        mPwdVies[i].setVisibility(VISIBLE);
                        break;
                    }
                }
                // The watcher is detached while the field is reset to the first digit, so setText
                // does not re-enter here; the caret then moves after that digit so the next
                // keystroke appends.
                mInputView.removeTextChangedListener(this);
                mInputView.setText(passwords[0]);
                if (mInputView.getText().length() >= 1) {
                    mInputView.setSelection(1);
                }
                mInputView.addTextChangedListener(this);
            }

            // The flag is set before posting, so text changes during the 200 ms wait post no
            // second callback.
            if (passwords[DEFAULT_PASSWORD_LENGTH - 1] != null && !inputComplete) {
                inputComplete = true;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (onPayPasswordListener != null) {
                            onPayPasswordListener.onInput(getPassword());
                        }
                    }
                }, 200);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 此监听处于不可用状态，删除事件由{@link ImeDelBugFixedEditText}处理
     */
    @Deprecated
    private final View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {//只监听按键被按下
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {//只监听删除点击
                    inputComplete = false;
                    onDelKeyEventListener.onDeleteClick();
                    return true;
                }
            }
            return false;
        }
    };

    public GridPasswordView1(Context context) {
        super(context);
        init(context);
    }

    public GridPasswordView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GridPasswordView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GridPasswordView1(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * 初始化属性
     *
     * @param context
     */
    private void init(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);

        // 加载默认样式
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and added as the only child; the layout must hold inputView
        // and tv_pwd_1 to tv_pwd_6.
        View childView = inflater.inflate(R.layout.view_pay_gridpasswordview1, null, false);
        addView(childView);
        mTransformationMethod = new CustomPasswordTransformationMethod(DEFAULT_TRANSFORMATION);
        mInputView = childView.findViewById(R.id.inputView);
        mInputView.addTextChangedListener(textWatcher);
        mInputView.setDelKeyEventListener(onDelKeyEventListener);
        mInputView.setTransformationMethod(mTransformationMethod);
        mInputView.setTextColor(Color.TRANSPARENT);
        mPwdVies[0] = childView.findViewById(R.id.tv_pwd_1);
        mPwdVies[1] = childView.findViewById(R.id.tv_pwd_2);
        mPwdVies[2] = childView.findViewById(R.id.tv_pwd_3);
        mPwdVies[3] = childView.findViewById(R.id.tv_pwd_4);
        mPwdVies[4] = childView.findViewById(R.id.tv_pwd_5);
        mPwdVies[5] = childView.findViewById(R.id.tv_pwd_6);
        inputComplete = false;

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                forceInputViewGetFocus();
            }
        });
    }


    public void setOnPayPasswordListener(OnPayPasswordListener
                                                 onPayPasswordListener) {
        this.onPayPasswordListener = onPayPasswordListener;
    }


    /**
     * 延迟弹出软键盘
     */
    public void forceInputViewGetFocus() {
        // Unlike a focus request, this asks KeyboardUtils to show the soft keyboard for the field
        // after 200 ms on the field's queue; it is also run on each tap of the widget.
        mInputView.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(mInputView, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    public ImeDelBugFixedEditText getInputView() {
        return mInputView;
    }

    /**
     * Concatenates non-empty slots in order, so a full entry yields six digits.
     */
    private String getPassword() {
        StringBuilder sbuilder = new StringBuilder();
        for (String str : passwords) {
            if (!TextUtils.isEmpty(str)) {
                sbuilder.append(str);
            }

        }
        return sbuilder.toString();
    }

    public void cleanPsw() {
        // Resets the flag, empties every filled slot and hides its cell; the field's text is not
        // changed.
        inputComplete = false;
        for (int i = 0; i < DEFAULT_PASSWORD_LENGTH; i++) {
            if (passwords[i] != null) {
                mPwdVies[i].setVisibility(INVISIBLE);
                passwords[i] = null;
            }
        }
    }

    public interface OnPayPasswordListener {

        void onInput(String password);

        void onCancel();

    }
}
