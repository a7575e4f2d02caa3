// Stand-in for Aliyun's video editor media picker (a renderer that can't be had here): it opens
// for the caller's request code and ends at once without a video (RESULT_CANCELED).
package com.veltaza.torrelia.aliyun_editor.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class EditorMediaActivity extends Activity {

    public static void selectMediaOnResult(Context context, int requestCode) {
        Intent intent = new Intent(context, EditorMediaActivity.class);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No editor here: no media is picked.
        setResult(RESULT_CANCELED);
        finish();
    }
}
