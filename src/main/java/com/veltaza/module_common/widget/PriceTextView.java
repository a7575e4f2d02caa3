package com.veltaza.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price shown as "¥" + whole part + "." and two decimals, each in its own size (sp). Text that is
 * no number shows 0.00.
 */
public class PriceTextView extends LinearLayout {
    private final TextView tvSymbol;
    private final TextView tvInteger;
    private final TextView tvDecimal;

    public PriceTextView(Context context) {
        this(context, null);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        tvSymbol = new TextView(context);
        tvInteger = new TextView(context);
        tvDecimal = new TextView(context);
        tvSymbol.setText("¥");
        addView(tvSymbol);
        addView(tvInteger);
        addView(tvDecimal);
        setPrice("0");
    }

    /** Sizes in sp of the currency sign, the whole part and the decimals. */
    public void setTextSize(int symbolSize, int integerSize, int decimalSize) {
        tvSymbol.setTextSize(TypedValue.COMPLEX_UNIT_SP, symbolSize);
        tvInteger.setTextSize(TypedValue.COMPLEX_UNIT_SP, integerSize);
        tvDecimal.setTextSize(TypedValue.COMPLEX_UNIT_SP, decimalSize);
    }

    public void setTextColor(int color) {
        tvSymbol.setTextColor(color);
        tvInteger.setTextColor(color);
        tvDecimal.setTextColor(color);
    }

    public void setPrice(String price) {
        String formatted = format(price);
        int dot = formatted.indexOf('.');
        tvInteger.setText(formatted.substring(0, dot));
        tvDecimal.setText(formatted.substring(dot));
    }

    /** The shown price text without the sign: two decimals, rounded half up. */
    public String getPriceText() {
        return tvInteger.getText().toString() + tvDecimal.getText();
    }

    static String format(String price) {
        try {
            return new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }
}
