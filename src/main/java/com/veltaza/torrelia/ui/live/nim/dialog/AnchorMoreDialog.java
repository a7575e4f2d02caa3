/*
 * The anchor's action panel: a four-column grid built in code, anchored to the bottom at full
 * width. The item list is static. The first dialog built after clearItem creates it, and every
 * later dialog reuses it with its switch states. Each tap goes to the registered listener, and its
 * answer decides what happens. If the action took effect, a switch (ids 1 to 3) flips and redraws
 * its cell, and any other item closes the dialog. If it did not, nothing changes.
 */
package com.veltaza.torrelia.ui.live.nim.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.databinding.ViewItemDialogBottomMoreBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The anchor's "more" panel: camera, microphone, ear-back, flip camera, settings, statistics,
 * filter and end live. The three switches keep their state (enable) across openings of the panel
 * until clearItem when the room closes; a switch only flips when the listener reports that the
 * room took the change.
 */
public class AnchorMoreDialog extends Dialog {

    /**
     * id is the value the listener gets and the value isSwitch checks. Non-switch items use one
     * icon for both states, so enable changes nothing visible for them.
     */
    public static class MoreItem {
        public final int id;
        public final String name;
        public boolean enable;
        private final int iconOn;
        private final int iconOff;

        MoreItem(int id, String name, int iconOn, int iconOff) {
            this.id = id;
            this.name = name;
            this.iconOn = iconOn;
            this.iconOff = iconOff;
            // Every item starts enabled; the constructor then turns ear-back off.
            this.enable = true;
        }

        int icon() {
            return enable ? iconOn : iconOff;
        }
    }

    public interface OnItemClickListener {
        /** Returns whether the action took effect (a switch then flips). */
        boolean onItemClick(View itemView, MoreItem item);
    }

    /**
     * Ids of the camera, microphone and ear-back items, the only items that toggle.
     */
    private static final int[] SWITCHES = {1, 2, 3};
    /**
     * Static, so it outlives each dialog. Null means the next constructor builds a fresh list.
     */
    private static List<MoreItem> items;
    private OnItemClickListener listener;

    public AnchorMoreDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        // Only the first dialog built after clearItem creates the list; later dialogs keep the
        // existing states.
        if (items == null) {
            items = new ArrayList<>(Arrays.asList(
                    new MoreItem(1, "摄像头", R.drawable.icon_live_camera, R.drawable.icon_live_camera_unable),
                    new MoreItem(2, "麦克风", R.drawable.icon_live_mic, R.drawable.icon_live_mic_unable),
                    new MoreItem(3, "耳返", R.drawable.icon_live_ear, R.drawable.icon_live_ear_unable),
                    new MoreItem(4, "翻转", R.drawable.icon_live_rotate, R.drawable.icon_live_rotate),
                    new MoreItem(5, "设置", R.drawable.icon_live_mirror, R.drawable.icon_live_mirror),
                    new MoreItem(6, "数据", R.drawable.icon_live_share, R.drawable.icon_live_share),
                    new MoreItem(7, "结束直播", R.mipmap.img_close, R.mipmap.img_close),
                    new MoreItem(8, "滤镜", R.drawable.icon_live_beauti, R.drawable.icon_live_beauti)));
            // Index 2 is ear-back (id 3), which starts off while the camera and microphone start
            // on.
            items.get(2).enable = false;
        }
    }

    /** Forgets the switches' states; the next panel starts with camera and microphone on. */
    public static void clearItem() {
        items = null;
    }

    public void registerOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ViewItemDialogBottomMoreBinding binding = ViewItemDialogBottomMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Reads the shared list at bind time, so a cell shows the state the item has when
                // it is drawn.
                MoreItem item = items.get(position);
                ViewItemDialogBottomMoreBinding binding = ViewItemDialogBottomMoreBinding.bind(holder.itemView);
                binding.tvItemName.setText(item.name);
                binding.ivItemIcon.setImageResource(item.icon());
                holder.itemView.setOnClickListener(v -> {
                    // With no listener every tap counts as done: switches flip and other items
                    // close the panel.
                    boolean done = listener == null || listener.onItemClick(v, item);
                    if (done && isSwitch(item.id)) {
                        item.enable = !item.enable;
                        // Uses the holder's current position, not the position it was bound at.
                        // The redraw shows icon() for the new state, for example the microphone
                        // turning off shows icon_live_mic_unable.
                        notifyItemChanged(holder.getBindingAdapterPosition());
                    } else if (done) {
                        // Only non-switch actions close the panel; switches keep it open so
                        // several can be toggled.
                        dismiss();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        setContentView(list);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_top_corner_black_50);
        }
    }

    private static boolean isSwitch(int id) {
        // Linear scan over the three switch ids.
        for (int s : SWITCHES) {
            if (s == id) {
                return true;
            }
        }
        return false;
    }
}
