/*
 * Lists region names in a RecyclerView and marks the chosen row through each entity's isShow flag,
 * which is 1 for the highlighted row and 0 otherwise. Binding reads the flag to pick the text
 * color. A tap rewrites the flag across the whole list so that only the tapped row holds 1, then
 * passes the view, the position and the entity to the listener. The list is kept by reference, so
 * the owner changes the rows by editing that same list and notifying the adapter.
 */
package com.veltaza.library.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.R;
import com.veltaza.library.common.bean.RegionEntity;

import java.util.List;

public class RegionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<RegionEntity> list;
    private LayoutInflater inflater;
    private OnItemClickListener mListener;

    public RegionListAdapter(Context context, List<RegionEntity> data, OnItemClickListener listener) {
        mContext = context;
        // The caller's list is stored, not copied, so edits the caller makes to it show up here
        // after a notify.
        list = data;
        mListener = listener;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item layout's root layout parameters are not
        // resolved against the RecyclerView.
        View itemView = View.inflate(mContext, R.layout.adapter_shop_region_list_item, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final RegionEntity item = list.get(position);
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_name.setText(item.getRegionName());

        // isShow 1 gets the highlight color, and any other value gets the plain text color.
        if (item.getIsShow() == 1) {
            holder.tv_name.setTextColor(Color.parseColor("#3E9DFF"));
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#333333"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with three rows, tapping position 1 leaves the flags 0, 1, 0.
                // Colors change on the next bind, which happens when the listener refreshes the
                // adapter.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setIsShow(1);
                    } else {
                        list.get(i).setIsShow(0);
                    }
                }

                if (mListener != null) {
                    mListener.onClick(v, position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        return list == null ? 0 : list.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onClick(View itemView, int position, RegionEntity entity);
    }
}
