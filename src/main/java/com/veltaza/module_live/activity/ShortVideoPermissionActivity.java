/*
 * Lets the user choose who can see a short video, stored as power: 2 for public, 1 for friends, 0
 * for private. preInit reads the video ID and starting power from the launch extras. Tapping an
 * option row changes power and redraws the check marks, and the right-hand button commits the
 * choice. In direct mode the choice goes back to the caller as an activity result. Otherwise the
 * presenter saves it, and onSetPermissionSucc posts the video ID and new power on EventBus, then
 * closes the screen.
 */
package com.veltaza.module_live.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_live.R;
import com.veltaza.module_live.presenter.PermissionSettingPresenter;
import com.veltaza.module_live.presenter.contract.PermissionSettingContract;

import org.greenrobot.eventbus.EventBus;

/**
 * @function 短视频权限设置界面
 */

public class ShortVideoPermissionActivity extends BaseMvpActivity<PermissionSettingPresenter> implements PermissionSettingContract.IView {
    /**
     * Boolean extra; when true, the choice is returned to the caller instead of saved. start never
     * sets it, so screens opened through start always save through the presenter.
     */
    private static final String KEY_DIRECT = "KEY_DIRECT";
    private boolean isDirect;
    private final static String POWER = "power";
    private final static String VODID = "vodid";
    private String vodId;

    //0私密、2公开、1好友可见
    private int power = 2;

    /**
     * power should be 0, 1 or 2, the values that setImageSelected marks.
     */
    public static void start(Context context, String vodId, int power) {
        Intent starter = new Intent(context, ShortVideoPermissionActivity.class);
        starter.putExtra(VODID, vodId);
        starter.putExtra(POWER, power);
        context.startActivity(starter);
    }

    @Override
    protected void creatPresent() {
        basePresenter = new PermissionSettingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shortvideo_permisssion;
    }

    @Override
    protected void initView() {
        super.initView();

        setImageSelected();
    }

    @Override
    protected void preInit(Intent intent) {
        isDirect = intent.getBooleanExtra(KEY_DIRECT, false);
        vodId = intent.getStringExtra(VODID);
        // When the extra is missing, power defaults to 2, which is public.
        power = intent.getIntExtra(POWER, 2);
    }

    private void onViewClickedx(View view) {
        // With no video ID and not in direct mode, every click on this screen is ignored.
        if (TextUtils.isEmpty(vodId) && !isDirect) {
            return;
        }
        if (view.getId() == R.id.iv_left) {
            finish();
        } else if (view.getId() == R.id.layout_open) {
            power = 2;
            setImageSelected();
        } else if (view.getId() == R.id.layout_friend) {
            power = 1;
            setImageSelected();
        } else if (view.getId() == R.id.layout_private) {
            power = 0;
            setImageSelected();
        } else if (view.getId() == R.id.tv_Right) {
            if (isDirect) {
                Intent intent = new Intent();
                // The caller reads the chosen power as an int from the "data" extra.
                intent.putExtra("data", power);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                basePresenter.setPermission(vodId, String.valueOf(power));
            }
        }
    }

    private void setImageSelected() {
        // All three marks are hidden first, then only the one matching power is shown. A power
        // outside 0–2 leaves none visible.
        ivOpen.setVisibility(View.GONE);
        ivFriend.setVisibility(View.GONE);
        ivPrivate.setVisibility(View.GONE);
        if (power == 0) {
            ivPrivate.setVisibility(View.VISIBLE);
        } else if (power == 1) {
            ivFriend.setVisibility(View.VISIBLE);
        } else if (power == 2) {
            ivOpen.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSetPermissionSucc() {
        // The posted bean carries only the video ID and new power, so EventBus subscribers can
        // update their own copy of that video.
        VideoListBean.ListBean bean = new VideoListBean.ListBean();
        bean.setVodId(vodId);
        bean.setPower(power);
        EventBus.getDefault().post(bean);
        finish();
    }

    @Override
    public void onError(String errorStr) {
        ToastUtils.showShort(errorStr);
    }

    @Override
    public void bindView(View view) {
        ivOpen =  view.findViewById(R.id.iv_open);
        ivFriend =  view.findViewById(R.id.iv_friend);
        ivPrivate =  view.findViewById(R.id.iv_private);
        layoutOpen =  view.findViewById(R.id.layout_open);
        layoutFriend =  view.findViewById(R.id.layout_friend);
        layoutPrivate =  view.findViewById(R.id.layout_private);
        mIvLeft =  view.findViewById(R.id.iv_left);
        mLayoutOpen =  view.findViewById(R.id.layout_open);
        mLayoutFriend =  view.findViewById(R.id.layout_friend);
        mLayoutPrivate =  view.findViewById(R.id.layout_private);
        mTvRight =  view.findViewById(R.id.tv_Right);
        // All five views share onViewClickedx, which branches on the view ID. layoutOpen and
        // mLayoutOpen, and likewise the friend and private pairs, hold the same view.
        mIvLeft.setOnClickListener(v -> onViewClickedx(v));
        mLayoutOpen.setOnClickListener(v -> onViewClickedx(v));
        mLayoutFriend.setOnClickListener(v -> onViewClickedx(v));
        mLayoutPrivate.setOnClickListener(v -> onViewClickedx(v));
        mTvRight.setOnClickListener(v -> onViewClickedx(v));
    }

    private ImageView ivOpen;
    private ImageView ivFriend;
    private ImageView ivPrivate;
    private RelativeLayout layoutOpen;
    private RelativeLayout layoutFriend;
    private RelativeLayout layoutPrivate;
    private View mIvLeft;
    private View mLayoutOpen;
    private View mLayoutFriend;
    private View mLayoutPrivate;
    private View mTvRight;
}
