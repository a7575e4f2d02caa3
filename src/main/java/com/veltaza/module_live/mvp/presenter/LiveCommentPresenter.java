/*
 * Sends comment and reply requests to the network layer and passes each outcome back to the view.
 * The four contract methods call the injected model with the inherited composer and a callback
 * that tags each outcome with an HttpStatus value. The two delete methods post straight through
 * HttpHelper instead. Every callback first checks mContractView and drops the result when it is
 * null, so a response that arrives after the view is gone is discarded. Arguments such as
 * requestType, position and parent are not sent to the server; the callback captures them and
 * hands them back unchanged, so the view can tie each response to the row or load that started it.
 */
package com.veltaza.module_live.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.mvp.contract.LiveCommentContract;
import com.veltaza.module_live.mvp.entity.LiveCommentEntity;
import com.veltaza.module_live.mvp.entity.LiveCommentInfoEntity;
import com.veltaza.module_live.mvp.model.LiveCommentModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LiveCommentPresenter extends BasePresenter<LiveCommentContract.View> implements LiveCommentContract.Presenter {
    /**
     * Filled in by the injector after the no-arg constructor runs, and every contract method
     * assumes it is already set.
     */
    @Inject
    LiveCommentModel modol;

    @Inject
    public LiveCommentPresenter() {
    }

    @Override
    public void getCommentsList(int requestType, Map<String, String> params) {
        // requestType is not part of the request; it is captured here and echoed in every status
        // so the view can tell which kind of load produced the result.
        modol.getCommentsList(params, composer, new HttpCallBack<LiveCommentInfoEntity>() {

            @Override
            public void success(String code, String msg, LiveCommentInfoEntity entity) {
                // The view may have been detached before the response arrives, and this check
                // keeps the callback from using a null view.
                if (mContractView == null) {
                    return;
                }
                mContractView.onCommentsListCallback(HttpStatus.SUCCESS, requestType, code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) {
                    return;
                }
                // Errors carry no entity, so the view receives null here and must not read it.
                mContractView.onCommentsListCallback(HttpStatus.ERROR, requestType, code, msg, null);

            }

            @Override
            public void complete(String code, String msg, LiveCommentInfoEntity entity) {
                if (mContractView == null) {
                    return;
                }
                // COMPLETE is reported as a separate status with the same arguments, so the view
                // can end its loading state in one place.
                mContractView.onCommentsListCallback(HttpStatus.COMPLETE, requestType, code, msg, entity);
            }
        });
    }

    @Override
    public void getReplyList(Map<String, String> params, final int position, final LiveCommentEntity parent, final LiveCommentEntity last) {
        // position, parent and last locate the replies in the view's list and are returned to the
        // view untouched.
        modol.getReplyList(params, composer, new HttpCallBack<LiveCommentInfoEntity>() {
            @Override
            public void success(String code, String msg, LiveCommentInfoEntity entity) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onReplyListCallback(HttpStatus.SUCCESS, code, msg, entity, position, parent,last);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) {
                    return;
                }
                // On error both the entity and last are passed as null, while position and parent
                // stay so the view can still find the parent row.
                mContractView.onReplyListCallback(HttpStatus.ERROR, code, msg, null, position, parent,null);
            }

            @Override
            public void complete(String code, String msg, LiveCommentInfoEntity entity) {
                if (mContractView == null) {
                    return;
                }
                // Unlike SUCCESS, this status passes a null entity, so reply data is only
                // available from the SUCCESS call.
                mContractView.onReplyListCallback(HttpStatus.COMPLETE, code, msg, null, position, parent,last);
            }
        });
    }

    @Override
    public void commentsByMember(Map<String, String> params) {
        // The response is a single LiveCommentEntity rather than the LiveCommentInfoEntity wrapper
        // used by the two fetch methods.
        modol.commentsByMember(params, composer, new HttpCallBack<LiveCommentEntity>() {

            @Override
            public void success(String code, String msg, LiveCommentEntity entity) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onCommentsByMemberCallback(HttpStatus.SUCCESS, code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onCommentsByMemberCallback(HttpStatus.ERROR, code, msg, null);

            }

            @Override
            public void complete(String code, String msg, LiveCommentEntity entity) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onCommentsByMemberCallback(HttpStatus.COMPLETE, code, msg, entity);
            }
        });
    }

    @Override
    public void replyByMember(Map<String, String> params, final int position, final LiveCommentEntity parent) {
        modol.replyByMember(params, composer, new HttpCallBack<LiveCommentEntity>() {
            @Override
            public void success(String code, String msg, LiveCommentEntity entity) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onReplyByMemberCallback(HttpStatus.SUCCESS, code, msg, entity, position, parent);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) {
                    return;
                }
                // On error, parent is replaced by null along with the entity, so the view gets
                // only position.
                mContractView.onReplyByMemberCallback(HttpStatus.ERROR, code, msg, null, position, null);
            }

            @Override
            public void complete(String code, String msg, LiveCommentEntity entity) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onReplyByMemberCallback(HttpStatus.COMPLETE, code, msg, entity, position, parent);
            }
        });
    }

    /**
     * The loading indicator is shown before the request and hidden in both outcomes. The request
     * body holds only the comment's vodCommentsId.
     */
    public void deleteMasterComment(LiveCommentEntity item, int position) {
        mContractView.showLoading();
        Map<String,String> param = new HashMap<>();
        param.put("vodCommentsId",item.getVodCommentsId());
        HttpHelper.post(TorreLiaApi.DELETE_VOD_COMMENT, param, composer, new CallbackAdapter() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) {
                    return;
                }
                // The view is told to remove the item before the indicator is dismissed. If the
                // view is gone, neither call happens.
                mContractView.onDeleteMasterComment(item, position);
                mContractView.dismissLoading();
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                // On failure the server message is shown as a short toast, and
                // onDeleteMasterComment is not called.
                ToastUtils.showShort(message);
                mContractView.dismissLoading();
            }
        });
    }

    /**
     * Same flow as deleteMasterComment, but the request is keyed by vodReplyId and the view is
     * notified through onDeleteSubComment.
     */
    public void deleteSubComment(LiveCommentEntity item, int position) {
        mContractView.showLoading();
        Map<String,String> param = new HashMap<>();
        param.put("vodReplyId",item.getVodReplyId());
        HttpHelper.post(TorreLiaApi.DELETE_VOD_COMMENT, param, composer, new CallbackAdapter() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onDeleteSubComment(item, position);
                mContractView.dismissLoading();
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                ToastUtils.showShort(message);
                mContractView.dismissLoading();
            }
        });
    }
}
