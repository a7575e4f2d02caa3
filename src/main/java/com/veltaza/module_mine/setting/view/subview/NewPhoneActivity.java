/*
 * Collects a new phone number, an area code and consent to the service terms before moving on to
 * code verification. initView reads oldCode from the intent and builds the consent text, whose two
 * linked parts open the terms page and the privacy page in an in-app web view. Taps on the next
 * button, the consent row and the area label all go to onViewClicked. Next requires consent and a
 * non-empty trimmed number, then starts NewPhoneVerificationActivity with image-code checking on.
 * The area label opens PhoneCodeActivity with request code 2020, and onActivityResult copies the
 * returned region into the label.
 */
package com.veltaza.module_mine.setting.view.subview;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.Constants;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_login.view.PhoneCodeActivity;
import com.veltaza.module_mine.R;
import com.therouter.TheRouter;

public class NewPhoneActivity extends BaseMvpActivity implements TitleView.OnIvLeftClickedListener {

    private EditText newphone_phone;
    private TextView new_phone_next,
    tx_private,tv_area;
    private TitleView title_view;
    private ImageView img_select;

    /**
     * Consent starts out given. The consent row flips this flag and the checkbox image together.
     */
    boolean isSelect =true;
    private String region="86";//区号国码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_phone;
    }

    @Override
    protected void creatPresent() {
    }


    @Override
    protected void initView() {
        super.initView();
        oldCode=getIntent().getStringExtra("oldCode");
        title_view.setOnIvLeftClickedListener(this);
        initAgreeView();
    }

    /**
     * Read in initView and passed unchanged to the verification screen.
     */
    String oldCode;


    /**
     * The first two characters of the first string and the first character of the second stay
     * dark; the rest of each is blue and clickable. With these texts the spans run from 2 to 14
     * and from 1 to 7. If the prefix wording changes, the hard-coded start indexes must change
     * with it.
     */
    private void initAgreeView() {
        String userAgree = "同意示例网络平台用户服务条款";
        String userPrivate = "和用户隐私政策";
        SpannableString spanStringAgree = new SpannableString(userAgree);
        spanStringAgree.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//"同意"
        spanStringAgree.setSpan(new ForegroundColorSpan(Color.parseColor("#3E9DFF")), 2, userAgree.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanStringAgree.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 8)
                        .withString("url", Constants.HTTP_URL_SERVICE)
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // This override does not call super, so the default link color is not applied. The
                // blue ForegroundColorSpan therefore stays visible, and no underline is drawn.
                ds.setUnderlineText(false);
            }
        }, 2, userAgree.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spanStringPrivate = new SpannableString(userPrivate);
        spanStringPrivate.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//"和"
        spanStringPrivate.setSpan(new ForegroundColorSpan(Color.parseColor("#3E9DFF")), 1, userPrivate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStringPrivate.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 8)
                        .withString("url", Constants.HTTP_URL_PRIVACY)
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 1, userPrivate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        tx_private.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(spanStringAgree);
        stringBuilder.append(spanStringPrivate);
        tx_private.setText(stringBuilder);


    }

    /**
     * The three checks are separate ifs. A view id can match at most one of them.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.new_phone_next) {
            if(isSelect){
                String phone = newphone_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                }
                // The number is checked only for emptiness here. Region keeps its default of 86
                // unless the area-code screen has replaced it.
                NewPhoneVerificationActivity.start(mContext,phone,oldCode,region,"5",true);
            }else {
                ToastUtils.showShort("还未勾选协议，请同意后操作");
            }
        }
        if (id == R.id.rl_select) {//同意协议
            if(isSelect){
                img_select.setImageResource(R.mipmap.unselect);
                isSelect=false;
            }else {
                img_select.setImageResource(R.mipmap.select);
                isSelect=true;
            }
        }
        if (id == R.id.tv_area) {
            new IntentUtil(this).intentByParamsCallback(
                    PhoneCodeActivity.class
                    ,2020
            );
        }
    }

    @Override
    public void onIvLeftClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Region changes only on a successful result for request 2020. The label shows it with a
        // leading plus, so a region of 44 is displayed as "+44".
        if (requestCode == 2020 && resultCode == RESULT_OK) {
            region = data.getStringExtra("region");
            tv_area.setText("+"+region);
        }
    }

    /**
     * new_phone_next and mNewPhoneNext point to the same view, and so do tv_area and mTvArea; the
     * m-prefixed references carry the click listeners. initView uses the views found here, so they
     * must be bound before it runs.
     */
    @Override
    public void bindView(View view) {
        new_phone_next = view.findViewById(R.id.new_phone_next);
        title_view = view.findViewById(R.id.title_view);
        newphone_phone = view.findViewById(R.id.newphone_phone);
        tx_private = view.findViewById(R.id.tx_private);
        img_select = view.findViewById(R.id.img_select);
        tv_area= view.findViewById(R.id.tv_area);
        mNewPhoneNext = view.findViewById(R.id.new_phone_next);
        mRlSelect = view.findViewById(R.id.rl_select);
        mTvArea = view.findViewById(R.id.tv_area);
        mNewPhoneNext.setOnClickListener(v -> onViewClicked(v));
       mRlSelect.setOnClickListener(v -> onViewClicked(v));
        mTvArea.setOnClickListener(v -> onViewClicked(v));
    }

    private View mNewPhoneNext,  mRlSelect,  mTvArea;
}
