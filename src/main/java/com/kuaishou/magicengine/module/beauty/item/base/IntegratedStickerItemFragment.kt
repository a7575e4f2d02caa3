/*
 * Base fragment for a sticker page. It inflates a view binding, lays a five-column grid on its
 * RecyclerView and passes a new item adapter to the subclass's requestData. The adapter reports
 * taps through the ItemClickCallback this fragment implements, and both callbacks go to the
 * subclass's onEffectClicked. The binding exists from onCreateView, but the adapter is set only in
 * onViewCreated.
 */
package com.kuaishou.magicengine.module.beauty.item.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.kuaishou.magicengine.databinding.FragmentIntegratedStickerItemBinding

/**
 * Sticker page: a grid of sticker items. Subclasses fill it in requestData and handle taps in
 * onEffectClicked.
 */
abstract class IntegratedStickerItemFragment : Fragment(), IntegratedBeautyItemAdapter.ItemClickCallback {

    protected var mAdapter: IntegratedBeautyItemAdapter? = null
    /**
     * Reading this before onCreateView throws, since it is lateinit.
     */
    protected lateinit var mViewBinding: FragmentIntegratedStickerItemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = FragmentIntegratedStickerItemBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.beautifyRecyclerView.layoutManager = GridLayoutManager(activity, 5)
        // With no item animator, item updates redraw without the default change animation.
        mViewBinding.beautifyRecyclerView.itemAnimator = null
        mAdapter = IntegratedBeautyItemAdapter(this)
        mViewBinding.beautifyRecyclerView.adapter = mAdapter
        // requestData runs after the adapter is attached to the list and receives the same adapter
        // that mAdapter holds.
        requestData(mAdapter)
    }

    abstract fun requestData(adapter: IntegratedBeautyItemAdapter?)

    abstract fun onEffectClicked(viewInfo: ItemViewInfo, index: Int)

    override fun onItemClick(viewInfo: ItemViewInfo, index: Int) {
        onEffectClicked(viewInfo, index)
    }

    /**
     * A second tap on the chosen sticker applies it again.
     */
    override fun onItemLevelClick(viewInfo: ItemViewInfo, index: Int) {
        onEffectClicked(viewInfo, index)
    }
}
