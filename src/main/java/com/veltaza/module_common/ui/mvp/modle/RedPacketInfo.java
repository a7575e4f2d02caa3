/*
 * Describes one member's claim on a red packet: who claimed it, how much, the tag, when it was
 * claimed, and whether it is the largest claim.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * One member's claim on a red packet; best marks the largest claim.
 */
public class RedPacketInfo implements Serializable {
    private String toMemberId;
    private String toMemberName;
    private String toMemberAvatar;
    /**
     * Amount as an int with no scaling here; readers apply any unit conversion.
     */
    private int amount;
    private String tagName;
    private String createTime;
    /**
     * Defaults to false when unset, so a claim is marked best only when the flag is given.
     */
    private boolean best;

    public String getToMemberId() {
        return toMemberId;
    }

    public String getToMemberName() {
        return toMemberName;
    }

    public String getToMemberAvatar() {
        return toMemberAvatar;
    }

    public int getAmount() {
        return amount;
    }

    public String getTagName() {
        return tagName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isBest() {
        return best;
    }
}
