/*
 * Shows a bank selection list built from pinyin-wrapped bank entries and provides sticky section
 * headers keyed on each entry's first character. The caller supplies the list through
 * setCnPinyinList and a tap callback through setOnClickListener. Each row binds the bank's display
 * name and logo. A tap hands the row's position and bank entry back to the callback. Header ids
 * and header text both come from the same getFirstChar value, so rows with equal first characters
 * share one header.
 */
package com.veltaza.module_mine.ui.wallet.cardAdapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.ui.mvp.modle.BankListEntity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.cn.CNPinyin;
import com.veltaza.module_mine.ui.wallet.stickyheader.StickyHeaderAdapter;

import java.util.List;

public class BankCardListAdapter extends RecyclerView.Adapter<BankCardHolder> implements StickyHeaderAdapter<HeaderHolder> {

    /**
     * Stays null until setCnPinyinList is called. Until then getItemCount reports 0, so no binding
     * methods run.
     */
    private List<CNPinyin<BankListEntity.ListBean>> cnPinyinList;
    /**
     * Must be set before any row can be tapped, because the click listener calls it without a null
     * check.
     */
    private OnClickItem onClickItem;

    @Override
    public int getItemCount() {
        if (cnPinyinList != null) {
            return cnPinyinList.size();
        }
        return 0;
    }

    @Override
    public BankCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BankCardHolder holder, final int position) {
        final BankListEntity.ListBean contact = cnPinyinList.get(position).data;
        LogUtils.e("aaaaaaaaaaaa", "pppppppppppppppppppppppppp");
        // tv_name is set from the bank name first and then overwritten by the address name when
        // that is non-empty. For example, a bank name "A" with address name "B" displays "B".
        if (!TextUtils.isEmpty(contact.getBankName())) {
            holder.tv_name.setText(contact.getBankName());
        }

        if (!TextUtils.isEmpty(contact.getBankAddressName())) {
            holder.tv_name.setText(contact.getBankAddressName());
        }

        // An empty or null logo URL hides the image view instead of loading nothing into it.
        if (TextUtils.isEmpty(contact.getBankLogo())) {
            holder.iv_header.setVisibility(View.GONE);
        } else {
            holder.iv_header.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadImg(holder.iv_header,contact.getBankLogo());
        }

        // A new listener is attached on each bind and captures this bind's position and entry, so
        // the callback receives the values from the most recent bind.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem.onLickItem(position,contact);
            }
        });
    }


    @Override
    public long getHeaderId(int childAdapterPosition) {
        // The first character is widened to a long, so all rows starting with the same character
        // produce the same header id.
        return cnPinyinList.get(childAdapterPosition).getFirstChar();
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder headerHolder, int childAdapterPosition) {
        headerHolder.tv_header.setText(String.valueOf(cnPinyinList.get(childAdapterPosition).getFirstChar()));
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_header, parent, false));
    }

    /**
     * Only stores the reference and triggers no refresh, so the caller must notify the adapter
     * after replacing the list.
     */
    public void setCnPinyinList(List<CNPinyin<BankListEntity.ListBean>> cnPinyinList) {
        this.cnPinyinList = cnPinyinList;
    }

    public interface OnClickItem {

        public void onLickItem(int posiotn, BankListEntity.ListBean listBean);

    }

    public void setOnClickListener(OnClickItem onClickListener) {
        this.onClickItem = onClickListener;
    }
}
