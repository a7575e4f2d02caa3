/*
 * Binds AccountSetInfo items into new_msg_notify_item rows, where each row shows either a switch
 * or an enter button. Which control appears depends on the position and on matching the item name
 * against fixed strings. Toggling a switch reports the item and its new state through itemClick,
 * and tapping enter reports the item through intoPrivacy.
 */
package com.veltaza.module_mine.setting.view.itemview;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.veltaza.library.base.BaseRecyclerAdapter;
import com.veltaza.library.base.RecyclerViewHolder;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.setting.model.AccountSetInfo;

public class NewMsgNotifyPrivacyCommonAdapter extends BaseRecyclerAdapter<AccountSetInfo> {

  NewMsgNotifyAdapterInterface anInterface;

  public void setNewMsgNotifyAdapterInterface(NewMsgNotifyAdapterInterface newMsgNotifyAdapterInterface) {
    this.anInterface = newMsgNotifyAdapterInterface;
  }

  public NewMsgNotifyPrivacyCommonAdapter(Context context) {
    super(context);
  }

  @Override
  public int getItemLayoutId(int i) {
    return R.layout.new_msg_notify_item;
  }

  @Override
  protected void bindViewWithHolder(int i, RecyclerViewHolder recyclerViewHolder, AccountSetInfo accountSetInfo) {

    TextView tvName = ((TextView) recyclerViewHolder.itemView.findViewById(R.id.tv_name));
    Switch swich = (Switch) recyclerViewHolder.itemView.findViewById(R.id.swich);
    View viewLine = recyclerViewHolder.itemView.findViewById(R.id.view_line);
    View line = recyclerViewHolder.itemView.findViewById(R.id.line);
    LinearLayout iv_enter = ((LinearLayout) recyclerViewHolder.itemView.findViewById(R.id.iv_enter));
    TextView tv_language = (TextView) recyclerViewHolder.itemView.findViewById(R.id.tv_language);
    // Position 2 shows the line view instead of view_line, the last row shows neither, and every
    // other row shows view_line. If position 2 is also the last row, the first branch wins.
    if (i == 2) {
      line.setVisibility(View.VISIBLE);
      viewLine.setVisibility(View.GONE);
    } else if (i == getItems().size() - 1) {
      viewLine.setVisibility(View.GONE);
      line.setVisibility(View.GONE);
    } else {
      viewLine.setVisibility(View.VISIBLE);
      line.setVisibility(View.GONE);
    }
    // At position 2, or for "字号设置", only "接收语言和视频通话邀请通知" gets the switch. Elsewhere, every row
    // gets the switch except "清空聊天记录". Because equals is called on name, name must not be null.
    if (i == 2 || accountSetInfo.name.equals("字号设置")) {

      if (accountSetInfo.name.equals("接收语言和视频通话邀请通知")) {
        swich.setVisibility(View.VISIBLE);
        iv_enter.setVisibility(View.GONE);
      }else{
        swich.setVisibility(View.GONE);
        iv_enter.setVisibility(View.VISIBLE);
      }
    } else {
      if (accountSetInfo.name.equals("清空聊天记录")) {
        swich.setVisibility(View.GONE);
        iv_enter.setVisibility(View.VISIBLE);
      } else {
        swich.setVisibility(View.VISIBLE);
        iv_enter.setVisibility(View.GONE);
      }
    }
    // This check runs after the choice above, so "发送日志" gets the enter button wherever it sits.
    if (accountSetInfo.name.equals("发送日志")) {
      swich.setVisibility(View.GONE);
      iv_enter.setVisibility(View.VISIBLE);
    }
    tv_language.setText(accountSetInfo.language);
    // 设置开关的状态
    swich.setOnCheckedChangeListener(null);
    swich.setChecked(accountSetInfo.isChecked);
    tvName.setText(accountSetInfo.name);

    // A new listener is made on each bind so it captures the item now bound to this row.
    swich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (anInterface != null) {
          anInterface.itemClick(accountSetInfo, b);
        }
      }
    });
    iv_enter.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        if (anInterface != null) {
          anInterface.intoPrivacy(accountSetInfo);
        }
      }
    });
  }


  public interface NewMsgNotifyAdapterInterface {

    //开关
    void itemClick(AccountSetInfo accountSetInfo, boolean isCheck);

    //进入隐私页
    void intoPrivacy(AccountSetInfo accountSetInfo);
  }
}
