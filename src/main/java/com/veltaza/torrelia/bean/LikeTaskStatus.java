/*
 * Carries one public int for the video like-task status, 0 until assigned.
 */
package com.veltaza.torrelia.bean;

public class LikeTaskStatus {
    /**
     * 视频点赞任务状态
     */
    public int vodLikeTaskStatus;
}
