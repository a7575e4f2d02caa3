/*
 * Shows one member's photos as a vertical list of month groups, with pull-to-refresh, paging and a
 * floating month bar. lazyLoad3 reads the arguments, wires the adapter and scroll listener, then
 * either shows the blocked view or starts an auto refresh, whose onRefresh asks
 * PhotoVideoFrgPresenter for page 1. Each page arrives in querySuccess, which files items under a
 * "yyyy-MM" key in monthDataMap and hands lists for newly seen months to the adapter as rows. The
 * scroll listener reads those rows to move the month bar and rewrite its month text whenever the
 * first visible row changes, and setEvent reports over EventBus whether the list has content.
 */
package com.veltaza.module_mine.ui.dynamic;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.callback.Callback;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.module_common.event.ScrollEvent;
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean;
import com.veltaza.module_common.ui.mvp.modle.DynamicVideoImg;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.view.subview.PreviewImgViewActivity;
import com.veltaza.module_common.widget.BlackedView;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PhotoFragment extends BaseMvpFragment<PhotoVideoFrgPresenter> implements PhotoVideoFrgContract.IView, Callback.OnReloadListener, OnRefreshLoadMoreListener, PhotoAdapter.OnViewClickListener {
    public static final int TYPE_PHOTO = 2;//照片
    private SmartRefreshLayout refresh;
    private RecyclerView recyclerView;
    private PhotoAdapter photoAdapter;
    private BlackedView blackedView;
    private static final String KEY_BLACK_LIST_STATUS = "blacklistStatus";
    private static final String KEY_MEMBER = "memberId";
    private static final String KEY_ACCID = "accid";
    private BlackListStatusBean blackListStatusBean;
    private String memberId;
    private String accid;
    private boolean isVisibleToUser;
    private RelativeLayout mSuspensionBar;
    private TextView tv_scroll_month;
    private TextView tv_scroll_tip;

    //列表中 当前第一条可见的数据中的position
    private int mCurrentPosition = 0;
    //即滑即停区域的高度
    private int mSuspensionHeight;
   LinearLayoutManager linearLayoutManager;
   /**
    * Pixel margin used in onScrolled: the bar is shown again only once the next row's top is less
    * than the first visible row's height minus this value.
    */
   private int cz=170;
    /**
     * blackListStatusBean must not be null, because onBlacklistStatus reads it without a check
     * once lazyLoad3 pulls it back out of these arguments.
     */
    public static PhotoFragment newInstance(BlackListStatusBean blackListStatusBean, String memberId, String accid) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_BLACK_LIST_STATUS, blackListStatusBean);
        args.putString(KEY_MEMBER, memberId);
        args.putString(KEY_ACCID, accid);
        PhotoFragment fragment = new PhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The lists first created here for a month are the ones passed to the adapter through offset,
     * so each adapter row holds one month's items.
     */
    private  Map<String,List<DynamicVideoImg.ListBean>> monthDataMap;//日期分组数据
    /**
     * Left empty; all setup happens in lazyLoad3.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void lazyLoad3() {
        super.lazyLoad3();
        // The map is created here, and querySuccess relies on it, which holds because queries only
        // start from the refresh triggered at the end of this method.
        monthDataMap=new HashMap<>();
        blackListStatusBean = (BlackListStatusBean) getArguments().getSerializable(KEY_BLACK_LIST_STATUS);
        memberId = getArguments().getString(KEY_MEMBER);
        accid = getArguments().getString(KEY_ACCID);

        // Uses refresh and recyclerView from bindView and mSuspensionBar from initView, so both
        // must have run before this point.
        photoAdapter = new PhotoAdapter();
        photoAdapter.setOnViewClickListener(this);
        photoAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
      linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(photoAdapter);
        refresh.setOnRefreshLoadMoreListener(this);

        // Runs after the refresh listener is set, so the autoRefresh inside it reaches onRefresh
        // and loads page 1.
        onBlacklistStatus(blackListStatusBean);
        addScroll();
    }

    private void onBlacklistStatus(BlackListStatusBean blackListStatusBean) {
        // getBlacklist is checked first, so when both flags are 1 the blocked view shows the true
        // variant; either blocked case hides the list and month bar and loads nothing.
        if (blackListStatusBean.getBlacklist() == 1) {//我拉黑对方
            refresh.setVisibility(View.GONE);
            mSuspensionBar.setVisibility(View.GONE);
            blackedView.setVisibility(View.VISIBLE);
            blackedView.setBlackedView(true);
        } else if (blackListStatusBean.getBeBlacklist() == 1) {//我被对方拉黑
            refresh.setVisibility(View.GONE);
            mSuspensionBar.setVisibility(View.GONE);
            blackedView.setVisibility(View.VISIBLE);
            blackedView.setBlackedView(false);
        } else {
            refresh.autoRefresh();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo2_resivion;
    }

    @Override
    protected void initView() {
        mSuspensionBar = (RelativeLayout) findViewById(R.id.suspension_bar);
        tv_scroll_month=(TextView)findViewById(R.id.tv_scroll_month);
        tv_scroll_tip=(TextView) findViewById(R.id.tv_scroll_tip);
    }


    @Override
    protected void creatPresent() {
        basePresenter = new PhotoVideoFrgPresenter();
    }

    @Override
    public void querySuccess(DynamicVideoImg result, int page) {
        // A first page replaces everything: the map and adapter rows are cleared, and the bar's
        // month is taken from the new first item.
        if (page == 1) {
            monthDataMap.clear();

            photoAdapter.setList(null);

            initTimeHeader(result);
        }
        // Map size before this page's items are added; comparing it later shows whether the page
        // introduced new months.
        int size=monthDataMap.entrySet().size();
        refresh.finishRefresh();
        refresh.setEnableRefresh(true);

        // An empty or null page disables load-more; on page 1 it also hides the scroll tip and
        // finishes the refresh with no data.
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            if (page == 1) {
                refresh.finishRefreshWithNoMoreData();
                tv_scroll_tip.setVisibility(View.GONE);
            } else {
                refresh.finishLoadMoreWithNoMoreData();
            }
            refresh.setEnableLoadMore(false);
        } else {
            tv_scroll_tip.setVisibility(View.VISIBLE);
            List<List<DynamicVideoImg.ListBean>> offset =new ArrayList<>();
            // Example: createDate "2017-04-29 14:30" gives the key "2017-04"; the first item of a
            // month creates its list, registers it in the map and queues it in offset, and later
            // items of that month are appended to the same list.
            for(DynamicVideoImg.ListBean img:result.getList()){
                //精确到月份的字符串

                String monthOfYear=img.getCreateDate().substring(0,7);
                List<DynamicVideoImg.ListBean> monthList =monthDataMap.get(monthOfYear);
                if(monthList==null){
                     monthList=new ArrayList<>();
                     monthDataMap.put(monthOfYear,monthList);
                     offset.add(monthList);
                }
                monthList.add(img);
            }
            //补缺失的数据
            try{
                  // For each row, the month comes from its first item, and if the map's list for
                  // that month is longer, the items from index lSize on are appended; a row of 3
                  // against a map list of 5 gains items 3 and 4. Any exception, such as an empty
                  // row, ends the walk and is caught.
                  List<List<DynamicVideoImg.ListBean>> dataSrc=photoAdapter.getData();
                  if(dataSrc!=null&&dataSrc.size()>0) {
                      for(int i=0;i<dataSrc.size();i++) {
                          List<DynamicVideoImg.ListBean> listBeans =dataSrc.get(i);
                          if(listBeans!=null&&monthDataMap!=null){
                              String monthOfYear=listBeans.get(0).getCreateDate().substring(0,7);
                              int lSize=listBeans.size();
                              if(!TextUtils.isEmpty(monthOfYear)&&lSize<monthDataMap.get(monthOfYear).size()){

                                  for(int j=0;j<monthDataMap.get(monthOfYear).size();j++){

                                      if(j>=lSize){
                                          listBeans.add(monthDataMap.get(monthOfYear).get(j));
                                      }

                                  }
                              }
                          }

                      }
                  }
            }catch (Exception e){

            }

            Log.e("cwwtag","datasrc="+photoAdapter.getData());
            // New months append the queued offset rows; otherwise the items went into existing
            // month lists and only a redraw is needed.
            if(monthDataMap.size()!=size){
                photoAdapter.addData(offset);
                photoAdapter.notifyDataSetChanged();
            }else{
                photoAdapter.notifyDataSetChanged();
            }

            // A page shorter than PAGESIZE (20) is treated as the last: 12 items ends loading,
            // while exactly 20 keeps load-more enabled.
            if (result.getList().size() < PhotoVideoFrgPresenter.PAGESIZE) {
                refresh.finishLoadMoreWithNoMoreData();
                refresh.setEnableLoadMore(false);
            } else {
                refresh.finishLoadMore();
                refresh.setEnableLoadMore(true);
            }

        }

        // Sent after every result so listeners learn whether the list now has content.
        setEvent();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Stays true from onResume until onStop and gates every post made by setEvent.
        isVisibleToUser = true;
        setEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisibleToUser = false;
    }

    private void setEvent() {
        if (isVisibleToUser) {
            // No adapter or no rows posts ScrollEvent(false); any rows post ScrollEvent(true).
            if (photoAdapter == null || photoAdapter.getData().isEmpty()) {
                EventBus.getDefault().post(new ScrollEvent(false));
            } else {
                EventBus.getDefault().post(new ScrollEvent(true));
            }
        }
    }

    /**
     * Calendar.MONTH is zero-based, so 3 (April) becomes "04" and 11 becomes "12". An empty or
     * unparsable date gives timestamp 0, so the text shows the epoch's month in the device time
     * zone.
     */
    private void initTimeHeader(DynamicVideoImg result) {
        try {
            List<DynamicVideoImg.ListBean> list = result.getList();
            if (list != null && list.size() > 0) {
                DynamicVideoImg.ListBean listBean = list.get(0);
                //2017-04-29 14:30
                Calendar c = Calendar.getInstance();
               long timeStamp = parseToTimeStamp(listBean.getCreateDate());
                c.setTime(new Date(timeStamp));
                String tmpMonth = "";
                // 月份
                int month = c.get(Calendar.MONTH);
                if (month + 1 >= 10) {
                    tmpMonth = "" + (month + 1);
                } else {
                    tmpMonth = "0" + (month + 1);
                }
                tv_scroll_month.setText(tmpMonth);

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onImgVideoListError() {
        // Stops both indicators, whichever request failed; the page rollback happens in the
        // presenter.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onReload(View v) {
        // The reload callback repeats the page 1 request used by pull-to-refresh.
        basePresenter.refreshImgVideoList(accid, TYPE_PHOTO);
    }



    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The presenter advances its own page counter before sending the request.
        basePresenter.loadMoreImgVideoList(accid, TYPE_PHOTO);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        basePresenter.refreshImgVideoList(accid, TYPE_PHOTO);
        // Runs only while attached; the host activity must be a MineDynamicActivity, or the cast
        // throws.
        if (isAdded())
            ((MineDynamicActivity) getActivity()).refreshVistRecord();
    }


    @Override
    public void onViewClick(int viewId, int position, List<String> datas, int postionInList) {
        // Only clicks on photo_item_date open the preview, with every URL of the group converted
        // to a Uri and the pager starting at postionInList.
        if (viewId == R.id.photo_item_date) {
            List<Uri> imageUriList = new ArrayList<>();
            for (String imageUrl : datas) {
                imageUriList.add(Uri.parse(imageUrl));
            }
            PreviewImgViewActivity.show(getActivity(), postionInList, imageUriList);
        }
    }




    @Override
    public void handError(int status) {

    }



    @Override
    public void toLogin() {

    }

    @Override
    public void bindView(View v) {
        // Binds the list and blocked views; the month bar views are bound in initView.
        refresh = v.findViewById(R.id.refresh);
        recyclerView = v.findViewById(R.id.recycler_view);
        blackedView = v.findViewById(R.id.blackedView);
    }


    /**
     * 对RecyclerView滚动进行监听，从而达到显示不同月份的效果
     */
    private void addScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bar's height is read again on every scroll state change and cached for
                // onScrolled.
                mSuspensionHeight = mSuspensionBar.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // pos is the row after the recorded first visible row, and pos-1 is that first
                // row.
                int pos=mCurrentPosition+1;
                View view=linearLayoutManager.findViewByPosition(pos);
                View viewHeight=linearLayoutManager.findViewByPosition(pos-1);
                // Once the list is back at its very top, the month bar is hidden.
                if (!recyclerView.canScrollVertically(-1)) {
                    mSuspensionBar.setVisibility(View.GONE);
                }
                if(view!=null){
                    Log.e("cwwtag","gettop=="+view.getTop());
                    int height=view.getHeight();
                    Log.e("cww","height==="+height);
                    List<List<DynamicVideoImg.ListBean>> data = photoAdapter.getData();
                    // Push-up example: with a 60 px bar and the next row's top at 20, setY(-40)
                    // slides the bar up as that row arrives.
                    if(view.getTop() <= mSuspensionHeight) {
                        //如果下一条item到顶部的距离 <= 悬浮栏的高度, 将悬浮栏上推

                        mSuspensionBar.setY(-(mSuspensionHeight-view.getTop()));
                    }else {
                        Log.e("cwwtag","显示year");

                        try{
                            // Example: a first row 600 px tall gives a limit of 430, so a next-row
                            // top of 400 resets the bar to y 0 and shows it, while 500 leaves it
                            // as is. A null first row throws here and is caught.
                            if((view.getTop())<viewHeight.getHeight()-cz){
                                mSuspensionBar.setY(0);
                                mSuspensionBar.setVisibility(View.VISIBLE);

                            }

                        }catch (Exception e){

                        }


                    }
                }


                // The month text is recomputed only when the first visible position changes;
                // scrolling within the same row keeps it.
                if(mCurrentPosition!=linearLayoutManager.findFirstVisibleItemPosition()){
                    Log.e("cwwtag","nononononono");
                    //记录当前第一个可见项
                    mCurrentPosition=linearLayoutManager.findFirstVisibleItemPosition();
                    updateSuspensionBar();
                }else{
                    Log.e("cwwtag","feifeifeifei");
                }


            }
        });
    }
    private void updateSuspensionBar() {
        Log.d("HHHH", "updateSuspensionBar: "+mCurrentPosition);
        if(photoAdapter!=null){

            List<List<DynamicVideoImg.ListBean>> data = photoAdapter.getData();
            if(data!=null&&data.size()>0){
                // A position past the last row, such as when nothing is loaded, leaves the text
                // unchanged.
                if(mCurrentPosition >= data.size()){
                    return;
                }
                // The month comes from the row's first item and is zero-padded the same way as in
                // initTimeHeader.
                long timeStamp = parseToTimeStamp(data.get(mCurrentPosition).get(0).getCreateDate());
                Calendar c = Calendar.getInstance();
                c.setTime(new Date(timeStamp));
                String tmpMonth = "";
                // 月份
                int month = c.get(Calendar.MONTH);
                if (month + 1 >= 10) {
                    tmpMonth = "" + (month + 1);
                } else {
                    tmpMonth = "0" + (month + 1);
                }
                tv_scroll_month.setText(tmpMonth);

            }
        }
    }

    private long parseToTimeStamp(String createDate) {
        // Empty or null input gives 0 instead of parsing.
        if(TextUtils.isEmpty(createDate)) {
            return 0;
        }
        // The pattern matches dates like "2017-04-29 14:30"; a parse failure is printed and yields
        // 0.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            return sdr.parse(createDate).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
