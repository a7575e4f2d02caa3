/*
 * Lets the user choose between two visibility options and hands the choice back to the caller. The
 * starting choice comes from the "public_type" extra: 0 selects the public row and any other value
 * selects the other row. Tapping a row moves the check icon and sets publicType to 0 or 1. The
 * title's right button returns that value under the same extra with RESULT_OK, and the back arrow
 * leaves without calling setResult.
 */
package com.veltaza.module_circle.component.publicset;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.veltaza.library.base.BaseActivity;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_circle.R;

public class PublicSetActivity extends BaseActivity {

    private TitleView title;
    private ImageView publicIcon, nopublicIcon;
    private View mPublicLayout;
    private View mNopublicLayout;

    /**
     * 0 for the public row and 1 for the other. This is also the value returned on completion.
     */
    int publicType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_publicset;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        title.setIvLeft(R.drawable.ic_common_back);
        title.setTvBtnRightText("完成");
        title.getTvBtnRight().setTextColor(getResources().getColor(R.color.color_43A0FB));
        title.setTvBtnRightTextBg(R.color.transparent);

        publicType = getIntent().getIntExtra("public_type", 0);
        if (publicType == 0) {
            publicIcon.setVisibility(View.VISIBLE);
            nopublicIcon.setVisibility(View.GONE);
        } else {
            publicIcon.setVisibility(View.GONE);
            nopublicIcon.setVisibility(View.VISIBLE);
        }

        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                onBackPressed();
            }
        });
        title.setOnTvBtnRightClickedListener(new TitleView.OnTvBtnRightClickedListener() {
            @Override
            public void onTvBtnRightClicked() {
                complete();
            }
        });
    }

    /**
     * Only publicLayout and nopublicLayout get this listener in bindView, so the else branch
     * stands for nopublicLayout.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.publicLayout) {
            publicIcon.setVisibility(View.VISIBLE);
            nopublicIcon.setVisibility(View.GONE);
            publicType = 0;
        } else {
            publicIcon.setVisibility(View.GONE);
            nopublicIcon.setVisibility(View.VISIBLE);
            publicType = 1;
        }
    }

    /**
     * The "public_type" key must match the one the caller reads from the result Intent.
     */
    private void complete() {
        Intent intent = new Intent();
        intent.putExtra("public_type", publicType);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        publicIcon = bindSource.findViewById(R.id.publicIcon);
        nopublicIcon = bindSource.findViewById(R.id.nopublicIcon);
        mPublicLayout = bindSource.findViewById(R.id.publicLayout);
        mNopublicLayout = bindSource.findViewById(R.id.nopublicLayout);
        mPublicLayout.setOnClickListener(v -> onClick(v));
        mNopublicLayout.setOnClickListener(v -> onClick(v));
    }
}
