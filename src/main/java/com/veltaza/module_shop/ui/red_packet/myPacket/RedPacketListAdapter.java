/*
 * Binds a mixed List<Object> of received-record and sent-record entries to rows built from one
 * item layout in a RecyclerView. onCreateViewHolder inflates the same layout for every view type.
 * onBindViewHolder picks which getters fill the four text views by testing each item's runtime
 * class. The list is held by reference, so the owner adds or clears items and then calls a notify
 * method; the adapter never changes the list itself.
 */
package com.veltaza.module_shop.ui.red_packet.myPacket;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_common.ui.mvp.modle.RedpackReceResult;
import com.veltaza.module_common.ui.mvp.modle.RedpackSendResult;
import com.veltaza.module_shop.R;

import java.util.List;

public class RedPacketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The fragment passes its own list here, so rows it adds later appear after it calls
     * notifyDataSetChanged.
     */
    private List<Object> list;
    private OnItemClickListener mListener;
    private String userName;
    private String currency;
    private int type;
    public void setUserName(String userName){
        this.userName=userName;
    }
    /**
     * Stores the arguments as given; a null list is tolerated because getItemCount then reports
     * zero rows.
     */
    public RedPacketListAdapter(Context mContext, List<Object> list, OnItemClickListener mListener) {
        this.mContext = mContext;
        this.list = list;
        this.mListener = mListener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewHolder viewHolder = null;

            // Inflating with a null parent means the root view's layout_width and layout_height
            // from the XML are not applied by the RecyclerView.
            View view = View.inflate(mContext, R.layout.adapter_red_packet_list_item, null);
            viewHolder = new ViewHolder(view);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder viewHolder=(ViewHolder) holder;


        Object object=list.get(position);

        // Received entries show the member name and sent entries show the target name; both show
        // date, tag and amount. An item of any other class leaves the row's views untouched.
        if(object instanceof RedpackReceResult.Entry){
            RedpackReceResult.Entry entry =(RedpackReceResult.Entry) object;
            viewHolder.tv_name.setText(entry.getMemberName());
            viewHolder.tv_date.setText(entry.getCreateTime());
            // Visibility is set on every bind rather than once, so a reused row always shows its
            // tag view.
            viewHolder.tv_myc.setVisibility(View.VISIBLE);
            viewHolder.tv_myc.setText(entry.getTagName());
            // String.valueOf turns the amount into its text form before display.
            viewHolder.tv_money.setText(String.valueOf(entry.getAmount()));
        }else if(object instanceof RedpackSendResult.Entry){
            RedpackSendResult.Entry entry =(RedpackSendResult.Entry) object;
            viewHolder.tv_name.setText(entry.getTargetName());
            viewHolder.tv_date.setText(entry.getCreateTime());
            viewHolder.tv_myc.setVisibility(View.VISIBLE);
            viewHolder.tv_myc.setText(entry.getTagName());
            viewHolder.tv_money.setText(String.valueOf(entry.getAmount()));

        }

    }
    public void setType(int type){
        this.type=type;
    }
    public void setCurrency(String currency){
        this.currency=currency;
    }
    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
        return list == null ? 0 : list.size();
    }
    private class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per inflated row in the constructor, so each bind reuses them instead of
         * searching the view tree again.
         */
        TextView tv_name,tv_date,tv_money,tv_myc;




        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_money=itemView.findViewById(R.id.tv_money);
            tv_myc=itemView.findViewById(R.id.tv_myc);

        }


    }
    /**
     * Receives the clicked view, its adapter position and a RedPacketEntity.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position, RedPacketEntity entity);
    }
}
