package vn.cyveren.live.eventbus;

//主播设置房间管理角色
public class AdminBus {
}
