package com.veltaza.module_live.activity.newlive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_common.impl.OnToLastMsgListener;
import com.veltaza.module_live.activity.newlive.adpter.ChatMsgListAdapter;

import java.util.ArrayList;
import java.util.Map;

/**
 * The chat list of a live room: rows are message maps (see ChatMsgListAdapter). While the list
 * sits at its last row a new message scrolls it down; once the viewer scrolls up it stays put and
 * the listener is told, so the screen can show its "new messages" hint.
 */
public class ChatRoomMsgRecyclerView extends RecyclerView {

    private final ChatMsgListAdapter adapter;
    private boolean scrolledToBottom = true;
    private OnToLastMsgListener onToLastMsgListener;

    public ChatRoomMsgRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ChatRoomMsgRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChatMsgListAdapter(context, new ArrayList<>());
        setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    scrolledToBottom = !recyclerView.canScrollVertically(1);
                    if (onToLastMsgListener != null) {
                        onToLastMsgListener.onToLastMsg(scrolledToBottom);
                    }
                }
            }
        });
    }

    public void appendItem(Map<String, Object> message) {
        adapter.appendItem(message);
        if (scrolledToBottom) {
            toLatestMsg();
        }
    }

    public void clearAllInfo() {
        adapter.clearAll();
        scrolledToBottom = true;
    }

    public void toLatestMsg() {
        if (adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void setScrolledToBottom(boolean scrolledToBottom) {
        this.scrolledToBottom = scrolledToBottom;
    }

    public void setOnToLastMsgListener(OnToLastMsgListener onToLastMsgListener) {
        this.onToLastMsgListener = onToLastMsgListener;
    }
}
