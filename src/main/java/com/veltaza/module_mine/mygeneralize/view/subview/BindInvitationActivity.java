package com.veltaza.module_mine.mygeneralize.view.subview;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.databinding.ActivityBindInvitationBinding;
import com.veltaza.module_mine.mygeneralize.presenter.BindInvitationPresenter;
import com.veltaza.module_mine.mygeneralize.presenter.contract.BindInvitationContract;

/**
 * Binds the user to an inviter by invite code: the code comes from a scanned invite link or a web
 * page ("code" extra), or is typed in. Without a code on open, the server's check may propose one.
 */
public class BindInvitationActivity extends BaseMvpActivity<BindInvitationPresenter>
        implements BindInvitationContract.IView, TitleView.OnIvLeftClickedListener {

    ActivityBindInvitationBinding binding;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_invitation;
    }

    @Nullable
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
    protected void onHandleIntent(Intent mIntent) {
        code = mIntent.getStringExtra("code");
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleView.setTitle("绑定邀请码");
        binding.titleView.setOnIvLeftClickedListener(this);
        binding.bdan.setText("绑定");
        binding.bdan.setOnClickListener(v -> bind());
        if (!TextUtils.isEmpty(code)) {
            binding.yqm.setText(code);
        } else {
            basePresenter.getRelationCreatedCheck();
        }
    }

    private void bind() {
        String inviteCode = binding.yqm.getText().toString().trim();
        if (TextUtils.isEmpty(inviteCode)) {
            showToast("请输入邀请码");
            return;
        }
        // Invite codes are compared ignoring case, as the scanner does.
        if (inviteCode.equalsIgnoreCase(Session.INSTANCE.getLoginResult().getInviteCode())) {
            showToast("不可与自己绑定推荐关系，请换人绑定");
            return;
        }
        getRelationCreatedStart();
        basePresenter.getRelationCreated(Session.INSTANCE.getLoginResult().memberId, inviteCode);
    }

    @Override
    public void getRelationCreatedStart() {
        binding.bdan.setEnabled(false);
    }

    @Override
    public void getRelationCreatedSuccess() {
        showToast("添加推荐人成功");
        finish();
    }

    @Override
    public void getRelationCreatedError(String msg) {
        binding.bdan.setEnabled(true);
        showToast(TextUtils.isEmpty(msg) ? "添加推荐人失败" : msg);
    }

    /** The check proposes a code; it fills the field only when nothing was typed. */
    @Override
    public void getRelationCreatedCheck(String msg) {
        if (!TextUtils.isEmpty(msg) && binding.yqm.getText().length() == 0) {
            binding.yqm.setText(msg);
        }
    }

    @Override
    public void onIvLeftClicked() {
        finish();
    }
}
