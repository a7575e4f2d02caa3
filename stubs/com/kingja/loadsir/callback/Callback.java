/* Stand-in for LoadSir, which is not served: a small replacement that lays a state view (loading, empty, error) over a target view and takes it away on success; one state view. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    /** True consumes the tap; false lets the reload listener run. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public View inflate(ViewGroup parent, OnReloadListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(v.getContext(), v) && listener != null) listener.onReload(v);
        });
        return view;
    }
}
