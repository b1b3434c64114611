package vn.cyveren.live.chat.bus;

/**
 * EventBus event: the current user left the group groupId (posted by ImUtil.onMemberLeave).
 */
public class MemberLeaveBus {
    public String groupId;

    public MemberLeaveBus(String groupId) {
        this.groupId = groupId;
    }
}
