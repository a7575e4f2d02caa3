/*
 * A bottom comment editor built on UIDialog. show() inflates a new dialog each time, sets up a
 * MentionEditText with an emoji grid and a horizontal friend picker, and fetches the friend list
 * over HTTP to fill both the picker and the editor's mention source. Sending, from the send button
 * or the IME send action, passes the text and the list given to show() to OnCommentDialogListener
 * and then cancels the dialog, whose cancel listener clears the input. hideKeyboardBySelf links
 * togglePanel to onKeyboardChange: a keyboard close caused by opening the emoji panel is excused,
 * and any other close cancels the dialog. The host must report keyboard changes through
 * onKeyboardChange.
 */
package com.veltaza.module_circle.component.dynamic.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.csz.core.help.KeyboardOpListener;
import com.csz.core.view.PanelFrameLayout;
import com.csz.core.view.PanelLinearLayout;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.veltaza.library.common.bean.EMCommentContactItem;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.library.view.MentionEditText;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.ui.adapter.EmojiAdapter;
import com.veltaza.module_common.ui.adapter.ShareFriendSelectAdapter;
import com.veltaza.module_common.ui.mvp.modle.EmojiEntity;
import com.veltaza.module_common.utils.EmojiUtil;
import com.veltaza.module_common.utils.InputUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindHomeEditCommentDialog implements OnItemClickListener {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Set just before the emoji panel replaces the keyboard, so the next keyboard-closed event is
     * not treated as a dismissal.
     */
    private boolean hideKeyboardBySelf;
    private UIDialog dialog;
    private View dialogView;
    private boolean isShowSoftInput = false;
    private PanelFrameLayout subPanel;
    private MentionEditText edit_input;
    private PanelLinearLayout parentPanel;
    private RecyclerView rvFriend;
    private TextView tv_send;

    /**
     * The type string passed to show(); it is cleared when the dialog is cancelled.
     */
    private String replyType = null;

    private EmojiAdapter emojiAdapter;
    /**
     * The list given to show(); it is returned unchanged through onSend.
     */
    private List<EaseUser> list;
    private int position;
    private RecyclerView rvEmoji;
    private View mask;
    private OnCommentDialogListener mListener;
    private boolean handleResult;
    private boolean showFriend;
    private ShareFriendSelectAdapter shareFriendAdapter;

    /**
     * Shared by the friend adapter and the editor; getFriend clears and refills it in place.
     */
    List<EaseUser> localFriends = new ArrayList<>();

    public FindHomeEditCommentDialog(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Each call rebuilds the dialog and views through initDialog, so text and panel state do not
     * carry over between shows, and a new friend request is made each time. A blank hint falls
     * back to "评论".
     */
    public void show(String type, int position, List<EaseUser> emails, String hintText) {
        initDialog();
        this.position = position;
        replyType = type;
        this.list = emails;
        if (!TextUtils.isEmpty(hintText)) {
            edit_input.setHint(hintText);
        } else {
            edit_input.setHint("评论");
        }

        // Focus is requested before show, so the editor already has focus when the window appears.
        edit_input.requestFocus();
        dialog.show();
    }

    private void initDialog() {

        dialogView = inflater.inflate(R.layout.dialog_find_home_edit_comment, null, false);
        dialog = new UIDialog.Builder(context)
                .setContentView(dialogView)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.common_animation_style)
                .setStyleId(R.style.comment_softInput_dialog_style)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .build();

        // Runs for every cancel, including cancel() and sendMsg. It clears the reply type and the
        // text, and toggles the keyboard only when isShowSoftInput is set.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                replyType = null;
                if (edit_input != null) {
                    edit_input.setText("");
                }
                if (isShowSoftInput) {
                    InputMethodUtils.toggleSoftKeyboard(context);
                }
            }
        });

        subPanel = (PanelFrameLayout) dialogView.findViewById(R.id.childPanel);
        edit_input = (MentionEditText) dialogView.findViewById(R.id.edit_input);
        parentPanel = (PanelLinearLayout) dialogView.findViewById(R.id.root);
        // The panel layout calls back here when it needs the keyboard closed; the keyboard is
        // hidden through the editor.
        parentPanel.setKeyboardListener(new KeyboardOpListener() {
            @Override
            public void requestCloseKeyboard() {
                InputUtils.hideSoftInput(edit_input);
            }

        });
        tv_send = (TextView) dialogView.findViewById(R.id.tv_send);
        // One OnViewClickListener class dispatches by view id; each clickable view gets its own
        // instance.
        tv_send.setOnClickListener(new OnViewClickListener());

        dialogView.findViewById(R.id.iv_emoji).setOnClickListener(new OnViewClickListener());
        dialogView.findViewById(R.id.iv_at).setOnClickListener(new OnViewClickListener());
        dialogView.findViewById(R.id.mask).setOnClickListener(new OnViewClickListener());

        initlizerFriend();
        initlizeEmojiView();
    }

    private void initlizerFriend() {

        // The friend list's id belongs to module_common's R class, not to this module's.
        rvFriend = dialogView.findViewById(com.veltaza.module_common.R.id.rv_firend);
        rvFriend.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        shareFriendAdapter = new ShareFriendSelectAdapter(localFriends);
        // Picker row taps reach onItemClick, which sends them on by adapter type.
        shareFriendAdapter.setOnItemClickListener(this);
        rvFriend.setAdapter(shareFriendAdapter);
        rvFriend.setNestedScrollingEnabled(false);

        getFriend();

    }

    private void getFriend() {
        Map<String, Object> maps = new HashMap<>();
        // The request has no parameters. error and complete do nothing, so on failure the picker
        // keeps whatever localFriends already held.
        HttpHelper.get("social/app/friends/listMyFriend", maps, new HttpCallBack<List<EMCommentContactItem>>() {
            @Override
            public void success(String code, String msg, List<EMCommentContactItem> emTeam) {
                if (emTeam != null) {
                    localFriends.clear();
                    for (int i = 0; i < emTeam.size(); i++) {
                        EMCommentContactItem emContactItem = emTeam.get(i);
                        // Removed entries are skipped. Each remaining friend becomes an EaseUser
                        // whose username is the accid.
                        if (emContactItem.isRemoved()) continue;
                        //好友
                        EaseUser userInfoImp = new EaseUser();
                        userInfoImp.setUsername(emContactItem.getAccid());
                        userInfoImp.setNickname(emContactItem.getNickName());
                        userInfoImp.setAvatar(emContactItem.getMrAvatar());
                        localFriends.add(userInfoImp);
                    }
                    // Both the editor's mention source and the picker receive the refreshed list.
                    edit_input.setAllFriends(localFriends);
                    if (shareFriendAdapter != null) shareFriendAdapter.setList(localFriends);
                }
            }

            @Override
            public void error(String code, String msg) {
            }

            @Override
            public void complete(String code, String msg, List<EMCommentContactItem> emTeam) {
            }
        });
    }

    private void initlizeEmojiView() {
        rvEmoji = dialogView.findViewById(R.id.rv_emoji);
        List<EmojiEntity> list = EmojiUtil.parseEmojiList();
        emojiAdapter = new EmojiAdapter(list);
        emojiAdapter.setOnItemClickListener(this);
        // Emojis are laid out in eight columns.
        rvEmoji.setLayoutManager(new GridLayoutManager(context, 8));
        rvEmoji.setAdapter(emojiAdapter);
        rvEmoji.setNestedScrollingEnabled(false);

        edit_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A send action on blank text is still consumed by returning true, so nothing is
                // sent; other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(edit_input.getText().toString().trim())) {
                        sendMsg();
                    }
                    return true;
                }
                return false;
            }
        });
        edit_input.setMentionChangeListener(new MentionEditText.OnMentionChangeListener() {
            @Override
            public void onMentionChange(List<EaseUser> selectedFriends) {
                // Keeps the picker's selection matched to the mentions currently in the text.
                shareFriendAdapter.setSelectedFriends(selectedFriends);
            }

            @Override
            public void onEditAt() {
                // When the editor reports an @ edit, the friend row is shown.
                toggleFriendPanel(true);
            }
        });
        shareFriendAdapter.setOnFriendClickListener(new ShareFriendSelectAdapter.OnFriendClickListener() {
            @Override
            public void onFriendClick(EaseUser belongs, boolean isSelected) {
                // Selecting or deselecting in the picker adds or removes the mention in the
                // editor; with onMentionChange, this keeps both sides in step.
                if (isSelected) {
                    edit_input.addFriend(belongs);
                } else {
                    edit_input.removeFriend(belongs);
                }

            }
        });
    }


    private void toggleFriendPanel(boolean b) {
        showFriend = b;
        // GONE rather than INVISIBLE, so the hidden row takes no space.
        rvFriend.setVisibility(showFriend ? View.VISIBLE : View.GONE);
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public void setOnCommentDialogListener(OnCommentDialogListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both adapters share this listener, so the adapter's type decides whether to toggle a
        // friend or insert an emoji.
        if (adapter instanceof ShareFriendSelectAdapter) {
            ShareFriendSelectAdapter shareFriendSelectAdapter = (ShareFriendSelectAdapter) adapter;
            EaseUser profileEntity = shareFriendSelectAdapter.getItem(position);
            shareFriendAdapter.clickItem(profileEntity, position);
        } else if (adapter instanceof EmojiAdapter) {

            //点击输入表情
            EmojiEntity emojiEntity = emojiAdapter.getData().get(position);
            Editable editable = (Editable) edit_input.getText();
            // Inserts the emoji's unicode at the selection start; if text is selected, the emoji
            // goes before it rather than replacing it.
            editable.insert(edit_input.getSelectionStart(), emojiEntity.getUnicode());

        }
    }

    /**
     * Opening the keyboard resets the flag. Closing it cancels the dialog unless the close was
     * flagged as deliberate. The flag is reset either way, so only one close is excused.
     */
    public void onKeyboardChange(boolean keyboardOpen) {
        if (keyboardOpen) {
            hideKeyboardBySelf = false;
        } else {
            if (!hideKeyboardBySelf) {     //隐藏键盘如果不是自己隐藏就解散dialog
                cancel();
            }
            hideKeyboardBySelf = false;
        }
    }

    public interface OnCommentDialogListener {
        void onSend(String content, List<EaseUser> emails);
    }

    private class OnViewClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.mask) {
                cancel();
            } else if (view.getId() == R.id.tv_send) {
                sendMsg();
            } else if (view.getId() == R.id.iv_emoji) {
                togglePanel();
            } else if (view.getId() == R.id.iv_at) {
                toggleFriendPanel(!showFriend);
            }
        }
    }

    private void togglePanel() {
        // With the panel open, showing the keyboard goes back to typing; otherwise the coming
        // keyboard close is flagged, then the panel opens.
        if (parentPanel.isOpen()) {
            InputUtils.showSoftInput(edit_input);
        } else {
            hideKeyboardBySelf = true;
            parentPanel.openPanel();
        }
    }

    /**
     * The keyboard is hidden only for non-blank text. From the send button, the listener gets the
     * untrimmed text even when blank; the IME path filters blanks first.
     */
    private void sendMsg() {
        if (!TextUtils.isEmpty(edit_input.getText().toString().trim())) {
            InputMethodUtils.hideSoftKeyboard(context, edit_input);
        }

        if (mListener != null) {
            mListener.onSend(edit_input.getText().toString(), list);
        }

        if (isShowSoftInput) {
            isShowSoftInput = false;
            InputMethodUtils.toggleSoftKeyboard(context);
        }

        // cancel rather than dismiss, so the cancel listener clears the text and reply type after
        // a send.
        dialog.cancel();
    }
}
