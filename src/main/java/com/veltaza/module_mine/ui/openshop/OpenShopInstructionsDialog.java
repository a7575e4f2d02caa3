/*
 * Shows the shop-opening terms as a dialog and, on agreement, routes to the personal or the
 * company shop-opening screen. newInstance stores the business type, real name, card number and
 * card type in the fragment arguments, and initView reads them back when the view is built.
 * initView also turns the agreement phrase in the text into a coloured, tappable link to the
 * merchant agreement page and wires the agree and disagree buttons. onStart then sizes and centres
 * the dialog window.
 */
package com.veltaza.module_mine.ui.openshop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.veltaza.library.net.Constants;
import com.veltaza.module_mine.R;
import com.therouter.TheRouter;

/*
* 开店说明dialog
* */
public class OpenShopInstructionsDialog extends DialogFragment implements View.OnClickListener {
    private int businessType;
    private String cardNumber;
    private String realName;
    private int cardType;
    private View mInflate;

    /**
     * Values go into the arguments Bundle rather than fields, so they are restored when the
     * framework recreates the fragment.
     */
    public static OpenShopInstructionsDialog newInstance(int businessType, String realName, String cardNumber,int cardType) {
        Bundle args = new Bundle();
        args.putInt("businessType", businessType);
        args.putString("realName", realName);
        args.putString("cardNumber", cardNumber);
        args.putInt("cardType", cardType);
        OpenShopInstructionsDialog newInstance = new OpenShopInstructionsDialog();
        newInstance.setArguments(args);
        return newInstance;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so the data must
     * travel in the arguments set by newInstance.
     */
    public OpenShopInstructionsDialog() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mInflate = inflater.inflate(R.layout.dialog_fragment_open_instructions, container, false);
        // Called before the view is returned because initView reads its views from mInflate.
        initView();
        return mInflate;
    }

    private void initView() {
        // Needs arguments set through newInstance; 1 selects the personal screen in
        // toApplyForActivity.
        businessType = getArguments().getInt("businessType"); //1是个人，其余是企业
        cardType = getArguments().getInt("cardType");
        cardNumber = getArguments().getString("cardNumber");
        realName = getArguments().getString("realName");

        TextView tv_agreement = (TextView)mInflate.findViewById(R.id.tv_agreement);
        String agreementStr = tv_agreement.getText().toString();
        StringBuilder sbuilder = new StringBuilder(agreementStr);
        SpannableStringBuilder ssBuilder=  new SpannableStringBuilder(sbuilder);
        // The span range comes from the first occurrence of the phrase in the layout text, so that
        // text has to contain it for setSpan to get valid bounds.
        int start = sbuilder.indexOf("秒音商城商户协议");
        int end = start + "秒音商城商户协议".length();

        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#43A0FB"));
        // Tapping the phrase opens the in-app web view with code 8 and the merchant agreement URL
        // from Constants.
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转网页

                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 8)
                        .withString("url", Constants.HTTP_URL_MALL_AND_MERCHANT_AGREEMENT)
                        .navigation();
            }
        };
        // Colour and click spans cover the same range, so the highlighted text is exactly what
        // responds to taps.
        ssBuilder.setSpan(span1,start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.setSpan(span2,start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agreement.setText(ssBuilder);

        mInflate.findViewById(R.id.tv_agree).setOnClickListener(this);
        mInflate.findViewById(R.id.tv_disagree).setOnClickListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is shown, so this runs in onStart; a transparent
        // background lets the layout's own background show at its edges.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Fixes the width at 300 dp converted to pixels and centres the dialog on screen.
        wlp.width = SizeUtils.dp2px(300);
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_agree) {
            // Navigates first and then dismisses, so agreeing both opens the next screen and
            // closes this dialog.
            toApplyForActivity();
            dismiss();
        } else if (id == R.id.tv_disagree) {
            dismiss();
        }
    }

    private void toApplyForActivity() {
        // businessType 1 opens the personal screen and any other value the company one; both
        // receive the same card type, card number and real name.
        if (businessType == 1){
            //个人
            TheRouter.build("/module_shop/OpenShopPersonActivity")
                    .withInt("cardType", cardType)
                    .withString("cardNumber", cardNumber)
                    .withString("realName", realName)
                    .navigation();
        }else {
            //企业
            TheRouter.build("/module_shop/OpenShopCompanyActivity")
                    .withInt("cardType", cardType)
                    .withString("cardNumber", cardNumber)
                    .withString("realName", realName)
                    .navigation();
        }
    }
}
