/*
 * Bottom-sheet gift picker for a live room or a short video. The gift catalogue loads on a
 * background thread into a static list that every instance shares. The list is split into regular
 * gifts (giftType 0) and fan-club gifts, paged eight per page into one or two GiftFragment tabs,
 * and the user picks a gift and a count, which is bought with an HTTP POST. Callers must set the
 * role flags, room info, typeId and gift lists before showing, because onViewCreated reads them to
 * choose which path builds the grid. The balance fetched on creation gates gift purchases and red
 * packets, and a shortfall opens a top-up dialog that may offer a rewarded ad; EventBus events
 * update download progress and the balance, and results go back to the host through onCallBack.
 */
package com.veltaza.module_live.activity.newlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.opensource.svgaplayer.SVGAParser;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.CommAuthHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.view.CustomPopWindow;
import com.veltaza.library.view.ScaleTransitionPagerTitleView;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;
import com.veltaza.torrelia.aliyun_player.common.utils.NetWatchdogUtils;
import com.veltaza.module_common.dialog.PasswordDialog;
import com.veltaza.module_common.dialog.base.BottomSheetDialog;
import com.veltaza.module_common.event.DownloadItemEvent;
import com.veltaza.module_common.event.MiaodouChangeEvent;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.AdDisplayBean;
import com.veltaza.module_common.ui.mvp.modle.AdDisplayListBean;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.RedPacketPoResult;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.ui.mvp.modle.task.TaskADItem;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.MyRSAUtils;
import com.veltaza.module_common.utils.helper.AdBox;
import com.veltaza.module_common.utils.helper.gift.GiftEngine;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.event.ReJoinChatRoomEvent;
import com.veltaza.module_live.activity.newlive.model.GiftPageBean;
import com.veltaza.module_live.activity.newlive.utils.PageUtil;
import com.veltaza.module_live.mvp.fragment.GiftFragment;
import com.veltaza.module_live.mvp.fragment.RedPacketHistoryFragment;
import com.veltaza.module_live.subview.view.InputGiftCountDialog;
import com.veltaza.module_live.util.DensityUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Instance fields describe one showing of the dialog. The catalogue and the regular and fan split
 * lists are static, so every instance reads and overwrites the same lists.
 */
public class GiftDialog extends BottomSheetDialog {


    private static final String TAG = GiftDialog.class.getSimpleName();

    /**
     * Holds gifts with disguise type 0, filled by giftItemEntities() on a background thread and
     * replaced wholesale by setGiftList. CopyOnWriteArrayList lets the UI thread iterate it in
     * prePareData and the constructor while the background task clears and refills it.
     */
    private static List<GiftEntity> giftItemEntities = new CopyOnWriteArrayList<>();
    /**
     * Scratch lists rebuilt by every prePareData call: giftType 0 entries and the red-packet tile
     * go to the regular list, and any other type goes to the fan list. Being static, they are
     * shared by every instance.
     */
    private static List<GiftEntity> regularGiftItemEntities = new ArrayList<>();
    private static List<GiftEntity> fansGiftItemEntities = new ArrayList<>();

    /**
     * Guards init() so the background load is scheduled only the first time init() runs in the
     * process.
     */
    private static boolean init;

    static {
        // Runs at class load, so the catalogue load starts before the first dialog is constructed.
        init();
    }

    public static void init() {
        if (!init) {
            init = true;
            ArchTaskExecutor.getIOThreadExecutor().execute(() -> giftItemEntities());
        }
    }

    public static boolean isInit() {
        return init;
    }

    /**
     * Number of catalogue entries that had an effects file path at the last full scan; the
     * constructor compares it with the list size to skip rescanning.
     */
    private static int giftSum;

    /**
     * Rescans the catalogue only when its size differs from giftSum. Example: with 20 gifts and
     * giftSum 20 it returns at once. With 21 gifts it counts again from zero, and at the first
     * gift lacking an effects file path it schedules giftItemEntities() and stops, leaving giftSum
     * below the size so the next construction rescans.
     */
    public GiftDialog() {
        int temp = giftSum;
        int size = giftItemEntities.size();
        if (temp == size) {
            return;
        } else {
            giftSum = 0;
        }
        for (int i = 0; i < size; i++) {
            GiftEntity giftItemEntity = giftItemEntities.get(i);
            if (TextUtils.isEmpty(giftItemEntity.getEffectsFilePath())) {
                giftItemEntities();
                break;
            } else {
                giftSum++;
            }
        }
    }

    /**
     * Schedules a background fetch from GiftEngine. When the fetch returns a non-empty list, the
     * shared list is cleared and refilled with only the gifts whose disguise type is 0. A null or
     * empty result is logged and the previous contents stay.
     */
    public static void giftItemEntities() {
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
            List<GiftEntity> gifts = GiftEngine.getInstance().getTotalGifts();
            if (gifts != null && gifts.size() > 0) {
                giftItemEntities.clear();
                for (GiftEntity g : gifts) {
                    if (g.getGiftDisguiseType() == 0) {
                        giftItemEntities.add(g);
                    }
                }
            } else {
                LogUtils.e("GiftDialog init error: " + gifts);
            }
        });
    }

    /**
     * Gift id of the red-packet tile that prePareData puts first on the regular tab of a live
     * room.
     */
    public static final String GIFT_ID_SEND = "xx";

    boolean isAnchor = false;//是否为主播
    boolean isAudience = false;//是否为用户
    boolean isShortVideo = false; //是否为短视屏
    boolean isReward = true;//是否可看激励广告
    boolean canReward = true;//主播是否可看广告得红包
    private RelativeLayout rl_select_num;
    private RelativeLayout rl_go_top;
    private RelativeLayout layout_title;
    private RelativeLayout layout_actionBar;
    private LinearLayout ll_pulse_total;
    private LinearLayout ll_submit;
    private TextView tv_pulse_num;
    private TextView tv_gift_num;
    private TextView tv_submit;
    private ViewPager viewPager;
    /**
     * mSelectEntity is the gift the send and count controls act on. Each tab also remembers its
     * own pick, so switching tabs restores that tab's selection.
     */
    private GiftEntity mSelectEntity;
    private GiftEntity mRegularSelectEntity;
    private GiftEntity mFansSelectEntity;
    private CustomPopWindow mCustomPopWindow;
    private String typeId; //业务id
    private String shortMemberId; // 短视屏的userId
    /**
     * Its memberId is the gift recipient in a live-room buyGift and the anchor whose reward status
     * is queried.
     */
    private RoomNewInfoBean roomNewInfoBean;
    /**
     * Viewer's fan level and fan-club membership (0 means not joined); the send button uses them
     * to gate fan gifts.
     */
    private int selfLevel = 0;
    private int isJoinAnchorFanClub = 0;
    /**
     * Tiles per page for each tab; pageTotal and pageTotalFans are the list sizes divided by
     * these, rounded up.
     */
    int pageSize = 8;
    int pageTotal = 0;
    int pageSizeFans = 8;
    int pageTotalFans = 0;
    private List<GiftPageBean> regularGiftPageBeanList; //普通礼物集合
    private List<GiftPageBean> fansGiftPageBeanList;    //粉丝礼物集合
    /**
     * Count for the next purchase, set from the count popup; onDestroy resets it to 1.
     */
    private int mGiftCount = 1;
    /**
     * One-shot flag for red packets: it is set true on each send click and cleared after the first
     * password success, so repeated password callbacks post only once.
     */
    private boolean haveSend = true;
    /**
     * Tab index opened at the end of initMagicIndicator.
     */
    private int currentItem = 0;
    private LinkedList<Fragment> fragments = new LinkedList<>();
    private GiftFragment regularGiftFragment;
    private GiftFragment fansGiftFragment;
    /**
     * Anchor-flagged copies of the anchor's received gifts, built by initAnchorData; when isAnchor
     * is set they replace the catalogue as the grid source.
     */
    private List<GiftEntity> anchorGiftList = new ArrayList<>();
    private List<GiftEntity> anchorGiftBeanList;   //主播的礼物列表
    /**
     * Sum of orderNum times price over the anchor's gifts, computed in initAnchorData.
     */
    private long total_price;                      //主播礼物总价
    /**
     * Balance as the server's string. It stays empty until getWalletCount succeeds, and while it
     * is empty the send button does nothing.
     */
    private String miaodouCount;
    /**
     * Reward-ad record filled when a rewarded video grants its reward and reported by
     * watchAdVideoFinish when the ad closes; the same object is reused across ads.
     */
    private TaskADItem mCurRewardAd;
    private int pageSelect = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_gift;
    }

    @Override
    public void bindView(View rootView) {
    }

    /**
     * What gets wired depends on the role flags. Live-room anchors get a read-only grid built from
     * their own gift list. Live-room audiences get the grid only after the anchor reward-status
     * request returns, and short-video viewers get it at once. The balance request runs in every
     * case.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroy; the subscribers below update download progress
        // and the balance.
        EventBusHelper.register(this);
        viewPager = view.findViewById(R.id.vp_gift);
        rl_select_num = view.findViewById(R.id.rl_select_num);
        ll_pulse_total = view.findViewById(R.id.ll_pulse_total);
        tv_submit = view.findViewById(R.id.tv_submit);
        tv_gift_num = view.findViewById(R.id.tv_gift_num);
        tv_pulse_num = view.findViewById(R.id.tv_pulse_num);
        ll_submit = view.findViewById(R.id.ll_submit);
        rl_go_top = view.findViewById(R.id.rl_go_top);
        layout_title = view.findViewById(R.id.layout_title);
        layout_actionBar = view.findViewById(R.id.layout_actionBar);
        magicIndicator = view.findViewById(R.id.magicIndicator);
        //  load  svg
        SVGAParser.Companion.shareParser().init(getContext());
        // Listeners are attached before any grid exists and read mSelectEntity only at click time.
        clickEvent();
        //当前用户是否为主播
        if (isAnchor && !isShortVideo) {
            // Anchors cannot send, so the send row and balance row are hidden. The label gets
            // total_price here, but a later successful getWalletCount overwrites it with the
            // balance.
            ll_submit.setVisibility(View.GONE);
            //加载主播数据
            initAnchorData();
            //当前主播礼物总数
            tv_pulse_num.setText("" + total_price);
            ll_pulse_total.setVisibility(View.GONE);
        }
        //当前用户为听众
        if (isAudience) {
            //检查此用户观看广告激励状态
            checkLiveRoomAdStatus();
            //检测主播观看广告送礼物状态
            checkLiveRoomRewardStatus();
        }
        //判断是否为短视屏礼物框
        if (isShortVideo) {
            //1.判断是否为主播
            if (isAnchor) {
                // Short-video anchors take the same read-only path as live-room anchors.
                ll_submit.setVisibility(View.GONE);
                //加载主播数据
                initAnchorData();
                //当前主播礼物总数
                tv_pulse_num.setText("" + total_price);
                ll_pulse_total.setVisibility(View.GONE);
            } else {
                //显示发送按钮
                ll_submit.setVisibility(View.VISIBLE);
                //显示actionbar
                showActionBar();
                //设置数据
                prePareData();
            }
        } else {
            //直播间gift框
            showTitleBar();
        }
        //获取钱包余额
        getWalletCount(false);
        //点击我的秒豆
        ll_pulse_total.setOnClickListener(v -> {
            // Tapping the balance closes the dialog before routing to the top-up screen.
            dismiss();
            TheRouter.build("/module_mine/MiaodouActivity").navigation();
        });
    }


    /**
     * Builds one GiftFragment per tab from the page lists that prePareData produced. The fan tab
     * exists only outside short video, which matches the one or two titles in initMagicIndicator.
     * fragments is cleared first because prePareData can be reached from several paths.
     */
    private void initViewPager() {
        fragments.clear();
        regularGiftFragment = new GiftFragment(regularGiftPageBeanList, isAnchor, isShortVideo, canReward, selfLevel);
        regularGiftFragment.setOnCallBackListener(new GiftFragment.CallBackListener() {

            @Override
            public void onGiftItemCallBack(GiftEntity selectEntity) {
                // Each tab writes its own selection and the shared one, so the latest tap wins
                // until the page changes.
                mRegularSelectEntity = selectEntity;
                mSelectEntity = selectEntity;
            }

            @Override
            public void onSendRedPacketCallBack() {
                showRedpacketLayout();
            }
        });
        fragments.add(regularGiftFragment);
        if (!isShortVideo) {
            fansGiftFragment = new GiftFragment(fansGiftPageBeanList, isAnchor, isShortVideo, canReward, selfLevel);
            fansGiftFragment.setOnCallBackListener(new GiftFragment.CallBackListener() {
                @Override
                public void onGiftItemCallBack(GiftEntity selectEntity) {
                    mFansSelectEntity = selectEntity;
                    mSelectEntity = selectEntity;
                }

                @Override
                public void onSendRedPacketCallBack() {
                    showRedpacketLayout();
                }
            });
            fragments.add(fansGiftFragment);
        }
        // The child fragment manager ties the tab fragments to this dialog's lifecycle.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
    }

    private MagicIndicator magicIndicator;

    /**
     * Titles read "regular gifts" and, outside short video, "fan-club gifts". The title count must
     * match the fragments from initViewPager, or a title would point at a missing page.
     */
    private void initMagicIndicator() {
        String tempString[] = null;
        //判断直播间礼物框
        if (!isShortVideo) {
            tempString = new String[]{"普通礼物", "粉丝团礼物"};
        } else {
            tempString = new String[]{"普通礼物"};
        }
        final List<String> list = Arrays.asList(tempString);
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(list.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#80FFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(1.0f);
                // Tapping a title switches the pager; ViewPagerHelper.bind below keeps the
                // indicator in step with swipes.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FFFFFFFF"));
                indicator.setRoundRadius(20);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the regular tab and anything else is the fan tab. The restored
                // pick may be null, in which case the send button asks the user to choose a gift.
                if (position == 0) {
                    mSelectEntity = mRegularSelectEntity;
                } else {
                    mSelectEntity = mFansSelectEntity;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(currentItem);
    }

    /**
     * Short video shows the action bar and live rooms show the tab title bar; both keep the rank
     * entry visible.
     */
    private void showActionBar() {
        rl_go_top.setVisibility(View.VISIBLE);
        layout_actionBar.setVisibility(View.VISIBLE);
        layout_title.setVisibility(View.GONE);
    }

    private void showTitleBar() {
        rl_go_top.setVisibility(View.VISIBLE);
        layout_actionBar.setVisibility(View.GONE);
        layout_title.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds anchorGiftList and totals its value. prePareData runs only when the list is
     * non-empty, so an anchor with no gifts gets no grid. Example: orderNum 3 at price "10" and
     * orderNum 2 at price "5" give total_price 40.
     */
    private void initAnchorData() {
        anchorGiftList.clear();
        total_price = 0L;
        if (anchorGiftBeanList != null && anchorGiftBeanList.size() > 0) {
            for (GiftEntity itemList : anchorGiftBeanList) {
                // Copies instead of flagging the originals, so setAnchor(true) and the later
                // setShortVideo and setGiftPosition calls leave the caller's entries alone.
                GiftEntity itemBean = new GiftEntity();
                itemBean.setName(itemList.getName());
                itemBean.setGiftCode(itemList.getGiftCode());
                itemBean.setGiftId(itemList.getGiftId());
                itemBean.setOrderNum(itemList.getOrderNum());
                itemBean.setPrice(itemList.getPrice());
                itemBean.setImage(itemList.getImage());
                itemBean.setGiftType(itemList.getGiftType());
                itemBean.setAnchor(true);
                long tatal = itemList.getOrderNum() * (Long.parseLong(itemList.getPrice()));
                total_price += tatal;
                anchorGiftList.add(itemBean);
            }
            prePareData();
        }
    }


    /**
     * Hands the created Dialog to the host through handleDialog; with no callback nothing happens.
     */
    @Override
    protected void onStartHandleDialog(Dialog dialog) {
        if (dialog != null) {
            if (onCallBack != null) {
                onCallBack.handleDialog(dialog);
            }
        }
    }

    /**
     * Fetches the balance with the member id and a timestamp. The send button stays disabled until
     * the request ends in success or error, so no purchase is checked while the balance is
     * refreshing.
     */
    private void getWalletCount(Boolean isShow) {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("needToday", "0");
        tv_submit.setEnabled(false);
        HttpHelper.get(Constants.HTTP_BASE_URL + "member/app/tMemberPeas/getSum", params, null, new CallbackAdapter<DoGetMyWalletModel>() {
            @Override
            public void onSuccess(DoGetMyWalletModel data) {
                tv_submit.setEnabled(true);
                if (data != null) {
                    // Stored as text and parsed with Long.parseLong when buying gifts and when
                    // checking a bean-paid red packet.
                    miaodouCount = data.getSum();
                    tv_pulse_num.setText(miaodouCount);
                }
            }

            @Override
            public void onError(String code, int status, String message) {
                tv_submit.setEnabled(true);
            }

            @Override
            public void complete(@Nullable String code, @Nullable String msg, DoGetMyWalletModel type) {
                super.complete(code, msg, type);
                tv_submit.setEnabled(true);
            }
        });
    }

    /**
     * Asks whether this viewer may still earn beans from a rewarded ad in this room. The answer
     * gates the ad option in the top-up dialog, and it is turned off locally after one successful
     * reward.
     */
    private void checkLiveRoomAdStatus() {
        HttpHelper.get("member/app/ad/room/canWatchAd", new CallbackAdapter<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                isReward = data;
            }

            @Override
            public void onError(String code, int status, String message) {

            }

            @Override
            public void complete(@Nullable String code, @Nullable String msg, Boolean type) {
                LogUtils.d(TAG, code);
            }
        });
    }


    //检测主播侧广告状态，状态为1时 可观看广告送礼物
    private void checkLiveRoomRewardStatus() {
        // Without room info there is no anchor to query, so this path builds no grid.
        if (roomNewInfoBean == null) {
            return;
        }
        // canReward starts true and stays true when the request fails, since onError still builds
        // the grid; only a response other than 1 disables it. The value reaches GiftFragment when
        // initViewPager runs.
        canReward = true;
        Map<String, String> params = new HashMap<>();
        params.put("memberId", roomNewInfoBean.getMemberId());
        // Substitutes the anchor's memberId into the {memberId} path segment.
        String url = StringUtil.covertToRestfulUrl("webcast/app/liveAnchor/getAnchorStatus/{memberId}", params);
        HttpHelper.get(url, new CallbackAdapter<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                //1 为启用
                canReward = data == 1 ? true : false;
                prePareData();
            }

            @Override
            public void onError(String code, int status, String message) {
                prePareData();
            }

            @Override
            public void complete(@Nullable String code, @Nullable String msg, Integer type) {
                LogUtils.d(TAG, code);
            }
        });
    }


    /**
     * Reports a finished rewarded ad. The ad's uuid is RSA-encrypted into content and sent with
     * the source, id, member and time. The reply is the bean amount granted and is shown in a
     * toast, after which isReward is cleared so the top-up dialog stops offering ads.
     */
    private void watchAdVideoFinish(TaskADItem mCurRewardAd) {
        if (mCurRewardAd == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        String data = null;
        // If encryption throws, the stack trace is printed and content goes out as null.
        try {
            data = MyRSAUtils.encryptedDataOnAndroid(mCurRewardAd.uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("content", data);
        params.put("adSource", mCurRewardAd.adSource + "");
        params.put("id", mCurRewardAd.id + "");
        params.put("memberId", mCurRewardAd.memberId);
        params.put("time", mCurRewardAd.time + "");
        HttpHelper.post("member/app/ad/room/watchAd", params, null, new CallbackAdapter<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).show(("观看完整广告获得" + data + "秒豆"));
                if (isReward) {
                    isReward = false;
                }
            }

            @Override
            public void onError(String code, int status, String message) {
                ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).show(message);
            }
        });
    }


    /**
     * The send handler runs its checks in order and stops at the first failure: debounce, network,
     * real-name (a failure also closes the dialog), a selected gift, fan-gift unlock,
     * ClickUtils.clickEnable, then the balance. Nothing happens when the count is not positive or
     * the balance has not loaded.
     */
    private void clickEvent() {
        rl_select_num.setOnClickListener(v -> {
            onSelectGiftCount();
        });
        tv_submit.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            //判断网络是否存在
            if (!NetWatchdogUtils.hasNet(requireContext())) {
                ToastUtils.showShort("网络或服务器异常");
                return;
            }
            if (!CommAuthHelper.checkRealName((AppCompatActivity) getActivity(), "")) {
                dismiss();
                return;
            }
            if (mSelectEntity == null) {
                ToastUtils.showShort("请选择礼物");
                return;
            }
            // giftType 1 marks a fan gift, which needs fan-club membership and a fan level at
            // least the gift's level. Example: selfLevel 3 with a level-5 gift shows the unlock
            // toast.
            if (mSelectEntity.getGiftType() == 1) {
                if (isJoinAnchorFanClub == 0) {
                    ToastUtils.showShort("加入粉丝团，解锁专属礼物");
                    return;
                } else {
                    if (selfLevel < mSelectEntity.getLevel()) {
                        ToastUtils.showShort("暂未解锁礼物，快去提升粉丝等级吧~");
                        return;
                    }
                }
            }
            if (!ClickUtils.clickEnable()) {
                return;
            }
            if (mSelectEntity != null && mGiftCount > 0 && !TextUtils.isEmpty(miaodouCount)) {
                // Cost is count times unit price. Example: balance "100" with count 10 at price
                // "20" costs 200, so the top-up dialog opens. At price "10" the cost equals the
                // balance and buyGift runs.
                if (Long.parseLong(miaodouCount) < (mGiftCount * Long.parseLong(mSelectEntity.getPrice()))) {
                    String tag = "";
                    boolean isAD = false;
                    // Scans the first ad position for an entry of type "4" and skips entries whose
                    // type is empty. The ad tag is set only for an audience member who may still
                    // earn a reward when such an entry exists; otherwise the tag stays empty.
                    AdDisplayListBean adDisplayListBean = AdBox.getInstance().getAdDisplayListBean();
                    if (adDisplayListBean != null && adDisplayListBean.adPosition1 != null && !adDisplayListBean.adPosition1.isEmpty()) {
                        List<AdDisplayBean> position1List = adDisplayListBean.adPosition1;
                        for (AdDisplayBean bean : position1List) {
                            if (TextUtils.isEmpty(bean.getAdType())) {
                                continue;
                            }
                            // 类型 "4" 为激励视频广告
                            if (bean.getAdType().equals("4")) {
                                isAD = true;
                            }
                        }
                    }
                    if (isAudience && isReward && isAD) {
                        tag = "fromLiveAudience";
                    }
                    DialogUtils.showBeanTopupDialog(getContext(), "您的秒豆不足，礼物无法送出！", "", tag, new DialogUtils.OnRechargeDialogClickListener() {
                        @Override
                        public void onLookAD(Dialog dialog) {
                            // onReward fills the shared record and onClose reports whatever it
                            // holds. If no reward was ever granted, the record is null and
                            // watchAdVideoFinish sends nothing.
                            AdBox.getInstance().loadRewardVideoAd(GiftDialog.this.getActivity(), "rv2", new AdBox.AdBoxRewardVideoListener() {
                                @Override
                                public void onReward(String uuid) {
                                    if (mCurRewardAd == null) {
                                        mCurRewardAd = new TaskADItem();
                                    }
                                    mCurRewardAd.memberId = Session.INSTANCE.getLoginResult().memberId;
                                    mCurRewardAd.adSource = 7;      //7 直播间激励视频广告
                                    mCurRewardAd.uuid = uuid;
                                    mCurRewardAd.time = System.currentTimeMillis();
                                }

                                @Override
                                public void onClose(String uuid) {
                                    watchAdVideoFinish(mCurRewardAd);
                                }
                            });
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            TheRouter.build("/module_mine/MiaodouActivity").navigation();
                        }
                    });
                    return;
                } else {
                    buyGift();
                }
            }
        });

        // The rank entry only forwards to the host; the dialog stays open.
        rl_go_top.setOnClickListener(v -> {
            if (onCallBack != null) {
                onCallBack.onGotoGiftRank();
            }
        });
    }


    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setLiveInfo(RoomNewInfoBean roomNewInfoBean) {
        this.roomNewInfoBean = roomNewInfoBean;
    }


    /**
     * Merges download metadata into the incoming list: for each incoming gift, every cached gift
     * with the same id copies its effects path, MD5, size and inner id across. The incoming list
     * then replaces the static catalogue for every instance. A null argument leaves the catalogue
     * untouched.
     */
    public void setGiftList(List<GiftEntity> giftEntities) {
        if (giftEntities == null || giftItemEntities == null) {
            return;
        }
        for (GiftEntity g : giftEntities) {
            for (GiftEntity l : giftItemEntities) {
                if (g.getGiftId().equals(l.getGiftId())) {
                    g.setEffectsFilePath(l.getEffectsFilePath());
                    g.setEffectsFileMd5(l.getEffectsFileMd5());
                    g.setEffectsFileSize(l.getEffectsFileSize());
                    g.setInnerId(l.getInnerId());
                }
            }
        }
        // CopyOnWriteArrayList copies the elements, so later changes to the caller's list do not
        // reach the catalogue.
        giftItemEntities = new CopyOnWriteArrayList<>(giftEntities);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public void isAnchor(boolean isAnchor) {
        this.isAnchor = isAnchor;
    }

    public void isAudience(boolean isAudience) {
        this.isAudience = isAudience;
    }

    public void setSelfLevel(int level) {
        this.selfLevel = level;
    }

    public void setIsJoinAnchorFanClub(int isJoinAnchorFanClub) {
        this.isJoinAnchorFanClub = isJoinAnchorFanClub;
    }

    public void isShortVideo(boolean isShortVideo) {
        this.isShortVideo = isShortVideo;
    }

    /**
     * A null list is stored as empty, which makes initAnchorData skip building the anchor grid.
     */
    public void setAnchorData(List<GiftEntity> giftBeanList) {
        if (giftBeanList == null) {
            anchorGiftBeanList = new ArrayList<>();
        } else {
            this.anchorGiftBeanList = giftBeanList;
        }
    }

    /**
     * 用于送礼物对方的memberId
     */
    public void setShortMemberId(String mShortMemberId) {
        this.shortMemberId = mShortMemberId;
    }


    /**
     * Posts a purchase of mGiftCount of the selected gift, keyed by typeId. Short video sends to
     * shortMemberId with type VOD, and a live room sends to the anchor in roomNewInfoBean with
     * type ROOM. version carries the user's pay-password flag.
     */
    public void buyGift() {
        if (mSelectEntity == null) {
            return;
        }
        final Map<String, String> params = new HashMap<>();
        if (isShortVideo) {
            params.put("businessId", typeId);
            params.put("toMemberId", shortMemberId);
            params.put("businessType", "VOD");
        } else {
            params.put("businessId", typeId);
            params.put("toMemberId", roomNewInfoBean.getMemberId());
            params.put("businessType", "ROOM");
        }
        params.put("giftId", mSelectEntity.getGiftId());
        params.put("buyNum", mGiftCount + "");
        params.put("version", Session.INSTANCE.getLoginResult().isPwd() + "");
        HttpHelper.post(TorreLiaApi.BUY_GIFTS, params, null, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object o) {
                // On live-room success, the effect plays if it is ready, the count is stamped into
                // orderNum and the gift goes to the host before the dialog closes. Short video
                // just closes with a toast.
                if (!isShortVideo) {
                    if (mSelectEntity != null) {
                        startAnimation(mSelectEntity);
                        if (onCallBack != null) {
                            mSelectEntity.setOrderNum(mGiftCount);
                            onCallBack.onGetAnimal(mSelectEntity);
                        }
                    }
                    dismiss();
                } else {
                    GiftDialog.this.dismiss();
                    ToastUtils.showShort("发送礼物成功");
                }
            }

            // Failures only show the server message and leave the dialog open for a retry.
            @Override
            public void error(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, Object o) {

            }
        });
    }


    /**
     * 选择礼物的数量
     */
    private void onSelectGiftCount() {
        // Opens a popup below the count row with the fixed counts 1314, 520, 188, 66, 10 and 1
        // plus a custom entry. Each choice closes the popup first, then updates mGiftCount and its
        // label. A gift must already be selected.
        Context context = getContext();
        if (mSelectEntity == null) {
            ToastUtils.showShort("请选择礼物");
            return;
        }

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_num, null);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                int id = v.getId();
                if (id == R.id.ll_1314) {
                    mGiftCount = 1314;
                    tv_gift_num.setText(String.valueOf(mGiftCount));
                } else if (id == R.id.ll_520) {
                    mGiftCount = 520;
                    tv_gift_num.setText(String.valueOf(mGiftCount));
                } else if (id == R.id.ll_188) {
                    mGiftCount = 188;
                    tv_gift_num.setText(String.valueOf(mGiftCount));
                } else if (id == R.id.ll_66) {
                    mGiftCount = 66;
                    tv_gift_num.setText(String.valueOf(mGiftCount));
                } else if (id == R.id.ll_10) {
                    mGiftCount = 10;
                    tv_gift_num.setText(String.valueOf(mGiftCount));
                } else if (id == R.id.ll_1) {
                    mGiftCount = 1;
                    tv_gift_num.setText(String.valueOf(mGiftCount));
                } else if (id == R.id.ll_count) {
                    // Custom counts come from a separate input dialog; empty input leaves the
                    // count unchanged.
                    InputGiftCountDialog dialog = new InputGiftCountDialog(getContext(), R.style.GiftBottomDialog);
                    dialog.setOnTextSendListener(count -> {
                        if (!TextUtils.isEmpty(count)) {
                            mGiftCount = Integer.parseInt(count);
                            tv_gift_num.setText(count);
                        }
                    });
                    dialog.show();
                }
            }
        };
        // Stamps the count in effect before this popup onto the selected gift; buyGift stamps the
        // chosen count again on success.
        mSelectEntity.setOrderNum(mGiftCount);
        contentView.findViewById(R.id.ll_1314).setOnClickListener(clickListener);
        contentView.findViewById(R.id.ll_520).setOnClickListener(clickListener);
        contentView.findViewById(R.id.ll_188).setOnClickListener(clickListener);
        contentView.findViewById(R.id.ll_66).setOnClickListener(clickListener);
        contentView.findViewById(R.id.ll_10).setOnClickListener(clickListener);
        contentView.findViewById(R.id.ll_1).setOnClickListener(clickListener);
        contentView.findViewById(R.id.ll_count).setOnClickListener(clickListener);

        // A 140×224 dp popup with no background dimming, anchored below the count row.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context).setView(contentView)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .size(DensityUtil.dp2px(context, 140f), DensityUtil.dp2px(context, 224f))
                .create()
                .showAsDropDown(rl_select_num);
    }


    /**
     * Rebuilds both tabs' page lists from the anchor copies or the shared catalogue, then rebuilds
     * the pager and tabs if the dialog is still attached. It is reached from network callbacks,
     * and the isAdded check keeps it from using the child fragment manager after the dialog has
     * gone.
     */
    private void prePareData() {
        regularGiftPageBeanList = new ArrayList<>();
        fansGiftPageBeanList = new ArrayList<>();
        if (regularGiftItemEntities == null) {
            regularGiftItemEntities = new ArrayList<>();
        } else {
            regularGiftItemEntities.clear();
        }
        if (fansGiftItemEntities == null) {
            fansGiftItemEntities = new ArrayList<>();
        } else {
            fansGiftItemEntities.clear();
        }
        //判断是否为主播
        List<GiftEntity> view_list = null;
        if (isAnchor) {
            view_list = anchorGiftList;
        } else {
            view_list = giftItemEntities;
        }
        // Each source entry is stamped with the short-video flag and split by giftType: 0 goes to
        // the regular tab and any other value to the fan tab.
        for (GiftEntity item : view_list) {
            //判断是否为短视屏礼物框
            if (isShortVideo) {
                item.setShortVideo(true);
            } else {
                item.setShortVideo(false);
            }
            if (item.getGiftType() == 0) {
                regularGiftItemEntities.add(item);
            } else {
                fansGiftItemEntities.add(item);
            }
        }
        //直播间添加发送红包
        if (!isShortVideo) {
            // Live rooms get the red-packet tile at index 0, which shifts every regular gift one
            // position to the right.
            GiftEntity sendRedPacket = new GiftEntity(null, R.mipmap.icon_send_red_packet);
            sendRedPacket.setGiftId(GIFT_ID_SEND);
            sendRedPacket.setGiftPosition(0);
            regularGiftItemEntities.add(0, sendRedPacket);
        }
        //设置第一页
        for (int i = 0; i < regularGiftItemEntities.size(); i++) {
            // Positions are stamped again after the insert so that they match list order.
            regularGiftItemEntities.get(i).setGiftPosition(i);
        }
        // Division rounded up. Example: 13 gifts plus the red-packet tile make 14, and 14 % 8 is
        // 6, so pageTotal is 14 / 8 + 1 = 2. An empty list gives 0 pages.
        if (regularGiftItemEntities.size() % pageSize == 0) {
            pageTotal = regularGiftItemEntities.size() / pageSize;
        } else {
            pageTotal = regularGiftItemEntities.size() / pageSize + 1;
        }
        for (int i = 1; i < pageTotal + 1; i++) {
            // Page numbers run from 1 to pageTotal; each page's gifts come from PageUtil.startPage
            // with the page size.
            regularGiftPageBeanList.add(new GiftPageBean(i, PageUtil.startPage(regularGiftItemEntities, i, pageSize)));
        }
        //设置第二页
        for (int i = 0; i < fansGiftItemEntities.size(); i++) {
            fansGiftItemEntities.get(i).setGiftPosition(i);
        }
        // The fan tab uses the same rounding up, so with no fan gifts it has zero pages.
        if (fansGiftItemEntities.size() % pageSizeFans == 0) {
            pageTotalFans = fansGiftItemEntities.size() / pageSizeFans;
        } else {
            pageTotalFans = fansGiftItemEntities.size() / pageSizeFans + 1;
        }
        for (int i = 1; i < pageTotalFans + 1; i++) {
            fansGiftPageBeanList.add(new GiftPageBean(i, PageUtil.startPage(fansGiftItemEntities, i, pageSizeFans)));
        }
        if (!isAdded()) {
            return;
        }
        initViewPager();
        initMagicIndicator();
    }

    /**
     * 显示发红包页面
     */
    protected void showRedpacketLayout() {
        // Goes no further unless the user is verified and has a pay password; checkBalancePay
        // shows the dialog that explains what is missing.
        if (!checkBalancePay()) {
            return;
        }
        DialogUtils.showRedPacketDialog(getContext(), new DialogUtils.RedPacketListener() {
            @Override
            public void onSendClick(Dialog dialog, String money, String number, String content, boolean realTime, boolean miaoDou) {
                // The amount is checked against the cached balance before any confirm step, and a
                // shortfall shows its own top-up dialog.
                if (!checkBalanceAmount(money, miaoDou)) {
                    return;
                }
                haveSend = true;
                // Chain: amount confirm, then pay password, then onPass builds the request from
                // the password result.
                DialogUtils.showMoneyConfirmDialog(getContext(), money, miaoDou, payDialog -> {
                    DialogUtils.showPayPasswordDialog(getFragmentManager(), money, miaoDou, new PasswordDialog.Callback() {
                        @Override
                        public void onPass(PGEInfo pgeInfo) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("sendMemberId", Session.INSTANCE.getLoginResult().memberId);
                            params.put("amount", money); //金额
                            params.put("targetId", typeId);
                            params.put("number", number);
                            // The split is random rather than even, and delay is the inverse of
                            // the real-time choice.
                            params.put("average", String.valueOf(false));  //非平均分配
                            params.put("delay", String.valueOf(!realTime));
                            params.put("payPwd", pgeInfo.getEncryptPwd());
                            params.put("encryptPwd", pgeInfo.getEncryptPwd());
                            params.put("encryptType", String.valueOf(pgeInfo.getEncryptType()));
                            params.put("plugRandomKey", pgeInfo.getPlugRandomKey());
                            // An empty message falls back to the default blessing text.
                            if (TextUtils.isEmpty(content)) {
                                params.put("content", "恭喜发财，大吉大利");
                            } else {
                                params.put("content", content);
                            }
                            // Only the first onPass after a send click posts; later ones are
                            // ignored until the next click resets haveSend.
                            if (haveSend) {
                                sendRedPacket(dialog, params);
                                haveSend = false;
                            }
                        }
                    });
                });
            }

            @Override
            public void onHistoryClick(Dialog dialog) {
                showRedPacketHistoryDialog();
            }

            @Override
            public void onRuleClick(Dialog dialog) {
                // Opens the rules page under the app agreement base URL; both dialog buttons do
                // nothing.
                String url = Constants.HTTP_URL_APP_URL_TREATY + "#/violation-manage";
                String title = "秒音发红包规则";
                DialogUtils.showRedPacketProtocolDialog(getContext(), title, url, "我知道了", "dismiss", new DialogUtils.OnDialogConfirmListener() {
                    @Override
                    public void cancel(Dialog dialog) {

                    }

                    @Override
                    public void confirm(Dialog dialog) {

                    }
                });
            }
        });
    }

    /**
     * Shows a bottom NiceDialog with a one-page pager holding the red-packet history for typeId;
     * the close icon dismisses only that dialog.
     */
    private void showRedPacketHistoryDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_red_packet_history)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.iv_dialog_red_packet_history_close).setOnClickListener(v -> dialog.dismiss());
                        RedPacketHistoryFragment fragment = new RedPacketHistoryFragment();
                        fragment.setRoomId(typeId);
                        ViewPager viewPager = (ViewPager) holder.getView(R.id.vp_dialog_red_packet_history);
                        List<Fragment> tempList = new LinkedList<>();
                        tempList.add(fragment);
                        FragmentAdapter adapterData = new FragmentAdapter(dialog.getChildFragmentManager(), tempList);
                        viewPager.setAdapter(adapterData);
                    }
                })
                .setDimAmount(0.3f)
                .setHeight(470)
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
                .show(getChildFragmentManager());
    }


    private String chatRoomId;

    public void setChatRoomId(String roomId) {
        chatRoomId = roomId;
    }

    /**
     * Posts the packet as a JSON body. On success the red-packet dialog is cancelled, this dialog
     * closes and the host is told. The error override also posts ReJoinChatRoomEvent on EventBus.
     */
    public void sendRedPacket(Dialog dialog, HashMap<String, String> params) {
        Log.i(TAG, "redPackToLive");
        HttpHelper.postJson(Constants.HTTP_BASE_URL + "social/app/RedEnvelopes/toLive", JSON.toJSONString(params), null, new CallbackAdapter<RedPacketPoResult>() {
            @Override
            public void onError(String code, int status, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(RedPacketPoResult data) {
                dialog.cancel();
                GiftDialog.this.dismiss();
                ToastUtils.showShort("发红包成功");
                if (onCallBack != null) {
                    onCallBack.onSendRedPacketCallBack();
                }
            }

            @Override
            public void error(String code, String msg) {
                ToastUtils.showShort(msg);
                EventBus.getDefault().post(new ReJoinChatRoomEvent());
            }
        });
    }

    /**
     * Bean packets compare whole numbers and may spend the full balance: money "50" against
     * balance "50" passes, while "51" opens the top-up dialog. Other packets compare as doubles
     * against the same cached balance and route to the small-change screen. An empty amount or an
     * unknown balance returns false with no dialog.
     */
    private boolean checkBalanceAmount(String money, boolean miaoDou) {
        if (miaoDou) {
            if (TextUtils.isEmpty(money) || TextUtils.isEmpty(miaodouCount)) {
                return false;
            }
            if (Long.parseLong(money) <= Long.parseLong(miaodouCount)) {
                return true;
            } else {
                DialogUtils.showBeanTopupDialogold(getContext(), "您的秒豆不足，红包无法发出！", "", "", new DialogUtils.OnRechargeDialogClickListener() {
                    @Override
                    public void onLookAD(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        TheRouter.build("/module_mine/MiaodouActivity").navigation();
                    }
                });
                return false;
            }
        } else {
            if (TextUtils.isEmpty(money) || TextUtils.isEmpty(miaodouCount)) {
                return false;
            }
            if (Double.parseDouble(money) > Double.parseDouble(miaodouCount)) {
                DialogUtils.showBeanTopupDialogold(getContext(), "您的余额不足，红包无法发出！", "", "", new DialogUtils.OnRechargeDialogClickListener() {
                    @Override
                    public void onLookAD(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        TheRouter.build("/module_mine/MySmallChangeActivity").navigation();
                    }
                });
                return false;

            } else {
                return true;
            }
        }
    }

    //检测实名认证和支付密码
    private boolean checkBalancePay() {
        // isReal 0 means unverified: a dialog offers verification and the gift dialog stays open.
        // isPwd 0 closes the gift dialog first, then offers setting a pay password through SMS
        // with the user's region and phone.
        if (Session.INSTANCE.getLoginResult().isReal() == 0) {
            DialogUtils.showConfirmDialog(getContext(), "使用此功能需先去实名认证", "去实名认证", "取消", v -> {
                TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(getContext());
            });
            return false;
        } else if (Session.INSTANCE.getLoginResult().isPwd() == 0) {
            dismiss();
            DialogUtils.showConfirmDialog(getContext(), "请先设置支付密码", "去设置", "取消", v -> {
                TheRouter.build("/module_common/SMSCodeActivity").
                        withString("region", Session.INSTANCE.getLoginResult().getRegion())
                        .withString("phone", Session.INSTANCE.getLoginResult().getMrPhone())
                        .withInt("type", 1)
                        .navigation(getContext());
            });
            return false;
        } else {
            return true;
        }
    }


    /**
     * Plays only gifts whose effect file has finished downloading and whose isEffects is 1, then
     * closes the dialog; any other gift does nothing here.
     */
    private void startAnimation(GiftEntity giftEntity) {
        if (giftEntity == null) {
            return;
        }
        if (onCallBack != null && giftEntity.isDownloadFinish() && giftEntity.getIsEffects() == 1) {
            onCallBack.onGiftAnimPlay(giftEntity);
            dismiss();
        }
    }

    /**
     * Anchors the window at the bottom at full width with a top-rounded background.
     */
    @Override
    protected void onWindowControll(Window win) {
        WindowManager.LayoutParams wlp = win.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(wlp);
        win.setBackgroundDrawableResource(R.drawable.bg_dialog_top_corner_20);
    }

    /**
     * Every call site checks this callback for null, so leaving it unset only drops those
     * notifications.
     */
    public onCallBack onCallBack;

    public void setOnCallBack(onCallBack callBack) {
        onCallBack = callBack;
    }

    /**
     * Each method has an empty default, so a host overrides only the notifications it needs.
     */
    public interface onCallBack {

        default void handleDialog(Dialog dialog) {

        }

        /**
         * 礼物动画播放
         */
        default void onGiftAnimPlay(GiftEntity giftEntity) {

        }

        default void onInputGiftCount() {

        }

        default void getEmptySvg(GiftEntity entity) {
        }

        default void onGetAnimal(GiftEntity entity) {

        }

        default void NoMenoy() {
        }

        default void onSendRedPacketCallBack() {

        }

        default void onGotoGiftRank() {

        }

        default void onDismiss(DialogInterface dialog) {
        }

        default void buyGift(String mGiftId, int mGiftCount) {

        }
    }

    /**
     * Forwards the dismissal to the host after the base class handles it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onCallBack != null) {
            onCallBack.onDismiss(dialog);
        }
    }

    /**
     * Clears the selection and count and unregisters from EventBus, undoing the registration in
     * onViewCreated.
     */
    @Override
    public void onDestroy() {
        mSelectEntity = null;
        mGiftCount = 1;
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    /**
     * Sticky, so the last download event posted before registration is still delivered, and
     * progress 0 is ignored. For each page, the first gift whose effects URL equals the event key
     * gets the progress, and its tile is refreshed by page index and index within the page. The
     * inner break stops after one match per page, and the outer loop goes on to the remaining
     * pages.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadItemEvent event) {
        LogUtils.d("onEvent DownloadItemEvent " + event.key, event.progress);
        if (event.progress == 0) return;

        if (regularGiftFragment != null && regularGiftFragment.getBannerAdapter() != null) {
            int outIndex = 0;
            //匹配资源url一致，修改旧资源，更新底层Adapter视图
            for (GiftPageBean giftPageBean : regularGiftPageBeanList) {
                int inIndex = 0;
                List<GiftEntity> giftEntities = giftPageBean.getGitList();
                for (GiftEntity gift : giftEntities) {
                    if (!TextUtils.isEmpty(gift.getEffectsFileUrl()) && gift.getEffectsFileUrl().equals(event.key)) {
                        gift.setProgress(event.progress);
                        regularGiftFragment.getBannerAdapter().updateDownloadProgressItem(outIndex, inIndex, event.progress);
                        break;
                    }
                    inIndex++;
                }
                outIndex++;
            }
        }
        // Same update for the fan tab, which exists only outside short video.
        if (fansGiftFragment != null && fansGiftFragment.getBannerAdapter() != null) {
            int outIndex = 0;
            //匹配资源url一致，修改旧资源，更新底层Adapter视图
            for (GiftPageBean giftPageBean : fansGiftPageBeanList) {
                int inIndex = 0;
                List<GiftEntity> giftEntities = giftPageBean.getGitList();
                for (GiftEntity gift : giftEntities) {
                    if (!TextUtils.isEmpty(gift.getEffectsFileUrl()) && gift.getEffectsFileUrl().equals(event.key)) {
                        gift.setProgress(event.progress);
                        fansGiftFragment.getBannerAdapter().updateDownloadProgressItem(outIndex, inIndex, event.progress);
                        break;
                    }
                    inIndex++;
                }
                outIndex++;
            }
        }
    }

    /**
     * Any balance change reloads the balance, which also re-enables the send button when the
     * request ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MiaodouChangeEvent event) {
        getWalletCount(false);
    }

    /**
     * Commits a removal of this fragment before showing it. Any exception from either step is
     * printed and the dialog is not shown.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
