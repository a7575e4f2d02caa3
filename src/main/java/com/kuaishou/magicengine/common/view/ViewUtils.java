/*
 * Static helpers for views: layout inflation, touch-area expansion, offsets relative to the root
 * view, visibility, alpha, size, text and scale changes, RecyclerView scrolling to a position, and
 * fast repeated-click detection. Most setters do nothing for a null view, and several also skip
 * the framework call when the value is already in place. The scrolling helpers share one approach:
 * if the target item is currently laid out, scroll by the distance between its edge and the
 * requested offset; otherwise fall back to a layout manager jump. Click detection keeps static
 * state (last clicked view, last click time and a pending reset task) shared by every caller in
 * the process.
 */
package com.kuaishou.magicengine.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.magicengine.common.utils.async.UIThreadUtils;

import java.lang.ref.WeakReference;

/**
 * View操作类
 */
public class ViewUtils {

    /**
     * inflate a new view and return it
     *
     * <b>Important</b>
     * Make sure your activity exists when using this form of the method as it does not attach to root on purpose.
     */
    public static <T extends View> T inflate(ViewGroup viewGroup, int layoutId) {
        // Passing the parent with attachToRoot false lets the parent build LayoutParams from the
        // root element's layout_ attributes without adding the view. Because the cast is
        // unchecked, a wrong T fails with ClassCastException at the caller's assignment.
        @SuppressWarnings("unchecked")
        T view = (T) ViewUtils.getInflater(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return view;
    }

    /**
     * inflate a new view and return it
     */
    public static <T extends View> T inflate(ViewGroup viewGroup, int layoutId, boolean attachToRoot) {
        @SuppressWarnings("unchecked")
        T view = (T) ViewUtils.getInflater(viewGroup.getContext()).inflate(layoutId, viewGroup, attachToRoot);
        return view;
    }

    /**
     * inflate a new view and return it
     *
     * <b>Important</b>
     * Make sure your activity exists when using this form of the method as it does not attach to root on purpose.
     */
    public static <T extends View> T inflate(Context context, int layoutId) {
        @SuppressWarnings("unchecked")
        T view = (T) ViewUtils.getInflater(context).inflate(layoutId, null);
        return view;
    }

    private static LayoutInflater getInflater(Context context) {
        return LayoutInflater.from(context);
    }

    /**
     * Expanding the clickable area of a child View for its parent.
     * @param view Child View.
     * @param top The number of pixels to expand by going up, or 0 for no change.
     * @param bottom The number of pixels to expand by going down, or 0 for no change.
     * @param left The number of pixels to expand to the left, or 0 for no change.
     * @param right The number of pixels to expand to the right, or 0 for no change.
     */
    public static void expandViewTouchDelegate(final View view,
                                               final int top,
                                               final int bottom,
                                               final int left,
                                               final int right) {

        ((View) view.getParent()).post(new Runnable() {
            @Override
            public void run() {
                // This runs as a task posted to the parent, so the hit rect is read in a later
                // message rather than during the call. The view must already have a View parent
                // when the method is called, because the cast and post happen immediately.
                Rect bounds = new Rect();
                view.getHitRect(bounds);

                // The hit rect is in parent coordinates, and top and left grow by subtracting. For
                // example, a rect (10, 10, 50, 50) with top 20 and right 5 becomes (10, -10, 55,
                // 50).
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;

                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);

                // A parent holds a single TouchDelegate, so a later call for another child of the
                // same parent replaces this one.
                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    /**
     * Sums getX and getY, which include translation, for the view and every ancestor up to and
     * including the root view. For example, a view at x 12 inside a parent at x 30 under a root at
     * x 0 gives 42. If the parent chain breaks before the root, the offset gathered so far is
     * returned.
     */
    public static int[] getLocationOnDecorView(View view) {

        // Start with the location of the anchor view.
        int xOff = 0;
        int yOff = 0;
        // Each float is added into the int through compound assignment, which truncates at every
        // step, so 10 plus 3.7 leaves 13.
        xOff +=  view.getX();
        yOff +=  view.getY();

        // Get the reference view that represents the set of screen coordinates
        // containing the anchor view.
        final View root = view.getRootView();

        // Walk up the tree from the anchor to the reference view,
        // creating a cumulative offset to the origin.
        while (view != root) {
            view = (View) view.getParent();
            if (view == null) {
                // Couldn't find common root between anchor and rawPos.
                break;
            }

            xOff += view.getX();
            yOff += view.getY();
        }
        return new int[]{xOff, yOff};
    }

    /**
     * 为View设置透明度
     * @param view 指定View
     * @param alpha 透明度
     */
    public static void setViewAlpha(View view, float alpha) {
        // The view is made VISIBLE before alpha is set, so a hidden view given alpha 0 ends up
        // visible but fully transparent.
        ViewUtils.setVisible(view);
        if (null != view && view.getAlpha() != alpha) {
            view.setAlpha(alpha);
        }
    }

    public static void setTranslationX(View view, int translationX) {
        if (null != view) {
            view.setTranslationX(translationX);
        }
    }

    public static void setTranslationY(View view, int translationY) {
        if (null != view) {
            view.setTranslationY(translationY);
        }
    }

    /**
     * 重设View的透明度为1.0
     * @param view 指定View
     */
    public static void resetAlpha(View view) {
        setAlpha(view, 1f);
    }

    /**
     * 为View设置透明度
     * @param view  指定View
     * @param alpha 透明度
     */
    public static void setAlpha(View view, float alpha) {
        if (null != view && view.getAlpha() != alpha) {
            view.setAlpha(alpha);
        }
    }

    /**
     * 隐藏一个或多个View
     * @param views 一个或多个View
     */
    public static void setGone(final View... views) {
        // Inside the loop, a single View argument resolves to setGone(View) rather than back to
        // this varargs overload, and that overload skips null elements.
        for (View view : views) {
            setGone(view);
        }
    }

    /**
     * 显示一个或多个View
     * @param views 一个或多个View
     */
    public static void setVisible(final View... views) {
        for (View view : views) {
            setVisible(view);
        }
    }

    /**
     * 设置View显示或隐藏
     */
    public static void setVisibility(View view, boolean visibility) {
        // False maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
        if (visibility) {
            setVisible(view);
        } else {
            setGone(view);
        }
    }

    /**
     * 切换View的显示状态
     * 如果为显示则隐藏
     * @param view View
     */
    public static void toggleVisibility(final View view) {
        if (null != view) {
            // An INVISIBLE view counts as not visible and is made VISIBLE; a VISIBLE one becomes
            // GONE.
            if (isVisible(view)) {
                setGone(view);
            } else {
                setVisible(view);
            }
        }
    }


    /**
     * 隐藏指定View
     * @param view 指定View
     */
    public static void setGone(View view) {
        if (null != view) {
            setVisibility(view, View.GONE);
        }
    }

    /**
     * 显示指定View
     * @param view 指定View
     */
    public static void setVisible(View view) {
        if (null != view) {
            setVisibility(view, View.VISIBLE);
        }
    }

    public static void setInvisible(View view) {
        if (null != view) {
            setVisibility(view, View.INVISIBLE);
        }
    }

    public static void setInvisible(final View... views) {
        for (View view : views) {
            setInvisible(view);
        }
    }

    /**
     * 设置View的可见性
     * @param view       指定View
     * @param visibility 可见性
     */
    public static void setVisibility(View view, int visibility) {
        // Every helper here that changes visibility ends in this method, which skips setVisibility
        // when the view is already in the requested state.
        if (null != view && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 判断View是否为显示状态
     * @param view 指定View
     * @return View是否为显示状态
     */
    public static boolean isVisible(final View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * 判断View是否为隐藏状态
     * @param view 指定View
     * @return View是否为隐藏状态
     */
    public static boolean isGone(final View view) {
        // A null view is neither visible nor gone; both checks return false for it.
        return view != null && view.getVisibility() == View.GONE;
    }

    public static void setEnabled(final View view, boolean enabled) {
        if (null != view && view.isEnabled() != enabled) {
            view.setEnabled(enabled);
        }
    }

    public static void setTextSize(final TextView view, int size) {
        if (null != view) {
            // TextView.setTextSize(float) treats the value as scaled pixels (sp).
            view.setTextSize(size);
        }
    }

    public static void setText(final TextView view, String text) {
        if (view != null) {
            // Null and empty strings both become "", so the view never receives null.
            if (!TextUtils.isEmpty(text)) {
                view.setText(text);
            } else {
                view.setText("");
            }
        }
    }

    public static void setViewWidth(View view, int size) {
        // Negative sizes are rejected, which also excludes MATCH_PARENT (-1) and WRAP_CONTENT
        // (-2).
        if (null == view || size < 0) {
            return;
        }
        ViewGroup.LayoutParams viewLP = view.getLayoutParams();
        // A view without LayoutParams is left untouched, and setLayoutParams, which requests a
        // layout, is called only when the width really changes.
        if (viewLP != null && viewLP.width != size) {
            viewLP.width = size;
            view.setLayoutParams(viewLP);
        }
    }

    public static void setViewHeight(View view, int size) {
        // Same rules as setViewWidth, applied to the height.
        if (null == view || size < 0) {
            return;
        }
        ViewGroup.LayoutParams viewLP = view.getLayoutParams();
        if (viewLP != null && viewLP.height != size) {
            viewLP.height = size;
            view.setLayoutParams(viewLP);
        }
    }


    public static void setViewClickListener(View view, View.OnClickListener listener) {
        // A null listener is ignored, so this helper cannot remove an existing click listener.
        if (null != view && listener != null) {
            view.setOnClickListener(listener);
        }
    }

    public static void resetScale(View view) {
        setScale(view, 1.0f);
    }

    /**
     * 设置View缩放
     * @param view 指定View
     */
    public static void setScale(View view, float scale) {
        if (null != view) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    public static void setScaleX(View view, float scale) {
        if (null != view) {
            view.setScaleX(scale);
        }
    }

    public static void setBackgroundResource(View view, int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static void setTextViewColor(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    /**
     * 平滑滚动到指定位置
     * @param recyclerView       RecyclerView
     * @param position           指定位置
     * @param offsetFormatScreen 左偏移量
     */
    public static void smoothScrollRecyclerViewToPosition(final RecyclerView recyclerView, final int position, final int offsetFormatScreen) {
        // Only LinearLayoutManager is handled; with any other layout manager this call does
        // nothing.
        if (null != recyclerView && position >= 0 && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            boolean hasShowView = false;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                final View view = recyclerView.getChildAt(i);
                // Only attached children are searched. A holder whose adapter position is pending
                // reports NO_POSITION (-1), which can never match because position must be zero or
                // more.
                final int adapterPosition = recyclerView.getChildViewHolder(view).getAdapterPosition();
                if (adapterPosition == position) {
                    int childStart = linearLayoutManager.getDecoratedLeft(view);
                    // This is the distance from the child's decorated left edge to the wanted
                    // offset. For example, a left edge of 300 with offset 50 gives 250, and
                    // scrolling by +250 brings the child to x 50.
                    int disX = childStart - offsetFormatScreen;
                    recyclerView.smoothScrollBy(disX, 0);
                    hasShowView = true;
                    break;
                }
            }
            if (!hasShowView) {
                // A target that is not laid out is placed at the offset by an immediate jump,
                // without animation.
                linearLayoutManager.scrollToPositionWithOffset(position, offsetFormatScreen);
            }
        }
    }

    public static void scrollRecyclerViewToPosition(final RecyclerView recyclerView, final int position, final int offsetScreenLeft) {
        if (null != recyclerView && position >= 0 && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            boolean hasShowView = false;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                final View view = recyclerView.getChildAt(i);
                final int adapterPosition = recyclerView.getChildViewHolder(view).getAdapterPosition();
                if (adapterPosition == position) {
                    int childStart = linearLayoutManager.getDecoratedLeft(view);
                    int disX = childStart - offsetScreenLeft;
                    // Same search as the smooth version, but the scroll is applied at once.
                    recyclerView.scrollBy(disX, 0);
                    hasShowView = true;
                    break;
                }
            }
            if (!hasShowView) {
                linearLayoutManager.scrollToPositionWithOffset(position, offsetScreenLeft);
            }
        }
    }

    public static void smoothVerticalScrollToPosition(final RecyclerView recyclerView, final int position, final int offsetScreenTop) {
        if (null != recyclerView && position >= 0 && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            boolean hasShowView = false;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                final View view = recyclerView.getChildAt(i);
                final int adapterPosition = recyclerView.getChildViewHolder(view).getAdapterPosition();
                if (adapterPosition == position) {
                    // Vertical counterpart using the decorated top: a top of 400 with offset 100
                    // scrolls by 300, so the item's top lands at 100.
                    int distance = linearLayoutManager.getDecoratedTop(view) - offsetScreenTop;
                    recyclerView.smoothScrollBy(0, distance);//y positive side.
                    hasShowView = true;
                    break;
                }
            }
            if (!hasShowView) {
                linearLayoutManager.scrollToPositionWithOffset(position, offsetScreenTop);
            }
        }
    }

    /**
     * 线性布局情况下 使用 {@link #scrollRecyclerViewToPosition(RecyclerView, int, int)}
     * <p>
     * 网格布局需要使用该方法
     */
    public static void smoothScrollRecyclerViewToPositionForNormal(final RecyclerView recyclerView,
                                                         final int targetPosition,
                                                         final int targetLeftScreen) {
        scrollRecyclerViewToPositionForNormal(recyclerView, targetPosition, targetLeftScreen, true);
    }

    /**
     * 直接滚动到对应位置
     */
    public static void scrollRecyclerViewToPositionForNormal(final RecyclerView recyclerView,
                                                         final int targetPosition,
                                                         final int targetLeftScreen) {
        scrollRecyclerViewToPositionForNormal(recyclerView, targetPosition, targetLeftScreen, false);
    }

    public static void scrollRecyclerViewToPositionForNormal(final RecyclerView recyclerView,
                                                         final int targetPosition,
                                                         final int targetLeftScreen,
                                                         boolean smooth) {
        if (null != recyclerView && targetPosition >= 0 && recyclerView.getLayoutManager() != null) {
            // Uses the base LayoutManager's getDecoratedLeft, so any manager, such as a grid,
            // works here; the offset is still measured horizontally.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            boolean hasShowView = false;

            for (int index = 0; index < recyclerView.getChildCount(); index++) {
                View childAt = recyclerView.getChildAt(index);
                int currentPosition = recyclerView.getChildViewHolder(childAt).getAdapterPosition();
                if (currentPosition != targetPosition) {
                    continue;
                }
                int childStart = layoutManager.getDecoratedLeft(childAt);
                int disX = childStart - targetLeftScreen;
                if (smooth) {
                    recyclerView.smoothScrollBy(disX, 0);
                } else {
                    recyclerView.scrollBy(disX, 0);
                }
                hasShowView = true;
                break;
            }
            if (!hasShowView) {
                // When smooth is true, an off-screen target is reached by an animated scroll,
                // and targetLeftScreen is ignored.
                if (smooth) {
                    recyclerView.smoothScrollToPosition(targetPosition);
                } else if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(targetPosition, targetLeftScreen);
                } else {
                    // Layout managers other than LinearLayoutManager only bring the position into
                    // view, without the requested offset.
                    recyclerView.scrollToPosition(targetPosition);
                }
            }
        }
    }


    /////////////////////////////////////////////////快速点击检测/////////////////////////////////////////////////

    private static WeakReference<View> mLastClickView;
    /**
     * Default window in milliseconds: two clicks closer together than 500 ms count as a fast
     * double click.
     */
    private static final long MIN_CLICK_SCOPE = 500;
    private static long lastClickTime;
    /**
     * Posted after each click to zero lastClickTime once the window has passed. With lastClickTime
     * at 0, the elapsed time equals the whole current clock value, so the next click is not a
     * double.
     */
    private static final Runnable RESET_CLICK_TIME = new Runnable() {
        @Override
        public void run() {
            lastClickTime = 0;
        }
    };

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(MIN_CLICK_SCOPE);
    }

    public static boolean isFastDoubleClick(long scope) {
        return isFastDoubleClick(null, scope);
    }

    /**
     * The current clock is compared with the previous call's time. With scope 500, clicks on the
     * same view at 1000 and 1300 ms return true, and because the time is updated even then, steady
     * tapping every 300 ms keeps returning true. The view is held weakly, so this static field
     * does not keep it alive; once it is collected, the next click on any view counts as a new
     * view.
     */
    public static boolean isFastDoubleClick(final View view, long scope) {
        boolean fastDoubleClick;
        // A click on a different view than the last one never counts as a double click
        if (view == null || (mLastClickView != null && view == mLastClickView.get())) {
            fastDoubleClick = System.currentTimeMillis() - lastClickTime < scope;
        } else {
            fastDoubleClick = false;
        }
        if (view != null) {
            mLastClickView = new WeakReference<>(view);
        } else {
            // A null view clears the remembered view, so the next call that passes a view returns
            // false.
            mLastClickView = null;
        }
        lastClickTime = System.currentTimeMillis();
        // Removing the pending reset before posting it again keeps only one reset scheduled, timed
        // from this latest click.
        UIThreadUtils.removeUiThreadCallbacks(RESET_CLICK_TIME);
        UIThreadUtils.postDelay(RESET_CLICK_TIME, scope);
        return fastDoubleClick;
    }


    public static void setImageResource(ImageView imageView, int rawId) {
        // The id is passed straight through; unlike the visibility and alpha helpers, there is no
        // unchanged-value check.
        if (imageView != null) {
            imageView.setImageResource(rawId);
        }
    }
}
