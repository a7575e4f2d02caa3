/*
 * Binds each address to a row: consignee, phone, a one-line address and a default badge.
 */
package com.veltaza.module_shop.ui.address.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.view.web.bean.AddressEntity;
import com.veltaza.module_shop.R;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {

    public AddressListAdapter(List<AddressEntity> list) {
        super(R.layout.adapter_shop_address_list, list);

    }

    @Override
    protected void convert(BaseViewHolder holder, AddressEntity item) {
        holder.setText(R.id.tv_receive_name, item.getConsignee());
        holder.setText(R.id.tv_mobile, item.getPhone());

        String addressStr = "";

        // With a null street, province, city, area and detail are joined by single spaces; with a
        // street, it sits between area and detail.
        if (item.getAddrStreet() == null) {
            addressStr = item.getAddrProvince() + " " + item.getAddrCity() + " " + item.getAddrArea() + " " + item.getAddress();
        } else {
            addressStr = item.getAddrProvince()
                    + " " + item.getAddrCity() +
                    " " + item.getAddrArea() +
                    " " + item.getAddrStreet() +
                    " " + item.getAddress();

        }


        holder.setText(R.id.tv_address_detail,addressStr);

        // The badge shows only when isDefault() returns the string "1"; calling equals on the
        // literal also covers a null flag.
        holder.setVisible(R.id.tv_default, "1".equals(item.isDefault()));


    }
}
