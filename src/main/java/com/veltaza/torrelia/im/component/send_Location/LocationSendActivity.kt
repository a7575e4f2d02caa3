/*
 * Lets the user pick a place on an AMap map and returns it to the caller as an activity result. A
 * one-shot location fix, delivered through the activate callback, stores the city and centres the
 * camera. When a camera move finishes without a suppressing flag, a reverse geocode runs; if it
 * succeeds, a POI search within 1000 m of the map centre fills the result list. Typing in the
 * search box requests input tips, and each tip becomes a one-result POI search appended to the
 * list. The flags isItemClickAction and isInputKeySearch mark camera moves the code makes itself,
 * and onCameraChangeFinish clears both after each move.
 */
package com.veltaza.torrelia.im.component.send_Location

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.location.dialog.GPSDialog
import com.veltaza.torrelia.im.component.send_Location.adapter.SearchResultAdapter
import com.veltaza.torrelia.im.databinding.ActivityLocationBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements LocationSource, so once the map is told to use this activity it calls activate and
 * deactivate to start and stop feeding location fixes.
 */
@AndroidEntryPoint
class LocationSendActivity : Hilt_LocationSendActivity(),
    LocationSource{

    /**
     * Assigned in onCreate; every view access in the listeners depends on it being set first.
     */
    lateinit var binding: ActivityLocationBinding
    /**
     * Filled from each successful fix and used as the city limit for tips and POI searches; stays
     * null until the first fix arrives.
     */
    private var city: String? = null
    /**
     * Last successful fix, kept so the cancel button can recentre on it.
     */
    private var mAmapLocation: AMapLocation? = null
    /**
     * Set just before the code moves the camera for a list click or the first tip result, so the
     * following onCameraChangeFinish skips reverse geocoding and keeps the current list.
     */
    private var isItemClickAction=false
    /**
     * Fixed centre pin, added once the map has loaded; null before that, in which case
     * startJumpAnimation only logs.
     */
    private var locationMarker: Marker? = null
    /**
     * Centre for the nearby POI search and the reverse geocode; both do nothing while it is null.
     */
    private var searchLatlonPoint: LatLonPoint? = null



    /**
     * Built on first use, so it keeps whatever city held at that moment; asks for the first page
     * of 20 with an empty keyword. doSearchQuery compares results against this exact instance.
     */
    private val query: PoiSearch.Query by lazy {
        PoiSearch.Query("", "", city).apply {
            cityLimit = true
            pageSize = 20
            pageNum = 0
        }
    }
    /**
     * Clicking a row that is not already selected moves the camera to that POI at zoom 16 and
     * marks it as selected. The flag is set first so the move does not trigger a fresh nearby
     * search that would replace the list.
     */
    val searchResultAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter(arrayListOf()).also {
            it.setOnItemClickListener { adapter, view, position ->
                if(position!=it.selectedPosition){
                    var item=it.getItem(position)
                    isItemClickAction=true
                    binding.mapview.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(item.latLonPoint.latitude ,item.latLonPoint.longitude),16f))
                    it.selectedPosition=position
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * One-shot, high-accuracy mode: each startLocation call (made in onResume) yields a single fix
     * through the listener installed in activate.
     */
    private val mlocationClient by lazy {
        AMapLocationClient(this).apply {
            setLocationOption(
                AMapLocationClientOption().apply {
                    isOnceLocation = true
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                }
            )
        }
    }
    /**
     * Only the reverse geocode callback drives behaviour: on success with a non-null formatted
     * address it runs doSearchQuery, and the address text itself is not used. A failure shows a
     * toast with the code.
     */
    private val geocoderSearch: GeocodeSearch by lazy {
        GeocodeSearch(this).apply {
            setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onGeocodeSearched(regeo: GeocodeResult?, rCode: Int) {
                    dismissLoading()
                    LogUtils.e(regeo,rCode)
                }
                override fun onRegeocodeSearched(regemap: RegeocodeResult?, rCode: Int) {
                    dismissLoading()
                    if(rCode==AMapException.CODE_AMAP_SUCCESS){
                        regemap?.regeocodeAddress?.formatAddress?.let {
                            doSearchQuery()
                        }
                    }else{
                        ToastUtils.showShort("网络连接异常，请检查网络设置($rCode)")
                    }
                }
            })
        }
    }
    /**
     * Set when input tips succeed, so the next camera finish skips geocoding; cleared by cancel,
     * moveMap and every camera finish.
     */
    var isInputKeySearch=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(true)
        binding.txtBack.setOnClickListener {
            finish()
        }
        // Returns the item at selectedPosition as extras "lat", "lng", "title" and "snippet"; an
        // empty list shows a toast and keeps the activity open.
        binding.imgSend.setOnClickListener {
            if(searchResultAdapter.data.size>0){
                var item=searchResultAdapter.getItem(searchResultAdapter.selectedPosition)
                var intent= Intent().run {
                    putExtra("lat",item.latLonPoint.latitude)
                    putExtra("lng",item.latLonPoint.longitude)
                    putExtra("title",item.title)
                    putExtra("snippet",item.snippet)
                }
                setResult(RESULT_OK,intent)
                finish()
            }else{
                ToastUtils.showShort("暂无可发送地点")
            }
        }
        // Leaves keyword mode and recentres on the last fix; moveMap also clears the search text.
        binding.txtCancel.setOnClickListener{
            isInputKeySearch=false
            mAmapLocation?.let { moveMap(it) }
            KeyboardUtils.hideSoftInput(it)
        }
        // Each change with non-blank trimmed text sends a new Inputtips request limited to the
        // city. Blank text, including the setText("") calls in moveMap and geoAddress, only hides
        // the cancel button.
        binding.editSearch.doOnTextChanged { text, start, count, after ->
            text.toString().trim().let {
                if(it.isNotEmpty()){
                    binding.txtCancel.visibility=View.VISIBLE
                    InputtipsQuery(it, city).apply {
                           cityLimit = true
                    }.also {
                        Inputtips(this, it).apply {
                            setInputtipsListener(object : Inputtips.InputtipsListener{

                                // On success the list is cleared and selection reset to 0, then
                                // one asynchronous POI search per tip appends its top hit. The
                                // size check below reads the list as it stands when this callback
                                // runs.
                                override fun onGetInputtips(tipList: MutableList<Tip>?, rCode: Int) {
                                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                                        isInputKeySearch=true
                                        searchResultAdapter.data.clear()
                                        searchResultAdapter.selectedPosition=0
                                        searchResultAdapter.notifyDataSetChanged()
                                        tipList?.forEach {
                                            LogUtils.e(it.getName(),it)
                                            tipToPoiSearch(it.getName())
                                        }
                                        if(searchResultAdapter.data.size>0){
                                            binding.mapview.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(searchResultAdapter.data[0].latLonPoint.latitude,searchResultAdapter.data[0].latLonPoint.longitude),16f))
                                            searchResultAdapter.selectedPosition=0
                                        }

                                    } else {
                                        ToastUtils.showShort("网络连接异常，请检查网络设置($rCode)")
                                    }
                                }
                            })
                            requestInputtipsAsyn()
                        }
                    }

                }else{
                    binding.txtCancel.visibility=View.GONE
                }
            }
        }

        // MapView needs onCreate forwarded before its map is used; the other lifecycle calls are
        // forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        binding.mapview.onCreate(savedInstanceState)
        val aMap=binding.mapview.map
        aMap?.apply{
            this.uiSettings.isZoomControlsEnabled=false
            this.uiSettings.isMyLocationButtonEnabled=true
            // Registering this activity as the location source is what makes the map call
            // activate.
            this.setLocationSource(this@LocationSendActivity)
            this.isMyLocationEnabled=true
            this.setMyLocationType(AMap.LOCATION_TYPE_LOCATE)
            this.setOnCameraChangeListener(object : AMap.OnCameraChangeListener{
                override fun onCameraChange(position: CameraPosition?) {
                }

                // Camera moves not flagged by the code start a reverse geocode and bounce the
                // centre pin. In every case the new target becomes searchLatlonPoint and both
                // flags are cleared.
                override fun onCameraChangeFinish(position: CameraPosition?) {
                    LogUtils.e(isItemClickAction,isInputKeySearch)
                    if(!isItemClickAction&&!isInputKeySearch){
                        geoAddress()
                        startJumpAnimation(aMap)
                    }
                    searchLatlonPoint=LatLonPoint(position!!.target.latitude,position.target.longitude)
                    isInputKeySearch=false
                    isItemClickAction=false
                }
            })
            // The pin can only be placed once the projection can map the camera target to screen
            // pixels.
            this.setOnMapLoadedListener {
                addMarkerInScreenCenter(aMap)
            }
        }
        binding.rvPot.run {
            layoutManager= LinearLayoutManager(context)
            adapter=searchResultAdapter
        }
    }


    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
        // Each resume requests one fresh fix.
        mlocationClient.startLocation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapview.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        binding.mapview.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapview.onDestroy()
        // Stops and destroys the location client as well as the map view.
        deactivate()
    }

    /**
     * Positioning by pixels keeps the marker fixed at that screen point while the map pans under
     * it. Anchor 0.5,0.5 centres the icon on the point, and z-index 1 draws it above lower
     * overlays.
     */
    private fun addMarkerInScreenCenter(aMap: AMap) {
        val screenPosition: Point =
            aMap.getProjection().toScreenLocation(aMap.getCameraPosition().target)
        val markerOptions: MarkerOptions = MarkerOptions()
            .anchor(0.5f, 0.5f).icon(
            BitmapDescriptorFactory.fromResource(
                R.drawable.purple_pin
            )
        )
        val marker = aMap.addMarker(markerOptions)
        marker.setPositionByPixels(screenPosition.x, screenPosition.y)
        marker.setZIndex(1f)
        locationMarker=marker
    }

    /**
     * 将输入提示转换成对应POI搜索结果到列表中
     * @param keyWord 搜索关键字
     */
    fun tipToPoiSearch(keyWord: String) {
        // Page size 1 means each tip contributes at most its top POI.
        val searchQuery = PoiSearch.Query(keyWord, "", city)
        searchQuery.setCityLimit(true)
        searchQuery.setPageSize(1)
        searchQuery.setPageNum(0)
        val poiSearch = PoiSearch(this, searchQuery)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener{

            override fun onPoiItemSearched(item: PoiItem?, rcode: Int) {
            }

            // Appends the first POI. When it is the first item in the list, the camera moves there
            // with isItemClickAction set, so that move does not start a nearby search.
            override fun onPoiSearched(result: PoiResult?, rcode: Int) {
                if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                    val pois = result?.pois
                    if(pois!!.size>0){
                        LogUtils.e(pois.size)
                        searchResultAdapter.addData(pois[0])
                        if(searchResultAdapter.data.size==1){
                            isItemClickAction=true
                            binding.mapview.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(pois[0].latLonPoint.latitude,pois[0].latLonPoint.longitude),16f))
                        }
                    }
                }
            }
        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * 搜索行为都是在当前选中地点周边进行，所以以地图中心为圆心
     * 指定item进行搜索
     */
    fun doSearchQuery() {
        // Does nothing until a centre is known from a camera finish or moveMap.
        if(searchLatlonPoint!=null){
            val poiSearch = PoiSearch(this@LocationSendActivity, query)
            poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener{

                override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
                }

                override fun onPoiSearched(poiResults: PoiResult?, p1: Int) {
                    if (p1 == AMapException.CODE_AMAP_SUCCESS) {
                        if (poiResults != null && poiResults.query != null) { // 搜索poi的结果
                            // Reference comparison with the lazy query instance.
                            if (poiResults.query == query) { // 是否是同一条
                                val poiItems: List<PoiItem>? = poiResults.pois
                                if(poiItems!=null&&poiItems.size>0){
                                    // Replaces the whole list and selects the first entry.
                                    searchResultAdapter.selectedPosition=0
                                    searchResultAdapter.setList(poiItems)
                                }else{
                                    ToastUtils.showShort("无搜索结果")
                                }
                            }
                        }else{
                            ToastUtils.showShort("无搜索结果")
                        }
                    }
                }
            })

            poiSearch.setBound(
                PoiSearch.SearchBound(
                    searchLatlonPoint,
                    1000,
                    true
                )
            ) // 设置搜索区域为以searchLatlonPoint为圆心，其周围1公里范围
            poiSearch.searchPOIAsyn()
        }
    }
    /**
     * 响应逆地理编码
     * 地图移动结束后触发
     * 经纬度转对应地址
     */
    fun geoAddress(){
        // Clearing the text fires the text listener with empty text, which hides the cancel
        // button.
        showLoading()
        binding.editSearch.setText("")
        LogUtils.e(searchLatlonPoint)
        searchLatlonPoint?.apply {
            // 200 m search radius using AMap coordinates; the result arrives in the geocoderSearch
            // listener.
            var regeocodeQuery=RegeocodeQuery(this,200f,GeocodeSearch.AMAP)
            geocoderSearch.getFromLocationAsyn(regeocodeQuery)
            dismissLoading()
        }?: dismissLoading()
    }



    /**
     * Animates the pin toward a point 125 dp above it and back. The interpolator rises from 0 to
     * 0.5 and returns to 0: for example, input 0.25 gives 0.5 - 2*0.0625 = 0.375, input 0.5 gives
     * 0.5, and input 1 gives 0.5 - sqrt(0.5*0.5) = 0. The pin therefore peaks about halfway,
     * roughly 62.5 dp up.
     */
    fun startJumpAnimation(aMap:AMap) {
        locationMarker?.let { marker->
            val markerLatlng: LatLng = marker.position
            val screenPosition: Point = aMap.getProjection().toScreenLocation(markerLatlng)
            // Screen y grows downward, so subtracting moves the target upward.
            screenPosition.y -= SizeUtils.dp2px(125f)
            val endLatLng: LatLng = aMap.getProjection().fromScreenLocation(screenPosition)
            val translateAnimation = TranslateAnimation(endLatLng)
            translateAnimation.setInterpolator { input ->
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
                } else {
                    (0.5f - Math.sqrt(
                        ((input - 0.5f) * (1.5f - input)).toDouble()
                    ))
                        .toFloat()
                }
            }
            translateAnimation.setDuration(600L)
            marker.setAnimation(translateAnimation)
            marker.startAnimation()
        }?: run {
            Log.e("ama", "screenMarker is null")
        }
    }



    /**
     * Handles every fix from the client; a null listener or location is ignored. Error code 0
     * stores the fix and city, feeds the map's location layer and recentres. Code 12 opens
     * GPSDialog, and any other code is only logged.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mlocationClient.setLocationListener {
            if(listener!=null&&it!=null){
                if(it.errorCode==0){
                    mAmapLocation=it
                    city=it.city
                    listener?.onLocationChanged(it)
                    moveMap(it)
                }else{
                    if(it.errorCode==12){
                        GPSDialog().show(supportFragmentManager,"gpsDialog")
                    }else{
                        LogUtils.e("定位失败, ErrCode:"+ it.errorCode+", errInfo:"+it.errorInfo)
                    }
                }
            }
        }
    }

    /**
     * Sets the search centre before moving the camera to zoom 16. It also clears isInputKeySearch,
     * so the camera finish that follows runs the reverse geocode and nearby search unless
     * isItemClickAction is set.
     */
    fun moveMap(amapLocation: AMapLocation){
        val curLatlng = LatLng(amapLocation.latitude, amapLocation.longitude)
        searchLatlonPoint=LatLonPoint(curLatlng.latitude,curLatlng.longitude)
        binding.mapview.map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                curLatlng,16f)
        )
        isInputKeySearch=false
        binding.editSearch.setText("")
    }

    /**
     * Called from onDestroy as well as by the map; it stops and destroys the shared lazy client.
     */
    override fun deactivate() {
        mlocationClient.stopLocation()
        mlocationClient.onDestroy()
    }

}
