/*
 * Shows file rows for picking up to nine files, with date headers, type icons, selection marks and
 * a preview button. Selected beans are kept in list in tap order, and their isSelect flag is
 * flipped in place. Each tap calls SelectCallBack so the host can refresh, and getSelect hands the
 * host that same list. setListBySelect replaces the rows and carries selection marks over to
 * matching new beans. Date headers compare each row with the one above it, so they assume rows
 * arrive sorted by time.
 */
package com.veltaza.torrelia.im.component.send_file

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.common.repositories.parseFileSize
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.utils.MessageUtils
import com.veltaza.torrelia.im.utils.getMonth
import com.veltaza.torrelia.im.utils.getYear
import com.veltaza.torrelia.im.utils.getYearMonthDay
import com.veltaza.torrelia.im.utils.isSameYear
import com.veltaza.torrelia.im.utils.isSameYearMonth
import com.veltaza.module_common.module.DisplayableFile
import com.therouter.TheRouter

class SelectFileAdapter(val selectCallBack: SelectCallBack) :
    BaseQuickAdapter<SelectFileBean, BaseViewHolder>(R.layout.item_select_file) {

    /**
     * Selected files in tap order, at most nine. getSelect returns this list itself, not a copy.
     */
    val list: MutableList<SelectFileBean> = mutableListOf()

    fun getSelect(): List<SelectFileBean> = list


    override fun convert(holder: BaseViewHolder, item: SelectFileBean) {
        //设置时间，只有前后不相同才显示
        if (item.time.isSameYear(TimeUtils.getNowMills())) {
            //今年
            val time = item.time.getMonth()
            holder.setText(R.id.txt_date, time)
            // A month header shows only when the row above is from a different year and month; for
            // older years, a year header shows only when the year differs. For example, two March
            // files in a row share one header.
            if (holder.bindingAdapterPosition > 0) {
                //获取上个item数据
                val beforeMessageBean = data[holder.bindingAdapterPosition - 1]
                if (item.time.isSameYearMonth(beforeMessageBean.time)) {
                    //年月相同，则不显示时间
                    holder.setGone(R.id.txt_date, true)
                } else {
                    //年月不相同，显示时间
                    holder.setGone(R.id.txt_date, false)
                }
            } else {
                //当前为第一个，显示时间
                holder.setGone(R.id.txt_date, false)
            }
        } else {
            //往年
            val time = item.time.getYear()
            holder.setText(R.id.txt_date, time)
            if (holder.bindingAdapterPosition > 0) {
                //获取上个item数据
                val beforeMessageBean = data[holder.bindingAdapterPosition - 1]
                if (item.time.isSameYear(beforeMessageBean.time)) {
                    //年相同，则不显示时间
                    holder.setGone(R.id.txt_date, true)
                } else {
                    //年不相同，显示时间
                    holder.setGone(R.id.txt_date, false)
                }
            } else {
                //当前为第一个，显示时间
                holder.setGone(R.id.txt_date, false)
            }
        }
        // The icon is chosen from the text after the last dot; a name with no dot passes the whole
        // name.
        val split = item.fileName.split(".")
        val suffix = split[split.size - 1]
        holder.setImageResource(
            R.id.ivFile,
            MessageUtils.bgSuffixToDrawable(
                suffix
            )
        )
        holder.setText(R.id.tvName, item.fileName)
        holder.setText(R.id.tvSize, item.fileSize)
        holder.setText(R.id.tvSenUser, item.subTitle)
        holder.setText(R.id.tvTime, item.time.getYearMonthDay())
        holder.setImageResource(
            R.id.ivSelect, if (item.isSelect) {
                R.drawable.ic_select
            } else {
                R.drawable.ic_unselect
            }
        )

        holder.getView<View>(R.id.ivRight).setOnClickListener {
            // An empty msgId marks a collection file, since loadCollect builds those with an empty
            // msgId. Such a file is opened by URL, name and size, and a size text that does not
            // parse becomes 0. Any other file is opened by its chat message id.
            val emFileMsg = if (item.msgId.isEmpty()) {
                DisplayableFile.CollectFile(
                    item.fileUrl,
                    item.fileName,
                    item.fileSize.parseFileSize() ?: 0L
                )
            } else {
                DisplayableFile.EMMessageFile(
                    item.msgId
                )
            }
            TheRouter.build("/module_im/FileDisplayActivity")
                .withSerializable("file", emFileMsg).navigation()
        }

        // Unselecting always works, while selecting past nine is refused with a toast. The
        // callback and the redraw run either way. remove matches by data-class equality over all
        // constructor fields, including isSelect, not by identity.
        holder.itemView.setOnClickListener {
            if (item.isSelect) {
                item.isSelect = false
                list.remove(item)
            } else {
                if (list.size < 9) {
                    item.isSelect = true
                    list.add(item)
                } else {
                    ToastUtils.showShort("最多只能选择9个文件")
                }
            }
            selectCallBack.callBack()
            notifyItemChanged(holder.bindingAdapterPosition)
            LogUtils.e(list, list.size)
        }
    }

    /**
     * For each bean already in list, the first new bean with the same msgId and fileName is marked
     * selected. list itself keeps the old instances, and break ends only the inner loop.
     */
    fun setListBySelect(selectFileBeans: List<SelectFileBean>) {
        for (selectFileBean in list) {
            for (it in selectFileBeans) {
                if (selectFileBean.msgId == it.msgId) {
                    if (selectFileBean.fileName == it.fileName) {
                        it.isSelect = true
                        break
                    }
                }

            }

        }



        setList(selectFileBeans)
    }


}
