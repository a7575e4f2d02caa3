/*
 * Bottom sheet that edits an UploadVideoSettingBean in place. Two switches write the save and
 * download flags straight into the bean. Two rows open a second panel where one of three labels
 * sets the compose or watch audience type. Changes land only in the bean passed to the
 * constructor; the dialog returns nothing else. The download flag gates the compose row, and
 * isCompose records which type the shared label panel writes.
 */
package com.veltaza.torrelia.ui.shortvideo.upload;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.bean.UploadVideoSettingBean;

public class SettingDialog extends DialogFragment implements View.OnClickListener {
    private View layoutSetting;
    private View layoutSelect;
    private TextView tvSelectTitle;

    private TextView labelFollow;
    private TextView labelSelf;
    private TextView labelAll;

    private Switch switchSave;

    private Switch switchDownload;

    private View tvCompose;

    private View tvWatch;
    /**
     * Edited directly by the switch and label handlers; the no-arg constructor supplies a fresh
     * bean.
     */
    private UploadVideoSettingBean settingBean;
    /**
     * Which type the label panel edits: true after opening it from the compose row, false after
     * the watch row. It starts false.
     */
    private boolean isCompose;
    /**
     * Check mark drawn at the right end of the chosen label. It is loaded in onViewCreated, so
     * setSelectType only works once the view exists.
     */
    private Drawable drawableSelected;

    public SettingDialog() {
        this(new UploadVideoSettingBean());
    }

    public SettingDialog(UploadVideoSettingBean settingBean) {
        this.settingBean = settingBean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system: it would edit a bean of its own, not the caller's, so it closes.
        if (savedInstanceState != null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_setting_upload_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        layoutSetting = view.findViewById(R.id.layout_setting);
        layoutSelect = view.findViewById(R.id.layout_select);
        tvSelectTitle = view.findViewById(R.id.tv_title);
        switchSave = view.findViewById(R.id.switch_save);
        // The switch takes the bean's value before its listener is attached, so this initial state
        // is not echoed back as a change.
        switchSave.setChecked(settingBean.isSave());
        switchSave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settingBean.setSave(isChecked);
            }
        });

        switchDownload = view.findViewById(R.id.switch_download);
        // Order matters more here: the listener below reaches tvCompose, which is only looked up
        // further down, so setting the state after attaching the listener could run it while
        // tvCompose is still null.
        switchDownload.setChecked(settingBean.isDownload());
        switchDownload.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning download off greys the compose row and drops its arrow; turning it on
                // restores the dark text, the normal icon and the right arrow. The same flag
                // decides in onClick whether the compose row opens.
                if (!isChecked) {
                    ((TextView) tvCompose).setTextColor(Color.LTGRAY);
                    ((TextView) tvCompose).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_setting_compose_disabled), null, null, null);
                } else {
                    ((TextView) tvCompose).setTextColor(0xFF333333);
                    ((TextView) tvCompose).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_setting_compose), null, getResources().getDrawable(R.drawable.ic_label_right_arrow), null);
                }
                settingBean.setDownload(isChecked);
            }
        });
        tvCompose = view.findViewById(R.id.tv_compose);
        tvCompose.setOnClickListener(this);
        tvWatch = view.findViewById(R.id.tv_watch);
        tvWatch.setOnClickListener(this);

        labelAll = view.findViewById(R.id.label_all);
        labelAll.setOnClickListener(this);
        labelFollow = view.findViewById(R.id.label_follow);
        labelFollow.setOnClickListener(this);
        labelSelf = view.findViewById(R.id.label_self);
        labelSelf.setOnClickListener(this);
        drawableSelected = getResources().getDrawable(R.mipmap.ic_selected);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null)
            return;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchors the sheet to the bottom edge at full width.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.alivc_svideo_bg_dialog_top_corner);
    }

    @Override
    public void onClick(View v) {
        // The compose row opens only while download is on. With download off, the click matches no
        // branch and nothing happens.
        if (v.getId() == R.id.tv_compose && settingBean.isDownload()) {
            layoutSetting.setVisibility(View.GONE);
            layoutSelect.setVisibility(View.VISIBLE);
            tvSelectTitle.setText("谁可以合拍");
            // Shows the stored choice; isCompose then sends later label taps to the compose type.
            setSelectType(settingBean.getComposeType());
            isCompose = true;
        } else if (v.getId() == R.id.tv_watch) {
            layoutSetting.setVisibility(View.GONE);
            layoutSelect.setVisibility(View.VISIBLE);
            tvSelectTitle.setText("谁可以看");
            setSelectType(settingBean.getWatchType());
            isCompose = false;
        } else if (v.getId() == R.id.label_all) {
            // Each label marks itself and stores 2, 1 or 0 (all, follow, self) into whichever type
            // the panel was opened for. For example, tapping follow after the watch row sets
            // watchType to 1.
            setSelectType(2);
            if (isCompose)
                settingBean.setComposeType(2);
            else
                settingBean.setWatchType(2);
        } else if (v.getId() == R.id.label_follow) {
            setSelectType(1);
            if (isCompose)
                settingBean.setComposeType(1);
            else
                settingBean.setWatchType(1);
        } else if (v.getId() == R.id.label_self) {
            setSelectType(0);
            if (isCompose)
                settingBean.setComposeType(0);
            else
                settingBean.setWatchType(0);

        }
    }

    /**
     * Moves the check mark so exactly one label carries it: 2 marks all, 1 follow, 0 self. Any
     * other value leaves the labels as they were.
     */
    public void setSelectType(int type) {
        if (type == 2) {
            labelAll.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSelected, null);
            labelFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            labelSelf.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (type == 1) {
            labelAll.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            labelFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSelected, null);
            labelSelf.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (type == 0) {
            labelAll.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            labelFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            labelSelf.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSelected, null);
        }

    }
}
