/*
 * Offers a bottom sheet with two looping wheels, year and month, and reports the chosen pair to
 * OnYearMonthPopupListener. The starting values come from the constructor or, when these are 0,
 * from the current date through DateUtil. Wheel scroll callbacks keep selectYear and selectMonth
 * up to date. The complete button sends those values, and the cancel button only calls
 * clickCancel. Neither button dismisses the popup itself.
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

public class YearMonthPopup extends BottomPopupView {

    /**
     * Initial year and month from the constructor; 0 means use the current date.
     */
    private int selectedYear, selectedMonth;
    /**
     * Values shown on the wheels right now; the complete button reports these.
     */
    private int selectYear, selectMonth;
    private boolean asOfNow;

    public YearMonthPopup(Context context, OnYearMonthPopupListener onYearMonthPopupListener) {
        super(context);
        this.onYearMonthPopupListener = onYearMonthPopupListener;
    }

    public YearMonthPopup(Context context, int selectedYear, int selectedMonth, OnYearMonthPopupListener onYearMonthPopupListener) {
        super(context);
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
        this.onYearMonthPopupListener = onYearMonthPopupListener;
    }

    /**
     * Stores the flag and returns this so it can be chained after the constructor.
     */
    public YearMonthPopup asOfNow(boolean asOfNow){
        this.asOfNow = asOfNow;
        return this;
    }

    private OnYearMonthPopupListener onYearMonthPopupListener;


    @Override
    protected int getImplLayoutId() {
        return R.layout.year_month_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        List<String> list=new ArrayList<>();
        // Years run from 2019 up to and including the current year, because the bound is year+1.
        for (int i = 2019; i < DateUtil.getInstanceFor().getYear()+1; i++){
            list.add(i+"年");
        }

        int currentYear = selectedYear;
        if(currentYear==0){
            currentYear = DateUtil.getInstanceFor().getYear();
        }
        // Maps a year to its wheel index, so 2019 is index 0 and each later year is one more.
        int currentSelect = currentYear - 2019;

        selectYear = currentYear;

        LoopView loop_year_view = findViewById(R.id.loop_year_view);
        LoopView loop_month_view = findViewById(R.id.loop_month_view);

        TextView year_dialog_qx  = findViewById(R.id.year_dialog_qx);
        TextView year_dialog_wc  = findViewById(R.id.year_dialog_wc);

        loop_year_view.setInitPosition(currentSelect);
        loop_year_view.setCanLoop(true);
        loop_year_view.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // Inverse of the index mapping above: item 0 gives 2019 and item 2 gives 2021.
                selectYear=item+2019;
            }
        });
        loop_year_view.setTextSize(17);
        loop_year_view.setDataList(list);


        List<String> list2=new ArrayList<>();
        for (int i = 1; i < 13; i++){
            // A leading space pads single-digit months so they match the two-digit labels in
            // width, for example " 5" against "12".
            if (i < 10){
                list2.add(" "+i+"月");
            }else {
                list2.add(i+"月");
            }
        }

        int currentMonth = selectedMonth;
        if(currentMonth ==0){
            currentMonth = DateUtil.getInstanceFor().getMonth();
        }
        selectMonth = currentMonth;

        // Months are 1-based while wheel positions are 0-based, so month 5 starts at position 4,
        // and item 4 maps back to month 5 below.
        loop_month_view.setInitPosition(currentMonth-1);
        loop_month_view.setCanLoop(true);
        loop_month_view.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                selectMonth = item+1;
            }
        });
        loop_month_view.setTextSize(17);
        loop_month_view.setDataList(list2);



        year_dialog_qx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onYearMonthPopupListener!=null){
                    onYearMonthPopupListener.clickCancel();
                }
            }
        });
        year_dialog_wc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onYearMonthPopupListener!=null){
                    // If the user never scrolls, this reports the starting year and month set in
                    // onCreate.
                    onYearMonthPopupListener.clickComplete(selectYear,selectMonth);
                }
            }
        });

    }

    @Override
    protected int getMaxHeight() {
        // Fixed 309dp cap, converted to pixels for the screen density.
        return XPopupUtils.dp2px(getContext(), 309);
    }

    public interface OnYearMonthPopupListener{
        void clickCancel();
        void clickComplete(int year,int month);
    }
}
