/*
 * Declares the two sides of an MVP pair for a post's comment-details screen. Presenter lists what
 * the screen can ask for: load the post, page its comments and a comment's replies, comment,
 * reply, like, unlike, delete, hide, record a view and forward. IView lists the callbacks that
 * report each request back. Most requests have a matching Start, Success and Error callback. Reply
 * sending, reply paging and view recording differ from that pattern.
 */
package com.veltaza.module_circle.component.comment;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.CommentAnswerModel;
import com.veltaza.module_common.ui.mvp.modle.CommentModel;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;

public interface CommentDetailsContract {
    interface IView extends BaseView {
        void getByIdStart();

        void getByIdSuccess(DynamicResult.ListBean listBean);

        /**
         * status is the server's non-zero status code, or -1 when the presenter got no response at
         * all.
         */
        void getByIdError(int status, String message);

        void sendCommentStart();

        void sendCommentSuccess();

        void sendCommentError(String message);

        /**
         * Reply sending has no start callback of its own; the presenter reports its start through
         * sendCommentStart.
         */
        void sendCommentReplySuccess();

        void sendCommentReplyError(String message);

        void queryByDynamicStart();

        void queryByDynamicSuccess(CommentModel commentModelHttpResult);

        /**
         * Reply paging reports only success and error; no start callback exists for it.
         */
        void queryCommentReplySuccess(CommentAnswerModel commentAnswerModelHttpResult);

        void queryCommentReplyError(String message);


        void queryByDynamicError(String message);

        void cancelLikeStart();

        void cancelLikeSuccess();

        void cancelLikeError(String message);

        void dynamicLikeStart();

        void dynamicLikeSuccess();

        void dynamicLikeError(String message);

        void delMyDynamicStart();

        void delMyDynamicSuccess();

        void delMyDynamicError(String message);

        void hiddenStart();

        void hiddenSuccess();

        void hiddenError(String message);

        void forwardStart();

        void forwardSuccess();

        void forwardError(String message);
    }

    interface Presenter extends BasePresenter<IView> {
        void getById(String dynamicId);

        void sendComment(String dynamicId, String content, String memberId, String byMemberId);

        /**
         * @param dynamicId   动态id
         * @param commentId   评论id
         * @param memberId    会员id(发送者)
         * @param targetId    目标id(接收者)
         * @param replyType   回复类型
         * @param replyContent 回复内容
         */
        void sendReply(String dynamicId, String commentId, String memberId, String targetId, String replyType, String replyContent);

        void queryByDynamic(String dynamicId, int pageNum, int pageSize);

        /**
         * Takes the comment id as a long, unlike the String ids every other request here uses.
         */
        void queryByDynamicReply(long commentId, int pageNum, int pageSize);

        void cancelLike(String dynamicId, String memberId);

        void dynamicLike(String dynamicId, String memberId);

        void delMyDynamic(String dynamicId);

        void hidden(String memberId, String dynamicId);

        /**
         * Has no callback on IView; the presenter ignores its result.
         */
        void dynamiBrowse(String dynamicId, String memberId);

        void forward(String dynamicId, String memberId);
    }
}
