/*
 * Fetches the red packet ranking from the member API and reports each callback stage to the view
 * as an HttpStatus. The caller's requestType is passed back untouched, so the view can tell
 * requests apart. Every stage first returns if mContractView is null, so nothing reaches a
 * detached view.
 */
package com.veltaza.module_shop.ui.red_packet.newYear;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

public class ShopRedPacketDetailPresenter extends BasePresenter<ShopRedPacketDetailContract.View> implements ShopRedPacketDetailContract.Presenter {
    @Inject
    public ShopRedPacketDetailPresenter() {
    }

    @Override
    public void querryRedPacketList(int requestType, Map<String, String> maps) {
        // The caller's map is sent as the query as it is; this class adds no parameters.
        HttpHelper.get("member/app/redPacketSnatch/ranking", maps, composer, new HttpCallBack<NewRedPacketListEntity>() {
            @Override
            public void success(String code, String message, NewRedPacketListEntity redPacketListEntity) {
                if (mContractView == null) {
                    return;
                }

                mContractView.querryRedPacketListCallBack(HttpStatus.SUCCESS, requestType, code, message, redPacketListEntity);
            }

            @Override
            public void error(String code, String message) {
                if (mContractView == null) {
                    return;
                }

                // Errors carry a null entity, so the view must read only the code and message for
                // ERROR.
                mContractView.querryRedPacketListCallBack(HttpStatus.ERROR, requestType, code, message, null);
            }

            @Override
            public void complete(String code, String message, NewRedPacketListEntity redPacketListEntity) {
                if (mContractView == null) {
                    return;
                }

                mContractView.querryRedPacketListCallBack(HttpStatus.COMPLETE, requestType, code, message, redPacketListEntity);
            }
        });
    }
}
