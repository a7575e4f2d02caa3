/*
 * Presenter for group operations: dissolutionGroup, retreatGroup, updateRemark, reqSetTransfer,
 * joinGroup, signOut and updateGroupInfo. Each one sends its request through SocialHttpMethod or
 * MessageSetHttpMethod with a SimpleSubscriber registered by addSubscribe. Results go either to
 * the attached view or to one of three callback fields set through setters. Status 0 means
 * success. Any other status forwards the server message, and transport errors forward the
 * exception's message. updateRemark needs setUpdateRemarkCallback called before its response
 * arrives. reqSetTransfer needs setTransferCallback whenever baseView is null.
 */
package com.veltaza.torrelia.im.component.contact.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.torrelia.im.component.contact.presenter.contract.TeamInfoContract;
import com.veltaza.torrelia.im.component.facetoface_create.api.MessageSetHttpMethod;
import com.veltaza.module_common.network.method.SocialHttpMethod;

import java.util.List;
import java.util.TreeMap;

public class TeamInfoPresenter extends BaseMvpPresenter<TeamInfoContract.IView> implements TeamInfoContract.Presenter {


    /**
     * Type codes meant for updateGroupInfo's type argument, which are echoed back unchecked to
     * Callback.onGroupInfoUpdate.
     */
    public static final int TYPE_GROUP_IMAGE = 0;
    public static final int TYPE_GROUP_NAME = 1;
    /**
     * Target for reqSetTransfer results, used only when baseView is null.
     */
    private TransferCallback transferCallback;

    /**
     * Receives updateGroupInfo results; when it is null, those results are dropped without notice.
     */
    private Callback callback;
    /**
     * Dereferenced by updateRemark without a null check, so it must be set before a response or
     * error arrives.
     */
    private UpdateRemarkCallback updateRemarkCallback;

    @Override
    public void dissolutionGroup(String groupTag, String accid) {
        addSubscribe(SocialHttpMethod.getInstance().dissolutionGroup(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Throwable.getMessage may be null, so handleError can receive null here.
                baseView.handleError(e.getMessage());
            }

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        // Dissolution reports through handleSuccess, while retreatGroup uses
                        // handleSuccessRetreat, so the view can tell the two successes apart.
                        baseView.handleSuccess();
                    } else {
                        baseView.handleError(httpResult.getMessage());
                    }
                }
            }
        }, groupTag, accid));

    }

    @Override
    public void retreatGroup(String groupId, String accid) {
        addSubscribe(SocialHttpMethod.getInstance().retreatGroup(new SimpleSubscriber<HttpResult>(baseView, true) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        baseView.handleError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        super.onNext(result);
                        if (result != null) {
                            if (result.getStatus() == 0) {
                                baseView.handleSuccessRetreat();
                            } else {
                                baseView.handleError(result.getMessage());
                            }
                        }
                    }
                },
                groupId,
                accid
        ));
    }

    @Override
    public void updateRemark(String groupTag, String accid, String remark) {
        addSubscribe(SocialHttpMethod.getInstance().updateRemark(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                updateRemarkCallback.handleError(e.getMessage());
            }

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        // Passes on the remark captured from the request, not anything read from
                        // the response.
                        updateRemarkCallback.onUpdateRemark(remark);
                    } else {
                        updateRemarkCallback.handleError(httpResult.getMessage());
                    }
                }
            }
        }, groupTag, accid, remark));
    }


    @Override
    public void reqSetTransfer(String groupId, String accid, String newOwnerAccId) {
        // A TreeMap keeps keys sorted, so the body always iterates as accid, groupId, newAccid,
        // whatever the insertion order.
        TreeMap<String, Object> bodyMap = new TreeMap<>();
        bodyMap.put("groupId", groupId);
        bodyMap.put("accid", accid);
        bodyMap.put("newAccid", newOwnerAccId);

        // With no onError override, transport failures get only SimpleSubscriber's own handling
        // and reach neither the view nor transferCallback.
        addSubscribe(MessageSetHttpMethod.getInstance().reqSetTransfer(new SimpleSubscriber<HttpResult<String>>(baseView, true) {

            @Override
            public void onNext(HttpResult<String> result) {
                super.onNext(result);
                if (result != null) {
                    int status = result.getStatus();
                    if (status == 0) {
                        // A null view sends the result to transferCallback instead, which then
                        // must already be set.
                        if (baseView != null) {
                            baseView.handleSuccessTransfer();
                        } else {
                            transferCallback.onTransfer();
                        }
                    } else {
                        // 转让失败
                        if (baseView != null) {
                            baseView.handleTransferError(result.getMessage());
                        } else {
                            transferCallback.onTransferError(result.getMessage());
                        }
                    }
                }
            }
        }, bodyMap));
    }

    @Override
    public void joinGroup(String groupId, List<String> list, int beInviteMode, String invitaions) {
        addSubscribe(SocialHttpMethod.getInstance().joinGroup(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult result) {
                super.onNext(result);
                if (result != null) {
                    if ((result.getStatus() == 0)) {
                        // 成功
                        baseView.onJoinSuccess();
                    } else {
                        // 失败
                        baseView.handleError(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.handleError(e.getMessage());
            }
        }, groupId, list, beInviteMode, invitaions));
    }

    @Override
    public void signOut(String groupId, List<String> list, String invitaions) {
        addSubscribe(SocialHttpMethod.getInstance().signOut(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult result) {
                super.onNext(result);
                if (result != null) {
                    if ((result.getStatus() == 0)) {
                        // 成功
                        baseView.onSignOutSuccess();
                    } else {
                        // 失败
                        baseView.handleError(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.handleError(e.getMessage());
            }
        }, groupId, list, invitaions));
    }


    /**
     * Reports to callback rather than the view. The final type is captured so the success callback
     * can say what changed; for example, passing TYPE_GROUP_NAME (1) yields onGroupInfoUpdate(1).
     */
    public void updateGroupInfo(final int type, String groupId, String tag, String name, String introduce, String level, String type_backup, String accid) {
        addSubscribe(SocialHttpMethod.getInstance().updateGroupInfo(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        if (callback != null) {
                            callback.onGroupInfoUpdate(type);
                        }
                    } else {
                        if (callback != null) {
                            callback.handleError(httpResult.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.handleError(e.getMessage());
                }
            }
        }, groupId, tag, name, introduce, level, type_backup, accid));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setUpdateRemarkCallback(UpdateRemarkCallback updateRemarkCallback) {
        this.updateRemarkCallback = updateRemarkCallback;
    }

    public void setTransferCallback(TransferCallback transferCallback) {
        this.transferCallback = transferCallback;
    }

    /**
     * Receives updateGroupInfo outcomes; typeUpdateInfo is the type value passed to that call.
     */
    public interface Callback {
        void onGroupInfoUpdate(int typeUpdateInfo);

        void handleError(String errorMsg);
    }

    /**
     * Receives updateRemark outcomes; onUpdateRemark gets the remark that was requested.
     */
    public interface UpdateRemarkCallback {
        void onUpdateRemark(String remark);

        void handleError(String errorMsg);
    }

    /**
     * Used by reqSetTransfer only when no view is attached.
     */
    public interface TransferCallback {
        void onTransfer();

        void onTransferError(String errorMsg);
    }
}
