// Stand-in for the Hyphenate (Easemob) IM SDK: EMGroup, a group kept in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final String groupId;
    private String groupName = "";
    private String owner = "";
    private String description = "";
    private String announcement = "";
    private final List<String> members = new ArrayList<>();

    EMGroup(String groupId) {
        this.groupId = groupId;
    }

    EMGroup(String groupId, String groupName, String owner, String description, String announcement) {
        this(groupId);
        this.groupName = groupName;
        this.owner = owner;
        this.description = description;
        this.announcement = announcement;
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

    public String getOwner() {
        return owner;
    }

    public String getDescription() {
        return description;
    }

    String getAnnouncement() {
        return announcement;
    }

    synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    synchronized boolean addMember(String member) {
        if (members.contains(member)) return false;
        return members.add(member);
    }

    synchronized boolean removeMember(String member) {
        return members.remove(member);
    }
}
