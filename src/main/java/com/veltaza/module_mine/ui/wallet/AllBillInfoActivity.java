/*
 * Bill detail screen that binds its views and fills them with fixed literal texts in initView. It
 * creates no presenter and reads nothing from its intent. The back icon simply finishes the
 * activity.
 */
package com.veltaza.module_mine.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baoyachi.stepview.VerticalStepView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;

/**
 * 描述：账单详情
 */
public class AllBillInfoActivity extends BaseMvpActivity implements TitleView.OnIvLeftClickedListener {

    private TitleView title_view;
    private ImageView lxtb;
    private TextView lxbt;
    private TextView zje;
    private TextView txje;
    private TextView fwf;
    private TextView sqsj;
    private TextView dzsj;
    private VerticalStepView vs_bz;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_bill_info;
    }

    @Override
    protected void creatPresent() {
    }

    @Override
    protected void initView() {
        super.initView();

        // Every value below is a literal; initView depends on bindView having set these fields
        // first.
        title_view.setTitle("账单详情");
        title_view.setOnIvLeftClickedListener(this);
        lxtb.setImageResource(R.mipmap.icon_app_logo);
        lxbt.setText("零钱提现-到支付宝(130****8888)");
        zje.setText("108.00");
        txje.setText("¥108.00");
        fwf.setText("¥0.10");
        sqsj.setText("2020-05-08");
        dzsj.setText("2020-05-08");
    }

    @Override
    public void onIvLeftClicked() {
        // Unlike the add-card screen, back only calls finish, with no IntentUtil step.
        finish();
    }

    @Override
    public void bindView(View view) {
        // Maps layout ids to fields; no click listeners are attached here.
        title_view = view.findViewById(R.id.title_view);
        lxtb = view.findViewById(R.id.lxtb);
        lxbt = view.findViewById(R.id.lxbt);
        zje = view.findViewById(R.id.zje);
        txje = view.findViewById(R.id.txje);
        fwf = view.findViewById(R.id.fwf);
        sqsj = view.findViewById(R.id.sqsj);
        dzsj = view.findViewById(R.id.dzsj);
        vs_bz = view.findViewById(R.id.vs_bz);
    }

}
