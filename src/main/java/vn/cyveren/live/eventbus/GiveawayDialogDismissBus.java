package vn.cyveren.live.eventbus;

/**
 * 隐藏 红包信息dialog通知主播
 */
public class GiveawayDialogDismissBus {
}
