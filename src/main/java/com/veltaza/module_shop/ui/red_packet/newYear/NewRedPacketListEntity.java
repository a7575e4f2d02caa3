package com.veltaza.module_shop.ui.red_packet.newYear;

import java.util.List;

/**
 * The New-Year red-packet ranking (member/app/redPacketSnatch/ranking): the page of ranked members,
 * and my own place (current) and winnings (currentMoney), empty when I am not ranked.
 */
public class NewRedPacketListEntity {
    private String current;
    private String currentMoney;
    private List<ListBean> list;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getCurrentMoney() {
        return currentMoney;
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One member on the ranking: rownum is the place (1 to 3 are the podium), money the beans won. */
    public static class ListBean {
        private int rownum;
        private String nickName;
        private String avatar;
        private long money;

        public int getRownum() {
            return rownum;
        }

        public void setRownum(int rownum) {
            this.rownum = rownum;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public long getMoney() {
            return money;
        }

        public void setMoney(long money) {
            this.money = money;
        }
    }
}
