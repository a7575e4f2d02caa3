/*
 * Reconciles a server gift list with a local gift table and downloads the missing effect files as
 * one Aria group task. init sets the context and DAO, and prepare then runs the diff on an IO
 * thread, which rewrites the table and either starts a download or reports finish. download
 * records which gifts wait on each URL in urlTaskMap, guarded by lock, and the listener proxies
 * route Aria callbacks back here. Each finished file removes its URL from the map, stores MD5,
 * size and path for its gifts, and adds their count to downloadCount, which is compared with
 * totalCount to report progress and finish.
 */
package com.veltaza.module_common.utils.helper.gift;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.core.task.DownloadGroupTask;
import com.arialyy.aria.util.CommonUtil;
import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.factory.FileFactory;
import com.veltaza.module_common.event.DownloadItemEvent;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.utils.helper.gift.dao.GiftDatabase;
import com.veltaza.module_common.utils.helper.gift.dao.GiftEntityDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

public class ResourceEngine {
    private static final String TAG = "ResourceEngine";
    private Context context;
    private final EventDispatcher eventDispatcher = EventDispatcher.getInstance(); // 事件中心
    private volatile boolean downloadFinish;
    private GiftEntityDao giftDao;
    /**
     * One file may serve several gifts, so each URL holds every gift still waiting on it; entries
     * are added and removed only inside synchronized(lock).
     */
    private final ArrayMap<String, List<GiftEntity>> urlTaskMap = new ArrayMap<>();//任务对应map
    private List<GiftEntity> serverGiftList;// server的giftList
    private List<Long> downloadIds;// task的id集合
    /**
     * Equals the server list size; the finish check compares downloadCount with it exactly.
     */
    private volatile int totalCount;//任务总数
    private final Object lock = new Object();
    /**
     * Never reset in this class, so onStart is dispatched at most once per instance, even for
     * later calls such as reDownload.
     */
    private boolean downloadStart;//下载是否开始
    /**
     * Counts gifts, not URLs, that need no further work: those already cached, those with an empty
     * URL, and those whose file has finished.
     */
    private final AtomicInteger downloadCount = new AtomicInteger();
    /**
     * Holds the URLs for the deferred group that taskCancel creates after the old tasks are
     * removed.
     */
    private List<String> subUrls;

    private ResourceEngine() {
    }

    /**
     * The nested Holder class creates the single instance on first access, and class loading makes
     * that creation thread-safe.
     */
    protected static ResourceEngine getInstance() {
        return ResourceEngine.Holder.instance;
    }

    /**
     * Must run before prepare, because the diff and the download use giftDao and context and
     * nothing else sets them.
     */
    protected void init(Context context) {
        this.context = context;
        GiftDatabase database = GiftDatabase.getInstance(context);
        giftDao = database.giftDao();
        Aria.get(context).getDownloadConfig().setMaxTaskNum(5);  // 设置最大任务同时下载 5 个
    }

    //准备初始化资源
    protected void prepare(final List<GiftEntity> data) {
        // A null or empty list is ignored and leaves the previous list and counters as they were.
        if (data != null && !data.isEmpty()) {
            serverGiftList = data;
            downloadIds = new ArrayList<>();
            totalCount = serverGiftList.size();
            //step1：查询本地的数据
            ArchTaskExecutor.getIOThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    updateCacheWithStart();
                }
            });

        }
    }

    private void updateCacheWithStart() {
        // Runs on the IO executor. Each server gift is matched against the cached rows using
        // GiftEntity.equals.
        List<GiftEntity> cacheGifts = giftDao.getAll();
        List<GiftEntity> unDownloadGifts = new ArrayList<>();//未下载的礼物集合包括差异
        List<GiftEntity> diffAddGifts = new ArrayList<>();//差异的外部差异的新增礼物
        List<GiftEntity> diffDeleteGifts = new ArrayList<>();//差异的外部差异的删除礼物
        List<GiftEntity> updateGifts = new ArrayList<>();


        // With no cached rows, every server gift is treated as new and queued.
        boolean b = cacheGifts != null && !cacheGifts.isEmpty();

        for (int i = 0; i < serverGiftList.size(); i++) {
            GiftEntity entity = serverGiftList.get(i);
            if (b) {
                boolean contains = false;
                for (int j = 0; j < cacheGifts.size(); j++) {
                    GiftEntity cacheEntity = cacheGifts.get(j);
                    //如果本地有这个时代表不是新增项，判断本地是否下载完成了
                    if (cacheEntity.equals(entity)) {
                        // Copies the row id and stored file details onto the server entity, so the
                        // later update overwrites the existing row and keeps the file information.
                        entity.setInnerId(cacheEntity.getInnerId());
                        entity.setEffectsFilePath(cacheEntity.getEffectsFilePath());
                        entity.setEffectsFileMd5(cacheEntity.getEffectsFileMd5());
                        entity.setEffectsFileSize(cacheEntity.getEffectsFileSize());
                        updateGifts.add(entity);
                        contains = true;
                        // An empty URL means there is nothing to download: the file fields are
                        // cleared, the gift stays in updateGifts only and is not queued.
                        if (TextUtils.isEmpty(entity.getEffectsFileUrl())) {
                            //需要删除了
                            resetGiftField(entity);
                            break;
                        }
                        //如果新老的地址不一样了，就清空原文件以及数据库对应数据，重新添加到下载列表
                        if (!entity.getEffectsFileUrl().equals(cacheEntity.getEffectsFileUrl())) {
                            resetGiftField(entity);
                            unDownloadGifts.add(entity);
                            break;
                        }

                        // Same URL but reported unfinished means the gift is queued again;
                        // finished gifts sit only in updateGifts.
                        if (!entity.isDownloadFinish()) {
                            unDownloadGifts.add(entity);
                            break;
                        }

                    }
                }
                if (!contains) {
                    //如果外部有新增项
                    unDownloadGifts.add(entity);
                    diffAddGifts.add(entity);
                }

            } else {
                //直接添加到这儿
                unDownloadGifts.add(entity);
                diffAddGifts.add(entity);
            }
        }

        //如果外部有删除项
        fillDiffDeleteGifts(cacheGifts, diffDeleteGifts);
        //step2：删除差异的gift，添加未下载完成的gift，更新已有的gift
        updateCacheTable(diffDeleteGifts, unDownloadGifts, updateGifts);


        //判断是否下载了。
        EventBus.getDefault().postSticky(new DownloadItemEvent("1"));
        // Example: if every server gift is cached, has the same URL and is finished, nothing is
        // queued and finish is dispatched without touching Aria.
        if (!unDownloadGifts.isEmpty()) {
            //开始下载
            download(unDownloadGifts);
        } else {
            //回调完成
            onFinish();
        }

    }

    private void resetGiftField(GiftEntity entity) {
        entity.setEffectsFilePath(null);
        entity.setEffectsFileMd5(null);
        entity.setEffectsFileSize(0);
    }

    /**
     * Compares each cached row against the whole server list, so the cost grows with the product
     * of the two sizes.
     */
    private void fillDiffDeleteGifts(List<GiftEntity> cacheGifts, List<GiftEntity> diffDeleteGifts) {
        for (int j = 0; j < cacheGifts.size(); j++) {
            GiftEntity cacheEntity = cacheGifts.get(j);
            boolean b = true;
            for (GiftEntity giftEntity : serverGiftList) {
                if (giftEntity.equals(cacheEntity)) {
                    b = false;
                    break;
                }
            }
            //本地表中的记录在服务端列表中不存在，表示外部删除了该项
            if (b) {
                diffDeleteGifts.add(cacheEntity);
            }
        }
    }

    private void updateCacheTable(List<GiftEntity> diffDeleteGifts, List<GiftEntity> unDownloadGifts, List<GiftEntity> updateGifts) {
        // Rows for gifts dropped by the server and for every gift about to be downloaded are
        // deleted first; the queued gifts are then inserted again as fresh rows.
        List<GiftEntity> deletelist = new ArrayList<>(diffDeleteGifts);
        deletelist.addAll(unDownloadGifts);
        //判断是否删除了(注意删除操作);
        List<GiftEntity> cacheGifts = giftDao.getAll();
        deleteList(deletelist, cacheGifts);
        //更新insert或者replace
        giftDao.insertAll(unDownloadGifts);//添加差异的数据(一个是未完成的下载数据、一个是手动差异的数据)
        giftDao.updateAll(updateGifts);//更新本地已有的数据

    }


    //删除数据库数据
    public void deleteList(List<GiftEntity> deletelist, List<GiftEntity> cacheGifts) {
        // An empty list returns before any table access.
        if (deletelist == null || deletelist.isEmpty()) {
            return;
        }
        for (int i = 0; i < cacheGifts.size(); i++) {
            for (int j = 0; j < deletelist.size(); j++) {
                // Matches on giftId rather than equals, so any cached row sharing an id with a
                // listed gift is deleted.
                if (cacheGifts.get(i).getGiftId().equals(deletelist.get(j).getGiftId())) {
                    giftDao.delete(cacheGifts.get(i));
                }
            }

        }
    }

    /**
     * 开始任务
     *
     * @param gifts 任务列表
     */
    protected void download(List<GiftEntity> gifts) {
        // Registers this instance with Aria so group and sub-task callbacks reach it.
        Aria.download(this).register();
        // Gifts not in this batch count as already done. Example: totalCount 10 with 3 gifts
        // queued starts the count at 7, and onProgress(7) is sent on the first start.
        downloadCount.set(totalCount - gifts.size());
        if (!downloadStart) {
            downloadStart = true;
            onStart();
            int i = downloadCount.get();
            if (i > 0) {
                onProgress(i);
            }
        }

        List<String> subUrls = new ArrayList<>();//下载连接
        for (GiftEntity gift : gifts) {
            // A gift without a URL counts as done at once, and that alone can complete the whole
            // run.
            if (TextUtils.isEmpty(gift.getEffectsFileUrl())) {
                downloadCount.addAndGet(1);
                if (checkIsFinish()) {
                    return;
                }
                continue;

            }

            // Gifts sharing a URL download it once; urlTaskMap below keeps every gift so all of
            // them are updated when it arrives.
            if (!subUrls.contains(gift.getEffectsFileUrl())) {
                subUrls.add(gift.getEffectsFileUrl());
            }
            synchronized (lock) {
                List<GiftEntity> giftEntityList = urlTaskMap.get(gift.getEffectsFileUrl());
                if (giftEntityList == null) {
                    giftEntityList = new ArrayList<>();
                    urlTaskMap.put(gift.getEffectsFileUrl(), giftEntityList);
                }
                giftEntityList.add(gift);
            }
        }

        // If Aria already holds group tasks, they are all removed and creation is deferred to
        // taskCancel, using the subUrls saved here.
        if (Aria.download(context).getGroupTaskList() != null) {
            this.subUrls = subUrls;
            needReDownload = true;
            Aria.download(context).removeAllTask(false);
        } else {
            needReDownload = false;
            String dirPath = FileFactory.getGiftDir(context).getAbsolutePath();
            groupTaskId = Aria.download(this)
                    .loadGroup(subUrls)   // 设置下载链接
                    .ignoreCheckPermissions()   // 忽略权限检测
                    .ignoreFilePathOccupy()   // 忽略路径冲突
                    .ignoreTaskOccupy()  // 忽略任务冲突
                    .setDirPath(dirPath)  // 改变路径
                    .unknownSize()
                    .create();//创建并开始下载

            LogUtils.e("taskId " + groupTaskId);
        }


    }

    /**
     * Acts only when no group is running; otherwise the request is dropped. downloadCount restarts
     * at totalCount minus 1, so finishing this one file reaches totalCount.
     */
    public void reDownload(GiftEntity giftEntity) {
        List<DownloadGroupEntity> groupTask = Aria.download(context).getDGRunningTask();
        if (groupTask == null || groupTask.isEmpty()) {
            ArrayList<GiftEntity> target = new ArrayList<>();
            target.add(giftEntity);
            download(target);
        }
    }

    /**
     * Requires exact equality, so finish fires only on the call that brings the count to
     * totalCount; it then unregisters from Aria.
     */
    private boolean checkIsFinish() {
        //下载完成=====app的业务逻辑写在这儿
        if (downloadCount.get() == totalCount) {
            onFinish();
            Aria.download(this).unRegister();
            return true;
        }
        return false;
    }

    private long groupTaskId;
    private boolean needReDownload;//是否需要重新下载

    void onTaskResume(DownloadGroupTask task) {
        LogUtils.e("onTaskResume");
    }

    /**
     * Only logs; failures of single files are reported to listeners through onSubTaskFail instead.
     */
    void taskFail(DownloadGroupTask task, Exception e) {
        LogUtils.e("taskFail");
        if (e != null)
            e.printStackTrace();
    }

    void taskCancel(DownloadGroupTask task) {
        LogUtils.e("taskCancel");

        // The flag limits this to the cancel that download triggered while removing old tasks, and
        // it is cleared first so later cancels create nothing.
        if (needReDownload) {
            needReDownload = false;
            String dirPath = FileFactory.getGiftDir(context).getAbsolutePath();
            groupTaskId = Aria.download(this)
                    .loadGroup(subUrls)   // 设置下载链接
                    .ignoreCheckPermissions()   // 忽略权限检测
                    .ignoreFilePathOccupy()   // 忽略路径冲突
                    .ignoreTaskOccupy()  // 忽略任务冲突
                    .setDirPath(dirPath)  // 改变路径
                    .unknownSize()
                    .create();//创建并开始下载
            LogUtils.e("taskId " + groupTaskId);
        }

    }

    void running(DownloadGroupTask task) {
        //HTTP下载任务的进度
    }

    void complete(DownloadGroupTask task) {
        // Handles any sub-entities still in urlTaskMap; URLs already handled by onSubTaskComplete
        // were removed and are skipped.
        List<DownloadEntity> list = task.getEntity().getSubEntities();
        for (int i = 0; i < list.size(); i++) {
            //校验下载完成
            handleSubEntity(list.get(i));
        }
        LogUtils.d(TAG, "DownloadTask", "onAllComplete", urlTaskMap.size(), list.size());
        // If the count still falls short of totalCount, finish is dispatched here anyway; when it
        // already matched, checkIsFinish has finished.
        if (downloadCount.get() != totalCount) {
            onFinish();
            Aria.download(this).unRegister();
        }
    }


    void onSubTaskFail(DownloadGroupTask task, DownloadEntity subEntity, Exception e) {
        // Reports the failed file's real URL to listeners; the count is not advanced and nothing
        // is retried.
        if (task == null || subEntity == null) return;
        Log.d(TAG, "fail url :" + subEntity.getUrl());
        onFail(new DownloadFailException(subEntity.getRealUrl()));
    }


    void onSubTaskRunning(DownloadGroupTask task, DownloadEntity subEntity) {
        List<GiftEntity> giftEntitys;
        synchronized (lock) {
            // Looks up by getKey; a sub-task with no gifts in the map produces no progress event.
            giftEntitys = urlTaskMap.get(subEntity.getKey());
        }
        if (null == giftEntitys)
            return;
        LogUtils.d(TAG, "DownloadTask", "onTaskRunning", subEntity.getPercent(), giftEntitys.get(0).getName(), "new");
        EventBus.getDefault().postSticky(new DownloadItemEvent(subEntity.getKey(), subEntity.getPercent()));
    }


    void onSubTaskComplete(DownloadGroupTask task, DownloadEntity subEntity) {
        // Scans every complete sub-entity on each callback, not just the one reported; because
        // handleSubEntity removes each URL, repeated visits do nothing.
        List<DownloadEntity> list = task.getEntity().getSubEntities();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isComplete()) {
                //校验下载完成
                handleSubEntity(list.get(i));

            }
        }
    }

    private void handleSubEntity(final DownloadEntity subEntity) {
        if (null == subEntity) return;
        List<GiftEntity> giftEntitys = new ArrayList<>();

        // Taking and removing the URL under lock ensures each file's gifts are counted once, even
        // when complete and onSubTaskComplete both reach it.
        synchronized (lock) {
            String url = subEntity.getUrl();
            if (urlTaskMap.get(url) == null) return;
            giftEntitys = urlTaskMap.get(url);
            urlTaskMap.remove(url);
        }
        LogUtils.d(TAG, "DownloadTask", "onTaskComplete", subEntity.getKey(), giftEntitys.get(0).getName(), "new");
        final List<GiftEntity> finalGiftEntitys = giftEntitys;
        // The MD5 and table writes run on the IO executor, so the progress and finish calls below
        // do not wait for them.
        ArchTaskExecutor.getIOThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                //下载完成需要重新MD5
                String fileMD5 = CommonUtil.getFileMD5(new File(subEntity.getFilePath()));
                String giftName = "";
                String giftId = "";
                for (GiftEntity giftEntity : finalGiftEntitys) {
                    giftEntity.setEffectsFileMd5(fileMD5);
                    giftEntity.setEffectsFileSize(subEntity.getFileSize());
                    giftEntity.setEffectsFilePath(subEntity.getFilePath());
                    // Updates the row when one with this giftId exists, reusing its innerId;
                    // otherwise inserts a new one.
                    List<GiftEntity> entities = giftDao.getGiftEntityByGiftId(giftEntity.getGiftId());
                    if (entities.isEmpty()) {
                        giftDao.insert(giftEntity);
                        Log.d(TAG, "insert ==> " + giftEntity.getEffectsFilePath() + "  \n" + giftName + "  \n" + giftId);
                    } else {
                        giftName = entities.get(0).getName();
                        giftId = giftEntity.getGiftId();
                        giftEntity.setInnerId(entities.get(0).getInnerId());
                        Log.d(TAG, "update ==> " + giftEntity.getEffectsFilePath() + "  \n" + giftName + "  \n" + giftId);
                        giftDao.update(giftEntity);
                    }
                }

                Log.d(TAG, "path ==> " + subEntity.getFilePath() + "   \n" + subEntity.getFileSize() + "  \n" + giftName + "  \n" + giftId);
                Log.d(TAG, "md5Code ==> " + fileMD5);

                LogUtils.d("subEntity", "onSubTaskComplete", subEntity.getKey(), subEntity.getPercent());
                EventBus.getDefault().postSticky(new DownloadItemEvent(subEntity.getKey(), 100));

            }
        });

        // Adds the number of gifts sharing this file. Example: two gifts on one URL move the count
        // from 7 to 9.
        final int download = downloadCount.addAndGet(giftEntitys.size());
        onProgress(download);
        checkIsFinish();

    }

    private void onStart() {
        eventDispatcher.dispatchOnStart();
    }

    private void onProgress(int download) {
        eventDispatcher.dispatchOnProgress(download, totalCount);
    }

    private void onFinish() {
        // Sets downloadFinish, then notifies GiftEngine and the dispatcher's listeners.
        downloadFinish = true;
        GiftEngine.getInstance().onFinish();
        eventDispatcher.dispatchOnFinish();
    }

    private void onFail(Throwable throwable) {
        // Also calls GiftEngine.onFinish, but leaves downloadFinish unset, unlike onFinish.
        GiftEngine.getInstance().onFinish();
        eventDispatcher.dispatchOnFail(throwable);
    }


    private static final class Holder {
        private static final ResourceEngine instance = new ResourceEngine();
    }

}
