/*
 * Renders each ClassificationBean as a row holding a GridView whose tiles come from a nested
 * ClassificationAdapter built over that bean's classifications, and sizes the grid to match.
 */
package com.veltaza.module_shop.ui.sale_item.adapter;

import android.view.ViewGroup;
import android.widget.GridView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.sale_item.bean.ClassificationBean;

import java.util.List;

public class ClassificationGrAdapter extends BaseQuickAdapter<ClassificationBean, BaseViewHolder> {
    public ClassificationGrAdapter(List<ClassificationBean> data) {
        super(R.layout.item_classifycation, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClassificationBean classificationBean) {
        LogUtils.e(classificationBean.getClassifications());
        GridView gridView = baseViewHolder.getView(R.id.gv_classify);
        // A null or empty list skips all setup, so the grid keeps whatever adapter and size its
        // view already had.
        if (classificationBean.getClassifications() != null && classificationBean.getClassifications().size() > 0) {
            ClassificationAdapter classifyItemAdapter = new ClassificationAdapter(classificationBean.getClassifications(), getContext());
            gridView.setAdapter(classifyItemAdapter);
            ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height depends on the whole adapter: two or more rows always give 166dp; a single
            // row gives 166dp with five or more tiles and 75dp with four or fewer, e.g. three
            // tiles give 75dp.
            if (getData().size() > 1) {
                layoutParams.height = SizeUtils.dp2px(166);
            } else {
                if (classificationBean.getClassifications().size() > 4) {
                    layoutParams.height = SizeUtils.dp2px(166);
                } else {
                    layoutParams.height = SizeUtils.dp2px(75);
                }
            }
        }
    }
}
