package com.veltaza.torrelia.im.component.contact_child.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact_child.activity.EMMyGroupListActivity
import com.veltaza.torrelia.im.component.contact_child.present.FriendPresenter
import com.veltaza.torrelia.im.component.contact_child.present.contact.FriendContract
import com.veltaza.torrelia.im.databinding.FragmentFriendBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendFragment : Hilt_FriendFragment(), FriendContract.View {

    private lateinit var rootbinding: FragmentFriendBinding
    private var fragment: EMContactsFragment? = null
    private var origin: String  = ""

    //透传给联系人列表的参数
    private var isSendProfile = false
    private var isTeam = false

    private var type = 0 //传给联系人列表的类型，为0时响应联系人条目点击

    companion object{
        // 允许外部设置回调的静态变量
        var onCardItemClickListener: EMMyGroupListActivity.OnCardItemClickListener? = null

        const val USE_HELPER_LISTENER = "onlyUseHelper"
        const val ISMINEFROMFRIENDS = "isMineFromFriends"
    }

    private var isMineFromFriends = false
        //当前的点击效果（拨打电话等），作为Fragment的监听回调
    var onCardItemClickListener: OnCardItemClickListeners? = null

    var onContactItemClickListener: OnContactItemClickListeners? = null


    /**
     * This is an alias for the instance property onCardItemClickListener. Inside this class that
     * member shadows the companion property of the same name, so the forwarding in initView reads
     * the member.
     */
    var onCardItemClickListeners: OnCardItemClickListeners?
        get() = onCardItemClickListener
        set(onCardItemClickListener) {
            this.onCardItemClickListener = onCardItemClickListener
        }

    fun setOnContactItemClickListeners(onContactItemClickListeners: OnContactItemClickListeners?) {
        this.onContactItemClickListener = onContactItemClickListeners
    }


    /**
     * 处理名片点击事件的回调接口
     */
    interface OnCardItemClickListeners {
        fun cardItemClick(account: String, headImg: String, nick: String)
    }



    interface OnContactItemClickListeners {
        /**
         * 回调联系人条目点击事件
         *
         * @param activity 当前的Activity
         * @param account 被点击的联系人账号
         */
        fun contactItemClick(activity: Activity, account: String)
    }



    override fun createPresent() {
    }

    /**
     * Called to have the fragment instantiate its user interface view. This is optional, and
     * non-graphical fragments can return null (which is the default implementation). This will be
     * called between [.onCreate] and [.onActivityCreated].
     *
     *
     * If you return a View from here, you will later be called in [ ][.onDestroyView] when the view is being released.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the
     * fragment,
     * @param container If non-null, this is the parent view that the fragment's UI should be
     * attached to. The fragment should not add the view itself, but this can be used to
     * generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous
     * saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        rootbinding = FragmentFriendBinding.inflate(layoutInflater)
        initView()
        return rootbinding.root
    }

    fun initView() {

        var useHelperListener = false
        arguments?.let {
            type = it.getInt("type",0)
            isMineFromFriends = it.getBoolean(ISMINEFROMFRIENDS,false)
            useHelperListener = it.getBoolean(USE_HELPER_LISTENER,false)
            // A missing origin becomes an empty string, so the child always receives a non-null
            // value.
            origin = it.getString("origin") ?: ""
            isSendProfile = it.getBoolean("isSendProfile",false)
            isTeam = it.getBoolean("isTeam",false)
        }

        // A new child list is built each time the view is created. The replace below swaps out any
        // earlier child in R.id.container.
        fragment = EMContactsFragment()
        fragment!!.setOnlyUseHelperListener(useHelperListener)
        // Card clicks are forwarded to this fragment's instance listener when they happen, so a
        // listener set after initView still receives them. If it is null, the click is dropped.
        fragment!!.setOnCardItemClickListeners(object : EMContactsFragment.OnCardItemClickListeners{

            override fun cardItemClick(account: String, headImg: String, nick: String) {
                Log.d("cwwtag", "FriendFragment_cardItemClick()")
                onCardItemClickListener?.cardItemClick(account,headImg,nick)
            }
        })
        // The contact-item listener is attached only for type 0. For any other type the child list
        // gets no contact click handler.
        if(type == 0) {
            fragment!!.setOnContactItemClickListeners(object : EMContactsFragment.OnContactItemClickListeners {
                override fun contactItemClick(activity: Activity, account: String) {
                    Log.d("cwwtag", "FriendFragment_contactItemClick()")
                    onContactItemClickListener?.contactItemClick(activity,account)
                }

            })
        }


        // The child reads its options from this bundle. useHelperListener goes through a setter
        // instead, and isMineFromFriends is read above but not put here.
        val bundle = Bundle()
        bundle.putInt("type",type)
        bundle.putBoolean("isSendProfile",isSendProfile)
        bundle.putString("origin",origin)
        bundle.putBoolean("isTeam",isTeam)

        fragment!!.arguments = bundle
        // commitAllowingStateLoss lets this run even after state has been saved. In that case the
        // swap may be lost if the fragment is later restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment!!)
            .commitAllowingStateLoss()
    }

}
