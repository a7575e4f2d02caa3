/*
 * Robolectric tests for the download tab of the my-videos screen, with WorkManager jobs and a stub
 * backend behind it. Setup clears the database and download-manager singletons by reflection,
 * recreates the database and stores two rows: v1 stopped at progress 0 and v2 finished with
 * progress 200. Each test opens the tab through openDownloadTab, which polls until the tab's list
 * holds at least those two rows. It then taps a row and polls the stored rows or WorkManager until
 * a state settles. The reset must run before createDataBase and getInstance(app), so that both
 * work against the fresh database.
 */
package com.veltaza.module_live.mvp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.MineVideoCenterActivity;
import com.veltaza.module_live.download.workmanager.ShortVideoDownloadOpWorker;
import com.veltaza.stubserver.StubServer;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.database.DatabaseManager;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadManager;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadMediaInfo;
import com.veltaza.torrelia.aliyun_player.common.net.UrlSignUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** The "我下载的" tab of my videos lists the downloads and their states, and resumes one. */
@RunWith(RobolectricTestRunner.class)
public class MineVideoDownloadTest {

    /**
     * Serves the canned responses that tests store with server.backend().seed; StubServer.stop()
     * shuts it down mid-test for the failure case.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        // The app's list screens carry a classic refresh header (the application sets it at start).
        app = RuntimeEnvironment.getApplication();
        // The database and the manager are process singletons; each test starts with new ones.
        reset(DatabaseManager.class, DatabaseManager.getInstance(), "helper");
        // A null target sets the static field, so this clears the manager's shared instance rather
        // than a field of one object; the getInstance(app) below runs after it.
        reset(AliyunDownloadManager.class, null, "instance");
        // Runs after the helper field is cleared, so the database is created again for this test.
        DatabaseManager.getInstance().createDataBase(app);
        AliyunDownloadManager manager = AliyunDownloadManager.getInstance(app);
        // The two rows that every test's openDownloadTab waits for; v1 is expected at row 0 with
        // the paused text.
        manager.updateDb(info("v1", AliyunDownloadMediaInfo.Status.Stop, 0));
        manager.updateDb(info("v2", AliyunDownloadMediaInfo.Status.OpComplete, 200));
    }

    /**
     * getDeclaredField only sees fields declared on the given class itself and throws
     * NoSuchFieldException if the name is absent; setAccessible lets a private field be written.
     */
    private static void reset(Class<?> type, Object target, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, null);
    }

    /**
     * Every row gets quality "FD" and a vodId made from its vid; for example info("v1", Stop, 0)
     * gives vid v1, vodId "vod-v1", status Stop and progress 0.
     */
    private static AliyunDownloadMediaInfo info(String vid, AliyunDownloadMediaInfo.Status status, int progress) {
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(vid);
        info.setQuality("FD");
        info.setVodId("vod-" + vid);
        info.setStatus(status);
        info.setProgress(progress);
        return info;
    }

    /**
     * Builds the activity, switches its pager to page 2 and then looks for the
     * MineVideoCenterFragment whose "type" argument is 2 and whose list adapter has at least two
     * items.
     */
    private RecyclerView openDownloadTab() throws Exception {
        MineVideoCenterActivity activity = Robolectric.buildActivity(MineVideoCenterActivity.class,
                new Intent(app, MineVideoCenterActivity.class)).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Up to 500 rounds, each moving the main looper clock by 50 ms and sleeping 10 ms of real
        // time, before giving up with an AssertionError.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineVideoCenterFragment && f.getArguments().getInt("type") == 2 && f.getView() != null) {
                    RecyclerView rv = f.requireView().findViewById(R.id.rv);
                    if (rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2) {
                        return rv;
                    }
                }
            }
            // idleFor only advances the main looper, so the real sleep gives other threads time to
            // deliver the list's data.
            Thread.sleep(10);
        }
        throw new AssertionError("the download list never showed");
    }

    @SuppressWarnings("unchecked")
    private static List<AliyunDownloadMediaInfo> rows(RecyclerView rv) {
        // The tab's adapter is a BaseQuickAdapter, so its data list gives the row objects in
        // display order.
        return ((BaseQuickAdapter<AliyunDownloadMediaInfo, ?>) rv.getAdapter()).getData();
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // Without a measure and layout pass the RecyclerView has bound no rows, and
        // findViewHolderForAdapterPosition returns null; the exact 1080 by 1920 size gives the
        // rows room to be laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * Fails the test if the row has no holder, then returns the text of that row's tv_status view.
     */
    private static String statusText(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = row(rv, position);
        assertNotNull(holder);
        return ((TextView) holder.itemView.findViewById(R.id.tv_status)).getText().toString();
    }

    /**
     * Returns the first stored row with this vid, or null when no row has it; it reads the
     * database each time, so repeated calls see later writes.
     */
    private static AliyunDownloadMediaInfo stored(String vid) {
        for (AliyunDownloadMediaInfo i : DatabaseManager.getInstance().selectAll()) {
            if (vid.equals(i.getVid())) return i;
        }
        return null;
    }

    @Test
    public void aPausedDownloadResumesWithFreshCredentialsAndFinishes() throws Exception {
        Map<String, Object> sts = new HashMap<>();
        sts.put("accessKeyId", "ak");
        sts.put("accessKeySecret", "sk");
        sts.put("securityToken", "token");
        sts.put("expiration", "2030-01-01T00:00:00Z");
        // The credential path is built from the same UrlSignUtils values the app signs its request
        // with, so the seeded STS answer matches the request made when v1 resumes.
        server.backend().seed("vod/stsAuth/get/" + UrlSignUtils.mNo + "/" + UrlSignUtils.getSign(UrlSignUtils.mKey), sts);

        RecyclerView rv = openDownloadTab();
        // Checks the starting state: the paused v1 first, then v2 showing the downloaded-and-saved
        // text.
        assertEquals("v1", rows(rv).get(0).getVid());
        assertEquals("已暂停", statusText(rv, 0));
        assertEquals("已成功下载\n并保存到本地相册", statusText(rv, 1));

        // Tapping the paused row resumes it; the loop then polls the stored v1 for up to 500
        // rounds until its status is Complete.
        row(rv, 0).itemView.performClick();
        AliyunDownloadMediaInfo done = null;
        for (int i = 0; i < 500 && (done == null || done.getStatus() != AliyunDownloadMediaInfo.Status.Complete); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
            done = stored("v1");
        }
        // A finished resume must reach progress 100 and leave a file at its save path, while the
        // other row keeps its OpComplete status.
        assertEquals(AliyunDownloadMediaInfo.Status.Complete, done.getStatus());
        assertEquals(100, done.getProgress());
        assertTrue(new File(done.getSavePath()).exists());
        assertEquals(AliyunDownloadMediaInfo.Status.OpComplete, stored("v2").getStatus());
    }

    /**
     * Creates an empty file under the app's files directory and returns its absolute path;
     * createNewFile leaves an existing file in place.
     */
    private String file(String name) throws Exception {
        File f = new File(app.getFilesDir(), name);
        f.createNewFile();
        return f.getAbsolutePath();
    }

    /**
     * Polls up to 300 rounds until the work's state is finished, which for WorkManager covers
     * SUCCEEDED, FAILED and CANCELLED, and returns the last WorkInfo seen even if it never
     * finished.
     */
    private static WorkInfo finished(WorkManager work, String uuid) throws Exception {
        WorkInfo info = null;
        for (int i = 0; i < 300 && (info == null || !info.getState().isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
            info = work.getWorkInfoById(UUID.fromString(uuid)).get();
        }
        return info;
    }

    /**
     * A watermark job chained after one that was cancelled (its video deleted) is cancelled too:
     * its row shows the failure, and a tap runs the watermark pass again.
     */
    @Test
    public void aWatermarkJobCancelledWithAnEarlierOneFailsVisiblyAndRunsOnRetry() throws Exception {
        // w0's watermark job, queued first from the player, heads the shared chain; w0 was then
        // deleted, which cancelled it.
        WorkManager work = WorkManager.getInstance(app);
        // The one-hour initial delay keeps w0 from running before it is cancelled below.
        OneTimeWorkRequest w0 = new OneTimeWorkRequest.Builder(ShortVideoDownloadOpWorker.class).setInitialDelay(1, TimeUnit.HOURS).build();
        WorkContinuation chain = work.beginUniqueWork("w0", ExistingWorkPolicy.KEEP, w0);
        // Waits for the enqueue to complete so that the cancel acts on work WorkManager already
        // knows.
        chain.enqueue().getResult().get();
        // WorkManager cancels any work appended after a cancelled request, which is why w1's first
        // run is expected to end CANCELLED.
        work.cancelWorkById(w0.getId()).getResult().get();
        // Hands the chain that now holds the cancelled w0 to the download manager.
        AliyunDownloadManager.getInstance(app).setWorkContinuation(chain);
        // w1 is downloaded and its watermark images are drawn; a tap starts its watermark pass.
        AliyunDownloadMediaInfo w1 = info("w1", AliyunDownloadMediaInfo.Status.Complete, 100);
        // The video and both watermark paths point at real empty files created under the files
        // directory.
        w1.setSavePath(file("w1.mp4"));
        w1.setWaterMarkPath(file("w1-mark.png"));
        w1.setTailWaterMarkPath(file("w1-tail.png"));
        AliyunDownloadManager.getInstance(app).updateDb(w1);

        RecyclerView rv = openDownloadTab();
        // The row position is looked up by vid rather than assumed, because w1 is added next to
        // the two rows from setup.
        int at = 0;
        while (!"w1".equals(rows(rv).get(at).getVid())) at++;
        row(rv, at).itemView.performClick();
        // The stored row's uuid identifies the job started by the tap, and that job ends CANCELLED
        // because of the cancelled request ahead of it.
        assertEquals(WorkInfo.State.CANCELLED, finished(work, stored("w1").getUuid()).getState());
        // Waits up to 100 rounds for the row's own status to become Error before reading its text.
        for (int i = 0; i < 100 && rows(rv).get(at).getStatus() != AliyunDownloadMediaInfo.Status.Error; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals("下载失败", statusText(rv, at));

        // A second tap on the failed row starts the watermark pass again, and this job must reach
        // SUCCEEDED.
        row(rv, at).itemView.performClick();
        assertEquals(WorkInfo.State.SUCCEEDED, finished(work, stored("w1").getUuid()).getState());
    }

    @Test
    public void withTheServerUnreachableTheDownloadStaysPaused() throws Exception {
        RecyclerView rv = openDownloadTab();
        StubServer.stop();
        row(rv, 0).itemView.performClick();
        // Polls up to 300 rounds until a toast appears; the row must then still be stored as Stop
        // and still show the paused text.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(AliyunDownloadMediaInfo.Status.Stop, stored("v1").getStatus());
        assertEquals("已暂停", statusText(rv, 0));
    }
}
