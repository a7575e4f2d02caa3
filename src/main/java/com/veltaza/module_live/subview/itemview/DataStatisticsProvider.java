/*
 * Binds live-list entries into item_data_statistics rows with a rounded image and two text fields.
 * A row click forwards the entry to the LiveInfoAdapterInterface if one has been set.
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
import com.veltaza.module_live.model.LiveListBean;

public class DataStatisticsProvider extends ItemViewBinder<LiveListBean.ListBean, DataStatisticsProvider.ViewHolder> {
    private Context mContext;
    LiveInfoAdapterInterface anInterface;

    public DataStatisticsProvider(Context context) {
        mContext = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_data_statistics, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final LiveListBean.ListBean item, int itemCount) {
        ImageLoaderUtil.loadRoundImg(holder.iv_avatar, item.getImage(), R.mipmap.icon_image_error, 18);
        // The city goes into the nick-name field, since the code uses the city and not any name
        // getter.
        holder.tv_nick_name.setText(item.getCity());
        // This title is replaced by the setText further down, so tv_num ends up showing the look
        // count.
        holder.tv_num.setText(item.getTitle());
        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            // A null check lets rows be clicked before a listener is registered; such clicks do
            // nothing.
            if (anInterface != null) {
                anInterface.onIntoShop(item);
            }
        });

        //人数
        holder.tv_num.setText(item.getLookNum()+"");

    }

    public void setLiveInfoAdapterInterface(LiveInfoAdapterInterface searchAdapterInterface) {
        this.anInterface = searchAdapterInterface;
    }

    public interface LiveInfoAdapterInterface {
        void onIntoShop(LiveListBean.ListBean item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_avatar;
        TextView tv_nick_name, tv_num;

        protected ViewHolder(View itemView) {
            super(itemView);

            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tv_nick_name = (TextView) itemView.findViewById(R.id.tv_nick_name);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }
}
