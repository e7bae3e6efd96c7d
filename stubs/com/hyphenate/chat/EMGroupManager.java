// Stand-in for the Hyphenate (Easemob) IM SDK: EMGroupManager, groups kept in memory as joined.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 群组只在内存中: 服务端 (后台替身) 建群、改群、加减成员时经 serverGroup 登记, 退出登录后仍在; 其余的群 joinGroup 时建立
 * (首个加入者为群成员), 未登记也未加入过的群 id 视为无效。
 * 与环信一致, 自己的操作不回调自己的 EMGroupChangeListener, 只有自己被移出时回调 onUserRemoved。
 */
public class EMGroupManager {
    private final EMClient client;
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final Set<String> serverGroups = new HashSet<>();
    private final List<EMGroupChangeListener> listeners = new ArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    private String user() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) throw new HyphenateException(EMClient.USER_NOT_LOGIN, "User is not logged in");
        return user;
    }

    private synchronized EMGroup group(String groupId) throws HyphenateException {
        EMGroup group = groups.get(groupId);
        if (group == null) throw new HyphenateException(EMClient.GROUP_INVALID_ID, "group id is invalid");
        return group;
    }

    /** 群组都在内存中, 无需从数据库加载 */
    public void loadAllGroups() {
    }

    synchronized List<EMGroup> joinedGroups() {
        String user = client.getCurrentUser();
        List<EMGroup> joined = new ArrayList<>();
        for (EMGroup group : groups.values()) {
            if (group.getMembers().contains(user)) joined.add(group);
        }
        return joined;
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        user();
        return joinedGroups();
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        user();
        return group(groupId);
    }

    public void joinGroup(String groupId) throws HyphenateException {
        String user = user();
        synchronized (this) {
            EMGroup group = groups.get(groupId);
            if (group == null) {
                group = new EMGroup(groupId);
                groups.put(groupId, group);
            }
            group.addMember(user);
        }
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        if (!group(groupId).removeMember(user())) {
            throw new HyphenateException(EMClient.GROUP_NOT_JOINED, "not a member of the group");
        }
    }

    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        String user = user();
        EMGroup group = group(groupId);
        // There is no owner or admin check here, whereas the SDK refuses this to ordinary members.
        if (!group.removeMember(username)) {
            throw new HyphenateException(EMClient.GROUP_NOT_JOINED, "not a member of the group");
        }
        if (username.equals(user)) {
            for (EMGroupChangeListener l : listeners()) {
                l.onUserRemoved(groupId, group.getGroupName());
            }
        }
    }

    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        user();
        List<String> members = group(groupId).getMembers();
        // The cursor here is a plain index into the member list, so a non-numeric cursor throws
        // NumberFormatException.
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(members.size(), from + pageSize);
        EMCursorResult<String> result = new EMCursorResult<>();
        result.setData(new ArrayList<>(members.subList(Math.min(from, to), to)));
        result.setCursor(to < members.size() ? String.valueOf(to) : "");
        return result;
    }

    public String fetchGroupAnnouncement(String groupId) throws HyphenateException {
        user();
        return group(groupId).getAnnouncement();
    }

    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        user();
        // There is no permission check here, whereas the SDK lets only the owner or admins rename
        // a group.
        group(groupId).setGroupName(changedGroupName);
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        user();
        synchronized (this) {
            // There is no owner check here, whereas the SDK lets only the owner destroy a group.
            group(groupId);
            groups.remove(groupId);
        }
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        }
    }

    private List<EMGroupChangeListener> listeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    /** 服务端建群或改群 (环信由 App 的后台调用, 这里由后台替身调用): 群名、群主、描述、公告与成员都按服务端所给 */
    public synchronized void serverGroup(String groupId, String groupName, String owner, String description, String announcement, List<String> members) {
        EMGroup group = new EMGroup(groupId, groupName, owner, description, announcement);
        for (String member : members) group.addMember(member);
        groups.put(groupId, group);
        serverGroups.add(groupId);
    }

    synchronized void clear() {
        groups.keySet().retainAll(serverGroups);
    }
}
