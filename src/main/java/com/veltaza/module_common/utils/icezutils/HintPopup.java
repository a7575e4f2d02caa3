package com.veltaza.module_common.utils.icezutils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.veltaza.module_common.R;

/**
 * Short hint popup: an icon and one line of text. Without an icon or text the layout's own are
 * shown. DialogUtil closes it through dismiss().
 */
public class HintPopup extends CenterPopupView {

    private int drawableId;
    private String tipsStr;

    public HintPopup(Context context) {
        super(context);
    }

    public HintPopup(Context context, int drawableId, String tipsStr) {
        super(context);
        this.drawableId = drawableId;
        this.tipsStr = tipsStr;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.hint_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView bdcgtb = findViewById(R.id.bdcgtb);
        TextView bdcgts = findViewById(R.id.bdcgts);
        if (drawableId != 0) {
            bdcgtb.setImageResource(drawableId);
        }
        if (!TextUtils.isEmpty(tipsStr)) {
            bdcgts.setText(tipsStr);
        }
    }
}
