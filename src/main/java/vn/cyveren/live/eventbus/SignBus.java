package vn.cyveren.live.eventbus;

//签到
public class SignBus {
}
