/*
 * Lets the user edit a group's name. The current name and a serialized group bean come from the
 * intent, and a counter shows the name's length against MAX_LENGTH as the user types. Tapping the
 * right-hand text or using the keyboard's done/enter runs complete(), which validates the trimmed
 * text. It then fetches the group from the server so the presenter's update can reuse its
 * description and owner. The presenter answers through onGroupInfoUpdate, which closes the screen,
 * or handleError, which shows a toast.
 */
package com.veltaza.torrelia.im.component.team_set;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.internal.TextWatcherAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;
import com.veltaza.library.base.BaseActivity;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.FastClickUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.chat.bean.EMGroupInfoBean;
import com.veltaza.torrelia.im.component.contact.presenter.TeamInfoPresenter;

public class AdvancedTeamGroupNameActivity extends BaseActivity implements TeamInfoPresenter.Callback {

    // extra
    public static final String EXTRA_NAME = "EXTRA_NAME";

    // model
    private String nickName;
    /**
     * Passed unchanged as the invitation argument of every update request; nothing on this screen
     * changes it.
     */
    private String invitation = "1";
    private EMGroupInfoBean team;
    private TeamInfoPresenter presenter;

    /**
     * Shown as the counter's denominator and checked by complete() against the trimmed name.
     */
    private static final int MAX_LENGTH = 24;

    // view
    ImageView backPressIcon;
    TextView titleView, numberLimitTxt, rightTextView;
    private EditText regularTeamNickname;
    ImageView delNickNameImg;

    @Override
    protected int getLayoutId() {
        return R.layout.em_advanced_team_nickname_activity;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The presenter reports back through onGroupInfoUpdate and handleError, so its callback is
        // set here before any submission can happen.
        presenter = new TeamInfoPresenter();
        presenter.setCallback(this);
        nickName = getIntent().getStringExtra(EXTRA_NAME);
        if (nickName == null) {
            nickName = "";
        }
        team = (EMGroupInfoBean) getIntent().getSerializableExtra("team");
        titleView = findViewById(R.id.titleView);
        titleView.setText("编辑群名称");
        numberLimitTxt = findViewById(R.id.numberLimitTxt);

        backPressIcon = findViewById(R.id.backPressIcon);
        backPressIcon.setOnClickListener(v -> onBackPressed());

        delNickNameImg = findViewById(R.id.delNickNameImg);
        delNickNameImg.setOnClickListener(v -> regularTeamNickname.setText(""));

        rightTextView = findViewById(R.id.rightTextView);
        rightTextView.setOnClickListener(v -> {
            hideSoftKeyboard();
            complete();
        });

        // The text watcher is attached only after setText below, so the starting count is written
        // here by hand, e.g. 5/24 for a five-character name.
        if (nickName != null) {
            numberLimitTxt.setText(nickName.length() + "/" + MAX_LENGTH);
        }
        regularTeamNickname = findViewById(R.id.regular_team_nickname);
        regularTeamNickname.setHint("群名称");
        regularTeamNickname.setText(nickName);

        regularTeamNickname.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                super.onTextChanged(text, start, before, count);

                if (numberLimitTxt != null) {
                    String str = text.toString();
                    int length = str.length();
                    numberLimitTxt.setText(length + "/" + MAX_LENGTH);

                }
            }
        });

        // Consumes the release of Enter so it gets no further handling by the field; submission
        // comes from the editor-action listener below instead.
        regularTeamNickname.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else {
                return false;
            }
        });

        // The done action always submits; any other action submits only when it arrives with an
        // Enter key event, otherwise it is left to the system.
        regularTeamNickname.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    complete();
                    return true;

                default:
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        complete();
                        return true;
                    }
                    return false;
            }
        });
    }

    private void complete() {
        // Drops repeated calls in quick succession, since both the text button and the keyboard
        // can reach this method.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        final String groupName = regularTeamNickname.getText().toString().trim();
        // Checks run in order: length, then empty, then inner space. Length is measured after
        // trimming, so "abc " shows 4/24 in the counter but counts as 3 here.
        if (groupName.length() > MAX_LENGTH) {
            ToastUtils.showShort("群名称不能大于24个字符");
            return;
        }
        if (TextUtils.isEmpty(groupName)) {
            ToastUtils.showShort(R.string.team_name_toast);
            return;
        }

        // After trimming only interior spaces remain, so " team " is accepted as "team" while "my
        // team" is rejected.
        if (groupName.contains(" ")) {
            ToastUtils.showShort(R.string.now_allow_space);
            return;
        }
        // With no group bean nothing is sent. Otherwise the group is fetched from the server so
        // the update carries its current description and owner with the new name; the type value 1
        // is matched again in onGroupInfoUpdate.
        if (team != null)
            EaseImHelper.INSTANCE.getGroupManager().asyncGetGroupFromServer(team.getGroupTid(), new EMValueCallBack<EMGroup>() {
                @Override
                public void onSuccess(EMGroup value) {
                    presenter.updateGroupInfo(1, team.getGroupId() + "", groupName, value.getDescription(), team.getGroupAvatar(), invitation, value.getOwner(), Session.INSTANCE.getLoginResult().accid);
                }

                @Override
                public void onError(int error, String errorMsg) {
                    ToastUtils.showShort("系统异常，请稍后再试");
                }
            });
    }

    @Override
    public void onGroupInfoUpdate(int type) {
        // Only type 1, the value complete() sends, shows success and closes the screen; other
        // types are ignored.
        if (type == 1) {
            ToastUtils.showShort("操作成功");
            finish();
        }
    }

    @Override
    public void handleError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

}
