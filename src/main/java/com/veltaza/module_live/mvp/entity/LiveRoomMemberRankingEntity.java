package com.veltaza.module_live.mvp.entity;


/**
 * LiveRoomMemberRankingEntity, as the server sends it.
 */
public class LiveRoomMemberRankingEntity {


}
