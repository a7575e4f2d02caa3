package com.veltaza.module_mine.mygeneralize.view.subview;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.databinding.ActivityBindInvitationBinding;
import com.veltaza.module_mine.mygeneralize.presenter.BindInvitationPresenter;
import com.veltaza.module_mine.mygeneralize.presenter.contract.BindInvitationContract;

/**
 * Binds the member to the one who invited them: the invitation code is typed in, or arrives as the
 * "code" extra from a scanned invitation. On opening, the server's check says whether the member
 * may still bind; its message is shown. An empty code is refused before asking the server.
 */
public class BindInvitationActivity extends BaseMvpActivity<BindInvitationPresenter>
        implements BindInvitationContract.IView, TitleView.OnIvLeftClickedListener {

    private ActivityBindInvitationBinding binding;
    @Nullable
    private String scannedCode;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected View getBindingRoot() {
        binding = ActivityBindInvitationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void creatPresent() {
        basePresenter = new BindInvitationPresenter();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        scannedCode = intent.getStringExtra("code");
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleView.setOnIvLeftClickedListener(this);
        if (!TextUtils.isEmpty(scannedCode)) {
            binding.yqm.setText(scannedCode);
        }
        binding.bdan.setOnClickListener(v -> {
            String code = binding.yqm.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入邀请码");
                return;
            }
            basePresenter.getRelationCreated(Session.INSTANCE.getLoginResult().memberId, code);
        });
    }

    @Override
    protected void initData() {
        basePresenter.getRelationCreatedCheck();
    }

    @Override
    public void getRelationCreatedStart() {
    }

    @Override
    public void getRelationCreatedSuccess() {
        ToastUtils.showShort("绑定成功");
        finish();
    }

    @Override
    public void getRelationCreatedError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void getRelationCreatedCheck(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onIvLeftClicked() {
        finish();
    }
}
