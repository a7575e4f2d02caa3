/*
 * Hosts a capture-live screen whose layout embeds a CaptureLiveSocialFragment. Four text tabs each
 * pass a type index from 0 to 3 to that fragment, turning the chosen tab white and the others
 * grey. bindView finds the tabs and attaches listeners. initUI colours the navigation bar, makes
 * the status bar translucent and finds the fragment by id. A successful result for request 100
 * carries a list of adverts, which is posted on the default EventBus wrapped in CaptureSocail.
 * CaptureBuss wraps a goods list in the same way.
 */
package com.veltaza.torrelia.ui.live.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.fragment.capture.CaptureLiveSocialFragment;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.ui.mvp.modle.AdvertBean;
import com.veltaza.module_common.ui.mvp.modle.GoodsBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveCaptureActivity extends BaseActivity {
    private TextView tvSocial,tvBuss,tvPay,tvMeeting;
    private View mTvBuss;
    private View mTvSocial;
    private View mTvPay;
    private View mTvMeeting;
    private CaptureLiveSocialFragment fragment;

    /**
     * Starts the screen with an intent that carries no extras.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,LiveCaptureActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void config(Config config) {

    }

    @Override
    protected boolean getOpenCareModel() {
        return false;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_live_capture;
    }

    @Override
    public void initUI() {
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        StatusBarUtil.setTranslucentStatus(this);
        // The fragment is declared in the layout, so it is looked up by id rather than added, and
        // the cast assumes that id holds a CaptureLiveSocialFragment.
        fragment=(CaptureLiveSocialFragment)this.getSupportFragmentManager().findFragmentById(R.id.fragment_capture_live_social);

    }
    /**
     * This is the shared handler for all four tabs. It first reports an outside click to the
     * fragment, then matches the view id: social gives type 0, buss 1, meeting 2 and pay 3. An
     * unmatched id changes nothing after that first step.
     */
    private void onClick(View v){
        if(fragment!=null){
            fragment.handleClickOutside();
        }
        if(v.getId()==R.id.tv_social){
            tvSocial.setTextColor(getResources().getColor(R.color.white));
            tvBuss.setTextColor(getResources().getColor(R.color.color_666666));
            tvMeeting.setTextColor(getResources().getColor(R.color.color_666666));
            tvPay.setTextColor(getResources().getColor(R.color.color_666666));
            fragment.setType(0);
        }else if(v.getId()==R.id.tv_buss){
            tvBuss.setTextColor(getResources().getColor(R.color.white));
            tvSocial.setTextColor(getResources().getColor(R.color.color_666666));
            tvMeeting.setTextColor(getResources().getColor(R.color.color_666666));
            tvPay.setTextColor(getResources().getColor(R.color.color_666666));
            fragment.setType(1);
        }else if(v.getId()==R.id.tv_meeting){
            tvMeeting.setTextColor(getResources().getColor(R.color.white));
            tvSocial.setTextColor(getResources().getColor(R.color.color_666666));
            tvBuss.setTextColor(getResources().getColor(R.color.color_666666));
            tvPay.setTextColor(getResources().getColor(R.color.color_666666));
            fragment.setType(2);
        }else if(v.getId()==R.id.tv_pay){
            tvPay.setTextColor(getResources().getColor(R.color.white));
            tvMeeting.setTextColor(getResources().getColor(R.color.color_666666));
            tvSocial.setTextColor(getResources().getColor(R.color.color_666666));
            tvBuss.setTextColor(getResources().getColor(R.color.color_666666));
            fragment.setType(3);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==100&&resultCode==-1){// requestcode=100 添加广告，玩法
            // The extra under the key data is cast unchecked to a list of advert items, and a
            // missing extra yields null, in which case nothing is posted.
            List<AdvertBean.ListBean> ads= (List<AdvertBean.ListBean>) data.getSerializableExtra("data");
            if(ads!=null){
                // Subscribers for CaptureSocail read the list through getAds.
                EventBus.getDefault().post(new CaptureSocail(ads));
            }
        }

    }


    @Override
    public void bindView(View view) {
        tvSocial=view.findViewById(R.id.tv_social);
        tvBuss=view.findViewById(R.id.tv_buss);
        tvPay=view.findViewById(R.id.tv_pay);
        tvMeeting=view.findViewById(R.id.tv_meeting);

        // The same four views are looked up again as plain View fields, which are used only to
        // attach the click listeners.
        mTvBuss = view.findViewById(R.id.tv_buss);
        mTvSocial = view.findViewById(R.id.tv_social);
        mTvPay = view.findViewById(R.id.tv_pay);
        mTvMeeting = view.findViewById(R.id.tv_meeting);
        mTvBuss.setOnClickListener(v -> {
            onClick(v);
        });
        mTvSocial.setOnClickListener(v -> {
            onClick(v);
        });
        mTvPay.setOnClickListener(v -> {
            onClick(v);
        });
        mTvMeeting.setOnClickListener(v -> {
            onClick(v);
        });
    }

    /**
     * Event wrapper for the advert list returned to this screen; it holds the reference it was
     * given.
     */
    public static class CaptureSocail{
        List<AdvertBean.ListBean> ads;
        public CaptureSocail(List<AdvertBean.ListBean> ads){
            this.ads=ads;
        }
        public List<AdvertBean.ListBean> getAds(){
            return ads;
        }
    }
    /**
     * Event wrapper for a goods list; nothing in this class posts it.
     */
    public static class CaptureBuss{
        List<GoodsBean> goods;

        public CaptureBuss(List<GoodsBean> goods){
            this.goods=goods;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }
    }
}
