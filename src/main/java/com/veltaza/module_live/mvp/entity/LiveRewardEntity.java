package com.veltaza.module_live.mvp.entity;

import java.io.Serializable;

/**
 * The reward setting of an anchor, as the live room asks for it: whose it is.
 */
public class LiveRewardEntity implements Serializable {
    private String memberId;

    public String getMemberId() {
        return memberId;
    }
}
