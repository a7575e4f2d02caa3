/*
 * Builds the header for the classification goods list: a card holding a horizontal RecyclerView of
 * classification pages, with an indicator bound to that list. Every constructor inflates the same
 * layout and wires up the adapter and indicator, so setClassifyData works as soon as the view is
 * constructed. setClassifyData splits the list into pages of eight and hides the card and
 * indicator when they are not needed.
 */
package com.veltaza.module_shop.ui.sale_item.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltaza.module_shop.R
import com.veltaza.module_shop.ui.sale.view.HIndicators
import com.veltaza.module_shop.ui.sale_item.adapter.ClassificationGrAdapter
import com.veltaza.module_shop.ui.sale_item.bean.Classification
import com.veltaza.module_shop.ui.sale_item.bean.ClassificationBean

/**
 * 分类二级列表头部View
 */
class SaleItemHeaderView : LinearLayout {

    private lateinit var hIndicators: HIndicators
    private lateinit var cvClassify: CardView
    private lateinit var rvClassify: RecyclerView
    private lateinit var classificationGrAdapter: ClassificationGrAdapter

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context)
                .inflate(R.layout.layout_sale_item_header, this)

        cvClassify = findViewById<CardView>(R.id.cv_classify)!!
        hIndicators = findViewById<HIndicators>(R.id.hIndicator)!!
        rvClassify = findViewById<RecyclerView>(R.id.rv_classify)!!
        initRvClassifyView()
    }

    private fun initRvClassifyView() {
        // The adapter starts empty, and setClassifyData replaces its list later.
        classificationGrAdapter = ClassificationGrAdapter(ArrayList())
        // Pages scroll sideways, one adapter item per page.
        rvClassify.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvClassify.adapter = classificationGrAdapter
        hIndicators.bindRecyclerView(rvClassify)
    }

    fun setClassifyData(classification: List<Classification>?) {
        // Null or empty input hides both the card and the indicator and leaves the adapter's
        // previous list unchanged.
        if (classification.isNullOrEmpty()) {
            hIndicators.visibility = View.GONE
            cvClassify.visibility = View.GONE
            return
        }
        hIndicators.visibility = View.VISIBLE
        cvClassify.visibility = View.VISIBLE
        // Split the classifications into pages of 8 items each
        val classificationBeans: MutableList<ClassificationBean> = ArrayList<ClassificationBean>()
        var temp: MutableList<Classification> = ArrayList<Classification>()
        var i = 0
        val length = classification.size
        while (i < length) {
            temp.add(classification[i])
            // A full page is stored and a new list is started, so a stored page never receives
            // more items.
            if (temp.size == 8) {
                val classificationBean = ClassificationBean()
                classificationBean.classifications = temp
                classificationBeans.add(classificationBean)
                temp = java.util.ArrayList<Classification>()
            }
            i++
        }
        // Leftover items form a last, partial page, so 19 items give pages of 8, 8 and 3.
        if (temp.size > 0) {
            val classificationBean = ClassificationBean()
            classificationBean.classifications = temp
            classificationBeans.add(classificationBean)
        }
        // This holds whenever this line is reached, because non-empty input always yields at least
        // one page.
        if (classificationBeans.size > 0) {
            classificationGrAdapter.setList(classificationBeans)
        }
        // A single page, as with 1 to 8 items, hides the indicator while the card stays visible.
        if (classificationBeans.size <= 1) {
            hIndicators.visibility = View.GONE
        }
    }
}
