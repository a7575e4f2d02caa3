/*
 * Screen for editing a friend's remark: it reads the friend id and current remark from the
 * launching Intent and shows the remark in an edit box capped at 24 characters. The right title
 * button either returns an unchanged remark at once or asks UpdateUserInfoPresenter to save it. On
 * success the new remark comes back as a RESULT_OK extra named "remark".
 */
package com.veltaza.torrelia.im.component.text_input;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.FastClickUtil;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.widget.FilterEditText;
import com.veltaza.module_common.widget.TextWatcherAdapter;

public class TextInputActivity extends BaseMvpActivity<UpdateUserInfoPresenter> implements UpdateUserInfoContract.IView {

    private TitleView title;
    private AutoClearEditText edFriendRemark;
    private String remark;
    private String friendMemberId;
    private boolean fromSetFriendMark;

    @Override
    protected void creatPresent() {
        basePresenter = new UpdateUserInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_input;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing "remark" extra leaves the field null; the isEmpty checks below accept that.
        friendMemberId = getIntent().getStringExtra("friendMemberId");
        remark = getIntent().getStringExtra("remark");
        fromSetFriendMark = getIntent().getBooleanExtra("fromSetFriendMark", false);
        title.setOnIvLeftClickedListener(() -> {
            hideSoftKeyboard();
            finish();
        });
        title.setTvRight("完成");
        title.setTvRightTitleColor(ContextCompat.getColor(this, R.color.color_43A0FB));
        title.setOnTvRightClickedListener(() -> {
            // Clicks that FastClickUtil reports as fast are dropped before any work is done.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            hideSoftKeyboard();
            String remark = edFriendRemark.getText().toString().trim();
            // The save is skipped only when the original remark is non-empty and equals the
            // trimmed text, e.g. original "Al" and typed " Al ". An empty original always goes to
            // the server, even when the text is empty too.
            if (!TextUtils.isEmpty(this.remark) && this.remark.equals(remark)) {
                Intent intent = new Intent();
                intent.putExtra("remark", remark);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // The local variable shadows the field, so the trimmed text is sent, with the
                // logged-in account's accid.
                basePresenter.updateFriendRemark(Session.INSTANCE.getLoginResult().accid, friendMemberId, remark);
            }
        });
        // Null becomes "", so setFriendRemark never receives null.
        setFriendRemark(TextUtils.isEmpty(remark) ? "" : remark);

        edFriendRemark.setFilters(new InputFilter[]{FilterEditText.SpaceFilter});
        edFriendRemark.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String trim = edFriendRemark.getText().toString().trim();
                // The setText call re-enters this callback, but the 24-character result no longer
                // exceeds the limit, so it stops. For example, a 25th character is cut off and the
                // cursor goes to the end.
                if (trim.length() > 24) {
                    edFriendRemark.setText(trim.substring(0, 24));
                    edFriendRemark.setSelection(24);
                }
            }
        });
    }

    /**
     * Applies the same 24-character cut as the text watcher and puts the cursor at the end.
     */
    private void setFriendRemark(String remark) {
        if (remark.length() > 24) {
            edFriendRemark.setText(remark.substring(0, 24));
            edFriendRemark.setSelection(24);
        } else {
            edFriendRemark.setText(remark);
            edFriendRemark.setSelection(remark.length());
        }
    }

    @Override
    public void bindView(View parent) {
        title = parent.findViewById(R.id.title);
        edFriendRemark = parent.findViewById(R.id.edFriendRemark);
    }


    @Override
    public void handleSuccess(String remark) {
        // setResult must come before finish for the caller to receive the remark.
        Intent intent = new Intent();
        intent.putExtra("remark", remark);
        setResult(RESULT_OK, intent);
        ToastUtils.showLong("设置成功");
        EaseImHelper.INSTANCE.initFriends();
        finish();
    }

    @Override
    public void handleError(String message) {
        // The message is ignored, and the screen stays open so the user can retry.
        ToastUtils.showLong("设置备注失败");
    }
}
