package com.veltaza.module_live.model.response;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * The fold row under a top-level comment: how many replies it has (count), whose replies they are
 * (commentId) and its state (1 collapsed, 2 all shown, 3 some shown, more to load).
 */
public class CommentFold extends BaseNode {

    private int state;
    private int count;
    private String commentId;
    private CommentLOne parent;

    /** A fold row of no replies yet, belonging to this comment. */
    public static CommentFold empty(CommentLOne parent) {
        CommentFold fold = new CommentFold();
        fold.parent = parent;
        return fold;
    }

    public CommentLOne getParent() {
        return parent;
    }

    public int getState() {
        return state;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCount() {
        return count;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
