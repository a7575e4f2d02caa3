/*
 * Lets the user pick a nearby place and returns it as a PoiItem. At startup it requests fine and
 * coarse location permission; once both are granted, an AMap location client starts. Until results
 * appear, each successful fix runs an async POI search within 6 km of that fix using the keyword
 * list. The first non-empty result fills the list, hides the loading state and sets isSearch,
 * which makes later fixes and results be ignored. A typed search stops location and reruns the
 * shared PoiSearch with the typed text, and tapping a row finishes with that item.
 */
package com.veltaza.module_circle.component.site;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;

import java.util.Map;

public class SelectSiteActivity extends BaseMvpActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener {

    private TitleView title;
    private AutoClearEditText etSearch;
    private LinearLayout llSearch;
    private TextView nearbyAddr;
    private RecyclerView recyclerViewSearch;
    private EmptyLayout errorLayout;

    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, SelectSiteActivity.class);
        context.startActivity(intent);
    }

    /**
     * Besides the base loading state, this passes 8 to the error layout, and hideLoading passes 4.
     * errorLayout comes from bindView, so both methods need bindView to have run.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        errorLayout.setErrorType(8);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        errorLayout.setErrorType(4);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_site;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        recyclerViewSearch.setLayoutManager(linearLayoutManager);
        addrAdapter = new SelectSiteAddrAdapter(this);
        recyclerViewSearch.setAdapter(addrAdapter);
        // Loading stays visible until the first non-empty POI result or a permission denial. A fix
        // that yields no POIs leaves it showing until a later fix does.
        showLoading();
        ActivityResultLauncher<String[]> register = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Every requested permission must be granted. On denial a toast is shown and the
                    // back arrow still works; location, search and item-click handlers stay unset.
                    boolean allGranted = true;
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (!entry.getValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                    if (allGranted) {
                        initLocation();
                        initListener();
                    } else {
                        ToastUtils.showShort("请提供必要的定位权限");
                        hideLoading();
                        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
                            @Override
                            public void onIvLeftClicked() {
                                finish();
                            }
                        });
                    }
                });
        // registerForActivityResult must be called before the activity is started, so initView has
        // to run that early. The callback above runs when the permission dialog closes.
        register.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Exceptions from creating or starting the client are printed and swallowed. mLocationClient
     * may then be null or unstarted, and no fix arrives.
     */
    private void initLocation() {
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            // Sets a 20000 ms (20 s) timeout for the client's network requests.
            mLocationOption.setHttpTimeOut(20000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only after permissions are granted and after initLocation. The null check covers a
     * client that failed to build, and the location listener is attached only after startLocation.
     */
    private void initListener() {
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        //设置定位监听
        if (mLocationClient != null) {
            mLocationClient.setLocationListener(this);
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Overwrites the default keyword list, so any later location-driven search
                    // also uses the typed text.
                    keywords = etSearch.getText().toString().trim();
                    searchText();
                    hideSoftKeyboard();
                    return true;
                }
                return false;
            }
        });

        addrAdapter.setSelectSiteAddrAdapterInterface(new SelectSiteAddrAdapter.SelectSiteAddrAdapterInterface() {
            @Override
            public void onItemClick(PoiItem poiItem) {
                Intent mIntent = new Intent().putExtra("PoiItem", poiItem);
                // Returns the tapped item under the "PoiItem" extra with result code 1005 rather
                // than RESULT_OK, so the caller must test for that code.
                setResult(1005, mIntent);
                finish();
            }
        });

    }

    /**
     * Reuses the PoiSearch built on an accepted fix, which already carries its listener, so
     * nothing is searched before a fix arrives. A non-null poiSearch also means mLocationClient
     * exists.
     */
    private void searchText() {
        if (poiSearch == null) {
            return;
        }
        mLocationClient.stopLocation();
        showLoading();
        // Cleared so that onPoiSearched accepts the typed results. If they come back empty, it
        // stays false and loading stays shown.
        isSearch = false;
        PoiSearch.Query query = new PoiSearch.Query(keywords, "", cityCode);
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一
        //cityCode表示POI搜索区域
        query.setPageSize(50);
        //设置每页最多返回多少条poiitem
        query.setPageNum(1);
        //设置查询页码
        query.setLocation(new LatLonPoint(latitude, longitude));
        //设置中心点；以当前手机定位为准
        query.setDistanceSort(false);

        //设置查询条件
        poiSearch.setQuery(query);

        //不限制搜索区域
        poiSearch.setBound(null);

        // With the bound cleared, the typed query covers the fix's city instead of the 6 km
        // circle, and distance sorting is off.
        poiSearch.searchPOIAsyn();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Filled by each accepted fix; searchText reuses them as the query city and center point.
     */
    String cityCode;
    double latitude;
    double longitude;

    /**
     * Pipe-separated keyword list used for nearby searches until a typed search replaces it.
     */
    String keywords = "公司|小区|公寓|公园|商场|学校";

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a non-zero error code is only logged; location keeps running and the
        // next fix tries again.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // Once results are shown, later fixes are ignored so the list is not replaced.
                // Location keeps running until onStop or a typed search.
                if (isSearch) {
                    return;
                }
                //可在其中解析amapLocation获取相应内容。
                cityCode = aMapLocation.getCityCode();
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                LogUtils.e("AmapSuccess:" + aMapLocation.getAddress());
                PoiSearch.Query query = new PoiSearch.Query(keywords, "商场|学校|公司|公园|公寓|小区", cityCode);
                //keyWord表示搜索字符串，
                //第二个参数表示POI搜索类型
                //cityCode表示POI搜索区域
                query.setPageSize(50);
                //设置每页最多返回多少条poiitem
                query.setPageNum(1);
                //设置查询页码
                try {
                    // A new PoiSearch is built for every accepted fix, replacing the previous
                    // search object.
                    poiSearch = new PoiSearch(this, query);
                } catch (AMapException e) {
                    e.printStackTrace();
                }

                // 设置搜索区域为以当前手机定位点为圆心，6公里半径内
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 6000));

                poiSearch.setOnPoiSearchListener(SelectSiteActivity.this);
                // Searches can overlap when fixes arrive quickly; onPoiSearched keeps whichever
                // non-empty result arrives first.
                poiSearch.searchPOIAsyn();

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                LogUtils.e("AmapError:" + "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Location restarts in onRestart when the activity returns to the foreground.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * Pairs with onStop. Location resumes even after a typed search stopped it, but fixes are
     * ignored while isSearch is true.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the AMap client. It is null when initLocation never ran, for example after a
        // permission denial.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void creatPresent() {

    }


    SelectSiteAddrAdapter addrAdapter;
    PoiSearch poiSearch;
    /**
     * Set true by the first non-empty POI result and cleared only by searchText. It gates both
     * onLocationChanged and onPoiSearched.
     */
    boolean isSearch = false;

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        LogUtils.e(poiResult.toString());
        if (isSearch) {
            return;
        }
        if (poiResult.getPois() != null && poiResult.getPois().size() > 0) {//搜索POI的结果

            isSearch = true;
            hideLoading();
            addrAdapter.setItems(poiResult.getPois());
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        LogUtils.e(poiItem.toString());
    }

    @Override
    public void onBackPressed() {
        hideSoftKeyboard(etSearch);
        super.onBackPressed();
    }

    /**
     * Hides the keyboard here as well as in onBackPressed, because the title arrow and item taps
     * reach finish without going through back.
     */
    @Override
    public void finish() {
        hideSoftKeyboard(etSearch);
        super.finish();
    }

    @Override
    public void bindView(View bindSource) {
        title = (TitleView) bindSource.findViewById(R.id.title);
        etSearch = (AutoClearEditText) bindSource.findViewById(R.id.et_search);
        llSearch = (LinearLayout) bindSource.findViewById(R.id.ll_search);
        nearbyAddr = (TextView) bindSource.findViewById(R.id.nearby_addr);
        recyclerViewSearch = (RecyclerView) bindSource.findViewById(R.id.recyclerView_search);
        errorLayout = (EmptyLayout) bindSource.findViewById(R.id.error_layout);
    }

}
