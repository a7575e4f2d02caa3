/*
 * Holds a sender summary, with ids, name, avatar, counts and a total amount as public fields; the
 * ints read 0 when unset.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

public class RedSendTopBean implements Serializable {
    public int memberId;
    public String memberName;
    public String memberAvatar;
    public int numbers;
    public int rows;
    public String redPackMoney;
}
