/*
 * Presenter behind several paged video and album lists. For each list, a refresh method resets the
 * shared page counter to 1 and a load-more method increments it, and both then call the matching
 * fetch. The fetch sends page and limit to an HttpHelper endpoint and passes the result, with the
 * page number, to the bound view. A failed fetch decrements page so that the next load-more asks
 * for the same page again. Because all lists share one page field, only one list's paging should
 * be driven per presenter at a time. Download and STS results go to a separately set
 * MineDownloadVideoView.
 */
package com.veltaza.module_live.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.bean.AliyunSts;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.database.LoadDbDatasListener;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadManager;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadMediaInfo;
import com.veltaza.torrelia.aliyun_player.common.net.UrlSignUtils;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.BaseListResponse;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.model.response.MyAlbumBean;
import com.veltaza.module_live.mvp.contract.LiveCenterContract;
import com.veltaza.module_live.mvp.entity.LiveVideoInfoEntity;
import com.veltaza.module_live.mvp.entity.MineAbulmInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LiveCenterPresenter extends BasePresenter<LiveCenterContract.View> implements LiveCenterContract.Presenter  {

    /**
     * Page size for every list fetched through the page field except getMyVodList, which uses
     * CAPTURE_PAGE_SIZE.
     */
    public final static int PAGESIZE = 15;
    public final static int CAPTURE_PAGE_SIZE = 20;
    /**
     * A 1-based page number shared by all paged fetches. Refresh sets it to 1, load-more
     * increments it before the request, and an error decrements it. Example: page 3 has loaded,
     * load-more makes it 4, the request fails, and page goes back to 3. A failed refresh leaves it
     * at 0, so the next load-more requests page 1 again.
     */
    private int page = 1;
    /**
     * Sent as the vodType parameter by getMemberVodList and getMyVodList. Set it through
     * setVodType before fetching. It defaults to 0.
     */
    private int vodType = 0;
    /**
     * Receives the results of getMyDownloadVideo and getSTSInfo. Those callbacks call it directly,
     * so it must be set through setMineDownloadVideoView before either method is used.
     */
    private LiveCenterContract.MineDownloadVideoView mMineDownloadVideoView;
    /**
     * 是否是直接使用vodId查询数据
     */
    private String vodId = "";

    @Inject
    public LiveCenterPresenter(){
    }

    public int getVodType() {
        return vodType;
    }

    public void setVodType(int vodType) {
        this.vodType = vodType;
    }

    /**
     * A non-empty vodId is added only to the next getMemberVodList request. That request's success
     * or error callback resets it to empty, so later pages are queried without it.
     */
    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    /**
     * 刷新 直播/预告列表
     * @param anchorType 0：直播 1：预告 3:回看
     */
    public void refreshMyLiveLog(String anchorType) {
        page = 1;
        getMyliveLog(anchorType);
    }

    public void loadMoreMyLiveLog(String anchorType) {
        // Incremented before the request so that the fetch asks for the next page. onError undoes
        // this.
        page++;
        getMyliveLog(anchorType);
    }

    /**
     * 获取 直播/预告列表
     * @param anchorType 0：直播 1：预告 3:回看
     */
    @Override
    public void getMyliveLog(String anchorType){
        // Here anchorType goes to the server unchanged, whereas getAnchorLiveLog remaps it first.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(PAGESIZE));
        params.put("anchorType", anchorType);
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_MY_LIVE_LOG, params, composer, new CallbackAdapter<LiveVideoInfoEntity>() {
            @Override
            public void onSuccess(LiveVideoInfoEntity liveVideoInfoEntity) {
                // The view may have detached before the response arrives, in which case nothing is
                // delivered.
                if (mContractView == null){
                    return;
                }
                // page is read when the response arrives, not when the request was sent, so a
                // refresh or load-more issued in between changes the number reported.
                mContractView.onVideoListCallback(liveVideoInfoEntity ,page);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null){
                    return;
                }
                // Undoes the increment so that a later load-more requests the same page. This runs
                // only while the view is still attached, because the null check returns first.
                page--;
                mContractView.onVideoListError(message);
            }
        });

    }



    public void checkSoonExpiredVipRecord(){
        // Sends no parameters. The Integer result goes to showRed, and errors are only logged.
        HashMap map = new HashMap();
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_CHECK_SOON_EXPIRED_VIP_RECORD, map, composer, new CallbackAdapter<Integer>() {
            @Override
            public void success(String code, String msg, Integer entity) {
                mContractView.showRed(entity);
            }

            @Override
            public void error(String code, String msg) {
                LogUtils.i(msg);
            }

            @Override
            public void complete(String code, String msg, Integer integer) {
                super.complete(code, msg, integer);
            }
        });
    }

    /**
     * 刷新 VIP记录
     */
    public void refreshMyVipRecord() {
        page = 1;
        getMyVipRecord();
    }

    public void loadMoreMyVipRecord() {
        page++;
        getMyVipRecord();
    }
    /**
     * 获取 VIP记录
     */
    @Override
    public void getMyVipRecord() {
        // Uses the same paging, callbacks and rollback as getMyliveLog, but with no type filter.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(PAGESIZE));
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_MY_VIP_RECORD, params, composer, new CallbackAdapter<LiveVideoInfoEntity>() {
            @Override
            public void onSuccess(LiveVideoInfoEntity liveVideoInfoEntity) {
                if (mContractView == null){
                    return;
                }
                mContractView.onVideoListCallback(liveVideoInfoEntity ,page);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null){
                    return;
                }
                page--;
                mContractView.onVideoListError(message);
            }
        });
    }

    /**
     * 刷新 主播回看/预告列表
     * @param anchorType
     * @param memberId
     */
    public void refreshAnchorLiveLog(String anchorType, String memberId) {
        // Resets paging for one anchor's list. memberId and anchorType must be passed again on
        // every load-more.
        page = 1;
        getAnchorLiveLog(anchorType, memberId);
    }
    /**
     * 加载更多 主播回看/预告列表
     * @param anchorType
     * @param memberId
     */
    public void loadMoreAnchorLiveLog(String anchorType, String memberId) {
        page++;
        getAnchorLiveLog(anchorType, memberId);
    }

    /**
     * 主播回看 列表
     * @param anchorType 0：直播 1：预告 2：不限
     * @param memberId
     */
    @Override
    public void getAnchorLiveLog(String anchorType, String memberId){

        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(PAGESIZE));
        params.put("memberId", memberId);

        //0：直播 1：预告 2：不限
        if ("4".equals(anchorType) || "5".equals(anchorType)){//直播中或准备中
            // Caller codes are mapped to server codes here: 4 or 5 becomes 3, 3 becomes 0, 0
            // becomes 1, and any other value, such as 1 or 2, is sent as is. Example:
            // refreshAnchorLiveLog("3", id) sends anchorType=0 with page=1.
            params.put("anchorType", "3");
        }else if ("3".equals(anchorType)){
            params.put("anchorType", "0");
        }else if ("0".equals(anchorType)){
            params.put("anchorType", "1");
        }else {
            params.put("anchorType", anchorType);
        }

        HttpHelper.get(TorreLiaApi.QUERY_LIVE_ANCHOR_LIVE_LOG, params, composer, new CallbackAdapter<LiveVideoInfoEntity>() {
            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null){
                    return;
                }
                page--;
                mContractView.onVideoListError(message);
            }

            @Override
            public void onSuccess(LiveVideoInfoEntity liveVideoInfoEntity) {
                if (mContractView == null){
                    return;
                }
                mContractView.onVideoListCallback(liveVideoInfoEntity ,page);
            }
        });
    }

    /**
     * 刷新 主播个人主页-点播列表
     * @param memberId
     */
    public void refreshMemberVodList(String memberId) {
        page = 1;
        getMemberVodList(memberId);
    }
    /**
     * 加载更多 主播个人主页-点播列表
     * @param memberId
     */
    public void loadMoreMemberVodList(String memberId){
        page++;
        getMemberVodList(memberId);
    }
    /**
     * 主播个人主页-点播列表
     */
    @Override
    public void getMemberVodList(String memberId){
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(PAGESIZE));
        params.put("memberId",memberId);
        // The logged-in member's id is read from Session when the request is built and sent
        // alongside the viewed memberId.
        params.put("loginMemberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("vodType","" + vodType);
        // vodId is optional and is sent only when it is non-empty.
        if (!TextUtils.isEmpty(vodId)){
            params.put("vodId",vodId);
        }
        HttpHelper.get(TorreLiaApi.ALIYUN_QUERY_LIVE_MEMBER_VOD_LIST, params, composer, new CallbackAdapter<LiveVideoInfoEntity>() {
            @Override
            public void onSuccess(LiveVideoInfoEntity liveVideoInfoEntity) {
                if (mContractView == null){
                    return;
                }
                mContractView.onVideoListCallback(liveVideoInfoEntity ,page);
                // vodId is cleared after the first response so that the one-off lookup does not
                // repeat on load-more. The clearing is skipped if the view has detached, because
                // the null check returns earlier.
                if (!TextUtils.isEmpty(vodId)){
                    vodId = "";
                }
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null){
                    return;
                }
                page--;
                mContractView.onVideoListError(message);
                if (!TextUtils.isEmpty(vodId)){
                    vodId = "";
                }
            }
        });
    }

    /**
     * 刷新普通点播列表数据
     */
    public void refreshMyVodList() {
        page = 1;
        getMyVodList();
    }
    /**
     * 加载更多普通点播列表数据
     */
    public void loadMoreMyVodList(){
        page++;
        getMyVodList();
    }
    /**
     * 获取我点播的普通点播列表
     */
    @Override
    public void getMyVodList(){
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // This list uses CAPTURE_PAGE_SIZE (20) instead of PAGESIZE (15). vodType is added as in
        // getMemberVodList.
        params.put("limit", String.valueOf(CAPTURE_PAGE_SIZE));
        params.put("vodType","" + vodType);
        HttpHelper.get(TorreLiaApi.ALIYUN_QUERY_LIVE_MY_VOD_LIST, params, composer, new CallbackAdapter<LiveVideoInfoEntity>() {
            @Override
            public void onSuccess(LiveVideoInfoEntity liveVideoInfoEntity) {
                if (mContractView == null){
                    return;
                }
                mContractView.onVideoListCallback(liveVideoInfoEntity ,page);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null){
                    return;
                }
                page--;
                mContractView.onVideoListError(message);
            }
        });
    }

    /**
     * 刷新 我的付费视频
     */
    public void refreshMyPayVideo() {
        page = 1;
        getMyPayVideoList();
    }


    /**
     * 加载更多 我的付费视频
     */
    public void loadMoreMyPayVideo() {
        page++;
        getMyPayVideoList();
    }

    /**
     * 刷新 我的购买专辑
     */
    public void refreshMineBuyAbulm() {
        page = 1;
        getMineBuyAbulmList();
    }
    /**
     * 加载更多 我的购买专辑
     */
    public void loadMoreMineBuyAbulm() {
        page++;
        getMineBuyAbulmList();
    }
    /**
     * 付费视频
     */
    public void getMyPayVideoList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(PAGESIZE));
        HttpHelper.get(TorreLiaApi.ALIYUN_QUERY_LIVE_MY_PAY_LIST, params, composer, new CallbackAdapter<LiveVideoInfoEntity>() {

            @Override
            public void onSuccess(LiveVideoInfoEntity liveVideoInfoEntity) {
                if (mContractView == null){
                    return;
                }
                mContractView.onVideoListCallback(liveVideoInfoEntity ,page);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null){
                    return;
                }
                page--;
                mContractView.onVideoListError(message);
            }
        });
    }

    /**
     * 购买专辑
     */
    @Override
    public void getMineBuyAbulmList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(PAGESIZE));
        // Purchased albums use a different entity and report through onMineBuyAblumListCallBack
        // and onMineBuyAbulmListError, but they share the same page counter and rollback.
        HttpHelper.get(TorreLiaApi.ALIYUN_QUERY_LIVE_MY_BUY_ABULN_LIST, params, composer, new CallbackAdapter<MineAbulmInfoEntity>() {

            @Override
            public void onSuccess(MineAbulmInfoEntity mineAbulmInfoEntity) {
                if (mContractView == null){
                    return;
                }
                mContractView.onMineBuyAblumListCallBack(mineAbulmInfoEntity ,page);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null){
                    return;
                }
                page--;
                mContractView.onMineBuyAbulmListError(message);
            }
        });
    }

    /**
     * 刷新 个人首页-我的喜欢
     */
    public void refreshMyLikesVideo() {
        page = 1;
        getMylikesVideoList();
    }

    public void loadMoreMyLikesVideo() {
        page++;
        getMylikesVideoList();
    }

    /**
     * 个人首页-我的喜欢
     *
     */
    @Override
    public void getMylikesVideoList(){
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(PAGESIZE));
        HttpHelper.get(TorreLiaApi.ALIYUN_QUERY_LIVE_MY_LIKES_LIST, params, composer, new CallbackAdapter<LiveVideoInfoEntity>() {
            @Override
            public void onSuccess(LiveVideoInfoEntity liveVideoInfoEntity) {
                if (mContractView == null){
                    return;
                }
                mContractView.onVideoListCallback(liveVideoInfoEntity ,page);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null){
                    return;
                }
                page--;
                mContractView.onVideoListError(message);
            }
        });
    }

    public void setMineDownloadVideoView(LiveCenterContract.MineDownloadVideoView mineDownloadVideoView) {
        mMineDownloadVideoView = mineDownloadVideoView;
    }

    /**
     * 刷新 我的视频缓存
     */
    public void refreshMyDownloadVideo() {
    }

    /**
     * 我的视频缓存
     * @param aliyunDownloadManager
     */
    public void getMyDownloadVideo(AliyunDownloadManager aliyunDownloadManager) {
        // Loads the locally stored download records through the manager's database lookup. Only
        // the success callback is handled. Attachment is judged by mContractView, but the list
        // goes to mMineDownloadVideoView.
        aliyunDownloadManager.findDatasByDb(new LoadDbDatasListener() {
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> dataList) {
                if (mContractView == null){
                    return;
                }
                mMineDownloadVideoView.onVideoListCallback(dataList);
            }
        });
    }

    public void getSTSInfo(AliyunDownloadMediaInfo info){
        // The STS auth URL is built from the base URL, UrlSignUtils.mNo and a signature computed
        // from UrlSignUtils.mKey, with no query parameters.
        HttpHelper.get(Constants.HTTP_BASE_URL +"vod/stsAuth/get/" + UrlSignUtils.mNo + "/" + UrlSignUtils.getSign(UrlSignUtils.mKey), composer, new CallbackAdapter<AliyunSts.StsBean>() {
            @Override
            public void onSuccess(AliyunSts.StsBean aliyunSts) {
                if (mContractView == null){
                    return;
                }
                // The same info passed in is handed back with the credentials so that the view can
                // pair them with that download.
                mMineDownloadVideoView.getSTSInfoSuccess(aliyunSts ,info);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null){
                    return;
                }
                // On failure the message is shown as a toast and the download view is told through
                // getSTSInfoFail.
                ToastUtils.showShort(message);
                mMineDownloadVideoView.getSTSInfoFail();
            }

            @Override
            public void complete(String code, String msg, AliyunSts.StsBean aliyunSts) {
                if (mContractView == null){
                    return;
                }
            }
        });
    }

    @Override
    public void getHostList(Map<String, String> params) {

    }

    @Override
    public void getAlbumList(String memberId) {
        // A JSON body is posted instead of query parameters. It asks for page 1 with size 10000,
        // so this list does not use the shared page field.
        JSONObject params = new JSONObject();

        params.put("pageNum", "1");
        params.put("pageSize", "10000");
        params.put("memberId", memberId);
        HttpHelper.postJson(Constants.HTTP_BASE_URL +"live/app/album/albumList", params, composer, new CallbackAdapter<BaseListResponse<List<MyAlbumBean>>>() {
            @Override
            public void onSuccess(BaseListResponse<List<MyAlbumBean>> aliyunSts) {
                if (mContractView == null){
                    return;
                }
                mContractView.getAlbumListSuccess(aliyunSts);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null){
                    return;
                }
                // Errors only show a toast, and the view receives no error callback.
                ToastUtils.showShort(message);
            }

            @Override
            public void complete(String code, String msg, BaseListResponse<List<MyAlbumBean>> aliyunSts) {
                if (mContractView == null){
                    return;
                }
            }
        });
    }

}
