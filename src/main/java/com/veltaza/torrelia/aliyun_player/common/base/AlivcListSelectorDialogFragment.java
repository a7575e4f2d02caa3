/*
 * Shows a one-column list dialog that is built entirely in code. The Builder writes straight into
 * the fields of a single fragment it creates up front, and show() opens that fragment with the
 * stored fragment manager. onCreateView makes one TextView per item, and the selection is matched
 * by row text, so every row with duplicate text takes the item colour. setPosition can run before
 * or after the view exists, because the colours are applied again once the rows are built. onStart
 * applies the gravity, width, outside-touch and animation settings once the dialog window exists.
 */
package com.veltaza.torrelia.aliyun_player.common.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * List picker dialog: one row per item, the selected item in the item colour, the others in the
 * un-item colour. Picking a row hands its text to the listener and closes the dialog.
 */
public class AlivcListSelectorDialogFragment extends DialogFragment {

    public interface OnListItemSelectedListener {
        /**
         * Receives the text of the tapped row, not its index.
         */
        void onClick(String position);
    }

    /**
     * Only the Builder sets this; show() hands it to DialogFragment.show.
     */
    private FragmentManager fragmentManager;
    /**
     * Holds its own copy of the row texts, so later changes to the caller's list are not shown.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * Null until a row is tapped or setPosition runs, and while it is null every row uses the
     * un-item colour.
     */
    private String selected;
    private int gravity = Gravity.CENTER;
    private boolean cancelableOutside = true;
    private int itemColor = Color.RED;
    private int unItemColor = Color.BLACK;
    /**
     * Zero keeps the window's default animations (see onStart).
     */
    private int animationRes;
    private OnListItemSelectedListener listener;
    private LinearLayout listLayout;

    public static class Builder {
        /**
         * Created at once, so each setter changes this instance, and every create() call returns
         * the same fragment.
         */
        private final AlivcListSelectorDialogFragment fragment = new AlivcListSelectorDialogFragment();

        public Builder(FragmentManager fragmentManager) {
            fragment.fragmentManager = fragmentManager;
        }

        public Builder setGravity(int gravity) {
            fragment.gravity = gravity;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            fragment.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setItemColor(int color) {
            fragment.itemColor = color;
            return this;
        }

        public Builder setUnItemColor(int color) {
            fragment.unItemColor = color;
            return this;
        }

        public Builder setNewData(List<String> data) {
            // Clearing first means a second call replaces the items rather than appending to them;
            // rows already built are not rebuilt.
            fragment.items.clear();
            fragment.items.addAll(data);
            return this;
        }

        public Builder setDialogAnimationRes(int animationRes) {
            fragment.animationRes = animationRes;
            return this;
        }

        public Builder setOnListItemSelectedListener(OnListItemSelectedListener listener) {
            fragment.listener = listener;
            return this;
        }

        public AlivcListSelectorDialogFragment create() {
            return fragment;
        }
    }

    /** Shows the dialog in the builder's fragment manager. */
    public AlivcListSelectorDialogFragment show() {
        // The tag is the simple class name.
        show(fragmentManager, getClass().getSimpleName());
        return this;
    }

    /** Marks the item with this text as the selected one. */
    public void setPosition(String position) {
        selected = position;
        refreshColors();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        listLayout = new LinearLayout(inflater.getContext());
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setBackgroundColor(Color.WHITE);
        // 16 dp in pixels, e.g. 48 px at density 3.
        int pad = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        for (String item : items) {
            TextView row = new TextView(inflater.getContext());
            row.setText(item);
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                // The row text is stored as the selection before the listener runs and the dialog
                // closes.
                selected = item;
                refreshColors();
                if (listener != null) {
                    listener.onClick(item);
                }
                dismiss();
            });
            listLayout.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        refreshColors();
        return listLayout;
    }

    private void refreshColors() {
        // Before onCreateView there are no rows, so the call only keeps selected for the later
        // refresh.
        if (listLayout == null) {
            return;
        }
        for (int i = 0; i < listLayout.getChildCount(); i++) {
            TextView row = (TextView) listLayout.getChildAt(i);
            // Compares full text with equals, so only exact matches get the item colour.
            row.setTextColor(row.getText().toString().equals(selected) ? itemColor : unItemColor);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog can be null when the fragment is not shown as a dialog, and the window null
        // before it is attached.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().setCanceledOnTouchOutside(cancelableOutside);
            Window window = getDialog().getWindow();
            window.setGravity(gravity);
            // The dialog spans the screen width and wraps its rows in height.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (animationRes != 0) {
                window.setWindowAnimations(animationRes);
            }
        }
    }
}
