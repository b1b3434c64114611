/*
 * Callback that hands the UserInfoModel behind a tapped avatar to a listener.
 */
package vn.cyveren.live.interfaces;

import vn.cyveren.live.model.entity.UserInfoModel;

public interface IAvatarClickListener {
    void onAvatarClick(UserInfoModel userInfoModel);
}
