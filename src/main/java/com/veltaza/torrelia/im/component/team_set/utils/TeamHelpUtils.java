/*
 * Ranks group members by member type so that a sort puts the owner (0) first, then managers,
 * normal members and applicants (3). Null members are placed last.
 */
package com.veltaza.torrelia.im.component.team_set.utils;

import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class TeamHelpUtils {

    /**
     * Filled once in the static block. It maps each member type to its rank, which here equals the
     * type value.
     */
    private static Map<Integer, Integer> teamMemberLevelMap = new HashMap<>(4);

    public static int TEAM_TYPE_OwNER = 0;
    public static int TEAM_TYPE_Manager = 1;
    public static int TEAM_TYPE_Normal = 2;
    public static int TEAM_TYPE_Apply = 3;

    static {
        teamMemberLevelMap.put(TEAM_TYPE_OwNER, 0);
        teamMemberLevelMap.put(TEAM_TYPE_Manager, 1);
        teamMemberLevelMap.put(TEAM_TYPE_Normal, 2);
        teamMemberLevelMap.put(TEAM_TYPE_Apply, 3);
    }


    public static Comparator<EMGroupMemberBeanItem> teamMemberComparator = new Comparator<EMGroupMemberBeanItem>() {
        @Override
        public int compare(EMGroupMemberBeanItem l, EMGroupMemberBeanItem r) {
            if (l == null) {
                return 1;
            } else if (r == null) {
                return -1;
            } else {
                // Returns the rank difference; for example, owner 0 against normal 2 gives -2, so
                // the owner sorts first. A member type missing from the map makes get return null,
                // and unboxing that null throws NullPointerException.
                return teamMemberLevelMap.get(l.getMemberType()) - teamMemberLevelMap.get(r.getMemberType());
            }
        }
    };

}
