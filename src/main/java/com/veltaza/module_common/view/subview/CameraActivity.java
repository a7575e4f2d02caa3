/*
 * Builds the capture screen from its layout and wires its buttons, but every shutter, record or
 * camera-switch action only calls noCamera, which shows a toast; nothing is captured. The card
 * frame's visibility is chosen once from the intent, and the bar's back button finishes the
 * activity.
 */
package com.veltaza.module_common.view.subview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaza.module_common.R;
import com.veltaza.module_common.view.video.CaptureLayout;
import com.veltaza.module_common.view.video.listener.CaptureListener;

/**
 * Capture screen (chat_input_camera_view). camera_type 257 takes pictures, 258 records, 259 both;
 * a requestType shows the card frame. A capture comes back under "camera_image_path" /
 * "camera_video_path". This build has no camera device: the screen shows, says so, and returns
 * no capture (RESULT_CANCELED).
 */
public class CameraActivity extends AppCompatActivity {
    public static final int TYPE_CAPTURE = 257;
    public static final int TYPE_RECORDER = 258;
    public static final int TYPE_BOTH = 259;
    /**
     * Text used both for the tip line of the bar and for every toast.
     */
    static final String NO_CAMERA_TIP = "相机不可用";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_input_camera_view);
        // Set first, so every way out (the bar's back button, the back key or any other finish)
        // gives the caller a cancelled result with no data.
        setResult(Activity.RESULT_CANCELED);
        // A missing extra reads as 0 and hides the card frame; any positive value shows it.
        int requestType = getIntent().getIntExtra("requestType", 0);
        findViewById(R.id.card_border).setVisibility(requestType > 0 ? View.VISIBLE : View.GONE);
        CaptureLayout captureLayout = findViewById(R.id.capture_layout);
        captureLayout.setTip(NO_CAMERA_TIP);
        captureLayout.setReturnListener(this::finish);
        captureLayout.setCaptureListener(new CaptureListener() {
            @Override
            public void takePictures() {
                noCamera();
            }

            // Left empty: nothing is recorded, so there is no clip to handle.
            @Override
            public void recordShort(long time) {
            }

            @Override
            public void recordStart() {
                noCamera();
            }

            @Override
            public void recordEnd(long time) {
            }

            @Override
            public void recordZoom(float zoom) {
            }

            @Override
            public void recordError() {
                noCamera();
            }
        });
        // The camera switch button also only reports that there is no camera.
        findViewById(R.id.image_switch).setOnClickListener(v -> noCamera());
    }

    private void noCamera() {
        Toast.makeText(this, NO_CAMERA_TIP, Toast.LENGTH_SHORT).show();
    }
}
