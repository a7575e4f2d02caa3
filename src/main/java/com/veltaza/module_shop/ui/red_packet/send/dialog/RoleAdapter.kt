/*
 * Lists each ReceiveRole as a checkbox and copies the checkbox state into that role's isSelect
 * flag, so the list itself holds the selection that the dialog reads on confirm. Row views are
 * recycled, and their ItemViewMediator is kept in the view's tag.
 */
package com.veltaza.module_shop.ui.red_packet.send.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import com.veltaza.module_common.module.ReceiveRole
import com.veltaza.module_shop.R

class RoleAdapter(val context: Context, val list: List<ReceiveRole>) : BaseAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): ReceiveRole {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder = if (convertView == null) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_dialog_red_packet_type_select, parent, false)
            ItemViewMediator(view)
        } else {
            convertView.tag as ItemViewMediator
        }
        val item = getItem(position)

        // A recycled view still carries the previous row's listener. Without clearing it, setting
        // isChecked would write into the previous item's isSelect.
        holder.cb?.setOnCheckedChangeListener(null)
        holder.cb?.isChecked = item.isSelect
        holder.cb?.text = item.receiveRoleName
        holder.cb?.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isSelect = isChecked
        }


        return holder.root
    }

    /**
     * Stores itself in root's tag, which getView casts back when convertView is reused.
     */
    class ItemViewMediator(val root: View) {
        val cb: CheckBox = root.findViewById<CheckBox>(R.id.rb_txt)!!
        init {
            root.tag = this
        }
    }

}
