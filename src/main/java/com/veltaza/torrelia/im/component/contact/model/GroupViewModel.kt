/*
 * Group and contact operations of an instant messaging client, exposed to the UI as a view model.
 * Each public method builds a call on a Retrofit-created ContactApiService and passes it to the
 * base class's requestCall along with callbacks. The callbacks write the outcome into one
 * MutableLiveData per operation, read through a LiveData getter or, for group creation, through
 * the mutable object itself. The only state the operations share is the lazily built service, so
 * they can be called in any order; three of them read the signed-in account from Session at call
 * time. Observers tell outcomes apart by the value posted: a payload, a marker such as a string or
 * the requested state, or null or an error text.
 */
package com.veltaza.torrelia.im.component.contact.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.veltaza.library.common.Session
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.library.gm.HttpRequestBodyUtils
import com.veltaza.torrelia.im.component.chat.bean.EMGroupInfoBean
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBean
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.model.request.GetGroupReq
import com.veltaza.torrelia.im.component.team_join.GroupInfo
import com.veltaza.torrelia.im.service.ContactApiService
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean
import com.veltaza.module_common.ui.mvp.modle.GroupModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * The injected Retrofit instance is used only to build the API service below.
 */
class GroupViewModel @Inject constructor(val retrofit: Retrofit) : BaseGmViewModel() {

    private val createGroupPrivate = MutableLiveData<GroupModel>()
    /**
     * Points at the same object as createGroupPrivate, so observers see both the created
     * GroupModel and the null posted after a failure or error.
     */
    val createGroupLiveData = createGroupPrivate

    private val setBlackPrivate = MutableLiveData<String>()
    val setBlackLiveData = setBlackPrivate

    /**
     * Built on first use and then reused for the life of this view model; Kotlin's default lazy
     * initialisation is synchronized.
     */
    private val imApiService: ContactApiService by lazy {
        retrofit.create(ContactApiService::class.java)
    }

    /**
     * Written by both loadGroupMemberListNew, which posts the page as returned, and
     * loadGroupMemberList, which posts a rebuilt full list, so the latest value may come from
     * either call.
     */
    private val _loadGroupMemberListLiveData = MutableLiveData<EMGroupMemberBean>()
    val loadGroupMemberListLiveData: LiveData<EMGroupMemberBean>
        get() = _loadGroupMemberListLiveData

    private val _loadGroupMemberAllListLiveData = MutableLiveData<List<EMGroupMemberBeanItem>>()
    val loadGroupMemberAllListLiveData: LiveData<List<EMGroupMemberBeanItem>>
        get() = _loadGroupMemberAllListLiveData

    /**
     * Declared nullable so that a null payload from getGroupById is posted unchanged.
     */
    private val _loadGroupInfoLiveData = MutableLiveData<EMGroupInfoBean?>()
    val loadGroupInfoLiveData: LiveData<EMGroupInfoBean?>
        get() = _loadGroupInfoLiveData

    //加载失败
    private val _loadGroupInfoFailLiveData = MutableLiveData<String>()
    /**
     * Gets the server message from onFail, or the throwable's message from onError, which Kotlin
     * types as nullable.
     */
    val loadGroupInfoFailLiveData: LiveData<String>
        get() = _loadGroupInfoFailLiveData

    private val _loadMyGroupLiveData = MutableLiveData<List<EMTeamItem>>()
    val loadMyGroupLiveData: LiveData<List<EMTeamItem>>
        get() = _loadMyGroupLiveData

    private val _loadJoinGroupLiveData = MutableLiveData<GroupInfo>()
    val loadJoinGroupLiveData: LiveData<GroupInfo>
        get() = _loadJoinGroupLiveData

    /**
     * Holds a payload or marker on success and null after failure or error.
     */
    private val _loaddeleteMemberLiveData = MutableLiveData<Any?>()
    val loaddeleteMemberLiveData: LiveData<Any?>
        get() = _loaddeleteMemberLiveData

    private val _loadturnGroupLiveData = MutableLiveData<Any?>()
    val loadturnGroupLiveData: LiveData<Any?>
        get() = _loadturnGroupLiveData

    private val _loadretreatLiveData = MutableLiveData<Any?>()
    val loadretreatLiveData: LiveData<Any?>
        get() = _loadretreatLiveData

    /**
     * Set to 1 only after a dissolution succeeds; failures leave it unchanged.
     */
    private val _loaddissolutionLiveData = MutableLiveData<Int>()
    val loaddissolutionLiveData: LiveData<Int>
        get() = _loaddissolutionLiveData

    /**
     * Holds the state value that was requested, posted only once the call succeeds.
     */
    private val _loadSetAdminLiveData = MutableLiveData<Int>()
    val loadSetAdminLiveData: LiveData<Int>
        get() = _loadSetAdminLiveData

    /**
     * Holds the requested type after success, or 2 after a failure.
     */
    private val _loadSetFriendBlackLiveData = MutableLiveData<Int>()
    val loadSetFriendBlackLiveData: LiveData<Int>
        get() = _loadSetFriendBlackLiveData

    private val _blackListStatusLiveData = MutableLiveData<BlackListStatusBean>()
    val blackListStatusLiveData: LiveData<BlackListStatusBean>
        get() = _blackListStatusLiveData

    private val _loadSetNickNameLiveData = MutableLiveData<Any?>()
    val loadSetNickNameLiveData: LiveData<Any?>
        get() = _loadSetNickNameLiveData

    /**
     * Holds the mute value as a string, a server error message, or a fixed error text.
     */
    private val _loadSetGroupMuteLiveData = MutableLiveData<Any>()
    val loadSetGroupMuteLiveData: LiveData<Any>
        get() = _loadSetGroupMuteLiveData

    private val _loadSetGroupMuteSingleLiveData = MutableLiveData<Any>()
    val loadSetGroupMuteSingleLiveData: LiveData<Any>
        get() = _loadSetGroupMuteSingleLiveData

    private val _loadUpdateGroupAvatarLiveData = MutableLiveData<Any?>()
    val loadUpdateGroupAvatarLiveData: LiveData<Any?>
        get() = _loadUpdateGroupAvatarLiveData

    /**
     * A server failure shows a toast and posts null; a thrown error posts null with no toast.
     */
    fun createGroup(accid: String, groupName: String, membersAccid: List<String>) {

        requestCall(
            request = {
                imApiService.createGroup(accid, groupName, membersAccid)
            }, onSuccess = {
                createGroupPrivate.value = it
            }, onFail = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                createGroupPrivate.value = null
            }, onError = { err ->
                createGroupPrivate.value = null
            }
        )
    }

    /**
     * With the defaults the request is groupId 0, pageNum 1, pageSize 10; only a successful
     * payload is posted, and the other callbacks are left empty.
     */
    fun loadGroupMemberListNew(groupId: Long=0, pageNum: Int = 1, pageSize: Int = 10) {
        val getGroupReq= GetGroupReq();
        getGroupReq.groupId = groupId
        getGroupReq.pageNum = pageNum
        getGroupReq.pageSize = pageSize
        requestCall(
            request = { imApiService.getGroupMemberList(getGroupReq) },
            onSuccess = {
                Log.d("cwwtag", "loadContact()_it=$it")
                _loadGroupMemberListLiveData.value = it
            }, onSuccessAny = {
            }, onFail = { res, code, errorMsg ->
            }, onError = { err ->
            }
        )
    }

    /**
     * Copies each returned member into a new EMGroupMemberBeanItem, replacing a null accid, name
     * or avatar with an empty string.
     */
    fun loadGroupMemberList(groupId: Long=0  ) {
        requestCall(
            request = { imApiService.getGroupMemberListAll(groupId) },
            onSuccess = {
                Log.d("cwwtag", "loadTeamMemberAll()_it=$it")
                val tmpData = ArrayList<EMGroupMemberBeanItem>()
                if (it.size > 0) {
                    it.forEach { item ->
                        val easeUser = EMGroupMemberBeanItem(item.accid?:"",item.groupMembertName?:"",item.memberAvatar?:"",item.isAdmin,item.memberId,item.type,item.memberType,item.isProhibit)
                        tmpData.add(easeUser)
                    }
                    // Runs only when the response has at least one member, so an empty list posts
                    // nothing and observers keep the last list they received.
                    _loadGroupMemberListLiveData.value =
                        EMGroupMemberBean(tmpData)
                }
            }, onSuccessAny = {
            }, onFail = { res, code, errorMsg ->
            }, onError = { err ->
            }
        )
    }


    /**
     * The default isProhibit of 2 asks for every member; any other value, for example 1, goes to
     * the mute endpoint along with that value.
     */
    fun loadGroupMemberListAll(groupId: Long=0,isProhibit:Int=2 ) {
        if(isProhibit==2) {
            // In both branches onSuccessAny posts an empty list, so an observer receives a list
            // from either success callback.
            requestCall(
                request = { imApiService.getGroupMemberListAll(groupId) },
                onSuccess = {
                    Log.d("cwwtag", "loadGroupMemberListAll()_it=$it")
                    _loadGroupMemberAllListLiveData.value = it
                }, onSuccessAny = {
                    _loadGroupMemberAllListLiveData.value = emptyList()
                }, onFail = { res, code, errorMsg ->
                }, onError = { err ->
                }
            )
        } else{
            requestCall(
                request = { imApiService.getGroupMemberListAllMute(groupId,isProhibit) },
                onSuccess = {
                    Log.d("cwwtag", "loadGroupMemberListAll()_it=$it")
                    _loadGroupMemberAllListLiveData.value = it
                }, onSuccessAny = {
                    _loadGroupMemberAllListLiveData.value = emptyList()
                }, onFail = { res, code, errorMsg ->
                }, onError = { err ->
                }
            )
        }
    }

    /**
     * The numeric id is sent as a string. A failure posts the server message and shows a toast; an
     * error posts the throwable's message without a toast.
     */
    fun loadGroupInfo(groupId:  Long) {
        requestCall(
            request = { imApiService.getGroupById(groupId.toString()) },
            onSuccess = {
                Log.d("cwwtag", "loadGroupInfo_it=$it")
                _loadGroupInfoLiveData.value = it
            }, onSuccessAny = {
            }, onFail = { res, code, errorMsg ->
                Log.d("cwwtag", "loadGroupInfo-onFail()")
                _loadGroupInfoFailLiveData.value = errorMsg
                ToastUtils.showShort(errorMsg)
            }, onError = { err ->
                Log.d("cwwtag", "loadGroupInfo-onError()")
                _loadGroupInfoFailLiveData.value = err.message
            }
        )
    }

    /**
     * Sends a JSON body whose groupName is the keyword; the empty default sends an empty
     * groupName.
     */
    fun loadMyTeamList(keyword:String="") {
        val map= HashMap<String,String>()
        map.put("groupName",""+keyword)
       var body= HttpRequestBodyUtils.convertToJson(map)
        // No failure or error callbacks are passed, so on those outcomes the LiveData is not
        // updated.
        requestCall(
            request = { imApiService.getMemberJoinGroup(body) },
            onSuccess = {
                Log.d("cwwtag", "loadMyTeamList()_it=$it")
                _loadMyGroupLiveData.value = it
            }, onSuccessAny = {
            }
        )
    }

    /**
     * Only the success payload is posted; a failure shows the server message and posts nothing.
     */
    fun inviteMemberJoinGroup(groupId: Long, membersAccid: ArrayList<String>,type: Int,memberId:Long) {
        requestCall(
            request = {imApiService.inviteMemberJoinGroup(groupId, membersAccid,type,memberId) },
            onSuccess = {
                LogUtils.e(it)
                _loadJoinGroupLiveData.value = it
            },
            onFail = { res, code, errorMsg ->
                viewModelScope.launch(Dispatchers.Main) {
                    // The toast is launched on the main dispatcher inside viewModelScope, so it is
                    // cancelled if the view model is cleared first.
                    ToastUtils.showShort(errorMsg)
                }
            }
        )
    }

    /**
     * The operator account sent to the server is the signed-in accid read from Session when the
     * request runs.
     */
    fun signOutMemberGroup(accidOwner: String, membersAccid: ArrayList<String>,groupId:Long) {
        requestCall(
            request = { imApiService.signOutMemberGroup(Session.getLoginResult().accid, membersAccid,groupId) },
            onSuccess = {
                Log.d("cwwtag", "signOutMemberGroup()_it=$it")
                _loaddeleteMemberLiveData.value = it
            }, onSuccessAny = {
                _loaddeleteMemberLiveData.value = Object()
            },
            onFail = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loaddeleteMemberLiveData.value = null
            },
            onError = { err ->
                _loaddeleteMemberLiveData.value = null
            }
        )
    }

    /**
     * The service takes the current owner, then the new owner, then the group, which differs from
     * this method's parameter order.
     */
    fun turnGroup(accid: String, groupId: Long,newAccid: String) {
        requestCall(
            request = { imApiService.turnGroup(accid, newAccid,groupId) },
            onSuccess = {
            }, onSuccessAny = {
                Log.d("cwwtag", "turnGroup()")
                _loadturnGroupLiveData.value = "success"
            }, onFail = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loadturnGroupLiveData.value = null
            }, onError = { err ->
                _loadturnGroupLiveData.value = null
            }
        )
    }

    /**
     * Only onSuccessAny posts, setting 1; the onFail callback is empty and no onError is given, so
     * failures reach observers as silence.
     */
    fun dissolutionGroup(groupId: Long,groupOwner: Long ) {
        requestCall(
            request = { imApiService.dissolutionGroup(groupId,groupOwner ) },
            onSuccessAny = {
                _loaddissolutionLiveData.value = 1
            }, onFail = { res, code, errorMsg ->

            }
        )
    }

    fun retreatGroup(accid: String, groupId: Long) {
        // The service takes the group id before the accid, the reverse of this method's
        // parameters.
        requestCall(
            request = { imApiService.retreatGroup(groupId, accid) },
            onSuccess = {
                Log.d("cwwtag", "retreatGroup()_it=$it")
            }, onSuccessAny = {
                _loadretreatLiveData.value = "retreatGroup"
            }, onFail = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loadretreatLiveData.value = null
            }, onError = { err ->
                _loadretreatLiveData.value = null
            }
        )
    }


    /**
     * Posting the requested state lets the observer tell whether admin rights were granted or
     * revoked; the signed-in accid from Session is sent as the operator.
     */
    fun setAdmin(groupId:Long,membersAccid: ArrayList<String>,ownerAccid:String,state:Int) {
        requestCall(
            request = {  imApiService.setAdmin(groupId,membersAccid, Session.getLoginResult().accid,state) },
            onSuccess = {
                Log.d("cwwtag", "setAdmin()_it=$it")
            }, onSuccessAny = {
                _loadSetAdminLiveData.value = state
            }, onFail = { res, code, errorMsg ->
            }, onError = { err ->
            }
        )


    }

    /**
     * With the defaults, empty accounts and type 1 are sent.
     */
    fun setBlack(accid: String="", friendAccid: String="",type:Int=1) {



        // On failure 2 is posted whatever type was requested, and a toast shows the server
        // message.
        requestCall(

            request = {    imApiService.setFriendsBlack(accid,friendAccid,type) },
            onSuccessAny = {
                _loadSetFriendBlackLiveData.value = type
            }, onFail = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loadSetFriendBlackLiveData.value = 2
            }

        )
}



    fun getBlacklistStatus(memberId:String) {

        // Only a successful payload is posted; a failure leaves the previous status in place.
        requestCall(

            request = {    imApiService.getBlacklistStatus(memberId) },
            onSuccess = {
                _blackListStatusLiveData.value = it
            }, onFail = { res, code, errorMsg ->

            }

        )
    }

    /**
     * On success the new nameCard itself is posted, so the UI can show it without fetching the
     * group again.
     */
    fun setNickName(accid: String="",groupId: Long=0,nameCard:String="") {
        requestCall(
            request = { imApiService.updateRemark(accid,groupId,nameCard) },
            onSuccess = {
                Log.d("cwwtag", "setNickName-it=$it")
            }, onSuccessAny = {
                _loadSetNickNameLiveData.value = nameCard
            },
            onFail = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loadSetNickNameLiveData.value = null
            },
            onError = {
                it.printStackTrace()
                Log.d("cwwtag", "setNickName-itthrow=$Unit")
                _loadSetNickNameLiveData.value = null
            }

        )
    }
    /**
     * For mute 1 the value "1" is posted on success; a failure posts the server message and an
     * error posts a fixed text, so observers compare the posted string.
     */
    fun setGroupMute(mute: Int=0,groupId: Long=0, ownerAccid:String="") {
        requestCall(
            request = {  imApiService.setGroupMute(mute, groupId, ownerAccid) },
            onSuccess = {
                Log.d("cwwtag", "setGroupMute-it=$it")
            }, onSuccessAny = {
                _loadSetGroupMuteLiveData.value = "" + mute
            },  onFail = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loadSetGroupMuteLiveData.value = errorMsg
            }, onError = {
                it.printStackTrace()
                Log.d("cwwtag", "setGroupMute-itthrow=$Unit")
                _loadSetGroupMuteLiveData.value = "处理异常"
            }
        )
    }


    /**
     * Like setGroupMute, but applied to the member accid, with the signed-in accid from Session as
     * the operator; a failure posts the message without a toast.
     */
    fun setGroupMuteSingle(mute: Int=0,groupId: Long=0, ownerAccid:String="",accid:String ="") {
        requestCall(
            request = {  imApiService.setGroupMuteSingle(mute, groupId, Session.getLoginResult().accid,accid) },
            onSuccess = {
                Log.d("cwwtag", "setGroupMuteSingle-it=$it")
            }, onSuccessAny = {
                _loadSetGroupMuteSingleLiveData.value = "" +mute
            },  onFail = { res, code, errorMsg ->
                    _loadSetGroupMuteSingleLiveData.value = errorMsg
            }, onError = {
                it.printStackTrace()
                Log.d("cwwtag", "setGroupMuteSingle-itthrow=$Unit")
                _loadSetGroupMuteSingleLiveData.value = "处理异常"
            }
        )
    }

    /**
     * operatorAccid is passed to the service as given, null included; success posts the marker
     * string "setGroupAvatarSingle".
     */
    fun setGroupAvatarSingle(groupId: Long=0, groupAvatar:String="", groupOwner:String="",operatorAccid:String?) {
        requestCall(
            request = {  imApiService.updateGroupInfoAvatar(groupId,groupAvatar,groupOwner,operatorAccid) },
            onSuccess = {
                Log.d("cwwtag", "setGroupAvatarSingle-it=$it")
            }, onSuccessAny = {
                _loadUpdateGroupAvatarLiveData.value = "setGroupAvatarSingle"
            }, onFail = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loadUpdateGroupAvatarLiveData.value = null
            }, onError = {
                it.printStackTrace()
                Log.d("cwwtag", "setGroupAvatarSingle-itthrow=$Unit")
                _loadUpdateGroupAvatarLiveData.value = null
            }
        )
    }




}
