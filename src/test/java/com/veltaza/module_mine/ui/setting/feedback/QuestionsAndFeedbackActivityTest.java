/*
 * Drives the feedback form against a signed-in stub backend. It types a description, taps the
 * first picture slot to open the album, writes a 40×40 PNG into the cache and hands it to the
 * picture selector's result listener as the chosen picture. Commit is tapped at once, while the
 * picture is still being compressed, and then again on each idle pass until the create path has a
 * posted body. That body must carry imgUrl, so a commit tapped during compression may not post the
 * feedback without the picture.
 */
package com.veltaza.module_mine.ui.setting.feedback;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Feedback with a chosen picture is sent with the picture's address. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is decoded
public class QuestionsAndFeedbackActivityTest {
    /**
     * The rule provides the backend that LoginFlow signs in against, and its lastPosted lets the
     * test read what the form sent.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void aCommitTappedWhileThePictureIsCompressedDoesNotSendTheFeedbackWithoutIt() throws Exception {
        LoginFlow.start(server.backend());
        LoginFlow.signIn(server.backend(), "13800000791");
        QuestionsAndFeedbackActivity form = LoginFlow.open(QuestionsAndFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionsAndFeedbackActivity.class));
        LoginFlow.type(form, R.id.et_sign, "打开就闪退");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the album takes no second tap within 600 ms
        RecyclerView pictures = form.findViewById(R.id.qaf_rv);
        LoginFlow.tapOn(pictures.getChildAt(0).findViewById(R.id.iv_goods_img));
        // The album's launch intent is taken off the queue and not used. The pick is delivered
        // through the selector's callback instead of an activity result.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screen.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // A real encoded PNG is written because the form decodes the picture, which is why the
            // class runs with native graphics.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        // The selector's shared config is given the choice as the album would after a pick. Only
        // the real path is set on the media item.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));

        String create = "member/app/tMemberFeedback/create";
        View commit = form.findViewById(R.id.tv_commit);
        LoginFlow.tapOn(commit); // at once, while the picture is compressed
        // Commit is tapped again only while nothing has been posted, so a tap dropped during
        // compression is retried. The first post that lands ends the wait and is the one checked.
        LoginFlow.idleUntil(() -> {
            if (server.backend().lastPosted(create) == null) LoginFlow.tapOn(commit); // again, until it is sent
            return server.backend().lastPosted(create) != null;
        });
        assertNotNull(server.backend().lastPosted(create).get("imgUrl"));
    }
}
