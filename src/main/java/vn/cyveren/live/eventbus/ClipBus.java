package vn.cyveren.live.eventbus;

//主播踢人
public class ClipBus {
}
