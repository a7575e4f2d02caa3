/*
 * Holds an agent's earnings summary together with the agent levels on offer. The outer bean keeps
 * six money figures as doubles: area, month, all-time, today, yesterday and referral income. It
 * also keeps a list of AgentLevelListBean entries, each describing one level by location, money
 * amount and place counts. Both types extend ListEntity and implement Serializable, and Java
 * serialisation of the outer bean needs its list elements to be serializable too, which the nested
 * type satisfies.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

import java.io.Serializable;
import java.util.List;

public class AgencyReusltBean extends ListEntity implements Serializable {

    /**
     * All six money figures are primitive doubles, so an absent value reads 0.0 and cannot be told
     * apart from a real zero.
     */
    private double areaMoney;
    private double moneyMonth;
    private double moneyAll;
    private double todayMoney;
    private double yesterdayMoney;
    private double recommendEarningsMoney;
    /**
     * Null until set, so code that iterates the levels needs a null check as well as an empty
     * check.
     */
    private List<AgentLevelListBean> agentLevelList;

    public double getAreaMoney() {
        return areaMoney;
    }

    public void setAreaMoney(double areaMoney) {
        this.areaMoney = areaMoney;
    }

    public double getMoneyMonth() {
        return moneyMonth;
    }

    public void setMoneyMonth(double moneyMonth) {
        this.moneyMonth = moneyMonth;
    }

    public double getRecommendEarningsMoney() {
        return recommendEarningsMoney;
    }

    public void setRecommendEarningsMoney(double recommendEarningsMoney) {
        this.recommendEarningsMoney = recommendEarningsMoney;
    }

    public double getYesterdayMoney() {
        return yesterdayMoney;
    }

    public void setYesterdayMoney(double yesterdayMoney) {
        this.yesterdayMoney = yesterdayMoney;
    }

    public double getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(double todayMoney) {
        this.todayMoney = todayMoney;
    }

    public double getMoneyAll() {
        return moneyAll;
    }

    public void setMoneyAll(double moneyAll) {
        this.moneyAll = moneyAll;
    }

    public List<AgentLevelListBean> getAgentLevelList() {
        return agentLevelList;
    }

    public void setAgentLevelList(List<AgentLevelListBean> agentLevelList) {
        this.agentLevelList = agentLevelList;
    }

    /**
     * Static nested class, so instances hold no reference to an outer AgencyReusltBean and can be
     * created and serialised on their own.
     */
    public static class AgentLevelListBean extends ListEntity implements Serializable {

        /**
         * Dates stay as raw strings with no parsing, so their format is whatever the setter was
         * given.
         */
        private String createDate;
        private String updateDate;
        /**
         * Location is split into five independent string fields, addrCountry, addrProvince,
         * addrCity, addrArea and townshipTown, and any of them may be null.
         */
        private String addrCity;
        private String addrProvince;
        private String addrArea;
        /**
         * The level id is an int, so an unset id reads 0.
         */
        private int agentLevelId;
        private String addrCountry;
        private double agentMoney;
        private String townshipTown;
        /**
         * Total places for the level. remainingPlaces and purchasedPlaces are separate fields set
         * independently, and nothing here keeps their sum equal to agentPlaces.
         */
        private int agentPlaces;
        // 当前分成
        private double currentEarnings;

        // 剩余名额
        private int remainingPlaces;

        // 已购买
        private int purchasedPlaces;


        public int getAgentLevelId() {
            return agentLevelId;
        }

        public void setAgentLevelId(int agentLevelId) {
            this.agentLevelId = agentLevelId;
        }

        public String getAddrCountry() {
            return addrCountry;
        }

        public void setAddrCountry(String addrCountry) {
            this.addrCountry = addrCountry;
        }

        public double getAgentMoney() {
            return agentMoney;
        }

        public void setAgentMoney(double agentMoney) {
            this.agentMoney = agentMoney;
        }

        public int getAgentPlaces() {
            return agentPlaces;
        }

        public void setAgentPlaces(int agentPlaces) {
            this.agentPlaces = agentPlaces;
        }

        public String getAddrProvince() {
            return addrProvince;
        }

        public void setAddrProvince(String addrProvince) {
            this.addrProvince = addrProvince;
        }

        public String getAddrCity() {
            return addrCity;
        }

        public void setAddrCity(String addrCity) {
            this.addrCity = addrCity;
        }

        public String getAddrArea() {
            return addrArea;
        }

        public void setAddrArea(String addrArea) {
            this.addrArea = addrArea;
        }

        public String getTownshipTown() {
            return townshipTown;
        }

        public void setTownshipTown(String townshipTown) {
            this.townshipTown = townshipTown;
        }


        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public double getCurrentEarnings() {
            return currentEarnings;
        }

        public void setCurrentEarnings(double currentEarnings) {
            this.currentEarnings = currentEarnings;
        }

        public int getRemainingPlaces() {
            return remainingPlaces;
        }

        public void setRemainingPlaces(int remainingPlaces) {
            this.remainingPlaces = remainingPlaces;
        }

        public int getPurchasedPlaces() {
            return purchasedPlaces;
        }

        /**
         * Setting purchased places does not update remainingPlaces; both hold whatever they were
         * given.
         */
        public void setPurchasedPlaces(int purchasedPlaces) {
            this.purchasedPlaces = purchasedPlaces;
        }
    }
}
