/*
 * Lets the user pick a city from a sectioned list, then posts the chosen city on the LiveDataBus
 * "CITY_LOCATION" channel and closes. initUI builds the MultiCityAdapter. fillDataToView then asks
 * the presenter for fresh data and at once renders any JSON cached under "city_local". onCityList
 * stores the reply but renders it only if nothing is shown yet. setList assembles the list from a
 * location/recent grid, a hot-city grid and letter-grouped city rows, and the side bar scrolls
 * that list by letter. Typing in the search box swaps in a CityListAdapter filtered by substring,
 * and location requests go through a permission launcher registered in onCreate.
 */
package com.veltaza.torrelia.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.ui.viewgroup.TopView;
import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.library.util.PermissionUtils;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.adapter.CityListAdapter;
import com.veltaza.torrelia.adapter.MultiCityAdapter;
import com.veltaza.torrelia.base.BaseInjectActivity;
import com.veltaza.torrelia.contract.presenter.CityLocationPresenter;
import com.veltaza.torrelia.contract.view.CityLocationView;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.manager.LocationManager;
import com.veltaza.module_common.ui.mvp.modle.CityLocationEntity;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.LocationUtil;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_common.utils.icezutils.AZWaveSideBarView;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.widget.TextWatcherAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CityLocationActivity extends BaseInjectActivity<CityLocationPresenter, CityLocationView> implements CityLocationView, TopView.ClickListener,
        OnItemClickListener, MultiCityAdapter.OnGridItemClickListener {

    private ImageView ivClose;
    private EditText etCity;
    private ImageView ivClear;
    private TextView tvCancel;
    private RecyclerView recyclerView;
    private AZWaveSideBarView sideBarView;
    private TextView tvLetter;

    /**
     * Main-thread handler that hides the big letter overlay on any message, so the code 0 sent
     * from onActionUp carries no meaning. Pending messages are removed in showLetterText and
     * onDestroy.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            //延时隐藏首字母
            tvLetter.setVisibility(View.GONE);
        }
    };

    /**
     * Adapter for the full sectioned list; its data is also the source for search filtering and
     * for the side bar's letter lookup.
     */
    private MultiCityAdapter multiCityAdapter;

    /**
     * Permission tip shown while the system permission dialog is open; the permission result
     * callback dismisses it.
     */
    private PopupWindow mPopupWindow;

    /**
     * Entry point with no extras; the picked city comes back through LiveDataBus, not as an
     * activity result.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CityLocationActivity.class));
    }

    /**
     * Second references to the same three views as ivClose, ivClear and tvCancel, used to attach
     * click listeners and to anchor the permission tip.
     */
    private View mIvClose, mIvClear, mTvCancel;

    /**
     * 要做依赖注入要声明这个函数
     * */
    @Override
    public void inject(BaseInjectComponent baseComponent) {
        baseComponent.inject(this);
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_city_location;
    }

    private ActivityResultLauncher<String[]> registerLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is created here rather than when a location is requested.
        registerPermission();
    }

    @Override
    public void initUI() {
        //状态栏
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).keyboardEnable(false).init();
        // The status bar was made transparent above, so the root layout is padded by its height to
        // keep content from drawing under it.
        StatusBarConfig.paddingStatusBarHeight(this, findViewById(R.id.layout));
        multiCityAdapter = new MultiCityAdapter();
        // Shown until setList fills the adapter from the cache or the network reply.
        multiCityAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(CityLocationActivity.this));
        multiCityAdapter.setOnItemClickListener(this);
        multiCityAdapter.setOnGridItemClickListener(this);
        // Renders cached cities at once, if any, and starts the request whose reply arrives in
        // onCityList.
        fillDataToView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(multiCityAdapter);
        initListener();
        //初始化搜索view
        toggleSearch(false);
    }

    private void initListener() {
        // Shows the clear button only while the box has text; the second watcher added below does
        // the filtering, and both run on every edit.
        etCity.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });

        // Gaining focus only enters search mode; leaving it goes through the cancel button, which
        // clears focus and calls toggleSearch(false).
        etCity.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                //显示搜索view
                toggleSearch(true);
            }
        });

        etCity.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                dealWithQueryCityTextChange(s);
            }
        });

        sideBarView.setLetters(Arrays.asList(getResources().getStringArray(R.array.slide_bar_location)));
        sideBarView.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // -1 means the adapter has no section for this letter, so the list neither scrolls
                // nor shows the overlay.
                int position = multiCityAdapter.getFirstPositionByTag(letter);
                if(position == -1) return;
                //滚动到适当位置
                if(recyclerView.getLayoutManager() instanceof LinearLayoutManager){
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // An offset of 0 puts the section header at the top of the list, whereas
                    // scrollToPosition only brings it into view.
                    linearLayoutManager.scrollToPositionWithOffset(position,0);
                }else {
                    recyclerView.getLayoutManager().scrollToPosition(position);
                }
                showLetterText(letter);
            }

            /**延时发送消息，去掉首字母*/
            @Override
            public void onActionUp() {
                // Hides the overlay 500 ms after the finger lifts; touching a new letter first
                // cancels this through showLetterText.
                handler.sendEmptyMessageDelayed(0,500);
            }
        });
    }

    /*
    * 处理城市查询时搜索框中文字变化
    * */
    private CityListAdapter cityListAdapter;
    /**
     * Filters only type-4 rows (single cities) by plain substring of their name; headers and grid
     * rows are skipped. For example, the key "sh" keeps a city named "Yanshan". An attached
     * CityListAdapter is reused, otherwise a new one is built. An empty query restores
     * multiCityAdapter, whose data is never changed by searching.
     */
    private void dealWithQueryCityTextChange(Editable s) {
        // The text is trimmed before the test, so a query of only spaces counts as empty.
        boolean b = s == null || TextUtils.isEmpty(s.toString().trim());
        if(b){
            recyclerView.setAdapter(multiCityAdapter);
        }else {
            String key = s.toString().trim();
            List<CityLocationEntity.City> list = new ArrayList<>();
            for (MultiCityAdapter.MultiCityItem item : multiCityAdapter.getData()) {
                if(item.getItemType() == 4 && item.getCity().getName().contains(key)){
                    list.add(item.getCity());
                }
            }
            // Tests the attached adapter, not the field: after a cleared query multiCityAdapter is
            // attached again, so the next query builds a fresh CityListAdapter.
            if(recyclerView.getAdapter() instanceof CityListAdapter){//设置数据
                cityListAdapter.setList(list);
            }else {//新增设置adapter
                cityListAdapter = new CityListAdapter(list);
                // Taps on search results reach onItemClick through its CityListAdapter branch.
                cityListAdapter.setOnItemClickListener(this);
                recyclerView.setAdapter(cityListAdapter);
            }
        }
    }

    private void showLetterText(String letter) {
        // Clears any pending hide message so an earlier onActionUp cannot hide this new letter.
        handler.removeCallbacksAndMessages(null);
        tvLetter.setText(letter);
        tvLetter.setVisibility(View.VISIBLE);
    }

    /**
     * true enters search mode, hiding the close button and side bar and showing cancel; false
     * reverses all three. The search box stays visible in both modes.
     */
    private void toggleSearch(boolean dis) {
        ivClose.setVisibility(dis ? View.GONE : View.VISIBLE);
        tvCancel.setVisibility(dis ? View.VISIBLE : View.GONE);
        sideBarView.setVisibility(dis? View.GONE : View.VISIBLE);
    }

    /**
     * 填充数据至View
     * */
    private void fillDataToView() {
        // The request and the cache read both feed setList. Once the cache has filled the adapter,
        // onCityList no longer renders, so when this runs again after a location fix, the rebuilt
        // list comes from the cache read below.
        presenter.getCityList();
        /*获取本地缓存城市数据*/
        String localCache = (String) SharedPreferencesUtil.getInstance().get("city_local","");
        //localCache为null说明没有缓存过
        if(!TextUtils.isEmpty(localCache)){
            // The cache holds the entity that onCityList stored.
            CityLocationEntity cityLocationEntity = JSON.parseObject(localCache,CityLocationEntity.class);
            setList(cityLocationEntity);
        }
    }

    /*有数据和本地缓存，展示页面*/
    private void setList(CityLocationEntity cityLocationEntity) {
        // Rows in order: type 0 header, type 1 location/recent grid, type 0 header, type 2 hot
        // grid (only if non-empty), then for each letter group a type 3 header followed by type 4
        // city rows. The adapter's list is replaced whole, so repeat calls rebuild from scratch.
        List<MultiCityAdapter.MultiCityItem> list = new ArrayList<>();
        MultiCityAdapter.MultiCityItem headerItem1 = new MultiCityAdapter.MultiCityItem(0,"定位");
        headerItem1.setDisplay("定位/最近访问");
        list.add(headerItem1);
        /*定位城市*/
        AMapLocation location = LocationManager.getInstance().LastLocation();
        MultiCityAdapter.MultiCityItem gridItemLocation = new MultiCityAdapter.MultiCityItem(1);
        List<String> recentList = getRecentCityList();
        List<CityLocationEntity.City> listLocation = new ArrayList<>();
        if(location == null){
            // The placeholder cell is marked checked with span 2; recent cities follow it
            // unmarked.
            CityLocationEntity.City locationItem = new CityLocationEntity.City();
            locationItem.setName("定位失败，点击重试");
            locationItem.setCheck(true);
            locationItem.setSpan(2);
            listLocation.add(locationItem);
            if(recentList!=null){
                for (String s : recentList) {
                    locationItem = new CityLocationEntity.City();
                    locationItem.setName(s);
                    listLocation.add(locationItem);
                }
            }
            gridItemLocation.setList(listLocation);
        }else {
            if(recentList!=null){
                // i ends at the located city's index when contain becomes true.
                int i = 0;
                boolean contain = false;
                for (String s : recentList) {
                    if(s.equals(location.getCity())){
                        contain = true;
                        break;
                    }
                    i++;
                }
                // For example, recent [A, B, C, E] located at C gives i=2 and [C, A, B, E];
                // located at D it gives [D, A, B, C, E], cut to [D, A, B, C].
                if(contain){
                    //最近访问，刚刚访问的城市如果在第一个，那不用改动，如果不在第一个把他切换至第一位
                    if(i != 0){
                        recentList.remove(i);
                        recentList.add(0,location.getCity());
                    }
                }else {
                    recentList.add(0,location.getCity());
                    // subList is a view over the parsed list; only its first four entries become
                    // cells below.
                    recentList = recentList.subList(0, recentList.size() > 4 ? 4 : recentList.size());
                }
                i=0;
                for (String s : recentList) {
                    CityLocationEntity.City city = new CityLocationEntity.City();
                    // Only the first entry, the located city, is marked checked.
                    city.setCheck(i==0);
                    city.setName(s);
                    listLocation.add(city);
                    i++;
                }
            }else {
                // With no recent history, the grid holds just the located city, unmarked.
                CityLocationEntity.City city = new CityLocationEntity.City();
                city.setName(location.getCity());
                listLocation.add(city);
            }
            gridItemLocation.setList(listLocation);
        }
        list.add(gridItemLocation);

        //热门城市头部
        MultiCityAdapter.MultiCityItem headerItem2 = new MultiCityAdapter.MultiCityItem(0,"热门");
        headerItem2.setDisplay("热门城市");
        list.add(headerItem2);
        //热门城市列表

        List<CityLocationEntity.City> cities = cityLocationEntity.getHotspotCities();
        if(cities!=null && !cities.isEmpty()){
            MultiCityAdapter.MultiCityItem gridItemHot = new MultiCityAdapter.MultiCityItem(2);
            gridItemHot.setList(cities);
            list.add(gridItemHot);
        }
        //添加所有城市列表
        List<CityLocationEntity.AddressListDTO> listDTOS = cityLocationEntity.getAddressList();
        if(listDTOS!=null && !listDTOS.isEmpty()){
            // Each group's header letter comes from its first city, so every group must hold at
            // least one city.
            for (CityLocationEntity.AddressListDTO addressListBean : listDTOS) {
                //首字母头部
                MultiCityAdapter.MultiCityItem item = new MultiCityAdapter.MultiCityItem(3,
                        addressListBean.getData().get(0).getFirstAlphabet());
                list.add(item);
                for (CityLocationEntity.City city : addressListBean.getData()) {
                    MultiCityAdapter.MultiCityItem item1 = new MultiCityAdapter.MultiCityItem(4);
                    item1.setCity(city);
                    list.add(item1);
                }
            }
        }
        multiCityAdapter.setList(list);
    }

    /*
    * 获取最近访问城市列表
    * */
    private List<String> getRecentCityList() {
        // Returns null rather than an empty list when nothing is cached, and setList checks for
        // that. The JSON is parsed into a raw ArrayList and used as a list of city names.
        String cache = (String) SharedPreferencesUtil.getInstance().get("city_recent","");
        if(TextUtils.isEmpty(cache)) return null;
        List<String> list = JSON.parseObject(cache, ArrayList.class);
        return list;
    }

    /**
     * Dispatches on view id. Close finishes. Clear empties the box, and the watchers then hide the
     * clear button and restore the full list. Cancel hides the keyboard, drops focus and leaves
     * search mode without clearing the text.
     */
    private void onClick(View v) {
        if(v.getId() == R.id.iv_close){
            finish();
        }else if(v.getId() == R.id.iv_clear){
            etCity.setText("");
        }else if(v.getId() == R.id.tv_cancel){
            InputMethodUtils.hideSoftKeyboard(this);
            etCity.clearFocus();
            toggleSearch(false);
        }
    }

    @Override
    public void onClickLeft() {
        // TopView's left-button callback, with the same effect as iv_close.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending hide message so it does not run against a destroyed view.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCityList(CityLocationEntity cityLocationEntity) {
       // A null reply leaves both the cache and the list untouched.
       if(cityLocationEntity==null){
            return;
       }
       // Stored before rendering so later calls to fillDataToView can build from it.
       SharedPreferencesUtil.getInstance().put("city_local", JSON.toJSON(cityLocationEntity));
       // Renders only when nothing is shown yet, that is, when fillDataToView found no cache.
       if(multiCityAdapter.getData().isEmpty()){
           setList(cityLocationEntity);
       }
    }

    private void registerPermission() {
        //注册权限申请
        registerLocation = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // The tip is closed whatever the outcome.
            if(mPopupWindow!=null){
                mPopupWindow.dismiss();
            }
            /*获取权限结果*/
            Boolean coarseLocationGranted = result.get(Manifest.permission.ACCESS_COARSE_LOCATION);
            Boolean fineLocationGranted = result.get(Manifest.permission.ACCESS_FINE_LOCATION);
            // Both coarse and fine must be granted; a null entry counts as refused.
            if (coarseLocationGranted != null && coarseLocationGranted && fineLocationGranted != null && fineLocationGranted) {
                toLocation();
            } else {
                ToastUtils.showShort("请开启定位权限");
            }
        });
    }

    private void toLocation() {
        // Every update from LocationUtil goes to UpdateCurrentLocation.
        LocationUtil.requestLocation(this, new LocationUtil.OnLocationChangeListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                UpdateCurrentLocation(aMapLocation);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // In the sectioned list only type-4 city rows react; other row types are ignored here.
        // Both branches record the city as recent, post it on CITY_LOCATION and close.
        if(adapter instanceof MultiCityAdapter){
            MultiCityAdapter mAdapter = (MultiCityAdapter) adapter;
            MultiCityAdapter.MultiCityItem item = (MultiCityAdapter.MultiCityItem) mAdapter.getData().get(position);
            if(item.getItemType() == 4){
                CityLocationEntity.City city = item.getCity();
                ShopClusterActivity.updateRecentLocationCache(city.getName());
                LiveDataBus.get().with("CITY_LOCATION").postValue(city);
                finish();
            }
        }else if(adapter instanceof CityListAdapter){
            CityListAdapter cAdapter = (CityListAdapter) adapter;
            CityLocationEntity.City item = (CityLocationEntity.City) cAdapter.getData().get(position);
            ShopClusterActivity.updateRecentLocationCache(item.getName());
            LiveDataBus.get().with("CITY_LOCATION").postValue(item);
            finish();
        }
    }

    @Override
    public void onGridItemClick(CityLocationEntity.City city) {
        ShopClusterActivity.updateRecentLocationCache(city.getName());
        LiveDataBus.get().with("CITY_LOCATION").postValue(city);
        finish();
    }

    //发起定位
    @Override
    public void onRequestLocation() {
        // Locates at once only when fine and coarse are both granted. Otherwise it shows a tip
        // anchored to the cancel view and launches the request, whose callback locates on success.
        if((ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)){
            toLocation();
        }else {
            mPopupWindow = PermissionUtils.showTipWindow(this,mTvCancel,new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
            registerLocation.launch(new String[]{ Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION });
        }
    }

    /*更新位置值*/
    private void UpdateCurrentLocation(AMapLocation location) {
        // A fix without a city name is ignored, and the list is not rebuilt.
        if(TextUtils.isEmpty(location.getCity())){
            return;
        }
        // The rebuild comes from the city_local cache when present, otherwise from the reply in
        // onCityList, and re-reads the last location and the recent list.
        ShopClusterActivity.updateRecentLocationCache(location.getCity());
        fillDataToView();
    }

    @Override
    public void bindView(View layoutView) {
        // Every view field used by initUI and the listeners is looked up here; iv_close, iv_clear
        // and tv_cancel are each looked up twice, once for each field set.
        ivClose = layoutView.findViewById(R.id.iv_close);
        etCity = layoutView.findViewById(R.id.et_city);
        ivClear = layoutView.findViewById(R.id.iv_clear);
        tvCancel = layoutView.findViewById(R.id.tv_cancel);
        recyclerView = layoutView.findViewById(R.id.rv);
        sideBarView = layoutView.findViewById(R.id.phone_code_azsb);
        tvLetter = layoutView.findViewById(R.id.tv_letter);
        mIvClose = layoutView.findViewById(R.id.iv_close);
        mIvClear = layoutView.findViewById(R.id.iv_clear);
        mTvCancel = layoutView.findViewById(R.id.tv_cancel);

        // The lambdas forward to the private onClick, which dispatches on view id.
        mIvClose.setOnClickListener(v -> onClick(v));
        mIvClear.setOnClickListener(v -> onClick(v));
        mTvCancel.setOnClickListener(v -> onClick(v));
    }
}
