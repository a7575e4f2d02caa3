/*
 * Screen for adding a new shipping address or editing or deleting an existing one, acting as the
 * view half of an AddressCreateContract presenter pair. initUI reads the mode and any existing
 * address from the intent, fills the form when editing, and wires up the tag chips, region picker
 * and save button. It then asks the presenter for the region list, and onRegionSucc turns that
 * list into a picker dialog. The address field is state shared across the class: it is seeded from
 * the intent, overwritten by region picks, checked by checkInfo and read by getPrams and
 * deleteAddress. Presenter callbacks hide the loading state, show a toast and close the screen on
 * success.
 */
package com.veltaza.module_shop.ui.address

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.RegionEntity
import com.veltaza.library.dialog.RegionSelectDialog
import com.veltaza.library.net.HttpStatus
import com.veltaza.module_common.base.BaseActivity
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_common.utils.InputUtils
import com.veltaza.module_common.view.web.bean.AddressEntity
import com.veltaza.module_shop.R
import com.veltaza.module_shop.base.BaseInjectActivity
import com.veltaza.module_shop.dagger.component.BaseInjectComponent
import com.veltaza.module_shop.databinding.ActivityShopAddressCreateBinding

class ShopAddressCreateActivity :
    BaseInjectActivity<AddressCreatePresenter, AddressCreateContract.View>(),
    AddressCreateContract.View {

    /**
     * Assigned in getBindingRoot; every later view access goes through it, so touching it before
     * that call throws for an uninitialised lateinit.
     */
    private lateinit var binding: ActivityShopAddressCreateBinding
    //新增 0 编辑 1
    private var type: Int = 0

    //收货地址
    private var address: AddressEntity? = null

    /**
     * Stays null until onRegionSucc gets a non-empty list; the region row checks this null to
     * decide whether to reload the region list.
     */
    private var dialog: RegionSelectDialog? = null

    /**
     * Holds one of the TAG_ constants, or whatever value the edited address carried, and is sent
     * unchanged as the tag parameter.
     */
    private var tag: String? = TAG_DEF

    override fun inject(component: BaseInjectComponent) {
        component.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_shop_address_create
    }

    override fun getBindingRoot(): View? {
        binding = ActivityShopAddressCreateBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun bindView(bindSource: View) {
    }

    override fun config(config: BaseActivity.Config) {
    }

    override fun initUI() {
        // A missing extra gives 0, which is create mode.
        type = intent.getIntExtra("type", 0)
        // The cast is nullable, so a missing extra yields null; the edit branch below needs both
        // type 1 and a non-null address.
        address = intent.getSerializableExtra("address") as AddressEntity?
        binding.titleView.setOnIvLeftClickedListener { finish() }
        // Only the keyboard's Done action is consumed, by hiding the keyboard; any other action
        // returns false and gets default handling.
        binding.editAddressDetail.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    InputUtils.hideSoftInput(binding.editAddressDetail)
                    return@OnEditorActionListener true
                }
            }
            false
        })
        //编辑地址
        if (type == 1 && address != null) {
            //标题
            binding.titleView.setTitle("编辑收货地址")
            binding.titleView.setTvRight("删除地址")
            binding.titleView.setTvRightTitleColor(Color.parseColor("#FA5946"))
            binding.titleView.setOnTvRightClickedListener {
                DialogUtils.showConfirmDialog(context, "确定删除收货地址？", "确定", "取消") {
                    showLoading()
                    deleteAddress()
                }
            }
            //联系人
            binding.editName.setText(address!!.consignee)
            //手机号
            binding.editMobile.setText(address!!.phone)
            //地区
            val regionStr: String
            // Street is optional. For example, with province A, city B and area C, an empty street
            // gives "A B C"; a street D gives "A B C D".
            if (TextUtils.isEmpty(address!!.addrStreet)) {
                regionStr = address!!.addrProvince + ' ' + address!!.addrCity + ' ' + address!!.addrArea
            } else {
                regionStr =
                    address!!.addrProvince + ' ' + address!!.addrCity + ' ' + address!!.addrArea + ' ' + address!!.addrStreet
            }
            binding.tvRegion.text = regionStr
            //详细地址
            binding.editAddressDetail.setText(address!!.address)
            //地址标签
            setAddressTag(address!!.tag)
            //是否默认地址
            binding.toggleBtn.isChecked = ("1" == address!!.isDefault())
        } else {
            //标题
            binding.titleView.setTitle("新增地址")
        }
        // The three chips act as a single choice that can be cleared: tapping the selected chip
        // resets to TAG_DEF, and tapping another one switches to it. For example, with tag "1",
        // tapping home gives "0" and tapping company gives "2".
        binding.tvTagHome.setOnClickListener {
            if (TAG_HOME == tag) {
                setAddressTag(TAG_DEF)
            } else {
                setAddressTag(TAG_HOME)
            }

        }
        binding.tvTagCompany.setOnClickListener {
            if (TAG_COMPANY == tag) {
                setAddressTag(TAG_DEF)
            } else {
                setAddressTag(TAG_COMPANY)
            }
        }
        binding.tvTagSchool.setOnClickListener {
            if (TAG_SCHOOL == tag) {
                setAddressTag(TAG_DEF)
            } else {
                setAddressTag(TAG_SCHOOL)
            }
        }
        binding.llRegionSelect.setOnClickListener { v ->
            v.isEnabled = false
            // The row is disabled for 200 ms so rapid repeat taps are dropped.
            v.postDelayed({ v.isEnabled = true }, 200)
            // A null dialog means the region list has not arrived or came back empty, so the tap
            // starts another load instead of opening a picker.
            if (null != dialog) {
                dialog!!.show()
            } else {
                //没有加载到地址列表 重新加载地址列表
                presenter!!.getRegion()
                ToastUtils.showShort("数据异常请稍后再试")
            }
        }
        binding.tvSave.setOnClickListener { v ->
            v.isEnabled = false
            // The same 200 ms lock keeps a double tap from sending two submit requests.
            v.postDelayed({ v.isEnabled = true }, 200)
            submit()
        }
        // The region request starts last, so the picker exists only after the presenter calls
        // back.
        presenter!!.getRegion()
    }

    /**
     * All three chips are reset to gray first, then the matching one is highlighted. A null value,
     * TAG_DEF or an unknown value leaves every chip gray, but the value is still stored in the tag
     * field.
     */
    private fun setAddressTag(tag: String?) {
        this.tag = tag
        binding.tvTagHome.setBackgroundResource(R.drawable.bg_radius_empty_gray_x2dp)
        binding.tvTagCompany.setBackgroundResource(R.drawable.bg_radius_empty_gray_x2dp)
        binding.tvTagSchool.setBackgroundResource(R.drawable.bg_radius_empty_gray_x2dp)
        binding.tvTagHome.setTextColor(Color.parseColor("#999999"))
        binding.tvTagCompany.setTextColor(Color.parseColor("#999999"))
        binding.tvTagSchool.setTextColor(Color.parseColor("#999999"))
        if (null != tag) {
            when (tag) {
                TAG_HOME -> {
                    binding.tvTagHome.setBackgroundResource(R.drawable.bg_radius_blue_x2dp)
                    binding.tvTagHome.setTextColor(Color.parseColor("#FFFFFF"))
                }
                TAG_COMPANY -> {
                    binding.tvTagCompany.setBackgroundResource(R.drawable.bg_radius_blue_x2dp)
                    binding.tvTagCompany.setTextColor(Color.parseColor("#FFFFFF"))
                }
                TAG_SCHOOL -> {
                    binding.tvTagSchool.setBackgroundResource(R.drawable.bg_radius_blue_x2dp)
                    binding.tvTagSchool.setTextColor(Color.parseColor("#FFFFFF"))
                }
                else -> {
                }
            }
        }
    }

    //省市区数据加载回调
    override fun onRegionSucc(regionEntity: List<RegionEntity>?) {
        // A null or empty list leaves the dialog as it was.
        if (!regionEntity.isNullOrEmpty()) {
            // 如果有地址列表数据，就创建地址选择对话框
            dialog = RegionSelectDialog(context)
            dialog!!.setData(regionEntity)
            dialog!!.setOnRegionSelectedListener(RegionSelectDialog.OnRegionSelectedListener { province, city, area, street ->
                val region = province.regionName + " " + city.regionName + " " + area.regionName + " " + street.regionName
                binding.tvRegion.text = region
                // In create mode, address stays null until the first pick. Creating it here is
                // what lets the region check in checkInfo pass.
                if (address == null) {
                    address = AddressEntity()
                }
                address!!.setAddrProvince(province.regionName)
                address!!.setAddrCity(city.regionName)
                address!!.setAddrArea(area.regionName)
                address!!.setAddrStreet(street.regionName)
            })
        }
    }

    /**
     * The error is ignored; the dialog stays null, so the next tap on the region row retries.
     */
    override fun onRegionErr(message: String) {
    }

    //新增收货地址回调
    override fun onCreateCallback(status: HttpStatus, code: String, message: String) {
        handleAddressCreateOrEdit(status, message, "创建收货地址成功")
    }

    /**
     * Create and edit share this handler. On failure the screen stays open and shows the server's
     * message.
     */
    private fun handleAddressCreateOrEdit(status: HttpStatus, message: String?, succTips: String) {
        if (status === HttpStatus.SUCCESS) {
            dismissLoading()
            ToastUtils.showShort(succTips)
            finish()
        } else {
            dismissLoading()
            ToastUtils.showShort(message)
        }
    }

    //收货地址编辑回调
    override fun onEditCallback(status: HttpStatus, code: String, message: String) {
        handleAddressCreateOrEdit(status, message, "编辑收货地址成功")
    }

    //收货地址删除回调
    override fun onDeleteCallback(status: HttpStatus, code: String, message: String) {
        // Same success and failure flow as handleAddressCreateOrEdit, with its own success text.
        if (status === HttpStatus.SUCCESS) {
            dismissLoading()
            ToastUtils.showShort("地址删除成功")
            finish()
        } else {
            dismissLoading()
            ToastUtils.showShort(message)
        }
    }

    /**
     * Checks run in order and stop at the first failure, with a toast. The phone check tests only
     * for exactly 11 characters. The region check tests only that address is non-null, which an
     * edited address already satisfies.
     */
    private fun checkInfo(): Boolean {
        val name = binding.editName.text.toString()
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("联系人不能为空")
            return false
        }
        val phone = binding.editMobile.text.toString()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号码不能为空")
            return false
        }
        if (phone.length != 11) {
            ToastUtils.showShort("手机号码格式不正确")
            return false
        }
        if (address == null) {
            ToastUtils.showShort("所在区域不能为空")
            return false
        }
        val detailAddress = binding.editAddressDetail.text.toString()
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showShort("详细地址不能为空")
            return false
        }
        return true
    }

    /**
     * memberId comes from the session and is added after the form fields. addressId is added only
     * in edit mode, taken from the address passed in the intent.
     */
    private fun submit() {
        if (checkInfo()) {
            showLoading()
            val map = getPrams()
            map["memberId"] = Session.loginResult.memberId
            if (type == 1) {
                map["addressId"] = address!!.addressId
                presenter!!.editAddress(map)
            } else {
                presenter!!.createAddress(map)
            }
        }
    }

    private fun deleteAddress() {
        showLoading()
        // Only the id is sent to delete the address.
        val map: MutableMap<String, String?> = mutableMapOf()
        map["addressId"] = address!!.addressId
        presenter!!.deleteAddress(map)

    }

    /**
     * The region parts are read through address!!, so this runs only after checkInfo has confirmed
     * address is non-null. The country is fixed, and the default flag is sent as "1" or "0".
     */
    private fun getPrams(): MutableMap<String, Any?> {
        val consignee = binding.editName.text.toString() //联系人
        val phone = binding.editMobile.text.toString() //手机号
        val addrCountry = "中国"
        val addrProvince = address!!.addrProvince
        val addrCity = address!!.addrCity
        val addrArea = address!!.addrArea
        val addrStreet = address!!.addrStreet
        val addressStr = binding.editAddressDetail.text.toString()
        val isDefault = if (binding.toggleBtn.isChecked) "1" else "0"

        val map: MutableMap<String, Any?> = mutableMapOf()
        map["consignee"] = consignee
        map["phone"] = phone
        map["addrCountry"] = addrCountry
        map["addrProvince"] = addrProvince
        map["addrCity"] = addrCity
        map["addrArea"] = addrArea
        map["addrStreet"] = addrStreet
        map["address"] = addressStr
        map["tag"] = tag
        map["isDefault"] = isDefault
        return map
    }

    companion object {

        /**
         * These strings are the values stored in the tag field and sent as the tag parameter.
         */
        private const val TAG_DEF = "0"//无标签
        private const val TAG_HOME = "1" //家
        private const val TAG_COMPANY = "2" //公司
        private const val TAG_SCHOOL = "3" //学校

        /**
         * Opens the screen in create mode, with no address extra.
         */
        @JvmStatic
        fun startCreateAddressActivity(context: Context) {
            val intent = Intent(context, ShopAddressCreateActivity::class.java)
            intent.putExtra("type", 0)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startEditAddressActivity(context: Context, address: AddressEntity?) {
            val intent = Intent(context, ShopAddressCreateActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("address", address)
            context.startActivity(intent)
        }
    }
}
