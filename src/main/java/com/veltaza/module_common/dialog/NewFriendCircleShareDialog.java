/*
 * Share sheet for friend-circle posts, built on BaseBottomShareDialog, which gets its entries from
 * setItems. Both constructors add six fixed entries, and setExtraData appends either delete or
 * forward. A click is dispatched by the chosen entry's icon resource: the group entry goes to the
 * IM picker, copy link goes to the clipboard, and delete and forward go to the onShareClick
 * listener. Platform icons set a share type, check the app is installed and open a Umeng share
 * with this class as callback. onResult then reports a share count for DynamicBean payloads.
 */
package com.veltaza.module_common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltaza.library.util.StringUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.base.BaseBottomShareDialog;
import com.veltaza.module_common.manager.share.ShareEntity;
import com.veltaza.module_common.manager.share.UmengShareManager;
import com.veltaza.module_common.ui.mvp.modle.DynamicBean;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;
import com.veltaza.module_common.utils.InstalledAppCheckUtils;
import com.veltaza.module_common.utils.ShareCommon;
import com.veltaza.module_common.utils.UserUtils;
import com.therouter.TheRouter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewFriendCircleShareDialog extends BaseBottomShareDialog implements UMShareListener {

    /**
     * Returned directly by setItems. setExtraData appends to the same list, so calling it twice
     * adds two extra entries.
     */
    private List<ShareBean> list = new ArrayList<>();

    @Override
    public List<ShareBean> setItems() {
        return list;
    }

    /*
     * 自己的动态(true)显示删除, 他人动态(false)显示一键转发
     * */
    public void setExtraData(boolean isUserDynamic) {
        // The extra entry lands after the six fixed ones, at index 6.
        if (isUserDynamic) {
            list.add(new ShareBean("删除", R.mipmap.share_del_icon));
        } else {
            list.add(new ShareBean("一键转发", R.mipmap.icon_forward));
        }
    }

    private Activity activity;
    private Serializable data;
    private ShareEntity shareEntity;
    private int type;


    public NewFriendCircleShareDialog(Activity activity, int type, ShareEntity shareEntity, Serializable data) {
        list.add(new ShareBean("复制链接", R.mipmap.icon_shapre_copy_link));
        list.add(new ShareBean("好友/群组", R.drawable.icon_group));
        list.add(new ShareBean("微信", R.drawable.icon_wechat));
        list.add(new ShareBean("朋友圈", R.drawable.icon_friend_circle));
        list.add(new ShareBean("QQ好友", R.drawable.icon_qq));
        list.add(new ShareBean("QQ空间", R.drawable.icon_qzone));
        this.type = type;
        this.shareEntity = shareEntity;
        this.data = data;
        this.activity = activity;
    }

    /**
     * Leaves data null until setSerializableData is called. Until then, group sharing bundles null
     * and onResult skips counting.
     */
    public NewFriendCircleShareDialog(Activity activity, int type, ShareEntity shareEntity) {
        list.add(new ShareBean("复制链接", R.mipmap.icon_shapre_copy_link));
        list.add(new ShareBean("好友/群组", R.drawable.icon_group));
        list.add(new ShareBean("微信", R.drawable.icon_wechat));
        list.add(new ShareBean("朋友圈", R.drawable.icon_friend_circle));
        list.add(new ShareBean("QQ好友", R.drawable.icon_qq));
        list.add(new ShareBean("QQ空间", R.drawable.icon_qzone));
        this.type = type;
        this.shareEntity = shareEntity;
        this.activity = activity;
    }

    private onShareClick listener;
    /**
     * Stays null until a platform icon is matched and keeps its last value across clicks.
     */
    private String shareType;

    public void setSerializableData(Serializable data) {
        this.data = data;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Closes the sheet before acting, so every branch, including the early returns, ends with
        // the sheet hidden.
        dismiss();
        // Stays -1 unless a platform icon matches below.
        int moduleType = -1;

        // Entries are matched by icon resource rather than position, so reordering the list does
        // not change what each entry does.
        ShareBean shareBean = list.get(position);
        if (shareBean.getImgRes() == R.drawable.icon_group) {
            // 分享到好友群组
            if (UserUtils.isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                bundle.putInt("EXTRA_BUNDLE_TYPE", type);
                TheRouter.build("/module_im/EMMultiContactSelectActivityKt")
                        .withBundle("EXTRA_BUNDLE", bundle)
                        .navigation(activity);
            }
        } else if (shareBean.getImgRes() == R.mipmap.icon_shapre_copy_link) {
            // Copies the ShareEntity URL. The boolean result picks the success or failure toast.
            boolean copy = StringUtils.copy(shareEntity.getUrl(), false);
            if (copy) {
                ToastUtils.showShort("复制链接成功");
            } else {
                ToastUtils.showShort("复制链接失败");
            }
        } else if (shareBean.getImgRes() == R.mipmap.share_del_icon) {
            // No null check here, so setItemClickListener must be called before the delete or
            // forward entries can be tapped.
            listener.delete();
        } else if (shareBean.getImgRes() == R.mipmap.icon_forward) {
            listener.forward();
        } else {
            // 0: 微信, 1: QQ, 2: 微博
            if (shareBean.getImgRes() == R.drawable.icon_qq) {
                shareType = "QQ";
                moduleType = 1;
            } else if (shareBean.getImgRes() == R.drawable.icon_qzone) {
                shareType = "QZone";
                moduleType = 1;
            } else if (shareBean.getImgRes() == R.drawable.icon_weibo) {
                shareType = "Sina";
                moduleType = 2;
            } else if (shareBean.getImgRes() == R.drawable.icon_wechat) {
                shareType = "WX";
                moduleType = 0;
            } else if (shareBean.getImgRes() == R.drawable.icon_friend_circle) {
                shareType = "WXCircle";
                moduleType = 0;
            }
            if (shareType == null) {
                return;
            }
            // If the app for moduleType is not installed, the share stops here, as far as this
            // code shows.
            if (!InstalledAppCheckUtils.installed(getContext(), moduleType)) {
                return;
            }
            shareEntity.setType(shareType);
            // Registers this dialog as the Umeng callback, so onResult below can report the share.
            shareEntity.setListener(this);
            UmengShareManager.getInstance().openShare(activity, shareEntity);
        }
    }

    public void setItemClickListener(onShareClick listener) {
        this.listener = listener;
    }

    public interface onShareClick {
        void delete();

        void forward();
    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Only DynamicBean payloads are counted, sent with kind 4 and the post id as a string. The
        // instanceof check also rules out null.
        if (data != null && data instanceof DynamicBean) {
            ShareCommon.shareCount(
                    4,
                    String.valueOf(((DynamicBean) data).getId())
            );
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
}
