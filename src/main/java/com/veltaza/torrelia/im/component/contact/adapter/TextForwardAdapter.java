/*
 * Binds each forward record into a row: a title built from the recipient count through the
 * sender_count string, the nickname list, and the content. The nickname list gets a " 等人" suffix
 * when there are more than five recipients. The last row also gets a 10dp bottom margin.
 */
package com.veltaza.torrelia.im.component.contact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.bean.ForwardEntity;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;

import java.util.List;

public class TextForwardAdapter extends BaseQuickAdapter<ForwardEntity, BaseViewHolder> implements IRefreshAdapter<ForwardEntity> {

    public TextForwardAdapter(List<ForwardEntity> data) {
        super(R.layout.item_text_forward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForwardEntity item) {
        // An empty peopleNum counts as 0. A non-numeric value makes parseInt throw
        // NumberFormatException.
        int size = TextUtils.isEmpty(item.getPeopleNum())?0:Integer.parseInt(item.getPeopleNum());

        String peopleNum = String.format(helper.itemView.getResources().getString(R.string.sender_count),size);

        helper.setText(R.id.tv_title, peopleNum);

        String nickNames ;
        // For example, peopleNum "8" appends the suffix, while "5" shows the list unchanged.
        if(size>5){
             nickNames =   StringUtil.orEmpty(item.getNickList()) + " 等人";
        }
        else{
              nickNames =  StringUtil.orEmpty(item.getNickList());
        }
        helper.setText(R.id.tv_nicks, nickNames);
        helper.setText(R.id.tv_content, StringUtil.orEmpty(item.getContent()));


        int adapterPosition = helper.getAdapterPosition();
        View view = helper.getView(R.id.layout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Compared against the current item count: with 3 items, only position 2 gets the 10dp
        // margin. Other rows are reset to 0, because a recycled holder may still carry the margin.
        if (adapterPosition == getItemCount() - 1) {
            layoutParams.bottomMargin = dp_10;
        }else{
            layoutParams.bottomMargin = 0;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Computed once per adapter instance, when the adapter is constructed.
     */
    private int dp_10 = ScreenUtils.dip2px(10);

}
