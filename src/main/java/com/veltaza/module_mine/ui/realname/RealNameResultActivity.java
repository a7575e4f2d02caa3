/*
 * Shows the logged-in member's stored real-name verification. The name and document number are
 * masked, and the image and buttons depend on the status. Every onResume asks
 * GetCertificationPresenter for the record, and the result arrives in loadSuccess. A missing
 * record, a missing name or status 5 sends the user to the card type selection route and closes
 * this screen.
 */
package com.veltaza.module_mine.ui.realname;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.RealNameResultBean;
import com.veltaza.module_mine.R;
import com.therouter.TheRouter;

public class RealNameResultActivity extends BaseMvpActivity<GetCertificationPresenter> implements GetCertificationContract.IView {

    /**
     * Starts this screen with no extras; the member id is taken from the session in onResume.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, RealNameResultActivity.class);
        context.startActivity(intent);
    }

    private TitleView title;
    private TextView name;
    private LinearLayout nameContainer;
    private TextView certificates;
    private LinearLayout certificatesContainer;
    private TextView certificatesId;
    private LinearLayout certificatesIdContainer;
    private ImageView image_result;
    private RelativeLayout ll_certificates_faile;
    private TextView tv_certificates_reason;
    private TextView tv_base_info_to;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_result;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new GetCertificationPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        // The "重新认证" (re-verify) text is set once but starts hidden. Only status 3 in loadSuccess
        // makes it visible.
        title.setTvRight("重新认证");
        title.getRightTextView().setVisibility(View.GONE);
        title.setTvRightTitleColor(mContext.getResources().getColor(R.color.btn_blue_standard_color));
        title.setOnTvRightClickedListener(new TitleView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                // Re-verifying closes this screen and opens the card type selection flow.
                finish();
                TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(RealNameResultActivity.this);
            }
        });
    }

    @Override
    public void loadSuccess(RealNameResultBean realNameResultBean) {
        hideLoading();
        try {
            String realName = "";
            // A null bean or a null realName both mean there is no usable record, so the user is
            // routed to card type selection and the method returns before any view is filled.
            if (realNameResultBean == null) {
                finish();
                TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(RealNameResultActivity.this);
                return;
            } else if (realNameResultBean.realName == null) {
                finish();
                TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(RealNameResultActivity.this);
                return;
            } else {
                realName = realNameResultBean.realName;
            }
            // The name keeps its first and last characters around a single asterisk. For example,
            // "张三丰" becomes "张*丰", and a one-character name "李" becomes "李*李" because the first
            // and last characters are the same.
            if (!TextUtils.isEmpty(realName)) {
                char startStr = realName.charAt(0);
                String endStr = realName.substring(realName.length() - 1, realName.length());
                name.setText(startStr + "*" + endStr);
            }
            // Card type "1" shows the identity card label and "4" shows "港澳台居民认证" (Hong Kong,
            // Macau and Taiwan resident verification). Any other value leaves the field as it was.
            if ("1".equals(realNameResultBean.cardType)) {
                certificates.setText(R.string.identity_card);
            } else if ("4".equals(realNameResultBean.cardType)) {
                certificates.setText("港澳台居民认证");
            }
            String cardNumber = realNameResultBean.cardNumber;
            if (!TextUtils.isEmpty(cardNumber)) {
                // Numbers longer than 8 characters keep their first 4 and last 4 characters around
                // nine asterisks. For example, "110101199001011234" becomes "1101*********1234".
                // Numbers of 8 characters or fewer are shown unmasked.
                if (cardNumber.length() > 8) {
                    String beginStr = cardNumber.substring(0, 4);
                    String endStr = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
                    certificatesId.setText(beginStr + "*********" + endStr);
                } else {
                    certificatesId.setText(cardNumber);
                }
            }

            image_result.setVisibility(View.VISIBLE);
            // Status 1 is success, 3 is failure with the server remarks and the re-verify button,
            // and 4 is in progress with the base-info hint. Status 5 routes back to card type
            // selection and falls through into default. Other values keep only the visible result
            // image.
            switch (realNameResultBean.status) {
                //认证成功
                case 1:
                    image_result.setImageResource(R.mipmap.ic_certified_success);
                    title.getRightTextView().setVisibility(View.GONE);
                    tv_base_info_to.setVisibility(View.GONE);
                    ll_certificates_faile.setVisibility(View.GONE);
                    break;
                //认证失败
                case 3:
                    title.getRightTextView().setVisibility(View.VISIBLE);
                    tv_base_info_to.setVisibility(View.GONE);
                    image_result.setImageResource(R.mipmap.ic_certified_faile);
                    ll_certificates_faile.setVisibility(View.VISIBLE);
                    // Empty or null remarks are shown as an empty reason.
                    String remarks = "";
                    if (!TextUtils.isEmpty(realNameResultBean.remarks)) {
                        remarks = realNameResultBean.remarks;
                    }
                    tv_certificates_reason.setText(remarks);
                    break;
                //认证中
                case 4:
                    image_result.setImageResource(R.mipmap.ic_certified_ing);
                    title.getRightTextView().setVisibility(View.GONE);
                    tv_base_info_to.setVisibility(View.VISIBLE);
                    ll_certificates_faile.setVisibility(View.GONE);
                    break;
                //重新进入证件类型选择
                case 5:
                    TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(RealNameResultActivity.this);
                    finish();
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Messages for a non-zero status are not shown; the screen keeps its current contents.
     */
    @Override
    public void errorMsg(String msg) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the result after the user returns from a
        // re-verification screen.
        basePresenter.getCertification(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void bindView(View bindSource) {
        title = (TitleView) bindSource.findViewById(R.id.title);
        name = (TextView) bindSource.findViewById(R.id.name);
        nameContainer = (LinearLayout) bindSource.findViewById(R.id.name_container);
        certificates = (TextView) bindSource.findViewById(R.id.certificates);
        certificatesContainer = (LinearLayout) bindSource.findViewById(R.id.certificates_container);
        certificatesId = (TextView) bindSource.findViewById(R.id.certificates_id);
        certificatesIdContainer = (LinearLayout) bindSource.findViewById(R.id.certificates_id_container);
        image_result = (ImageView) bindSource.findViewById(R.id.image_result);
        ll_certificates_faile = (RelativeLayout) bindSource.findViewById(R.id.ll_certificates_faile);
        tv_certificates_reason = (TextView) bindSource.findViewById(R.id.certificates_reason);
        tv_base_info_to = (TextView) bindSource.findViewById(R.id.base_info_to);
    }
}
