// Stand-in for Aliyun's short-video mix (duet) recorder screen (a camera device and a renderer that
// can't be had here): it opens with the record settings and the video to mix that its caller passes
// and ends at once without a video.
package com.veltaza.torrelia.aliyun_player.recorder.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veltaza.torrelia.aliyun_player.base.beauty.api.constant.BeautySDKType;
import com.veltaza.torrelia.aliyun_player.recorder.bean.AlivcRecordInputParam;

public class AlivcSvideoMixRecordActivity extends Activity {

    public static final String EXTRA_RECORD_PARAM = "record_input_param";
    public static final String EXTRA_BEAUTY_TYPE = "beauty_sdk_type";
    public static final String EXTRA_FROM_DRAFT = "from_draft";

    public static void startMixRecord(Context context, AlivcRecordInputParam param, BeautySDKType beautyType, boolean fromDraft) {
        Intent intent = new Intent(context, AlivcSvideoMixRecordActivity.class);
        intent.putExtra(EXTRA_RECORD_PARAM, param);
        intent.putExtra(EXTRA_BEAUTY_TYPE, beautyType);
        intent.putExtra(EXTRA_FROM_DRAFT, fromDraft);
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
