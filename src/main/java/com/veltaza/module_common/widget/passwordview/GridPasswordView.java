/*
 * Takes a six-digit PIN in a PassGuardEdit with its own keyboard and, once six digits are in,
 * hands the field and a server-issued cipher key to the listener. The watcher mirrors the field
 * length onto six cells. On the sixth digit it stops the keyboard and either reports with the key
 * it holds or first fetches one. openPassGuardKeyBoard, refreshCipherKey and getCipherKey each
 * request QUERY_CIPHER_KEY with applyCount 1, keep the first returned entry's key in cipherKey and
 * set it on the field. They differ in what follows: starting the keyboard, reporting, or nothing.
 * After each report a fresh key is fetched for the next entry.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;
import cn.passguard.SynKeyboardInput;
import cn.passguard.doAction;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.torrelia.aliyun_player.common.utils.ThreadUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.constants.Constants;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.PlugRandomKeyEntity;

import java.util.HashMap;
import java.util.Map;

public class GridPasswordView extends LinearLayout {


    /**
     * 密码项数量，默认6个
     */
    private static final int DEFAULT_PASSWORD_LENGTH = 6;
    private static final String DEFAULT_TRANSFORMATION = "●";
    /**
     * Passed unchanged as the third argument of every onInput call.
     */
    private static final int ENCRYPTTYPE = 2;

    private TextView[] mPwdVies = new TextView[DEFAULT_PASSWORD_LENGTH];

    /**
     * Most recently fetched key; empty until a fetch succeeds, and replaced after each report so
     * the next entry uses a new one.
     */
    private String cipherKey;
    private PassGuardEdit mInputView;
    private PasswordTransformationMethod mTransformationMethod;
    private OnPayPasswordListener onPayPasswordListener;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The loops index mPwdVies by this length, which stays within its six entries because
            // initPassGuardEdit caps the field at six characters.
            int passwordCount = s.length();
            // Cells before the length are shown and the rest hidden: at length 4, cells 0 to 3 are
            // visible and 4 and 5 invisible, so deleting hides cells again.
            for (int i = 0; i < passwordCount; i++) {//显示个数
                mPwdVies[i].setVisibility(VISIBLE);
            }
            for (int i = passwordCount; i < mPwdVies.length; i++) {
                mPwdVies[i].setVisibility(INVISIBLE);
            }
            // Nothing is reported while no listener is set, even with six digits entered.
            if (s.length() == DEFAULT_PASSWORD_LENGTH && onPayPasswordListener != null) {
                mInputView.StopPassGuardKeyBoard();
                // Without a key yet, refreshCipherKey fetches one and reports when it arrives.
                // Otherwise the report goes out at once with the held key, and getCipherKey then
                // replaces it.
                if (TextUtils.isEmpty(cipherKey)) {
                    refreshCipherKey();
                } else {
                    onPayPasswordListener.onInput(mInputView, cipherKey, ENCRYPTTYPE);
                    getCipherKey();
                }
            }
        }
    };

    public GridPasswordView(Context context) {
        super(context);
        init(context);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr, int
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
        View childView = inflater.inflate(R.layout.view_pay_gridpasswordview, null, false);
        addView(childView);
        mTransformationMethod = new CustomPasswordTransformationMethod(DEFAULT_TRANSFORMATION);
        mPwdVies[0] = childView.findViewById(R.id.tv_pwd_1);
        mPwdVies[1] = childView.findViewById(R.id.tv_pwd_2);
        mPwdVies[2] = childView.findViewById(R.id.tv_pwd_3);
        mPwdVies[3] = childView.findViewById(R.id.tv_pwd_4);
        mPwdVies[4] = childView.findViewById(R.id.tv_pwd_5);
        mPwdVies[5] = childView.findViewById(R.id.tv_pwd_6);
        mInputView = childView.findViewById(R.id.inputView);
        mInputView.addTextChangedListener(textWatcher);
        mInputView.setTransformationMethod(mTransformationMethod);
        mInputView.setTextColor(Color.TRANSPARENT);
        mInputView.needScrollView(true);
        mInputView.setScrollView(mInputView);
        // The input field is fully configured here before the first focus request below.
        initPassGuardEdit(mInputView);

        forceInputViewGetFocus();

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                forceInputViewGetFocus();
            }
        });
    }

    /**
     * Configures the PassGuardEdit: license, public key, six-character limit, digit-only input on
     * a number pad, and key reordering. initPassGuardKeyBoard is called last, after every setting
     * is applied. The parameter is the same object as the field.
     */
    private void initPassGuardEdit(PassGuardEdit mInputView) {
        // 传入已申请的license
        PassGuardEdit.setLicense(Constants.PGE_LICENSE);

        // 传入加密公钥字符串
        mInputView.setPublicKey(Constants.PGE_PUBLIC_KEY);

        // 最大长度
        mInputView.setMaxLength(6);

        mInputView.setClip(false);

        // 按键弹出效果开关
        mInputView.setButtonPress(true);

        // 按键弹出效果的动画开关
        mInputView.setButtonPressAnim(true);

        mInputView.setWatchOutside(true);

        // The pattern matches a single decimal digit.
        mInputView.setInputRegex("[0-9]");
        mInputView.useNumberPad(true);

        // 密码框输入类型
        mInputView.setInputType(0);

        mInputView.setReorder(PassGuardEdit.KEY_CHAOS_SWITCH_VIEW);

        // The sync, hide and show hooks are registered as no-ops, so keyboard events trigger
        // nothing extra in this view.
        SynKeyboardInput synKeyboardInput = action -> {
        };

        mInputView.setSynKeyboardInput(synKeyboardInput);

        doAction d = new doAction() {
            @Override
            public void doActionFunction() {
            }
        };

        mInputView.setKeyBoardHideAction(d);

        doAction s = new doAction() {

            @Override
            public void doActionFunction() {
            }
        };

        mInputView.setKeyBoardShowAction(s);
        mInputView.initPassGuardKeyBoard();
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

    public PassGuardEdit getInputView() {
        return mInputView;
    }

    /**
     * Fetches a key and opens the keyboard only after it arrives, so entry begins with a key set
     * on the field. On error a toast shows and the keyboard stays closed.
     */
    public void openPassGuardKeyBoard() {
        Map<String, String> params = new HashMap<>();
        params.put("applyCount", "1");
        HttpHelper.get(TorreLiaApi.QUERY_CIPHER_KEY, params, new CallbackAdapter<PlugRandomKeyEntity>() {
            @Override
            public void onSuccess(PlugRandomKeyEntity data) {
                if (data != null) {
                    // Only the first entry of the returned list is read, matching the applyCount
                    // of 1 in the request.
                    cipherKey = data.getMapList().get(0).getPlugRandomKey();
                    mInputView.setCipherKey(cipherKey);
                    mInputView.StartPassGuardKeyBoard();
                }
            }

            @Override
            public void onError(String errorCode, int statusCode, String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    /**
     * Opens the keyboard with whatever key the field already holds, without a request.
     */
    public void startPassGuardKeyBoard() {
        mInputView.StartPassGuardKeyBoard();
    }

    /**
     * Used when six digits are in but no key is held: once a key arrives it reports the entry and
     * then asks for another key for the next entry.
     */
    public void refreshCipherKey() {
        Map<String, String> params = new HashMap<>();
        params.put("applyCount", "1");
        HttpHelper.get(TorreLiaApi.QUERY_CIPHER_KEY, params, new CallbackAdapter<PlugRandomKeyEntity>() {
            @Override
            public void onSuccess(PlugRandomKeyEntity data) {
                if (data != null) {
                    cipherKey = data.getMapList().get(0).getPlugRandomKey();
                    mInputView.setCipherKey(cipherKey);
                    onPayPasswordListener.onInput(mInputView, cipherKey, ENCRYPTTYPE);
                    getCipherKey();
                }
            }

            @Override
            public void onError(String errorCode, int statusCode, String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    /**
     * Only stores a new key, leaving the listener and keyboard alone; a failed fetch leaves the
     * previous key in place.
     */
    public void getCipherKey() {
        Map<String, String> params = new HashMap<>();
        params.put("applyCount", "1");
        HttpHelper.get(TorreLiaApi.QUERY_CIPHER_KEY, params, new CallbackAdapter<PlugRandomKeyEntity>() {
            @Override
            public void onSuccess(PlugRandomKeyEntity data) {
                if (data != null) {
                    cipherKey = data.getMapList().get(0).getPlugRandomKey();
                    mInputView.setCipherKey(cipherKey);

                }
            }

            @Override
            public void onError(String errorCode, int statusCode, String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    /**
     * Posted to the UI thread so callers on any thread can clear the field.
     */
    public void cleanPsw() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInputView.clear();
            }
        });
    }

    public interface OnPayPasswordListener {

        void onInput(PassGuardEdit inputView, String cipherKey, int encryptType);

        void onCancel();

    }
}
