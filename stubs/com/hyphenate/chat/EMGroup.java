// Stand-in for the Hyphenate chat SDK, which is not served: a chat group held by EMLocalService.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMGroup {
    private final String groupId;
    private String groupName;
    private String description = "";
    private String owner;
    private String extension = "";
    private boolean disabled;
    private boolean allMemberMuted;
    final List<String> members = new ArrayList<>();
    final List<String> adminList = new ArrayList<>();
    /** the members muted one by one */
    final Set<String> muted = new LinkedHashSet<>();
    /** member id -> attribute name -> value */
    final Map<String, Map<String, String>> memberAttributes = new LinkedHashMap<>();

    EMGroup(String groupId, String groupName, String owner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDescription() {
        return description;
    }

    void setDescription(String description) {
        this.description = description;
    }

    public String getOwner() {
        return owner;
    }

    void setOwner(String owner) {
        this.owner = owner;
    }

    public String getExtension() {
        return extension;
    }

    void setExtension(String extension) {
        this.extension = extension == null ? "" : extension;
    }

    public boolean isDisabled() {
        return disabled;
    }

    void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isAllMemberMuted() {
        return allMemberMuted;
    }

    void setAllMemberMuted(boolean allMemberMuted) {
        this.allMemberMuted = allMemberMuted;
    }

    public synchronized boolean isMuted(String user) {
        return muted.contains(user);
    }

    /** The members other than the owner. */
    public synchronized List<String> getMembers() {
        List<String> list = new ArrayList<>(members);
        list.remove(owner);
        return list;
    }

    public synchronized int getMemberCount() {
        return members.size();
    }

    public synchronized List<String> getAdminList() {
        return new ArrayList<>(adminList);
    }

    synchronized boolean hasMember(String user) {
        return members.contains(user);
    }
}
