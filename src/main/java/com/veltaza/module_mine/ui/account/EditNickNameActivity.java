/*
 * Screen for editing the member's nickname. It prefills the field from the "nickname" intent
 * extra, caps input at 24 characters and sends the trimmed text through EditDataInfoPresenter when
 * the right title button is tapped. On success it writes the new name into the session login
 * result and returns it to the caller with result code 1004. On failure it shows the server
 * message in a confirm dialog.
 */
package com.veltaza.module_mine.ui.account;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.veltaza.module_common.widget.FilterEditText;
import com.veltaza.module_common.widget.TextWatcherAdapter;
import com.veltaza.module_mine.R;

public class EditNickNameActivity extends BaseMvpActivity<EditDataInfoPresenter> implements EditDataInfoContract.IView {
    private TitleView title;
    private AutoClearEditText etTorreliaNum;
    private TextView tvNumTips;
    private EmptyLayout empty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new EditDataInfoPresenter();
    }

    int textLength = 0;

    @Override
    protected void initView() {
        super.initView();
        // The title text changes only when a nickname was passed in; otherwise the layout's own
        // title stays.
        String nickname = getIntent().getStringExtra("nickname");
        if (!TextUtils.isEmpty(nickname)) {
            setNickName(nickname);
            title.setTitle("修改昵称");
        }
        etTorreliaNum.setCursorVisible(true);
        title.setTvRight(getResources().getString(R.string.complete));
        title.setTvRightTitleColor(getResources().getColor(R.color.color_228EFC));
        title.setOnIvLeftClickedListener(() -> finish());
        title.setOnTvRightClickedListener(() -> {
            // An empty trimmed name stops here with a toast, so only non-blank names reach the
            // presenter.
            String nickName = etTorreliaNum.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                ToastUtils.showShort(getResources().getString(R.string.input_nickname_tip));
                return;
            }
            MemberReqeustParm memberReqeustParm = new MemberReqeustParm();
            memberReqeustParm.setMemberId(Session.INSTANCE.getLoginResult().memberId);
            memberReqeustParm.setNickName(nickName);
            // Besides the nickname, the request carries mrSex -1 and the memberId from the session
            // login result.
            memberReqeustParm.setMrSex(-1);
            basePresenter.updateMember(memberReqeustParm);
        });
        etTorreliaNum.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Setting the shortened text fires this listener again, and the second pass sees
                // 24 characters or fewer and stops. For example, 30 typed characters become the
                // first 24 of the trimmed text, with the cursor at the end.
                String trim = etTorreliaNum.getText().toString().trim();
                if (trim.length() > 24) {
                    etTorreliaNum.setText(trim.substring(0, 24));
                    etTorreliaNum.setSelection(24);
                }
            }
        });
        // setFilters replaces any filters already on the field, leaving only SpaceFilter.
        etTorreliaNum.setFilters(new InputFilter[]{FilterEditText.SpaceFilter});
    }

    /**
     * Applies the same 24-character cap as the text watcher to the prefilled name and puts the
     * cursor after the last character.
     */
    private void setNickName(String nickName) {
        //超出24个字符时截断
        if (nickName.length() > 24) {
            etTorreliaNum.setText(nickName.substring(0, 24));
            etTorreliaNum.setSelection(24);
        } else {
            etTorreliaNum.setText(nickName);
            etTorreliaNum.setSelection(nickName.length());
        }

    }

    private void setTitleResuleBack() {
        Intent intent = new Intent();
        intent.putExtra("nickname", etTorreliaNum.getText().toString());
        setResult(1004, intent);
        finish();
    }

    @Override
    public void updateSuccess() {
        hideLoading();
        ToastUtils.showShort("修改成功");
        // The session gets the field's current text, which is also the value setTitleResuleBack
        // returns to the caller.
        Session.INSTANCE.getLoginResult().setNickName(etTorreliaNum.getText().toString());
        setTitleResuleBack();
    }

    @Override
    public void updateMessage(String msg) {
        hideLoading();
        DialogUtils.showCommonConfirmDialog2(this,null, msg, "确定", v -> {
        });
    }

    /**
     * showLoading and hideLoading pair the base loading state with the EmptyLayout: it is set to
     * error type 8 while loading and hidden afterwards.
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
        etTorreliaNum = (AutoClearEditText) view.findViewById(R.id.et_torrelia_num);
        tvNumTips = (TextView) view.findViewById(R.id.tv_num_tips);
        empty = (EmptyLayout) view.findViewById(R.id.empty);
    }
}
