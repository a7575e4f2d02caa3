/*
 * Shows one place on an AMap map from intent extras and offers navigation there through an
 * external map app. onCreate reads latitude, longitude, buildingName and address, fills the two
 * text views, centers the map on a red marker and wires a ChoiceDialog with three map choices.
 * Each choice builds an app deep link when that app's package is installed, or a web URL
 * otherwise, and launches it with ACTION_VIEW. The lifecycle overrides forward to the MapView, and
 * gaoDeToBaidu shifts coordinates for the Baidu web link.
 */
package com.veltaza.torrelia.im.component.location

import aegon.chrome.base.PackageUtils
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.torrelia.im.databinding.ActivityLocationShowBinding
import com.veltaza.module_common.dialog.choice.ChoiceDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationShowActivity : Hilt_LocationShowActivity() {
    lateinit var binding: ActivityLocationShowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras default to 0.0, so a caller that omits them gets the point at 0,0 rather
        // than an error.
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        val buildingName = intent.getStringExtra("buildingName")
        val address = intent.getStringExtra("address")
        // Zoom 15 with zero tilt and bearing, centered on the target point; it is applied only
        // once the map exists further down.
        val update =
            CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(latitude, longitude), 15f, 0f, 0f))

        binding.imgBack.setOnClickListener { finish() }
        binding.txtNav.setOnClickListener {
            // A fresh dialog is built on each click, and each item dismisses it after the launch
            // attempt, whether or not the launch worked.
            val dialog = ChoiceDialog()
            dialog.addItem("百度地图") {
                // gaoDeToBaidu always returns an array, so the !! never throws; index 0 holds the
                // shifted longitude and index 1 the shifted latitude.
                val lat_lon = gaoDeToBaidu(longitude, latitude)!!
                val uri: Uri = if (PackageUtils.isPackageInstalled(dialog.context, "com.baidu.BaiduMap")) {
                    Uri.parse("baidumap://map/direction?destination=latlng:${latitude},${longitude}|name:${Uri.encode(buildingName)}&mode=driving")
                } else {
                    // The web link writes latitude before longitude, so the converted pair is read
                    // as [1] then [0].
                    Uri.parse("http://api.map.baidu.com/marker?location=${lat_lon[1]},${lat_lon[0]}&title=${Uri.encode(buildingName)}&content=${Uri.encode(address)}&output=html")
                }
                // startActivity throws if no app can handle the URI; the failure is caught and
                // only a toast is shown.
                kotlin.runCatching {
                    dialog.startActivity(Intent(Intent.ACTION_VIEW,uri))
                }.onFailure {
                    ToastUtils.showShort("导航失败")
                }
                dialog.dismiss()
            }

            dialog.addItem("高德地图") {
                val uri: Uri = if (PackageUtils.isPackageInstalled(dialog.context, "com.autonavi.minimap")) {
                    Uri.parse("amapuri://route/plan/?dlat=${latitude}&dlon=${longitude}&dname=${Uri.encode(buildingName)}&dev=0&t=0")
                } else {
                    // This web marker URL takes longitude first, unlike the app link above, which
                    // names dlat and dlon separately.
                    Uri.parse("https://uri.amap.com/marker?position=${longitude},${latitude}&name=${Uri.encode(buildingName)}")
                }
                kotlin.runCatching {
                    dialog.startActivity(Intent(Intent.ACTION_VIEW,uri))
                }.onFailure {
                    ToastUtils.showShort("导航失败")
                }
                dialog.dismiss()
            }

                dialog.addItem("腾讯地图"){
                    val uri: Uri = if (PackageUtils.isPackageInstalled(dialog.context, "com.tencent.map")) {
                        Uri.parse("qqmap://map/routeplan?type=drive&from=我的位置&fromcoord=CurrentLocation&to=${Uri.encode(buildingName)}&tocoord=${latitude},${longitude}&referer=YOUR_TENCENT_MAP_KEY")
                    } else {
                        // Fields inside the marker parameter are separated by semicolons and
                        // colons, so address and name are encoded to keep their own characters
                        // from breaking that format.
                        Uri.parse("https://apis.map.qq.com/uri/v1/marker?marker=coord:${latitude},${longitude};addr:${Uri.encode(address)};title:${Uri.encode(buildingName)}&referer=YOUR_TENCENT_MAP_KEY")
                    }
                    try {
                        dialog.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                uri
                            )
                        )
                    } catch (e: Exception) {
                        ToastUtils.showShort("导航失败")
                    }
                    dialog.dismiss()
            }
            dialog.show(supportFragmentManager, "map")
        }

        binding.txtBuildingName.text = buildingName
        binding.txtAddress.text = address
        // MapView needs its lifecycle calls forwarded, starting here before the map is read;
        // onResume, onPause, onSaveInstanceState and onDestroy follow below.
        binding.mapview.onCreate(savedInstanceState)
        val aMap = binding.mapview.map
        // If the map is null, nothing is drawn and only the two texts show.
        aMap?.apply {
            moveCamera(update)
            // clear runs after the camera move and before the marker is added, so this single
            // marker is the only one on the map.
            clear()
            addMarker(
                MarkerOptions().position(
                    LatLng(
                        latitude,
                        longitude
                    )
                ).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
            )
            uiSettings.apply {
                isZoomControlsEnabled = true
                isZoomGesturesEnabled = true
                isScrollGesturesEnabled = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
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
        // The map view is torn down before the activity's own teardown.
        binding.mapview.onDestroy()
        super.onDestroy()
    }

    /**
     * 高德坐标系->百度坐标系
     */
    fun gaoDeToBaidu(gd_lon: Double, gd_lat: Double): DoubleArray? {
        val bd_lat_lon = DoubleArray(2)
        // PI here is pi times 3000/180, not pi itself; it scales the values fed to sin and cos.
        val PI = 3.14159265358979324 * 3000.0 / 180.0
        val x = gd_lon
        val y = gd_lat
        // Treats the input as a Cartesian point: radius z and angle theta get small sine and
        // cosine perturbations, then the point is rebuilt and offset by fixed amounts. For 0,0, z
        // is 0 and theta is 0.000003, so the result is 0.0065, 0.006.
        val z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI)
        val theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI)
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006
        return bd_lat_lon
    }
}
