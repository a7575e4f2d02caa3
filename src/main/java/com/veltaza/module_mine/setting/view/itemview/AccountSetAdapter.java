/*
 * Binds AccountSetInfo items into account_set_item rows. Each row shows the item name and, at
 * fixed positions, a separator; at position 2 it also shows a tip read from a per-member
 * preference. Clicks go through one shared listener, which reads the bound item back from the
 * row's click_tag and hands it to the registered interface.
 */
package com.veltaza.module_mine.setting.view.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veltaza.library.base.BaseRecyclerAdapter;
import com.veltaza.library.base.RecyclerViewHolder;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.setting.model.AccountSetInfo;

public class AccountSetAdapter extends BaseRecyclerAdapter<AccountSetInfo> {

  AccountSetAdapterInterface anInterface;

  /**
   * One listener is shared by every row and tells rows apart only by the tag set during binding,
   * so a recycled row reports whichever item was bound to it last.
   */
  AccountOnClickListener accountOnClickListener = new AccountOnClickListener();

  public void setAccountSetAdapterInterface(AccountSetAdapterInterface accountSetAdapterInterface) {
    anInterface = accountSetAdapterInterface;
  }

  public AccountSetAdapter(Context context) {
    super(context);
  }

  @Override
  public int getItemLayoutId(int i) {
    return R.layout.account_set_item;
  }

  @Override
  protected void bindViewWithHolder(int position, RecyclerViewHolder recyclerViewHolder, AccountSetInfo accountSetInfo) {
    TextView tvName = ((TextView) recyclerViewHolder.itemView.findViewById(R.id.tv_name));
    recyclerViewHolder.itemView.findViewById(R.id.view_line);
    View line = recyclerViewHolder.itemView.findViewById(R.id.line);
    TextView tv_tips = (TextView) recyclerViewHolder.itemView.findViewById(R.id.tv_tips);
    // These positions are fixed, so changing the order or count of the items given to the adapter
    // moves both these separators and the tip below.
    if (position == 0 || position == 2 || position == 3 || position == 6) {
      line.setVisibility(View.VISIBLE);
    } else {
      line.setVisibility(View.GONE);
    }
    tvName.setText(accountSetInfo.name);
    recyclerViewHolder.itemView.setOnClickListener(accountOnClickListener);
    recyclerViewHolder.itemView.setTag(R.id.click_tag, accountSetInfo);
    if (position == 2) {
      tv_tips.setVisibility(View.VISIBLE);
      // The key joins the member id with a suffix, so each logged-in member has a separate flag. A
      // login result must exist whenever position 2 is bound.
      boolean isCare = PreferenceUtils.getBoolean(Session.INSTANCE.getLoginResult().memberId + "key_care");
      if (isCare) {
        tv_tips.setText("已开启");
      } else {
        tv_tips.setText("未开启");
      }
    } else {

      // Hiding the tip here is needed because a recycled row that was position 2 would otherwise
      // keep showing it.
      tv_tips.setVisibility(View.GONE);
    }
  }


  class AccountOnClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      // Clicks do nothing until an interface is set.
      if (v.getTag(R.id.click_tag) != null
          && v.getTag(R.id.click_tag) instanceof AccountSetInfo
          && anInterface != null) {
        anInterface.itemClick((AccountSetInfo) v.getTag(R.id.click_tag));
      }
    }
  }

  public interface AccountSetAdapterInterface {
    void itemClick(AccountSetInfo accountSetInfo);
  }
}
