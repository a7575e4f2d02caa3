/*
 * Shows the details of a single bill entry. startActivity packs a BillBillPageModel.ListBean into
 * the intent under "item", and initView reads it back to fill the text views and the icon.
 * bindView finds those views and initView uses them, so binding must happen before initView runs.
 * The icon follows the bill type, the income/expense label and sign follow its parity, and the
 * balance line is prefixed with "¥". No presenter is created, so the screen shows only what the
 * intent carries.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltaza.library.util.StringUtil;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.BillBillPageModel;
import com.veltaza.module_mine.R;

public class BillDetailsTwoActivity extends BaseMvpActivity implements TitleView.OnIvLeftClickedListener {
    private TitleView title_view;
    private ImageView iv_icon;
    private TextView hbsr;
    private TextView je;
    private TextView lx;
    private TextView sj;
    private TextView jyddh;
    private TextView ye;
    private TextView tv_jfh;
    private TextView tv_description;

    /**
     * The item travels as a Serializable extra that initView reads back with getSerializableExtra,
     * so both sides must keep the "item" key.
     */
    public static void startActivity(Context context , BillBillPageModel.ListBean item) {
        Intent starter = new Intent(context, BillDetailsTwoActivity.class);
        starter.putExtra( "item" , item );
        context.startActivity( starter );
    }

    private BillBillPageModel.ListBean item;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_details_two;
    }

    @Override
    protected void creatPresent() {


    }

    @Override
    protected void initView() {
        super.initView();
        // The intent must carry this extra; without it, item is null and the first access below
        // throws.
        item = ((BillBillPageModel.ListBean) getIntent().getSerializableExtra( "item" ));
        title_view.setTitle( "零钱明细");
        title_view.setOnIvLeftClickedListener(this);
        // Bill types are grouped onto five icons, and 16, 17 and any unlisted type all show er_sk.
        switch (item.getBillType()){
            case 1:
            case 11:
            case 14:
            case 13:
                iv_icon.setImageResource(R.mipmap.xf_icon);
                break;
            case 2:
            case 10:
            case 5:
            case 6:
            case 7:
                iv_icon.setImageResource(R.mipmap.cztx_icon);
                break;
            case 3:
            case 4:
            case 12:
                iv_icon.setImageResource(R.mipmap.hb);
                break;
            case 9:
            case 8:
                iv_icon.setImageResource(R.mipmap.czmd_icon);
                break;
            case 15:
                iv_icon.setImageResource(R.mipmap.icon_app_logo);
                break;
            case 16:
            case 17:
                iv_icon.setImageResource(R.mipmap.er_sk);
                break;
            default:
                iv_icon.setImageResource(R.mipmap.er_sk);
                break;
        }
        hbsr.setText(item.getBillChannel());
        // This uses the same parity rule as the list rows: even types read as income with "+", and
        // odd types as expense with "-". The amount text itself is shown unchanged in both cases.
        if(item.getBillType() % 2 == 0) {
            lx.setText( "收入" );
            tv_jfh.setText( "+" );
            je.setText( item.getBillMoney() );
        } else {
            lx.setText( "支出" );
            tv_jfh.setText( "-" );
            je.setText( item.getBillMoney() );

        }
        sj.setText( item.getCreateDate() );
        jyddh.setText( item.getOrderNo() );
        // The balance goes to StringUtil.orEmptyHolder with "0" as the placeholder and is then
        // prefixed with "¥".
        ye.setText( "¥" + StringUtil.orEmptyHolder( item.getNowBalance(), "0" ) );
        // The channel text is shown twice, once in hbsr and once in the description line.
        tv_description.setText(item.getBillChannel());
    }

    @Override
    public void onIvLeftClicked() {
        finish();
    }

    @Override
    public void bindView(View bindSource) {
        title_view = (TitleView) bindSource.findViewById( R.id.title_view );
        iv_icon = (ImageView) bindSource.findViewById( R.id.iv_icon );
        hbsr = (TextView) bindSource.findViewById( R.id.hbsr );
        je = (TextView) bindSource.findViewById( R.id.je );
        lx = (TextView) bindSource.findViewById( R.id.lx );
        sj = (TextView) bindSource.findViewById( R.id.sj );
        jyddh = (TextView) bindSource.findViewById( R.id.jyddh );
        ye = (TextView) bindSource.findViewById( R.id.ye );
        tv_jfh = (TextView) bindSource.findViewById( R.id.tv_jfh );
        tv_description = (TextView) bindSource.findViewById(R.id.tv_description);
    }
}
