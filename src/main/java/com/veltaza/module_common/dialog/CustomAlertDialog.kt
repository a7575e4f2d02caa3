/*
 * List-style alert dialog whose rows come from addItem. Rows are added to an adapter created when
 * the dialog is built. In onCreate, the layout is narrowed and the adapter is attached to a
 * vertical list. Tapping a row runs its action and closes the dialog through the adapter callback.
 */
package com.veltaza.module_common.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.veltaza.module_common.R
import com.veltaza.module_common.databinding.DialogCustomBinding

class CustomAlertDialog constructor(context: Context) :
    AlertDialog(context, R.style.dialog_default_style) {
    /**
     * The adapter exists from construction, so addItem works before show triggers onCreate.
     */
    private val customAdapter:CustomAdapter = CustomAdapter(mutableListOf(),object :AlertDialogDismiss{
            override fun callDismiss() {
                dismiss()
            }
        })

    private val context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCustomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val alertDialogLayout = binding.easyAlertDialogLayout
        val layoutParams: ViewGroup.LayoutParams = alertDialogLayout.layoutParams
        val layoutParams2= layoutParams
        // For example, a 1080 px screen at density 3 gives 1080 - 288 = 792 px.
        layoutParams2.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(96F)
        //设为container宽度屏幕宽度-两侧各48dp
        alertDialogLayout.layoutParams = layoutParams2


        //列表使用纵向线性布局并绑定适配器
        val listView = binding.easyDialogListView
        listView.layoutManager = LinearLayoutManager(listView.context)
        listView.adapter = customAdapter
    }

    fun addItem(itemText:String,icon:Int,listener: () -> Unit){
        // addData appends the row and notifies the adapter, so rows added after the dialog is
        // shown also appear.
        customAdapter.addData(CustomBean(itemText,icon,listener))
    }
}
