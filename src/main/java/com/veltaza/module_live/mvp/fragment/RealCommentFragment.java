/*
 * Shows the comments on one post as a single flat list that mixes top-level comments (item type 0)
 * with the replies currently shown under them (item type 1), and lets the user page, expand, fold,
 * post, reply, copy and delete. Each request goes to the presenter, and its result comes back
 * through the matching callback method, which edits the shared list and then notifies the adapter
 * built over it. A top-level entry tracks its own replies: getChildList holds every loaded reply,
 * getAddListComments holds the reply ids placed in the flat list, getIndex counts the reply rows
 * under it, and getPage/getLimit drive reply paging. Reply rows are kept directly under their
 * parent, so row positions are worked out from the parent's row plus its index.
 */
package com.veltaza.module_live.mvp.fragment;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.library.util.NetUtils;
import com.veltaza.library.util.StringUtils;
import com.veltaza.module_common.dialog.mine.CommentResponDialog;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.ShieldUtils;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.mvp.adapter.LiveCommentListAdapter;
import com.veltaza.module_live.mvp.contract.LiveCommentContract;
import com.veltaza.module_live.mvp.dialog.EditCommentDialog;
import com.veltaza.module_live.mvp.dialog.EditCommentDialogV2;
import com.veltaza.module_live.mvp.entity.LiveCommentEntity;
import com.veltaza.module_live.mvp.entity.LiveCommentInfoEntity;
import com.veltaza.module_live.mvp.event.LiveCommentEvent;
import com.veltaza.module_live.mvp.presenter.LiveCommentPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

public class RealCommentFragment extends BaseInjectFragment<LiveCommentPresenter, LiveCommentContract.View> implements LiveCommentContract.View, CancelAdapt {

    /**
     * Passed as the payload of notifyItemChanged when a reply page arrives, so the adapter can
     * tell these partial updates apart from full rebinds.
     */
    private static final Object EXPAND_PAYLOAD = new Object();

    private RefreshLayout refresh_layout;
    private RefreshRecyclerView recycler_view;
    private NoDataView no_data_view;
    private View mLayoutInput;

    /**
     * Post id sent with every top-level list query and every new top-level comment; it is set
     * through setData.
     */
    private String vodId;
    /**
     * Id compared with the logged-in member on long press to decide isSelfVod, and handed to the
     * adapter when initAdapter builds it.
     */
    private String memberId;

    /**
     * Reply types handed to the dialog: LV1 when replying to a top-level row, LV2 when replying to
     * a reply row. onSend treats any non-empty type that comes with an item as a reply, and
     * anything else as a new top-level comment.
     */
    private String REPLY_TYPE_LV1 = "0";
    private String REPLY_TYPE_LV2 = "1";
    private EditCommentDialogV2 dialog;
    /**
     * Top-level page currently loaded. pageBeforeRefresh keeps the page held before a refresh, so
     * that a refresh failing offline can restore it.
     */
    private int page = 1;
    private int pageBeforeRefresh = 0;
    /**
     * Page size for top-level queries, and also the threshold in onCommentsListCallback: a page
     * with at least this many items means another page may exist.
     */
    private final int limit = 20;

    private boolean isInit = false;

    /**
     * Top-level comment ids that list results skip. It is emptied on setData and on every refresh
     * result.
     */
    private Set<String> localSendComment = new HashSet<>();

    /**
     * Flat rows shown by the adapter, which receives this same instance. Every change to it below
     * is followed by an adapter notify call.
     */
    private final List<LiveCommentEntity> list = new ArrayList<>();
    private LiveCommentListAdapter adapter;

    @Override
    public void inject(BaseInjectComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_real_comment;
    }

    /**
     * Uses views found in bindView, so bindView must run first. The adapter is built before it is
     * attached, and the dialog and listeners are wired before the refresh layout starts its first
     * refresh at the end.
     */
    @Override
    public void initUI() {
        no_data_view.setNoDataBtnClickListener((view, status) -> {

            refresh();

        });

        initAdapter();

        recycler_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        //评论弹窗
        dialog = new EditCommentDialogV2(context);
        dialog.setOnDismissListener();
        dialog.setOnCommentDialogListener(new EditCommentDialog.OnCommentDialogListener() {
            @Override
            public void onSend(List<EaseUser> atUsers, String replyType, String text, int position, LiveCommentEntity item) {

                // Blank or whitespace-only text is rejected with a toast. Otherwise ShieldUtils
                // checks the text: p.first allows sending, and p.second is the text that is sent.
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
                    Pair<Boolean, String> p = ShieldUtils.checkContentWithTips(getContext(), text);
                    // A reply needs both a reply type and a target item. Opening from the input
                    // bar passes null for both, so that case creates a top-level comment.
                    if (!TextUtils.isEmpty(replyType) && item != null) {
                        if (p.first) {
                            // A stored value of exactly 1 under disCommentBanned blocks sending.
                            // The default of 0 allows it.
                            if (SPUtils.getInstance().getLong("disCommentBanned", 0L) == 1) {
                                ToastUtils.showShort("你的发言功能已被禁用，如有疑问，请联系客服");
                                return;
                            }
                            reply(p.second, position, item);
                        }
                    } else {
                        if (p.first) {
                            // The ban flag is checked for new top-level comments here and for
                            // replies in the branch above.
                            if (SPUtils.getInstance().getLong("disCommentBanned", 0L) == 1) {
                                ToastUtils.showShort("你的发言功能已被禁用，如有疑问，请联系客服");
                                return;
                            }
                            createComment(p.second);
                        }
                    }



                } else {
                    ToastUtils.showShort("评论内容不能为空");
                }


            }

            @Override
            public void onCancel() {

            }
        });


        //刷新
        refresh_layout.setOnRefreshListener(() -> {
            refresh();
        });


        recycler_view.setOnLoadMoreListener(() -> {
            loadMore();
        });

        isInit = true;

        refresh_layout.refresh();
    }

    private void initAdapter() {
        // Each adapter callback gets the row's flat-list position plus its entity, and works out
        // parent/child relationships from getItemType and getParent.
        adapter = new LiveCommentListAdapter(context, list, memberId, new LiveCommentListAdapter.OnItemClickListener() {
            @Override
            public void comment(View v, int position, LiveCommentEntity item) {
                // Reply to a reply: the dialog gets the parent's row instead of the child's,
                // because onReplyByMemberCallback inserts the new reply at the parent's row plus
                // its index.
                if (item.getItemType() == 0) {

                    //评论主评论
                    dialog.show(REPLY_TYPE_LV1, position, item);
                } else {

                    //评论子评论

                    LiveCommentEntity parentEntity = item.getParent();
                    List<LiveCommentEntity> array = parentEntity.getChildList();
                    int index = array.indexOf(item);
                    //间隔的position距离
                    int diff = list.indexOf(parentEntity);
                    dialog.show(REPLY_TYPE_LV2, diff, item);
                }
            }

            @Override
            public void expand(View v, int position, LiveCommentEntity item) {

                //加载下一级回复
                LiveCommentEntity parentEntity;
                // Expand can be triggered from the parent row or from the last shown reply row,
                // and both resolve to the top-level entry that owns the paging state.
                if (item.getItemType() == 0) {
                    parentEntity = item;
                } else {
                    parentEntity = item.getParent();

                }

                int page = parentEntity.getPage();
                int limit = parentEntity.getLimit();
                int index = parentEntity.getIndex();

                List<LiveCommentEntity> array = parentEntity.getChildList();
                // Uses the cache only when it holds replies past the pages already shown and not
                // all cached replies are on screen.
                if (array.size() > (page - 1) * limit && index < array.size()) {
                    int start = (page - 1) * limit;
                    int end = page * limit;
                    // Clamps end to the cache size, so a partial last page inserts only what
                    // exists.
                    if (end > array.size()) {
                        end = array.size();
                    }
                    int num = 0;
                    if (start < end) {


                        //当前展开加载状态左移
                        item.setShowLoad(false);
                        List<LiveCommentEntity> tmp = parentEntity.getChildList();
                        LiveCommentEntity tmpEntity = null;
                        for (int i = start; i < end; i++) {
                            LiveCommentEntity tmpItem = tmp.get(i);
                            // Skips replies whose ids are already in the flat list, which keeps
                            // duplicates out. num counts only the rows actually inserted, so the
                            // insert offsets and the index stay correct.
                            if (!parentEntity.getAddListComments().contains(tmpItem.getVodReplyId())) {
                                list.add(position + 1 + num, tmpItem);
                                parentEntity.getAddListComments().add(tmpItem.getVodReplyId());
                                tmpEntity = tmpItem;
                                num++;
                            }
                        }
                        // Advances the page even when every reply in the range was skipped, so the
                        // next expand moves past this range.
                        page++;
                        parentEntity.setPage(page);
                        if (tmpEntity != null) {
                            tmpEntity.setShowLoad(true);
                        } else {
                            item.setShowLoad(true);
                        }

                        adapter.notifyItemRangeInserted(position + 1, num);
                    } else {
                        item.setShowLoad(true);
                    }

                    // Index grows by the rows inserted here. fold and onDeleteMasterComment depend
                    // on it matching the number of reply rows under the parent.
                    parentEntity.setIndex(index + num);

                    adapter.notifyDataSetChanged();
                } else {
                    //查询更多子评论
                    if (item == parentEntity) {
                        item = null;
                    }
                    queryChildCommentList(position, parentEntity, item);
                }
            }

            @Override
            public void fold(View v, int position, LiveCommentEntity item) {
                item.setShowLoad(false);

                LiveCommentEntity parentEntity = item.getParent();


                parentEntity.setShowLoad(true);

                // Resets paging to page 1 and empties the shown-id set, but keeps the child list,
                // so the next expand fills from the cache again.
                parentEntity.setPage(1);

                parentEntity.getAddListComments().clear();

                int start = position - parentEntity.getIndex() + 1;
                int end = start + parentEntity.getIndex();

                list.subList(start, end).clear();

                adapter.notifyItemRangeRemoved(start, end - start);
                adapter.notifyDataSetChanged();
                recycler_view.scrollToPosition(start);


                // Cleared last, because start and end above are computed from the old index.
                parentEntity.setIndex(0);
            }

            @Override
            public void headerLv1(View v, int position, LiveCommentEntity item) {
                //一级评论点头像

                ModuleLiveNavigator.navigaOtherLiveCenter(getContext(), item.getMemberId(), null);
            }

            @Override
            public void headerLv2(View v, int position, LiveCommentEntity item) {
                //二级评论点头像
                ModuleLiveNavigator.navigaOtherLiveCenter(getContext(), item.getMemberId(), null);
            }

            @Override
            public void onLongClick(View v, int position, LiveCommentEntity item, boolean isTopLevel) {

                boolean isSelfVod = memberId.equals(Session.INSTANCE.getLoginResult().memberId);
                boolean isSelfComment = item.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId);
                CommentResponCallback callback = new CommentResponCallback(isSelfVod, position, item, isTopLevel);
                CommentResponDialog dialog = new CommentResponDialog(isSelfVod, isSelfComment,callback);
                dialog.show(getChildFragmentManager(), "");

            }
        });
    }

    /**
     * 查询子评论列表
     */
    private void queryChildCommentList(int position, LiveCommentEntity parentItem, LiveCommentEntity item) {

        // Sends the parent's current reply page and limit. The presenter hands position, parent
        // and item back to onReplyListCallback, which inserts the rows after position.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("vodCommentsId", parentItem.getVodCommentsId());
        map.put("page", "" + parentItem.getPage());
        map.put("limit", "" + parentItem.getLimit());
        presenter.getReplyList(map, position, parentItem, item);

    }

    /**
     * Clears the rows and the skip set, and notifies the adapter only if initUI has already built
     * it. It does not start a query itself: refresh does that.
     */
    public void setData(String vodId, String memberId) {

        //数据改变需要把原有列表清空。
        this.list.clear();
        this.localSendComment.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        this.vodId = vodId;
        this.memberId = memberId;

    }

    public void refresh() {
        // Keeps the current page only when rows exist, so that a failed refresh can roll back to
        // it. With an empty list the rollback target is 0.
        pageBeforeRefresh = list.isEmpty() ? 0 : page;
        page = 1;
        // Before bindView there is no recycler view, and the refresh is then skipped completely,
        // query included.
        if (recycler_view != null) {
            recycler_view.reset();
            queryCommentList(0);
        }
    }

    private void loadMore() {
        // Moves the page forward only when the recycler view reports more data.
        // onCommentsListCallback moves it back if the load fails offline.
        if (recycler_view.hasNext()) {
            page++;
            queryCommentList(1);
        }
    }

    /**
     * 查询推文评论列表
     */
    private void queryCommentList(int type) {
        // The type is passed through to onCommentsListCallback: 0 marks a refresh that replaces
        // the list, and 1 marks a load-more that appends.
        Map<String, String> map = new HashMap<>();
        map.put("vodId", vodId);
        map.put("page", "" + page);
        map.put("limit", "" + limit);

        presenter.getCommentsList(type, map);


    }

    /**
     * 直接评论推文
     */
    private void createComment(String text) {

        showLoading();

        Map<String, String> map = new HashMap<>();
        // Only the post id and the text are sent. On success onCommentsByMemberCallback reloads
        // the list from page 1 to show the new comment.
        map.put("vodId", "" + vodId);
        map.put("content", text);

        presenter.commentsByMember(map);
    }


    /**
     * 回复评论
     */
    private void reply(String text, int position, LiveCommentEntity item) {

        showLoading();

        Map<String, String> map = new HashMap<>();
        // vodCommentsId and targetMemberId come from the clicked entity, which may be a reply. The
        // result is attached to its top-level owner, resolved just below, so the new reply joins
        // that parent's rows.
        map.put("vodCommentsId", "" + item.getVodCommentsId());
        map.put("targetMemberId", "" + item.getMemberId());
        map.put("content", text);

        LiveCommentEntity parentItem;
        if (item.getItemType() == 0) {
            parentItem = item;
        } else {
            parentItem = item.getParent();
        }
        presenter.replyByMember(map, position, parentItem);
    }

    @Override
    public void onCommentsListCallback(HttpStatus status, int type, String code, String message, LiveCommentInfoEntity entity) {

        // Results that arrive after the fragment is destroyed are dropped before they touch views
        // or the list.
        if (DESTROYED) {
            return;
        }

        if (status == HttpStatus.SUCCESS) {
            // A refresh clears the rows only when its result has succeeded, so a failed refresh
            // leaves the old rows on screen.
            if (type == 0) {
                //刷新
                list.clear();
                localSendComment.clear();
                adapter.notifyDataSetChanged();
            }

            //评论数量
            commentNum = entity.getTotal();

            notifyCommentSumSet(commentNum);

            updateCommentCountNum(commentNum);


            //评论列表
            List<LiveCommentEntity> array = entity.getData();
            if (array != null && !array.isEmpty()) {

                for (LiveCommentEntity item : array) {
                    // New top-level rows start with item type 0 and the load marker on, so each
                    // one can offer to expand its replies.
                    if (!localSendComment.contains(item.getVodCommentsId())) {
                        item.setItemType(0);
                        item.setShowLoad(true);

                        list.add(item);
                    }
                }

            }
        } else if (status == HttpStatus.COMPLETE) {
            if (type == 0) {
                refresh_layout.completeRefresh();
            }

            // A full page (at least limit items) leaves load-more enabled. A short or empty page
            // either ends paging or, when offline, marks the load as failed.
            if (entity != null && entity.getData() != null && !entity.getData().isEmpty() && entity.getData().size() >= limit) {
                recycler_view.completeLoad(true);
            } else {
                if (!NetUtils.isConnected(context)) {
                    // Offline: roll back the page so the next load-more asks for the page after
                    // the last one held in the list.
                    if (type == 0) {
                        page = pageBeforeRefresh;
                    } else {
                        page--;
                    }
                    recycler_view.setStatus(RefreshRecyclerView.Status.STATUS_LOAD_FAILD);
                } else {
                    recycler_view.completeLoad(false);
                }
            }

            adapter.notifyDataSetChanged();

            // The no-network view wins over the no-data view only while the list is empty. Any
            // rows present hide both.
            if (!NetUtils.isConnected(context) && list.isEmpty()) {
                //网络不正常
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoNetwork();
            } else if (list.isEmpty()) {
                //空数据
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoData();
            } else {
                no_data_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新数量
     */
    private void updateCommentCountNum(int commentNum) {
        // Only a LiveCommentFragment parent receives the count. Any other parent, or none, is
        // ignored.
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof LiveCommentFragment) {
            ((LiveCommentFragment) fragment).updateCommentCountNum(commentNum);
        }
    }


    /**
     * Disables the clicked view for 200 ms so a double tap opens the dialog only once. Null type
     * and item make onSend create a top-level comment.
     */
    private void onClick(View v) {
        v.setEnabled(false);
        v.postDelayed(() -> v.setEnabled(true), 200);
        if (v.getId() == R.id.layout_input) {

            // AutoSize adaptation is turned off for the activity before the comment dialog opens.
            AutoSizeConfig.getInstance().setCustomFragment(false);
            AutoSizeConfig.getInstance().stop(getActivity());

            dialog.show(null, 0, null);

        }
    }


    @Override
    public void onKeyboardChange(int keyboardHeight) {
        if (dialog != null) {
            // Tells the dialog whether the keyboard is hidden, with a height of 0 meaning hidden.
            dialog.onKeyboardChange(keyboardHeight == 0);
        }
    }

    /**
     * Set to null and -1 by cleamTmpData after each reply result, together with replyTypeTmp.
     */
    private LiveCommentEntity commentTmp;
    private int positionTmp = -1;

    /**
     * 评论数量设置通知
     */
    private void notifyCommentSumSet(int num) {

        // The bean carries only the comment count, posted under the tag "comment".
        VideoListBean.ListBean bean = new VideoListBean.ListBean();
        bean.setCommentNum(num);

        LiveCommentEvent event = new LiveCommentEvent("comment", bean);

        EventBus.getDefault().post(event);

    }

    @Override
    public void onReplyListCallback(HttpStatus status, String code, String message, LiveCommentInfoEntity entity, int position, LiveCommentEntity parentItem, LiveCommentEntity item) {

        if (status == HttpStatus.SUCCESS) {
            List<LiveCommentEntity> array = entity.getData();
            if (array != null && !array.isEmpty()) {
                if (item != null) {
                    item.setShowLoad(false);
                } else {
                    parentItem.setShowLoad(false);
                }
                //数据设置
                List<LiveCommentEntity> tmp = parentItem.getChildList();

                int num = 0;
                for (LiveCommentEntity cItem : array) {
                    // The two id sets are checked separately: the child list gains only replies it
                    // has not cached, and the flat list gains only replies not yet shown.
                    if (!parentItem.getLocalAddComment().contains(cItem.getVodReplyId())) {
                        cItem.setItemType(1);
                        cItem.setParent(parentItem);
                        tmp.add(cItem);
                        parentItem.getLocalAddComment().add(cItem.getVodReplyId());
                    }
                    if (!parentItem.getAddListComments().contains(cItem.getVodReplyId())) {
                        cItem.setItemType(1);
                        cItem.setParent(parentItem);
                        num++;
                        int i = position + num;
                        list.add(i, cItem);
                        parentItem.getAddListComments().add(cItem.getVodReplyId());
                    }
                }
                int page = parentItem.getPage();
                page++;
                // The page moves forward only when the page had replies. An empty page leaves the
                // page and markers unchanged.
                parentItem.setPage(page);

                //底部加载更多
                parentItem.getChildList().get(parentItem.getChildList().size() - 1).setShowLoad(true);

                if (num > 0) {
                    int index = parentItem.getIndex();
                    parentItem.setIndex(index + num);

                    adapter.notifyItemRangeInserted(position + 1, num);


                }
                // Refreshes the origin row, whose marker was cleared, and the new last row with
                // the expand payload, then rebinds everything.
                adapter.notifyItemChanged(position, EXPAND_PAYLOAD);
                adapter.notifyItemChanged(position + num, EXPAND_PAYLOAD);
                adapter.notifyDataSetChanged();
            }
        } else if (status == HttpStatus.COMPLETE) {
            dismissLoading();

        }
    }

    @Override
    public void onCommentsByMemberCallback(HttpStatus status, String code, String message, LiveCommentEntity entity) {

        if (status == HttpStatus.SUCCESS) {
            // A successful post reloads from page 1 instead of inserting the entity locally.
            refresh();
        } else if (status == HttpStatus.COMPLETE) {
            dismissLoading();

            if (!NetUtils.isConnected(context) && list.isEmpty()) {
                //网络不正常
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoNetwork();
            } else if (list.isEmpty()) {
                //空数据
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoData();
            } else {
                no_data_view.setVisibility(View.GONE);
            }

        } else if (status == HttpStatus.ERROR) {
            ToastUtils.showShort(message);
        }


    }

    @Override
    public void onReplyByMemberCallback(HttpStatus status, String code, String message, LiveCommentEntity entity, int position, LiveCommentEntity parentItem) {

        if (status == HttpStatus.SUCCESS) {
            if (entity != null) {
                List<LiveCommentEntity> tmp = parentItem.getChildList();
                if (!tmp.isEmpty()) {
                    // The marker moves from the old last reply to the new one, and the parent's
                    // own marker is turned off.
                    tmp.get(tmp.size() - 1).setShowLoad(false);
                }
                entity.setParent(parentItem);
                entity.setItemType(1);
                entity.setShowLoad(true);
                tmp.add(entity);
                parentItem.setShowLoad(false);
                parentItem.setReplyNum(parentItem.getReplyNum() + 1);

                parentItem.setIndex(parentItem.getIndex() + 1);

                list.add(parentItem.getIndex() + position, entity);

                // The id goes into both sets, so later server pages that return this reply neither
                // cache it twice nor insert it again.
                parentItem.getLocalAddComment().add(entity.getVodReplyId());
                parentItem.getAddListComments().add(entity.getVodReplyId());

                adapter.notifyItemInserted(parentItem.getIndex() + position);
                adapter.notifyDataSetChanged();
            }

        } else if (status == HttpStatus.COMPLETE) {

            cleamTmpData();

            dismissLoading();


            if (!NetUtils.isConnected(context) && list.isEmpty()) {
                //网络不正常
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoNetwork();
            } else if (list.isEmpty()) {
                //空数据
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoData();
            } else {
                no_data_view.setVisibility(View.GONE);
            }

        } else if (status == HttpStatus.ERROR) {
            ToastUtils.showShort(message);
        }

    }

    private void cleamTmpData() {
        commentTmp = null;
        positionTmp = -1;
        replyTypeTmp = null;
    }


    private String replyTypeTmp;

    private int commentNum = 0;

    @Override
    public void onDeleteMasterComment(LiveCommentEntity item, int position) {
        //主评论删除成功

        int index = item.getIndex();

        //快照拷贝
        List<LiveCommentEntity> snapshot = new ArrayList<>(list);

        for (int i = position; i < position + index + 1; i++) {

            list.remove(snapshot.get(i));
        }


        adapter.notifyDataSetChanged();

        // The count is lowered locally by one no matter how many replies the comment had, and no
        // event-bus post is made.
        commentNum = commentNum - 1;

        updateCommentCountNum(commentNum);
    }

    @Override
    public void onDeleteSubComment(LiveCommentEntity item, int position) {

        LiveCommentEntity parent = item.getParent();

        List<LiveCommentEntity> childList = parent.getChildList();
        childList.remove(item);

        list.remove(item);

        parent.getAddListComments().remove(item.getVodReplyId());
        parent.getLocalAddComment().remove(item.getVodReplyId());

        // If the deleted row carried the load marker, it moves to the new last cached reply. An
        // emptied cache leaves no marker.
        if (item.isShowLoad()) {
            if (!childList.isEmpty()) {
                childList.get(childList.size() - 1).setShowLoad(true);
            }
        }

        parent.setIndex(parent.getIndex() - 1);
        parent.setReplyNum(parent.getReplyNum() - 1);

        adapter.notifyItemRangeRemoved(position, 1);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void bindView(View v) {

        refresh_layout = v.findViewById(R.id.refresh_layout);
        recycler_view = v.findViewById(R.id.recycler_view);
        no_data_view = v.findViewById(R.id.no_data_view);

        mLayoutInput = v.findViewById(R.id.layout_input);

        mLayoutInput.setOnClickListener(this::onClick);

    }


    /**
     * Holds the row's position and entity from the long press, and routes the dialog's copy,
     * delete and reply actions. parent is true for top-level rows and picks between the two delete
     * calls and the two reply types.
     */
    private class CommentResponCallback implements CommentResponDialog.Callback {

        private final boolean isSelfVod;
        private final int position;
        private final LiveCommentEntity item;
        private final boolean parent;

        private CommentResponCallback(boolean isSelfVod, int position, LiveCommentEntity item, boolean parent) {
            this.isSelfVod = isSelfVod;
            this.position = position;
            this.item = item;
            this.parent = parent;
        }

        @Override
        public void onCopy() {
            StringUtils.copy(item.getContent());
        }

        @Override
        public void onDel() {
            if (parent) {
                //主评论删除
                presenter.deleteMasterComment(item, position);
            } else {
                //子评论删除
                presenter.deleteSubComment(item, position);
            }
        }

        @Override
        public void onReply() {
            // Same routing as the adapter's comment callback: replies to replies use the parent's
            // row so that the new reply is inserted after the parent's shown replies.
            if (parent) {
                //评论主评论
                dialog.show(REPLY_TYPE_LV1, position, item);
            } else {
                //评论子评论

                LiveCommentEntity parentEntity = item.getParent();
                List<LiveCommentEntity> array = parentEntity.getChildList();
                int index = array.indexOf(item);
                //间隔的position距离
                int diff = list.indexOf(parentEntity);
                dialog.show(REPLY_TYPE_LV2, diff, item);
            }
        }
    }
}
