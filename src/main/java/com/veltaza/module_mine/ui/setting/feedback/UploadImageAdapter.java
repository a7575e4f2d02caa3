package com.veltaza.module_mine.ui.setting.feedback;

/** The picture grid of the feedback form; its "add" cell reports a tap through this listener. */
public class UploadImageAdapter {
    /** Called when the "add picture" cell is tapped. */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
