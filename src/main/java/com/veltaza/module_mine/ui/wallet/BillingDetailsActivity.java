/*
 * Pages through a month-by-month bill history. queryDate asks the presenter for one page of
 * entries and for that month's totals. The IView callbacks feed the results into the
 * pull-to-refresh list, the empty/error layout and the "支出/收入" summary line. pageNum and listBeans
 * are shared paging state: refresh, the empty-layout tap and the date dialog reset pageNum to 1,
 * each non-null page result advances it, and load-more re-queries with its current value.
 * selectYear and selectMonth set the month for every query, and tapping a row opens a detail
 * screen for it.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltaza.library.base.BaseRecyclerAdapter;
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.dialog.BottomDialog;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.BillBillPageModel;
import com.veltaza.module_common.ui.mvp.modle.BillingDetailsResult;
import com.veltaza.module_common.ui.mvp.modle.BillingTotalBalance;
import com.veltaza.module_common.view.selector.date.DatePickerLayoutView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.presenter.BillingDetailPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.BillingDetailsContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BillingDetailsActivity extends BaseMvpActivity<BillingDetailPresenter> implements  BillingDetailsContract.IView,TitleView.OnIvLeftClickedListener, BaseRecyclerAdapter.OnItemClickListener, PtrRecyclerView.RecyclerLoadListener {
   private TitleView title_view;
   private EmptyLayout empty;
   private PtrRecyclerView billing_details_rv;
   private LinearLayout select_date;
   private TextView current_date;
   private TextView zc_and_sr;

   private BillingDetailsAdapter  billingDetailsAdapter;
   private List<BillingDetailsResult.ListBean> listBeans;
   BottomDialog bottomDialog ;
   DatePickerLayoutView year, month;

   private int selectYear, selectMonth;
   /**
    * This is the next page to request, starting at 1. It is incremented after each non-null
    * result, so it already points at the following page when onLoadMore fires.
    */
   private int pageNum=1;
   /**
    * This is sent to the server as the page size and is also the threshold for deciding whether
    * more pages remain.
    */
   private int pageSize=20;
   private View mSelectDate;
     /**
      * Lets showLoading hide the list only on its first call.
      */
     boolean isFirst = true;


     public static void startAction(Context context) {
         Intent intent = new Intent( context, BillingDetailsActivity.class );
         context.startActivity( intent );
     }
   @Override
   protected int getLayoutId() {
       return R.layout.activity_billing_details;
   }

   @Override
   protected void creatPresent() {
       basePresenter = new BillingDetailPresenter();
   }

   @Override
   protected void initView() {
       super.initView();

       title_view.setTitle(getString(R.string.billing_details_title));
       title_view.setOnIvLeftClickedListener(this);
       empty.setLoadingVGone(true);

       billing_details_rv.setCanRefresh(true);
       billing_details_rv.setCanLoadMore(true);

       // The outer adapter dispatches items by class through the pool, and
       // BillingDetailsResult.ListBean rows are drawn by billingDetailsAdapter, registered below.
       DynamicRecyclerAdapter adapter = new DynamicRecyclerAdapter();

       billingDetailsAdapter =    new BillingDetailsAdapter();

       billingDetailsAdapter.setOnItemClickListener(new BillingDetailsAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(View view, BillingDetailsResult.ListBean item) {
               // The detail screens take BillBillPageModel.ListBean, so each field of the list row
               // is copied across one by one. A field added to one model but not copied here never
               // reaches the detail screen.
               BillBillPageModel.ListBean entity = new BillBillPageModel.ListBean();
               entity.setBillId(item.getBillId());
               entity.setBillType(item.getBillType());
               entity.setBillMoney(item.getBillMoney());
               entity.setServiceCharge(item.getServiceCharge());
               entity.setBillChannel(item.getBillChannel());
               entity.setCreateBy(item.getCreateBy());
               entity.setCreateDate(item.getCreateDate());
               entity.setUpdateDate(item.getUpdateDate());
               entity.setUpdateBy(item.getUpdateBy());
               entity.setStatus(item.getStatus());
               entity.setOrderNo(item.getOrderNo());
               entity.setNowBalance(item.getNowBalance());
               entity.setRemarks(item.getRemarks());
               // Bill type 5 opens the withdraw detail screen, and every other type opens the
               // generic detail screen.
               if (item.getBillType() == 5) {
                   AllBillingWithdrawDetailsActivity.startActivity( mContext, entity);
               } else {
                   BillDetailsTwoActivity.startActivity( mContext, entity);
               }

           }
       });

       billing_details_rv.setLayoutManager(new LinearLayoutManager( this));
       DynamicAdpTypePool pool = new DynamicAdpTypePool();
       pool.register(BillingDetailsResult.ListBean.class,billingDetailsAdapter);
       adapter.registerAll(pool);
       billing_details_rv.setAdapter(adapter);
       listBeans = new ArrayList<>();
        // The screen starts on the current calendar month; for example, month 3 is labelled with
        // "03月" after the year.
        selectYear     = getYear();
        selectMonth = getMonth();
       current_date.setText(selectYear + "年" + addZero( selectMonth ) + "月");
       // The first query runs here, before the load listener is attached.
       queryDate();

       billing_details_rv.setRecyclerLoadListener(this);

       empty.setOnLayoutClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               listBeans.clear();
               pageNum=1;
               queryDate();

           }
       });
        // The summary shows zeros until queryTotalBalanceSuccess replaces them, and float
        // concatenation prints them as "0.0".
        setZcAndSrText(0,0);
   }

     private void setZcAndSrText(float outputMoney,float inputMoney) {
         zc_and_sr.setText("支出 "+outputMoney +"   收入 " + inputMoney);
     }


     private void queryDate() {
       // The month argument is the four-digit year followed by the two-digit month, so selectMonth
       // 3 appends "03". The page number and page size are sent as strings.
       basePresenter.queryBillingDetails(Session.INSTANCE.getLoginResult().memberId, selectYear + addZero( selectMonth ), pageNum+"",pageSize+"");
       // Totals are queried alongside every page for the same month, including load-more pages.
       basePresenter.getTotalBalance(Session.INSTANCE.getLoginResult().memberId, selectYear + addZero( selectMonth ));
   }

   @Override
   public void onIvLeftClicked() {
        finish();
   }


     @Override
     public void queryBillingDetailsSuccess(BillingDetailsResult billingDetailsResult) {
         // A null result goes through setUiData(3). An empty list shows the empty state on page 1
         // and marks the end of data on later pages.
         if (billingDetailsResult != null) {
             if (billingDetailsResult.getList() != null && billingDetailsResult.getList().size() > 0) {
                 setRefreshUi();
                 // Page 1 replaces the accumulated rows and later pages append to them. The whole
                 // list is handed back to the view each time.
                 if (pageNum == 1) {
                     listBeans.clear();
                     listBeans.addAll(billingDetailsResult.getList());
                     billing_details_rv.refreshComplete(listBeans, true);
                 }
                 else {
                     listBeans.addAll(billingDetailsResult.getList());
                     billing_details_rv.loadMoreComplete(listBeans, true);
                 }
                 // A short page means no more data remains. With pageSize 20, a page of 12 sets
                 // status 3, while a full page of 20 sets status 2 so load-more stays available.
                 if (billingDetailsResult.getList().size() < pageSize) {
                     billing_details_rv.setLoadMoreStatus(3);
                 }
                 else {
                     billing_details_rv.setLoadMoreStatus(2);
                 }
             }
             else {
                 if (pageNum == 1) {
                     empty.setErrorType(3);
                 }
                 else {
                     setRefreshUi();
                     billing_details_rv.setLoadMoreStatus(3);
                 }
             }
             // pageNum advances even for an empty page, so the next load-more asks for the page
             // after it.
             pageNum++;
         }
         else {
             setUiData(3);
         }

     }

     private void setRefreshUi() {
         billing_details_rv.setVisibility(View.VISIBLE);
         empty.setVisibility(View.GONE);
     }

     /**
      * On page 1 the empty layout shows the given type in place of the list. After page 1 the rows
      * already loaded stay visible and load-more is closed with status 3.
      */
     private void setUiData(int type) {
         if (pageNum == 1) {
             empty.setErrorType(type);
             billing_details_rv.setVisibility(View.GONE);
         }
         else {
             billing_details_rv.setVisibility(View.VISIBLE);
             empty.setVisibility(View.GONE);
             billing_details_rv.loadMoreComplete(listBeans, false);
             billing_details_rv.setLoadMoreStatus(3);
         }
     }

     @Override
     public void errorMsg(String msg) {
         if (!TextUtils.isEmpty(msg)) {
             showToast(msg);
         }
         // Errors always end in type 7 whether or not a toast appears, and a blank message shows
         // no toast.
         setUiData(7);
     }

     @Override
     public void queryTotalBalanceSuccess(BillingTotalBalance billingDetailsResult) {
         setZcAndSrText(billingDetailsResult.getOutputMoney(),billingDetailsResult.getInputMoney());
     }

     /**
      * A failure here leaves the previous summary text in place.
      */
     @Override
     public void queryTotalBalanceError(String msg) {

     }

   private void onViewClicked(View v) {
       int id = v.getId();
       // Only the month selector reaches this handler, through the listener set in bindView.
       if (id == R.id.select_date) {
           LayoutInflater layoutInflater = LayoutInflater.from( this );
           View view = layoutInflater.inflate(R.layout.select_date_dialog, null, false);
           bottomDialog = new BottomDialog( this, view );
           year = (DatePickerLayoutView) view.findViewById(R.id.year_pv);
           month = (DatePickerLayoutView) view.findViewById(R.id.month_pv);
           // The picker callbacks write selectYear and selectMonth as soon as a value is chosen.
           // Cancel only dismisses the dialog and leaves those values as set.
           year.setOnSelectListener(new DatePickerLayoutView.onSelectListener() {
               @Override
               public void onSelect(String text) {
                   selectYear = Integer.parseInt( text );
               }
           });
           month.setOnSelectListener(new DatePickerLayoutView.onSelectListener() {
               @Override
               public void onSelect(String text) {
                   selectMonth = Integer.parseInt( text );
               }
           });
           TextView cancel = (TextView) view.findViewById( R.id.cancel );
           TextView comple = (TextView) view.findViewById( R.id.comple );
           List<String> list = new ArrayList<>();
           // The year list runs from 2010 through 2049, so the preset index is the year minus
           // 2010, which assumes selectYear lies in that range.
           for (int i = 2010; i < 2050; i++) {
               list.add( i + "" );
           }
           int currentYear = selectYear;
           int currentMonth = selectMonth;
           List<String> list2 = new ArrayList<>();
           // The month list runs from "01" to "12", so month m sits at index m - 1.
           for (int i = 1; i < 13; i++) {
               list2.add( addZero( i ) );
           }
           year.setData( list );
           year.setSelected( currentYear - 2010 );
           month.setData( list2 );
           bottomDialog.show();
           month.setSelected( currentMonth - 1 );
           cancel.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   bottomDialog.dismiss();
               }
           });
           // 确认
           comple.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   bottomDialog.dismiss();
                   // Confirm restarts paging at page 1, and queryBillingDetailsSuccess clears the
                   // old rows when that page arrives.
                   pageNum=1;
                   current_date.setText( selectYear + "年" + addZero( selectMonth ) + "月" );
                   queryDate();
               }
           });
       }
   }

    public int getYear() {
        return Calendar.getInstance().get( Calendar.YEAR );
    }

    public int getMonth() {
        // Calendar.MONTH is zero-based, so January gives 0 and this method returns 1.
        return Calendar.getInstance().get( Calendar.MONTH )+1;
    }

    /**
     * Pads the number to two digits: 3 becomes "03" and 12 stays "12".
     */
    public String addZero(int num) {
        String numStr = "";
        if (num < 10) {
            numStr = "0" + num;
        } else {
            numStr = num + "";
        }
        return numStr;
    }

    @Override
    public void onItemClick(View itemView, int pos) {
        startActivity(new Intent( this ,BillDetailsTwoActivity.class ));
    }

    @Override
    public void onRefresh() {
        pageNum=1;
        listBeans.clear();
        queryDate();
    }

    @Override
    public void onLoadMore(int page) {
        // The page argument is ignored; pageNum, as left by the last success, decides which page
        // is fetched.
        queryDate();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Only the first load hides the list. Every load, including later ones, makes the empty
        // layout visible with type 2.
        if (isFirst) {
            isFirst = false;
            billing_details_rv.setVisibility(View.GONE);
        }

        empty.setVisibility(View.VISIBLE);
        empty.setErrorType(2);
    }

    @Override
    public void handError(int action) {
        super.handError(action);
        // Presenter-level errors go through the same page-aware display as errorMsg.
        setUiData(7);
    }

    @Override
   public void bindView(View bindSource) {
      title_view = (TitleView) bindSource.findViewById( R.id.title_view );
      billing_details_rv = (PtrRecyclerView) bindSource.findViewById( R.id.billing_details_rv );
      select_date = (LinearLayout) bindSource.findViewById( R.id.select_date );
      current_date = (TextView) bindSource.findViewById( R.id.current_date );
      zc_and_sr = (TextView) bindSource.findViewById( R.id.zc_and_sr );
      empty = (EmptyLayout) bindSource.findViewById( R.id.empty );
       mSelectDate =  bindSource.findViewById(R.id.select_date);
       // select_date is looked up twice, and mSelectDate is the reference that receives the click
       // listener.
       mSelectDate.setOnClickListener(v -> onViewClicked(v));

   }

}
