/*
 * A bottom sheet offering three ways to publish a post (video, picture or text) plus a cancel
 * icon, reporting the choice as an int through PublishDynamicInterface. initViews binds the views,
 * then sets the window to the full display width with bottom gravity and a slide animation. A tap
 * dismisses the sheet first and then calls publishType with 3, 2 or 1.
 */
package com.veltaza.module_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.veltaza.module_common.R;

public class PublishDynamicPicker extends Dialog implements View.OnClickListener{

    private Context mContext;

    public PublishDynamicPicker(Context context) {
        super(context, R.style.AddressPickerStyle );
        mContext = context;
        initViews();
    }

    private View pictureView;
    private View videoView;
    private View textView;
    private ImageView cancel;

    /**
     * setContentView must come first, because the findViewById calls search the content it sets.
     */
    private void initViews() {
        setContentView(R.layout.publish_dynamic_picker);
        videoView =  findViewById(R.id.video);
        videoView.setOnClickListener(this);
        pictureView = findViewById(R.id.picture);
        pictureView.setOnClickListener(this);
        textView =  findViewById(R.id.text);
        textView.setOnClickListener(this);
        cancel = (ImageView) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);

        Window window = this.getWindow();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.address_picker_animation);
        lp.width = d.widthPixels ;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every tap returns here and the sheet stays open.
        if(anInterface == null){
            return;
        }
        dismiss();
        // publish types: 3 video, 2 picture, 1 text
        if(v == videoView){
            anInterface.publishType(3);
        }else if(v == pictureView){
            anInterface.publishType(2);
        }else if(v == textView){
            anInterface.publishType(1);
        }else if(v == cancel){
            dismiss();
        }
    }

    PublishDynamicInterface anInterface;

    public interface PublishDynamicInterface{
        void publishType(int type);
    }

    public void setPublishDynamicInterface(PublishDynamicInterface publishDynamicInterface) {
        this.anInterface = publishDynamicInterface;
    }
}
