/*
 * Collects and validates the fields of an album form, attaches an uploaded cover image, and sends
 * the result to the repository as a create or an edit. loadImage must run first: its upload
 * callback creates the shared AddAlbumReq in addAlbumReq and stores the returned cover path.
 * commitInfos rejects any submission until that cover is present. It then checks the name and
 * price, writes the form values into that same request object and picks createAlbum or modifyAlbum
 * by type. Outcomes reach the screen through dataSuccess, dataFail and centred long toasts, and
 * getAlbumRateConfig publishes its result through configLiveData.
 */
package com.veltaza.module_live.viewmodel.request

import android.util.Log
import android.view.Gravity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.base.net.HttpResult
import com.veltaza.library.base.net.SimpleSubscriber
import com.veltaza.module_common.network.BaseAndroidViewModel
import com.veltaza.module_common.network.method.UPLoadFileHttpMethod
import com.veltaza.module_live.model.AlbumRateConfigBean
import com.veltaza.module_live.model.request.AddAlbumReq
import com.veltaza.module_live.viewmodel.repository.AddAlbumRepository

import java.io.File

import javax.inject.Inject

class AddAlbumViewModel @Inject constructor(private val addAlbumRepository: AddAlbumRepository) :
    BaseAndroidViewModel() {
    var lifecycleOwner: LifecycleOwner? = null
    val dataSuccess = MutableLiveData<Boolean>()
    val dataFail = MutableLiveData<Boolean>()
    val addAlbumReq = MutableLiveData<AddAlbumReq>()
    val configLiveData = MutableLiveData<AlbumRateConfigBean>()
    var count  : MutableLiveData<Int> = MutableLiveData()
    /**
     * 提交数据
     */
    fun commitInfos(id : String?,name: String, price: String, inr: String,type : Int) {
        // Each failed check sets dataFail to false, shows a toast and returns before anything is
        // sent.
        if (name.isEmpty()) {
            dataFail.value = false
            ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER,0,0).show("请填写专辑名称")
            return
        }
        if (price.isEmpty()) {
            dataFail.value = false
            ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER,0,0).show("请填写专辑价格")
            return
        }

        // A request object exists only after a cover upload succeeds, so this check also enforces
        // that loadImage ran first.
        if (addAlbumReq.value == null || addAlbumReq.value?.albumCover!!.isEmpty()) {
            dataFail.value = false
            ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER,0,0).show("请上传专辑图片")
            return
        }
        //秒豆价格需要在1万~2亿之间
        if(price.toLong() < 10000 || price.toLong() > 200000000){
            // The range is inclusive, so 10000 and 200000000 pass while 9999 fails.
            dataFail.value = false
            ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER,0,0).show("请输入1万-2亿之间的秒豆价格")
            return
        }

        // These writes mutate the object already held by addAlbumReq in place, so the same
        // instance goes to the repository.
        addAlbumReq.value?.albumName = name
        addAlbumReq.value?.albumIntro = inr
        addAlbumReq.value?.payAmount = price
        addAlbumReq.value?.id = id
        // Only type 1 creates; any other value edits the album identified by id.
        if(type == 1) {
            createAlbum()
        }else{
            modifyAlbum()
        }
    }

    fun loadImage(fileName: String, file: File) {
        UPLoadFileHttpMethod.getInstance().toolOssUpload(object : SimpleSubscriber<HttpResult<String?>?>(null, false) {
                override fun onNext(stringHttpResult: HttpResult<String?>?) {
                    super.onNext(stringHttpResult)
                    // dataFail is reset on every upload response, including a null one.
                    dataFail.setValue(false)
                    if (null == stringHttpResult) {
                        return
                    }
                    if (stringHttpResult.status == 0) {
                        // The request is created on first successful upload, and later uploads
                        // only replace its cover.
                        if (addAlbumReq.value == null) addAlbumReq.setValue(AddAlbumReq())
                        addAlbumReq.value?.albumCover = stringHttpResult.data
                    } else {
                        ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER,0,0).show(stringHttpResult.message)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER,0,0).show(t.message)
                }
            }, fileName, file, true, "album")
    }
    fun createAlbum(){
        enqueueData({
            // This requires addAlbumReq to be non-null, which commitInfos guarantees before
            // calling here.
            addAlbumRepository.createAlbum(addAlbumReq.value!!)
        },{
            dataSuccess.value = true
            ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER,0,0).show("保存成功")
        })
    }
    fun modifyAlbum(){
        enqueueData({
            addAlbumRepository.modifyAlbum(addAlbumReq.value!!)
        },{
            dataSuccess.value = true
            ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER,0,0).show("修改成功")
        })
    }


    fun getAlbumRateConfig(){
        enqueueData({
            addAlbumRepository.getAlbumRateConfig()
        },{
            Log.e("getAlbumRateConfig：","$it")
            // Only the data part of the response is published to observers.
            configLiveData.value = it.data

        })
    }

}
