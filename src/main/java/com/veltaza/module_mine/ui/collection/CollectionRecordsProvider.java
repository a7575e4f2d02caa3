/*
 * Binds each collection record to a list row. The row shows the bill channel as the name, the
 * creation time reformatted as month and day plus hour and minute, and the bill amount after a
 * yuan sign.
 */
package com.veltaza.module_mine.ui.collection;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.ui.mvp.modle.QrCodeBean;
import com.veltaza.module_mine.R;

import java.util.List;

public class CollectionRecordsProvider extends BaseQuickAdapter<QrCodeBean.ListBean, BaseViewHolder> {

    public CollectionRecordsProvider(int layoutResId, List<QrCodeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QrCodeBean.ListBean data) {

        TextView name = baseViewHolder.findView(R.id.coolection_records_name);
        TextView time = baseViewHolder.findView(R.id.coolection_records_time);
        TextView price = baseViewHolder.findView(R.id.coolection_records_price);

        if(data!=null){

            name.setText(data.getBillChannel());

            // The time view is only written when the value has the shape yyyy-MM-dd HH:mm:ss,
            // which becomes MM月dd日, three spaces, then HH:mm, dropping the year and seconds. Any
            // other shape leaves the time view as it was.
            String[] datas = data.getCreateDate().split(" ");
            if(datas.length==2){

                String[] data1 = datas[0].split("-");
                String[] data2 = datas[1].split(":");
                if(data1.length==3 && data2.length ==3){

                    time.setText(data1[1]+"月"+data1[2]+"日"+"   "+data2[0]+":"+data2[1]);

                }
            }

            price.setText("￥"+data.getBillMoney());

        }

    }
}
