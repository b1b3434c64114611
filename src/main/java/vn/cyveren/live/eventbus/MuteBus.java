package vn.cyveren.live.eventbus;

//主播设置全体禁言
public class MuteBus {
}
