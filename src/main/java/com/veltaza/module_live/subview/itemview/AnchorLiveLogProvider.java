/*
 * Binds anchor live-log entries into item_anchor_live_log rows with a rounded image, city, title
 * and viewer count. The live badge is shown only for entries whose status marks them as live. A
 * row click forwards the entry to the LiveInfoAdapterInterface when one is set. Each bind also
 * reloads the live animation drawable into its icon.
 */
package com.veltaza.module_live.subview.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.AnchorLiveLogBean;

public class AnchorLiveLogProvider extends ItemViewBinder<AnchorLiveLogBean.ListBean, AnchorLiveLogProvider.ViewHolder> {
    private Context mContext;
    LiveInfoAdapterInterface anInterface;

    public AnchorLiveLogProvider(Context context) {
        mContext = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_anchor_live_log, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final AnchorLiveLogBean.ListBean item, int itemCount) {
        // The error mipmap is the fallback drawable; 8 is passed through to loadRoundImg
        // unchanged.
        ImageLoaderUtil.loadRoundImg(holder.iv_live, item.getImage(), R.mipmap.icon_image_error, 8);
        holder.tv_address.setText(item.getCity());
        holder.tv_title.setText(item.getTitle());
        //直播状态0未开播1直播中
        holder.ll_living.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            // Checked for null here, so rows can be clicked before setLiveInfoAdapterInterface is
            // called and the click is then ignored.
            if (anInterface != null) {
                anInterface.onIntoShop(item);
            }
        });
        //人数
        holder.tv_num.setText(item.getLookNum()+"");
        // 直播动效
        GlideUtils.loadImage(mContext,R.mipmap.ic_live, holder.iv_anchor_live);
    }

    public void setLiveInfoAdapterInterface(LiveInfoAdapterInterface searchAdapterInterface) {
        this.anInterface = searchAdapterInterface;
    }

    public interface LiveInfoAdapterInterface {
        void onIntoShop(AnchorLiveLogBean.ListBean item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_live, iv_anchor_live;
        HyperTextView tv_address, tv_title, tv_num;
        View ll_living;

        protected ViewHolder(View itemView) {
            super(itemView);

            iv_live = (ImageView) itemView.findViewById(R.id.iv_live);
            iv_anchor_live = (ImageView) itemView.findViewById(R.id.iv_anchor_live);
            tv_address = (HyperTextView) itemView.findViewById(R.id.tv_address);
            tv_title = (HyperTextView) itemView.findViewById(R.id.tv_title);
            tv_num = (HyperTextView) itemView.findViewById(R.id.tv_num);
            ll_living = itemView.findViewById(R.id.ll_living);
        }
    }
}
