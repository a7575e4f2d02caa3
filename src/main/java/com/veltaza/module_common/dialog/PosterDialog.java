/*
 * A full-screen dialog that renders a shareable poster for either a goods item or a hot-sale
 * category, then saves or shares it as an image. setData picks the variant by type (0 for goods, 1
 * for hot sale), casts the payload and calls init. init inflates the matching poster layout into
 * fl_poster, fills in the images, a QR code of a deep link and the text, and builds a PosterBean
 * describing the same content. The action rows either capture fl_poster as a Bitmap through
 * createBitmap, for saving and external sharing, or pass the PosterBean to the in-app share
 * helper. If show runs before setData, the container is empty.
 */
package com.veltaza.module_common.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.Constants;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.BitmapUtils;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.util.MediaUtils;
import com.veltaza.library.util.QRCodeUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.manager.share.UmengShareManager;
import com.veltaza.module_common.ui.mvp.modle.GoodsBean;
import com.veltaza.module_common.ui.mvp.modle.PosterBean;
import com.veltaza.module_common.ui.mvp.modle.ShareHotSaleEntity;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_common.utils.helper.InternalShareHelper;

import java.io.Serializable;

public class PosterDialog {

    private Activity activity;
    private LayoutInflater inflater;
    private View dialogView;
    private UIDialog dialog;
    private FrameLayout fl_poster;

    private int posterType;
    private GoodsBean goodsBean;
    private ShareHotSaleEntity shareHotSaleEntity;

    /**
     * Cached render of fl_poster. It is filled on the first save or external share and reused by
     * every later action.
     */
    private Bitmap bitmap;

    /**
     * Null until init builds it, which happens only for type 0 or 1 with a non-null payload;
     * in-app sharing passes it as is.
     */
    private PosterBean posterBean;

    /**
     * Builds the dialog at the full screen width and height, centred. Each of the four action rows
     * gets its own instance of the same listener class.
     */
    public PosterDialog(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        dialogView = inflater.inflate(R.layout.dialog_poster, null, false);

        dialog = new UIDialog.Builder(activity)
                .setContentView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth())
                .setHeight(ScreenUtils.getScreenHeight())
                .setGravity(Gravity.CENTER)
                .build();

        fl_poster = (FrameLayout)dialogView.findViewById(R.id.fl_poster);

        View ll_download = dialogView.findViewById(R.id.ll_download);
        View ll_share_im = dialogView.findViewById(R.id.ll_share_im);
        View ll_share_wx = dialogView.findViewById(R.id.ll_share_wx);
        View ll_share_qq = dialogView.findViewById(R.id.ll_share_qq);

        ll_download.setOnClickListener(new OnViewClickListener());
        ll_share_im.setOnClickListener(new OnViewClickListener());
        ll_share_wx.setOnClickListener(new OnViewClickListener());
        ll_share_qq.setOnClickListener(new OnViewClickListener());
    }

    /**
     * A type other than 0 or 1 stores no payload, so init adds nothing. The cast throws
     * ClassCastException when o does not match type, for example a ShareHotSaleEntity passed with
     * type 0.
     */
    public void setData(int type, Serializable o) {
        this.posterType = type;
        if (type == 0) {
            goodsBean = (GoodsBean) o;
        } else if(type == 1){
            shareHotSaleEntity = (ShareHotSaleEntity) o;
        }
        init();
    }

    private void init(){
        // The goods poster combines the goods image, the logged-in user's avatar, a QR code and
        // the goods name. Each GlideUtils call passes the error icon as its third argument.
        if (posterType == 0 && goodsBean != null) {
            View itemView = inflater.inflate(R.layout.view_shop_goods_detail_poster, null);
            ImageView iv_cover = (ImageView)itemView.findViewById(R.id.iv_cover);
            ImageView iv_header = (ImageView)itemView.findViewById(R.id.iv_header);
            ImageView iv_rqcode = (ImageView)itemView.findViewById(R.id.iv_rqcode);

            TextView tv_goods_name = (TextView)itemView.findViewById(R.id.tv_goods_name);

            GlideUtils.loadImage(goodsBean.getGoodsImageUrl(), iv_cover, R.mipmap.icon_image_error);
            GlideUtils.loadImage(Session.INSTANCE.getLoginResult().getMrAvatar(), iv_header, R.mipmap.icon_image_error);

            if (goodsBean.getEntrance() == 2 || goodsBean.getEntrance()  == 3){

            }

            // Example: goodsId 42 gives the base app URL followed by
            // #/sc/torrelia-goods-detail?goodsId=42. That URL is encoded into a QR bitmap with the
            // size arguments 100 and 100.
            String qrCodeUrl = Constants.HTTP_URL_APP_URL_TREATY+"#/sc/torrelia-goods-detail?goodsId=" + goodsBean.getGoodsId();
            Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(qrCodeUrl, 100, 100);
            iv_rqcode.setImageBitmap(bitmap);

            tv_goods_name.setText(goodsBean.getGoodsName());
            fl_poster.addView(itemView);

            // The bean mirrors this poster: type 0, the goods image, the name and the same QR URL.
            posterBean = new PosterBean();
            posterBean.setType(0);
            posterBean.setGoodsImg(goodsBean.getGoodsImageUrl());
            posterBean.setGoodsName(goodsBean.getGoodsName());
            posterBean.setQrCodeUrl(qrCodeUrl);
        } else if (posterType == 1 && shareHotSaleEntity != null){
            View itemView = inflater.inflate(R.layout.view_shop_hot_sale_poster, null);

            ImageView iv_header = (ImageView)itemView.findViewById(R.id.iv_header);
            ImageView iv_rqcode = (ImageView)itemView.findViewById(R.id.iv_rqcode);

            GlideUtils.loadImage(Session.INSTANCE.getLoginResult().getMrAvatar(), iv_header, R.mipmap.icon_image_error);

            // The category id and name become path segments; for example, id 7 and name Snacks
            // give the base URL followed by #/hot/7/Snacks.
            String qrCodeUrl = Constants.HTTP_URL_APP_URL_TREATY+"#/hot/" + shareHotSaleEntity.getSuperiorClassificationId()+"/"+shareHotSaleEntity.getSuperiorClassificationName();
            Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(qrCodeUrl, 100, 100);
            iv_rqcode.setImageBitmap(bitmap);

            fl_poster.addView(itemView);

            // A hot-sale bean carries only the type and the QR URL.
            posterBean = new PosterBean();
            posterBean.setType(1);
            posterBean.setQrCodeUrl(qrCodeUrl);
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * On first use, renders fl_poster through BitmapUtils.viewToBitmap, then returns the cached
     * bitmap. A save followed by a share therefore uses a single render.
     */
    private Bitmap createBitmap(){
        if(bitmap == null){
            bitmap = BitmapUtils.viewToBitmap(fl_poster);
        }
        return bitmap;
    }

    private class OnViewClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Closes the dialog, saves the poster bitmap to the system gallery, and shows a toast
            // for success or failure based on the returned flag.
            if (v.getId() == R.id.ll_download) {
                dialog.cancel();
                boolean res = MediaUtils.saveImageToSystem(activity, createBitmap());
                if (res){
                    ToastUtils.showShort("海报已保存到相册");
                } else {
                    ToastUtils.showShort("海报保存失败");
                }
            } else if (v.getId() == R.id.ll_share_im) {
                // The dialog closes before the login check; when isLoginGoToLogin returns false,
                // nothing is shared.
                dialog.cancel();
                if(!UserUtils.isLoginGoToLogin(activity)){
                    return;
                }
                InternalShareHelper.share(v.getContext(), posterBean);
            } else if (v.getId() == R.id.ll_share_wx) {

                // Unlike download, the two external shares capture the bitmap before closing. Each
                // passes a platform key string and null as the last argument.
                UmengShareManager.getInstance().openShareImage(activity,"WX",createBitmap(),null);
                dialog.cancel();
            } else if (v.getId() == R.id.ll_share_qq) {

                UmengShareManager.getInstance().openShareImage(activity,"QQ",createBitmap(),null);
                dialog.cancel();
            } else if (v.getId() == R.id.tv_cancel) {
                dialog.cancel();
            }
        }
    }
}
