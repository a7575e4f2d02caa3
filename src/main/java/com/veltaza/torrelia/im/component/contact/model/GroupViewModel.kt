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
 * Each result is published with LiveData.value, which must run on the main thread, so the
 * requestCall callbacks are expected to run there. Failure handlers that set null let observers
 * tell a failure apart from a completed call.
 */
class GroupViewModel @Inject constructor(val retrofit: Retrofit) : BaseGmViewModel() {

    private val createGroupPrivate = MutableLiveData<GroupModel>()
    val createGroupLiveData = createGroupPrivate

    private val setBlackPrivate = MutableLiveData<String>()
    val setBlackLiveData = setBlackPrivate

    /**
     * Created on the first request rather than at construction.
     */
    private val imApiService: ContactApiService by lazy {
        retrofit.create(ContactApiService::class.java)
    }

    private val _loadGroupMemberListLiveData = MutableLiveData<EMGroupMemberBean>()
    val loadGroupMemberListLiveData: LiveData<EMGroupMemberBean>
        get() = _loadGroupMemberListLiveData

    private val _loadGroupMemberAllListLiveData = MutableLiveData<List<EMGroupMemberBeanItem>>()
    val loadGroupMemberAllListLiveData: LiveData<List<EMGroupMemberBeanItem>>
        get() = _loadGroupMemberAllListLiveData

    private val _loadGroupInfoLiveData = MutableLiveData<EMGroupInfoBean?>()
    val loadGroupInfoLiveData: LiveData<EMGroupInfoBean?>
        get() = _loadGroupInfoLiveData

    //加载失败
    private val _loadGroupInfoFailLiveData = MutableLiveData<String>()
    val loadGroupInfoFailLiveData: LiveData<String>
        get() = _loadGroupInfoFailLiveData

    private val _loadMyGroupLiveData = MutableLiveData<List<EMTeamItem>>()
    val loadMyGroupLiveData: LiveData<List<EMTeamItem>>
        get() = _loadMyGroupLiveData

    private val _loadJoinGroupLiveData = MutableLiveData<GroupInfo>()
    val loadJoinGroupLiveData: LiveData<GroupInfo>
        get() = _loadJoinGroupLiveData

    private val _loaddeleteMemberLiveData = MutableLiveData<Any?>()
    val loaddeleteMemberLiveData: LiveData<Any?>
        get() = _loaddeleteMemberLiveData

    private val _loadturnGroupLiveData = MutableLiveData<Any?>()
    val loadturnGroupLiveData: LiveData<Any?>
        get() = _loadturnGroupLiveData

    private val _loadretreatLiveData = MutableLiveData<Any?>()
    val loadretreatLiveData: LiveData<Any?>
        get() = _loadretreatLiveData

    private val _loaddissolutionLiveData = MutableLiveData<Int>()
    val loaddissolutionLiveData: LiveData<Int>
        get() = _loaddissolutionLiveData

    private val _loadSetAdminLiveData = MutableLiveData<Int>()
    val loadSetAdminLiveData: LiveData<Int>
        get() = _loadSetAdminLiveData

    private val _loadSetFriendBlackLiveData = MutableLiveData<Int>()
    val loadSetFriendBlackLiveData: LiveData<Int>
        get() = _loadSetFriendBlackLiveData

    private val _blackListStatusLiveData = MutableLiveData<BlackListStatusBean>()
    val blackListStatusLiveData: LiveData<BlackListStatusBean>
        get() = _blackListStatusLiveData

    private val _loadSetNickNameLiveData = MutableLiveData<Any?>()
    val loadSetNickNameLiveData: LiveData<Any?>
        get() = _loadSetNickNameLiveData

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
     * Emits the created GroupModel, or null after an HTTP failure or an error, so observers can
     * clear a pending state in both cases.
     */
    fun createGroup(accid: String, groupName: String, membersAccid: List<String>) {

        requestCall(
            http = {
                imApiService.createGroup(accid, groupName, membersAccid)
            }, success = {
                createGroupPrivate.value = it
            }, failEndHttpCode = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                createGroupPrivate.value = null
            }, error = { err ->
                createGroupPrivate.value = null
            }
        )
    }

    /**
     * Defaults are group 0, page 1 and 10 members per page. The result goes to the same LiveData
     * that loadGroupMemberList fills.
     */
    fun loadGroupMemberListNew(groupId: Long=0, pageNum: Int = 1, pageSize: Int = 10) {
        val getGroupReq= GetGroupReq();
        getGroupReq.groupId = groupId
        getGroupReq.pageNum = pageNum
        getGroupReq.pageSize = pageSize
        requestCall(
            http = { imApiService.getGroupMemberList(getGroupReq) },
            success = {
                Log.d("cwwtag", "loadContact()_it=$it")
                _loadGroupMemberListLiveData.value = it
            }, failRes = {
            }, failEndHttpCode = { res, code, errorMsg ->
            }, error = { err ->
            }
        )
    }

    /**
     * Copies each item with null accid, name and avatar turned into "". An empty list emits
     * nothing, so observers keep the previous member list.
     */
    fun loadGroupMemberList(groupId: Long=0  ) {
        requestCall(
            http = { imApiService.getGroupMemberListAll(groupId) },
            success = {
                Log.d("cwwtag", "loadTeamMemberAll()_it=$it")
                val tmpData = ArrayList<EMGroupMemberBeanItem>()
                if (it.size > 0) {
                    it.forEach { item ->
                        val easeUser = EMGroupMemberBeanItem(item.accid?:"",item.groupMembertName?:"",item.memberAvatar?:"",item.isAdmin,item.memberId,item.type,item.memberType,item.isProhibit)
                        tmpData.add(easeUser)
                    }
                    _loadGroupMemberListLiveData.value =
                        EMGroupMemberBean(tmpData)
                }
            }, failRes = {
            }, failEndHttpCode = { res, code, errorMsg ->
            }, error = { err ->
            }
        )
    }


    /**
     * isProhibit 2 selects the unfiltered endpoint. Any other value is passed on as the mute
     * filter. Both branches emit an empty list from failRes, so observers always get a list from
     * that path.
     */
    fun loadGroupMemberListAll(groupId: Long=0,isProhibit:Int=2 ) {
        if(isProhibit==2) {
            requestCall(
                http = { imApiService.getGroupMemberListAll(groupId) },
                success = {
                    Log.d("cwwtag", "loadGroupMemberListAll()_it=$it")
                    _loadGroupMemberAllListLiveData.value = it
                }, failRes = {
                    _loadGroupMemberAllListLiveData.value = emptyList()
                }, failEndHttpCode = { res, code, errorMsg ->
                }, error = { err ->
                }
            )
        } else{
            requestCall(
                http = { imApiService.getGroupMemberListAllMute(groupId,isProhibit) },
                success = {
                    Log.d("cwwtag", "loadGroupMemberListAll()_it=$it")
                    _loadGroupMemberAllListLiveData.value = it
                }, failRes = {
                    _loadGroupMemberAllListLiveData.value = emptyList()
                }, failEndHttpCode = { res, code, errorMsg ->
                }, error = { err ->
                }
            )
        }
    }

    /**
     * The service takes the id as a String. failRes emits nothing. HTTP failures and errors both
     * go to loadGroupInfoFailLiveData, and only HTTP failures also show a toast.
     */
    fun loadGroupInfo(groupId:  Long) {
        requestCall(
            http = { imApiService.getGroupById(groupId.toString()) },
            success = {
                Log.d("cwwtag", "loadGroupInfo_it=$it")
                _loadGroupInfoLiveData.value = it
            }, failRes = {
            }, failEndHttpCode = { res, code, errorMsg ->
                Log.d("cwwtag", "loadGroupInfo-onFail()")
                _loadGroupInfoFailLiveData.value = errorMsg
                ToastUtils.showShort(errorMsg)
            }, error = { err ->
                Log.d("cwwtag", "loadGroupInfo-onError()")
                _loadGroupInfoFailLiveData.value = err.message
            }
        )
    }

    /**
     * The body is JSON with a single "groupName" key holding the keyword.
     */
    fun loadMyTeamList(keyword:String="") {
        val map= HashMap<String,String>()
        map.put("groupName",""+keyword)
       var body= HttpRequestBodyUtils.convertToJson(map)
        requestCall(
            http = { imApiService.getMemberJoinGroup(body) },
            success = {
                Log.d("cwwtag", "loadMyTeamList()_it=$it")
                _loadMyGroupLiveData.value = it
            }, failRes = {
            }
        )
    }

    /**
     * The toast is launched on the main dispatcher rather than shown in place. Failures emit
     * nothing to loadJoinGroupLiveData.
     */
    fun inviteMemberJoinGroup(groupId: Long, membersAccid: ArrayList<String>,type: Int,memberId:Long) {
        requestCall(
            http = {imApiService.inviteMemberJoinGroup(groupId, membersAccid,type,memberId) },
            success = {
                LogUtils.e(it)
                _loadJoinGroupLiveData.value = it
            },
            failEndHttpCode = { res, code, errorMsg ->
                viewModelScope.launch(Dispatchers.Main) {
                    ToastUtils.showShort(errorMsg)
                }
            }
        )
    }

    /**
     * The request always sends the logged-in account from Session as the operator. failRes emits a
     * fresh non-null Object, while failures emit null.
     */
    fun signOutMemberGroup(accidOwner: String, membersAccid: ArrayList<String>,groupId:Long) {
        requestCall(
            http = { imApiService.signOutMemberGroup(Session.getLoginResult().accid, membersAccid,groupId) },
            success = {
                Log.d("cwwtag", "signOutMemberGroup()_it=$it")
                _loaddeleteMemberLiveData.value = it
            }, failRes = {
                _loaddeleteMemberLiveData.value = Object()
            },
            failEndHttpCode = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loaddeleteMemberLiveData.value = null
            },
            error = { err ->
                _loaddeleteMemberLiveData.value = null
            }
        )
    }

    /**
     * The service takes (accid, newAccid, groupId), which is a different order from this method's
     * parameters. The "success" marker is emitted only from failRes, and the success callback does
     * nothing.
     */
    fun turnGroup(accid: String, groupId: Long,newAccid: String) {
        requestCall(
            http = { imApiService.turnGroup(accid, newAccid,groupId) },
            success = {
            }, failRes = {
                Log.d("cwwtag", "turnGroup()")
                _loadturnGroupLiveData.value = "success"
            }, failEndHttpCode = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loadturnGroupLiveData.value = null
            }, error = { err ->
                _loadturnGroupLiveData.value = null
            }
        )
    }

    /**
     * Emits 1 only from failRes. HTTP failures and errors emit nothing, so observers see no
     * change.
     */
    fun dissolutionGroup(groupId: Long,groupOwner: Long ) {
        requestCall(
            http = { imApiService.dissolutionGroup(groupId,groupOwner ) },
            failRes = {
                _loaddissolutionLiveData.value = 1
            }, failEndHttpCode = { res, code, errorMsg ->

            }
        )
    }

    /**
     * The service takes groupId before accid. The "retreatGroup" marker is emitted from failRes,
     * and failures emit null.
     */
    fun retreatGroup(accid: String, groupId: Long) {
        requestCall(
            http = { imApiService.retreatGroup(groupId, accid) },
            success = {
                Log.d("cwwtag", "retreatGroup()_it=$it")
            }, failRes = {
                _loadretreatLiveData.value = "retreatGroup"
            }, failEndHttpCode = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loadretreatLiveData.value = null
            }, error = { err ->
                _loadretreatLiveData.value = null
            }
        )
    }


    /**
     * The operator sent is always the Session account. Only failRes emits, and it echoes the
     * requested state back so the observer knows which change was applied.
     */
    fun setAdmin(groupId:Long,membersAccid: ArrayList<String>,ownerAccid:String,state:Int) {
        requestCall(
            http = {  imApiService.setAdmin(groupId,membersAccid, Session.getLoginResult().accid,state) },
            success = {
                Log.d("cwwtag", "setAdmin()_it=$it")
            }, failRes = {
                _loadSetAdminLiveData.value = state
            }, failEndHttpCode = { res, code, errorMsg ->
            }, error = { err ->
            }
        )


    }

    /**
     * failRes echoes the requested type, and an HTTP failure emits 2. With the default type 1, an
     * observer sees 1 from failRes and 2 after a failure.
     */
    fun setBlack(accid: String="", friendAccid: String="",type:Int=1) {



        requestCall(

            http = {    imApiService.setFriendsBlack(accid,friendAccid,type) },
            failRes = {
                _loadSetFriendBlackLiveData.value = type
            }, failEndHttpCode = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loadSetFriendBlackLiveData.value = 2
            }

        )
}



    /**
     * Only a successful response emits. Failures leave the previous status in place.
     */
    fun getBlacklistStatus(memberId:String) {

        requestCall(

            http = {    imApiService.getBlacklistStatus(memberId) },
            success = {
                _blackListStatusLiveData.value = it
            }, failEndHttpCode = { res, code, errorMsg ->

            }

        )
    }

    /**
     * failRes emits the new nameCard so the observer can show it without reloading. Failures and
     * errors emit null.
     */
    fun setNickName(accid: String="",groupId: Long=0,nameCard:String="") {
        requestCall(
            http = { imApiService.updateRemark(accid,groupId,nameCard) },
            success = {
                Log.d("cwwtag", "setNickName-it=$it")
            }, failRes = {
                _loadSetNickNameLiveData.value = nameCard
            },
            failEndHttpCode ={ res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loadSetNickNameLiveData.value = null
            },
            error = {
                it.printStackTrace()
                Log.d("cwwtag", "setNickName-itthrow=$Unit")
                _loadSetNickNameLiveData.value = null
            }

        )
    }
    /**
     * The value is either the mute flag as a String or a message. For example, mute 1 emits "1"
     * from failRes, while an HTTP failure emits the server's errorMsg and an error emits "处理异常".
     * Observers compare against the flag text.
     */
    fun setGroupMute(mute: Int=0,groupId: Long=0, ownerAccid:String="") {
        requestCall(
            http = {  imApiService.setGroupMute(mute, groupId, ownerAccid) },
            success = {
                Log.d("cwwtag", "setGroupMute-it=$it")
            }, failRes = {
                _loadSetGroupMuteLiveData.value = "" + mute
            },  failEndHttpCode = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loadSetGroupMuteLiveData.value = errorMsg
            }, error = {
                it.printStackTrace()
                Log.d("cwwtag", "setGroupMute-itthrow=$Unit")
                _loadSetGroupMuteLiveData.value = "处理异常"
            }
        )
    }


    /**
     * The operator sent is always the Session account. Unlike setGroupMute, an HTTP failure here
     * emits errorMsg without a toast.
     */
    fun setGroupMuteSingle(mute: Int=0,groupId: Long=0, ownerAccid:String="",accid:String ="") {
        requestCall(
            http = {  imApiService.setGroupMuteSingle(mute, groupId, Session.getLoginResult().accid,accid) },
            success = {
                Log.d("cwwtag", "setGroupMuteSingle-it=$it")
            }, failRes = {
                _loadSetGroupMuteSingleLiveData.value = "" +mute
            },  failEndHttpCode = { res, code, errorMsg ->
                    _loadSetGroupMuteSingleLiveData.value = errorMsg
            }, error = {
                it.printStackTrace()
                Log.d("cwwtag", "setGroupMuteSingle-itthrow=$Unit")
                _loadSetGroupMuteSingleLiveData.value = "处理异常"
            }
        )
    }

    /**
     * operatorAccid may be null and is passed to the service as given. failRes emits a non-null
     * marker, and failures emit null.
     */
    fun setGroupAvatarSingle(groupId: Long=0, groupAvatar:String="", groupOwner:String="",operatorAccid:String?) {
        requestCall(
            http = {  imApiService.updateGroupInfoAvatar(groupId,groupAvatar,groupOwner,operatorAccid) },
            success = {
                Log.d("cwwtag", "setGroupAvatarSingle-it=$it")
            }, failRes = {
                _loadUpdateGroupAvatarLiveData.value = "setGroupAvatarSingle"
            }, failEndHttpCode = { res, code, errorMsg ->
                ToastUtils.showShort(errorMsg)
                _loadUpdateGroupAvatarLiveData.value = null
            }, error = {
                it.printStackTrace()
                Log.d("cwwtag", "setGroupAvatarSingle-itthrow=$Unit")
                _loadUpdateGroupAvatarLiveData.value = null
            }
        )
    }




}
