package vn.cyveren.live.eventbus;

//管理员上麦
public class SkipBus {
}
