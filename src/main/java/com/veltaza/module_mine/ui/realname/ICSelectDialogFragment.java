/*
 * A bottom dialog that lets the user choose a document type: ID card, passport or traffic permit.
 * The starting type comes from the fragment arguments. Tapping a row only moves the highlight.
 * Confirm reports the current type through SelectListener and then dismisses, while cancel
 * dismisses and reports nothing.
 */
package com.veltaza.module_mine.ui.realname;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.veltaza.module_mine.R;

public class ICSelectDialogFragment extends DialogFragment implements View.OnClickListener{

    /**
     * The argument key for the initial type; initView reads the same literal "selectType".
     */
    private static final String KEY_CONTENT = "selectType";
    private View mRootView;
    private TextView mTvIdCard, mTvTrafficPermit, mTvPassport;
    private int mSelectType;
    private SelectListener mSelectListener;

    /**
     * Type codes are 1 for the ID card, 2 for the passport and 3 for the traffic permit. Any other
     * value is highlighted as the ID card.
     */
    public static ICSelectDialogFragment newInstance(int selectType) {
        Bundle args = new Bundle();
        args.putInt(KEY_CONTENT, selectType);
        ICSelectDialogFragment fragment = new ICSelectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.dialog_fragment_ic_select, container,false);
        initView();
        return mRootView;
    }

    private void initView() {
        // getArguments is assumed non-null, which holds when the fragment is created through
        // newInstance.
        mSelectType = getArguments().getInt("selectType");
        mTvIdCard = mRootView.findViewById(R.id.tv_id_card);
        mTvTrafficPermit = mRootView.findViewById(R.id.tv_traffic_permit);
        mTvPassport = mRootView.findViewById(R.id.tv_passport);
        setItemSelectBg();

        mTvIdCard.setOnClickListener(this);
        mTvTrafficPermit.setOnClickListener(this);
        mTvPassport.setOnClickListener(this);
        mRootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * Exactly one row is shown as selected. For example, mSelectType 0 or 1 falls to the default
     * case, so the ID card row is bold and the other two are grey.
     */
    private void setItemSelectBg() {
        switch (mSelectType) {
            case 2:
                setUnSelectBg(mTvIdCard);
                setUnSelectBg(mTvTrafficPermit);
                setSelectBg(mTvPassport);
                break;
            case 3:
                setUnSelectBg(mTvIdCard);
                setSelectBg(mTvTrafficPermit);
                setUnSelectBg(mTvPassport);
                break;
            default:
                setSelectBg(mTvIdCard);
                setUnSelectBg(mTvTrafficPermit);
                setUnSelectBg(mTvPassport);
                break;
        }
    }

    /**
     * The selected style is dark text at 24 with a light background and fake bold. The unselected
     * style below undoes each of these settings, so rows can be toggled repeatedly.
     */
    private void setSelectBg(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.color_323232));
        textView.setTextSize(24f);
        textView.setBackgroundColor(getResources().getColor(R.color.color_F6F8F9));
        textView.getPaint().setFakeBoldText(true);
    }

    private void setUnSelectBg(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.color_999999));
        textView.setTextSize(20f);
        textView.setBackgroundColor(getResources().getColor(R.color.white));
        textView.getPaint().setFakeBoldText(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // The window background is made transparent, so only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager.LayoutParams wlp = window.getAttributes();
        // A full-width window with gravity BOTTOM makes the dialog sit along the screen's bottom
        // edge.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_id_card) {
            // The code set here must match the switch in setItemSelectBg, so the traffic permit is
            // 3 and the passport is 2.
            mSelectType = 1;
            setItemSelectBg();
        } else if (id == R.id.tv_traffic_permit) {
            mSelectType = 3;
            setItemSelectBg();
        } else if (id == R.id.tv_passport) {
            mSelectType = 2;
            setItemSelectBg();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // Confirm reports the type that is currently highlighted, which is the initial
            // argument if no row was tapped. Without a listener it only closes.
            if (mSelectListener != null) {
                mSelectListener.setSelectType(mSelectType);
            }
            dismiss();
        }
    }

    public void setSelectListener(SelectListener selectListener) {
        this.mSelectListener = selectListener;
    }
    /**
     * The callback that receives the confirmed type code.
     */
    interface SelectListener{
        void setSelectType(int type);
    }
}
