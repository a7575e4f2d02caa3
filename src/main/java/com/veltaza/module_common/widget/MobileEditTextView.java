package com.veltaza.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number field. getTextValue gives the number without spaces; isPhoneNumberFull2 tells
 * whether it is complete for the region: 11 digits starting with 1 for mainland China (86), at
 * least 5 digits elsewhere.
 */
public class MobileEditTextView extends AppCompatEditText {
    private String region = "86";

    public MobileEditTextView(Context context) {
        super(context);
    }

    public MobileEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobileEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTextValue() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    public boolean isPhoneNumberFull2() {
        String number = getTextValue().trim();
        if (!number.matches("\\d+")) return false;
        if ("86".equals(region)) return number.length() == 11 && number.startsWith("1");
        return number.length() >= 5;
    }
}
