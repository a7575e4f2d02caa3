// Stand-in for Aliyun's cover picker screen (it picks a frame of the video with the short-video
// SDK's renderer, which can't be had here): it opens with the video path its caller passes and
// ends at once without a cover.
package com.veltaza.torrelia.aliyun_editor.editor.publish;

import android.app.Activity;
import android.os.Bundle;

public class CoverEditActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No renderer here: no frame is picked.
        setResult(RESULT_CANCELED);
        finish();
    }
}
