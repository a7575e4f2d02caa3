/*
 * Adapts a list of input actions to an AdapterView such as a grid, with one cell per action
 * showing its icon and title. Count, item and id all come straight from the list, and the id is
 * the position.
 */
package com.veltaza.torrelia.im.component.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.veltaza.torrelia.im.component.chat.bean.InputActionBean
import com.veltaza.torrelia.im.databinding.NimActionsItemLayoutBinding

/** One page of the chat's action panel: each cell shows an action's icon and title. */
class ActionsGridviewAdapter(private val context: Context, private val actions: List<InputActionBean>) : BaseAdapter() {

    override fun getCount(): Int = actions.size

    override fun getItem(position: Int): Any = actions[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is re-bound instead of re-inflated. Both paths set the icon and
        // title, so a reused cell does not keep the previous action.
        val binding = convertView?.let { NimActionsItemLayoutBinding.bind(it) }
            ?: NimActionsItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        val action = actions[position]
        binding.imageView.setImageResource(action.iconResId)
        binding.textView.text = action.title
        return binding.root
    }
}
