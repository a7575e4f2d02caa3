/* Stand-in for LoadSir, which is not served: a small replacement that lays a state view (loading, empty, error) over a target view and takes it away on success; switches the states of one target, in a frame it puts in the target's place (in the target itself when it has no parent). */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.Map;

public class LoadService {
    private final FrameLayout layer;
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Callback.OnReloadListener listener;
    private Class<? extends Callback> current;

    LoadService(ViewGroup target, Map<Class<? extends Callback>, Callback> callbacks, Callback.OnReloadListener listener) {
        this.callbacks = callbacks;
        this.listener = listener;
        layer = new FrameLayout(target.getContext());
        layer.setClickable(true);
        ViewGroup parent = (ViewGroup) target.getParent(), holder = target;
        if (parent != null) { // as LoadSir does: a frame in the target's place holds it, the state view over it
            holder = new FrameLayout(target.getContext());
            parent.addView(holder, parent.indexOfChild(target), target.getLayoutParams());
            parent.removeView(target);
            holder.addView(target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        holder.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.setVisibility(View.GONE);
    }

    public void showCallback(Class<? extends Callback> type) {
        Callback cb = callbacks.get(type);
        if (cb == null) throw new IllegalArgumentException("no callback registered: " + type.getName());
        current = type;
        layer.removeAllViews();
        layer.addView(cb.inflate(layer, listener));
        layer.setVisibility(View.VISIBLE);
        layer.bringToFront();
    }

    public void showSuccess() {
        current = null;
        layer.removeAllViews();
        layer.setVisibility(View.GONE);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }
}
