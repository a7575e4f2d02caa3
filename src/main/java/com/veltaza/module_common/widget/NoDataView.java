package com.veltaza.module_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.veltaza.module_common.R;

/**
 * Empty-state panel of list screens and the protocol dialog: an image, two text lines and an
 * optional button. It shows either the no-data look read from the layout attributes (status 0)
 * or a fixed no-network look (status 1); the button reports which one was showing.
 */
public class NoDataView extends FrameLayout {

    private int status = 0;//0默认无数据，1无网络
    private Drawable imageDrawable;
    private String desc1;
    private String desc2;
    private String btnText;
    private OnNoDataBtnClickListener mListener;

    private ImageView iv_image;
    private TextView tv_desc1;
    private TextView tv_desc2;
    private TextView tv_btn;

    public NoDataView(@NonNull Context context) {
        super(context);
        initUI(context, null);
    }

    public NoDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public NoDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    private void initUI(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoDataViewStyle);
            int imageId = typedArray.getResourceId(R.styleable.NoDataViewStyle_no_data_image, 0);
            if (imageId > 0) {
                imageDrawable = ContextCompat.getDrawable(context, imageId);
            }
            desc1 = readText(typedArray, R.styleable.NoDataViewStyle_no_data_desc1);
            desc2 = readText(typedArray, R.styleable.NoDataViewStyle_no_data_desc2);
            btnText = readText(typedArray, R.styleable.NoDataViewStyle_no_data_btn_text);
            typedArray.recycle();
        }
        if (imageDrawable == null) {
            imageDrawable = ContextCompat.getDrawable(context, R.mipmap.img_no_data_common);
        }

        View childView = LayoutInflater.from(context).inflate(R.layout.view_shop_no_data, this, true);
        iv_image = childView.findViewById(R.id.iv_image);
        tv_desc1 = childView.findViewById(R.id.tv_desc1);
        tv_desc2 = childView.findViewById(R.id.tv_desc2);
        tv_btn = childView.findViewById(R.id.tv_btn);
        showNoData();
        // Reads mListener and status at click time, so a listener set later still gets the click.
        tv_btn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(v, status);
            }
        });
    }

    /** A string reference is resolved; otherwise the literal text, or null when absent. */
    private static String readText(TypedArray typedArray, int index) {
        int resId = typedArray.getResourceId(index, 0);
        if (resId > 0) {
            return typedArray.getResources().getString(resId);
        }
        return typedArray.getString(index);
    }

    public interface OnNoDataBtnClickListener {
        void onClick(View view, int status);
    }

    public void setNoDataBtnClickListener(OnNoDataBtnClickListener listener) {
        mListener = listener;
    }

    /** Sets the no-data button text; an empty text hides the button. */
    public void setBtnText(String text) {
        btnText = text;
        if (status == 0) {
            showButton(btnText);
        }
    }

    /** Fixed no-network image and texts; the button is always shown and reports status 1. */
    public void showNoNetwork() {
        status = 1;
        iv_image.setImageResource(R.mipmap.img_no_network);
        tv_desc1.setText("暂无网络");
        tv_desc2.setText("请刷新重试或检查网络");
        tv_desc2.setVisibility(VISIBLE);
        showButton("重新加载");
    }

    /** Restores the no-data image and texts; the button reports status 0. */
    public void showNoData() {
        status = 0;
        iv_image.setImageDrawable(imageDrawable);
        tv_desc1.setText(desc1);
        tv_desc2.setText(desc2);
        tv_desc2.setVisibility(TextUtils.isEmpty(desc2) ? GONE : VISIBLE);
        showButton(btnText);
    }

    private void showButton(String text) {
        if (TextUtils.isEmpty(text)) {
            tv_btn.setVisibility(GONE);
        } else {
            tv_btn.setText(text);
            tv_btn.setVisibility(VISIBLE);
        }
    }
}
