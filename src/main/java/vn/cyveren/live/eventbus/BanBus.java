package vn.cyveren.live.eventbus;

//主播设置禁言和解除禁言
public class BanBus {
}
