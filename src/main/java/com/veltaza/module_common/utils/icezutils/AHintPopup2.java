/*
 * Builds a two-button centered popup whose title, message, button labels and colors are set
 * through chained setters. build creates the instance and the setters fill fields that keep their
 * defaults until called. showOnDialogUtil passes the popup to an XPopup builder and shows it. The
 * stored values are copied onto the views only in onCreate, after the layout is inflated, so they
 * should be set before the popup is shown.
 */
package com.veltaza.module_common.utils.icezutils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.veltaza.module_common.R;

public class AHintPopup2 extends CenterPopupView {

    private OnAHintDialogListener2 onAHintDialogListener;
    private Context mCcontext;


    /*以下自定义属性*/
    private static final int DEFAULT = -1;
    /**
     * Each color field is passed to Resources.getColor in onCreate, so it must hold a color
     * resource id rather than a color value. DEFAULT (-1) marks it as unset, and the layout's own
     * color is kept.
     */
    private int titleColor =DEFAULT;
    private int messageColor =DEFAULT;
    private int cancelBtnColor =DEFAULT;
    private int sureBtnColor =DEFAULT;

    /**
     * A null or empty text leaves the layout's own text on that view instead of clearing it.
     */
    private String titleText ;
    private String contentText ;
    private String cancelText ;
    private String sureText ;

    public AHintPopup2(Context context, OnAHintDialogListener2 onAHintDialogListener) {
        super(context);
        mCcontext = context;
        this.onAHintDialogListener = onAHintDialogListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.a_hint_dialog2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView ahd_qx = findViewById(R.id.ahd_qx);
        TextView ahd_qd = findViewById(R.id.ahd_qd);
        TextView ahd_lr = findViewById(R.id.ahd_lr);
        TextView ahd_bt = findViewById(R.id.ahd_bt);


        ahd_qx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel callback runs before dismiss. Both run only when a listener was
                // given, so with a null listener the popup stays open.
                if(onAHintDialogListener!=null){
                    onAHintDialogListener.aHintDialogCancel();
                    dismiss();
                }
            }
        });
        ahd_qd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onAHintDialogListener!=null){
                    onAHintDialogListener.aHintDialogConfrim();
                    dismiss();
                }
            }
        });


        /*以下自定义属性颜色*/
        if(DEFAULT!=titleColor){
            ahd_bt.setTextColor(getResources().getColor(titleColor));
        }
        if(DEFAULT!=messageColor){
            ahd_lr.setTextColor(getResources().getColor(messageColor));
        }
        if(DEFAULT!=cancelBtnColor){
            ahd_qx.setTextColor(getResources().getColor(cancelBtnColor));
        }
        if(DEFAULT!=sureBtnColor){
            ahd_qd.setTextColor(getResources().getColor(sureBtnColor));
        }


        // Unlike AHintPopup, empty texts never hide a view. The title and message simply keep
        // whatever the layout defines.
        if(!TextUtils.isEmpty(titleText)){
            ahd_bt.setText(titleText);
        }
        if(!TextUtils.isEmpty(contentText)){
            ahd_lr.setText(contentText);
        }
        if(!TextUtils.isEmpty(cancelText)){
            ahd_qx.setText(cancelText);
        }
        if(!TextUtils.isEmpty(sureText)){
            ahd_qd.setText(sureText);
        }

    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    public interface OnAHintDialogListener2{
        void aHintDialogCancel();
        void aHintDialogConfrim();
    }

    public AHintPopup2 setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public AHintPopup2 setMessageColor(int messageColor) {

        this.messageColor = messageColor;
        return this;

    }

    public AHintPopup2 setCancleBtnColor(int cancelBtnColor) {
        this.cancelBtnColor = cancelBtnColor;
        return this;
    }

    public AHintPopup2 setSureBtnColor(int sureBtnColor) {
        this.sureBtnColor = sureBtnColor;
        return this;
    }

    /**
     * Overwrites all four colors at once. Pass -1 for any color that should keep the layout
     * default.
     */
    public AHintPopup2 setColors(int titleColor,int messageColor,int cancelBtnColor,int sureBtnColor) {
        this.titleColor = titleColor;
        this.messageColor = messageColor;
        this.cancelBtnColor = cancelBtnColor;
        this.sureBtnColor = sureBtnColor;
        return  this;
    }

    /**
     * Sets all four texts at once; null or empty entries keep the layout text. For example,
     * setText(null, "Saved", null, "OK") changes only the message and the confirm label.
     */
    public AHintPopup2 setText(String title,String msg,String cancel,String sure){
        this.titleText = title;
        this.contentText = msg;
        this.cancelText = cancel;
        this.sureText = sure;
        return this;
    }

    /**
     * Only calls the constructor, so configuration can be chained, e.g. build(ctx,
     * l).setText(...).showOnDialogUtil().
     */
    public static AHintPopup2 build(Context context,final OnAHintDialogListener2 onAHintDialogListener){
        final AHintPopup2 aHintPopup = new AHintPopup2(context,onAHintDialogListener);
        return aHintPopup;
    }

    public void showOnDialogUtil(){
        DialogUtil dialogUtil = new DialogUtil(getContext());
        // Outside taps do not close the popup, but the back key does, and a shadow dims the
        // background. The resulting BasePopupView is handed to the new DialogUtil through
        // setOtherXPopup.
        BasePopupView show =  new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .hasShadowBg(true)
                .asCustom(this)
                .show();
        dialogUtil.setOtherXPopup(show);
    }



}
