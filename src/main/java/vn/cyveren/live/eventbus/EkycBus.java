package vn.cyveren.live.eventbus;

//ekyc返回状态
public class EkycBus {
}
