/*
 * Shows a list of languages with one checkbox per row. A click on an unselected row clears the
 * isMultilingual flag on every item, sets it on that row, reports the item to the registered
 * interface and redraws the whole list, so the clicked row becomes the only selected one.
 */
package com.veltaza.module_mine.setting.view.itemview;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.veltaza.library.base.BaseRecyclerAdapter;
import com.veltaza.library.base.RecyclerViewHolder;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.setting.model.AccountSetInfo;

/**
 * 多语言
 */

public class MultilingualAdapter extends BaseRecyclerAdapter<AccountSetInfo> {

  MultilingualAdapterInterface anInterface;

  MultilingualOnClickListener multilingualOnClickListener = new MultilingualOnClickListener();

  public void setAccountSetAdapterInterface(MultilingualAdapterInterface multilingualAdapterInterface) {
    anInterface = multilingualAdapterInterface;
  }

  public MultilingualAdapter(Context context) {
    super(context);
  }

  @Override
  public int getItemLayoutId(int i) {
    return R.layout.multilingual_item;
  }

  @Override
  protected void bindViewWithHolder(int position, RecyclerViewHolder recyclerViewHolder, AccountSetInfo accountSetInfo) {
    TextView tvName = ((TextView) recyclerViewHolder.itemView.findViewById(R.id.tv_name));
    CheckBox checkBox = ((CheckBox) recyclerViewHolder.itemView.findViewById(R.id.checkbox));
    View lineView = recyclerViewHolder.itemView.findViewById(R.id.line_view);
    // The last row hides its divider. With three items, position 2 hides it and positions 0 and 1
    // show it.
    if (position == getItems().size() - 1) {
      lineView.setVisibility(View.GONE);
    } else {
      lineView.setVisibility(View.VISIBLE);
    }
    tvName.setText(accountSetInfo.language);
    // The checkbox follows the model flag, not its own toggle. Clicking an already-checked box
    // unchecks it on screen, but the flag stays true and the redraw checks it again.
    checkBox.setChecked(accountSetInfo.isMultilingual);
    checkBox.setOnClickListener(multilingualOnClickListener);
    checkBox.setTag(R.id.click_tag, accountSetInfo);

  }


  class MultilingualOnClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      if (v.getTag(R.id.click_tag) != null
          && v.getTag(R.id.click_tag) instanceof AccountSetInfo
          && anInterface != null) {
        AccountSetInfo accountSetInfo = (AccountSetInfo) v.getTag(R.id.click_tag);
        // Clicking the already-selected row changes no flags but still calls itemClick.
        if (!accountSetInfo.isMultilingual) {
          for (AccountSetInfo accountSetInfo1 : getItems()) {
            accountSetInfo1.isMultilingual = false;
          }
          accountSetInfo.isMultilingual = true;
        }
        anInterface.itemClick(accountSetInfo);
        // A full redraw is needed because the previously selected row's checkbox must be unchecked
        // as well.
        notifyDataSetChanged();
      }
    }
  }

  public interface MultilingualAdapterInterface {
    void itemClick(AccountSetInfo accountSetInfo);
  }
}
