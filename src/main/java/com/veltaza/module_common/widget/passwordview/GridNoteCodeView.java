/*
 * Collects a six-digit code through one hidden edit field and shows each digit in its own cell.
 * The watcher stores each new character in the next empty slot of passwords and shows the matching
 * TextView. It then resets the field to the first digit, so each later keystroke arrives as a
 * two-character string. A paste of six or seven characters fills every slot at once from its last
 * six characters. Deletes come through onDelKeyEventListener and empty the highest filled slot.
 * When the sixth slot fills, the listener receives the joined digits 200 ms later, once per
 * completion.
 */
package com.veltaza.module_common.widget.passwordview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.module_common.R;

public class GridNoteCodeView extends LinearLayout {


    /**
     * 密码项数量，默认6个
     */
    private static final int DEFAULT_PASSWORD_LENGTH = 6;
    private static final String DEFAULT_TRANSFORMATION = "●";

    /**
     * One cell per slot, index for index with passwords: a cell is made VISIBLE when its slot
     * fills and INVISIBLE when the slot is emptied.
     */
    private TextView[] mPwdVies = new TextView[DEFAULT_PASSWORD_LENGTH];

    /**
     * Entered digits, null marking an empty slot. Filling always takes the first null and deleting
     * the highest filled index, so filled slots stay together at the front.
     */
    private String[] passwords = new String[DEFAULT_PASSWORD_LENGTH];
    /**
     * Set when the sixth slot fills and the callback is posted; it blocks another post until a
     * delete or cleanPsw clears it.
     */
    private boolean inputComplete = false;
    private ImeDelBugFixedEditText mInputView;
    private CustomPasswordTransformationMethod mTransformationMethod;
    private OnPayPasswordListener onPayPasswordListener;
    private ImeDelBugFixedEditText.OnDelKeyEventListener onDelKeyEventListener = new
            ImeDelBugFixedEditText.OnDelKeyEventListener() {
                @Override
                public void onDeleteClick() {
                    inputComplete = false;
                    // Walks back from the end so only the latest digit goes: with slots 0 to 2
                    // filled, slot 2 is nulled and its cell hidden. With nothing filled the loop
                    // does nothing.
                    for (int i = mPwdVies.length - 1; i >= 0; i--) {
                        if (passwords[i] != null) {
                            mPwdVies[i].setVisibility(INVISIBLE);
                            passwords[i] = null;
                            break;
                        }
                    }
                }
            };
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
            // One character means the field was empty, so it becomes slot 0, overwriting whatever
            // was there.
            if (newStr.length() == 1) {//首次输入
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
                // The watcher is detached during the reset, otherwise setText would re-enter this
                // method with a one-character string.
                mInputView.removeTextChangedListener(this);
                mInputView.setText(passwords[0]);
                // The caret goes after the kept digit so the next keystroke appends and lands in
                // the two-character case again. When slot 0 is null the field ends up empty, and
                // the length check keeps setSelection(1) off it.
                if (mInputView.getText().length() >= 1) {
                    mInputView.setSelection(1);
                }
                mInputView.addTextChangedListener(this);
            } else if (newStr.length() == 6 || newStr.length() == 7) {//对粘贴后的处理
                // Only the last six characters are used: pasting "1234567" fills the slots with 2
                // through 7. Lengths 3 to 5 match no branch and store nothing.
                char[] ch = newStr.substring(newStr.length() - 6).toCharArray();
                for (int i = 0; i < ch.length; i++) {
                    passwords[i] = ch[i] + "";
                    mPwdVies[i].setText(ch[i] + "");
                    mPwdVies[i].setVisibility(VISIBLE);
                }
                mInputView.removeTextChangedListener(this);
                mInputView.setText(passwords[0]);
                if (mInputView.getText().length() >= 1) {
                    mInputView.setSelection(1);
                }
                mInputView.addTextChangedListener(this);
            }

            // The last slot is only reached once all earlier ones are filled, so it alone marks
            // completion. The flag is set before posting, so further changes during the 200 ms
            // wait post nothing more.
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
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {//只监听按键被按下
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {//只监听删除点击
                    inputComplete = false;
                    onDelKeyEventListener.onDeleteClick();
                    LogUtils.i("MY-LOG", "edit的内容->" + mInputView.getText().toString());
                    return true;
                }
            }
            return false;
        }
    };

    public GridNoteCodeView(Context context) {
        super(context);
        init(context);
    }

    public GridNoteCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GridNoteCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GridNoteCodeView(Context context, AttributeSet attrs, int defStyleAttr, int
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
        // Inflated without a parent, then added as the single child; the layout must provide
        // inputView and the six tv_pwd_ ids looked up below.
        View childView = inflater.inflate(R.layout.view_note_code, null, false);
        addView(childView);
        mTransformationMethod = new CustomPasswordTransformationMethod(DEFAULT_TRANSFORMATION);
        mInputView = childView.findViewById(R.id.inputView);
        mInputView.addTextChangedListener(textWatcher);
        mInputView.setDelKeyEventListener(onDelKeyEventListener);
        mInputView.setTransformationMethod(mTransformationMethod);
        // Transparent text keeps the field's own characters unseen, leaving the six cells as the
        // only display.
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
     * 强制输入框获取焦点
     */
    public void forceInputViewGetFocus() {
        mInputView.setFocusable(true);
        mInputView.setFocusableInTouchMode(true);
        mInputView.requestFocus();
    }

    public EditText getInputView() {
        return mInputView;
    }

    /**
     * Joins non-empty slots in index order; a full entry gives six characters, an empty one gives
     * "".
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
        // Clears the flag and every filled slot with its cell; the input field's own text is left
        // as it is.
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
