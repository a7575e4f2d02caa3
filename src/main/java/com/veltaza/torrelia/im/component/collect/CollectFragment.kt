/*
 * Shows one category of the user's saved collection items as a paged list, with a row of shortcuts
 * that open a category screen carrying the same avatar, name, conversation and chat context. The
 * view model is shared with the host activity: onResume, pull-to-refresh and load-more all call
 * findCollection, and results come back through collectionFLow, where the page number decides
 * whether to replace or append. Tapping a row previews it when chatType is 0 and otherwise opens a
 * share dialog. Tapping a registered child view always previews, and a long press offers deletion.
 */
package com.veltaza.torrelia.im.component.collect

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.collect.dialog.CollectShareDialog
import com.veltaza.torrelia.im.databinding.FragmentCollectBinding
import com.veltaza.module_common.dialog.CustomAlertDialog
import com.veltaza.module_common.module.DisplayableFile
import com.veltaza.module_common.view.factory.EmptyViewFactory
import com.veltaza.module_common.view.subview.PlayVideoActivityCompat
import com.veltaza.module_common.view.subview.PreviewImgViewActivity
import com.veltaza.module_common.widget.WrapContentLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter
import kotlinx.coroutines.launch

class CollectFragment : Fragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity that uses it gets the same
     * instance and the same collectionFLow.
     */
    private val viewModel: CollectViewModel by activityViewModels()
    private val collectionAdapter: CollectionAdapter by lazy { CollectionAdapter() }

    /**
     * Holds the page number of the last response, not of the last request, so load-more always
     * asks for the page after what was actually delivered.
     */
    var pageNum = 1
    val pageSize = 10
    /**
     * Category filter sent with every findCollection call. Type 0 also shows the shortcut row.
     */
    var type = 0
    /**
     * Chooses the row tap action: 0 previews the item, any other value opens the share dialog for
     * the current conversation.
     */
    var chatType = 0
    var avatar :String? = null
    var conversationId:String? = null
    var name: String? = null

    companion object {
        /**
         * Stores every value in the arguments bundle so it survives fragment recreation.
         * onCreateView reads it back into the fields.
         */
        fun newInstance(avatar: String?, type: Int,name : String? , conversationId : String? , chatType : Int): CollectFragment {
            val fragment = CollectFragment()
            val args = Bundle().apply {
                putString("avatar", avatar)
                putInt("type", type)
                putString("name",name)
                putString("conversationId",conversationId)
                putInt("chatType",chatType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        avatar = arguments?.getString("avatar")
        type = arguments?.getInt("type",0)?:0
        // Without an explicit default, a missing key still reads as 0, the same as type above.
        chatType = arguments?.getInt("chatType")?:0
        conversationId = arguments?.getString("conversationId")
        name = arguments?.getString("name")
        val binding = FragmentCollectBinding.inflate(inflater, container, false)

        binding.mcCdll.visibility = if (type == 0) View.VISIBLE else View.GONE

        // The five shortcuts differ only in the type they send (2 to 6). These match the item
        // types that preview handles, so each shortcut opens one category.
        binding.mcSpll.setOnClickListener {
            TheRouter.build("/module_mine/MyCollectActivity")
                .withInt("type", 2)
                .withString("avatar", avatar)
                .withString("name",name)
                .withString("conversationId",conversationId)
                .withInt("chatType",chatType)
                .navigation()
        }

        binding.mcTpll.setOnClickListener {
            TheRouter.build("/module_mine/MyCollectActivity")
                .withInt("type", 3)
                .withString("avatar", avatar)
                .withString("name",name)
                .withString("conversationId",conversationId)
                .withInt("chatType",chatType)
                .navigation()
        }

        binding.mcSplls.setOnClickListener {
            TheRouter.build("/module_mine/MyCollectActivity")
                .withInt("type", 4)
                .withString("avatar", avatar)
                .withString("name",name)
                .withString("conversationId",conversationId)
                .withInt("chatType",chatType)
                .navigation()
        }

        binding.mcWjll.setOnClickListener {
            TheRouter.build("/module_mine/MyCollectActivity")
                .withInt("type", 5)
                .withString("avatar", avatar)
                .withString("name",name)
                .withString("conversationId",conversationId)
                .withInt("chatType",chatType)
                .navigation()
        }

        binding.mcUrlll.setOnClickListener {
            TheRouter.build("/module_mine/MyCollectActivity")
                .withInt("type", 6)
                .withString("avatar", avatar)
                .withString("name",name)
                .withString("conversationId",conversationId)
                .withInt("chatType",chatType)
                .navigation()
        }

        binding.recyclerView.layoutManager =
            WrapContentLinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = collectionAdapter
        // The empty view appears whenever the adapter holds no rows, including after an empty
        // first page replaces the list.
        val emptyView = EmptyViewFactory.createCommonEmptyView(collectionAdapter.context)
        collectionAdapter.setEmptyView(emptyView)

        // The row position is captured at long-press time and read only when the dialog item is
        // tapped. The row is removed locally right away rather than after deleteCollection reports
        // back. Returning true consumes the long press.
        collectionAdapter.setOnItemLongClickListener { _, _, position ->
            val dialog = CustomAlertDialog(collectionAdapter.context)
            dialog.addItem("删除该收藏", R.drawable.ic_op_delete) {
                val collectinoBean = collectionAdapter.data[position]
                viewModel.deleteCollection(collectinoBean.collectionId)
                collectionAdapter.remove(collectinoBean)
            }
            dialog.show()
            true
        }

        // With chatType 0 the row is previewed in place. In a chat context the same tap offers to
        // share the item into that conversation instead.
        collectionAdapter.setOnItemClickListener { _, _, position ->
            if (chatType == 0){
                val collectinoBean = collectionAdapter.data[position]
                preview(collectinoBean)
            }else{
                val collectinoBean = collectionAdapter.data[position]
                CollectShareDialog(avatar,collectinoBean,name,conversationId,chatType)
                    .show(parentFragmentManager, "CollectShareDialog")
            }

        }
        // Taps on these child views go to the child listener below. That listener always previews,
        // whatever the chatType.
        collectionAdapter.addChildClickViewIds(
            R.id.mc_s_iv,
            R.id.mc_p_iv,
            R.id.mc_v_iv,
            R.id.ivLogo
        )
        collectionAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val collectinoBean = collectionAdapter.data[i]
            preview(collectinoBean)

        }
        // Refresh always restarts at page 1. Load-more asks for pageNum + 1, so after page 2 has
        // arrived it requests page 3.
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.findCollection(1, pageSize, type)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.findCollection(pageNum + 1, pageSize, type)
            }

        })

        // Each emission is one page of results. The collector runs for the fragment's lifecycle
        // and handles responses from refresh, load-more and onResume alike.
        lifecycleScope.launch {
            viewModel.collectionFLow.collect {
                // The page number comes from the response, so load-more asks for the page after
                // the last one delivered.
                pageNum = it.pageNum
                // A first page, even an empty one, replaces the list. Any other result is appended
                // and closes the load-more state.
                if (pageNum == 1){
                    binding.refresh.finishRefresh( )
                    collectionAdapter.setList(it.rows as Collection<CollectionBean>)
                } else {
                    binding.refresh.finishLoadMore( )
                    collectionAdapter.addData(it.rows as Collection<CollectionBean>)
                }
                // A short page ends paging. For example, 7 rows against a pageSize of 10 disables
                // load-more. A full final page of 10 leaves it enabled until a later request
                // returns fewer rows.
                if (it.rows.size < pageSize) {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
            }
        }

        return binding.root
    }

    /**
     * Dispatches on the item's type. 2 opens the shop page only while goodsStatus is 1, 3 shows
     * the image, 4 plays the video, 5 opens the file viewer and 6 opens the URL in a web view.
     * Other types do nothing. Types 3 to 6 show a toast when url is null.
     */
    fun preview(collectinoBean: CollectionBean) {
        when (collectinoBean.type) {
            2 -> {
                if (collectinoBean.goodsStatus==1) {
                    TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("entrance", 0)
                        .withString("goodsId", collectinoBean.goodsId.toString())
                        .navigation(context)
                }else{
                    ToastUtils.showShort("商品已失效")
                }

            }
            3 -> {
                if (collectinoBean.url == null) {
                    ToastUtils.showShort("数据异常")
                } else {
                    PreviewImgViewActivity.show(activity, 0, listOf(Uri.parse(collectinoBean.url)))
                }
            }
            4 -> {
                if (collectinoBean.url == null) {
                    ToastUtils.showShort("数据异常")
                } else {
                    // A URL starting with http gets an em-redirect=true parameter, joined with "&"
                    // if it already has a query and "?" otherwise. Any other URL is passed
                    // unchanged.
                    val url = if (collectinoBean.url.startsWith("http")) "${collectinoBean.url}${if (collectinoBean.url.contains("?")) "&" else "?"}em-redirect=true" else collectinoBean.url
                    PlayVideoActivityCompat.luanchActivity(activity, url, collectinoBean.imgUrl)
                }
            }
            5 -> {

                if (collectinoBean.url == null) {
                    ToastUtils.showShort("数据异常")
                } else {
                    // The url, title and size travel as one serializable CollectFile, so the file
                    // screen needs no further lookup.
                    TheRouter.build("/module_im/FileDisplayActivity")
                        .withSerializable(
                            "file",
                            DisplayableFile.CollectFile(
                                collectinoBean.url,
                                collectinoBean.title,
                                collectinoBean.size
                            )
                        )
                        .navigation()
                }
            }
            6 -> {
                if (collectinoBean.url == null) {
                    ToastUtils.showShort("数据异常")
                } else{
                    TheRouter.build("/module_common/ExternalWebViewActivity").withString("url",collectinoBean.url).navigation()
                }
            }

        }
    }

    /**
     * Runs on every resume, so returning from a shortcut screen or the share dialog reloads the
     * list from the start.
     */
    override fun onResume() {
        super.onResume()
        // Requests page 1, so the collector replaces the list rather than appending to it.
        viewModel.findCollection(1, pageSize, type)
    }
}
