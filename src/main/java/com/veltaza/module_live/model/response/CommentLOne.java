/*
 * A comment node for an expandable tree list that holds its replies and a single fold item whose
 * state decides which child nodes getChildNode exposes. Replies arrive through addSubItemsInLast
 * and are revealed pageSize at a time. loadNodeData reveals the next page from replies already
 * held, and canLoadOnLocal tells whether that is possible or a fetch is needed. page counts the
 * pages revealed, and any state change to 1 resets it to 0.
 */
package com.veltaza.module_live.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论信息
 */

public class CommentLOne extends BaseExpandNode implements MultiItemEntity, Serializable {
    //评论id
    private String vodCommentsId;
    //用户id
    private String memberId;
    //用户昵称
    private String nickName;
    //用户头像
    private String mrAvatar;
    //用户性别
    private int mrSex;
    //内容
    private String content;
    //回复数量
    private int replyNum;
    //创建时间
    private long createDate;

    private int position;

    private String vodId;

    /**
     * Every reply node received, in arrival order; getChildNode shows either all of it or a prefix
     * of it.
     */
    private List<BaseNode> list=new ArrayList();

    //折叠展示的数据
    List<BaseNode> foldList = new ArrayList<>();
    /**
     * Number of pageSize-sized pages revealed so far, so page * pageSize replies are visible in
     * state 3.
     */
    private int page = 0; //初始化为0 好判断是否进行过 加载
    private int pageSize = 2;

    /**
     * Field initializers run before the constructor body, so fold already exists when it is added
     * to foldList. The same fold instance ends every list getChildNode returns, so changing its
     * state changes the next result.
     */
    private CommentFold fold = CommentFold.empty(this);

    public CommentLOne() {
        foldList.add(fold);
    }

    public String getVodCommentsId() {
        return vodCommentsId;
    }

    public void setVodCommentsId(String vodCommentsId) {
        this.vodCommentsId = vodCommentsId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMrAvatar() {
        return mrAvatar;
    }

    public void setMrAvatar(String mrAvatar) {
        this.mrAvatar = mrAvatar;
    }

    public int getMrSex() {
        return mrSex;
    }

    public void setMrSex(int mrSex) {
        this.mrSex = mrSex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }


    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public int getPage() {
        return page;
    }

    @Override
    public int getItemType() {
        // Every instance reports view type 0.
        return 0;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // State 1 gives only the fold item, 3 a revealed prefix plus the fold, 2 all replies plus
        // the fold, and 4 null; any other value, including 0, throws.
        final int state = fold.getState();
        if (state == 1) {
            return foldList; //仅展示折叠项
        } else if (state == 3) {
            final ArrayList<BaseNode> arr = new ArrayList<>();//保存 fold item 和你展开的项
            for (int i = 0; i < list.size(); i++) {
                // With page 1, pageSize 2 and five held replies, this keeps replies 0 and 1, then
                // the fold is appended.
                if (i < page * pageSize) { //前n条数据
                    arr.add(list.get(i));
                }
            }
            arr.add(fold); //添加最后折叠项
            return arr;
        } else if (state == 2) {
            ArrayList<BaseNode> arr = new ArrayList<>(list);
            arr.add(fold); //添加最后折叠项
            return arr;
        } else if (state == 4) {
            return null; //加载数据之前是空白
        }
        throw new IllegalArgumentException("state is error  " + state);
    }


    /**
     * @param item 需要add进去的 剩下的数据
     */
    public void addSubItem(BaseNode item) {
        list.add(item);
    }

    /**
     * 加载数据
     */
    public <T extends BaseNode> void addSubItemsInLast(List<T> items) {
        // Appends after existing replies and counts the batch as one more page. If a batch holds
        // more than pageSize items while replies remain, state 3 still shows only page * pageSize
        // of them.
        list.addAll(list.size(), items);
        page++;
        // Uses the held count: with replyNum 5 and 2 held, the state is 3; once 5 are held, it is
        // 2.
        if (list.size() >= replyNum) {
            updateFoldState(2);
        } else {
            updateFoldState(3);
        }
    }

    /***
     * 更新全部
     */
    public void updateFoldAllInfos(int replyNum, String commentId,int state) {
        // State 1 resets page, so the next reveal starts from the first page again.
        if (state == 1) {
            page = 0;
        }
        this.fold.setCount(replyNum);
        this.fold.setCommentId(commentId);
        this.fold.setState(state);
    }


    /***
     * 更新状态
     */
    public void updateFoldState(int state) {
        if (state == 1) {
            page = 0;
        }
        this.fold.setState(state);
    }

    /***
     * 本地是否还能展开更多数据
     */
    public boolean canLoadOnLocal() {
        // With 4 replies held and page 1, 4 > 2 gives true, so the next page can be shown without
        // a fetch.
        return list.size() > pageSize * page;
    }

    /***
     * 展开下一页数据并更新折叠状态
     */
    public void loadNodeData() {
        page++;
        // Compares against replyNum, not the held count: with replyNum 5, page 2 gives 4 < 5 and
        // state 3; page 3 gives 6 >= 5 and state 2, which shows the whole list.
        if (page * pageSize >= replyNum) {
            updateFoldState(2);
        } else {
            updateFoldState(3);
        }
    }



    @Override
    public String toString() {
        // Leaves out position, vodId, the reply list, paging and fold state.
        return "CommentLOne{" +
                "vodCommentsId='" + vodCommentsId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", mrAvatar='" + mrAvatar + '\'' +
                ", mrSex=" + mrSex +
                ", content='" + content + '\'' +
                ", replyNum=" + replyNum +
                ", createDate=" + createDate +
                '}';
    }
}
