/*
 * Shows search keywords as chips plus a fold control, choosing the layout from each entity's item
 * type. A chip tap hands its word to the callback; a control tap flips the requested hot word
 * count, swaps the arrow icon and hands the new count on so the caller can reload. The count lives
 * in hostsSize, shared by every control row, and starts folded at 8.
 */
package com.veltaza.module_shop.ui.sale_search.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.sale_search.bean.ShopKeywordEntity;

import java.util.ArrayList;

public class SearchAdapter extends BaseMultiItemQuickAdapter<ShopKeywordEntity, BaseViewHolder> {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_CONTROL = 1;

    public SearchAdapter() {
        super(new ArrayList<>());
        addItemType(TYPE_NORMAL, R.layout.item_sele_search);
        addItemType(TYPE_CONTROL, R.layout.item_sele_search_fold);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopKeywordEntity shopKeywordEntity) {
        switch (shopKeywordEntity.getItemType()) {
            case TYPE_NORMAL:
                helper.setText(R.id.txt_chip, shopKeywordEntity.getWordName());
                helper.getView(R.id.txt_chip).setOnClickListener(v -> {
                    // The callback is optional; with none set, chip taps do nothing.
                    if (callBack != null) {
                        callBack.click(shopKeywordEntity.getWordName());
                    }
                });
                break;
            case TYPE_CONTROL:
                // Toggle between folded (8) and expanded (40) hot word count
                helper.getViewOrNull(R.id.img_fold).setOnClickListener(v -> {
                    // Any value other than 8 falls to the else branch and resets to 8, so the
                    // first tap goes 8 to 40 and the next back to 8.
                    if (hostsSize == 8) {
                        hostsSize = 40;
                        helper.setImageResource(R.id.img_fold, R.drawable.ic_up);
                    } else {
                        hostsSize = 8;
                        helper.setImageResource(R.id.img_fold, R.drawable.ic_down);
                    }
                    if (callBack != null) {
                        callBack.control(hostsSize);
                    }
                });

                break;

        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    CallBack callBack;

    public interface CallBack {
        void click(String tag);

        void control(int size);
    }

    int hostsSize = 8;
}
