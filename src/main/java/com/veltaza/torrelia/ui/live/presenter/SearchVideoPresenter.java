/*
 * Presenter for a video-search screen: it issues four LiveService requests and passes each result,
 * or the error message, to the contract view, and it builds the tab bar of top-level video
 * categories on a MagicIndicator. Each request goes through
 * ResponseTransformer.flowableHandleResult and is bound with the view's bindAutoDispose before
 * subscribing, so mView must be attached before any request method runs. Tab clicks go back to the
 * view through selectVodTypes, which is how the category bar leads to a new search.
 */
package com.veltaza.torrelia.ui.live.presenter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veltaza.library.gm.GmPresenter;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.contract.SearchVideoContract;
import com.veltaza.module_common.ui.mvp.modle.request.SearchVideoParm;
import com.veltaza.module_live.api.LiveService;
import com.veltaza.module_live.model.VideoClassifyBean;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SearchVideoPresenter extends GmPresenter<SearchVideoContract.View> implements SearchVideoContract.Presenter {

    /**
     * Created once per presenter instance, when the field is initialised, against the shared base
     * URL; every request method below goes through it.
     */
    LiveService apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, LiveService.class);

    /**
     * Builds request parameters by reflection: each field declared directly on the object's class,
     * private ones included via setAccessible, becomes a key with its value, and inherited fields
     * are not read. Every such field must hold a String or null, because the cast throws
     * ClassCastException otherwise, and a null value is stored as null. Returns null for a null
     * object.
     */
    public  Map<String, String> objectToMap(Object obj) {
        if(obj == null){
            return null;
        }

        Map<String, String> map = new HashMap<>();

        Field[] declaredFields = obj.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            try {
                map.put(field.getName(), (String) field.get(obj));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        return map;
    }

    /**
     * 获取主播列表
     *
     */
    @Override
    public void getHostAnchor(HashMap<String, String> map) {
        apiService.getHostAnchor(map)
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(data -> {
                    mView.getHostAnchorList(data);
                }, throwable -> {
                    mView.showMsg(throwable.getMessage());
                });
    }

    /**
     * 获取视频顶级分类
     *
     */
    @Override
    public void getAllTopVodTypes(HashMap<String, String> map) {
        apiService.getAllTopVodTypes()
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(data -> {
                    mView.showTopVodTypes(data);
                }, throwable -> {
                    mView.showMsg(throwable.getMessage());
                });
    }

    /**
     * 视频搜索
     *
     */
    @Override
    public void getVideoSearch(SearchVideoParm map) {
        // The search parameter object is flattened by objectToMap, so the query keys are exactly
        // its declared field names.
        apiService.getVideoSearch(objectToMap(map))
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(data -> {
                    mView.showVideoData(data);
                }, throwable -> {
                    mView.showMsg(throwable.getMessage());
                });
    }

    /**
     * 记录访问统计
     *
     */
    public void addVisitStat(String memberId) {
        // Any result data is discarded; only a failure reaches the view, as a message.
        apiService.addVisitStat(memberId)
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(data -> {

                }, throwable -> {
                    mView.showMsg(throwable.getMessage());
                });
    }



    /**
     * 初始化顶级分类
     */
    public void initAllTopVodTypes(Context context, MagicIndicator magicIndicator, List<VideoClassifyBean> mDataSort) {
        // Inserts two entries at the front of the caller's list, both with typeId 0: "全部" at index
        // 0 and "付费视频" at index 1, which shifts the server categories to start at index 2. The
        // list is changed in place and every call inserts both entries again, so it should be a
        // freshly loaded list.
        VideoClassifyBean all = new VideoClassifyBean();
        VideoClassifyBean all1 = new VideoClassifyBean();
        all.setTypeId(0);
        all.setTypeName("全部");
        all1.setTypeId(0);
        all1.setTypeName("付费视频");
        mDataSort.add(0, all);
        mDataSort.add(1, all1);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the list each time, so the tab count follows mDataSort, including the two
                // inserted entries.
                return mDataSort.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own layout, and the listener below captures this
                // titleText, so a selection change restyles only this tab.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_video_search_type, null);
                TextView titleText = customLayout.findViewById(R.id.title_text);
                titleText.setText(mDataSort.get(index).getTypeName());
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Text stays white in both states; only the background drawable marks the
                        // selected tab.
                        titleText.setTextColor(Color.parseColor("#FFFFFF"));
                        titleText.setBackground(context.getResources().getDrawable(R.drawable.shape_tab_video_conner));

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#FFFFFF"));
                        titleText.setBackground(context.getResources().getDrawable(R.drawable.shape_tab_video_conner_un));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        Log.e("TAG", "onLeave: "+index );
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        Log.e("TAG", "onEnter: "+index );
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no ViewPager attached, the indicator is driven by hand:
                        // onPageSelected marks the tab and onPageScrolled with offset 0 settles it
                        // exactly on that index. The view then receives the chosen category, and
                        // for index 0 or 1 that is one of the inserted entries with typeId 0.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0.0f, 0);
                        mView.selectVodTypes(mDataSort.get(index));
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#ebe4e3"));

                return null;
            }
        });
        // Installing the navigator is what makes the indicator call the adapter and build the
        // tabs.
        magicIndicator.setNavigator(commonNavigator);

    }
}
