/*
 * A placeholder panel that shows an image, up to two lines of text and an optional button, in
 * either an empty-data state or a no-network state. The layout attributes are read once when the
 * view is built, and they become the empty-state values that showNoData reapplies later.
 * showNoNetwork writes its own fixed image and texts without touching those stored values. The
 * status field tracks which state is showing and is passed to the listener on every button tap.
 * While the empty state is showing, touch events are also sent to the listener's onEmptySlider.
 */
package com.veltaza.module_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.veltaza.module_common.R;

public class SquareNoDataView extends FrameLayout {

    /**
     * Passed unchanged to OnNoDataBtnClickListener.onClick, so a single listener can tell a tap in
     * the no-network state from a tap in the empty state.
     */
    private int status = 0;//0默认无数据，1无网络
    /**
     * Kept so that showNoData can restore the empty-state image after showNoNetwork has replaced
     * it.
     */
    private Drawable imageDrawable;
    private String desc1;
    private String desc2;
    private String btnText;
    private OnNoDataBtnClickListener mListener;

    private ImageView iv_image;
    private TextView tv_desc1;
    private TextView tv_desc2;
    private TextView tv_btn;

    private Context context;
    View childView;
    /**
     * Set to true only by showNoData, so touch forwarding stays off from construction until the
     * first showNoData call.
     */
    boolean noDataShowing;

    public SquareNoDataView(@NonNull Context context) {
        super(context);
        initUI(context, null);
    }

    public SquareNoDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public SquareNoDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SquareNoDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    /**
     * Each text attribute is first read as a resource id. If that gives 0, it is read as a literal
     * string, so both references and plain text work.
     */
    private void initUI(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoDataViewStyle);
            int imageId = typedArray.getResourceId(R.styleable.NoDataViewStyle_no_data_image, 0);
            // When the attribute is absent, getResourceId returns the default 0, so the common
            // no-data image is used.
            if (imageId > 0) {
                imageDrawable = ContextCompat.getDrawable(context, imageId);
            } else {
                imageDrawable = ContextCompat.getDrawable(context, R.mipmap.img_no_data_common);
            }
            int desc1Id = typedArray.getResourceId(R.styleable.NoDataViewStyle_no_data_desc1, 0);
            if (desc1Id > 0) {
                // For example, a reference to a string resource gives a nonzero id and this
                // branch. A literal value in the layout gives id 0 and the getString branch below.
                desc1 = typedArray.getResources().getString(desc1Id);
            } else {
                desc1 = typedArray.getString(R.styleable.NoDataViewStyle_no_data_desc1);
            }
            int desc2Id = typedArray.getResourceId(R.styleable.NoDataViewStyle_no_data_desc2, 0);
            if (desc2Id > 0) {
                desc2 = typedArray.getResources().getString(desc2Id);
            } else {
                desc2 = typedArray.getString(R.styleable.NoDataViewStyle_no_data_desc2);
            }
            int btnTextId = typedArray.getResourceId(R.styleable.NoDataViewStyle_no_data_btn_text, 0);
            if (btnTextId > 0) {
                btnText = typedArray.getResources().getString(btnTextId);
            } else {
                btnText = typedArray.getString(R.styleable.NoDataViewStyle_no_data_btn_text);
            }
            typedArray.recycle();
        }
        // Covers the constructor that passes null attrs, which skips the block above. In that case
        // desc1, desc2 and btnText stay null and their views start hidden or empty.
        if (imageDrawable == null) {
            imageDrawable = ContextCompat.getDrawable(context, R.mipmap.img_no_data_common);
        }

        // Inflated with attachToRoot set to true, so the returned view is this layout and the
        // lookups below search the inflated children.
        childView = LayoutInflater.from(context).inflate(com.veltaza.module_common.R.layout.view_shop_no_data, this, true);
        iv_image = childView.findViewById(R.id.iv_image);
        tv_desc1 = childView.findViewById(R.id.tv_desc1);
        tv_desc2 = childView.findViewById(R.id.tv_desc2);
        tv_btn = childView.findViewById(R.id.tv_btn);

        iv_image.setImageDrawable(imageDrawable);
        tv_desc1.setText(desc1);
        tv_desc2.setText(desc2);

        // An empty or null second line is removed from the layout instead of leaving a blank gap.
        if (TextUtils.isEmpty(desc2)) {
            tv_desc2.setVisibility(GONE);
        } else {
            tv_desc2.setText(desc2);
            tv_desc2.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(btnText)) {
            tv_btn.setVisibility(GONE);
        } else {
            tv_btn.setText(btnText);
            tv_btn.setVisibility(VISIBLE);
        }
        // mListener is read at tap time, so a listener set after construction still receives taps,
        // together with the current status.
        tv_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(v, status);
                }
            }
        });
    }

    /**
     * onClick receives the tapped view and the current status. onEmptySlider receives DOWN, MOVE
     * and UP events while the empty state is showing.
     */
    public interface OnNoDataBtnClickListener {
        void onClick(View v, int status);

        void onEmptySlider(MotionEvent event);
    }

    public void setNoDataBtnClickListener(OnNoDataBtnClickListener listener) {
        mListener = listener;
    }

    /**
     * Only the visible views are changed here, so the stored empty-state values survive. The
     * button is always visible in this state, and touch forwarding is turned off.
     */
    public void showNoNetwork() {
        noDataShowing = false;
        status = 1;
        iv_image.setImageResource(R.mipmap.img_no_network);
        tv_desc1.setText("暂无网络");
        tv_desc2.setText("请刷新重试或检查网络");
        tv_desc2.setVisibility(VISIBLE);
        tv_btn.setText("重新加载");
        tv_btn.setVisibility(VISIBLE);
    }

    /**
     * Reapplies the values read from the attributes, using the same visibility rules as initUI.
     */
    public void showNoData() {
        noDataShowing = true;
        status = 0;
        iv_image.setImageDrawable(imageDrawable);
        tv_desc1.setText(desc1);
        tv_desc2.setText(desc2);
        tv_desc2.setVisibility(TextUtils.isEmpty(desc2) ? GONE : VISIBLE);
        if (TextUtils.isEmpty(btnText)) {
            tv_btn.setVisibility(GONE);
        } else {
            tv_btn.setText(btnText);
            tv_btn.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ACTION_DOWN goes to normal dispatch, so child views, the button included, receive the
        // gesture, and is reported as consumed so the rest of it arrives. MOVE and UP still go on
        // to normal dispatch after the listener sees them.
        if (noDataShowing) {
            // Only DOWN, MOVE and UP are forwarded. Any other action, such as CANCEL, goes
            // straight to normal dispatch.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mListener != null) {
                        mListener.onEmptySlider(event);
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    if (mListener != null) {
                        mListener.onEmptySlider(event);
                    }
                    super.dispatchTouchEvent(event);
                    return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Changes only the displayed text, not desc1, so the next showNoData or showNoNetwork call
     * overwrites it.
     */
    public void setDesc1Text(String desc1) {
        if (tv_desc1 != null) {
            tv_desc1.setText(desc1);
        }
    }

    /**
     * Visibility is left unchanged, so if the second line is currently hidden, the new text stays
     * hidden.
     */
    public void setDesc2Text(String desc2) {
        if (tv_desc2 != null) {
            tv_desc2.setText(desc2);
        }
    }
}
