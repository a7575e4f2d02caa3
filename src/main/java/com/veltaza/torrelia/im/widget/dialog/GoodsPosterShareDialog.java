/*
 * Shows a goods poster in a dialog: the goods name, cover image, the logged-in user's avatar and a
 * QR code built from the poster's URL. initArgs reads the poster and share options from the
 * arguments. onCreateView inflates the layout, and bindView stores the views and routes both
 * buttons to onViewClicked. onViewCreated then fills the views through updateShareDetail, so the
 * views must be bound and the poster read before it runs. Cancel and send both hide the keyboard
 * and dismiss; send also notifies the Callback.
 */
package com.veltaza.torrelia.im.widget.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.library.util.QRCodeUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.common.dialog.PercentDialog;
import com.veltaza.module_common.ui.mvp.modle.PosterBean;

import java.util.List;

public class GoodsPosterShareDialog extends PercentDialog {


  /**
   * Argument keys read in initArgs; the poster itself uses the unlisted key "data".
   */
  public static final String KEY_SHARE_TO_TEAM = "share_to_team";
  public static final String KEY_ACCOUNT = "account";
  public static final String KEY_NAME = "name";
  private ImageView ivQr;
  private TextView tvGoodsNamel;
  private ImageView ivCover;

  /**
   * Implemented by the caller to learn that send was tapped; it is called after the dismiss.
   */
  public interface Callback {

    void onSend();
  }

  private Callback callback;


  private RelativeLayout layoutPoster;
  private LinearLayout layoutContainer;
  private TextView tvNum;
  private EditText etDesc;
  private TextView tvCancel;
  private TextView tvSend;
  private CircleImageView iv_header;

  private boolean shareToTeam;
  private List<String> accounts, names;
  private View mTvCancel;
  private View mTvSend;

  private PosterBean mPoster;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_goods_poster_share_internal, container, false);
    bindView(view);
    return view;
  }

  @Override
  protected void initArgs(Bundle arguments) {
    // A missing boolean key gives false, and missing list keys leave accounts and names null.
    shareToTeam = arguments.getBoolean(KEY_SHARE_TO_TEAM, false);
    accounts = arguments.getStringArrayList(KEY_ACCOUNT);
    names = arguments.getStringArrayList(KEY_NAME);
    // The "data" argument must hold a PosterBean or the cast fails; if it is absent, mPoster stays
    // null and updateShareDetail throws on its first getter.
    mPoster = (PosterBean) arguments.getSerializable("data");

  }


  @Override
  protected float widthPercent() {
    // The dialog reports 0.8 as its width share to PercentDialog.
    return 0.8f;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {


    int iconSize = SizeUtils.dp2px(30);
    int marginSize = SizeUtils.dp2px(4);
    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(iconSize, iconSize);
    param.leftMargin = marginSize;
    // Runs here because bindView has already set every view this method writes to.
    updateShareDetail();
  }


  /**
   * 更新分享用户的一些信息
   */
  private void updateShareDetail() {

    // The goods name passes through StringUtil.orEmpty before it reaches the TextView.
    tvGoodsNamel.setText(StringUtil.orEmpty(mPoster.getGoodsName()));
    // The avatar comes from the session's login result, with icon_image_error1 passed as the
    // fallback image.
    GlideUtils.loadImage(Session.INSTANCE.getLoginResult().getMrAvatar(), iv_header, R.mipmap.icon_image_error1);

    // The QR bitmap is built only for a non-empty URL, at 100 by 100 as passed. Otherwise ivQr
    // keeps whatever the layout gave it.
    if (!TextUtils.isEmpty(mPoster.getQrCodeUrl())) {
      Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(mPoster.getQrCodeUrl(), 100, 100);
      ivQr.setImageBitmap(bitmap);
    }

    GlideUtils.loadImage(mPoster.getGoodsImg(), ivCover, R.mipmap.icon_image_error1);

  }


  private void onViewClicked(View view) {
    // The keyboard is hidden first for either button, since etDesc may hold focus.
    InputMethodUtils.hideSoftKeyboard(getContext(), etDesc);
    if (view.getId() == R.id.tv_cancel) {
      dismiss();
    } else if (view.getId() == R.id.tv_send) {
      // The dialog is dismissed before the callback, so the callback runs after dismissal has been
      // requested.
      dismiss();
      // The callback stays null unless setCallback was called, so sending may only dismiss.
      if (callback != null) {
        callback.onSend();
      }
    }
  }



  public void setCallback(final Callback callback) {
    this.callback = callback;
  }

  /**
   * Finds each view by ID in the inflated layout. Both button listeners pass the clicked view to
   * onViewClicked, which branches on its ID.
   */
  public void bindView(View view) {

    this.layoutPoster = (RelativeLayout) view.findViewById(R.id.layout_poster);
    this.layoutContainer = (LinearLayout) view.findViewById(R.id.layout_container);
    this.tvNum = (TextView) view.findViewById(R.id.tv_num);
    this.etDesc = (EditText) view.findViewById(R.id.et_desc);
    this.tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
    this.tvSend = (TextView) view.findViewById(R.id.tv_send);
    this.iv_header = (CircleImageView) view.findViewById(R.id.iv_header);
    this.ivQr = (ImageView) view.findViewById(R.id.iv_rqcode);
    this.tvGoodsNamel = (TextView) view.findViewById(R.id.tv_goods_name);
    this.ivCover = (ImageView) view.findViewById(R.id.iv_cover);

    mTvCancel = view.findViewById(R.id.tv_cancel);
    mTvSend = view.findViewById(R.id.tv_send);

    mTvCancel.setOnClickListener(view1 -> onViewClicked(view1));
    mTvSend.setOnClickListener(view12 -> onViewClicked(view12));

  }

}
