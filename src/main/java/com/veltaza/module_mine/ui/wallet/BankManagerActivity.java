/*
 * A bank management screen with no presenter: the title's back icon finishes it and the remove
 * button opens RemoveBankActivity. bindView must find R.id.title and R.id.remove_bank_btn in
 * bank_manager_activity before initView attaches the listeners.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;

public class BankManagerActivity extends BaseMvpActivity {
    private TitleView titleView;
    private View removeBtnView;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, BankManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.bank_manager_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        removeBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity itself as the Context, so RemoveBankActivity opens on top of
                // this screen in the back stack.
                RemoveBankActivity.startAction(BankManagerActivity.this);
            }
        });
    }

    @Override
    public void bindView(View bindSource) {
        titleView = (TitleView) bindSource.findViewById(R.id.title);
        removeBtnView = bindSource.findViewById(R.id.remove_bank_btn);
    }
}
