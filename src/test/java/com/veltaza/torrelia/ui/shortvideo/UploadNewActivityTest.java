/*
 * Robolectric tests for the short-video upload screen. Each test signs in a fresh member, with the
 * channel list and the two upload authorizations seeded on the stub server. The screen is opened
 * through pickedVideo, which drives the editor's picker so that the screen gets the exact intent
 * the editor starts, pointing at a real file. Publishing is checked through what the server
 * records as posted: the frame authorization, the video authorization, then the video post, which
 * carries values taken from both answers. Other tests cover a missing channel, the paid-mode
 * preference, and the screen being rebuilt while the channel list or the published tips are
 * showing.
 */
package com.veltaza.torrelia.ui.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.Session;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_editor.editor.EditorMediaActivity;
import com.veltaza.torrelia.base.MainActivity;
import com.veltaza.torrelia.ui.shortvideo.upload.UploadNewActivity;
import com.veltaza.torrelia.aliyun_editor.editor.widget.VideoChannelDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** Uploading a video the editor hands over: channel, description, publish (frame, video, post). */
@RunWith(RobolectricTestRunner.class)
public class UploadNewActivityTest {

    /**
     * The three paths the screen posts to. lastPosted is looked up by these strings, so they must
     * match the paths the screen calls.
     */
    private static final String IMAGE_AUTH = "vod/image/create";
    private static final String VIDEO_AUTH = "vod/video/upload";
    private static final String UPLOAD_VOD = "live/app/vod/uploadVod";

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        // Clearing the session first means the sign-in below starts from no member rather than one
        // left by an earlier test.
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000109");
        // Two channels are seeded. The tests pick position 0, so the final post must carry typeId
        // "3".
        server.backend().seed("live/open-app/vod/getAllTopVodTypes",
                List.of(Map.of("typeId", "3", "typeName", "旅行"), Map.of("typeId", "4", "typeName", "美食")));
        // imageURL comes back as vodImg and videoId "v77" as vid in the final post, which the
        // first test checks.
        server.backend().seed(IMAGE_AUTH, Map.of("imageURL", "https://img.example/f.png", "uploadAddress", "addr", "uploadAuth", "auth"));
        server.backend().seed(VIDEO_AUTH, Map.of("videoId", "v77", "uploadAddress", "addr2", "uploadAuth", "auth2"));
    }

    /** Opens the screen as the editor does with the video the system's picker returns. */
    private static UploadNewActivity open() throws Exception {
        UploadNewActivity screen = LoginFlow.open(UploadNewActivity.class, pickedVideo());
        // The condition never holds, so idleUntil runs the looper for its whole wait, letting the
        // screen's startup requests finish.
        LoginFlow.idleUntil(() -> false);
        return screen;
    }

    /** The editor's intent for the video the system's picker returns. */
    private static Intent pickedVideo() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The bytes are all zero; only the length matters, and the first test compares it with
            // the kept copy.
            out.write(new byte[2048]);
        }
        EditorMediaActivity editor = Robolectric.buildActivity(EditorMediaActivity.class).setup().get();
        // The editor starts the system picker for a result. The test answers with the file's Uri,
        // as the picker would, and the editor then starts the upload screen, whose intent is
        // returned.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(UploadNewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns the channel dialog only once its view exists, so polling on it waits until the list
     * can be searched; returns null otherwise.
     */
    private static Fragment channelDialog(UploadNewActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoChannelDialog && f.getView() != null) return f;
        }
        return null;
    }

    @Test
    public void publishingUploadsTheFrameThenTheVideoAndPostsTheVideo() throws Exception {
        UploadNewActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_input)).setText("海边日落");
        screen.findViewById(R.id.layout_channel).performClick();
        LoginFlow.idleUntil(() -> channelDialog(screen) != null);
        Fragment channels = channelDialog(screen);
        assertNotNull("the channel list opens", channels);
        RecyclerView list = channels.requireView().findViewById(R.id.recyclerView);
        // Measuring and laying out the list by hand binds its rows, so
        // findViewHolderForAdapterPosition(0) has a holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.findViewById(R.id.tv_deploy).performClick();

        // Waiting for the final post is enough, since the two authorization posts are read only
        // after it.
        LoginFlow.idleUntil(() -> server.backend().lastPosted(UPLOAD_VOD) != null);
        assertEquals("cover", server.backend().lastPosted(IMAGE_AUTH).get("imageType"));
        String videoPath = screen.getIntent().getStringExtra(UploadNewActivity.KEY_UPLOAD_VIDEO);
        assertEquals(videoPath, server.backend().lastPosted(VIDEO_AUTH).get("fileName"));
        // The uploaded video is expected to be copied to filesDir/vod under the picked file's
        // name; 2048 is the size written in pickedVideo.
        File kept = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vod/" + new File(videoPath).getName());
        assertEquals("the uploaded video is kept", 2048, kept.length());
        Map<String, Object> posted = server.backend().lastPosted(UPLOAD_VOD);
        assertNotNull("the video is posted", posted);
        assertEquals("v77", posted.get("vid"));
        assertEquals("https://img.example/f.png", posted.get("vodImg"));
        assertEquals("3", posted.get("typeId"));
        assertEquals("海边日落", posted.get("title"));
        // The tips dialog is added under the tag "UploadNewActivity". The rotation test finds it
        // again by the same tag.
        LoginFlow.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("UploadNewActivity") != null);
        assertNotNull("the published tips show", screen.getSupportFragmentManager().findFragmentByTag("UploadNewActivity"));
    }

    @Test
    public void withoutAChannelNothingIsPublished() throws Exception {
        UploadNewActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_input)).setText("海边日落");
        // Holds whatever lastPosted returns before the tap, null if nothing was posted. assertSame
        // then proves the refused publish sent no new frame authorization.
        Map<String, Object> before = server.backend().lastPosted(IMAGE_AUTH);
        screen.findViewById(R.id.tv_deploy).performClick();
        assertEquals("请选择频道", LoginFlow.toast());
        assertSame(before, server.backend().lastPosted(IMAGE_AUTH));
    }

    @Test
    public void paidVideoWithoutAStoredConfigIsPublished() throws Exception {
        // Turns on paid mode through the stored preference with no paid config stored. With 25000
        // entered, the publish must still reach the frame authorization.
        PreferenceUtils.put("KEY_SV_UPLOAD_MODE_VIP", true);
        UploadNewActivity screen = open();
        ((EditText) screen.findViewById(R.id.acet_ChangeNum)).setText("25000");
        screen.findViewById(R.id.tv_deploy).performClick();
        LoginFlow.idleUntil(() -> server.backend().lastPosted(IMAGE_AUTH) != null);
        assertNotNull("the publish goes on", server.backend().lastPosted(IMAGE_AUTH));
    }

    @Test
    public void theChannelListShownWhileTheScreenIsRebuiltCloses() throws Exception {
        ActivityController<UploadNewActivity> controller = Robolectric.buildActivity(UploadNewActivity.class, pickedVideo()).setup();
        LoginFlow.idleUntil(() -> false);
        controller.get().findViewById(R.id.layout_channel).performClick();
        LoginFlow.idleUntil(() -> channelDialog(controller.get()) != null);

        // recreate destroys and rebuilds the activity as a rotation would. The restored channel
        // dialog has neither channels nor callback, so it must be gone once the looper idles.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            assertFalse("the rebuilt channel list, without its channels and callback, closes", f instanceof VideoChannelDialog);
        }
    }

    @Test
    public void publishedTipsSurviveARotationAndLeadHome() throws Exception {
        ActivityController<UploadNewActivity> controller = Robolectric.buildActivity(UploadNewActivity.class, pickedVideo()).setup();
        UploadNewActivity screen = controller.get();
        LoginFlow.idleUntil(() -> false);
        screen.findViewById(R.id.layout_channel).performClick();
        LoginFlow.idleUntil(() -> channelDialog(screen) != null);
        RecyclerView list = channelDialog(screen).requireView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.findViewById(R.id.tv_deploy).performClick();
        LoginFlow.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("UploadNewActivity") != null);

        // After the rebuild, the same tag must find the restored tips dialog.
        controller.recreate();
        UploadNewActivity rotated = controller.get();
        Fragment tips = rotated.getSupportFragmentManager().findFragmentByTag("UploadNewActivity");
        assertNotNull("the published tips show again", tips);
        tips.requireView().findViewById(R.id.tv_yes).performClick();
        boolean home = false;
        // Tapping tv_yes may start more than one activity, so every started intent is drained, and
        // the test passes if any of them targets MainActivity.
        for (Intent i; (i = shadowOf(rotated).getNextStartedActivity()) != null; ) {
            home |= i.getComponent() != null && MainActivity.class.getName().equals(i.getComponent().getClassName());
        }
        assertTrue("confirming leads home", home);
    }
}
