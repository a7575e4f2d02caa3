/*
 * Searches one conversation's locally stored messages for a keyword and lists the matching text
 * messages, newest first, one page at a time. The IME search action or a pull refresh resets
 * paging and calls search. Load-more increments the page and continues from the time of the oldest
 * message already shown, which is kept in emMessageLast. Each page is handed, with the adapter, to
 * RefreshLayoutHandler. Tapping a result opens the chat screen at that message, as a group chat
 * when the isTeam extra was set.
 */
package com.veltaza.torrelia.im.component.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.veltaza.library.MemberInfo;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.adapter.MessageRecordAdapter;
import com.veltaza.torrelia.im.component.friend_search.SearchFriendContract;
import com.veltaza.torrelia.im.component.friend_search.SearchFriendPresenter;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MessageRecordActivity extends BaseMvpActivity<SearchFriendPresenter> implements SearchFriendContract.IView, SearchTitleBarView.OnTvRightClickedListener, OnItemClickListener, OnRefreshLoadMoreListener {

    private SearchTitleBarView title;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MessageRecordAdapter mAdapter;
    /**
     * The oldest text message of the last non-empty page; its time is the anchor for the next
     * page.
     */
    private EMMessage emMessageLast;
    private boolean isTeam;
    private String keyword;

    private final int pageSize = 20;
    /**
     * Page 1 means the search starts from the current time. onLoadMore increments it and onRefresh
     * resets it.
     */
    private int page = 1;
    private RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(20, true);

    private String convasionId = "";


    public static void start(Context context, String convasionId, ArrayList<String> accounts, boolean isTeam) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("data", accounts);
        intent.putExtra("isTeam", isTeam);
        intent.putExtra("convasionId", convasionId);
        intent.setClass(context, MessageRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_message;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        isTeam = intent.getBooleanExtra("isTeam", false);
        convasionId = intent.getStringExtra("convasionId");
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();
        EventBusHelper.register(this);
        title.getEditText().setFocusable(true);
        title.getEditText().setFocusableInTouchMode(true);
        title.getEditText().requestFocus();
        title.setOnTvRightClickedListener(this);
        // This lambda replaces the listener set on the line above. An empty field closes the
        // activity; otherwise the field is cleared, and through the text watcher that also empties
        // the list.
        title.setOnTvRightClickedListener(() -> {
            hideSoftKeyboard();
            String keyword = title.getEditText().getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                finish();
            } else {
                title.getEditText().setText("");
            }
        });
        title.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only stores the keyword and clears the results when it is blank; a search
                // waits for the IME search action.
                keyword = s.toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    mAdapter.setNewInstance(null);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        title.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard();
                onRefresh(refreshLayout);
            }
            // Returning false lets the editor's default action handling go on after the search.
            return false;
        });

        refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new MessageRecordAdapter(null);
        mAdapter.setEmptyView(new EmptyView(this, R.mipmap.conmmon_img_220_qs_4, "暂无搜索", "试一试搜索别的关键字"));
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The first refresh runs with an empty field, so search only ends the refresh and
        // load-more indicators.
        onRefresh(refreshLayout);

    }

    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        refreshLayout = bindSource.findViewById(R.id.refreshLayout);
        recyclerView = bindSource.findViewById(R.id.rv);
    }

    @Override
    public void handleMemberInfo(List<MemberInfo> list) {
    }

    @Override
    public void handleErrorMsg(String msg) {
    }

    @Override
    public void onTvRightClicked() {
        finish();
    }


    private void search(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            EMConversation conversation = EaseImHelper.INSTANCE.getChatManager().getConversation(convasionId);
            // Page 1 anchors at the current time and later pages at emMessageLast's time.
            // Searching UP returns up to pageSize messages older than the anchor, matched on
            // content.
            List<EMMessage> emMessages = conversation.searchMsgFromDB(keyword, page == 1 ? System.currentTimeMillis() : emMessageLast.getMsgTime(), pageSize, "", EMConversation.EMSearchDirection.UP, EMConversation.EMMessageSearchScope.CONTENT);
            List<EMMessage> emMessagesTmp = new ArrayList<>();
            // Only text bodies are kept, so a page may hold fewer than 20 items.
            for (int i = 0; i < emMessages.size(); i++) {
                if (emMessages.get(i).getBody() != null && emMessages.get(i).getBody() instanceof EMTextMessageBody) {
                    emMessagesTmp.add(emMessages.get(i));
                }
            }
            // Sorting newest first makes the last item the oldest; times 900, 700 and 500 give 500
            // as the next anchor.
            Collections.sort(emMessagesTmp, new Comparator<EMMessage>() {
                @Override
                public int compare(EMMessage o1, EMMessage o2) {
                    return Long.compare(o2.getMsgTime(), o1.getMsgTime());//按时间降序
                }
            });
            // An empty page keeps the previous anchor.
            if (emMessagesTmp.size() > 0) {
                //保存最后一条数据
                emMessageLast = emMessagesTmp.get(emMessagesTmp.size() - 1);
            }

            mAdapter.setCurrentKeyWord(keyword);
            refreshLayoutHandler.handleDataList(refreshLayout, emMessagesTmp, page, mAdapter);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before searching, so search takes the anchor path instead of the
        // current time.
        page++;
        search(title.getEditText().getText().toString());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the anchor and resetting the page makes the next search start again from the
        // newest messages.
        emMessageLast = null;
        page = 1;
        search(title.getEditText().getText().toString());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        InputMethodUtils.hideSoftKeyboard(this);
        // The list is checked for data and for the item's type before anything is opened.
        if (baseQuickAdapter != null && baseQuickAdapter.getData() != null && baseQuickAdapter.getData().size() > 0) {
            Object object = baseQuickAdapter.getData().get(position);
            if (object != null && object instanceof EMMessage) {
                EMMessage emMessage = ((EMMessage) object);
                // 1：单聊，2：群聊
                int chatType = 1;
                if (isTeam) {
                    chatType = 2;
                }
                // Passes the tapped message's id so the chat screen starts at that message.
                TheRouter.build("/module_im/ChatActivity").withString("conversationId", emMessage.conversationId())
                        .withString("startMsgId", emMessage.getMsgId())
                        .withInt("chatType", chatType).navigation(this);
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters the subscriber that initView registered.
        EventBusHelper.unregister(this);
    }
}
