package com.veltaza.module_live.mvp.contract;

import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.bean.AliyunSts;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadMediaInfo;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.network.BaseListResponse;
import com.veltaza.module_live.model.response.MyAlbumBean;
import com.veltaza.module_live.mvp.entity.LiveVideoInfoEntity;
import com.veltaza.module_live.mvp.entity.MineAbulmInfoEntity;

import java.util.List;
import java.util.Map;

/**
 * Declares the contract for a member's video, album, purchase and host lists, with no Model
 * interface. Presenter methods take no callback and return nothing, so results reach the view only
 * through these View methods. Each kind of result has a success method and a separate error method
 * that carries a string. A second view type handles downloaded media and the STS credentials
 * fetched for it.
 */
public class LiveCenterContract {

    public interface View extends BaseView {
        /**
         * Several Presenter methods can feed this callback, and the int type comes with each
         * result. Nothing in this contract links a given type value to a given method.
         */
        void onVideoListCallback(LiveVideoInfoEntity data,int type);
        void onMineBuyAblumListCallBack(MineAbulmInfoEntity data,int type);
        void onVideoListError(String data);
        void onMineBuyAbulmListError(String data);
        /**
         * Receives the wrapped album response as is, while the other lists are passed as bare
         * entities.
         */
        void getAlbumListSuccess(BaseListResponse<List<MyAlbumBean>> response);
        void showRed(int messageNumber);
    }

    public interface MineDownloadVideoView extends BaseView{
        void onVideoListCallback(List<AliyunDownloadMediaInfo> data);

        /**
         * Passes the media item back together with the credentials, so the view knows which
         * download those credentials were fetched for.
         */
        void getSTSInfoSuccess(AliyunSts.StsBean stsBean, AliyunDownloadMediaInfo aliyunDownloadMediaInfo);

        void getSTSInfoFail();
    }
    public interface Presenter {
        void getMylikesVideoList();
        void getMyVipRecord();
        void getMemberVodList(String memberId);
        /**
         * Takes two ids as plain strings. The presenter must build whatever request it sends from
         * them.
         */
        void getAnchorLiveLog(String hostMemberId,String manageId);
        void getMyVodList();
        void getMyliveLog(String hostMemberId);

        void getMineBuyAbulmList();

        void getHostList(Map<String, String> map);
        void getAlbumList(String memberId);

    }

}
