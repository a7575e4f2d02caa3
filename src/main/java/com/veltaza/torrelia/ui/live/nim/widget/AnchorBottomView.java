/*
 * Bottom control bar for the anchor's live room: it turns taps on its attach, input, seat-link,
 * gift, close and more buttons into Callback calls, and it runs an automatic close countdown.
 * Every tap first passes through the shared click throttle, and a tap does nothing when no
 * callback is set. showCloseTime shows a popup above the close button and counts down once a
 * second on the main thread. When the count ends, it dismisses the popup and calls
 * onClickCloseRoomDirect. Detaching the view disposes the countdown, so that last call cannot
 * arrive afterwards.
 */
package com.veltaza.torrelia.ui.live.nim.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.ClickUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AnchorBottomView extends RelativeLayout implements View.OnClickListener {

    private ImageView ivLink, ivClose;
    private ImageView ivAttach;
    private TextView tvLinkTips, input_btn;
    private View link;
    private ImageView ivGift;
    private Callback callback;
    /**
     * Last value given to setLinkEnable, default true; a seat-link tap passes it to
     * onClickSeatLink so the receiver learns whether the link is currently enabled.
     */
    private boolean ivLinkEnabled = true;
    private ImageView ivMore;

    public interface Callback {
        /**
         * 弹出输入框
         */
        void onClickInputMessage();

        /**
         * 点击链接座位
         */
        void onClickSeatLink(boolean enable);

        void onClickGift();

        void onClickAttach();

        void onClickCloseRoom();


        void onClickMore();

        //直接关闭
        void onClickCloseRoomDirect();
    }

    public AnchorBottomView(Context context) {
        super(context);
        init();
    }

    public AnchorBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnchorBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.live_anchor_bottom, this);
        ivLink = (ImageView) findViewById(R.id.iv_link);
        tvLinkTips = (TextView) findViewById(R.id.tv_link_tips);
        tvLinkTips.setVisibility(View.GONE);
        ivAttach = (ImageView) findViewById(R.id.iv_attach);
        ivAttach.setOnClickListener(this);
        // The attach button stays hidden until showAdAttach or showBussAttach picks its icon and
        // shows it.
        ivAttach.setVisibility(View.GONE);

        input_btn = (TextView) findViewById(R.id.input_btn);
        input_btn.setOnClickListener(this);

        link = findViewById(R.id.layout_link);
        link.setOnClickListener(this);

        ivGift = (ImageView) findViewById(R.id.iv_gift);
        ivGift.setOnClickListener(this);

        ivClose = (ImageView) findViewById(R.id.iv_close_live);
        ivClose.setOnClickListener(this);

        ivMore = (ImageView) findViewById(R.id.iv_more);
        ivMore.setOnClickListener(this);

        // The countdown popup is built once here and reused by each showCloseTime call.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.textview, null, false);
        textView = inflate.findViewById(R.id.text);
        textView.setText("距离自动下播还剩50秒！");
        window = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setContentView(inflate);
        // Touches neither reach the popup nor close it from outside, and the transparent
        // background lets only the text show.
        window.setOutsideTouchable(false);
        window.setTouchable(false);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Measuring now gives textView a size before it is ever shown, which showCloseTime needs
        // to place the popup.
        inflate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * 显示广告入口
     */
    public void showAdAttach() {
        ivAttach.setVisibility(View.VISIBLE);
        ivAttach.setBackgroundResource(R.drawable.icon_ad);
    }

    /**
     * 显示业务
     */
    public void showBussAttach() {
        ivAttach.setVisibility(View.VISIBLE);
        ivAttach.setBackgroundResource(R.drawable.icon_goods);
    }

    /**
     * 用于设置连接的图标显示
     */
    public void setLinkEnable(boolean enable) {
        // Only the flag and the icon change; the link view stays clickable either way.
        ivLinkEnabled = enable;
        ivLink.setImageResource(enable ? R.mipmap.icon_live_link : R.drawable.icon_link_unable);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {

        if (!ClickUtils.clickEnable()) return;
        if (v == ivAttach) {
            if (callback != null)
                callback.onClickAttach();
        } else if (v == input_btn) {
            if (callback != null)
                callback.onClickInputMessage();
        } else if (v == link) {
            if (callback != null)
                callback.onClickSeatLink(ivLinkEnabled);
        } else if (v == ivGift) {
            if (callback != null)
                callback.onClickGift();
        } else if (v == ivClose) {
            if (callback != null)
                callback.onClickCloseRoom();
        } else if (v == ivMore) {
            if (callback != null)
                callback.onClickMore();
        }
    }

    PopupWindow window;
    TextView textView;
    private Disposable closeTimeDisposable;

    public void showCloseTime(long time) {
        // Offsets count from the close button's bottom-left corner: the popup moves left by 80% of
        // the text's width and up by 42 dp plus its height, so it sits above the button.
        window.showAsDropDown(ivClose, (int) -(textView.getMeasuredWidth() * 0.8f), -(SizeUtils.dp2px(42) + textView.getMeasuredHeight()));
        // Emits at once, then once a second. For time 10 it takes 51 ticks that map to 50, 49 … 0,
        // so the text counts from 50 down to 0 and completes about 50 seconds later. Time 60 shows
        // just 0, and time 61 takes zero ticks and completes at once.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60 - time + 1).map(aLong -> (60 - time) - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable s) {
                        // Kept so onDetachedFromWindow can stop the countdown.
                        closeTimeDisposable = s;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        textView.setText("距离自动下播还剩" + aLong + "秒！");
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                        // Completion, not an error, ends the room: an error leaves the popup open
                        // and makes no callback.
                        window.dismiss();
                        if (callback != null)
                            callback.onClickCloseRoomDirect();
                    }
                });
    }

    public void showRedPoint() {
        tvLinkTips.setVisibility(View.VISIBLE);
    }


    public void hideRedPoint() {
        tvLinkTips.setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops further ticks, so onComplete and onClickCloseRoomDirect do not run for a
        // detached view.
        if (closeTimeDisposable != null && !closeTimeDisposable.isDisposed()) {
            closeTimeDisposable.dispose();
        }
    }
}
