/*
 * Wraps a SharePicker dialog and forwards its share-target clicks to one ShareUtilsInterface
 * listener. The constructor builds the picker and wires its callbacks once. The listener is read
 * only at click time, so setShareUtilsInterface may be called at any point, and clicks that arrive
 * with no listener are ignored. setShowShare and setShowDynamicShare both open the dialog; the
 * latter sets its title first.
 */
package com.veltaza.library.base;

import android.content.Context;

import com.veltaza.library.view.SharePicker;

public class ShareUtils {
    Context mContext;
    /**
     * Only stored and passed on in setShowDel; the constructor does not send this default to the
     * picker.
     */
    boolean isShow = true;
    SharePicker sharePicker;
    ShareUtilsInterface anInterface;

    public ShareUtils(Context context) {
        mContext = context;
        sharePicker = new SharePicker(mContext);
        // Must follow picker creation, because setOnClick returns early while the picker is still
        // null.
        setOnClick();
    }

    public void setShowDel(boolean isShow) {
        this.isShow = isShow;
        if (sharePicker != null) {
            sharePicker.setShowDel(isShow);
        }
    }

    public void setShowDynamicShare(){
        if (sharePicker!=null){
            // This class never resets the title, so it stays set on the same picker for later
            // setShowShare calls.
            sharePicker.setDialogTitle("更多");
            sharePicker.show();
        }
    }

    public void setShowShare(){
        if (sharePicker!=null){
            sharePicker.show();
        }
    }

    public void setShareDetails(String content) {

    }

    private void setOnClick() {
        if (sharePicker == null) {
            return;
        }
        // Each callback below forwards to anInterface when one is set, and otherwise does nothing.
        sharePicker.setShraePickerInterface(new SharePicker.ShraePickerInterface() {
            @Override
            public void onShareGroupClick() {
                if (anInterface!=null){
                    anInterface.onShareGroupClick();
                }
            }

            @Override
            public void onShareCricleClick() {
                if (anInterface!=null){
                    anInterface.onShareCricleClick();
                }
            }

            @Override
            public void onShareWechatClick() {
                if (anInterface!=null){
                    anInterface.onShareWechatClick();
                }
            }

            @Override
            public void onShareQQClick() {
                if (anInterface!=null){
                    anInterface.onShareQQClick();
                }
            }

            @Override
            public void onShareWeiBoClick() {
                if (anInterface!=null){
                    anInterface.onShareWeiBoClick();
                }
            }

            @Override
            public void onShareReportClick() {
                if (anInterface!=null){
                    anInterface.onShareReportClick();
                }
            }

            @Override
            public void onShareCancelClick() {
                if (anInterface!=null){
                    anInterface.onShareCancelClick();
                }
            }
        });
    }


    /**
     * Implemented by callers to receive one call per picker action, including report and cancel.
     */
    public interface ShareUtilsInterface {
        void onShareGroupClick();

        void onShareCricleClick();

        void onShareWechatClick();

        void onShareQQClick();

        void onShareWeiBoClick();

        void onShareReportClick();

        void onShareCancelClick();
    }

    public void setShareUtilsInterface(ShareUtilsInterface shareUtilsInterface) {
        anInterface = shareUtilsInterface;
    }
}
