/*
 * Shows a wheel picker of BottomItemContract items passed in fragment arguments and reports the
 * confirmed choice through the activity-scoped BottomWheelViewModel. newInstance packs the items,
 * the starting index and a token into the argument Bundle. bindView reads them lazily, fills the
 * wheel and preselects the starting index if it is in range. On confirm, the dialog emits the
 * token paired with the chosen item, unless the token is blank, the index is unchanged, or no item
 * exists at that index, so listeners tell dialogs apart by token.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.veltaza.torrelia.aliyun_player.common.base.AlivcWheelDialogFragment
import com.veltaza.module_mine.R
import kotlinx.coroutines.launch

class BottomWheelDialog : AlivcWheelDialogFragment() {

    private val items: Array<BottomItemContract>? by lazy {
        // filterIsInstance drops any element that is not a BottomItemContract. A missing argument
        // leaves items null, and the wheel is then never filled.
        arguments?.getParcelableArray(ARG_ITEMS)?.filterIsInstance<BottomItemContract>()
            ?.toTypedArray()
    }
    /**
     * getInt returns 0 for an absent key, so this is null only when the arguments Bundle itself is
     * null.
     */
    private val initSelectIndex by lazy { arguments?.getInt(ARG_SELECTED_INDEX) }

    /**
     * Forms the first element of the emitted pair and tells the collector which caller opened this
     * dialog.
     */
    internal val token by lazy { arguments?.getString(ARG_TOKEN) }

    /**
     * Shared with the host activity, so a collector there can receive the pick after this dialog
     * has closed.
     */
    internal val actModel by activityViewModels<BottomWheelViewModel>()

    override fun bindView(view: View) {
        super.bindView(view)

        mTvRight?.apply {
            textSize = 17f
            setTextColor(context.resources.getColor(R.color.color_3E9DFF))
            text = "完成"
        }
        mTvTitle?.apply {
            text = "请选择"
        }
        mTvLeft?.apply {
            text = "取消"
        }
        items?.let { items ->
            mWheelView.refreshByNewDisplayedValues(items.map { it.displayName(requireContext()) }
                .toTypedArray())
            // An out-of-range start index is ignored, for example 5 with three items, and the
            // wheel keeps its default value.
            initSelectIndex?.takeIf { it in items.indices }?.let {
                mWheelView.value = it
            }
        }
        setWheelDialogListener(object : AlivcWheelDialogFragment.OnWheelDialogListener {
            override fun onClickLeft(dialog: DialogFragment?, value: String?) {
                // Cancel only closes the dialog and emits nothing.
                dismissAllowingStateLoss()
            }

            override fun onClickRight(dialog: DialogFragment?, value: String?) {
                dismissAllowingStateLoss()
                token?.takeIf { it.isNotBlank() }
                    ?.let { token ->
                        mWheelView.value.let { index ->
                            if (initSelectIndex == index) {
                                // This return leaves onClickRight, so confirming the starting item
                                // again emits nothing; for example, a dialog opened at index 1 and
                                // confirmed at 1 is silent.
                                return
                            }
                            // getOrNull gives null for an index with no item, and a null here
                            // skips the emit.
                            items?.getOrNull(index)
                        }?.let { contract ->
                            ProcessLifecycleOwner.get().lifecycleScope.launch {
                                // A MutableSharedFlow built with defaults has no replay, so this
                                // emit is lost if nobody is collecting. The process lifecycle
                                // scope lets the emit run after the dialog is dismissed.
                                actModel.selectedItem.emit(token to contract)
                            }
                        }
                    }
            }

            // Scrolling alone reports nothing; only the right button sends a choice.
            override fun onValueChanged(dialog: DialogFragment?, value: String?, index: Int) {
            }
        })
    }

    companion object {

        const val ARG_ITEMS = "arg_items"
        const val ARG_SELECTED_INDEX = "arg_selected_index"
        const val ARG_TOKEN = "arg_token"

        /**
         * A dialog built without this factory has no arguments, so items, token and the start
         * index are null and confirming emits nothing.
         */
        fun newInstance(
            items: Array<BottomItemContract>,
            selectedIndex: Int,
            token: String
        ): BottomWheelDialog {
            return BottomWheelDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArray(ARG_ITEMS, items)
                    putInt(ARG_SELECTED_INDEX, selectedIndex)
                    putString(ARG_TOKEN, token)
                }
            }
        }
    }
}
