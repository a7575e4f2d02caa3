/*
 * Recycler adapter over its own copy of the draft list. setData replaces that copy and redraws
 * every row, and each bound row shows the draft's name and its length as minutes and seconds.
 */
package com.veltaza.torrelia.aliyun_editor.editor.draft;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideosdk.editor.draft.AliyunDraft;
import com.veltaza.torrelia.aliyun_editor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the drafts kept on the device: name and length of each.
 */
public class LocalDraftAdapter extends RecyclerView.Adapter<LocalDraftAdapter.DraftHolder> {

    /**
     * Owned by the adapter: a caller's list is copied in, so later changes to it show only after
     * another setData.
     */
    private final List<AliyunDraft> mData = new ArrayList<>();

    public void setData(List<AliyunDraft> list) {
        mData.clear();
        // A null list leaves the adapter empty.
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DraftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aliyun_svideo_draft_item, parent, false);
        return new DraftHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DraftHolder holder, int position) {
        AliyunDraft draft = mData.get(position);
        holder.name.setText(draft.getName());
        // Converts milliseconds to whole seconds, rounding down: 125400 becomes 125, shown as
        // 02:05. Past an hour the minutes keep growing, so 3725000 shows as 62:05.
        long seconds = draft.getDuration() / 1000;
        holder.duration.setText(String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class DraftHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView duration;

        DraftHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.alivc_draft_name);
            duration = itemView.findViewById(R.id.alivc_draft_duration);
        }
    }
}
