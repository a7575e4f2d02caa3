/*
 * Activity that lets the user pick an app font scale and preview it on three text views before a
 * restart. initView maps the saved "key_app_font" scale onto a FontResizeView grade and a preview
 * size, and moving the slider updates mFontSize, the previews and isChange. Leaving through the
 * Done button, or through back after a change, opens a dialog. That dialog's restart button stores
 * mFontSize / 16, clears the activity stack and opens the base route. restartApp is a separate
 * static helper that relaunches the package's launch activity.
 */
package com.veltaza.module_mine.setting.view.subview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ljx.view.FontResizeView;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.ActivityLifecycleManager;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.widget.RaeSeekBar;
import com.therouter.TheRouter;

//字号设置页面
public class FontSizeSetActivity extends BaseMvpActivity {


    private TitleView title;
    private TextView tvRightText;
    private LinearLayout llRight;
    private TextView tvLeftText;
    private LinearLayout ll1;
    private TextView tvLeftText1;
    private LinearLayout ll2;
    private RaeSeekBar seekBar;
    private FontResizeView fontResizeView;

    //是否修改过
    private boolean isChange;
    /**
     * Refers to the same view as fontResizeView, found by the same id in bindView; initView works
     * through fontResizeView instead.
     */
    private FontResizeView font_resize_view;

    /**
     * Starts the screen with no extras, because all of its state comes from the saved preference.
     */
    public static void lunchActivity(Context context){
        Intent intent = new Intent(context,FontSizeSetActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_font_size_set;
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();

        title.setTitle(getResources().getString(R.string.font_size_set));
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                // Back leaves directly only when the slider was never moved, whereas the Done
                // button always shows the restart dialog.
                if (isChange){
                    appRestar();
                }else {
                    finish();
                }

            }
        });
        title.setTvRight("完成");
        title.setTvRightTitleColor(Color.parseColor("#FF323232"));
        title.setOnTvRightClickedListener(new TitleView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                appRestar();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        fontResizeView = findViewById(R.id.font_resize_view);
        fontResizeView.setOnFontChangeListener(new FontResizeView.OnFontChangeListener() {
            @Override
            public void onFontChange(float fontSize) {
                // The slider's size is kept in mFontSize for the restart dialog and applied to all
                // three preview texts at once.
                mFontSize = fontSize;
                tvRightText.setTextSize(fontSize);
                tvLeftText.setTextSize(fontSize);
                tvLeftText1.setTextSize(fontSize);
                isChange = true;
            }
        });
        // The preference stores a scale relative to 16sp. Example: a saved 1.375 gives 16 * 1.375
        // = 22.0, which selects grade 4 and 22sp previews.
        float app_scale = PreferenceUtils.getFloat("key_app_font");//16 * scale
        mFontSize = 16 * app_scale;
        // A scale of 0 gets the same grade 2 and 16sp previews as a scale of exactly 1.
        if ( app_scale == 0.0f){
            fontResizeView.setSliderGrade(2);
            tvRightText.setTextSize(16f);
            tvLeftText.setTextSize(16f);
            tvLeftText1.setTextSize(16f);
        } else if ( 16 * app_scale  == 16.0){
            fontResizeView.setSliderGrade(2);
            tvRightText.setTextSize(16f);
            tvLeftText.setTextSize(16f);
            tvLeftText1.setTextSize(16f);
        }else if (16 * app_scale  == 13.0){
            fontResizeView.setSliderGrade(1);
            tvRightText.setTextSize(13f);
            tvLeftText.setTextSize(13f);
            tvLeftText1.setTextSize(13f);
        }else if (16* app_scale == 19.0){
            fontResizeView.setSliderGrade(3);
            tvRightText.setTextSize(19f);
            tvLeftText.setTextSize(19f);
            tvLeftText1.setTextSize(19f);
        }else if (16* app_scale == 22.0){
            tvRightText.setTextSize(22f);
            tvLeftText.setTextSize(22f);
            tvLeftText1.setTextSize(22f);
            fontResizeView.setSliderGrade(4);
        }else if (16 * app_scale == 25.0){
            fontResizeView.setSliderGrade(5);
            tvRightText.setTextSize(25f);
            tvLeftText.setTextSize(25f);
            tvLeftText1.setTextSize(25f);
        }
    }


    /**
     * This holds the saved size until the slider reports a new one. With no saved value it stays 0,
     * which initView treats as the 16sp default.
     */
    private float mFontSize;

    /**
     * 应用字号设置的重启
     */
    private void appRestar(){
        //弹出提示框
        TUIKitDialog dialog = new TUIKitDialog(mContext);
        dialog.builder();
        dialog.setCancelable(true);
        dialog.setCancelOutside(true);
        dialog.setNegativeButton(new View.OnClickListener() {// 取消按钮事件
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setPositiveButton("重启", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saves mFontSize back as a scale. An unmoved slider with no saved value gives 0 /
                // 16 = 0, which initView reads again as 16sp, and a saved 19sp is stored again as
                // 1.1875.
                PreferenceUtils.put("key_app_font",mFontSize / 16);
                dialog.dismiss();
                //清空当前的全部页面后重新打开
                ActivityLifecycleManager.getInstance().exit();
                TheRouter.build("/base/BaseMvpActivity").navigation();
            }
        });
        // A second negative-button call, this time with the 取消 label and the same dismiss-only
        // action.
        dialog.setNegativeButton("取消", new View.OnClickListener() {// 取消
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog body is a centred 14sp grey line added to the alert's container, which is
        // made visible first.
        LinearLayout linearLayout = dialog.getlLayout_alert_ll();
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.setGravity(Gravity.CENTER);
        TextView textView = new TextView(mContext);
        textView.setText("设置完字体需要重启");
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        linearLayout.addView(textView);
        dialog.show();
    }

    /**
     * 重启程序的方法
     */
    public static void restartApp(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }

        final Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());

        if (intent != null) {
            // 在Intent中添加标志位，这决定了目标Activity在任务栈中的行为
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            context.startActivity(intent);
        }
    }




    /**
     * Assigns the view fields used by initView. fontResizeView is not set here but is looked up
     * separately in initView.
     */
    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        tvRightText = bindSource.findViewById(R.id.tv_right_text);
        llRight = bindSource.findViewById(R.id.ll_right);
        tvLeftText = bindSource.findViewById(R.id.tv_left_text);
        ll1 = bindSource.findViewById(R.id.ll1);
        tvLeftText1 = bindSource.findViewById(R.id.tv_left_text1);
        ll2 = bindSource.findViewById(R.id.ll2);
        seekBar = bindSource.findViewById(R.id.seekBar);
        font_resize_view = bindSource.findViewById(R.id.font_resize_view);
    }
}
