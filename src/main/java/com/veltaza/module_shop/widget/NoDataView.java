/*
 * Shows a placeholder panel with an image, two text lines and an optional button, built by
 * inflating a layout into this frame and filling it from XML attributes or fallback values.
 * Construction stores the attribute values in fields. showNoNetwork swaps in fixed network-error
 * content and sets status to 1. showNoData restores the stored values and resets status to 0. A
 * button click reports the current status to the registered listener, so one handler can tell
 * which state was on screen.
 */
package com.veltaza.module_shop.widget;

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

import androidx.core.content.ContextCompat;

import com.veltaza.module_shop.R;

public class NoDataView extends FrameLayout {

    //布局UI
    private ImageView iv_image;
    private TextView tv_desc1;
    private TextView tv_desc2;
    private TextView tv_btn;

    //自定义属性
    private Drawable imageDrawable;
    private String desc1;
    private String desc2;
    private String btnText;

    private OnNoDataBtnClickListener mListener;
    private Context context;
    /**
     * 0 while the no-data content is shown and 1 after showNoNetwork; passed to the listener on
     * each button click.
     */
    private int status = 0;


    public NoDataView(Context context) {
        super(context);
        initUI(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    /**
     * Every constructor ends here, so the attribute fields are set before the child views are
     * inflated and filled. With null attrs (construction from code) the texts stay null and only
     * the fallback image is used.
     */
    private void initUI(Context context, AttributeSet attrs){
        this.context = context;
        if(attrs != null){
            //获取自定义控件属性
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoDataViewStyle);

            //图标Resource
            int image_res = typedArray.getResourceId(R.styleable.NoDataViewStyle_no_data_image, 0);
            // getResourceId returns the default 0 when the attribute is missing or is not a
            // reference, so the fallback image covers both cases.
            if(image_res > 0){
                imageDrawable = ContextCompat.getDrawable(context, image_res);
            }else{
                imageDrawable = ContextCompat.getDrawable(context, R.mipmap.img_no_data_common);
            }

            //标题第一行
            int desc1_res = typedArray.getResourceId(R.styleable.NoDataViewStyle_no_data_desc1, 0);
            // A reference is resolved through the resources. Otherwise the attribute is read as a
            // literal string, which is null when the attribute is absent.
            if(desc1_res > 0){
                desc1 = typedArray.getResources().getString(desc1_res);
            }else{
                desc1 = typedArray.getString(R.styleable.NoDataViewStyle_no_data_desc1);
            }

            //标题第二行
            int desc2_res = typedArray.getResourceId(R.styleable.NoDataViewStyle_no_data_desc2, 0);
            if(desc2_res > 0){
                desc2 = typedArray.getResources().getString(desc2_res);
            }else{
                desc2 = typedArray.getString(R.styleable.NoDataViewStyle_no_data_desc2);
            }

            //按钮文本
            int btn_res = typedArray.getResourceId(R.styleable.NoDataViewStyle_no_data_btn_text, 0);
            if(btn_res > 0){
                btnText = typedArray.getResources().getString(btn_res);
            }else{
                btnText = typedArray.getString(R.styleable.NoDataViewStyle_no_data_btn_text);
            }

            // Returns the TypedArray to the framework, so it must come after the last read from
            // it.
            typedArray.recycle();
        }
        // Covers construction without attributes and a getDrawable call that returned null.
        if(imageDrawable == null){
            imageDrawable = ContextCompat.getDrawable(context, R.mipmap.img_no_data_common);
        }


        //加载布局
        View childView = LayoutInflater.from(context).inflate(R.layout.view_shop_no_data, this, true);
        iv_image = childView.findViewById(R.id.iv_image);
        tv_desc1 = childView.findViewById(R.id.tv_desc1);
        tv_desc2 = childView.findViewById(R.id.tv_desc2);
        tv_btn = childView.findViewById(R.id.tv_btn);


        // 给视图组件设置相关值
        iv_image.setImageDrawable(imageDrawable);
        tv_desc1.setText(desc1);
        tv_desc2.setText(desc2);
        // A null or empty button text hides the button, so a view declared without
        // no_data_btn_text shows no button in the no-data state.
        if(TextUtils.isEmpty(btnText)){
            tv_btn.setVisibility(View.GONE);
        }else{
            tv_btn.setText(btnText);
            tv_btn.setVisibility(View.VISIBLE);
        }
        // Registered once. mListener is read at click time, so a listener set after construction
        // still receives clicks.
        tv_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener!=null){
                    mListener.onClick(view, status);
                }
            }
        });
    }

    /**
     * 设置按钮点击监听器
     * @param listener 监听器对象
     */
    public void setNoDataBtnClickListener(OnNoDataBtnClickListener listener){
        this.mListener = listener;
    }

    /**
     * 显示无网络
     */
    public void showNoNetwork(){
        // Marks the network state, so the click callback receives 1 instead of 0.
        status = 1;
        iv_image.setImageResource(R.mipmap.img_no_network);
        tv_desc1.setText("暂无网络");
        tv_desc2.setText("请刷新重试或检查网络");
        tv_btn.setText("重新加载");
        // The button is made visible here even when no button text was configured for the no-data
        // state.
        tv_btn.setVisibility(View.VISIBLE);
    }

    /**
     * 显示暂无数据
     */
    public void showNoData(){
        status = 0;
        // Reapplies the values captured at construction, undoing showNoNetwork. This repeats the
        // final setup steps of initUI.
        iv_image.setImageDrawable(imageDrawable);
        tv_desc1.setText(desc1);
        tv_desc2.setText(desc2);
        if(TextUtils.isEmpty(btnText)){
            tv_btn.setVisibility(View.GONE);
        }else{
            tv_btn.setText(btnText);
            tv_btn.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 按钮点击监听器对象
     */
    public interface OnNoDataBtnClickListener {
        /**
         * status is 0 after showNoData or construction, and 1 after showNoNetwork.
         */
        void onClick(View view, int status);
    }
}
