/*
 * Serializable profile record for one user. It covers identity, several tokens, balances, VIP and
 * level data, social accounts and follow counts. Every field is package-private with a plain
 * getter and setter, and no setter validates its input. Only getNickName, getAvatar and getPhone
 * change what they return: each turns a null field into an empty string, and getAvatar also passes
 * non-null values through ArmsUtils.initPicUrl. Every field type is a primitive, a String or an
 * ArrayList<String>, so a filled instance can go through Java serialization.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

import vn.cyveren.live.utils.ArmsUtils;

public class UserInfoModel implements Serializable {
    /**
     * select and check are two independent flags that start as false. Nothing in this class reads
     * them or ties them to other fields.
     */
    boolean select;
    public boolean isSelect() {
        return select;
    }
    public void setSelect(boolean select) {
        this.select = select;
    }

    boolean check;
    public boolean isCheck() {
        return check;
    }
    public void setCheck(boolean check) {
        this.check = check;
    }

    //user id
    String id;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    //user token
    String webToken;
    /**
     * Returned exactly as stored, so this may be null. webToken, mtoken, fcmToken and imToken are
     * separate fields with no link between them here.
     */
    public String getWebToken() {
        return webToken;
    }
    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    //user name
    String nickName;
    public String getNickName() {
        // A null name falls back to an empty string, so callers can put it in text without a null
        // check. An empty string set by a caller is returned as it is.
        if (nickName == null) {
            return "";
        }
        return nickName;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    //user avatar
    String avatar;
    public String getAvatar() {
        // A null avatar returns an empty string before reaching ArmsUtils.initPicUrl, so that
        // helper only sees non-null values. Every non-null value, even an empty one, goes through
        // it on each call. The field itself keeps the raw value given to setAvatar.
        if (avatar == null) {
            return "";
        }
        return ArmsUtils.initPicUrl(avatar);
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    //user Birthday
    String birthday;
    public String getBirthday() {
        // birthday, vipDate, registTime and lastOnline are kept as Strings with no parsing. Their
        // format is whatever the caller supplied.
        return birthday;
    }
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    //user gender
    int gender;
    public int getGender() {
        // Raw int code that is 0 until set. No range is checked.
        return gender;
    }
    public void setGender(int gender) {
        this.gender = gender;
    }

    //user descp
    String descp;
    public String getDescp() {
        return descp;
    }
    public void setDescp(String descp) {
        this.descp = descp;
    }

    //user coin
    int coin;
    public int getCoin() {
        // coin, diamond, gem, gemTotal, userPoint and anchorPoint are plain ints with no bounds
        // check, so negative values are kept as given. gemTotal is stored on its own and is not
        // computed from gem.
        return coin;
    }
    public void setCoin(int coin) {
        this.coin = coin;
    }

    //user diamond
    int diamond;
    public int getDiamond() {
        return diamond;
    }
    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    //user gem
    int gem;
    public int getGem() {
        return gem;
    }
    public void setGem(int gem) {
        this.gem = gem;
    }

    //user gemTotal
    int gemTotal;
    public int getGemTotal() {
        return gemTotal;
    }
    public void setGemTotal(int gemTotal) {
        this.gemTotal = gemTotal;
    }

    //user userPoint
    int userPoint;
    public int getUserPoint() {
        return userPoint;
    }
    public void setUserPoint(int userPoint) {
        this.userPoint = userPoint;
    }

    //user anchorPoint
    int anchorPoint;
    public int getAnchorPoint() {
        return anchorPoint;
    }
    public void setAnchorPoint(int anchorPoint) {
        this.anchorPoint = anchorPoint;
    }

    //user inliving
    int inliving;
    public int getInliving() {
        // inliving is an int and not a boolean, so callers compare it against numeric codes. It is
        // 0 until set.
        return inliving;
    }
    public void setInliving(int inliving) {
        this.inliving = inliving;
    }

    //user status
    int status;
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    //user sharingRatio
    int sharingRatio;
    public int getSharingRatio() {
        // Because sharingRatio is an int, any fractional ratio must be scaled or rounded before it
        // is stored.
        return sharingRatio;
    }
    public void setSharingRatio(int sharingRatio) {
        this.sharingRatio = sharingRatio;
    }

    //user recWeight
    int recWeight;
    public int getRecWeight() {
        return recWeight;
    }
    public void setRecWeight(int recWeight) {
        this.recWeight = recWeight;
    }

    //user vipDate
    String vipDate;
    public String getVipDate() {
        return vipDate;
    }
    public void setVipDate(String vipDate) {
        this.vipDate = vipDate;
    }

    //user vipLevel
    int vipLevel;
    public int getVipLevel() {
        return vipLevel;
    }
    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    //user registTime
    String registTime;
    public String getRegistTime() {
        return registTime;
    }
    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    //user lastOnline
    String lastOnline;
    public String getLastOnline() {
        return lastOnline;
    }
    public void setLastOnline(String lastOnline) {
        this.lastOnline = lastOnline;
    }

    //user loginPlatform
    int loginPlatform;
    public int getLoginPlatform() {
        return loginPlatform;
    }
    public void setLoginPlatform(int loginPlatform) {
        this.loginPlatform = loginPlatform;
    }

    //user onlineStatus
    String onlineStatus;
    public String getOnlineStatus() {
        // onlineStatus is a String, separate from the int status field. The two are not kept in
        // step.
        return onlineStatus;
    }
    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }


    String youtubeAccount;
    /**
     * The four social account fields are stored and returned unchanged. They may be null.
     */
    public String getYoutubeAccount() {
        return youtubeAccount;
    }
    public void setYoutubeAccount(String youtubeAccount) {
        this.youtubeAccount = youtubeAccount;
    }

    String insAccount;
    public String getInsAccount() {
        return insAccount;
    }
    public void setInsAccount(String insAccount) {
        this.insAccount = insAccount;
    }

    String twitterAccount;
    public String getTwitterAccount() {
        return twitterAccount;
    }
    public void setTwitterAccount(String twitterAccount) {
        this.twitterAccount = twitterAccount;
    }

    String facebookAccount;
    public String getFacebookAccount() {
        return facebookAccount;
    }
    public void setFacebookAccount(String facebookAccount) {
        this.facebookAccount = facebookAccount;
    }

    int attentCount;
    /**
     * attentCount and fansCount are plain counts set from outside. Nothing here increments them or
     * derives them from guardAnchors.
     */
    public int getAttentCount() {
        return attentCount;
    }
    public void setAttentCount(int attentCount) {
        this.attentCount = attentCount;
    }

    int fansCount;
    public int getFansCount() {
        return fansCount;
    }
    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    ArrayList<String> guardAnchors;
    public ArrayList<String> getGuardAnchors() {
        // Returns the stored list itself and not a copy, so changes made through it show up in
        // this object. It is null until setGuardAnchors is called.
        return guardAnchors;
    }
    public void setGuardAnchors(ArrayList<String> guardAnchors) {
        this.guardAnchors = guardAnchors;
    }

    int isAttented;
    /**
     * isAttented is an int and not a boolean, so it is 0 when never set.
     */
    public int getIsAttented() {
        return isAttented;
    }
    public void setIsAttented(int isAttented) {
        this.isAttented = isAttented;
    }

    String mtoken;
    public String getMtoken() {
        return mtoken;
    }
    public void setMtoken(String mtoken) {
        this.mtoken = mtoken;
    }

    int tournamentRole;
    public int getTournamentRole() {
        return tournamentRole;
    }
    public void setTournamentRole(int tournamentRole) {
        this.tournamentRole = tournamentRole;
    }

    String fcmToken;
    public String getFcmToken() {
        return fcmToken;
    }
    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    String phone;
    public String getPhone() {
        // Same null fallback as getNickName: a missing phone reads as an empty string.
        if (phone == null) {
            return "";
        }
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }

    int authentic;
    public int getAuthentic() {
        return authentic;
    }
    public void setAuthentic(int authentic) {
        this.authentic = authentic;
    }

    String imToken;
    public String getImToken() {
        return imToken;
    }
    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    String email;
    /**
     * Unlike nickName and phone, email has no null fallback, so this can return null.
     */
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }


}
