/*
 * Hosts the my-shop screen: a title bar, a ViewPager of tab pages fed by SectionsPagerAdapter and
 * linked to a TabLayout, and a floating button for creating a shop. The floating button checks the
 * session's login result and either shows the real-name prompt built in goReal or routes to the
 * shop type selection page. Both the title's left icon and the back key go through toMainActivity,
 * which opens the main route and finishes this activity.
 */
package com.veltaza.module_shop.ui.shop_my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.base.gm.BaseGmMVVMActivity;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.shop_my.adapter.SectionsPagerAdapter;
import com.therouter.TheRouter;

/**
 * 我的店铺
 */
public class MyShopActivity extends BaseGmMVVMActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, ahead of any content view being set.
        StatusBarUtil.setImmersiveStatusBar(this,true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setTitle("我的店铺");
        titleView.setOnIvLeftClickedListener(this::toMainActivity);

        // 1.创建适配器对象 传入参数 管理器
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        // 2.绑定适配器
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);

        // isCare comes from the base activity; when true the tabs scroll horizontally instead of
        // using the default fixed mode.
        if (isCare){
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // Tab count and titles come from the pager's adapter once the tabs are linked to it.
        tabs.setupWithViewPager(viewPager);

        findViewById(R.id.fab).setOnClickListener(v -> {
            // An isReal value of 0 puts shop creation behind the prompt dialog; any other value
            // goes straight to the selection route in a new task.
            if (Session.INSTANCE.getLoginResult().isReal() == 0) {
                goReal(this);
            } else {
                TheRouter.build("/module_mine/ShopInstructionSelectTypeActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }
        });
    }

    /**
     * 提示去实名认证
     *
     * @param context 上下文
     */
    public void goReal(Context context) {
        // Builds the dialog, then adds a centered grey message line to its alert layout before
        // showing it; the positive button dismisses and routes to card type verification with this
        // activity as context.
        final TUIKitDialog dialog = new TUIKitDialog(context);
        dialog.builder();
        dialog.setCancelable(true);
        dialog.setCancelOutside(true);
        dialog.setNegativeButton(v -> dialog.dismiss());
        dialog.setPositiveButton("去实名认证", v -> {
            dialog.dismiss();
            TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(this);
        });
        LinearLayout linearLayout = dialog.getlLayout_alert_ll();
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.setGravity(Gravity.CENTER);
        TextView textView1 = new TextView(context);
        textView1.setText("使用此功能需先去实名认证");
        textView1.setTextSize(14);
        textView1.setGravity(Gravity.CENTER);
        textView1.setTextColor(context.getResources().getColor(R.color.color_999999));
        linearLayout.addView(textView1);
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false after toMainActivity has already finished this activity, so the key
        // is not reported as handled while the screen closes anyway.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toMainActivity();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void toMainActivity() {
        TheRouter.build("/base/MainActivity").navigation();
        finish();
    }
}
