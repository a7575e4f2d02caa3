/*
 * Read-only list of agency zones. Each entry gives the level id, the places still left, the price
 * and the town name, all filled by deserialization.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The agency zones (town levels) on sale, with their places left and price.
 */
public class AgentZoneBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int agentLevelId;
        private int remainingPlaces;
        /**
         * Held as a double, so sums or comparisons of prices can carry binary rounding error.
         */
        private double agentMoney;
        private String townshipTown;

        public int getAgentLevelId() {
            return agentLevelId;
        }

        public int getRemainingPlaces() {
            return remainingPlaces;
        }

        public double getAgentMoney() {
            return agentMoney;
        }

        public String getTownshipTown() {
            return townshipTown;
        }
    }
}
