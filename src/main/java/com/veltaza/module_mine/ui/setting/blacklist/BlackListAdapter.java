/*
 * Shows each blacklisted account id as one row and fills in the row's nickname and avatar
 * asynchronously from the IM user-info service. Row clicks are reported to a listener with the
 * account id and the row's current adapter position.
 */
package com.veltaza.module_mine.ui.setting.blacklist;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_mine.R;

import java.util.List;
import java.util.Map;

/**
 * 黑名单适配器
 **/
public class BlackListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Set by the activity; while it is null, row clicks are ignored.
     */
    OnBlackListItemClickListener onBlackListItemClickListener;
    /**
     * Created on the thread that builds the adapter; the user-info callback posts here, so the
     * view updates run on that thread.
     */
    private Handler mHandler = new Handler();


    public BlackListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public interface OnBlackListItemClickListener {

        /**
         * 黑名单列表某项被点击
         *
         * @param position 所点击的position
         **/
        void onBlackItemClicked(String accId, int position);
    }

    public void setOnBlackListItemClickListener(OnBlackListItemClickListener onBlackListItemClickListener) {
        this.onBlackListItemClickListener = onBlackListItemClickListener;
    }

    /**
     * Binds one account id. It tags the name view with the id, asks the IM user-info service for
     * that id's nickname and avatar, and sets a click listener that reports the id.
     */
    @Override
    protected void convert(BaseViewHolder helper, String nimUserInfo) {

        //拿到黑名单对应的布局文件
        ImageView blackImg = helper.getView(R.id.blackImg);
        TextView blackName = helper.getView(R.id.blackName);
        // The tag records which id this recycled view was last bound to, so the async result can
        // be checked against it before it is written.
        blackName.setTag(nimUserInfo);

        String[] userIds = new String[]{nimUserInfo};
        EMUserInfo.EMUserInfoType[] types = new EMUserInfo.EMUserInfoType[]{EMUserInfo.EMUserInfoType.NICKNAME, EMUserInfo.EMUserInfoType.AVATAR_URL};
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(userIds, types, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                // Only one id is requested, so the first key of the result map is used; a null or
                // empty result leaves the row unchanged.
                if (value == null || value.keySet() == null || value.isEmpty() || value.keySet().iterator().next() == null) {
                    return;
                }
                EMUserInfo emUserInfo = value.get(value.keySet().iterator().next());
                if (emUserInfo == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the update if the view was rebound to another id while the fetch
                        // was running.
                        if (!nimUserInfo.equals(blackName.getTag())) {
                            return;
                        }
                        //将黑名单View中的内容与黑名单中对应内容一一对应
                        //将黑名单View中的人物头像与人物名称用户自定义界面进行封装
                        blackName.setText(emUserInfo.getNickname());
                        ImageLoaderUtil.loadCircleImg2(blackImg, emUserInfo.getAvatarUrl());
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });

        //点击黑名单中的某项进入当前人物的详情界面
        helper.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (onBlackListItemClickListener != null) {
                    // The position is read at click time with getAdapterPosition, so it reflects
                    // the row's current place in the list.
                    BlackListAdapter.this.onBlackListItemClickListener.onBlackItemClicked(nimUserInfo,
                            helper.getAdapterPosition());
                }
            }
        });
    }
}
