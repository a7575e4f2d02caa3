/*
 * Screen for creating or editing an album: it collects a name, price, intro text and cover image
 * and passes them to AddAlbumViewModel.commitInfos. If the intent carries a MyAlbumBean under
 * "myAlbumBean", the form is prefilled. Saving then asks for confirmation and submits that album's
 * id with type 2; otherwise it submits an empty id with type 1. The save button's alpha doubles as
 * its enabled state: 1f means active, and onClick ignores taps at any other alpha. Picked cover
 * images are compressed and handed to requestVM.loadImage, and a dataSuccess event closes the
 * screen.
 */
package com.veltaza.module_live.activity.album

import android.graphics.BitmapFactory
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.veltaza.library.util.GlideUtils
import com.veltaza.module_common.dialog.DynamicImagViewDialog
import com.veltaza.module_common.dialog.SingleContentTipsDialog
import com.veltaza.module_common.utils.BitmapUtils
import com.veltaza.module_common.utils.TakePictureUtils
import com.veltaza.module_live.R
import com.veltaza.module_live.databinding.ActivityAddAlbumBinding
import com.veltaza.module_live.model.response.MyAlbumBean
import com.veltaza.module_live.model.request.AddAlbumReq
import com.veltaza.module_live.viewmodel.request.AddAlbumViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CancelAdapt
import java.io.File

@AndroidEntryPoint
class AddAlbumActivity :
    Hilt_AddAlbumActivity<AddAlbumViewModel, ActivityAddAlbumBinding>(R.layout.activity_add_album),
    CancelAdapt {
    private val requestVM: AddAlbumViewModel by viewModels()
    /**
     * Null means create mode. It is set only in initUI from the intent extra and decides which
     * save path onClick takes.
     */
    private var myAlbumBean: MyAlbumBean? = null

    override fun initViewModel() {
        binding?.vm = requestVM
    }

    override fun initUI() {
        binding.titleView.setIvLeftBg(R.drawable.ic_common_back)
        // The cast throws if the extra under this key is some other Serializable type.
        intent.getSerializableExtra("myAlbumBean")?.let {
            myAlbumBean = it as MyAlbumBean
        }
        afterTextChanged(binding.editName)
        afterTextChanged(binding.editPrice)
        // isCare is not defined in this class; when it is true, only the name hint changes.
        if (isCare){
            binding.editName.hint = "请输入名称最多8个字"
        }
        if (myAlbumBean != null) {
            // The text watchers are attached above, before this prefill, so these setText calls
            // already run them and a non-empty name enables saving.
            binding.editName.setText(myAlbumBean?.albumName!!)
            binding.editPrice.setText(myAlbumBean?.payAmount!!)
            binding.etInr.setText(myAlbumBean?.albumIntro!!)

            GlideUtils.loadImage(myAlbumBean?.albumCover,binding?.ivAdd)
            // A fresh request carrying only the existing cover, so the addAlbumReq observer and
            // the text watchers see a non-null albumCover.
            requestVM.addAlbumReq?.value = AddAlbumReq()
            requestVM.addAlbumReq?.value?.albumCover = myAlbumBean?.albumCover
            binding.tvSave.alpha = 1f
            binding.tvSave.text = "修改"
            binding.titleView.setTitle("修改专辑")
            // The counter reads as the intro length over 50, e.g. a 12-character intro shows
            // "12/50".
            binding.tvSignNum.text="${myAlbumBean?.albumIntro?.length}/50"
            if (TextUtils.isEmpty(myAlbumBean?.albumCover)) {
                binding.tvUpdata.visibility = View.GONE
            } else {
                binding.tvUpdata.visibility = View.VISIBLE
                GlideUtils.loadImage(myAlbumBean?.albumCover,binding?.ivAdd)
            }
        }
        binding.ivAdd.setOnClickListener { onClick(it) }
        binding.tvSave.setOnClickListener { onClick(it) }
    }

    override fun initData() {
        requestVM.getAlbumRateConfig()
        // A successful submit hides the loading indicator and then closes the screen.
        requestVM.dataSuccess?.observe(this) {
            dismissLoading()
            finish()
        }
        requestVM.dataFail?.observe(this) {

        }
        // Save dims to 0.5 only when the cover is null and both name and price are empty. For
        // example, a cover with empty fields still gives 1f.
        requestVM.addAlbumReq?.observe(this) {
            if (it.albumCover == null && binding.editName.text.toString().length == 0 &&
                binding.editPrice.text.toString().length == 0
            ) {
                binding.tvSave.alpha = 0.5f
            } else {
                binding.tvSave.alpha = 1f
            }
        }

        requestVM.configLiveData?.observe(this) {
            binding.tvRemark.text = it?.albumExplanationText
        }
        // Keeps the intro counter in step with each edit using the same "n/50" format.
        binding.etInr.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                binding.tvSignNum.text="${s.length}/50"
            }

        })
        setEditTextHintWithSize()
    }

    /**
     * Attaches a watcher to the given field. On every change it checks both name and price, not
     * only the edited field. It dims save only when both are empty and the request LiveData, its
     * value or its cover is null; each early return skips the final 1f.
     */
    fun afterTextChanged(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (binding.editName.text.toString().length == 0 &&
                    binding.editPrice.text.toString().length == 0
                ) {
                    if (requestVM.addAlbumReq == null) {
                        binding.tvSave.alpha = 0.5f
                        return
                    } else if (requestVM.addAlbumReq?.value == null) {
                        binding.tvSave.alpha = 0.5f
                        return
                    } else if (requestVM.addAlbumReq?.value?.albumCover == null) {
                        binding.tvSave.alpha = 0.5f
                        return
                    }
                }
                binding.tvSave.alpha = 1f
            }
        })
    }

    fun setEditTextHintWithSize() {
        // The hint is built as a span so it always renders at 14sp, whatever text size the field
        // uses.
        val ss = SpannableString("请输入价格")   //定义hint的值
        val ass = AbsoluteSizeSpan(14, true) //设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.editPrice.hint = SpannedString(ss)
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.ivAdd -> chooseImgOrVideo()
            R.id.tv_save -> {
                // Blocks submission while the button is dimmed.
                if (binding.tvSave.alpha != 1f) return
                if (myAlbumBean == null) {
                    // Create path: there is no album id yet, and type 1 marks a new album.
                    commitInfo("",1)
                } else {
                    showTipDialog()
                }
            }
        }
    }
    /**
     * Reads the three fields at call time; the id is empty for a new album and the existing id for
     * an edit.
     */
    private fun commitInfo(id: String?,type:Int){
        requestVM.commitInfos(id,
            binding.editName.text.toString(),
            binding.editPrice.text.toString(), binding.etInr.text.toString(),type
        )
    }
    /**
     * Only onConfirm submits the edit; cancelling leaves the form as it is.
     */
    private fun showTipDialog(){
        val singleTipsDialog =
            SingleContentTipsDialog(this,"确认修改专辑信息吗？")
        singleTipsDialog.setSingleTipsListener(object :
            SingleContentTipsDialog.OnSingleTipsListener {
            override fun onConfirm() {
                commitInfo(myAlbumBean?.id,2)
            }

            override fun onCancel() {
            }

        })
        singleTipsDialog.show()
    }
    /**
     * 选择图片或视频
     */
    private fun chooseImgOrVideo() {
        val dialog = DynamicImagViewDialog(this)
        dialog.setTextMsg("从手机相册中选", "拍照")
        // Type 0 opens the gallery for a single pick without a camera option; any other value
        // opens the camera limited to images. Both send their result to loadImage.
        dialog.setDynamicImagViewDialogInterface { type ->
            if (type == 0) {
                TakePictureUtils.getInstance()
                    .setSelectMultiple(false).setCamera(false)
                    .openGallery(this) {
                        loadImage(it)

                    }
            } else {
                TakePictureUtils.getInstance()
                    .setChooseMode(SelectMimeType.ofImage())
                    .openCamera(this) {
                        loadImage(it)

                    }
            }
        }
        dialog.show()
    }

    /**
     * Uses only the first selected item. It previews the original path with Glide, decodes it to a
     * bitmap and compresses it into a new file through BitmapUtils. It then uploads that file
     * under its own name and shows tvUpdata.
     */
    private fun loadImage(it: java.util.ArrayList<LocalMedia>?) {
        var file = File(it?.get(0)?.realPath)
        GlideUtils.loadImage(it?.get(0)?.realPath,binding?.ivAdd)
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        file = BitmapUtils.compressImage(bitmap)
        val imageName = file.getName()
        requestVM.loadImage(imageName,file)
        binding.tvUpdata.visibility = View.VISIBLE
    }

}
