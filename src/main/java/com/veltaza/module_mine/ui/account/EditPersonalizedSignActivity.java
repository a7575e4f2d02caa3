/*
 * Screen for editing the member's personalized signature. It prefills the field from the "sign"
 * extra, shows a live character counter against 50, and on the right title button runs the text
 * through ShieldUtils before sending it with EditDataInfoPresenter. On success both the session
 * login result and the caller receive the saved text, the caller through result code 1005. A
 * failed update shows the server message in a confirm dialog.
 */
package com.veltaza.module_mine.ui.account;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.request.MemberReqeustParm;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.ShieldUtils;
import com.veltaza.module_mine.R;

public class EditPersonalizedSignActivity extends BaseMvpActivity<EditDataInfoPresenter> implements EditDataInfoContract.IView {
    private TitleView title;
    private AutoClearEditText etSign;
    private TextView tvSignNum;
    private EmptyLayout empty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_personalized_sign;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new EditDataInfoPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        String personalizSign = getIntent().getStringExtra("sign");
        // The counter is set here only when a signature was passed in; an empty start leaves it as
        // the layout defines until the first edit.
        if (!TextUtils.isEmpty(personalizSign)) {
            etSign.setText(personalizSign);
            tvSignNum.setText(personalizSign.length() + "/50");
        }
        etSign.setCursorVisible(true);
        title.setTvRight(getResources().getString(R.string.complete));
        title.setTvRightTitleColor(getResources().getColor(R.color.hotword));
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                // Back closes the screen without setting a result, so the caller gets no
                // signature when nothing was saved.
                finish();
            }
        });
        title.setTvRightTitleColor(getResources().getColor(R.color.hotword));
        title.setOnTvRightClickedListener(new TitleView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                // The emptiness check uses the untrimmed text, while the shield check below
                // receives the trimmed text.
                if (TextUtils.isEmpty(etSign.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.input_sign_tip));
                    return;
                }
                // pair.first decides whether the update goes ahead. pair.second is the text
                // actually saved and is also written back into the field, so the session and the
                // caller get that version rather than what was typed.
                Pair<Boolean, String> pair = ShieldUtils.checkContentWithTips(EditPersonalizedSignActivity.this, etSign.getText().toString().trim());
                if (pair.first) {
                    etSign.setText(pair.second);
                    showLoading();
                    MemberReqeustParm reqeustParm = new MemberReqeustParm();
                    reqeustParm.setMrSign(pair.second);
                    reqeustParm.setMemberId(Session.INSTANCE.getLoginResult().memberId);
                    // Only the signature and memberId are set on this request.
                    basePresenter.updateMember(reqeustParm);
                }
            }
        });
        etSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only reports the length; nothing in this listener limits the text to
                // 50 characters.
                tvSignNum.setText(s.length() + "" + "/50");
            }
        });
    }

    /**
     * The caller learns the new signature from result code 1005 and the "sign" extra.
     */
    private void setTitleResuleBack() {
        Intent intent = new Intent();
        intent.putExtra("sign", etSign.getText().toString());
        setResult(1005, intent);
        finish();
    }

    @Override
    public void updateSuccess() {
        hideLoading();
        ToastUtils.showShort("修改成功");
        Session.INSTANCE.getLoginResult().setMrSign(etSign.getText().toString());
        setTitleResuleBack();
    }

    @Override
    public void updateMessage(String msg) {
        hideLoading();
        DialogUtils.showCommonConfirmDialog2(this, null, msg, "确定", v -> {
        });
    }

    /**
     * The loading state also sets the EmptyLayout to error type 8, and hideLoading hides that
     * layout entirely.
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

    @Override
    public void bindView(View view) {
        title = (TitleView) view.findViewById(R.id.title);
        etSign = (AutoClearEditText) view.findViewById(R.id.et_sign);
        tvSignNum = (TextView) view.findViewById(R.id.tv_sign_num);
        empty = (EmptyLayout) view.findViewById(R.id.empty);
    }
}
