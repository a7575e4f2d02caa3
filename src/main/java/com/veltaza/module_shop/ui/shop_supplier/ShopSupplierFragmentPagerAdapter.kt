/*
 * A ViewPager2 adapter whose pages live in the parent fragment's child fragment manager and
 * lifecycle. The page count equals the size of the Bundle list copied at construction.
 */
package com.veltaza.module_shop.ui.shop_supplier

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veltaza.module_shop.ui.sale.SaleFragment
import com.veltaza.module_shop.ui.sale_item.SaleItemFragment

/**
 * 第一页为 SaleFragment，其余为 SaleItemFragment，每页参数取自 data
 */
class ShopSupplierFragmentPagerAdapter(fragment: Fragment, data: List<Bundle>?) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    private val data = mutableListOf<Bundle>()

    init {
        this.data.clear()
        // A null or empty list leaves the copy empty, so the pager shows no pages.
        if (!data.isNullOrEmpty()) {
            this.data.addAll(data)
        }
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = if (position == 0) {
            SaleFragment()
        } else {
            SaleItemFragment()
        }
        fragment.arguments = data[position]
        return fragment
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
