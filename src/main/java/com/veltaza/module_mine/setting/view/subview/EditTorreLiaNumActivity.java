/*
 * Activity that edits the logged-in member's account number: the field is prefilled from the
 * "torreliaNum" extra, checked for availability while the user types, and submitted through
 * EditTorreLiaNumPresenter. Each edit reaches afterTextChanged, which uses a Handler to delay work
 * by 900 ms: message 1 runs checkAccount, and messages 2 and 3 show the length toasts. The
 * presenter answers through the contract callbacks. These switch the tip text and icon, or, after
 * a successful update, return the new value to the caller. tvTip, img_tip and textLength are
 * shared between the text watcher and those callbacks.
 */
package com.veltaza.module_mine.setting.view.subview;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.ShieldUtils;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.setting.presenter.EditTorreLiaNumPresenter;
import com.veltaza.module_mine.setting.presenter.contract.EditTorreLiaNumContract;

/**
 * 修改秒音号
 */
public class EditTorreLiaNumActivity extends BaseMvpActivity<EditTorreLiaNumPresenter> implements EditTorreLiaNumContract.IView {

    private TitleView title;
    private AutoClearEditText etTorreliaNum;
    private TextView tvTip;
    private TextView tv_num_tips;
    private EmptyLayout empty;
    private ImageView img_tip;

    /**
     * Prefill value from the "torreliaNum" extra. When it is null or empty, the field keeps its
     * laid-out content.
     */
    String torreliaNum;

    /**
     * Holds the field length recorded when checkAccountResult reports the number as taken. It
     * starts at 0 and only checkAccountResult updates it.
     */
    int textLength = 0;//上一次输入框字符数
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_miao_yin_num;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new EditTorreLiaNumPresenter();
    }

    /**
     * 修改秒音号
     */
    private void editTorreliaNum() {
        TUIKitDialog dialog = new TUIKitDialog(this);
        dialog.builder();
        dialog.setCancelable(true);
        dialog.setCancelOutside(true);
        dialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // Session.INSTANCE.getLoginResult() must return a login result here, or reading
                // memberId throws.
                basePresenter.updateAccount(Session.INSTANCE.getLoginResult().memberId,etTorreliaNum.getText().toString().trim());
            }
        });
        dialog.setTitle("提示");
        LinearLayout linearLayout = dialog.getlLayout_alert_ll();
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.setGravity(Gravity.CENTER);
        TextView textView = new TextView(this);
        textView.setText("秒音号只允许修改一次哦～");
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.color_999999));
        linearLayout.addView(textView);
        dialog.show();
    }
    @Override
    protected void initView() {
        super.initView();

        torreliaNum = getIntent().getStringExtra("torreliaNum");//默认值为秒音号

        if (!TextUtils.isEmpty( torreliaNum )){
            etTorreliaNum.setText(torreliaNum);
        }

        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText("秒音号只允许修改一次哦");
        img_tip.setVisibility(View.VISIBLE);
        etTorreliaNum.setCursorVisible(true);
        title.setTvRight(getResources().getString(R.string.complete));
        title.setTvRightTitleColor(getResources().getColor(R.color.hotword));
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        title.setOnTvRightClickedListener(new TitleView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                //input the torrelia finish
                String num = etTorreliaNum.getText().toString().trim();
                // The checks run in order: empty, then fewer than 4 characters, then the content
                // check. Each failure stops before any request is made.
                if (TextUtils.isEmpty(num)){
                    ToastUtils.showShort( getResources().getString(R.string.torrelia_num_tip));
                    return;
                }
                //限制长度不小于4
                if(num.length() < 4){
                    ToastUtils.showShort("输入字符长度不能小于4个");
                    return;
                }
                // result.first decides whether to submit. result.second is written back into the
                // field and is the value sent, so the submitted text can differ from what was
                // typed.
                Pair<Boolean, String> result = ShieldUtils.checkContentWithTips(EditTorreLiaNumActivity.this,num);
                if(result.first) {
                    etTorreliaNum.setText(result.second);
                    showLoading();
                    basePresenter.updateAccount(Session.INSTANCE.getLoginResult().memberId,result.second);
                }
            }
        });
        etTorreliaNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删减字符后恢复默认提示
                if(s.length() < textLength){
                    tvTip.setText("秒音号只允许修改一次哦");
                    img_tip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Works as a debounce: any pending check is removed and a new one is queued.
                // Typing "abcd" and then "abcde" within 900 ms therefore sends a single
                // checkAccount.
                if (s.toString().length() >= 4) {
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 900);
                }
                // Message 2 is cleared on every edit, so only the latest short input shows its
                // toast. Message 3 is not removed before being queued, so each qualifying edit
                // queues its own toast.
                handler.removeMessages(2);
                if(s.toString().length() < 4){
                    handler.sendEmptyMessageDelayed(2, 900);
                }
                // At 30 or more characters the first branch has also queued message 1, so the
                // availability check still runs alongside this toast.
                if(s.toString().length() >= 30){
                    handler.sendEmptyMessageDelayed(3, 900);
                }
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Reads the field when the delayed message fires, not when it was queued, so
                    // the check uses the latest text.
                    String accountNum = etTorreliaNum.getText().toString().trim();
                    basePresenter.checkAccount(accountNum);
                    break;
                case 2:
                    ToastUtils.showShort("输入字符长度不可少于4个");
                    break;
                case 3:
                    ToastUtils.showShort("输入字符长度不可超过30个");
                    break;

            }

        }
    };

    /**
     * Called when the number is taken: it shows the already-registered message, hides the tip
     * icon, and stores the current length for onTextChanged.
     */
    @Override
    public void checkAccountResult() {
        textLength =  etTorreliaNum.getText().toString().length();
        tvTip .setVisibility(View.VISIBLE);
        tvTip.setText("该账号已被注册，请重新输入");
        img_tip.setVisibility(View.GONE);

    }

    /**
     * On a check error the default tip and icon are restored, and the message itself is not shown.
     */
    @Override
    public void checkAccountErrorMessage(String message) {
        tvTip.setText("秒音号只允许修改一次哦");
        img_tip.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateAccountResult() {
        // Loading is hidden first, and then backResult hands the value back and closes the screen.
        hideLoading();
        backResult();
    }

    @Override
    public void updateAccountErrorMessage(String message) {
        hideLoading();
        ToastUtils.showShort(message);
    }

    /**
     * Besides the base loading UI, the EmptyLayout is given error type 8, and hideLoading hides
     * that layout again.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        empty.setErrorType(8);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        empty.setVisibility(View.GONE);
    }

    private void backResult(){
        // The launching intent is reused as the result data, so its original extras go back along
        // with the new value.
        Intent intent = getIntent();
        intent.putExtra("torreliaNum",etTorreliaNum.getText().toString());
        // The caller receives result code 1002 with the untrimmed field text under "torreliaNum".
        setResult(1002,intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending checks and toasts so that none of them runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Assigns the view fields that initView and the presenter callbacks use, so it must run before
     * them.
     */
    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        etTorreliaNum = bindSource.findViewById(R.id.et_torrelia_num);
        tvTip = bindSource.findViewById(R.id.tv_tip);
        tv_num_tips = bindSource.findViewById(R.id.tv_num_tips);
        empty = bindSource.findViewById(R.id.empty);
        img_tip = bindSource.findViewById(R.id.img_tip);
    }
}
