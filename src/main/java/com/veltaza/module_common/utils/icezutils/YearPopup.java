/*
 * Offers a bottom sheet with one looping wheel of years from 2020 to the current year, and reports
 * the chosen year to OnYearPopupListener. The wheel always starts on the current year. Scrolling
 * updates selectYear, the complete button sends it, and the cancel button only calls clickCancel.
 */
package com.veltaza.module_common.utils.icezutils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bruce.pickerview.LoopScrollListener;
import com.bruce.pickerview.LoopView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.veltaza.module_common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 年份dialog
 */
public class YearPopup extends BottomPopupView {
    
    public YearPopup(Context context, OnYearPopupListener onYearPopupListener) {
        super(context);
        this.onYearPopupListener = onYearPopupListener;
    }

    /**
     * Year currently on the wheel; starts at the current year and changes with every scroll.
     */
    private int selectYear;

    private OnYearPopupListener onYearPopupListener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.year_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        List<String> list=new ArrayList<>();
        // Inclusive of the current year, because the bound is year+1.
        for (int i = 2020; i < DateUtil.getInstanceFor().getYear()+1; i++){
            list.add(i+"年");
        }

        int currentYear = DateUtil.getInstanceFor().getYear();
        // The current year is the last entry, so the wheel starts at the final index: with N years
        // listed, the position is N-1.
        int currentSelect = currentYear - 2020;

        selectYear = currentYear;

        LoopView loopView = findViewById(R.id.loop_view);
        TextView year_dialog_qx  = findViewById(R.id.year_dialog_qx);
        TextView year_dialog_wc  = findViewById(R.id.year_dialog_wc);

        loopView.setInitPosition(currentSelect);
        loopView.setCanLoop(true);
        loopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
               // Index 0 maps to 2020, index 1 to 2021, and so on.
               selectYear=item+2020;
            }
        });
        loopView.setTextSize(17);
        loopView.setDataList(list);

        year_dialog_qx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onYearPopupListener!=null){
                    onYearPopupListener.clickCancel();
                }
            }
        });
        year_dialog_wc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onYearPopupListener!=null){
                    // With no scroll this reports the current year.
                    onYearPopupListener.clickComplete(selectYear);
                }
            }
        });

    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.dp2px(getContext(), 309);
    }

    public interface OnYearPopupListener{

        void clickCancel();
        void clickComplete(int year);

    }
}
