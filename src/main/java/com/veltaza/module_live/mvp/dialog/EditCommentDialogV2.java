/*
 * Builds a comment input dialog with an emoji grid and an @-mention friend strip. Each show()
 * calls initDialog, which inflates a new layout and builds a new dialog, wires the panel and
 * keyboard hooks, requests the friend list and fills the emoji grid. The MentionEditText and the
 * ShareFriendSelectAdapter keep mentions in step in both directions, and the current mentions are
 * held in selectUsers. Sending goes through sendMsg to an
 * EditCommentDialog.OnCommentDialogListener and then through cancel(), which also reports
 * onCancel. onKeyboardChange, called from outside, cancels the dialog when the keyboard hides,
 * except when togglePanel hid it on purpose to open the emoji panel.
 */
package com.veltaza.module_live.mvp.dialog;

import android.content.Context;
import android.content.DialogInterface;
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
import com.veltaza.module_common.ui.adapter.EmojiAdapter;
import com.veltaza.module_common.ui.adapter.ShareFriendSelectAdapter;
import com.veltaza.module_common.ui.mvp.modle.EmojiEntity;
import com.veltaza.module_common.utils.EmojiUtil;
import com.veltaza.module_common.utils.InputUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.mvp.entity.LiveCommentEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Acts as the item click listener for both the friend adapter and the emoji adapter, and
 * onItemClick tells them apart by adapter type.
 */
public class EditCommentDialogV2 implements OnItemClickListener, CancelAdapt {

    private Context context;
    private UIDialog dialog;
    private View dialogView;
    private LayoutInflater inflater;
    private boolean isShowSoftInput = false;
    /**
     * Holds the listener type from EditCommentDialog, not the nested OnCommentDialogListener
     * declared below.
     */
    private EditCommentDialog.OnCommentDialogListener mListener;
    private String replyType = null;
    private MentionEditText edit_input;
    private TextView tv_send;
    private PanelFrameLayout subPanel;
    private PanelLinearLayout parentPanel;
    private View mask;
    private RecyclerView rvEmoji;
    private EmojiAdapter emojiAdapter;
    private RecyclerView rvFriend;
    private ShareFriendSelectAdapter shareFriendAdapter;
    /**
     * A single list object is shared with the friend adapter and the edit text, and getData
     * refills it in place.
     */
    private List<EaseUser> localFriends = new ArrayList<>();
    /**
     * Stays null until the first mention change, so a send before any mention passes null users.
     */
    private List<EaseUser> selectUsers;
    private LiveCommentEntity comment;
    private int position;
    /**
     * togglePanel sets this to true just before opening the emoji panel, so the keyboard hiding
     * that follows does not cancel the dialog. Every keyboard event resets it to false.
     */
    private boolean hideKeyboardBySelf;
    private boolean handleResult;
    private boolean showFriend;

    public EditCommentDialogV2(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void show(String replyType, int position, LiveCommentEntity comment) {
        // Each show() builds a new view, dialog and set of adapters and sends a new friend
        // request. This must run before the hint is set because it assigns edit_input.
        initDialog();
        this.position = position;
        this.replyType = replyType;
        this.comment = comment;


        if (!TextUtils.isEmpty(replyType) && comment != null) {
            edit_input.setHint("回复" + comment.getNickName());
        } else {
            edit_input.setHint("说点什么");
        }

        edit_input.requestFocus();
        dialog.show();
    }

    private void initDialog() {
        dialogView = inflater.inflate(R.layout.dialog_live_edit_comment_2, null, false);
        dialog = new UIDialog.Builder(context)
                .setContentView(dialogView)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.common_animation_style)
                .setStyleId(R.style.comment_softInput_dialog_style)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .build();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                replyType = null;
                if (edit_input != null) {
                    edit_input.setText("");
                }
                if (isShowSoftInput) {
                    InputMethodUtils.toggleSoftKeyboard(context);
                }
            }
        });
        subPanel = dialogView.findViewById(R.id.childPanel);
        edit_input = dialogView.findViewById(R.id.edit_input);
        parentPanel = dialogView.findViewById(R.id.root);

        // When the panel layout asks for the keyboard to close, the input field's keyboard is
        // hidden through InputUtils.
        parentPanel.setKeyboardListener(new KeyboardOpListener() {

            @Override
            public void requestCloseKeyboard() {
                InputUtils.hideSoftInput(edit_input);
            }
        });

        tv_send = dialogView.findViewById(R.id.tv_send);
        tv_send.setOnClickListener(new OnViewClickListener());

        // Each clickable view gets its own OnViewClickListener, and all of them dispatch by view
        // id.
        dialogView.findViewById(R.id.iv_emoji).setOnClickListener(new OnViewClickListener());
        dialogView.findViewById(R.id.iv_at).setOnClickListener(new OnViewClickListener());
        dialogView.findViewById(R.id.mask).setOnClickListener(new OnViewClickListener());

        // The friend strip must be set up before the emoji view, because initlizeEmojiView sets a
        // listener on shareFriendAdapter.
        initlizerFriend();
        initlizeEmojiView();
    }

    private void initlizerFriend() {
        rvFriend = dialogView.findViewById(com.veltaza.module_common.R.id.rv_firend);
        rvFriend.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        shareFriendAdapter = new ShareFriendSelectAdapter(localFriends);
        shareFriendAdapter.setOnItemClickListener(this);
        rvFriend.setAdapter(shareFriendAdapter);
        rvFriend.setNestedScrollingEnabled(false);

        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        HttpHelper.get("social/app/friends/listMyFriend", params, new HttpCallBack<List<EMCommentContactItem>>() {
            @Override
            public void success(String errorCode, String message, List<EMCommentContactItem> emCommentBeans) {
                // A null response leaves the current list unchanged. Otherwise the list is rebuilt
                // and removed friends are skipped; for example, 3 items with one removed yield 2
                // users, each named by accid.
                if (emCommentBeans != null) {
                    localFriends.clear();

                    for (int i = 0; i < emCommentBeans.size(); i++) {
                        EMCommentContactItem emContactItem = emCommentBeans.get(i);
                        if (!emContactItem.isRemoved()) {
                            EaseUser userInfoImp = new EaseUser();
                            userInfoImp.setUsername(emContactItem.getAccid());
                            userInfoImp.setNickname(emContactItem.getNickName());
                            userInfoImp.setAvatar(emContactItem.getMrAvatar());
                            localFriends.add(userInfoImp);
                        }
                    }

                    // The edit text receives the full friend list so it has the complete set when
                    // handling mentions.
                    edit_input.setAllFriends(localFriends);

                    if (shareFriendAdapter != null) {
                        shareFriendAdapter.setList(localFriends);
                    }
                }
            }

            @Override
            public void error(String errorCode, String message) {

            }

            @Override
            public void complete(String errorCode, String message, List<EMCommentContactItem> emCommentBeans) {

            }
        });
    }

    private void initlizeEmojiView() {
        rvEmoji = dialogView.findViewById(R.id.rv_emoji);
        List<EmojiEntity> emojiEntities = EmojiUtil.parseEmojiList();
        emojiAdapter = new EmojiAdapter(emojiEntities);
        emojiAdapter.setOnItemClickListener(this);
        // Emojis are laid out in a grid of 8 columns.
        rvEmoji.setLayoutManager(new GridLayoutManager(context, 8));
        rvEmoji.setAdapter(emojiAdapter);
        rvEmoji.setNestedScrollingEnabled(false);

        edit_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An IME send with blank or whitespace-only text is consumed without sending, and
                // non-blank text goes to sendMsg. Any other IME action returns false so default
                // handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(edit_input.getText().toString().trim())) {
                        return true;
                    } else {
                        sendMsg();
                    }

                    return true;
                }
                return false;
            }
        });

        edit_input.setMentionChangeListener(new MentionEditText.OnMentionChangeListener() {
            @Override
            public void onMentionChange(List<EaseUser> currentMentionFriends) {
                // Each mention change replaces selectUsers and mirrors the same selection in the
                // friend strip.
                selectUsers = currentMentionFriends;
                shareFriendAdapter.setSelectedFriends(currentMentionFriends);
            }

            @Override
            public void onEditAt() {
                // Typing @ in the field opens the friend strip.
                toggleFriendPanel(true);
            }
        });

        shareFriendAdapter.setOnFriendClickListener(new ShareFriendSelectAdapter.OnFriendClickListener() {
            @Override
            public void onFriendClick(EaseUser friend, boolean isSelect) {
                // Works in the other direction: selecting or deselecting a friend in the strip
                // adds or removes that mention in the text.
                if (isSelect) {
                    edit_input.addFriend(friend);
                } else {
                    edit_input.removeFriend(friend);
                }
            }
        });
    }

    private void toggleFriendPanel(boolean show) {
        // showFriend records the strip's state so the @ button can flip it on the next tap.
        showFriend = show;
        rvFriend.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike EditCommentDialog, cancelling here also reports onCancel. The mask tap, sendMsg and
     * an unexpected keyboard hide all end here, and dialog.cancel() runs the listener that clears
     * the text.
     */
    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
            if (mListener != null) {
                mListener.onCancel();
            }
        }
    }

    public void setShowSoftInput(boolean isShowSoftInput) {
        this.isShowSoftInput = isShowSoftInput;
        // Passing false cancels the dialog directly, without the onCancel report that cancel()
        // makes.
        if (!isShowSoftInput && dialog != null) {
            dialog.cancel();
        }
    }

    public void setOnCommentDialogListener(EditCommentDialog.OnCommentDialogListener listener) {
        mListener = listener;
    }

    public interface OnCommentDialogListener {
        void onSend(String msg, String replyType, int position, LiveCommentEntity comment);
    }

    private class OnViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            final int viewId = v.getId();
            if (viewId == R.id.mask) {
                cancel();
            } else if (viewId == R.id.tv_send) {
                //发送评论
                sendMsg();
            } else if (viewId == R.id.iv_emoji) {
                togglePanel();
            } else if (viewId == R.id.iv_at) {
                toggleFriendPanel(!showFriend);
            }
        }
    }

    public void setOnDismissListener() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof ShareFriendSelectAdapter) {
            // A friend tap is passed to the adapter's clickItem with the item and its position.
            shareFriendAdapter.clickItem(((ShareFriendSelectAdapter) adapter).getItem(position), position);
        } else if (adapter instanceof EmojiAdapter) {
            EmojiEntity emojiEntity = emojiAdapter.getData().get(position);
            // The emoji is inserted at the selection start and does not replace selected text.
            // requireNonNull throws if the editable is null.
            Objects.requireNonNull(edit_input.getText()).insert(edit_input.getSelectionStart(), emojiEntity.getUnicode());
        }
    }

    /**
     * Trace: togglePanel sets the flag, the keyboard hides, and onKeyboardChange(false) sees true,
     * skips cancel and resets the flag. A later hide that the user causes finds false and cancels
     * the dialog.
     */
    public void onKeyboardChange(boolean isShow) {
        if (isShow) {
            hideKeyboardBySelf = false;
        } else {
            if (!hideKeyboardBySelf) {
                cancel();
            }

            hideKeyboardBySelf = false;
        }
    }

    private void togglePanel() {
        // If the emoji panel is open the keyboard is brought back; otherwise the flag is set and
        // the panel opens in place of the keyboard.
        if (parentPanel.isOpen()) {
            InputUtils.showSoftInput(edit_input);
        } else {
            hideKeyboardBySelf = true;
            parentPanel.openPanel();
        }
    }

    private void sendMsg() {
        // The keyboard is hidden only for non-blank text, but the listener is called in both
        // cases, so the send button can deliver empty text.
        if (!TextUtils.isEmpty(edit_input.getText().toString().trim())) {
            InputMethodUtils.hideSoftKeyboard(context, edit_input);
        }

        if (mListener != null) {
            mListener.onSend(selectUsers, replyType, edit_input.getText().toString(), position, comment);
        }
        // Clearing the flag before cancel() keeps the cancel listener from toggling the keyboard a
        // second time.
        if (isShowSoftInput) {
            isShowSoftInput = false;
            InputMethodUtils.toggleSoftKeyboard(context);
        }
        // Runs after onSend, so the listener receives onSend first and then onCancel.
        cancel();
    }
}
