/*
 * Carries the groups that a search returned, each as a Team. Team has only getters, so nothing
 * outside can change it once it is filled.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Groups found by a search; isJoin is not 0 when the member is already in the group.
 */
public class QueryTeamEntity implements Serializable {
    private List<Team> list;

    public List<Team> getList() {
        return list;
    }

    public static class Team implements Serializable {
        private String groupId;
        private String groupTid;
        private String groupOwner;
        /**
         * Group name and avatar are plain text and may be null if the reply leaves them out.
         */
        private String groupName;
        private String groupAvatar;
        /**
         * Member count of the group; a new instance holds 0.
         */
        private int number;
        /**
         * An unset flag keeps the int default of 0, which reads as not joined.
         */
        private int isJoin;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupTid() {
            return groupTid;
        }

        public String getGroupOwner() {
            return groupOwner;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public int getNumber() {
            return number;
        }

        public int getIsJoin() {
            return isJoin;
        }
    }
}
