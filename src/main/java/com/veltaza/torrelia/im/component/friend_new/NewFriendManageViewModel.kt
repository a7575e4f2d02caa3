/*
 * Wraps the friend-request calls to IMApiService: sending a request, clearing stored request
 * messages, and loading the list of pending requests into LiveData. Each method passes requestCall
 * from BaseGmViewModel a lambda that makes the network call plus callback lambdas. Adding a friend
 * and clearing messages both end by calling getNewFriendList, so anyone observing userBeanLiveData
 * receives the refreshed list.
 */
package com.veltaza.torrelia.im.component.friend_new

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.Session
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.torrelia.im.service.IMApiService
import com.veltaza.module_common.module.NewAddUserBean
import javax.inject.Inject
import retrofit2.Retrofit

class NewFriendManageViewModel @Inject constructor(val retrofit: Retrofit) : BaseGmViewModel() {

  /**
   * The service is created from the injected Retrofit instance on first use.
   */
  private val imApiService: IMApiService by lazy {
    retrofit.create(IMApiService::class.java)
  }

  private val userBeanLiveDataPrivate = MutableLiveData<List<NewAddUserBean>>()

  /**
   * Returns the same object as the private field rather than a copy.
   */
  val userBeanLiveData: MutableLiveData<List<NewAddUserBean>>
    get() = userBeanLiveDataPrivate


  fun addFriends(accId: String,
                 addAccId: String, friendsContent: String, type: Int) {
    requestCall(
        { imApiService.addFriends(accId, addAccId, friendsContent, type) },
        {
          LogUtils.e(it, addAccId)
          getNewFriendList()
        },
        {
          LogUtils.e(addAccId)
          getNewFriendList()
        },
        { code, status, msg ->
          LogUtils.e(msg)
          ToastUtils.showShort(msg)
        },
        {
          LogUtils.e(it.message)
        }
    )
  }


  fun cleanAddUserMsg() {
    requestCall(
        { val accId = Session.loginResult.accid
          imApiService.cleanAddUserMsg(accId) },
        {  },
        {
          getNewFriendList()
        }
    )
  }


  fun getNewFriendList() {
    requestCall({ imApiService.getNewFriendList() },
        { userBeanLiveDataPrivate.value = it })
  }



}
