/*
 * Keeps the gift catalogue. When started in the main process it fetches the disguise list, turns
 * each entry into a GiftEntity, then appends regular and fan-club gifts to the same list and
 * passes it to ResourceEngine.prepare. A failed request or a non-zero status schedules a full
 * restart from the disguise fetch after 30 seconds on a main-thread Handler. Lookups read the
 * local database through the dao, with a soft-referenced list as a memory cache, and code lookups
 * wait until onFinish sets isAllFinish. Objects that want download events register through
 * EventDispatcher.
 */
package com.veltaza.module_common.utils.helper.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.util.AppUtils;
import com.veltaza.module_common.module.DisguiseEntity;
import com.veltaza.module_common.network.method.CommonHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.GiftListBean;
import com.veltaza.module_common.utils.helper.gift.dao.GiftDatabase;
import com.veltaza.module_common.utils.helper.gift.dao.GiftEntityDao;

import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 礼物的标准流程
 * <p>
 * 构造 -> 初始化->拉取礼物资源 -> 如果完成 提供礼物的对外查询能力
 */
public class GiftEngine {

    // 重新拉取时间间隔
    private static final int REFETCH_INTERVAL = 30000;
    private static final String CLIENT = "Android";
    private static final String SECRET = "YOUR_SECRET";

    /**
     * Becomes true only through onFinish and is never reset. Until then findGiftByCode returns
     * null, and findDisguiseById searches netGiftEntity instead of the database.
     */
    private boolean isAllFinish;
    /**
     * Ensures the fetch chain starts once per process. It stays false in other processes, so those
     * never fetch and giftDao stays null.
     */
    private boolean init;
    private boolean isFinish = true;
    // 本地
    private GiftEntityDao giftDao;
    // 网络
    private List<GiftEntity> netGiftEntity;

    /**
     * Posts retries on the main looper; removeCallbacksAndMessages(null) drops every pending
     * retry, so at most one delayed restart is waiting.
     */
    private Handler mainHandler;

    private Context context;

    /**
     * Memory cache of entities already loaded from the database; if the collector clears it under
     * memory pressure, buildReference starts a new empty list.
     */
    private SoftReference<List<GiftEntity>> softReference;

    public static GiftEngine getInstance() {
        return GiftEngine.Holder.instance;
    }

    /**
     * Runs init with the application, so the first getInstance call in the main process already
     * starts fetching, and later init calls return early.
     */
    private GiftEngine() {
        init(ApplicationWrapper.getApplication());
    }

    public boolean isInit() {
        return init;
    }

    public void init(Context context) {
        // Assigned before the guard, so a repeated call or a call from another process still
        // replaces the stored context.
        this.context = context.getApplicationContext();
        if (!AppUtils.isMainProcess(context) || init) {
            return;
        }
        init = true;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        mainHandler = new Handler(Looper.getMainLooper());
        GiftDatabase dao = GiftDatabase.getInstance(context);
        giftDao = dao.giftDao();
        // Initialized before fetching starts, because the fetch chain ends in a call to prepare.
        ResourceEngine.getInstance().init(context);
        fetchDisguiseResource();
        LogUtils.e("GiftEngine 初始化完成");
    }


    /**
     * Second stage. It receives the list already holding the disguise entries and appends regular
     * gifts, then fan-club gifts, so prepare sees disguises first. netGiftEntity points to the
     * same list and gains these gifts too.
     */
    private void fetchGiftResource(final List<GiftEntity> giftEntities) {
        mainHandler.removeCallbacksAndMessages(null);

        CommonHttpMethod.getInstance().fetchGiftAllResource(new ResourceSubscriber<HttpResult<GiftListBean>>() {
            @Override
            public void onNext(HttpResult<GiftListBean> listHttpResult) {
                // A null result or a non-zero status is treated as a failure and restarts from the
                // disguise stage, not only this request.
                if (listHttpResult == null || listHttpResult.getStatus() != 0) {
                    reFetchResource();
                    return;
                }
                giftEntities.addAll(listHttpResult.getData().getRegularGiftList());
                giftEntities.addAll(listHttpResult.getData().getFanClubGiftList());
                ResourceEngine.getInstance().prepare(giftEntities);
                // Clears any retry that was posted while the request was in flight.
                mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onError(Throwable t) {
                reFetchResource();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void reDownload(GiftEntity entity) {
        ResourceEngine.getInstance().reDownload(entity);
    }

    // 拉取礼物列表（变身）
    private void fetchDisguiseResource() {
        mainHandler.removeCallbacksAndMessages(null);
        CommonHttpMethod.getInstance().fetchDisguiseResource(new ResourceSubscriber<HttpResult<List<DisguiseEntity>>>() {
            @Override
            public void onNext(HttpResult<List<DisguiseEntity>> listHttpResult) {
                if (listHttpResult == null || listHttpResult.getStatus() != 0) {
                    reFetchResource();
                    return;
                }
                List<GiftEntity> giftEntities = new ArrayList<>();
                for (int i = 0; i < listHttpResult.getData().size(); i++) {
                    GiftEntity giftEntity = new GiftEntity();
                    // Type 1 marks a disguise entry. Its giftId is the disguise id with a leading
                    // minus sign, so an id of 12 gives the giftId "-12".
                    giftEntity.setGiftDisguiseType(1);
                    giftEntity.setGiftId("-" + listHttpResult.getData().get(i).getId());
                    giftEntity.setId(listHttpResult.getData().get(i).getId());
                    giftEntity.setEffectsFileUrl(listHttpResult.getData().get(i).getEffectsFile());
                    giftEntity.setImage(listHttpResult.getData().get(i).getDisguiseImg());
                    giftEntity.setName(listHttpResult.getData().get(i).getDisguiseName());
                    giftEntities.add(giftEntity);
                }
                // Published before the gift stage, so findDisguiseById can answer from the network
                // list before database lookups are enabled.
                netGiftEntity = giftEntities;
                // 继续拉取礼物列表
                fetchGiftResource(giftEntities);
                mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onError(Throwable t) {
                reFetchResource();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // 重新拉取
    private void reFetchResource() {
        // Always restarts from the disguise stage after REFETCH_INTERVAL, 30000 ms; each stage
        // clears older pending retries when it starts.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchDisguiseResource();
            }
        }, REFETCH_INTERVAL);
    }

    public void registerDownloadEvent(Object object) {
        // If a finish was already dispatched, the object's ON_FINISH handlers are replayed at
        // once.
        EventDispatcher.getInstance().bind(object);
    }

    public void unRegisterDownloadEvent(Object object) {
        EventDispatcher.getInstance().unBind(object);
    }

    protected void onFinish() {
        isAllFinish = true;
    }

    public boolean isFinish() {
        return isAllFinish;
    }

    /**
     * Returns null instead of an empty list when giftDao was never created, as in a process other
     * than the main one; the query runs on the calling thread.
     */
    public List<GiftEntity> getTotalGifts() {
        if (giftDao != null) {
            return giftDao.getAll();
        }
        LogUtils.e("getTotalGifts error " + "giftDaoDelegate is null");
        return null;
    }


    /**
     * 查询礼物 - 正常礼物通过GiftCode查询
     *
     * @param code 礼物GiftCode码
     */
    public GiftEntity findGiftByCode(final String code) {
        // Before the finish flag is set, this returns null even for a known code.
        if (!isFinish() || TextUtils.isEmpty(code)) {
            return null;
        }
        if (softReference != null && softReference.get() != null) {
            for (GiftEntity item : softReference.get()) {
                if (!TextUtils.isEmpty(item.getGiftCode()) && code.equals(item.getGiftCode())) {
                    return item;
                }
            }
        }

        // On a cache miss the database is queried on the calling thread, and the first match is
        // added to the cache so the next call finds it in memory.
        List<GiftEntity> rst = giftDao.getGiftEntityByGiftCode(code);
        if (rst != null && rst.size() > 0) {
            buildReference().add(rst.get(0));
            return rst.get(0);
        } else {
            return null;
        }
    }


    /**
     * 查询礼物 - 变身礼物通过ID查询
     *
     * @param id 礼物ID
     */
    public GiftEntity findDisguiseById(final String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        // After finish it follows the same cache-then-database path as code lookups, matching on
        // id.
        if (isFinish()) {
            if (softReference != null && softReference.get() != null) {
                for (GiftEntity item : softReference.get()) {
                    if (!TextUtils.isEmpty(item.getId()) && id.equals(item.getId())) {
                        return item;
                    }
                }
            }
            List<GiftEntity> rst = giftDao.getDisguiseGiftEntityById(id);
            if (rst != null && rst.size() > 0) {
                buildReference().add(rst.get(0));
                return rst.get(0);
            } else {
                return null;
            }
        } else {
            // Before finish, only the network list is searched. It stays null until the disguise
            // stage succeeds, and it also holds the regular gifts appended later.
            if (netGiftEntity != null) {
                for (GiftEntity item : netGiftEntity) {
                    if (id.equals(item.getId())) {
                        return item;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Creates a new list when there is none yet or the collector cleared the old one, and always
     * returns a non-null list to add to.
     */
    private List<GiftEntity> buildReference() {
        if (softReference == null || softReference.get() == null) {
            softReference = new SoftReference<>(new ArrayList<GiftEntity>());
        }
        return softReference.get();
    }

    public void insertGiftByGiftId(final String giftId, final GiftEntity giftEntity) {
        // Runs on the IO executor. A new row is inserted when none exists for giftId; an existing
        // row is updated only when its effects file path is empty, and otherwise left as it is.
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
            List<GiftEntity> giftList = giftDao.getGiftEntityByGiftId(giftId);
            if (giftList == null || giftList.isEmpty()) {
                giftDao.insert(giftEntity);
            } else if (giftList.get(0) != null && TextUtils.isEmpty(giftList.get(0).getEffectsFilePath())) {
                giftDao.update(giftEntity);
            }
        });
    }

    public void deleteAll() {
        // Runs on the calling thread, and giftDao is null until init has completed in the main
        // process.
        giftDao.deleteAll();
    }

    private static final class Holder {
        private static final GiftEngine instance = new GiftEngine();
    }

}
