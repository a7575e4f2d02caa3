package com.veltaza.module_mine.ui.webkf.display_file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A downloaded file is handed to another app to open. */
@RunWith(RobolectricTestRunner.class)
public class MineTypeTest {

    @Test
    public void aDownloadedFileGoesOutAsAContentUriTheViewerMayRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // where FileDisplayActivity keeps its downloads
        File file = new File(app.getExternalFilesDir("load_files"), "report.pdf");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});

        MineType.openFile(app, file);

        // a file:// URI is refused from Android 7 on (FileUriExposedException, which Robolectric doesn't throw)
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("content", started.getData().getScheme());
        assertTrue((started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
