// Stand-in for Aliyun's short-video camera recorder screen (a camera device and a renderer that
// can't be had here): it opens with the record settings its caller passes and ends at once without
// a video.
package com.veltaza.torrelia.aliyun_player.recorder.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veltaza.torrelia.aliyun_player.recorder.bean.AlivcRecordInputParam;

public class AlivcSvideoRecordActivity extends Activity {

    public static final String EXTRA_RECORD_PARAM = "record_input_param";

    public static void startRecord(Context context, AlivcRecordInputParam param) {
        Intent intent = new Intent(context, AlivcSvideoRecordActivity.class);
        intent.putExtra(EXTRA_RECORD_PARAM, param);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No camera here: nothing is recorded.
        setResult(RESULT_CANCELED);
        finish();
    }
}
