package vn.cyveren.live.eventbus;

//首页意见反馈未读
public class TeamBusYGJ {
}
