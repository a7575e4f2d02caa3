/*
 * Builds the panel in code: a seven-column GridView whose adapter reads the group at index
 * selected on every call, over a bar of one TextView tab per group and a fixed delete key. groups
 * and selected are the shared state. Every change to groups rebuilds the tabs and reselects a
 * clamped index, which also reloads the grid. Clicks reach the listener set by
 * setEmojiconMenuListener, or nowhere while it is null.
 */
package com.selrilio.ease_im_kit.common.view.emojicon

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.selrilio.ease_im_kit.common.utils.EaseSmileUtils
import com.selrilio.ease_im_kit.common.view.emojicon.bean.EaseEmojicon
import com.selrilio.ease_im_kit.common.view.emojicon.bean.EaseEmojiconGroupEntity

/**
 * The emoji panel under the chat input: a grid of the selected tab's expressions above a row of
 * tabs (one per group) and a delete key. init() adds the default emoji tab; sticker groups are
 * added with addEmojiconGroup.
 */
class EaseEmojiconMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val groups = mutableListOf<EaseEmojiconGroupEntity>()
    private var selected = 0
    private var listener: EaseEmojiconMenuListener? = null
    private val grid = GridView(context)
    private val tabs = LinearLayout(context)
    private val adapter = EmojiconAdapter()

    init {
        orientation = VERTICAL
        grid.numColumns = 7
        grid.adapter = adapter
        grid.setOnItemClickListener { _, _, position, _ ->
            listener?.onExpressionClicked(adapter.getItem(position))
        }
        // Zero height with weight 1 lets the grid take all the height the bar leaves.
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        val bar = LinearLayout(context).apply { orientation = HORIZONTAL }
        // The tabs scroll sideways and take the width left beside the delete key.
        bar.addView(HorizontalScrollView(context).apply { addView(tabs) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(tab("⌫").apply {
            contentDescription = "delete"
            setOnClickListener { listener?.onDeleteImageClicked() }
        })
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun init() {
        // Returns if any group has type NORMAL. That is EaseEmojiconGroupEntity's default type, so
        // a group added earlier without a type set also stops the default tab from being added.
        if (groups.any { it.type == EaseEmojicon.Type.NORMAL }) return
        val emoji = EaseSmileUtils.DEFAULT_EMOJI.map { EaseEmojicon(null, it, EaseEmojicon.Type.NORMAL) }
        // Inserted at index 0 with the first emoji as its name. selected is not shifted, so with
        // one sticker group selected at 0, the emoji tab becomes the one shown.
        groups.add(0, EaseEmojiconGroupEntity(EaseSmileUtils.DEFAULT_EMOJI.first(), emoji))
        refreshTabs()
    }

    fun addEmojiconGroup(groupEntities: List<EaseEmojiconGroupEntity>) {
        groups.addAll(groupEntities)
        refreshTabs()
    }

    fun setEmojiconMenuListener(listener: EaseEmojiconMenuListener?) {
        this.listener = listener
    }

    private fun select(index: Int) {
        selected = index
        for (i in 0 until tabs.childCount) {
            tabs.getChildAt(i).setBackgroundColor(if (i == index) Color.parseColor("#DDDDDD") else Color.TRANSPARENT)
        }
        // The adapter reads groups[selected] on each call, so notifying is enough to show the new
        // group.
        adapter.notifyDataSetChanged()
    }

    private fun refreshTabs() {
        tabs.removeAllViews()
        groups.forEachIndexed { index, group ->
            tabs.addView(tab(group.name ?: "${index + 1}").apply { setOnClickListener { select(index) } })
        }
        // Keeps selected inside the list: 5 with three groups becomes 2, and an empty list gives
        // 0.
        select(selected.coerceIn(0, (groups.size - 1).coerceAtLeast(0)))
    }

    private fun tab(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#333333"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val pad = (10 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
    }

    private inner class EmojiconAdapter : BaseAdapter() {
        /**
         * No group at that index gives an empty grid instead of an exception.
         */
        private fun items() = groups.getOrNull(selected)?.emojiconList ?: emptyList()

        override fun getCount() = items().size

        override fun getItem(position: Int): EaseEmojicon = items()[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView as? TextView ?: tab("")
            val item = getItem(position)
            // Big expressions show their name as text; no picture is drawn.
            view.text = if (item.type == EaseEmojicon.Type.BIG_EXPRESSION) item.name ?: "" else item.emojiText
            return view
        }
    }
}
