/*
 * Binds online members into item_online_new rows showing a rounded avatar, nickname and sex icon.
 * A row click forwards the member to AdapterInterface. Unlike the mute list, the sex icon is
 * hidden for a value of -1.
 */
package com.veltaza.module_live.subview.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.OnlineMemberBean;
import com.veltaza.module_live.util.DensityUtil;

public class OnlineProvider extends ItemViewBinder<OnlineMemberBean, OnlineProvider.ViewHolder> {
    private Context mContext;
    AdapterInterface anInterface;

    public OnlineProvider(Context context) {
        mContext = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_online_new, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final OnlineMemberBean item, int itemCount) {

        // Calls anInterface without a null check, so setAdapterInterface must run before the first
        // click.
        holder.itemView.setOnClickListener(v -> anInterface.onClick(item));


        // 68 dp is converted to pixels with the stored context and passed to loadRoundImg.
        ImageLoaderUtil.loadRoundImg(holder.iv_avatar, item.getAvatar(), DensityUtil.dp2px(mContext, 68.0F));
        holder.tv_nick_name.setText(item.getNick());
        //性别，-1 时隐藏
        if (item.getSex() == -1) {
            // Hides the icon for -1. The else branch sets it back to VISIBLE, which a recycled
            // holder needs after it showed a -1 member.
            holder.iv_sex.setVisibility(View.GONE);
        } else {
            holder.iv_sex.setVisibility(View.VISIBLE);
            // 1 gives the male icon; every other value gives female.
            holder.iv_sex.setImageResource(item.getSex() == 1 ? R.mipmap.male : R.mipmap.female);
        }

    }

    public void setAdapterInterface(AdapterInterface anInterface) {
        this.anInterface = anInterface;
    }

    public interface AdapterInterface {
        void onClick(OnlineMemberBean item);

        /**
         * Declared alongside onClick, but this provider calls only onClick.
         */
        void onSelect(OnlineMemberBean item, ViewHolder viewHolder);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //在线
        ImageView iv_avatar;
        TextView tv_nick_name;
        public ImageView iv_sex;

        protected ViewHolder(View itemView) {
            super(itemView);

            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tv_nick_name = (TextView) itemView.findViewById(R.id.tv_nick_name);
            iv_sex = (ImageView) itemView.findViewById(R.id.iv_sex);
        }
    }
}
