/*
 * Full-screen dialog showing what the user received from a red packet. The constructor stores the
 * packet details and the Snatch result, then builds the views. initViews sizes the window to the
 * screen and fills in the sender's name and the amount. It also shows the info text only for the
 * MiaoDou account type. Close dismisses the dialog; the record link dismisses it and opens the
 * record screen with both objects as extras.
 */
package com.veltaza.torrelia.im.component.redPacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewKt;

import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.redPacket.recoed.P2PRedPacketRecordActivity;
import com.veltaza.module_common.bean.RedEnvelopesType;
import com.veltaza.module_common.ui.mvp.modle.RedPacketDetailResult;
import com.veltaza.module_common.ui.mvp.modle.RedPacketInfoFriend;
import com.veltaza.module_common.ui.mvp.modle.Snatch;

public class RedPacketNormalResultDialog extends Dialog {
    private Context mContext;

    TextView tvSendMember;// 某某的红包
    TextView tvMoney;// 金额
    TextView tvInfo;// 详情
    TextView tvRecord;// 查看领取记录
    ImageView iv_close;

    private RedPacketDetailResult redPacketInfoFriend;
    private Snatch redInfo;

    RedPacketResultDialogInterface dialogInterface;

    public interface RedPacketResultDialogInterface {

        void intoShop(RedPacketInfoFriend redPacketInfoFriend);// 进入商店

    }



    public RedPacketNormalResultDialog(Context context, RedPacketDetailResult redPacketInfoFriend, Snatch redInfo) {
        super(context, R.style.AddressPickerStyle);
        this.mContext = context;

        this.redPacketInfoFriend = redPacketInfoFriend;
        // redInfo must be assigned before initViews, because initData reads its amount.
        this.redInfo = redInfo;


        initViews();
    }

    private void initViews() {
        setContentView(R.layout.red_packet_nomal_result_dialog);

        Window window = getWindow();
        //获取屏幕宽、高用
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER); //设置窗口显示位置
        wl.width = dm.widthPixels;
        wl.height = dm.heightPixels;
        window.setAttributes(wl);

        iv_close = findViewById(R.id.iv_close);// 关闭
        tvSendMember = findViewById(R.id.tv_send_name);// 某某的红包
        tvMoney = findViewById(R.id.tv_money);// 金额
        tvInfo = findViewById(R.id.tv_info);// 详情
        tvRecord = findViewById(R.id.tv_red_packet_record);// 查看领取记录

        initData(redPacketInfoFriend);

        setListener();
    }


    private void initData(RedPacketDetailResult redPacketInfoFriend) {
        tvSendMember.setText(redPacketInfoFriend.getSendMemberName() + "的红包");
        // The tag name is appended to the format string itself, so amount 5 with tag name T prints
        // "5T". getAmount must return an integer type for %d, and a '%' in the tag name would be
        // read as a format specifier.
        tvMoney.setText(String.format("%d" + redPacketInfoFriend.getTagName(), redInfo.getAmount()));
        // true makes the view VISIBLE and false makes it GONE, so the info line takes no space for
        // other account types.
        ViewKt.setVisible(tvInfo, redPacketInfoFriend.getAccountType() == RedEnvelopesType.MiaoDou);
    }

    private void setListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入领取记录界面
                dismiss();
                Intent intent = new Intent(mContext, P2PRedPacketRecordActivity.class);
                intent.putExtra("redPacketInfoFriend", redPacketInfoFriend);
                intent.putExtra("redinfo", redInfo);
                mContext.startActivity(intent);

            }
        });
    }


    public void setOpenRedPacketDialogInterface(RedPacketResultDialogInterface packetDialogInterface) {
        this.dialogInterface = packetDialogInterface;
    }

}
