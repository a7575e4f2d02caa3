/*
 * Lets the user pick one of two visibility labels and returns the choice to the caller. bindView
 * finds the views and sends clicks on both rows to onViewClicked, which sets msg and shows the
 * check icon on the chosen row only. initView makes both the back icon and the right-hand complete
 * text call backResult.
 */
package com.veltaza.module_common.view.subview;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.R;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;

public class WhoCanSeeActivity extends BaseMvpActivity {

    private View mLlOpen;
    private View mLlOnly;
    private TitleView title;
    private ImageView ivOpen;
    private LinearLayout llOpen;
    private ImageView ivOnly;
    private LinearLayout llOnly;

    /**
     * Defaults to the public label, so leaving without tapping a row returns that label.
     */
    String msg = "公开";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_who_can_see;
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                backResult();
            }
        });
        title.setTvRightTitleColor(getResources().getColor(R.color.color_43A0FB));
        title.setTvRight(getResources().getString(R.string.complete));
        title.setOnTvRightClickedListener(new TitleView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                backResult();
            }
        });
    }

    /**
     * Returns msg under the "msg" key with result code 1004 instead of RESULT_OK, so callers must
     * compare against 1004, and then finishes.
     */
    private void backResult() {
        Intent intent = new Intent();
        intent.putExtra("msg", msg);
        WhoCanSeeActivity.this.setResult(1004, intent);
        finish();
    }

    /**
     * Clicks from any other view id leave msg and both icons unchanged.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.ll_open) {
            msg = "公开";
            ivOpen.setVisibility(View.VISIBLE);
            ivOnly.setVisibility(View.GONE);
        } else if (view.getId() == R.id.ll_only) {
            msg = "只给好友看";
            ivOpen.setVisibility(View.GONE);
            ivOnly.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindView(View rootView) {
        title = (TitleView) rootView.findViewById(R.id.title);
        ivOpen = (ImageView) rootView.findViewById(R.id.iv_open);
        llOpen = (LinearLayout) rootView.findViewById(R.id.ll_open);
        ivOnly = (ImageView) rootView.findViewById(R.id.iv_only);
        llOnly = (LinearLayout) rootView.findViewById(R.id.ll_only);
        mLlOpen = rootView.findViewById(R.id.ll_open);
        mLlOnly = rootView.findViewById(R.id.ll_only);

        // mLlOpen and mLlOnly are the same views as llOpen and llOnly, looked up again by the same
        // ids.
        mLlOpen.setOnClickListener(v -> onViewClicked(v));
        mLlOnly.setOnClickListener(v -> onViewClicked(v));
    }
}
