/*
 * Full-screen dialog that shows a received red packet and lets the user try to open it.
 * Construction binds the views, loads the sender's avatar, lays out the screen from the packet's
 * flag through changeView, and prepares an endless spin on the open button. Tapping open disables
 * the button, starts the spin and asks the presenter to snatch the packet. Success is passed
 * straight to the listener's openRedPacket. Error 7303 switches to the "taken" layout and notifies
 * disRedPacketHasGet, and any other error posts OPEN_PACK_FAIL so the handler dismisses the dialog
 * after 200 ms.
 */
package com.veltaza.torrelia.im.component.redPacket.dialog;

import android.annotation.SuppressLint;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.redPacket.recoed.P2PRedPacketRecordActivity;
import com.veltaza.module_common.ui.mvp.modle.RedInfo;
import com.veltaza.module_common.ui.mvp.modle.RedPacketDetailResult;
import com.veltaza.module_common.ui.mvp.modle.Snatch;
import com.veltaza.module_common.ui.mvp.presenter.RPVHPresenter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

//点下红包后，弹开的详情dialog
public class RedPacketNormalOpenDialog extends Dialog {
    private Context mContext;

    private ImageView sendRedPacketImg;  // 头像
    private ImageView ivOpen;            // 开抢按钮
    private ImageView ivCancel;          // 取消按钮
    private TextView tvOpenRedPacketContent; // 红包详情内容
    private TextView tvRecord;           // 看看大家手气
    private TextView tv_send_member_name;// 某某的红包

    public static final int OPEN_PACK_SUCCESS = 1;//开抢成功
    public static final int OPEN_PACK_FAIL = 2;//开抢失败

    private ScheduledExecutorService service;
    private RedPacketDetailResult redPacketInfoFriend;
    /**
     * Incremented on the scheduler thread in fetchSnatchResult; once it passes 5, polling stops.
     */
    private volatile int snatchResultCount = 0;//查询抢红包结果的次数
    private AnimatorSet rotateAnimationSet;
    private RPVHPresenter presenter;

    /**
     * May be null; every call on it is guarded, so results are dropped when no listener is set.
     */
    RedPacketOpenDialogInterface dialogInterface;

    public interface RedPacketOpenDialogInterface {

        void openRedPacket(RedPacketDetailResult redPacketInfoFriend, Snatch redInfo);// 拿到红包了

        void disRedPacketHasGet();//这个红包已经被人领走了

    }

    private boolean isExpire = false;//是否过期了

    /**
     * redPacketInfoFriend must be non-null, because initView reads it right away to fill in the
     * name, avatar and state.
     */
    public RedPacketNormalOpenDialog(Context context, RedPacketDetailResult redPacketInfoFriend) {
        super(context, R.style.AddressPickerStyle);
        this.mContext = context;
        this.redPacketInfoFriend = redPacketInfoFriend;
        this.presenter = new RPVHPresenter();
        initView();
    }

    private void initView() {
        // The layout must be set before bindView, since the views are looked up on the decor view
        // it fills.
        setContentView(R.layout.red_packet_nomal_open_dialog);
        bindView(getWindow().getDecorView());
        Window window = getWindow();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Sizes the window to the full screen in pixels, so the dialog's own layout handles the
        // centring and dimming.
        wl.width = dm.widthPixels;
        wl.height = dm.heightPixels;
        window.setAttributes(wl);

        LinearInterpolator lin = new LinearInterpolator();

        /*
         * 赋值操作
         * */
        Glide.with(mContext)
                .load(redPacketInfoFriend.getSendMemberAvatar())
                .placeholder(R.mipmap.icon_image_error)
                .error(R.mipmap.icon_app_logo)
                .into(sendRedPacketImg);
        tv_send_member_name.setText(redPacketInfoFriend.getSendMemberName() + "的红包");
        // Switching on a null String throws NullPointerException, so the flag must be set. A value
        // outside the four cases leaves the views as the layout defines them.
        changeView(redPacketInfoFriend.getFlag());

        // Keyframes 0 → -90 → -270 → -360 degrees over 800 ms make one full turn about the Y axis,
        // repeated without end until cancelled. The linear interpolator set on the AnimatorSet
        // keeps the speed constant.
        ObjectAnimator animNow = ObjectAnimator.ofFloat(ivOpen, "rotationY", 0.0f, -90.0f, -270f, -360f)
                .setDuration(800);
        animNow.setRepeatMode(ObjectAnimator.RESTART);
        animNow.setRepeatCount(ObjectAnimator.INFINITE);


        rotateAnimationSet = new AnimatorSet();
        rotateAnimationSet.playTogether(animNow);
        rotateAnimationSet.setInterpolator(lin);

        setListener();
    }

    // 根据红包的使用状态改变界面
    @SuppressLint("NonConstantResourceId")
    public void changeView(String tag) {
        //-2已退还 ，0已领完 ，1已领取，2可领取
        switch (tag) {
            // Only this state shows the open button; the content text comes from the packet
            // itself.
            case "2":// 可领取
                ivOpen.setVisibility(View.VISIBLE);
                ivCancel.setVisibility(View.VISIBLE);
                tvOpenRedPacketContent.setText(redPacketInfoFriend.getRedEnvelopeContent());
                tvRecord.setVisibility(View.GONE);
                break;
            case "0":// 手慢已被领完
                tvOpenRedPacketContent.setText("手慢了，红包派完了");
                ivOpen.setVisibility(View.GONE);
                ivCancel.setVisibility(View.VISIBLE);
                tvRecord.setVisibility(View.VISIBLE);
                tvRecord.setText("看看大家手气>");
                break;
            case "1":// 已领取
            case "-2":// 已退还
                // INVISIBLE keeps the button's space in the layout, unlike the GONE used in the
                // "0" case.
                ivOpen.setVisibility(View.INVISIBLE);
                ivCancel.setVisibility(View.VISIBLE);
                tvOpenRedPacketContent.setVisibility(View.VISIBLE);
                tvRecord.setText("查看领取记录");
                tvRecord.setVisibility(View.VISIBLE);
                tvOpenRedPacketContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tvOpenRedPacketContent.setText("该红包已超过24小时。如已领取，\n可在“红包记录”中查看。");
                break;
        }
    }

    private void setListener() {
        // The button is disabled before the request so repeated taps cannot send more snatch
        // calls. Nothing here re-enables it: error 7303 hides it through changeView("0"), and
        // other errors dismiss the dialog.
        ivOpen.setOnClickListener(v -> {
            ivOpen.setClickable(false);
            rotateAnimationSet.start();
            presenter.snatchRedPacket(
                    String.valueOf(redPacketInfoFriend.getRedEnvelopeId()),
                    redPacketInfoFriend.getRedEnvelopeType(),
                    new RPVHPresenter.SnatchRedPacketCallback() {
                        @Override
                        public void snatchRedPacketSucess(Snatch redInfo) {
                            Log.i("csz", "snatchRedPacketSucess  " + redInfo);
                            // The spin is not cancelled on success; it keeps running until onStop
                            // cancels it when the dialog is dismissed.
                            fetchSnatchResultNew(redInfo);
                        }
                        @Override
                        public void snatchRedPacketFail(int errcode, String err) {
                            ToastUtils.showShort(err);
                            // Stops the spin and shows the "0" layout, so the user gets the record
                            // link instead of the open button.
                            if (errcode == 7303) {//红包被人抢完了 // 已经抢了
                                rotateAnimationSet.cancel();
                                changeView("0");
                                if (dialogInterface != null) {
                                    dialogInterface.disRedPacketHasGet();
                                }
                            } else {//其他错误
                                // The 200 ms delay lets the error toast appear before the handler
                                // dismisses the dialog.
                                handler.sendEmptyMessageDelayed(OPEN_PACK_FAIL, 200);
                            }
                        }
                    });
        });
        ivCancel.setOnClickListener(v -> dismiss());
        tvRecord.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, P2PRedPacketRecordActivity.class);
            intent.putExtra("redPacketInfoFriend", redPacketInfoFriend);
            mContext.startActivity(intent);
        });
    }


    /**
     * Forwards the snatch result unchanged to the listener, along with the packet details.
     */
    private void fetchSnatchResultNew(final Snatch redInfo) {
        if (dialogInterface != null) {
            dialogInterface.openRedPacket(redPacketInfoFriend, redInfo);
        }
    }


    /**
     * Polls snatchResult at a fixed 2-second rate, starting at once on a one-thread scheduler.
     * Ticks at 0, 2, 4, 6 and 8 s query the result, and a failed query is ignored so the next tick
     * retries. The first success posts OPEN_PACK_SUCCESS and shuts the scheduler down. The tick at
     * 10 s (count 6) gives up: it cancels the spin and posts OPEN_PACK_FAIL.
     */
    private void fetchSnatchResult(String key) {
        initService();
        service.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                snatchResultCount++;
                if (snatchResultCount <= 5) {
                    presenter.snatchResult(key, new RPVHPresenter.SnatchResultCallback() {
                        @Override
                        public void snatchResultSucess(RedInfo redInfo) {
                            Message message = new Message();
                            message.obj = redInfo;
                            message.what = OPEN_PACK_SUCCESS;
                            handler.sendMessageDelayed(message, 200);
                            service.shutdownNow();
                        }

                        @Override
                        public void snatchResultFail(int errcode, String err) {

                        }
                    });
                } else {
                    // The cancel is posted to the handler so the animator is touched on the
                    // handler's looper thread, not the scheduler thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            rotateAnimationSet.cancel();
                        }
                    });
                    handler.sendEmptyMessageDelayed(OPEN_PACK_FAIL, 200);
                    service.shutdownNow();
                }
            }
        }, 0, 2, TimeUnit.SECONDS);
    }

    /**
     * Reuses a live scheduler. After shutdownNow it builds a new one, because a shut-down executor
     * rejects new tasks.
     */
    private void initService() {
        if (service == null || service.isShutdown()) {
            service = Executors.newScheduledThreadPool(1);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == OPEN_PACK_SUCCESS) {
                if (msg.obj != null) {
                    if (dialogInterface != null) {
                        dialogInterface.openRedPacket(redPacketInfoFriend, (Snatch) msg.obj);
                    }
                }
            } else if (msg.what == OPEN_PACK_FAIL) {
                dismiss();
            }
        }
    };


    @Override
    protected void onStop() {
        super.onStop();
        rotateAnimationSet.cancel();
    }

    public void setOpenRedPacketDialogInterface(RedPacketOpenDialogInterface packetDialogInterface) {
        this.dialogInterface = packetDialogInterface;
    }

    /**
     * Looks up every view by id. It must run before changeView or the listeners use them, which
     * initView ensures.
     */
    public void bindView(View root) {
        sendRedPacketImg = root.findViewById(R.id.send_red_packet_img);
        ivOpen = root.findViewById(R.id.iv_open);
        tvOpenRedPacketContent = root.findViewById(R.id.tv_open_red_packet_content);
        tvRecord = root.findViewById(R.id.tv_record);
        ivCancel = root.findViewById(R.id.iv_cancel);
        tv_send_member_name = root.findViewById(R.id.tv_send_member_name);
    }
}
