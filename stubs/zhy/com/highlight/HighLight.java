/* Stand-in for HighLight (guide overlay), which is not served: a small replacement that lays a dimmed overlay over the activity with the tip layout placed by the position callback; the overlay. */
package zhy.com.highlight;

import zhy.com.highlight.interfaces.HighLightInterface;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.shape.RectLightShape;

/**
 * Builds the overlay in show(): each item's tip layout is inflated and placed at the margins its
 * callback writes, computed from the target's bounds relative to the content view.
 */
public class HighLight {
    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    private static class Item {
        int viewId;
        int layoutId;
        OnPosCallback pos;
        RectLightShape shape;
    }

    private final Activity activity;
    private final List<Item> items = new ArrayList<>();
    private boolean autoRemove = true;
    private HighLightInterface.OnClickCallback clickCallback;
    private FrameLayout overlay;

    public HighLight(Activity activity) {
        this.activity = activity;
    }

    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    /** The callback runs once the activity's content has been laid out. */
    public HighLight setOnLayoutCallback(HighLightInterface.OnLayoutCallback callback) {
        View content = activity.findViewById(android.R.id.content);
        content.post(callback::onLayouted);
        return this;
    }

    public HighLight setClickCallback(HighLightInterface.OnClickCallback callback) {
        clickCallback = callback;
        return this;
    }

    public HighLight addHighLight(int viewId, int layoutId, OnPosCallback pos, RectLightShape shape) {
        Item item = new Item();
        item.viewId = viewId;
        item.layoutId = layoutId;
        item.pos = pos;
        item.shape = shape;
        items.add(item);
        return this;
    }

    public HighLight show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
        overlay.setOnClickListener(v -> {
            if (clickCallback != null) clickCallback.onClick();
            if (autoRemove) remove();
        });
        int[] origin = new int[2];
        content.getLocationInWindow(origin);
        for (Item item : items) {
            View target = activity.findViewById(item.viewId);
            RectF rect = new RectF();
            if (target != null) {
                int[] loc = new int[2];
                target.getLocationInWindow(loc);
                rect.set(loc[0] - origin[0], loc[1] - origin[1], loc[0] - origin[0] + target.getWidth(), loc[1] - origin[1] + target.getHeight());
            }
            MarginInfo margin = new MarginInfo();
            item.pos.getPos(content.getWidth() - rect.right, content.getHeight() - rect.bottom, rect, margin);
            View tip = LayoutInflater.from(activity).inflate(item.layoutId, overlay, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only topMargin and leftMargin are applied and the shape is never used, so no cut-out
            // is drawn around the target; the library honours all four margins and clears the
            // highlighted area.
            lp.topMargin = (int) margin.topMargin;
            lp.leftMargin = (int) margin.leftMargin;
            overlay.addView(tip, lp);
        }
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public View getHightLightView() {
        return overlay;
    }

    public void remove() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }
}
