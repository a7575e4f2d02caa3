/*
 * A FrameLayout showing a group voice call: a header with the member count, a toggle that shows or
 * hides llExtra, and rows of circular avatars. setGroupChatInfo rebuilds the avatar rows on each
 * call and hides the whole view when there are no members. The join button forwards to the
 * listener set through setGroupChatJoinListener.
 */
package com.veltaza.torrelia.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import com.veltaza.library.util.ScreenUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.databinding.ViewGroupChatBinding
import kotlin.math.roundToInt

class GroupChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :  FrameLayout(context, attrs) {

    private var listener: OnGroupChatJoinListener? = null

    /**
     * Inflated once in init with attachToParent true, so the layout's views become children of
     * this FrameLayout.
     */
    private var binding: ViewGroupChatBinding

    /**
     * Starts false, so the first tap on llUpDown expands. Only the toggle changes it;
     * setGroupChatInfo leaves it as is.
     */
    private var isExpand = false

    private var groupChatInfoBean: GroupChatInfoBean? = null

    init {
        binding =
            ViewGroupChatBinding.inflate(LayoutInflater.from(context), this, true)

        binding.llUpDown.setOnClickListener {
            expandPeopleView()
        }

        binding.tvJoinGroup.setOnClickListener {
            // With no listener set, the tap does nothing.
            listener?.onGroupChatJoin()
        }
    }

    // 设置监听器
    fun setGroupChatJoinListener(listener: OnGroupChatJoinListener) {
        this.listener = listener
    }

    // 展开/折叠布局
    private fun expandPeopleView() {
        if (!isExpand) {
            binding.ivUpDown.setImageResource(R.drawable.ic_im_up)
            binding.llExtra.visibility = View.VISIBLE
            isExpand = true
        } else {
            binding.ivUpDown.setImageResource(R.drawable.ic_im_down)
            binding.llExtra.visibility = View.GONE
            isExpand = false
        }
    }

    /**
     * A null bean, or a null or empty member list, hides the whole view and returns before
     * anything is rebuilt.
     */
    fun setGroupChatInfo(context: Context, groupChatInfoBean: GroupChatInfoBean?) {
        this.groupChatInfoBean = groupChatInfoBean
        val members = groupChatInfoBean?.groupChatMemberVo

        if (members.isNullOrEmpty()) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
            if (binding.llExtra.visibility == View.VISIBLE) {
                // 展开语音
                binding.llExtra.visibility = View.VISIBLE
            } else {
                // 隐藏语音
                binding.llExtra.visibility = View.GONE
            }
            // 初始化人物列表
            binding.tvContent.text = "${members.size}人正在语音通话"

            // 清空之前的添加内容
            binding.llPeople1.removeAllViews()
            // Both rows are cleared before adding, so repeated calls do not pile up avatars. The
            // second row stays hidden unless a seventh member exists.
            binding.llPeople2.removeAllViews()
            binding.llPeople2.visibility = View.GONE

            // 添加人物列表
            for (i in 0 .. members.size - 1) {
                val item = ImageFilterView(context)
                // roundPercent 1 makes the avatar circular. Each is 40dp square with 6dp left and
                // right margins.
                item.roundPercent = 1f
                item.scaleType = ImageView.ScaleType.CENTER_CROP
                val size = ScreenUtils.dip2px(40f)
                val params = ViewGroup.MarginLayoutParams(size, size)
                params.setMargins(ScreenUtils.dip2px(6f),0,
                    ScreenUtils.dip2px(6f),0)
                item.layoutParams = params
                // The placeholder shows while loading, and the same icon is used if loading fails.
                Glide.with(context).load(members[i]?.avatar).placeholder(R.drawable.icon_app_logo)
                    .error(R.drawable.icon_app_logo).into(item)
                // 前6个放第一行，其余放第二行
                if (i < 6) {
                    binding.llPeople1.addView(item)
                } else {
                    binding.llPeople2.addView(item)
                    binding.llPeople2.visibility = View.VISIBLE
                }

            }

        }

    }


    interface OnGroupChatJoinListener {
        fun onGroupChatJoin()
    }
}
