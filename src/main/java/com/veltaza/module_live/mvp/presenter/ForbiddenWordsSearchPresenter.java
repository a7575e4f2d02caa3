/*
 * Presenter for searching a room's muted members and changing member roles: each method sends its
 * params and the inherited composer lifecycle through the injected model and maps the model's
 * success, error and complete callbacks onto one view method, tagged with an HttpStatus. Every
 * callback returns early when mContractView is null, so a response that arrives with no view
 * attached is dropped. modol is set by field injection after construction, so methods may be
 * called only on an injected instance.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_live.model.RoomMuteBean;
import com.veltaza.module_live.mvp.contract.ForbiddenWordsSearchContract;
import com.veltaza.module_live.mvp.model.ForbiddenWordsSearchModel;

import java.util.Map;

import javax.inject.Inject;

public class ForbiddenWordsSearchPresenter extends BasePresenter<ForbiddenWordsSearchContract.View> implements ForbiddenWordsSearchContract.Presenter {
  @Inject
  ForbiddenWordsSearchModel modol;

  @Inject
  public ForbiddenWordsSearchPresenter() {
  }

  @Override
  public void searchForbiddenWords(Map<String, String> params) {
    modol.searchForbiddenWords(params, composer, new HttpCallBack<RoomMuteBean>() {

      @Override
      public void success(String code, String msg, RoomMuteBean entity) {
        if (mContractView == null) {
          return;
        }
        mContractView.onSearchForbiddenWordsCallback(HttpStatus.SUCCESS, code, msg, entity);
      }

      @Override
      public void error(String code, String msg) {
        if (mContractView == null) {
          return;
        }
        // Error has no entity, so the view always receives null for the bean here.
        mContractView.onSearchForbiddenWordsCallback(HttpStatus.ERROR, code, msg, null);
      }

      @Override
      public void complete(String code, String msg, RoomMuteBean entity) {
        if (mContractView == null) {
          return;
        }
        mContractView.onSearchForbiddenWordsCallback(HttpStatus.COMPLETE, code, msg, entity);
      }
    });
  }

  /**
   * Reports through onSearchForbiddenWordsCallback, the same view method searchForbiddenWords
   * uses, so the view gets both results the same way and cannot tell them apart from the callback.
   */
  public void getChatRoomMember(Map<String, String> params) {
    modol.getChatRoomMember(params, composer, new HttpCallBack<RoomMuteBean>() {

      @Override
      public void success(String code, String msg, RoomMuteBean entity) {
        if (mContractView == null) {
          return;
        }
        mContractView.onSearchForbiddenWordsCallback(HttpStatus.SUCCESS, code, msg, entity);
      }

      @Override
      public void error(String code, String msg) {
        if (mContractView == null) {
          return;
        }
        mContractView.onSearchForbiddenWordsCallback(HttpStatus.ERROR, code, msg, null);
      }

      @Override
      public void complete(String code, String msg, RoomMuteBean entity) {
        if (mContractView == null) {
          return;
        }
        mContractView.onSearchForbiddenWordsCallback(HttpStatus.COMPLETE, code, msg, entity);
      }
    });
  }

  @Override
  public void setRoomMemberRole(Map<String, String> params, String accid) {
    // accid is not sent with the request; the callback captures it and hands it back on success
    // and complete, e.g. "a1" in gives "a1" to the view, while error passes null in its place.
    modol.setRoomMemberRole(params, composer, new HttpCallBack<String>() {

      @Override
      public void success(String code, String msg, String entity) {
        if (mContractView == null) {
          return;
        }
        mContractView.onSetRoomMemberRoleCallback(HttpStatus.SUCCESS, code, msg, accid);
      }

      @Override
      public void error(String code, String msg) {
        if (mContractView == null) {
          return;
        }
        mContractView.onSetRoomMemberRoleCallback(HttpStatus.ERROR, code, msg, null);
      }

      @Override
      public void complete(String code, String msg, String entity) {
        if (mContractView == null) {
          return;
        }
        mContractView.onSetRoomMemberRoleCallback(HttpStatus.COMPLETE, code, msg, accid);
      }
    });
  }

}
