/*
 * Shows a poster for sharing in a dialog: the logged-in user's avatar and a QR code made from the
 * poster's URL. Arguments are read in initArgs, including the PosterBean under "data".
 * onCreateView inflates the layout and calls bindView, which stores the views and attaches the
 * button listeners. onViewCreated fills the avatar and QR code through updateShareDetail, which
 * needs both the bound views and the poster. Either button hides the keyboard and dismisses the
 * dialog, and send then calls Callback.onSend when one is set.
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
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.common.dialog.PercentDialog;
import com.veltaza.module_common.ui.mvp.modle.PosterBean;

import java.util.List;

public class PosterShareDialog extends PercentDialog {


  /**
   * Keys that initArgs reads from the arguments Bundle.
   */
  public static final String KEY_SHARE_TO_TEAM = "share_to_team";
  public static final String KEY_ACCOUNT = "account";
  public static final String KEY_NAME = "name";
  private ImageView ivQr;

  /**
   * Set through setCallback; onSend fires only for the send button.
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
    View view = inflater.inflate(R.layout.dialog_poster_share_internal, container, false);
    bindView(view);
    return view;
  }

  @Override
  protected void initArgs(Bundle arguments) {
    // Absent keys give false for the flag and null for both lists.
    shareToTeam = arguments.getBoolean(KEY_SHARE_TO_TEAM, false);
    accounts = arguments.getStringArrayList(KEY_ACCOUNT);
    names = arguments.getStringArrayList(KEY_NAME);
    // The cast needs a PosterBean under "data". Without one, mPoster is null and updateShareDetail
    // fails on getQrCodeUrl.
    mPoster = (PosterBean) arguments.getSerializable("data");

  }


  @Override
  protected float widthPercent() {
    // The width share this dialog gives PercentDialog is 0.8.
    return 0.8f;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {


    int iconSize = SizeUtils.dp2px(30);
    int marginSize = SizeUtils.dp2px(4);
    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(iconSize, iconSize);
    param.leftMargin = marginSize;
    // This call is placed here because the views exist only after onCreateView has bound them.
    updateShareDetail();
  }

  /**
   * 更新分享用户的一些信息
   */
  private void updateShareDetail() {

    // The avatar URL is taken from the session's login result, and icon_image_error1 is the
    // fallback passed in.
    GlideUtils.loadImage(Session.INSTANCE.getLoginResult().getMrAvatar(), iv_header, R.mipmap.icon_image_error1);

    // Generates a 100 by 100 QR bitmap only when the URL is non-empty, leaving ivQr unchanged
    // otherwise.
    if (!TextUtils.isEmpty(mPoster.getQrCodeUrl())) {
      Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(mPoster.getQrCodeUrl(), 100, 100);
      ivQr.setImageBitmap(bitmap);
    }

  }


  private void onViewClicked(View view) {
    // etDesc is the field whose soft keyboard gets hidden before either action.
    InputMethodUtils.hideSoftKeyboard(getContext(), etDesc);
    if (view.getId() == R.id.tv_cancel) {
      dismiss();
    } else if (view.getId() == R.id.tv_send) {
      // Dismiss comes first, then the optional callback.
      dismiss();
      if (callback != null) {
        callback.onSend();
      }
    }
  }



  public void setCallback(final Callback callback) {
    this.callback = callback;
  }

  /**
   * Looks up the layout's views by ID. The cancel and send views get listeners that forward to
   * onViewClicked, which tells them apart by ID.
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

    mTvCancel = view.findViewById(R.id.tv_cancel);
    mTvSend = view.findViewById(R.id.tv_send);

    mTvCancel.setOnClickListener(view1 -> onViewClicked(view1));
    mTvSend.setOnClickListener(view12 -> onViewClicked(view12));

  }

}
