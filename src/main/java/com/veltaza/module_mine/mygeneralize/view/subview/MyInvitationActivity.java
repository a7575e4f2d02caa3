/*
 * Builds the logged-in member's invitation screen: a list header with the invite code, a QR image
 * encoded from it, the count of members invited and an inviter row, above a paged list of invited
 * members. initView inflates the header and wires its clicks, initData requests page one, and the
 * presenter's results come back through the IView callbacks, which fill the header and merge each
 * page into the list. pageNum is shared by onRefresh, onLoadMore and the list callback: a refresh
 * resets it to 1, and it advances only after a non-empty page has been merged. onResume re-queries
 * the inviter each time the screen returns, so the inviter row reflects a binding made on the bind
 * screen.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.Constants;
import com.veltaza.library.util.ContextUtils;
import com.veltaza.library.util.StringUtils;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.FriendCircleShareDialog;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.manager.share.ShareBuilder;
import com.veltaza.module_common.manager.share.ShareEntity;
import com.veltaza.module_common.manager.share.UmengShareManager;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.MyInvitationListModel;
import com.veltaza.module_common.ui.mvp.modle.RelationQueryNameModel;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;
import com.veltaza.module_common.ui.mvp.modle.ShareDataBean;
import com.veltaza.module_common.utils.InstalledAppCheckUtils;
import com.veltaza.module_common.view.refresh.RefreshManager;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_login.view.LoginAccountActivity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.mygeneralize.presenter.MyInvitationPresenter;
import com.veltaza.module_mine.mygeneralize.presenter.contract.MyInvitationContact;
import com.veltaza.module_mine.mygeneralize.view.itemview.MyIntavationAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 描述我的邀请
 */
public class MyInvitationActivity extends BaseMvpActivity<MyInvitationPresenter> implements MyInvitationContact.IView, TitleView.OnIvLeftClickedListener, TitleView.OnIvRightClickedListener, OnRefreshLoadMoreListener {
    private TitleView title_view;
    private RefreshView refresh;
    private RecyclerView recycler_view;
    private List<MyInvitationListModel.ListBean> listBean = new ArrayList<>();
    private MyIntavationAdapter myInvitationAdapter;
    private ImageView ewmtp;
    private TextView yqm, appdz, rs, bdwdjjrtv, yqhy;
    private LinearLayout bdwdyqr;
    /**
     * Holds every page received since the last refresh; the whole list is handed to the adapter
     * after each page, so the adapter's data and this list stay the same.
     */
    private List<MyInvitationListModel.ListBean> beanList;
    LinearLayout cgyq;
    /**
     * The page the next list request asks for; it starts at 1, and after a full first page of 20
     * arrives it becomes 2.
     */
    int pageNum = 1;//当前页码
    /**
     * A page shorter than this is taken as the last one: with 20, a reply of 13 items ends paging.
     */
    int pageSize = 20;//每页条数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invitation;
    }

    /**
     * Creates the presenter that initData, onResume, onRefresh and onLoadMore call through
     * basePresenter.
     */
    @Override
    protected void creatPresent() {
        basePresenter = new MyInvitationPresenter();
    }

    /**
     * Uses title_view, refresh and recycler_view directly, so bindView must have filled them
     * before this runs.
     */
    @Override
    protected void initView() {
        super.initView();
        beanList = new ArrayList<>();
        // Registers this activity as the listener, which is how onRefresh and onLoadMore get
        // called.
        RefreshManager.getInstanceFor().config(this, refresh, this);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        myInvitationAdapter = new MyIntavationAdapter();
        recycler_view.setAdapter(myInvitationAdapter);
        // The header views are looked up here once and kept in fields, because the presenter
        // callbacks later write the count and the inviter row into them.
        View heradview = LayoutInflater.from(mContext).inflate(R.layout.invatating_head, null, false);
        ewmtp = heradview.findViewById(R.id.ewmtp);
        yqm = heradview.findViewById(R.id.yqm);
        appdz = heradview.findViewById(R.id.appdz);
        rs = heradview.findViewById(R.id.rs);
        bdwdyqr = heradview.findViewById(R.id.bdwdyqr);
        bdwdjjrtv = heradview.findViewById(R.id.bdwdjjrtv);
        yqhy = heradview.findViewById(R.id.yqhy);
        cgyq = heradview.findViewById(R.id.cgyq);
        // Added as an adapter header, the block scrolls together with the invited members below
        // it.
        myInvitationAdapter.addHeaderView(heradview);

        title_view.setTitle("我的邀请");
        // The right icon opens the rules web page handled in onIvRightClicked.
        title_view.setIvRight(R.mipmap.black_status);
        title_view.setOnIvLeftClickedListener(this);
        title_view.setOnIvRightClickedListener(this);

        // With no invite code, neither the code label nor the QR image can be built. The session
        // is cleared and the user is sent to log in, and the return stops the rest of the setup
        // from running on an activity that is finishing.
        if (TextUtils.isEmpty(Session.INSTANCE.getLoginResult().getInviteCode())) {
            Session.INSTANCE.clearData();
            ToastUtils
                    .make()
                    .setDurationIsLong(true)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show("邀请码错误，请重新登录");
            Intent intent = new Intent(this, LoginAccountActivity.class);
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
            // back cannot lead to screens of the cleared session.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            return;
        }

        yqm.setText(Session.INSTANCE.getLoginResult().getInviteCode());
        appdz.setText("http://www.invite.example");

        // QR encoding runs on an io thread, and the bitmap is delivered on the main thread because
        // the ImageView may only be touched there. The encoded text is the statistics URL with the
        // invite code appended, and the image side is 188 dp converted to pixels for the device.
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            String url = Constants.HTTP_URL_INVITE_STATISTICS + Session.INSTANCE.getLoginResult().getInviteCode();
            LogUtils.e("打印地址：", url);
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(url, AutoSizeUtils.dp2px(this, 188));
            emitter.onNext(bitmap);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap b) {
                        // A null bitmap gets the same failure toast as an error thrown during
                        // encoding, so the user sees one message either way.
                        if (b != null) {
                            ewmtp.setImageBitmap(b);
                        } else {
                            showToast(getString(R.string.create_QR_code_failed));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(getString(R.string.create_QR_code_failed));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        yqm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the label is empty nothing is copied and no toast is shown; otherwise the
                // label's current text goes to the clipboard as plain text.
                if (TextUtils.isEmpty(yqm.getText())) {
                    return;
                }
                showToast("复制成功");
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", yqm.getText());
                cm.setPrimaryClip(mClipData);
            }
        });

        bdwdyqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any binding made on that screen shows up here because onResume repeats the
                // inviter query when this activity comes back.
                startActivity(new Intent(MyInvitationActivity.this, BindInvitationActivity.class));
            }
        });

        yqhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog();
            }
        });

        clickEvent();
    }

    /**
     * Builds the share link from the inner invite URL, the invite code and the member's avatar.
     * Uri.encode percent-escapes the avatar URL so its own ?, & and / characters cannot break the
     * query string. The link, self link, title and poster go into type 0 content, which is passed
     * to the global share dialog with scene 15.
     */
    private void showShareDialog() {
        String inviteFriendAgentUrl = H5Url.INVITE_FRIEND_INNER + Session.INSTANCE.getLoginResult().getInviteCode() + "?avatar=" + Uri.encode(Session.INSTANCE.getLoginResult().getMrAvatar());
        ShareDataBean data = new ShareDataBean();
        data.setType(0);
        ShareDataBean.ContentBean contentBean = new ShareDataBean.ContentBean();
        contentBean.setLink(inviteFriendAgentUrl);
        contentBean.setSelfLink(H5Url.SHARE_INVITATION_ACTIVITY);
        contentBean.setTitle("叮咚~您有一份好友创业福利邀请，点击查收~");
        contentBean.setPoster("https://static.example/oss-file/20211104/c228eda21c344fddbe6892818fee3c04.png");
        data.setContent(contentBean);
        GlobalShareDialog shareDialog = new GlobalShareDialog();
        shareDialog.setShareScenes(15);
        shareDialog.setData(data);
        shareDialog.show(getSupportFragmentManager(), "");
    }

    private void show() {
        List<ShareBean> shareBeans = new ArrayList<>();
        shareBeans.add(new ShareBean("复制链接", R.mipmap.icon_shapre_copy_link));
        shareBeans.add(new ShareBean("好友/群组", com.veltaza.module_common.R.drawable.icon_group));
        shareBeans.add(new ShareBean("微信", com.veltaza.module_common.R.drawable.icon_wechat));
        shareBeans.add(new ShareBean("朋友圈", com.veltaza.module_common.R.drawable.icon_friend_circle));
        shareBeans.add(new ShareBean("QQ好友", com.veltaza.module_common.R.drawable.icon_qq));
        shareBeans.add(new ShareBean("QQ空间", com.veltaza.module_common.R.drawable.icon_qzone));
        FriendCircleShareDialog dialog = new FriendCircleShareDialog(shareBeans);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setItemClickListener(new FriendCircleShareDialog.onShareClick() {
            @Override
            public void onShareItemClick(BaseQuickAdapter adapter, View view, int position) {
                dialog.dismiss();

                String inviteFriendAgentUrl = H5Url.INVITE_FRIEND +
                        Session.INSTANCE.getLoginResult().getInviteCode();
                ShareDataBean data = new ShareDataBean();
                data.setType(0);
                ShareDataBean.ContentBean contentBean = new ShareDataBean.ContentBean();
                contentBean.setLink(inviteFriendAgentUrl);
                contentBean.setTitle("邀请好友");
                data.setContent(contentBean);

                List<ShareBean> models = dialog.setItems();
                ShareBean model = models.get(position);

                int platformType = -1;
                String platform = null;
                if (model.getImgRes() == R.drawable.icon_group) {
                    if (EaseImHelper.INSTANCE.isLoggedIn()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", data);
                            bundle.putInt("EXTRA_BUNDLE_TYPE", 5);
                        TheRouter.build("/module_im/EMMultiContactSelectActivityKt")
                                .withBundle("EXTRA_BUNDLE",bundle).navigation(MyInvitationActivity.this);
                    }else{
                        dialog.dismiss();
                    }

                    return;
                }
                if (model.getImgRes() == R.mipmap.icon_shapre_copy_link) {
                    if (StringUtils.copy(inviteFriendAgentUrl, false)) {
                        ToastUtils.showShort("复制链接成功");
                    } else {
                        ToastUtils.showShort("复制链接失败");
                    }
                    return;
                }
                if (model.getImgRes() == R.drawable.icon_qq) {
                    platform = "QQ";
                    platformType = 1;
                } else if (model.getImgRes() == R.drawable.icon_qzone) {
                    platform = "QZone";
                    platformType = 1;
                } else if (model.getImgRes() == R.drawable.icon_weibo) {
                    platform = "Sina";
                    platformType = 2;
                } else if (model.getImgRes() == R.drawable.icon_wechat) {
                    platform = "WX";
                    platformType = 0;
                } else if (model.getImgRes() == R.drawable.icon_friend_circle) {
                    platform = "WXCircle";
                    platformType = 0;
                }
                if (platform == null) {
                    return;
                }
                if (!InstalledAppCheckUtils.installed(ContextUtils.getContext(), platformType)) {
                    return;
                }
                ShareEntity shareEntity = new ShareBuilder()
                        .setTitle("邀请好友")
                        .setDesc("邀请好友！")
                        .setThumb(0)
                        .setType(platform)
                        .setUrl(inviteFriendAgentUrl)
                        .setImgUrl(inviteFriendAgentUrl)
                        .build();
                UmengShareManager.getInstance().openShare(MyInvitationActivity.this, shareEntity);

            }
        });
    }

    /**
     * Item taps route to the profile screen for the tapped member, found by indexing the adapter's
     * data with the click position.
     */
    private void clickEvent() {
        myInvitationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The account id is appended to an empty string so that it is passed as a string
                // extra whatever its type.
                TheRouter.build("/module_im/UserProfileActivity")
                        .withString("searchAccId",""+myInvitationAdapter.getData().get(position).getAccId())
                        .navigation();
            }
        });
    }

    /**
     * Loads page one, pageNum still being 1 at this point; the reply arrives in the
     * getRelationQueryMemberId callbacks.
     */
    @Override
    protected void initData() {
        super.initData();
        basePresenter.getRelationQueryMemberId(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    /**
     * Binds the three views that initView uses; the header views are looked up separately in
     * initView from the inflated header.
     */
    @Override
    public void bindView(View v) {
        title_view = v.findViewById(R.id.title_view);
        refresh = v.findViewById(R.id.refresh);
        recycler_view = v.findViewById(R.id.recycler_view);
    }

    /**
     * This also runs on the first show, so the inviter query goes out on every return to the
     * screen, including after the bind screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        basePresenter.getRelationQueryMemberName(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onIvLeftClicked() {
        finish();
    }

    /**
     * Opens the in-app web page with code 8 and the privacy base URL with "9" appended.
     */
    @Override
    public void onIvRightClicked() {
        TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 8)
                .withString("url", Constants.HTTP_URL_NEW_PRIVACY + "9")
                .navigation();
    }

    @Override
    public void getRelationQueryMemberNameStart() {

    }

    /**
     * A null model hides the inviter row. When the member already has an inviter, the row is
     * disabled so taps no longer open the bind screen, and the inviter's name is shown; otherwise
     * the row is enabled and shows the prompt to bind.
     */
    @Override
    public void getRelationQueryMemberNameSuccess(RelationQueryNameModel relationQueryNameModel) {
        if (relationQueryNameModel == null) {
            bdwdyqr.setVisibility(View.GONE);
        } else {
            bdwdyqr.setVisibility(View.VISIBLE);
            if (relationQueryNameModel.isWhetherInvitation()) {
                bdwdyqr.setEnabled(false);
                bdwdjjrtv.setText("我的推荐人：" + relationQueryNameModel.getMemberName());
            } else {
                bdwdyqr.setEnabled(true);
                bdwdjjrtv.setText("绑定我的推荐人");
            }
        }

    }

    @Override
    public void getRelationQueryMemberNameError(String message) {

    }

    @Override
    public void getRelationQueryMemberIdStart() {

    }

    /**
     * pageNum tells which gesture this reply ends: 1 means a refresh, anything higher a load-more.
     * A null reply ends that gesture as failed. Otherwise the total label is set, and a non-empty
     * page either replaces beanList (page 1) or is appended to it, after which pageNum advances.
     * Example with a total of 45: the refresh returns 20, so the list holds 20 and pageNum is 2; a
     * load-more returns 20, giving 40 and pageNum 3; the next returns 5, which is under 20, so the
     * list holds 45 and paging stops.
     */
    @Override
    public void getRelationQueryMemberIdSuccess(MyInvitationListModel myInvitationListModel) {

        if (myInvitationListModel == null) {
            if (pageNum == 1) {
                refresh.finishRefresh(false);
            } else {
                refresh.finishLoadMore(false);
            }
        } else {

            recycler_view.setVisibility(View.VISIBLE);
            rs.setText("成功邀请" + myInvitationListModel.getTotal() + "人");
            if (myInvitationListModel.getList() != null && myInvitationListModel.getList().size() > 0) {
                if (pageNum == 1) {
                    // The clear drops the old pages before page 1 is added, so a pull-to-refresh
                    // does not duplicate entries.
                    beanList.clear();
                    beanList.addAll(myInvitationListModel.getList());
                    myInvitationAdapter.setList(beanList);
                    // A short first page means there is nothing to load, so the refresh is closed
                    // with no-more-data and load-more stays off.
                    if (myInvitationListModel.getList().size() < pageSize) {
                        this.refresh.finishRefreshWithNoMoreData();
                    } else {
                        this.refresh.finishRefresh(true);
                    }
                    pageNum++;
                } else {
                    // Later pages are added to the end, keeping the server's page order.
                    beanList.addAll(myInvitationListModel.getList());
                    myInvitationAdapter.setList(beanList);
                    if (myInvitationListModel.getList().size() < pageSize) {
                        this.refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        this.refresh.finishLoadMore(true);
                    }
                    pageNum++;
                }
            } else {
                // An empty page ends paging without touching the list or pageNum, so the list
                // keeps what it already shows.
                if (pageNum == 1) {
                    this.refresh.finishRefreshWithNoMoreData();
                } else {
                    this.refresh.finishLoadMoreWithNoMoreData();
                }
            }

        }

    }

    private void showEmptyView() {
        View view = LayoutInflater.from(this).inflate(com.veltaza.module_common.R.layout.common_empty_view, null);
        myInvitationAdapter.addFooterView(view);
        ImageView img = view.findViewById(com.veltaza.module_common.R.id.iv_common);
        TextView tv_common = view.findViewById(com.veltaza.module_common.R.id.tv_common);
        TextView tv_common_des = view.findViewById(com.veltaza.module_common.R.id.tv_common_des);
        img.setImageResource(com.veltaza.module_common.R.mipmap.common_empty);
        tv_common.setText("暂无内容");
        tv_common_des.setText("看看其他的吧～");
    }

    @Override
    public void getRelationQueryMemberIdError(String message) {
    }

    /**
     * Requests the page in pageNum, which the success callback has already moved past the last
     * page merged.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        basePresenter.getRelationQueryMemberId(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success callback replace the list rather than append to it, and
        // makes it close the refresh rather than a load-more.
        pageNum = 1;
        basePresenter.getRelationQueryMemberId(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK, so share flows started from this screen
        // receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
