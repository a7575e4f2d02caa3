/*
 * Provides a rounded white input bar for typing and sending a message, with an @-mention friend
 * strip and an emoji grid, and places the bar above the soft keyboard. A global-layout listener on
 * the activity's decor view measures the keyboard height and calls onOpenSoftKeyboard or
 * onCloseSoftKeyboard, which show the bar or reset and hide it. The flags openSoftKeyboard,
 * isShowEmoji and isClose are shared between these paths. They keep a swap from keyboard to emoji
 * grid from closing the bar, and keep a reset from being undone by the layout changes it causes.
 * Sends go to Callback.onSend with the trimmed text and the friends selected in the strip.
 */
package com.veltaza.module_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.veltaza.library.common.bean.EMCommentContactItem;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.multiclick.ContextRetriver;
import com.veltaza.library.util.multiclick.LifecycleCallback;
import com.veltaza.library.view.MentionEditText;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;
import com.veltaza.module_common.R;
import com.veltaza.module_common.ui.adapter.EmojiAdapter;
import com.veltaza.module_common.ui.adapter.ShareFriendSelectAdapter;
import com.veltaza.module_common.ui.mvp.modle.EmojiEntity;
import com.veltaza.module_common.utils.EmojiUtil;
import com.veltaza.module_common.utils.InputUtils;
import com.veltaza.module_common.view.subview.PanelLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/***
 * 观众消息发送
 */
public class AudienceMessageView extends UIShapeRelativeLayout implements View.OnClickListener, OnItemClickListener {

    /**
     * Panel whose height is set to the keyboard height in onOpenSoftKeyboard and which is made
     * visible 500 ms later.
     */
    private PanelLinearLayout panelLinearLayout;
    private ImageView ivAt;
    private ImageView ivEmoji;
    private RecyclerView rvEmoji;
    private MentionEditText etMessage;
    private RecyclerView rvFriend;
    /**
     * Whether the friend strip rvFriend is visible; toggleFriendPanel keeps it in step with the
     * view.
     */
    private boolean showFriend;

    /**
     * Friends loaded by getFriend, without removed contacts; also handed to etMessage as the set
     * of friends that can be mentioned.
     */
    List<EaseUser> localFriends = new ArrayList<>();
    private ShareFriendSelectAdapter shareFriendAdapter;
    private Callback callback;
    private EmojiAdapter emojiAdapter;
    /**
     * Last consumer passed to registerSoftInputListener; the layout listener uses its own captured
     * parameter, not this field.
     */
    private KeyBoardConsumer consumer;

    /**
     * Set by the layout listener once the keyboard height is confirmed, cleared when the height
     * returns to 0, so each keyboard close is handled once.
     */
    boolean isKeyboardShow = false;
    /**
     * True while the emoji grid stands in for the keyboard, so a keyboard close keeps the bar
     * instead of resetting it.
     */
    private boolean isShowEmoji;

    /**
     * Reused on every layout pass to receive the window's visible frame, avoiding an allocation
     * per callback.
     */
    private final Rect outRect = new Rect();
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * True from onOpenSoftKeyboard or the keyboard branch of toggleEmojiPanel until a close or a
     * switch to emoji; both close handlers return early when it is false.
     */
    private boolean openSoftKeyboard;
    /**
     * Keyboard height from the last onOpenSoftKeyboard call that was not consumed; the layout
     * listener compares the next measured height with it.
     */
    private int oldDiffer;
    /**
     * True for 500 ms after resetAllView, so onOpenSoftKeyboard ignores keyboard heights reported
     * while the reset settles.
     */
    private boolean isClose;

    public AudienceMessageView(Context context) {
        super(context);
        init();
    }

    public AudienceMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudienceMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout and wires the three clickable views; outside the layout editor it then
     * loads friends and builds the emoji grid. initlizeFriendView must run first, because
     * initlizeEmojiView attaches a listener to shareFriendAdapter.
     */
    private void init() {
        ContextRetriver.attachLifecycle(this, new LifecycleCallback() {
            @Override
            public void onAttach() {

            }

            @Override
            public void onDetach() {
            }
        });

        // Draws a white background with corner radii of 8dp, 8dp, 0 and 0, in the order
        // UIShapeRelativeLayout takes them.
        setRadius(SizeUtils.dp2px(8), ScreenUtils.dip2px(8), 0, 0)
                .setNormalColor(Color.WHITE)
                .draw();

        LayoutInflater.from(getContext()).inflate(R.layout.view_audience_message, this);
        panelLinearLayout = findViewById(R.id.layout_panel);
        etMessage = findViewById(R.id.et_room_msg_input);
        rvFriend = findViewById(R.id.rv_firend);
        ivAt = findViewById(R.id.iv_at);
        ivEmoji = findViewById(R.id.iv_emoji);
        rvEmoji = findViewById(R.id.rv);
        // The emoji grid starts hidden; toggleEmojiPanel shows it.
        rvEmoji.setVisibility(GONE);

        ivAt.setOnClickListener(this);
        ivEmoji.setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);

        // The layout editor preview stops here, skipping the network request and emoji data.
        if (isInEditMode()) {
            return;
        }

        initlizeFriendView();
        initlizeEmojiView();
    }

    public void setUseSystemDiff(boolean useSystemDiff) {
    }


    /**
     * Notifies the callback on every call, even when the visibility does not change.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (callback != null) {
            callback.onVisiableChange(visibility);
        }
    }

    public void hideAtImageView() {
        ivAt.setVisibility(GONE);
    }


    /**
     * 初始化好友列表
     */
    private void initlizeFriendView() {
        rvFriend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        shareFriendAdapter = new ShareFriendSelectAdapter(localFriends);
        shareFriendAdapter.setOnItemClickListener(this);
        rvFriend.setAdapter(shareFriendAdapter);
        rvFriend.setNestedScrollingEnabled(false);
        getFriend();
    }


    /**
     * Requests the friend list asynchronously. On success it rebuilds localFriends from contacts
     * not marked removed, mapping accid, nickName and mrAvatar to EaseUser username, nickname and
     * avatar, then pushes the list to etMessage and the adapter. A null list leaves the previous
     * friends in place, and errors are ignored.
     */
    private void getFriend() {
        HttpHelper.get("social/app/friends/listMyFriend", new HashMap<>(), new HttpCallBack<List<EMCommentContactItem>>() {
            @Override
            public void success(String code, String msg, List<EMCommentContactItem> emContactItemList) {
                if (emContactItemList != null) {
                    // Clearing first keeps a repeated load from duplicating entries.
                    localFriends.clear();
                    for (int i = 0; i < emContactItemList.size(); i++) {
                        EMCommentContactItem emContactItem = emContactItemList.get(i);
                        if (!emContactItem.isRemoved()) {
                            EaseUser userInfoImp = new EaseUser();
                            userInfoImp.setUsername(emContactItem.getAccid());
                            userInfoImp.setNickname(emContactItem.getNickName());
                            userInfoImp.setAvatar(emContactItem.getMrAvatar());
                            localFriends.add(userInfoImp);
                        }
                    }
                    etMessage.setAllFriends(localFriends);
                    if (shareFriendAdapter != null) {
                        shareFriendAdapter.setList(localFriends);
                    }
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

    /**
     * 初始化表情
     */
    private void initlizeEmojiView() {
        // Builds an 8-column emoji grid and links etMessage with the friend strip both ways.
        // Mention changes in the text update the strip's selection, and taps in the strip add or
        // remove mentions in the text.
        List<EmojiEntity> emojiEntities = EmojiUtil.parseEmojiList();
        emojiAdapter = new EmojiAdapter(emojiEntities);
        emojiAdapter.setOnItemClickListener(this);
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 8));
        rvEmoji.setAdapter(emojiAdapter);
        rvEmoji.setNestedScrollingEnabled(false);
        etMessage.setMentionChangeListener(new MentionEditText.OnMentionChangeListener() {
            @Override
            public void onMentionChange(List<EaseUser> mentionedFriends) {
                shareFriendAdapter.setSelectedFriends(mentionedFriends);
            }

            @Override
            public void onEditAt() {
                // onEditAt opens the friend strip so a friend can be picked.
                toggleFriendPanel(true);
            }
        });
        shareFriendAdapter.setOnFriendClickListener(new ShareFriendSelectAdapter.OnFriendClickListener() {
            @Override
            public void onFriendClick(EaseUser friend, boolean isSelected) {
                if (isSelected) {
                    etMessage.addFriend(friend);
                } else {
                    etMessage.removeFriend(friend);
                }
            }
        });

        // The keyboard's send action goes through the same fast-click and ban checks as the send
        // button and returns true to consume the action; other actions return false so default
        // handling runs.
        etMessage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (FastClickUtil.isFastClick()) {
                    return true;
                }

                // A stored disCommentBanned value of 1 blocks sending with a toast; any other
                // value, including the default 0, allows it.
                if (SPUtils.getInstance().getLong("disCommentBanned", 0) == 1) {
                    ToastUtils.showShort("你的发言功能已被禁用，如有疑问，请联系客服");
                    return true;
                }
                handleClickSend();
                return true;
            }
            return false;
        });
    }


    /**
     * Ignores clicks that ClickUtils rejects, then applies the ban check to all three buttons, so
     * a banned user cannot open the @ or emoji panels either.
     */
    @Override
    public void onClick(View v) {
        if (!ClickUtils.clickEnable()) {
            return;
        }

        if (SPUtils.getInstance().getLong("disCommentBanned", 0) == 1) {
            ToastUtils.showShort("你的发言功能已被禁用，如有疑问，请联系客服");
            return;
        }
        if (v == ivAt) {
            handleClickFriend();
        } else if (v == ivEmoji) {
            handleClickEmoji();
        } else if (v.getId() == R.id.tv_send) {

            handleClickSend();
        }
    }

    /**
     * Sends the trimmed text, or shows a toast if nothing is left after trimming; neither the text
     * nor the selected friends are cleared here. Example: "  hi " is sent as "hi".
     */
    private void handleClickSend() {
        String trim = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showShort("消息内容不可为空哦");
            return;
        }

        if (callback != null) {
            callback.onSend(trim, shareFriendAdapter.getSelectItems());
        }
    }

    private void handleClickFriend() {
        if (showFriend) {
            toggleFriendPanel(false);
        } else {
            toggleFriendPanel(true);
        }
    }

    /**
     * Single place that keeps showFriend and the strip's visibility in step.
     */
    private void toggleFriendPanel(boolean show) {

        showFriend = show;
        rvFriend.setVisibility(show ? VISIBLE : GONE);
    }

    private void handleClickEmoji() {
        toggleEmojiPanel();
    }

    /**
     * Handles taps on both grids. A friend tap is passed to shareFriendAdapter.clickItem; an emoji
     * tap inserts the emoji's unicode text at etMessage's cursor position.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (FastClickUtil.isFastClick()) return;

        if (adapter instanceof ShareFriendSelectAdapter) {
            EaseUser item = ((ShareFriendSelectAdapter) adapter).getItem(position);
            shareFriendAdapter.clickItem(item, position);
        } else if (adapter instanceof EmojiAdapter) {
            EmojiEntity emojiEntity = ((EmojiEntity) emojiAdapter.getData().get(position));
            String unicode = emojiEntity.getUnicode();
            Editable editableText = etMessage.getText();
            Objects.requireNonNull(editableText).insert(etMessage.getSelectionStart(), unicode);
        }

    }

    /**
     * 切换表情布局显示
     */
    public void toggleEmojiPanel() {

        // With the keyboard up, isShowEmoji is set before hiding it, so onCloseSoftKeyboard keeps
        // the bar instead of resetting it; the grid appears 100 ms later.
        if (openSoftKeyboard) {
            openSoftKeyboard = false;
            isShowEmoji = true;
            postDelayed(() -> rvEmoji.setVisibility(VISIBLE), 100);
            InputUtils.hideSoftInput(etMessage);
        } else {
            // Otherwise the grid is hidden and the keyboard shown; openSoftKeyboard is set at once
            // so the later close path still runs.
            openSoftKeyboard = true;
            isShowEmoji = false;
            rvEmoji.setVisibility(GONE);
            InputUtils.showSoftInput(etMessage);
        }
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public EditText getEditText() {
        return etMessage;
    }


    public void setText(String s) {
        etMessage.setText(s);
    }

    /**
     * Returns false and does nothing when the bar is already hidden; otherwise clears selections,
     * panels, text and keyboard, hides the bar and returns true.
     */
    public boolean resetAllView() {
        if (getVisibility() == GONE) return false;
        // isClose blocks onOpenSoftKeyboard for 500 ms, so layout passes while the keyboard hides
        // cannot show the bar again.
        isClose = true;
        postDelayed(() -> isClose = false, 500);
        shareFriendAdapter.reset();
        InputUtils.hideSoftInput(etMessage);
        toggleFriendPanel(false);
        // isShowEmoji must be cleared so the next keyboard close resets the bar rather than
        // keeping it.
        isShowEmoji = false;
        rvEmoji.setVisibility(GONE);
        etMessage.setText("");
        setVisibility(GONE);
        return true;
    }

    /**
     * Installs a global-layout listener on the activity's decor view that takes rootHeight minus
     * the visible frame's bottom as the keyboard height. Example: a rootHeight of 2000 and a
     * bottom of 1200 give 800, which opens the bar; a later 0 closes it. A rootHeight of 0 or less
     * turns the check off.
     */
    public void registerSoftInputListener(AppCompatActivity activity, int rootHeight, KeyBoardConsumer consumer) {
        View rootView = activity.getWindow().getDecorView();

        this.consumer = consumer;


        // Removing the previous listener first keeps repeated registration from stacking
        // listeners.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);

        onGlobalLayoutListener = () -> {
            if (rootHeight <= 0) return;
            rootView.getWindowVisibleDisplayFrame(outRect);
            int differ = rootHeight - outRect.bottom;

            // Closing runs once per shown keyboard, since isKeyboardShow is cleared right after.
            if (differ == 0 && isKeyboardShow) {
                onCloseSoftKeyboard(consumer);
                isKeyboardShow = false;
            }

            if (differ > 0 && !isKeyboardShow) {
                // the keyboard counts as shown once the same height is reported twice in a row
                if (oldDiffer == differ) {
                    isKeyboardShow = true;
                }
                // onOpenSoftKeyboard runs on each pass until the height is confirmed, and it is
                // what stores oldDiffer. If the consumer takes the event, oldDiffer is not stored,
                // so this branch runs again on every later pass with a positive height.
                onOpenSoftKeyboard(rootHeight - outRect.bottom, 0, consumer);
            }
        };

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        // The observer reads the onGlobalLayoutListener field when the activity is destroyed, or
        // paused while finishing, so it removes whichever listener is current at that moment.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY || (event == Lifecycle.Event.ON_PAUSE && activity.isFinishing())) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        });
    }


    /**
     * Removes and forgets the current layout listener; it must be given the activity whose decor
     * view the listener was registered on.
     */
    public void removeOnGlobalLayoutListener(AppCompatActivity activity) {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        onGlobalLayoutListener = null;
    }

    /**
     * Shows the bar above a keyboard of height differ minus offset, unless a reset's 500 ms window
     * is open or a consumer claims the event. The bar's bottom margin and the panel height are set
     * to that height; 500 ms later the margin returns to 0 and the panel is shown. With differ 800
     * and offset 0, both are 800. openSoftKeyboard is set even when the event is consumed.
     */
    public void onOpenSoftKeyboard(int differ, int offset, KeyBoardConsumer keyBoardConsumer) {

        if (isClose) return;

        openSoftKeyboard = true;
        if (keyBoardConsumer == null || !keyBoardConsumer.consumer()) {
            setVisibility(VISIBLE);
            oldDiffer = differ;
            etMessage.requestFocus();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            layoutParams.bottomMargin = (differ - offset);
            panelLinearLayout.setPanelHeight(differ - offset);
            etMessage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((RelativeLayout.LayoutParams) AudienceMessageView.this.getLayoutParams()).bottomMargin = 0;

                    panelLinearLayout.setVisibility(VISIBLE);

                }
            }, 500);

        }


    }

    /**
     * Reacts to a keyboard close only if the keyboard was recorded as open. When the emoji grid
     * took the keyboard's place, the bar stays; otherwise it is reset and hidden. In both cases
     * openSoftKeyboard is cleared.
     */
    public void onCloseSoftKeyboard() {
        if (!openSoftKeyboard) return;
        if (!isShowEmoji) {
            resetAllView();

        }
        openSoftKeyboard = false;
    }


    /**
     * Same as onCloseSoftKeyboard(), but calls the consumer's onCloseCallback just before the
     * reset, and only when a reset happens.
     */
    public void onCloseSoftKeyboard(KeyBoardConsumer keyBoardConsumer) {
        if (!openSoftKeyboard) return;
        if (!isShowEmoji) {
            if (keyBoardConsumer != null) {
                keyBoardConsumer.onCloseCallback();
            }
            resetAllView();
        }
        openSoftKeyboard = false;
    }

    /**
     * Lets a host step into keyboard events: consumer() returning true stops onOpenSoftKeyboard
     * from showing the bar, and onCloseCallback runs before a close resets it. Both defaults do
     * nothing.
     */
    public interface KeyBoardConsumer {
        /**
         * 是否被消费了
         */
        default boolean consumer() {
            return false;
        }

        default void onCloseCallback() {

        }
    }

    /**
     * Receives every setVisibility value, and each send with the trimmed text and the friends
     * selected in the strip.
     */
    public interface Callback {

        void onVisiableChange(int visiable);

        void onSend(String content, List<EaseUser> atFriends);
    }

}
