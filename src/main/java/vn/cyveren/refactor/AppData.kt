/*
 * Keeps the signed-in user in memory and falls back to the copy stored in AppPreferences while
 * nothing is held.
 */
package vn.cyveren.refactor

import vn.cyveren.refactor.domain.model.authentication.UserInfo

class AppData {
    private var userInfo: UserInfo? = null

    fun getUserInfo(): UserInfo? {
        return userInfo ?: AppPreferences.authentication
    }

    fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
    }

    fun load() {
        this.userInfo = AppPreferences.authentication
    }
}
