/*
 * Adapter for a list widget that shows the members who liked an item. With displayMode 0 each row
 * is the member's name, with commas between names and a like icon before the first name. With any
 * other mode each row is the member's round avatar thumbnail. Inflated rows are reused through a
 * holder stored in the row's tag. A click on a name or an avatar passes the bound entry to the
 * listener, if one was given.
 */
package com.veltaza.module_circle.component.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;
import com.veltaza.module_common.utils.ImageSpecUtil;

import java.util.List;

public class CircleZanWrapLayoutAdapter extends BaseAdapter {
    private Context context;
    private List<DynamicResult.ListBean.LikeListBean> list;

    private LayoutInflater inflater;
    private OnItemClickListener listener;//item事件
    /**
     * 0 selects the name-text layout; any other value selects the avatar layout. The value is
     * fixed for the adapter's lifetime.
     */
    private int displayMode;

    public CircleZanWrapLayoutAdapter(Context context, List<DynamicResult.ListBean.LikeListBean> list, OnItemClickListener listener, int displayMode) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.displayMode = displayMode;
    }

    @Override
    public int getCount() {
        // The list is held by reference and must be non-null, so the count follows the caller's
        // list as it is at the moment it is asked.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated and its views looked up only when no reusable view is passed in.
        // Otherwise the holder cached in the tag saves the findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.circle_zenm_item, null);
            holder = new ViewHolder();

            holder.mTvKeyword = (TextView) convertView.findViewById(R.id.mTvKeyword);
            holder.mIcon = (ImageView) convertView.findViewById(R.id.mIcon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final DynamicResult.ListBean.LikeListBean item = list.get(position);
        if (displayMode == 0) {
            holder.mTvKeyword.setVisibility(View.VISIBLE);
            // Trace for names [A, B, C]: the rows read "♥A,", "B,", "C". For the single name [A]
            // the row reads "♥A" with no comma.
            if (position == 0) {
                holder.mTvKeyword.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.like_small_new), null, null, null);
                if (list.size() > 1) {
                    holder.mTvKeyword.setText(item.getMemberName() + ",");
                } else {
                    holder.mTvKeyword.setText(item.getMemberName());
                }
            } else if (position == list.size() - 1) {
                holder.mTvKeyword.setText(item.getMemberName());

            } else {
                holder.mTvKeyword.setText(item.getMemberName() + ",");

            }
            // The entry is captured as final, so a click reports the entry bound to this position.
            // The listener is checked for null when the click happens.
            holder.mTvKeyword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onClick(v, item);
                    }
                }
            });
        } else {
            // The avatar URL is turned into its smallest thumbnail before it is loaded as a
            // circular image.
            holder.mIcon.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadCircleImg(holder.mIcon, ImageSpecUtil.getMinThumbNail(item.getMemberAvatar()));
            holder.mIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onClick(v, item);
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * item 事件的监听器
     */
    public interface OnItemClickListener {
        void onClick(View view, DynamicResult.ListBean.LikeListBean item);
    }

    private static class ViewHolder {
        private TextView mTvKeyword;
        private ImageView mIcon;
    }

}
