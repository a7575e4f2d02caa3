/*
 * Shows one advert image over the live room and lets the user close it. The view inflates its
 * layout and hides itself when created. showAd stores the advert and keeps the view hidden when
 * the advert's status is 0. Otherwise it shows the view and loads the cover, falling back to an
 * error icon. The close button hides the view again, but only once a callback has been set and the
 * shared click throttle lets the click through.
 */
package com.veltaza.torrelia.ui.live.nim.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.net.Constants;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_common.ui.mvp.modle.AdvertBean.ListBean;

public class AnchorAdView extends RelativeLayout implements View.OnClickListener {

    private Callback callback;
    private RoundImageView ivAd;
    private ImageView ivCloseAd;
    /**
     * Advert last passed to setAdData or showAd; the whole-view click listener reads it and
     * ignores clicks while it is null.
     */
    private ListBean currentAds;

    public interface Callback {
    }

    public AnchorAdView(Context context) {
        super(context);
        init();
    }

    public AnchorAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnchorAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.live_ads, this);
        ivAd = (RoundImageView) findViewById(R.id.iv_ads);
        ivCloseAd = (ImageView) findViewById(R.id.iv_close_ads);
        ivCloseAd.setOnClickListener(this::onClick);
        setOnClickListener(v -> {
            if (currentAds != null) {
                String url = Constants.HTTP_URL_ADS_INFO_URL + currentAds.gettAdvertId();
                currentAds.gettAdvertId();
                currentAds.getCover();
                currentAds.getMainTitle();
            }
        });
        // Starts hidden; only showAd with a non-zero status makes it visible.
        setVisibility(GONE);
    }

    public void setAdData(ListBean data) {
        // Stores the advert without changing visibility or the image.
        currentAds = data;
    }

    public void showAd(ListBean currentAds) {
        this.currentAds = currentAds;
        if (currentAds.getStatus() == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        ImageLoaderUtil.loadGranularRoundImg(ivAd, R.mipmap.icon_image_error, currentAds.getCover());
    }


    @Override
    public void onClick(View v) {
        if (callback == null) return;
        if (!ClickUtils.clickEnable()) return;
        if (v == ivCloseAd) {
            setVisibility(GONE);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
