/*
 * Shows a live room's chat messages in a vertically over-scrolling RecyclerView that stays pinned
 * to the newest entry, and fades the list's top edge through an offscreen layer mask. Incoming
 * maps enter a queue, move one at a time into the adapter's backing list and then trigger a posted
 * scroll to the bottom. Touch and scroll listeners share the isTouching, isFirstTouching and
 * isScrolledToBottom flags, which decide whether that auto-scroll happens. Build instances through
 * create, since the constructor alone leaves the layout manager, adapter and lists unset.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.control;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.forward.overscroll.IOffsetChangeListener;
import cn.forward.overscroll.view.OverScrollVerticalRecyclerView;

import com.veltaza.torrelia.ui.live.nim.adapter.AnchorChatAdapter;
import com.veltaza.module_common.impl.OnToLastMsgListener;

import java.util.LinkedList;
import java.util.Map;

public class MessageControl {
    
    private final OverScrollVerticalRecyclerView messageListView;
    private LinkedList<Map<String, Object>> items;
    /**
     * A message is moved out of this queue at once only when it is the sole entry; any others wait
     * until a scroll comes to rest and the next layout pass drains one.
     */
    private LinkedList<Map<String, Object>> dataQueue;// 数据队列，防多条消息堵塞
    private AnchorChatAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Works out to 200000 items; once an insert brings the count to 200001 while the view is at
     * the bottom, the oldest item is dropped.
     */
    private static final int MESSAGE_CAPACITY = 1000 * 200;// 最大消息容量
    /**
     * Recomputed on every scroll event and also settable from outside; it gates both
     * auto-scrolling and trimming of old items.
     */
    private boolean isScrolledToBottom = true;// 标记用户是否向上滑动
    private boolean isTouching = false;// 标记用户触摸状态
    /**
     * Set by any down or move touch and cleared only after an auto-scroll runs, so one touch away
     * from the bottom stops auto-scrolling until the list is back at the bottom.
     */
    private boolean isFirstTouching = false;
    /**
     * Keeps the one-time invalidate in firstItemToNotify from repeating.
     */
    private boolean recycleViewfirstComeInFlag;
    
    private Paint mPaint;
    private LinearGradient linearGradient;
    /**
     * Save count returned by saveLayer in onDraw and handed to restoreToCount in onDrawOver; the
     * two calls must pair up in every frame.
     */
    private int layerId;
    
    private OnToLastMsgListener onToLastMsgListener;
    
    public MessageControl(OverScrollVerticalRecyclerView rvMessage) {
        this.messageListView = rvMessage;
    }
    
    /**
     * init runs after the field is set because it needs messageListView for the decoration,
     * listeners and adapter.
     */
    public static MessageControl create(OverScrollVerticalRecyclerView rvMessage) {
        MessageControl messageControl = new MessageControl(rvMessage);
        messageControl.init();
        return messageControl;
    }
    
    private void init() {
        // 设置消息列表上方区域渐变
        doTopGradualEffect();
        // 设置消息列表上下滚动条件
        layoutManager = new LinearLayoutManager(messageListView.getContext());//RecyclerView的LayoutManager
        messageListView.setLayoutManager(layoutManager);
        messageListView.requestDisallowInterceptTouchEvent(true);
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 初始化数据模型
        items = new LinkedList<>();
        dataQueue = new LinkedList<>();
        // 初始化适配器
        adapter = new AnchorChatAdapter(items);
        messageListView.setAdapter(adapter);
        // 初始化列表动画
        messageListView.setItemAnimator(null);
        // 消息列表拖动监听
        messageListView.addOffsetChangeListener(new IOffsetChangeListener() {
            @Override
            public void onOffsetChanged(View view, int offset) {
            }
        });
        // Marks the list as touched during down and move, and keeps the parent from taking over
        // the gesture until up or cancel.
        messageListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        isTouching = true;
                        if (!isFirstTouching) {
                            isFirstTouching = true;
                        }
                        messageListView.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        isTouching = false;
                        messageListView.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the RecyclerView's own scrolling.
                return false;
            }
        });
        // 添加 OnScrollListener 到 RecyclerView
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当滚动状态为 SCROLL_STATE_IDLE 时，表示滚动已停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 在此处处理滚动结束后的操作
                    messageListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed at once so each idle state handles at most one queued
                            // message.
                            messageListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // 如果有新消息则开启加载，没有新消息则不处理
                            if (!dataQueue.isEmpty()) {
                                // 每当接收到新数据，都单独做一次处理
                                processNextData();
                            }
                        }
                    });
                }
            }
            
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 10 items and position 9 as the last visible one, this gives true and the
                // listener is told the list is at its end.
                isScrolledToBottom = isLastVisible();
                if (isScrolledToBottom && onToLastMsgListener != null) {
                    onToLastMsgListener.onToLastMsg(true);
                }
            }
        });
    }
    
    /**
     * 设置消息列表上方区域渐变
     */
    private void doTopGradualEffect() {
        if (messageListView == null) {
            return;
        }
        mPaint = new Paint();
        final Xfermode xfermode = new PorterDuffXfermode(
                PorterDuff.Mode.DST_IN);
        mPaint.setXfermode(xfermode);
        
        // Vertical gradient across the first 100 px; CLAMP keeps the end color for the rest of the
        // 200 px rectangle.
        linearGradient = new LinearGradient(
                0,
                0,
                0,
                100,
                new int[]{Color.TRANSPARENT, Color.parseColor("#E6000000")},
                null, Shader.TileMode.CLAMP);
        
        messageListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(canvas, parent, state);
                // DST_IN scales what the rows already drew by the gradient's alpha, so the top
                // edge goes fully transparent and fades in downward.
                mPaint.setXfermode(xfermode);
                mPaint.setShader(linearGradient);
                mPaint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawRect(0, 0, parent.getRight(), 200, mPaint);
                mPaint.setXfermode(null);
                // Composites the masked layer back onto the canvas; this relies on onDraw having
                // saved it earlier in the same frame.
                canvas.restoreToCount(layerId);
            }
            
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // onDraw runs before the child rows draw, so they land in this layer, and
                // onDrawOver masks them after.
                layerId = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), mPaint, Canvas.ALL_SAVE_FLAG);
            }
            
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }
    
    
    /**
     * 初始化时RecyclerView刷新
     */
    private void firstItemToNotify() {
        // Only the first message after creation forces a redraw; later ones rely on the adapter
        // notifications.
        if (!recycleViewfirstComeInFlag) {
            recycleViewfirstComeInFlag = true;
            messageListView.postInvalidate();
        }
    }
    
    /**
     * 处理收到的单条消息
     */
    public void handleIncomeMessage(Map<String, Object> message) {
        saveMessage(message);
        // 当接收到消息或收到重要通知触发UI更新
        firstItemToNotify();
    }
    
    /**
     * 处理收到的多条消息，仅做一次视觉刷新
     */
    public void handleIncomeMessages(Map<String, Object>... messages) {
        for (Map<String, Object> msg : messages) {
            saveMessage(msg);
        }
        // 当接收到消息或收到重要通知触发UI更新
        firstItemToNotify();
    }
    
    /**
     * 保存消息
     */
    private void saveMessage(Map<String, Object> msg) {
        if (msg == null) {
            return;
        }
        //用新来的消息刷新dataQueue
        dataQueue.offer(msg);
        // Size 1 means nothing was waiting, so this message is shown at once.
        if (dataQueue.size() == 1)
            processNextData();
    }
    
    /**
     * 每当接收到新数据，都单独做一次处理
     */
    private void processNextData() {
        Map<String, Object> msg = dataQueue.poll();
        items.add(msg);
        adapter.notifyItemInserted(items.size() - 1);// 更新列表
        // 超过最大容量， item 就从头开始一个一个的进行移除
        if (adapter.getItemCount() > MESSAGE_CAPACITY && isScrolledToBottom) {
            items.poll();
            adapter.notifyItemRemoved(0);
        }
        scrollToBottom();// 滚动至列表底部
    }
    
    /**
     * 是否滑动到最后
     */
    public boolean isLastVisible() {
        // Before init has set the layout manager and adapter, this treats the list as being at the
        // bottom.
        if (layoutManager != null && adapter != null) {
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int totalItemCount = layoutManager.getItemCount();
            return lastVisibleItemPosition == totalItemCount - 1;
        } else {
            return true;
        }
    }
    
    /**
     * 滚动至列表底部
     */
    private void scrollToBottom() {
        if (items == null || items.size() == 0) {
            return;
        }
        //自动滚动至最底部
        if (!isTouching) {
            // Posted so the scroll runs after the adapter insert has been handled by the view.
            messageListView.post(() -> {
                if (onToLastMsgListener != null) {
                    onToLastMsgListener.onToLastMsg(isScrolledToBottom);
                }
                // Scrolls if the user has not touched since the last auto-scroll or is still at
                // the bottom; otherwise only the listener is told the current state.
                if (!isFirstTouching || isScrolledToBottom) {
                    layoutManager.scrollToPositionWithOffset(items.size() - 1, 0);
                    // This is needed to scroll to the last line
                    messageListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkAndScrollLastItem(messageListView, layoutManager);
                        }
                    }, 100);
                    isFirstTouching = false;
                }
            });
        }
    }
    
    /**
     * 检查最后一条消息是否完整显示，未完整显示则继续滚动
     *
     * @param recyclerView 消息列表实例
     * @param layoutManager 控制器实例
     */
    private void checkAndScrollLastItem(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        // Repeats every 100 ms until the last item fits or is no longer laid out. For example,
        // bottom 1250 and height 1200 gives a scroll of 50.
        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount > 0) {
            // 获取最后一个 item 的 View
            View lastVisibleItemView = layoutManager.findViewByPosition(totalItemCount - 1);
            if (lastVisibleItemView != null) {
                // 获取最后一个 item 的底部位置
                int itemBottom = lastVisibleItemView.getBottom();
                // 获取 RecyclerView 的高度
                int recyclerViewHeight = recyclerView.getHeight();
                if (itemBottom > recyclerViewHeight) {
                    // 如果最后一个 item 的底部位置大于 RecyclerView 的高度，滚动 RecyclerView 到最后一个 item
                    int scrollDistance = itemBottom - recyclerViewHeight;
                    recyclerView.scrollBy(0, scrollDistance);
                    // 延迟 100 毫秒后再次检查
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkAndScrollLastItem(recyclerView, layoutManager);
                        }
                    }, 100);
                }
            }
        }
    }
    
    /**
     * 供外部更新
     */
    public void doScrollToBottom(){
        scrollToBottom();
    }
    
    /**
     * 是否滑动至底部
     */
    public void setScrolledToBottom(boolean scrolledToBottom) {
        // Overwritten by the next onScrolled, which recomputes the value from the visible
        // positions.
        isScrolledToBottom = scrolledToBottom;
    }
    
    /**
     * 当滑至最后时
     */
    public void setOnToLastMsgListener(OnToLastMsgListener onToLastMsgListener) {
        this.onToLastMsgListener = onToLastMsgListener;
    }
}
