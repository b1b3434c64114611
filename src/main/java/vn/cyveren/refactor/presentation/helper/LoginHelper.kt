/*
 * Starts the FID sign-in or sign-out flow and, after a successful sign-in, sends the user to
 * LoginEmptyActivity. One shared LoginHelper is made on first request. startLogin picks the FID
 * call by LOGIN_TYPE and reacts only to login success and login failure; cancel and every logout
 * result do nothing.
 */
package vn.cyveren.refactor.presentation.helper

import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDCallBack
import ai.soldavik.fid.domain.model.userinfo.FIDUser

import android.content.Context
import android.content.Intent
import android.util.Log

import vn.cyveren.live.home.ui.activity.LoginEmptyActivity
import vn.cyveren.live.utils.ArmsUtils

class LoginHelper {

    enum class LOGIN_TYPE(val value: Int) {
        LOGIN(0),
        LOGOUT(1)
    }

    companion object {
        val TAG = "LoginHelper"
        private var instance: LoginHelper? = null
        /**
         * Creates the instance on the first call and hands back that same object on every later
         * call.
         */
        fun getInstance(): LoginHelper {
            if (instance == null) {
                instance = LoginHelper()
            }
            return instance!!
        }
    }

    fun startLogin(context: Context, type: LOGIN_TYPE) {
        when (type) {
            LOGIN_TYPE.LOGIN -> FID.login(object : FIDCallBack<FIDUser> {
                override fun onSuccess(result: FIDUser) {
                    val intent = Intent(context, LoginEmptyActivity::class.java)
                       // The access token is stored before the next activity is launched.
                       ArmsUtils.setAccessToken(result.authentication?.accessToken)
                    // The profile's sub and phone number go out as LOGIN_FID and LOGIN_PHONE
                    // extras; either is null when the profile or field is missing.
                    intent.putExtra("LOGIN_FID", result.profile?.sub)
                    intent.putExtra("LOGIN_PHONE", result.profile?.phoneNumber)
                    context.startActivity(intent)
                }

                override fun onFail() {
                    Log.d(TAG, "onFail ")
                }

                override fun onCancel() {
                }
            })
            LOGIN_TYPE.LOGOUT -> FID.logout(object : FIDCallBack<Boolean> {
                override fun onSuccess(result: Boolean) {
                }

                override fun onFail() {
                }
            })
        }
    }
}
