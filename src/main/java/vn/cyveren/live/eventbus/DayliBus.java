package vn.cyveren.live.eventbus;

//每日推荐
public class DayliBus {
}
