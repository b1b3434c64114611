/*
 * Holds one UserInfoModel in a public field named value.
 */
package vn.cyveren.live.eventbus;

import vn.cyveren.live.model.entity.UserInfoModel;

//邀请pk
public class PkInviteEventBus {
    public UserInfoModel value;

    public PkInviteEventBus(UserInfoModel value) {
        this.value = value;
    }
}
