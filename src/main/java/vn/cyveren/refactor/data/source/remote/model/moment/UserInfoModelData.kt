/*
 * Gson model for the user object nested in a moment payload. Each field is nullable and starts
 * null, so a key the JSON omits stays null instead of taking a zero or empty value. Dates and
 * times such as birthday, registTime, lastOnline and vipDate arrive as plain Strings and are not
 * parsed here.
 */
package vn.cyveren.refactor.data.source.remote.model.moment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserInfoModelData {
    @SerializedName("anchorPoint")
    @Expose
    var anchorPoint: Int? = null

    @SerializedName("attentCount")
    @Expose
    var attentCount: Int? = null

    @SerializedName("authentic")
    @Expose
    var authentic: Int? = null

    @SerializedName("avatar")
    @Expose
    var avatar: String? = null

    @SerializedName("birthday")
    @Expose
    var birthday: String? = null

    /**
     * Counters such as coin, diamond and gem are Int?, so a JSON number with a fraction or outside
     * the 32-bit range makes Gson fail the whole parse.
     */
    @SerializedName("coin")
    @Expose
    var coin: Int? = null

    @SerializedName("descp")
    @Expose
    var descp: String? = null

    @SerializedName("diamond")
    @Expose
    var diamond: Int? = null

    @SerializedName("facebookAccount")
    @Expose
    var facebookAccount: String? = null

    @SerializedName("fansCount")
    @Expose
    var fansCount: Int? = null

    @SerializedName("fid")
    @Expose
    var fid: String? = null

    @SerializedName("gem")
    @Expose
    var gem: Int? = null

    @SerializedName("gemTotal")
    @Expose
    var gemTotal: Int? = null

    @SerializedName("gender")
    @Expose
    var gender: Int? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    /**
     * inliving is an Int?, not a Boolean, so Gson needs a JSON number here, and true or false
     * would fail the parse.
     */
    @SerializedName("inliving")
    @Expose
    var inliving: Int? = null

    @SerializedName("insAccount")
    @Expose
    var insAccount: String? = null

    @SerializedName("lastOnline")
    @Expose
    var lastOnline: String? = null

    @SerializedName("loginPlatform")
    @Expose
    var loginPlatform: Int? = null

    @SerializedName("nickName")
    @Expose
    var nickName: String? = null

    @SerializedName("onlineStatus")
    @Expose
    var onlineStatus: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("recWeight")
    @Expose
    var recWeight: Int? = null

    @SerializedName("registTime")
    @Expose
    var registTime: String? = null

    /**
     * sharingRatio is also an Int?, so a fractional value such as 0.5 fails the parse instead of
     * being rounded.
     */
    @SerializedName("sharingRatio")
    @Expose
    var sharingRatio: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("twitterAccount")
    @Expose
    var twitterAccount: String? = null

    @SerializedName("userPoint")
    @Expose
    var userPoint: Int? = null

    @SerializedName("vipDate")
    @Expose
    var vipDate: String? = null

    @SerializedName("vipLevel")
    @Expose
    var vipLevel: Int? = null

    @SerializedName("webToken")
    @Expose
    var webToken: String? = null

    @SerializedName("youtubeAccount")
    @Expose
    var youtubeAccount: String? = null
}
