/*
 * Links an anchor id to a fan id and stores a creation time, a notify flag and an embedded Anchor
 * profile, all as plain get/set properties with no logic. Nothing is validated or derived. Each
 * getter returns exactly what its setter last stored, or the Java default (0 or null) if the
 * setter was never called. Both this class and the nested Anchor implement Serializable, so a
 * whole object, profile included, can pass through Java serialization.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping a field changes that value, and streams written before the change then fail to
 * deserialize with InvalidClassException.
 */
public class PerChannelBeanYGJ implements Serializable{

    private int id;
    /**
     * anchorid and fansid are ints, so an id that was never set reads as 0 and cannot be told
     * apart from a real id of 0.
     */
    private int anchorid;
    private int fansid;
    /**
     * createTime is kept as an unparsed String. Any date comparison or arithmetic needs the caller
     * to parse it first.
     */
    private String createTime;
    /**
     * allowNotify is an int rather than a boolean, so it can hold any value. Nothing here limits
     * it to 0 or 1, and the code that reads it decides which values mean enabled.
     */
    private int allowNotify;
    /**
     * The profile is held by reference, and getAnchor returns that same object, so changes made
     * through it show up in this bean. It stays null until setAnchor is called.
     */
    private Anchor anchor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAnchorid() {
        return anchorid;
    }

    public void setAnchorid(int anchorid) {
        this.anchorid = anchorid;
    }

    public int getFansid() {
        return fansid;
    }

    public void setFansid(int fansid) {
        this.fansid = fansid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getAllowNotify() {
        return allowNotify;
    }

    public void setAllowNotify(int allowNotify) {
        this.allowNotify = allowNotify;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    /**
     * Stores the passed reference without copying it, so later changes to that Anchor are seen
     * through this bean.
     */
    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }

    /**
     * Being static, Anchor holds no hidden reference to an outer instance. It must be Serializable
     * itself; otherwise serializing the outer bean with a non-null anchor throws
     * NotSerializableException.
     */
    public static class Anchor implements Serializable {

        private int id;
        /**
         * Fields typed as Object accept a value of any type, so readers must test it with
         * instanceof before casting. For serialization to succeed, whatever is stored in them must
         * also be Serializable.
         */
        private Object fid;
        private Object phone;
        private Object webToken;
        private String nickName;
        private Object avatar;
        private Object birthday;
        /**
         * gender and the other int fields read 0 when never set, so 0 means both an absent value
         * and a real zero.
         */
        private int gender;
        private String descp;
        /**
         * coin, diamond, gem and gemTotal are 32-bit ints. They cannot hold values above
         * 2,147,483,647, and sums computed from them wrap around silently.
         */
        private int coin;
        private int diamond;
        private int gem;
        private int gemTotal;
        private int userPoint;
        private int anchorPoint;
        private int inliving;
        private int status;
        private Object sharingRatio;
        private Object recWeight;
        private Object vipDate;
        private int vipLevel;
        private Object registTime;
        /**
         * lastOnline is text, so time comparisons need it parsed. Unlike registTime, which is
         * typed as Object, it can only hold a String.
         */
        private String lastOnline;
        private Object loginPlatform;
        private Object onlineStatus;
        private Object youtubeAccount;
        private Object insAccount;
        private Object twitterAccount;
        private Object facebookAccount;
        private Object tournamentRole;
        private Object authentic;
        /**
         * attentCount, fansCount and momentCount are stored counts, not derived values, so they
         * change only when a setter is called.
         */
        private int attentCount;
        private int fansCount;
        private int momentCount;
        private Object guardAnchors;
        /**
         * isAttented is an int flag with no range check, and it reads 0 when unset.
         */
        private int isAttented;
        /**
         * mtoken and imtoken are typed as Object and returned exactly as stored. Callers choose
         * how to interpret them.
         */
        private Object mtoken;
        private Object imtoken;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getFid() {
            return fid;
        }

        public void setFid(Object fid) {
            this.fid = fid;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getWebToken() {
            return webToken;
        }

        public void setWebToken(Object webToken) {
            this.webToken = webToken;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public Object getAvatar() {
            return avatar;
        }

        public void setAvatar(Object avatar) {
            this.avatar = avatar;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getDescp() {
            return descp;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public int getGem() {
            return gem;
        }

        public void setGem(int gem) {
            this.gem = gem;
        }

        public int getGemTotal() {
            return gemTotal;
        }

        public void setGemTotal(int gemTotal) {
            this.gemTotal = gemTotal;
        }

        public int getUserPoint() {
            return userPoint;
        }

        public void setUserPoint(int userPoint) {
            this.userPoint = userPoint;
        }

        public int getAnchorPoint() {
            return anchorPoint;
        }

        public void setAnchorPoint(int anchorPoint) {
            this.anchorPoint = anchorPoint;
        }

        public int getInliving() {
            return inliving;
        }

        public void setInliving(int inliving) {
            this.inliving = inliving;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getSharingRatio() {
            return sharingRatio;
        }

        public void setSharingRatio(Object sharingRatio) {
            this.sharingRatio = sharingRatio;
        }

        public Object getRecWeight() {
            return recWeight;
        }

        public void setRecWeight(Object recWeight) {
            this.recWeight = recWeight;
        }

        public Object getVipDate() {
            return vipDate;
        }

        public void setVipDate(Object vipDate) {
            this.vipDate = vipDate;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public Object getRegistTime() {
            return registTime;
        }

        public void setRegistTime(Object registTime) {
            this.registTime = registTime;
        }

        public String getLastOnline() {
            return lastOnline;
        }

        public void setLastOnline(String lastOnline) {
            this.lastOnline = lastOnline;
        }

        public Object getLoginPlatform() {
            return loginPlatform;
        }

        public void setLoginPlatform(Object loginPlatform) {
            this.loginPlatform = loginPlatform;
        }

        public Object getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(Object onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public Object getYoutubeAccount() {
            return youtubeAccount;
        }

        public void setYoutubeAccount(Object youtubeAccount) {
            this.youtubeAccount = youtubeAccount;
        }

        public Object getInsAccount() {
            return insAccount;
        }

        public void setInsAccount(Object insAccount) {
            this.insAccount = insAccount;
        }

        public Object getTwitterAccount() {
            return twitterAccount;
        }

        public void setTwitterAccount(Object twitterAccount) {
            this.twitterAccount = twitterAccount;
        }

        public Object getFacebookAccount() {
            return facebookAccount;
        }

        public void setFacebookAccount(Object facebookAccount) {
            this.facebookAccount = facebookAccount;
        }

        public Object getTournamentRole() {
            return tournamentRole;
        }

        public void setTournamentRole(Object tournamentRole) {
            this.tournamentRole = tournamentRole;
        }

        public Object getAuthentic() {
            return authentic;
        }

        public void setAuthentic(Object authentic) {
            this.authentic = authentic;
        }

        public int getAttentCount() {
            return attentCount;
        }

        public void setAttentCount(int attentCount) {
            this.attentCount = attentCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getMomentCount() {
            return momentCount;
        }

        public void setMomentCount(int momentCount) {
            this.momentCount = momentCount;
        }

        public Object getGuardAnchors() {
            return guardAnchors;
        }

        public void setGuardAnchors(Object guardAnchors) {
            this.guardAnchors = guardAnchors;
        }

        public int getIsAttented() {
            return isAttented;
        }

        public void setIsAttented(int isAttented) {
            this.isAttented = isAttented;
        }

        public Object getMtoken() {
            return mtoken;
        }

        public void setMtoken(Object mtoken) {
            this.mtoken = mtoken;
        }

        public Object getImtoken() {
            return imtoken;
        }

        public void setImtoken(Object imtoken) {
            this.imtoken = imtoken;
        }
    }
}
