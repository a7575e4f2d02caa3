/*
 * Shows a paged feed of dynamics in a RecyclerView inside a SmartRefreshLayout, and lets the user
 * like, comment on, reply to, share, delete, preview and open each dynamic. Requests go through
 * SquareDynamicPresenter, and results come back through the SquareDynamicContract.IView callbacks
 * below, which edit the row data in place and notify the adapter. Most of those callbacks act on
 * the row at selectPosition, so a click handler must set it before starting a request; comment
 * sending uses commentPacket and currentReply the same way. The comment input panel and its
 * keyboard tracking are borrowed from a parent FriendsCircleFragment, and LiveDataBus channels and
 * EventBus events let other screens push comment counts, likes, replies and refreshes into this
 * list.
 */
package com.veltaza.module_circle.component.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.common.Session;
import com.veltaza.library.factory.FragmentFactory;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.util.multiclick.ContextRetriver;
import com.veltaza.module_circle.R;
import com.veltaza.module_circle.component.comment.CommentDetailsActivity;
import com.veltaza.module_circle.component.dynamic.adapter.CircleDynamicAdapterCompat;
import com.veltaza.module_circle.component.dynamic.adapter.ReplyAdapter;
import com.veltaza.module_circle.component.dynamic.dialog.FindHomeEditCommentDialog;
import com.veltaza.module_circle.component.friend.FriendsCircleFragment;
import com.veltaza.module_common.dialog.UILoadingDialog;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.dialog.share.SharePreviewDialog;
import com.veltaza.module_common.event.LikeEvent;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.DynamicBean;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.ShareCommon;
import com.veltaza.module_common.utils.ShieldUtils;
import com.veltaza.module_common.utils.helper.InternalShareHelper;
import com.veltaza.module_common.utils.icezutils.AHintPopup;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.view.subview.PlayVideoActivityCompat;
import com.veltaza.module_common.view.subview.PreviewImgViewActivity;
import com.veltaza.module_common.widget.AudienceMessageView;
import com.veltaza.module_common.widget.SquareNoDataView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SquareDynamicRevisionFragment extends BaseMvpFragment<SquareDynamicPresenter> implements SquareDynamicContract.IView, BaseMvpActivity.OnBaseActivityResultListener, OnRefreshLoadMoreListener, AudienceMessageView.Callback, OnItemChildClickListener {
    /**
     * Assigned in bindView from the fragment layout; initView and lazyLoad3 dereference all three
     * views without null checks.
     */
    private SmartRefreshLayout refresh_layout;
    private RecyclerView recycler_view;
    private SquareNoDataView no_data_view;

    /**
     * The int read from the "type" argument is compared against these two values. Any other value
     * skips every type-specific branch, so no menu flags, routes or nearby queries are chosen for
     * it.
     */
    public static final int TYPE_SQUARE_DYNAMICS = 1, TYPE_FRIENDS_CIRCLE = 2;
    /**
     * Created in lazyLoad3. The LiveData observers, EventBus handlers and presenter callbacks all
     * use it without a null check, so they rely on lazyLoad3 having already run.
     */
    private CircleDynamicAdapterCompat adapter;
    /**
     * Set when a comment dialog opens, either in onItemChildClick or from the "dynamic_commont"
     * channel. comment(), onsendControl and both send-success callbacks read its dynamic and
     * parent position, so it must still describe the row being commented on when the server
     * answers.
     */
    private ReplyAdapter.CommentPacket commentPacket;
    /**
     * Loading dialog for the hide and forward requests: created in hiddenStart and forwardStart,
     * and dismissed in the matching success and error callbacks.
     */
    DialogUtil dialogUtil;

    //请求定位的回调
    OnLocationRefreshLisener onLocationRefreshLisener;
    /**
     * Filled from preferences in lazyLoad3 and isLocation, or by the setLocationData methods.
     * queryNearbyMemberList sends it with the coordinates, and emptyDynamicShow shows the no-data
     * view only while it is blank.
     */
    private String city;

    /**
     * LiveDataBus channel name. Any value posted on it makes this fragment reload the first page
     * through onRefresh.
     */
    public static final String KEY_SNED = "KEY_SNED";


    /**
     * The bundle should carry the int "type", which onAttach reads. Loading suppression is
     * switched on here and again in creatPresent.
     */
    public static SquareDynamicRevisionFragment getInstance(Bundle bundle) {
        SquareDynamicRevisionFragment squareDynamicFragment = new SquareDynamicRevisionFragment();
        squareDynamicFragment.setArguments(bundle);
        squareDynamicFragment.setCannotShowLoading(true);
        return squareDynamicFragment;
    }

    //类型，1=广场动态  2=朋友圈动态
    private int type;


    @Override
    protected void creatPresent() {
        setCannotShowLoading(true);
        // The presenter exists from this point; pushLocationInfoToServer still checks it for null
        // because location can be pushed in from outside at any time.
        basePresenter = new SquareDynamicPresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square_dynamic;
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        // Undoes the register call in initView, so the bus stops delivering LikeEvent and reply
        // events to a fragment that is being destroyed.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, which leaves type matching neither
            // constant.
            type = getArguments().getInt("type");
        }
    }

    @Override
    protected void initView() {
        refresh_layout.scrollTo(0, 0);
        recycler_view.setFocusableInTouchMode(false);
        recycler_view.requestFocus();
        // Registration is needed for onEvent and onReplyEvent to receive posts; onDestroy removes
        // it.
        EventBusHelper.register(this);
        loadingDialog = new UILoadingDialog(getContext());
        // Only the square feed shows the loading dialog at this point; lazyLoad3 may show it again
        // when a stored location exists.
        if (type == TYPE_SQUARE_DYNAMICS) {
            loadingDialog.show();
        }
        initlizerMessagePanel();
        // The observers are bound to the view lifecycle owner, so this must run after the view has
        // been created, which initView guarantees.
        observeDataChange();
    }


    /**
     * The parent's view from getViewT. Tapping it closes the panel, and its root is used to
     * measure the visible window frame.
     */
    private View view;
    /**
     * Visible window frame captured once after the panel is laid out. The keyboard listener
     * compares each new frame against it and does nothing while it is null.
     */
    private Rect viewRect;

    private View getActivityRoot() {
        // Goes from the content view back to the window's root view, so
        // getWindowVisibleDisplayFrame measures the whole window and not just this fragment.
        return view.getRootView().findViewById(android.R.id.content).getRootView();
    }


    /**
     * Reuses the parent FriendsCircleFragment's message panel, view and panel layout. Any
     * exception, such as a failed cast when the parent is a different fragment or is null, is
     * swallowed. The fields set before the failure keep their values and the rest stay null.
     */
    private void initlizerMessagePanel() {
        try {
            messagePanel = ((FriendsCircleFragment) getParentFragment()).getMessagePanel();
            messagePanel.hideAtImageView();
            messagePanel.setUseSystemDiff(true);
            view = ((FriendsCircleFragment) getParentFragment()).getViewT();
            layoutPanel = ((FriendsCircleFragment) getParentFragment()).getLayoutPanel();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    messagePanel.resetAllView();
                }
            });

            // Posting defers the measurement until the panel has been laid out, and the frame
            // captured at that moment becomes the baseline for keyboard detection.
            messagePanel.post(new Runnable() {
                @Override
                public void run() {
                    viewRect = new Rect();
                    getActivityRoot().getWindowVisibleDisplayFrame(viewRect);
                }
            });
            messagePanel.setCallback(this);
            // Added on every panel setup. It is removed only through the activity lifecycle
            // observer below: on destroy, or on pause while the activity is finishing.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(onKeyboardLayoutListener);
            Activity activity = ContextRetriver.findActivity(getContext());
            if (activity instanceof AppCompatActivity) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                appCompatActivity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY || (event == Lifecycle.Event.ON_PAUSE && activity.isFinishing())) {
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onKeyboardLayoutListener);
                    }
                });
            }
        } catch (Exception e) {

        }

    }

    /**
     * Works out the keyboard height from how much the visible frame has shrunk since the baseline.
     * For example, a baseline height of 2000 and a current height of 1200 give a difference of
     * 800, which is passed to onOpenSoftKeyboard. A difference of 0 closes it, and any other
     * nonzero value, even a negative one, counts as open.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onKeyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (viewRect == null) {
                return;
            }
            Rect r = new Rect();
            getActivityRoot().getWindowVisibleDisplayFrame(r);
            //面板区域与可视区域的高度差
            int heightDiff = viewRect.height() - r.height();
            if (heightDiff == 0) {
                messagePanel.onCloseSoftKeyboard();
            } else {
                messagePanel.onOpenSoftKeyboard(heightDiff, 0, null);
            }
        }
    };

    /**
     * Created in initView and cancelled in onDestroy, showNoDataView, queryNearbyMemberList and
     * the nearby-list callbacks.
     */
    private UILoadingDialog loadingDialog;
    private AudienceMessageView messagePanel;
    /**
     * Shown and hidden by onVisiableChange when the message panel reports its own visibility.
     */
    private RelativeLayout layoutPanel;

    /**
     * Index of the row that the last user action or "dynamic_detail" post referred to. Like,
     * delete, hide, detail-result and LikeEvent handling all read and write list at this index.
     */
    private int selectPosition;

    private void observeDataChange() {

        LiveDataBus.get().with("Comment").observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String data) {
                changeCommentSize(data);
            }
        });

        // Another screen posts a row position here. Storing it first makes the later result for
        // request 12170 update the same row.
        LiveDataBus.get().with("dynamic_detail").observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                selectPosition = position;
                DynamicResult.ListBean dynamic = adapter.getItem(position);
                toDetail(dynamic);
            }
        });

        // Opens a reply dialog for a packet posted by the reply list. The hint shows "回复" followed
        // by the nickname of the reply being answered. When the posted packet is null, the dialog
        // is built but not shown.
        LiveDataBus.get().with("dynamic_commont").observe(getViewLifecycleOwner(), new Observer<ReplyAdapter.CommentPacket>() {
            @Override
            public void onChanged(ReplyAdapter.CommentPacket packet) {
                SquareDynamicRevisionFragment.this.commentPacket = packet;
                FindHomeEditCommentDialog findHomeEditCommentDialog = new FindHomeEditCommentDialog(getContext());
                findHomeEditCommentDialog.setOnCommentDialogListener(new FindHomeEditCommentDialog.OnCommentDialogListener() {
                    @Override
                    public void onSend(String content, List<EaseUser> userInfoList) {
                        onsendControl(content, userInfoList);
                    }
                });
                if (commentPacket != null) {
                    // The "1" and null arguments are passed to FindHomeEditCommentDialog.show
                    // unchanged. The parent position comes from the packet, so the dialog is tied
                    // to the row that owns the reply.
                    findHomeEditCommentDialog.show("1", commentPacket.getParentPosition(), null, "回复" + StringUtil.orEmpty(packet.getReplyListBean().getFromMemberNickname()));
                }
            }
        });

        // Raw Observer, because only the fact that something was posted matters; the value is
        // ignored.
        LiveDataBus.get().with(KEY_SNED).observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                onRefresh(refresh_layout);
            }
        });


    }

    /**
     * Local copy of the comment or reply just sent. The send-success callbacks append it to the
     * row, so a second send before the first answer replaces the copy the first answer will
     * append.
     */
    private DynamicResult.ListBean.ReplyListBean currentReply;

    /**
     * Rejects empty text, then runs it through ShieldUtils, which returns whether it passes and
     * the text to use. The shielded text is what gets sent and shown. With no reply bean, or a
     * reply written by the current member or with an empty author id, it posts a top-level comment
     * on the dynamic addressed to its author. Otherwise it sends a reply to that reply's author
     * under the reply's comment id.
     */
    private void comment(String content, DynamicResult.ListBean.ReplyListBean replyListBean) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        Pair<Boolean, String> pair = ShieldUtils.checkContentWithTips(getContext(), content);
        Boolean isPass = pair.first;
        if (!isPass) return;
        String show_conent = pair.second;

        // Closes the input panel before the request goes out; the local reply below is built
        // whatever the server later answers.
        messagePanel.resetAllView();
        currentReply = new DynamicResult.ListBean.ReplyListBean();
        currentReply.setContent(show_conent);
        currentReply.setFromMemberId(Session.INSTANCE.getLoginResult().memberId);
        currentReply.setFromMemberNickname(Session.INSTANCE.getLoginResult().getNickName());
        currentReply.setFromAccid(Session.INSTANCE.getLoginResult().accid);
        if (replyListBean == null) {
            //回复作者
            currentReply.setToMemberId(null);
            currentReply.setToMemberNickname(null);
            //点击评论按钮
            basePresenter.sendComment(commentPacket.getDynamic().getDynamicId(), show_conent, Session.INSTANCE.getLoginResult().memberId, commentPacket.getDynamic().getMemberId());
        } else {
            // Example: a reply by member "42" viewed by member "7" goes through sendReply to "42",
            // while a reply by "7" itself falls through to a plain comment on the dynamic.
            if (!TextUtils.isEmpty(replyListBean.getFromMemberId()) && !replyListBean.getFromMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                //回复其他人
                currentReply.setToMemberId(replyListBean.getFromMemberId());
                currentReply.setToMemberNickname(replyListBean.getFromMemberNickname());
                // The "0" argument is passed to the presenter as given.
                basePresenter.sendReply(replyListBean.getDynamicId(), replyListBean.getCommentId(), Session.INSTANCE.getLoginResult().memberId, replyListBean.getFromMemberId(), "0", show_conent);
            } else {
                //回复作者
                currentReply.setToMemberId(null);
                currentReply.setToMemberNickname(null);
                //点击评论按钮
                basePresenter.sendComment(commentPacket.getDynamic().getDynamicId(), show_conent, Session.INSTANCE.getLoginResult().memberId, commentPacket.getDynamic().getMemberId());
            }
        }

    }

    /**
     * Expects data as two space-separated tokens, and only the second one is stored. If the row's
     * count is empty, nothing changes when the second token is "0". If the row's count equals the
     * first token, nothing changes either. Example: row "2" with data "3 4" stores "4", while row
     * "3" with data "3 4" is left alone. Data with fewer than two tokens throws. With no row at
     * selectPosition (the dynamic was opened from elsewhere) nothing changes.
     */
    private void changeCommentSize(String data) {
        String[] split = data.split(" ");
        if (selectPosition >= list.size()) return;
        String commentCount = list.get(selectPosition).getCommentNumber();
        if (TextUtils.isEmpty(commentCount)) {
            if (split[1].equals("0")) {
                return;
            }
        } else {
            if (commentCount.equals(split[0])) {
                return;
            }
        }
        list.get(selectPosition).setCommentNumber(split[1]);
        adapter.notifyItemChanged(selectPosition);
    }


    /**
     * Paging state shared by refresh, onRefresh and onLoadMore. pageNum starts at 1 and is reset
     * to 1 on each refresh.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    private List<DynamicResult.ListBean> list;

    /**
     * Given the same page size as the queries, and used in queryNearbyMemberList2Success to apply
     * each returned page to the refresh layout and adapter.
     */
    private RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(pageSize);

    /**
     * 点赞事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LikeEvent event) {
        if (event == null) {
            return;
        }
        if (event.isLike()) {
            // Appends to the selected row's like list, attaching a new list when the row has none.
            List<DynamicResult.ListBean.LikeListBean> likeList = list.get(selectPosition).getLikeList();
            if (likeList == null) {
                likeList = new ArrayList<>();
                list.get(selectPosition).setLikeList(likeList);
            }
            likeList.add(event.getLikeEntity());
        } else {
            // Removes only the first like whose member id matches the logged-in member. When no
            // entry matches, pos stays -1 and the list is left alone.
            int pos = -1;
            if (list.get(selectPosition).getLikeList() != null && list.get(selectPosition).getLikeList().size() > 0) {
                for (int i = 0; i < list.get(selectPosition).getLikeList().size(); i++) {
                    if (list.get(selectPosition).getLikeList().get(i).getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                        pos = i;
                        break;
                    }
                }
                if (pos != -1) {
                    if (list.get(selectPosition).getLikeList() != null && list.get(selectPosition).getLikeList().size() > 0) {
                        list.get(selectPosition).getLikeList().remove(pos);
                    }
                }
            }
        }
        adapter.notifyItemChanged(selectPosition);
    }

    @Override
    protected void lazyLoad3() {
        super.lazyLoad3();
        // activityResult below is only ever called when the hosting activity implements
        // InjectActivityResult; with any other activity, results for requests 12170 and 12171
        // never arrive here.
        if (getActivity() instanceof BaseMvpActivity.InjectActivityResult) {
            BaseMvpActivity.InjectActivityResult injectActivityResult = (BaseMvpActivity.InjectActivityResult) getActivity();
            injectActivityResult.setOnBaseActivityResultListener(this);
        }
        no_data_view.setNoDataBtnClickListener(new SquareNoDataView.OnNoDataBtnClickListener() {
            @Override
            public void onClick(View view, int type) {

            }

            @Override
            public void onEmptySlider(MotionEvent event) {

            }
        });

        // A new list is created here and handed to the adapter; the click handlers and callbacks
        // below index into this list.
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The boolean tells the adapter whether this is the square feed.
        adapter = new CircleDynamicAdapterCompat(getContext(), list, type == TYPE_SQUARE_DYNAMICS, new CircleDynamicAdapterCompat.OnItemClickListener() {

            @Override
            public void onItemImageClick(View view, int position, DynamicResult.ListBean data, int index, String imgUrl) {
                handleItemImageClick(position, data, index);
            }

            @Override
            public void onItemViewClick(View view, int position, DynamicResult.ListBean data) {
                selectPosition = position;
                if (view.getId() == R.id.sd_i_more) {
                    //分享
                    handleClickShare(data);
                } else if (view.getId() == R.id.sd_i_dziv) {
                    // 点赞点击
                    if (EaseImHelper.INSTANCE.isLoggedIn()) {
                        //根据是否赞过来判断
                        boolean flag = false;
                        if (list.get(position).getLikeList() != null && list.get(position).getLikeList().size() > 0) {
                            for (DynamicResult.ListBean.LikeListBean likeListBean : list.get(position).getLikeList()) {
                                if (likeListBean.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                                    flag = true;
                                    break;
                                } else {
                                    flag = false;
                                }
                            }
                        }
                        if (flag) {
                            //已点赞过  再次点击 则为取消点赞
                            showLoading();
                            basePresenter.cancelLike(list.get(position).getDynamicId(), Session.INSTANCE.getLoginResult().memberId);

                        } else {
                            //没点过赞就直接点赞
                            showLoading();
                            basePresenter.dynamicLike(list.get(position).getDynamicId(), Session.INSTANCE.getLoginResult().memberId);
                        }
                    } else {
                        new DialogUtil(mActivity).goLogin();
                    }
                } else if (view.getId() == R.id.sd_i_videorl) {
                    // 视频播放
                    if (list != null && list.size() > 0 && list.get(selectPosition).getImgList() != null && list.get(selectPosition).getImgList().size() > 0) {
                        PlayVideoActivityCompat.luanchActivity(getActivity(), list.get(selectPosition).getImgList().get(0).getImgUrl(), list.get(selectPosition).getImgList().get(0).getCoverUrl());
                    }

                } else if (view.getId() == R.id.sd_i_oneimgrl) {
                    // 单图大图展示
                    List<Uri> imageUriList = new ArrayList<>();
                    if (list != null && list.size() > 0 && list.get(selectPosition).getImgList() != null && list.get(selectPosition).getImgList().size() > 0) {
                        for (DynamicResult.ListBean.ImgListBean str : list.get(selectPosition).getImgList()) {
                            imageUriList.add(Uri.parse(str.getImgUrl()));
                        }
                    }
                    if (type == TYPE_SQUARE_DYNAMICS) {
                        //广场
                        data.setSquare(true);
                    } else if (type == TYPE_FRIENDS_CIRCLE) {
                        //朋友圈
                        data.setSquare(false);
                    }
                    PreviewImgViewActivity.show(getActivity(), 0, imageUriList, data, "");
                } else if (view.getId() == R.id.rd_i_tx || view.getId() == R.id.rd_i_name) {
                    //跳转到用户资料界面
                    if (EaseImHelper.INSTANCE.isLoggedIn()) {
                        //已登录
                        if (type == TYPE_SQUARE_DYNAMICS) {
                            TheRouter.build("/module_im/UserProfileActivity")
                                    .withBoolean("isSelf", data.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId))
                                    .withInt("type", 0)
                                    .withString("searchAccId", data.getAccId())
                                    .navigation(getContext());
                        } else if (type == TYPE_FRIENDS_CIRCLE) {
                            TheRouter.build("/module_im/UserProfileActivity")
                                    .withBoolean("isSelf", data.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId))
                                    .withInt("type", 1)
                                    .withString("searchAccId", data.getAccId())
                                    .navigation(getContext());
                        }
                    } else {
                        new DialogUtil(mActivity).goLogin();
                    }

                } else if (view.getId() == R.id.rl_click_view) {
                    //根据动态归属设置操作项
                    toDetail(data);
                }

            }

            @Override
            public void onZanViewClick(View view, DynamicResult.ListBean.LikeListBean selectLikeEntity) {
                //跳转用户信息
                //点击点赞中的头像
                if (EaseImHelper.INSTANCE.isLoggedIn()) {
                    if (type == TYPE_SQUARE_DYNAMICS) {
                        TheRouter.build("/module_im/UserProfileActivity")
                                .withBoolean("isSelf", selectLikeEntity.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId))
                                .withInt("type", 0)
                                .withString("searchAccId", selectLikeEntity.getAccId())
                                .navigation(getContext());
                    } else if (type == TYPE_FRIENDS_CIRCLE) {
                        TheRouter.build("/module_im/UserProfileActivity")
                                .withBoolean("isSelf", selectLikeEntity.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId))
                                .withInt("type", 1)
                                .withString("searchAccId", selectLikeEntity.getAccId())
                                .navigation(getContext());
                    }
                } else {
                    new DialogUtil(mActivity).goLogin();
                }
            }
        });
        adapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
        // Taps on these three child ids go to onItemChildClick, which opens the top-level comment
        // dialog.
        adapter.addChildClickViewIds(R.id.et_comment, R.id.refresh_dynamic_item_bj, R.id.sd_i_pls);
        adapter.setOnItemChildClickListener(this);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setEnableFooterFollowWhenNoMoreData(true);
        refresh_layout.setRefreshFooter(new ClassicsFooter(getContext()));


        // Default menu flags for the details screen; toDetail overwrites them for each dynamic it
        // opens.
        if (type == TYPE_FRIENDS_CIRCLE) {
            showShowDel = false;
            showReport = true;
            showInterested = false;
        } else if (type == TYPE_SQUARE_DYNAMICS) {
            showShowDel = false;
            showReport = true;
            showInterested = true;
        }
        // Stored coordinates come back as floats and are widened to double. A city counts as
        // located only when it is non-empty and both values are above 0, so coordinates of 0 or
        // below count as no location.
        city = PreferenceUtils.getString("key_location_city");
        lat = PreferenceUtils.getFloat("key_location_lat");
        lon = PreferenceUtils.getFloat("key_location_lon");

        if (!TextUtils.isEmpty(city) && lat > 0 && lon > 0) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        // Loads page 1 only for a logged-in user; otherwise the list stays empty.
        refresh();

    }


    /**
     * Opens the dynamic's details with its menu flags: an own dynamic gets delete instead of
     * report and interested; others get the defaults for the current type. The details answer
     * request 12170 with the like and comment counts.
     */
    private void toDetail(DynamicResult.ListBean data) {
        if (data.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
            //是自己的动态
            showShowDel = true;
            showReport = false;
            showInterested = false;
        } else {
            if (type == TYPE_FRIENDS_CIRCLE) {
                showShowDel = false;
                showReport = true;
                showInterested = false;
            } else if (type == TYPE_SQUARE_DYNAMICS) {
                showShowDel = false;
                showReport = true;
                showInterested = true;
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicId", data.getDynamicId());
        params.put("showShowDel", showShowDel);
        params.put("showReport", showReport);
        params.put("showInterested", showInterested);
        params.put("searchId", data.getMemberId());
        new IntentUtil(getActivity()).intentByParamsCallback(CommentDetailsActivity.class, params, 12170);
    }


    /**
     * Shared between lazyLoad3 and toDetail and read only when building the details intent, so
     * they hold the flags of the last dynamic opened.
     */
    boolean showShowDel, showReport, showInterested;

    /**
     * Scene 0 is used for the user's own dynamic and 1 for anyone else's, and only the own-dynamic
     * dialog gets a delete callback.
     */
    private void handleClickShare(DynamicResult.ListBean data) {
        GlobalShareDialog shareDialog = new GlobalShareDialog();
        boolean isMySelfDynamic = data.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId);
        shareDialog.setShareScenes(isMySelfDynamic ? 0 : 1);
        shareDialog.setData(data);
        if (isMySelfDynamic) {
            shareDialog.setDeleteCallback(() -> {
                handleDeleteDynamic();
            });
        }
        shareDialog.show(getChildFragmentManager(), "");

    }

    /**
     * After confirmation it deletes the dynamic at selectPosition, which onItemViewClick set
     * before opening the share dialog. delDynamicSuccess removes the same index.
     */
    private void handleDeleteDynamic() {
        new DialogUtil(getActivity()).setAHintDialog("确定删除此条动态？", "", new AHintPopup.OnAHintDialogListener() {

            @Override
            public void aHintDialogCancel() {

            }

            @Override
            public void aHintDialogConfrim() {
                showLoading();
                basePresenter.delMyDynamic(list.get(selectPosition).getDynamicId());
            }
        });
    }


    /**
     * Opens the preview at index pos within the row's images and records the row in selectPosition
     * first.
     */
    private void handleItemImageClick(int position, DynamicResult.ListBean data, int pos) {
        selectPosition = position;
        List<Uri> imageUriList = new ArrayList<>();
        if (data != null && data.getImgList() != null && data.getImgList().size() > 0) {
            for (DynamicResult.ListBean.ImgListBean str : data.getImgList()) {
                imageUriList.add(Uri.parse(str.getImgUrl()));
            }
        }
        if (type == TYPE_SQUARE_DYNAMICS) {
            //广场
            data.setSquare(true);
        } else if (type == TYPE_FRIENDS_CIRCLE) {
            //朋友圈
            data.setSquare(false);
        }
        PreviewImgViewActivity.show(getActivity(), pos, imageUriList, data, "");
    }

    /**
     * Sent as strings in queryNearbyMemberList. They come from preference floats, or from the
     * setLocationData methods at full double precision.
     */
    private double lon;
    private double lat;


    /**
     * Stores the new location for later queries and pushes it to the server.
     */
    public void setLocationData(double latitude, double longitude, String address, boolean onlyPushLocation) {
        city = address;
        lat = latitude;
        lon = longitude;

        pushLocationInfoToServer(latitude, longitude, address);
    }

    /**
     * 没有数据实时展示
     */
    public void showNoDataView() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        no_data_view.setVisibility(View.VISIBLE);
        no_data_view.showNoData();
    }

    /**
     * Reloads the stored location into the fields and returns true only for a non-empty city with
     * both coordinates above 0; for example, a latitude of 0 returns false.
     */
    private boolean isLocation() {
        city = PreferenceUtils.getString("key_location_city");
        lat = PreferenceUtils.getFloat("key_location_lat");
        lon = PreferenceUtils.getFloat("key_location_lon");
        //有定位信息
        if (!TextUtils.isEmpty(city) && lat > 0 && lon > 0) {
            return true;
        }
        return false;
    }

    public void setLocationData2(double latitude, double longitude, String address) {
        city = address;
        lat = latitude;
        lon = longitude;
        pushLocationInfoToServer(latitude, longitude, address);
    }

    /**
     * Stops overlapping location pushes. It is set before each push and cleared only by
     * pushLocationRet, so a push that never reports back blocks all later ones.
     */
    boolean isPushingLocation;

    /**
     * Skips the push before the presenter exists, while the fragment is detached, when nobody is
     * logged in, or while a push is in flight. Only the first address is stored under "laster";
     * that first push sends an empty previous address, and every later push sends the stored first
     * address as the previous one.
     */
    private void pushLocationInfoToServer(double latitude, double longitude, String address) {
        if (basePresenter == null || !isAdded()) {
            return;
        }
        if (Session.INSTANCE.getLoginResult() == null || isPushingLocation) {
            return;
        }
        isPushingLocation = true;
        String laster = SPUtils.getInstance().getString("laster", "");
        String loginId = Session.INSTANCE.getLoginResult().memberId;
        if (laster.length() == 0) {
            SPUtils.getInstance().put("laster", address);
            // The member id is parsed as a long, so a non-numeric id throws NumberFormatException
            // here.
            basePresenter.insertPosition(Long.parseLong(loginId), longitude, latitude, address, "");
        } else {
            basePresenter.insertPosition(Long.parseLong(loginId), longitude, latitude, address, laster);
        }
    }


    @Override
    public void getByIdStart() {

    }

    @Override
    public void getByIdSuccess(DynamicResult.ListBean dynamicDetailsModel) {
        // 分享动态
        if (!isAdded()) {
            return;
        }
        hideLoading();
        if (dynamicDetailsModel != null) {
            InternalShareHelper.share(getContext(), dynamicDetailsModel);
            ShareCommon.shareCount(4, dynamicDetailsModel.getDynamicId() + "");
        }
    }


    @Override
    public void getByIdError(String message) {
        if (!isAdded()) {
            return;
        }
        hideLoading();
        // The toast is created with empty text and then given the localized failure message.
        Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
        toast.setText(getString(R.string.share_fail));
        toast.show();
    }


    @Override
    public void handError(int action) {
    }

    @Override
    public void toLogin() {

    }

    /**
     * Always requests page 1 with request type 2; a logged-out user gets no request and the list
     * keeps its content.
     */
    private void refresh() {
        if (EaseImHelper.INSTANCE.isLoggedIn()) {
            pageNum = 1;
            basePresenter.queryDynamicList(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize, 2);
        }
    }

    /**
     * Chooses the query from the feed type and login state. A logged-out square feed sends member
     * id "0". A logged-out friends circle sends no request and shows the no-data view with a login
     * message instead. Coordinates are sent as concatenated strings, so 31.2 becomes "31.2".
     */
    private void queryNearbyMemberList(int requestType) {

        if (type == TYPE_SQUARE_DYNAMICS) {
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                basePresenter.queryNearbyMemberList2(Session.INSTANCE.getLoginResult().memberId, city, "" + lat, "" + lon, pageSize, pageNum, requestType);
            } else { //未登录
                basePresenter.queryNearbyMemberList3("0", city, "" + lat, "" + lon, pageSize, pageNum, requestType);
            }


        } else if (type == TYPE_FRIENDS_CIRCLE) {
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                basePresenter.queryDynamicList(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize, requestType);
            } else { //未登录
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                }
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.setDesc1Text("此功能需要登录才可以使用");
                no_data_view.setDesc2Text("");
            }
        }

    }

    /**
     * Shows the no-data view only when no city is known; with a city it does nothing.
     */
    public void emptyDynamicShow() {
        if (city == null || city.trim().length() == 0) {
            no_data_view.setVisibility(View.VISIBLE);
            no_data_view.showNoData();
        }
    }

    @Override
    public void queryNearbyMemberList2Start() {
    }

    @Override
    public void queryNearbyMemberList2Success(DynamicResult dynamicResultModel, int type, int pageNum2) {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        refreshLayoutHandler.handleDataList(refresh_layout, dynamicResultModel == null ? null : dynamicResultModel.getList(), pageNum2, adapter);

    }


    private void addNotMoreDataFooter() {
        // Inflated with attachToRoot false so that the adapter, not the RecyclerView, owns the
        // footer.
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.layout_footer_square_dynamic, recycler_view, false);
        adapter.addFooterView(footer);
    }


    @Override
    public void queryNearbyMemberList2Complete(int page) {

    }

    @Override
    public void queryNearbyMemberList2Error(String msg) {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    public void setOnLocationRefreshLisener(OnLocationRefreshLisener onLocationRefreshLisener) {
        this.onLocationRefreshLisener = onLocationRefreshLisener;
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (EaseImHelper.INSTANCE.isLoggedIn()) {
            pageNum++;
            basePresenter.queryDynamicList(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize, 2);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (EaseImHelper.INSTANCE.isLoggedIn()) {
            pageNum = 1;
            basePresenter.queryDynamicList(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize, 2);
        }
    }


    /**
     * Set through setOnLocationRefreshLisener.
     */
    public interface OnLocationRefreshLisener {
        void requestLocation();
    }


    @Override
    public void onSend(String content, List<EaseUser> userInfoList) {
        onsendControl(content, userInfoList);
    }


    /**
     * Without mentioned users it sends a comment unless the stored "disCommentBanned" value is 1,
     * replying to the packet's reply bean when there is one. With mentioned users it sends no
     * comment and instead opens SharePreviewDialog to share the dynamic with them, passing account
     * and name lists in the same order.
     */
    private void onsendControl(String content, List<EaseUser> userInfoList) {
        if (userInfoList == null || userInfoList.isEmpty()) {
            long disCommentBanned = SPUtils.getInstance().getLong("disCommentBanned", 0);
            if (disCommentBanned == 1) {//被封了
                ToastUtils.showShort("你的发言功能已被禁用，如有疑问，请联系客服");
                return;
            }
            comment(content, commentPacket.getReplyListBean());
        } else {

            ArrayList<String> accountList = new ArrayList<>();
            ArrayList<String> nameList = new ArrayList<>();
            for (EaseUser userInfo : userInfoList) {
                accountList.add(userInfo.getUsername());
                nameList.add(userInfo.getNickname());
            }

            DynamicResult.ListBean dynamicDetailsModel = commentPacket.getDynamic();
            String imgUrl = InternalShareHelper.fetchImgUrl(dynamicDetailsModel);
            DynamicBean data = new DynamicBean(String.valueOf(dynamicDetailsModel.getDynamicId()), imgUrl, dynamicDetailsModel.getDynamicContent());
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            bundle.putStringArrayList("account", accountList);
            bundle.putStringArrayList("name", nameList);
            // The share_type value 6 is passed to the dialog as given.
            bundle.putInt("share_type", 6);

            SharePreviewDialog show = FragmentFactory.show(getActivity(), SharePreviewDialog.class, bundle);
            messagePanel.resetAllView();
        }
    }

    @Override
    public void onVisiableChange(int visability) {
        if (visability == View.VISIBLE) {
            layoutPanel.setVisibility(View.VISIBLE);
        } else if (visability == View.GONE) {
            layoutPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(View bindSource) {
        refresh_layout = bindSource.findViewById(R.id.refresh_layout);
        recycler_view = bindSource.findViewById(R.id.recycler_view);
        no_data_view = bindSource.findViewById(R.id.no_data_view);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.et_comment || view.getId() == R.id.refresh_dynamic_item_bj || view.getId() == R.id.sd_i_pls) {
            DynamicResult.ListBean dynamicDetailsModel = SquareDynamicRevisionFragment.this.adapter.getItem(position);
            commentPacket = new ReplyAdapter.CommentPacket(position, dynamicDetailsModel, null);
            messagePanel.getEditText().setHint("评论");
            FindHomeEditCommentDialog findHomeEditCommentDialog = new FindHomeEditCommentDialog(getContext());
            findHomeEditCommentDialog.setOnCommentDialogListener(new FindHomeEditCommentDialog.OnCommentDialogListener() {
                @Override
                public void onSend(String content, List<EaseUser> userInfoList) {
                    onsendControl(content, userInfoList);
                }
            });
            findHomeEditCommentDialog.show("1", position, null, "");
        }

    }

    @Override
    public void hiddenStart() {
        dialogUtil = new DialogUtil(getActivity());
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void hiddenSuccess() {
        // Removes the row at selectPosition and rebinds the whole list, since every later position
        // shifts by one.
        list.remove(selectPosition);
        adapter.notifyDataSetChanged();
        dialogUtil.dismiss();
    }

    @Override
    public void hiddenError(String msg) {
        dialogUtil.dismiss();
    }

    @Override
    public void dynamicLikeStart() {

    }

    @Override
    public void dynamicLikeSuccess() {
        DynamicResult.ListBean.LikeListBean likeListBean = new DynamicResult.ListBean.LikeListBean();
        likeListBean.setMemberId(Session.INSTANCE.getLoginResult().memberId);
        likeListBean.setMemberName(Session.INSTANCE.getLoginResult().getNickName());
        likeListBean.setAccId(Session.INSTANCE.getLoginResult().accid);
        List<DynamicResult.ListBean.LikeListBean> likeList = list.get(selectPosition).getLikeList();
        if (likeList == null) {
            likeList = new ArrayList<>();
            list.get(selectPosition).setLikeList(likeList);
        }
        likeList.add(likeListBean);
        adapter.notifyItemChanged(selectPosition, "PAYLOAD_LIKE");
    }

    @Override
    public void dynamicLikeError(String msg) {

    }

    @Override
    public void cancelLikeStart() {

    }

    @Override
    public void cancelLikeSuccess() {
        int pos = -1;

        for (int i = 0; i < list.get(selectPosition).getLikeList().size(); i++) {
            if (list.get(selectPosition).getLikeList().get(i).getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            list.get(selectPosition).getLikeList().remove(pos);
        }
        adapter.notifyItemChanged(selectPosition, "PAYLOAD_LIKE");
    }

    @Override
    public void cancelLikeError(String msg) {

    }

    @Override
    public void delMyDynamicStart() {

    }

    @Override
    public void delDynamicSuccess() {
        showTipMsg("删除成功");
        list.remove(selectPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void delDynamicError(String msg) {

    }


    @Override
    public void hiddenComplete() {
        hideLoading();
    }

    @Override
    public void dynamicLikeComplete() {
        hideLoading();
    }

    @Override
    public void cancelLikeComplete() {
        hideLoading();
    }

    @Override
    public void delDynamicComplete() {
        hideLoading();
    }


    @Override
    public void pushLocationRet() {
        isPushingLocation = false;
    }

    @Override
    public void forwardStart() {
        dialogUtil = new DialogUtil(getContext());
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void forwardSuccess() {
        ToastUtils.showShort("转发成功");
        dialogUtil.dismiss();
    }

    @Override
    public void forwardError(String msg) {
        dialogUtil.dismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void sendCommentReplySuccess() {
        List<DynamicResult.ListBean.ReplyListBean> replyCommentList = commentPacket.getDynamic().getReplyList();
        if (replyCommentList == null || replyCommentList.isEmpty()) {
            replyCommentList = new ArrayList<>();
            replyCommentList.add(currentReply);
            commentPacket.getDynamic().setReplyList(replyCommentList);
        } else {
            if (replyCommentList.get(replyCommentList.size() - 1).getFlag() != 1) {
                //也是一条评论
                replyCommentList.remove(replyCommentList.size() - 1);
            }
            replyCommentList.add(currentReply);
        }
        adapter.notifyItemChanged(commentPacket.getParentPosition(), "PAYLOAD_COMMENT");
    }

    @Override
    public void sendCommentReplyError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void sendCommentSuccess() {
        List<DynamicResult.ListBean.ReplyListBean> replyCommentList = commentPacket.getDynamic().getReplyList();
        if (replyCommentList == null || replyCommentList.isEmpty()) {
            replyCommentList = new ArrayList<>();
            replyCommentList.add(currentReply);
            commentPacket.getDynamic().setReplyList(replyCommentList);
        } else {
            if (replyCommentList.get(replyCommentList.size() - 1).getFlag() != 1) { //也是一条评论
                replyCommentList.remove(replyCommentList.size() - 1);
            }
            replyCommentList.add(currentReply);
        }
        int commentSize = Integer.parseInt(StringUtil.orEmptyHolder(commentPacket.getDynamic().getCommentNumber(), "0"));
        ++commentSize;
        commentPacket.getDynamic().setCommentNumber(String.valueOf(commentSize));

        adapter.notifyItemChanged(commentPacket.getParentPosition(), "PAYLOAD_COMMENT");
    }

    @Override
    public void sendCommentError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void activityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 12170) {
            if (resultCode == Activity.RESULT_OK) {
                boolean isDel = data.getBooleanExtra("isDel", false);
                if (isDel) {
                    list.remove(selectPosition);
                    adapter.notifyDataSetChanged();
                } else {
                    // Gives the row an empty like list when it has none, so the size comparisons
                    // below can run.
                    if (list == null || list.size() == 0 || list.get(selectPosition).getLikeList() == null) {
                        List<DynamicResult.ListBean.LikeListBean> likelist = new ArrayList<>();
                        list.get(selectPosition).setLikeList(likelist);
                    }
                    int dzs = Integer.parseInt(data.getStringExtra("dzs"));
                    if (list.get(selectPosition).getLikeList().size() > dzs) {
                        int pos = -1;
                        for (int i = 0; i < list.get(selectPosition).getLikeList().size(); i++) {
                            DynamicResult.ListBean.LikeListBean str = list.get(selectPosition).getLikeList().get(i);
                            if (Session.INSTANCE.getLoginResult().memberId.equals(str.getMemberId())) {
                                pos = i;
                                break;
                            }
                        }
                        if (pos != -1) {
                            list.get(selectPosition).getLikeList().remove(pos);
                        }
                    } else if (list.get(selectPosition).getLikeList().size() < dzs) {
                        DynamicResult.ListBean.LikeListBean likeListBean = new DynamicResult.ListBean.LikeListBean();
                        likeListBean.setMemberId(Session.INSTANCE.getLoginResult().memberId);
                        list.get(selectPosition).getLikeList().add(likeListBean);
                    }
                    String pls = data.getStringExtra("pls");
                    list.get(selectPosition).setCommentNumber(pls);

                    adapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 12171) {
            if (resultCode == Activity.RESULT_OK) {
                refresh();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onReplyEvent(DynamicResult.ListBean.ReplyListBean replyEvent) {
        if (TextUtils.isEmpty(replyEvent.getDynamicId())) {
            return;
        }
        List<DynamicResult.ListBean> data = adapter.getData();
        for (DynamicResult.ListBean dynamic : data) {
            if (dynamic.getDynamicId().equals(replyEvent.getDynamicId())) {
                List<DynamicResult.ListBean.ReplyListBean> replyList = dynamic.getReplyList();
                if (replyList == null || replyList.isEmpty()) {
                    replyList = new ArrayList<>();
                    replyList.add(replyEvent);
                    dynamic.setReplyList(replyList);
                } else {
                    if (replyList.get(replyList.size() - 1).getFlag() != 1) {//也是一条评论
                        replyList.remove(replyList.size() - 1);
                    }
                    replyList.add(replyEvent);
                }
                int commentSize = Integer.parseInt(StringUtil.orEmptyHolder(dynamic.getCommentNumber(), "0"));
                ++commentSize;
                dynamic.setCommentNumber(String.valueOf(commentSize));
                adapter.notifyItemChanged(data.indexOf(dynamic), "PAYLOAD_COMMENT");
            }
        }
    }

}
