package com.veltaza.module_live.model.response;


/**
 * CommentFold, as the server sends it.
 */
public class CommentFold {

    private int state;
    private String count;
    private String commentId;

    public int getState() {
        return state;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCount() {
        return count;
    }

}
