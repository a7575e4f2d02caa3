/*
 * Shows a group's current notice and lets an admin publish, edit or delete it. Intent extras
 * supply the group id, team id and role. loadNotices asks the presenter for the notice. The
 * queryNoticesSuccess callback then either fills the details pane or, for an admin when no notice
 * exists, opens the publish form. The title-bar icon and text button switch between viewing and
 * editing, and a confirmation dialog comes before sendNotice or deleteNotice; each success
 * callback calls refreshList to query again and return to view mode. After a successful send, the
 * sent text is posted on EventBus as a GroupNoticeEvent for the team.
 */
package com.veltaza.torrelia.im.component.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.FastClickUtil;
import com.veltaza.library.util.NetUtils;
import com.veltaza.library.view.CircleImageView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.event.GroupNoticeEvent;
import com.veltaza.torrelia.im.component.contact.presenter.GroupNoticePresent;
import com.veltaza.torrelia.im.component.contact.presenter.contract.GroupNoticeContract;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.GroupNoticeModel;
import com.veltaza.module_common.utils.ShieldUtils;
import com.veltaza.module_common.utils.icezutils.AHintPopup;
import com.veltaza.module_common.utils.icezutils.DialogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 描    述：群公告
 */
public class GroupNoticeActivity extends BaseMvpActivity<GroupNoticePresent> implements GroupNoticeContract.IView {

    private static final String KEY_GROUP_ID = "KEY_GROUP_ID";
    private static final String KEY_IS_ADMIN = "KEY_IS_ADMIN";
    private static final String KEY_TEAMID_ID = "KEY_TEAMID_ID";
    /**
     * Caps the notice editor at 300 characters: the watcher in initViews trims anything beyond
     * this and the counter shows the current length out of it.
     */
    private static final int MAX_LENGTH = 300;

    private View rootView;
    private ImageView backPressIcon;
    private TextView titleView;
    private ImageView rightImg;
    private TextView rightTextView;

    private CircleImageView authorImgView;
    private TextView authorName;
    private TextView noticeTimeTxt;
    private TextView noticeContentTxt;
    private LinearLayout noticeDetailsLayout;
    private EditText sendEditView;
    private LinearLayout noticeSendLayout;
    private TextView numberLimitTxt;
    private ConstraintLayout clNoticeDetail;


    private long groupId;

    /**
     * The notice from the last query, or null when the group has none; it decides whether the
     * editor is prefilled, whether back() returns to view mode, and which notice id a delete
     * sends.
     */
    private GroupNoticeModel.ListBean detailesItem;
    /**
     * Holds the text as it was at confirmation, because sendNoticeSuccess clears the editor
     * through refreshList before imSendGroupNotice builds the event from this field.
     */
    private String currentSendNoticeContent;
    private String teamId;
    private int isAdmin; //1：管理员或者群主，2：成员

    private TextView noticeAdmin;

    /**
     * isAdmin uses the same codes as the field: 2 is a plain member, and any other value gets the
     * admin controls.
     */
    public static void startAction(Context context, long groupId, String teamId, int isAdmin) {
        Intent intent = new Intent(context, GroupNoticeActivity.class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        intent.putExtra(KEY_TEAMID_ID, teamId);
        intent.putExtra(KEY_IS_ADMIN, isAdmin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on resume unless the edit form is open.
        if (noticeSendLayout.getVisibility() != View.VISIBLE) {
            loadNotices();
        }
    }

    @Override
    protected void creatPresent() {
        basePresenter = new GroupNoticePresent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_notices;
    }

    /**
     * Shows the loading indicator before querying; the success and failure callbacks both hide it
     * again.
     */
    private void loadNotices() {
        showLoading();
        if (basePresenter != null) {
            basePresenter.queryNotices(groupId);
        }
    }


    @Override
    public void queryNoticesSuccess(GroupNoticeModel.ListBean result) {
        hideLoading();
        detailesItem = result;
        if (result != null) {
            noticeDetailsLayout.setVisibility(View.VISIBLE);
            authorName.setText(detailesItem.getMemberName());
            noticeContentTxt.setText(detailesItem.getNoticeContent());
            ImageLoaderUtil.loadCircleImg2(authorImgView, detailesItem.getMemberAvatar());
            noticeTimeTxt.setText(detailesItem.getNoticeTime());
            // The author block is hidden when the logged-in member sent the notice; the ids are
            // compared as text through String.valueOf, so sender 1001 matches memberId "1001".
            if (String.valueOf(detailesItem.getSendMember()).equals(Session.INSTANCE.getLoginResult().memberId)) {
                clNoticeDetail.setVisibility(View.GONE);
            } else {
                clNoticeDetail.setVisibility(View.VISIBLE);
            }
            noticeContentTxt.setVisibility(View.VISIBLE);
        } else {
            // A null result means the group has no notice yet, so an admin goes straight to
            // publish mode.
            if (isAdmin != 2) {
                publishView();
            }
        }
    }

    /**
     * Switches the title bar to publish mode; the "发布" label set here is what onClick later checks
     * to take the send branch.
     */
    private void publishView() {
        titleView.setText("发布群公告");
        rightImg.setVisibility(View.GONE);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText("发布");
        noticeDetailsLayout.setVisibility(View.GONE);
        noticeSendLayout.setVisibility(View.VISIBLE);
        sendEditView.setFocusable(true);
        sendEditView.setFocusableInTouchMode(true);
        sendEditView.requestFocus();
        sendEditView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftKeyboard(sendEditView);
            }
        }, 100);
    }

    /**
     * Reads and changes view fields such as rightImg and noticeAdmin, so bindView must have bound
     * them before this runs.
     */
    private void initViews() {
        groupId = getIntent().getLongExtra(KEY_GROUP_ID, 0);
        teamId = getIntent().getStringExtra(KEY_TEAMID_ID);
        // The default of 1 means a missing extra is treated as admin; only 2 hides both title-bar
        // actions and shows noticeAdmin.
        isAdmin = getIntent().getIntExtra(KEY_IS_ADMIN, 1);
        if (isAdmin == 2) {
            rightImg.setVisibility(View.GONE);
            rightTextView.setVisibility(View.GONE);
            noticeAdmin.setVisibility(View.VISIBLE);
        }


        // Both panes start hidden until the query result decides which one to show.
        noticeDetailsLayout.setVisibility(View.GONE);
        noticeSendLayout.setVisibility(View.GONE);
        sendEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (null != numberLimitTxt) {
                    String contentTxt = s.toString();
                    // The counter follows each edit, e.g. typing the 12th character shows
                    // "12/300".
                    numberLimitTxt.setText(contentTxt.length() + "/" + MAX_LENGTH);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A paste that leaves 305 characters deletes positions 300 to 305; the delete
                // fires the watcher again, so the counter ends at 300/300.
                int charNumber = s.length();
                if (charNumber > MAX_LENGTH) {
                    s.delete(MAX_LENGTH, charNumber);
                }
            }
        });
    }

    @Override
    public void queryNoticesFail(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void sendNoticeSuccess() {
        // The order matters: refreshList clears the editor, so the event text comes from
        // currentSendNoticeContent, which was saved at confirmation.
        hideLoading();
        refreshList();
        imSendGroupNotice();
    }


    /**
     * Returns the screen to view mode and clears the editor. It hides both panes and queries again
     * without showing the loading indicator, leaving queryNoticesSuccess to decide what appears.
     */
    private void refreshList() {
        titleView.setText("群公告");
        if (isAdmin == 2) {
            rightImg.setVisibility(View.GONE);
        } else {
            rightImg.setVisibility(View.VISIBLE);
        }
        rightTextView.setVisibility(View.GONE);
        sendEditView.setText("");
        noticeDetailsLayout.setVisibility(View.GONE);
        noticeSendLayout.setVisibility(View.GONE);
        if (basePresenter != null) {
            basePresenter.queryNotices(groupId);
        }
    }

    @Override
    public void sendNoticeFail(String msg) {
        ToastUtils.showShort(msg);
        hideLoading();
    }

    @Override
    public void deleteNoticeSuccess() {
        hideLoading();
        refreshList();
    }

    @Override
    public void deleteNoticeFail(String msg) {
        ToastUtils.showShort(msg);
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        // Every click hides the keyboard first, so a tap on rootView does nothing more.
        hideSoftKeyboard();
        int id = v.getId();

        if (id == R.id.rootView) {
            hideSoftKeyboard();
        } else if (id == R.id.backPressIcon) {
            back();
        } else if (id == R.id.rightImg) {
            // Enters edit mode. Repeated taps are dropped, and being offline aborts before any
            // layout change.
            if (FastClickUtil.isFastClick()) return;
            if (!NetUtils.isConnected(this)) {
                ToastUtils.showShort("网络异常，请开启网络再重试");
                return;
            }
            rightImg.setVisibility(View.GONE);
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setText("完成");
            rightTextView.setTextColor(getResources().getColor(R.color.color_43A0FB));
            // If the logged-in member wrote the notice, the whole details pane is hidden.
            // Otherwise it stays with the author info, but the content text is hidden because the
            // content now sits in the editor.
            if (detailesItem != null && String.valueOf(detailesItem.getSendMember()).equals(Session.INSTANCE.getLoginResult().memberId)) {
                noticeDetailsLayout.setVisibility(View.GONE);
            } else {
                noticeDetailsLayout.setVisibility(View.VISIBLE);
                noticeContentTxt.setVisibility(View.GONE);
            }
            noticeSendLayout.setVisibility(View.VISIBLE);
            // Prefills the editor and puts the cursor at the end; a 40-character notice gives
            // selection 40.
            if (detailesItem != null && !TextUtils.isEmpty(detailesItem.getNoticeContent())) {
                sendEditView.setText(detailesItem.getNoticeContent());
                sendEditView.setSelection(detailesItem.getNoticeContent().length());
            }
            sendEditView.setFocusable(true);
            sendEditView.setFocusableInTouchMode(true);
            sendEditView.requestFocus();
            showSoftKeyboard(sendEditView);

        } else if (id == R.id.rightTextView) {
            if (FastClickUtil.isFastClick()) return;
            // The button label picks the action: "发布" from publishView or "完成" from edit mode
            // sends, and any other label opens the delete dialog.
            if (rightTextView.getText().equals("发布") || rightTextView.getText().equals("完成")) {
                String noticeContent = sendEditView.getText().toString();
                if (TextUtils.isEmpty(noticeContent)) {
                    ToastUtils.showShort("内容不能为空");
                    return;
                }
                hideSoftKeyboard();

                // The check returns false to stop here. pair.second is written back into the
                // editor because the confirm callback reads the editor again and sends that text.
                Pair<Boolean, String> pair = ShieldUtils.checkContentWithTips(this, noticeContent);
                if (!pair.first) return;

                sendEditView.setText(pair.second);

                DialogUtil dialogUtil = new DialogUtil(this);
                dialogUtil.setAHintDialog("该公告会通知全部群成员，是否发布？", "", new AHintPopup.OnAHintDialogListener() {
                    @Override
                    public void aHintDialogCancel() {
                        dialogUtil.dismissOther();
                    }

                    @Override
                    public void aHintDialogConfrim() {
                        // A second guard inside the dialog drops a repeated confirm tap, so the
                        // request is not sent twice.
                        if (FastClickUtil.isFastClick()) return;
                        dialogUtil.dismissOther();
                        showLoading();
                        String noticeContent = sendEditView.getText().toString();
                        currentSendNoticeContent = noticeContent;
                        if (basePresenter != null) {
                            String memberId = Session.INSTANCE.getLoginResult().memberId;
                            // The member id is parsed as a long, so it must be numeric text;
                            // otherwise Long.parseLong throws before any request goes out.
                            basePresenter.sendNotice(groupId, Long.parseLong(memberId), noticeContent);
                        }
                    }
                });
            } else {
                DialogUtil dialogUtil = new DialogUtil(this);
                dialogUtil.setAHintDialog("确定删除此群公告？", "", new AHintPopup.OnAHintDialogListener() {
                    @Override
                    public void aHintDialogCancel() {
                        dialogUtil.dismissOther();
                    }

                    @Override
                    public void aHintDialogConfrim() {
                        if (FastClickUtil.isFastClick()) return;
                        dialogUtil.dismissOther();
                        showLoading();
                        if (basePresenter != null && detailesItem != null) {
                            basePresenter.deleteNotice(detailesItem.getGroupNoticeId());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // Inside the edit form with an existing notice, back returns to view mode. With no notice,
        // such as while publishing the first one, it leaves the activity.
        if (noticeSendLayout.getVisibility() == View.VISIBLE && detailesItem != null) {
            refreshList();
        } else {
            finish();
        }
    }

    /**
     * 通过EventBus发送群公告事件
     */
    private void imSendGroupNotice() {
        // The event text is a heading, a blank line and then the notice content, tagged with the
        // team id.
        EventBus.getDefault().post(new GroupNoticeEvent("群公告\n" + "\n" + currentSendNoticeContent, teamId));
    }

    @Override
    public void bindView(View bindSource) {
        rootView = bindSource.findViewById(R.id.rootView);
        backPressIcon = (ImageView) bindSource.findViewById(R.id.backPressIcon);
        titleView = (TextView) bindSource.findViewById(R.id.titleView);
        rightImg = (ImageView) bindSource.findViewById(R.id.rightImg);
        rightTextView = (TextView) bindSource.findViewById(R.id.rightTextView);
        authorImgView = (CircleImageView) bindSource.findViewById(R.id.authorImgView);
        authorName = (TextView) bindSource.findViewById(R.id.authorName);
        noticeTimeTxt = (TextView) bindSource.findViewById(R.id.noticeTimeTxt);
        noticeContentTxt = (TextView) bindSource.findViewById(R.id.noticeContentTxt);
        noticeDetailsLayout = (LinearLayout) bindSource.findViewById(R.id.noticeDetailsLayout);
        sendEditView = (EditText) bindSource.findViewById(R.id.sendEditView);
        noticeSendLayout = (LinearLayout) bindSource.findViewById(R.id.noticeSendLayout);
        // These three views are looked up on the activity itself rather than on bindSource.
        numberLimitTxt = findViewById(R.id.numberLimitTxt);
        noticeAdmin = findViewById(R.id.noticeAdmin);
        clNoticeDetail = findViewById(R.id.cl_other);


        // All four listeners go through onClick, which branches on the view id.
        rootView.setOnClickListener(v -> onClick(v));
        backPressIcon.setOnClickListener(v -> onClick(v));
        rightImg.setOnClickListener(v -> onClick(v));
        rightTextView.setOnClickListener(v -> onClick(v));

    }
}
