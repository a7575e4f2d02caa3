/*
 * Public mutable result holder that pairs a coin total and seat and member lists with room ids,
 * type and status codes, a PK record and a PK start time.
 */
package com.veltaza.module_live.activity.newlive.model;

import java.util.List;

public class AnchorQueryInfo {

    public long coinTotal;
    public List<SeatMemberInfo> seatList;
    public List<AnchorMemberInfo> members;
    public String avRoomCName;
    public String avRoomCid;
    public String liveCid;
    public int type;
    public int status;
    public PkRecord pkRecord;
    public long pkStartTime;
}
