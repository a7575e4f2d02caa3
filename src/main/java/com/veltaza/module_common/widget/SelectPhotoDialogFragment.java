/*
 * Shows a full-width dialog at the bottom of the screen and turns the user's choice into a started
 * activity. The camera and recording buttons both launch CameraActivity with a camera_type extra
 * under one request code, and the album button launches an image picker under another.
 * onActivityResult routes each result by its request code to the PhotoListener. Album content is
 * first copied to a file in the cache folder, so the listener always gets a file path. The
 * listener must be set before a result arrives, or that result is dropped.
 */
package com.veltaza.module_common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.veltaza.module_common.R;
import com.veltaza.module_common.view.subview.CameraActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bottom sheet asking where a picture comes from: the camera (CameraActivity), a recording, or
 * the album (copied to the cache folder). The chosen file's path goes to the PhotoListener.
 */
public class SelectPhotoDialogFragment extends DialogFragment {
    /**
     * Argument keys written by getInstance and read in onCreateView. If a key is absent, the
     * camera button is shown and the recording button is hidden.
     */
    private static final String KEY_SHOW_RECORD = "show_record";
    private static final String KEY_SHOW_CAMERA = "show_camera";
    /**
     * These request codes let onActivityResult tell a camera result from an album result.
     */
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_ALBUM = 102;
    /** CameraActivity's camera_type values: photo only, video only. */
    private static final int TYPE_CAPTURE = 257;
    private static final int TYPE_RECORDER = 258;

    /**
     * Set through setPhotoListener. While it is null, onActivityResult ignores every result.
     */
    private PhotoListener photoListener;

    public interface PhotoListener {
        /** Path of the picture, or of the video (then imgPath is its first frame or null). */
        void recordPath(String imgPath, String videoPath);
    }

    /**
     * The flags go into the arguments Bundle rather than into fields, so the framework restores
     * them when it recreates the fragment.
     */
    public static SelectPhotoDialogFragment getInstance(boolean showRecord, boolean showCamera) {
        SelectPhotoDialogFragment fragment = new SelectPhotoDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_SHOW_RECORD, showRecord);
        args.putBoolean(KEY_SHOW_CAMERA, showCamera);
        fragment.setArguments(args);
        return fragment;
    }

    public void setPhotoListener(PhotoListener photoListener) {
        this.photoListener = photoListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title area, so the window holds only the inflated layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Placed in onStart because the dialog's window exists by then. MATCH_PARENT width with
        // WRAP_CONTENT height and bottom gravity give a sheet that spans the screen at the bottom.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_photo_view, container, false);
        // A fragment built without getInstance has no arguments. The empty Bundle then makes the
        // defaults apply.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        View camera = view.findViewById(R.id.btnCamera);
        View recording = view.findViewById(R.id.recording);
        camera.setVisibility(args.getBoolean(KEY_SHOW_CAMERA, true) ? View.VISIBLE : View.GONE);
        recording.setVisibility(args.getBoolean(KEY_SHOW_RECORD, false) ? View.VISIBLE : View.GONE);
        // Both buttons open the same activity and differ only in the camera_type value passed.
        camera.setOnClickListener(v -> openCamera(TYPE_CAPTURE));
        recording.setOnClickListener(v -> openCamera(TYPE_RECORDER));
        view.findViewById(R.id.btnChoose).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_ALBUM);
        });
        view.findViewById(R.id.btnCancle).setOnClickListener(v -> dismiss());
        return view;
    }

    private void openCamera(int type) {
        Intent intent = new Intent(requireContext(), CameraActivity.class);
        intent.putExtra("camera_type", type);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results without data, and results with no listener end here without a
        // callback.
        if (resultCode != Activity.RESULT_OK || data == null || photoListener == null) return;
        if (requestCode == REQUEST_CAMERA) {
            // Both extras are forwarded as returned, and either may be null.
            photoListener.recordPath(data.getStringExtra("camera_image_path"), data.getStringExtra("camera_video_path"));
        } else if (requestCode == REQUEST_ALBUM && data.getData() != null) {
            // A picked Uri need not be a file, so its bytes are copied first. If the copy fails,
            // the path is null and no callback is made.
            String path = copyToCache(data.getData());
            if (path != null) photoListener.recordPath(path, null);
        }
    }

    /** Copies the picked picture into the cache folder and returns the copy's path, or null. */
    private String copyToCache(Uri uri) {
        // The millisecond timestamp keeps successive picks from overwriting each other. The
        // extension is always .jpg, whatever the picked type is.
        File file = new File(requireContext().getCacheDir(), "select_photo_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes both streams on every exit path, the early null return
        // included.
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            // Copies in 8192-byte chunks until read reports the end of the stream with -1.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (IOException e) {
            // Any read or write failure yields null, so the caller skips the listener.
            return null;
        }
    }
}
