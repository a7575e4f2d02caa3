package com.veltaza.module_live.activity.newlive.model;


/**
 * RoomMsg, as the server sends it.
 */
public class RoomMsg {


}
