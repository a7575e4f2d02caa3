/*
 * Holds the state of a screen for appealing a flagged artwork: the item read from SavedStateHandle
 * under "violation_complaint", the typed reason and the chosen images. The add and remove methods
 * publish a new list, so collectors of selectedImgs see every change. submit compresses the
 * current images on IO, uploads them, then hands the returned strings to submitAppeal, which sends
 * them with the reason through the repository and emits the result on submitEvent. Upload
 * subscriptions are kept so onCleared can dispose them.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.entity.LocalMedia
import com.veltaza.library.factory.FileFactory
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.network.method.UPLoadFileHttpMethod
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem
import com.veltaza.module_mine.ui.creator.credit.model.ViolationComplaintSubmitResp
import com.veltaza.module_mine.ui.creator.credit.net.param.AddOriginalVodAppealParam
import com.veltaza.module_mine.ui.creator.credit.repository.CreditRepo
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import top.zibin.luban.Luban

/**
 * 作品违规投诉ViewModel
 */
class ArtworkViolationComplaintViewModel @Inject constructor(
    private val repo: CreditRepo,
    private val stateHandle: SavedStateHandle
) : ViewModel() {

    // 违规作品数据
    private val violationItem = stateHandle.get<ArtworkViolationItem>("violation_complaint")

    // 作品id
    private val vodId = violationItem?.vodId

    // 作品标题
    val vodTitle = violationItem?.title

    // 投诉理由
    val reason = MutableStateFlow("")

    //投诉凭证的id
    private val violationId = violationItem?.complaintsId

    // 释放相关资源
    private val disposables = mutableListOf<Disposable>()

    // 已选择的图片
    val selectedImgs = MutableStateFlow<List<LocalMedia>>(emptyList())

    fun removeItem(item: LocalMedia?) {
        // The list is copied before it is changed, so the list already published to collectors is
        // never modified in place.
        val glImages = selectedImgs.value.toMutableList()
        // remove returns false when the item is not in the list, and then no new value is
        // published.
        if (glImages.remove(item)) {
            selectedImgs.value = glImages
        }
    }

    // 添加单个图片
    fun addItem(item: LocalMedia) {
        val glImages = selectedImgs.value.toMutableList()
        glImages.add(item)
        selectedImgs.value = glImages
    }

    // 添加多个图片
    fun addItems(images: ArrayList<LocalMedia>) {
        val glImages = selectedImgs.value.toMutableList()
        glImages.addAll(images)
        selectedImgs.value = glImages
    }

    // 提交申诉事件
    val submitEvent = MutableSharedFlow<ApiStatus<ViolationComplaintSubmitResp>>()

    // 压缩并上传图片后提交申诉
    fun submit(context: Context, showLoading: () -> Unit, dismissLoading: () -> Unit) {
        viewModelScope.launch {
            // After this call, each exit path calls dismissLoading: compression failure, upload
            // error, a non-zero upload status, and every result of the appeal request.
            showLoading()

            // selectedImgs is a StateFlow that never completes, so only its current list is taken;
            // later changes to the list do not compress or upload again.
            val images = selectedImgs.take(1)
                .map { list ->
                    Luban.with(context)
                        .setTargetDir(FileFactory.getPictureDir(context).path)
                        .load(list.map { UriUtils.uri2File(Uri.parse(it.path)) })
                        .get()
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // catch only sees errors thrown upstream, such as during file conversion or
                    // compression; the flow then ends without a value, so neither the upload nor
                    // the appeal runs.
                    ToastUtils.showShort("压缩失败：$it")
                    dismissLoading()
                }
            images.collectLatest {
                // With no images, the appeal is still sent, with an empty image array.
                if (it.isNullOrEmpty()) {
                    submitAppeal(dismissLoading, emptyArray())
                } else {
                    // A status of 0 marks a successful upload, and its data array becomes the
                    // image references of the appeal.
                    UPLoadFileHttpMethod.getInstance().getOssUploads(it, "complain")
                        ?.doOnError {
                            ToastUtils.showShort("网络异常，请重试")
                            dismissLoading()
                        }
                        ?.subscribe({ result ->
                            if (result.status == 0) {
                                submitAppeal(dismissLoading, result.data)
                            } else {
                                ToastUtils.showShort(result.message)
                                dismissLoading()
                            }
                        }, {})
                        ?.also {
                            // The subscription is kept so that an upload still running when the
                            // ViewModel is cleared is disposed.
                            disposables.add(it)
                        }
                }
            }
        }
    }

    private fun submitAppeal(dismissLoading: () -> Unit, data: Array<String>) {
        viewModelScope.launch {
            // The image references are joined with commas, so ["a", "b"] is sent as "a,b".
            // violationId and vodId are null when the saved state had no item.
            repo.addOriginalVodAppeal(
                AddOriginalVodAppealParam(
                    reason.value, data.joinToString(",") { it }, violationId, vodId
                )
            ).collectLatest {
                if (it is ApiStatus.Success) {
                    ToastUtils.showShort("提交成功")
                }
                dismissLoading()
                // A MutableSharedFlow created with no replay or buffer drops the value when
                // nothing is collecting; otherwise emit suspends until the collectors have
                // received it.
                submitEvent.emit(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Coroutines in viewModelScope are cancelled by the framework, but the Rx subscriptions
        // must be disposed here.
        disposables.forEach { it.dispose() }
    }
}
