/*
 * Keeps the signed-in user's profile, the app's common config and the current broadcast's live
 * info in one process-wide object, and mirrors each as a JSON string in Hawk storage. init()
 * restores all three from Hawk and must run before the getters give stored data. Until then, or
 * when nothing was stored, the fields stay null and most getters return "", 0, null or false
 * instead. Setters update the field and write it back under the same Hawk key that init reads.
 * setCoin, setDiamonds and setUserPoint change memory only, and the push secrets are never stored.
 */
package vn.cyveren.live.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.NewsCategory;
import vn.cyveren.live.model.entity.PushSecret;
import vn.cyveren.live.model.entity.UserInfoModel;

/**
 * Acts as a lazily created singleton; all state lives in the instance fields below, so every
 * caller of getInstance sees the same user, config and live info.
 */
public class UserInfoUtils {
    /**
     * Null means no user is logged in, and nearly every user getter branches on that.
     */
    private UserInfoModel mUserInfoModel;
    private CommonConfig mCommonConfig;
    private LiveInfo mLiveInfo;
    /**
     * Guest id that getUid returns while no user is logged in; it is persisted so it stays the
     * same across restarts.
     */
    private String mTempId;
    private String mPushSecret;
    private PushSecret mPushSecretBean;

    /**
     * Public and non-final, so it can be read or replaced without going through getInstance's
     * lock.
     */
    public static UserInfoUtils instance;

    /**
     * The check and the creation share the class lock, so two threads calling at once still get
     * one instance. The new instance starts empty until init() is called.
     */
    public static UserInfoUtils getInstance() {
        synchronized (UserInfoUtils.class) {
            if (instance == null) {
                instance = new UserInfoUtils();
            }
            return instance;
        }
    }

    /**
     * The three loads are independent; each one leaves its field untouched when its Hawk key holds
     * no non-empty string.
     */
    public void init() {
        initUser();
        initConfig();
        initLiveInfo();
    }

    private void initUser() {
        // Parses only when ArmsUtils.isStringNotEmpty returns true for the stored value.
        if (ArmsUtils.isStringNotEmpty(Hawk.get("USER_INFO"))) {
            mUserInfoModel = JSON.toJavaObject((JSONObject) JSON.parse((String) Hawk.get("USER_INFO")), UserInfoModel.class);
        }

        // Reuses a stored guest id when present, so a guest keeps one uid until the app's storage
        // is wiped.
        if (ArmsUtils.isStringNotEmpty(Hawk.get("USER_TEMP_ID"))) {
            mTempId = Hawk.get("USER_TEMP_ID");
        } else {
            // Guest id: "6" followed by a random 8-digit number
            mTempId = "6" + ((int) ((Math.random() * 9 + 1) * 10000000));
            // Math.random() lies in [0, 1), so (r * 9 + 1) * 10000000 lies in [10000000,
            // 100000000). For example, r = 0.5 gives 55000000 and the id "655000000".
            Hawk.put("USER_TEMP_ID", mTempId);
        }
    }

    public CommonConfig getCommonConfig() {
        return mCommonConfig;
    }

    /**
     * Reads mCommonConfig without a null check, so it expects a config to have been loaded by
     * init() or setCommonConfig first. A missing inner config or domain yields "".
     */
    public String getWebDomain() {
        if (mCommonConfig.getConfig() == null) {
            return "";
        }
        if (mCommonConfig.getConfig().getWeb_domain() == null) {
            return "";
        }
        return mCommonConfig.getConfig().getWeb_domain();
    }

    /**
     * Same precondition and empty-string fallback as getWebDomain, applied to the record domain.
     */
    public String getRecDomain() {
        if (mCommonConfig.getConfig() == null) {
            return "";
        }
        if (mCommonConfig.getConfig().getRecord_domain() == null) {
            return "";
        }
        return mCommonConfig.getConfig().getRecord_domain();
    }

    /**
     * The key "COMMOM_CONFIG" must match the one setCommonConfig writes, or a saved config would
     * not be found on the next launch.
     */
    private void initConfig() {
        if (ArmsUtils.isStringNotEmpty(Hawk.get("COMMOM_CONFIG"))) {
            mCommonConfig = JSON.toJavaObject((JSONObject) JSON.parse((String) Hawk.get("COMMOM_CONFIG")), CommonConfig.class);
        }
    }

    private void initLiveInfo() {
        if (ArmsUtils.isStringNotEmpty(Hawk.get("LIVE_INFO"))) {
            mLiveInfo = JSON.toJavaObject((JSONObject) JSON.parse((String) Hawk.get("LIVE_INFO")), LiveInfo.class);
        }
    }

    public LiveInfo getLiveInfo() {
        return mLiveInfo;
    }

    /**
     * Replaces the in-memory live info and persists it at once, so getPushTitle, getPushThumb and
     * getPushCategoryId reflect it after a restart.
     */
    public void setLiveInfo(LiveInfo mLiveInfo) {
        this.mLiveInfo = mLiveInfo;
        Hawk.put("LIVE_INFO", JSON.toJSONString(mLiveInfo));
    }

    /**
     * Drops the user and the live info from memory and storage but keeps the config, the guest id
     * and the push secrets. Afterwards getUid returns the guest id again and isLoginIn is false.
     */
    public void loginClean() {
        mUserInfoModel = null;
        Hawk.delete("USER_INFO");
        mLiveInfo = null;
        Hawk.delete("LIVE_INFO");
    }

    /**
     * A null model removes the stored entry instead of writing it, so the next init() also starts
     * logged out.
     */
    public void setUserModel(UserInfoModel userModel) {
        mUserInfoModel = userModel;
        if (userModel != null) {
            Hawk.put("USER_INFO", JSON.toJSONString(userModel));
        } else {
            Hawk.delete("USER_INFO");
        }
    }

    public void setCommonConfig(CommonConfig config) {
        mCommonConfig = config;
        Hawk.put("COMMOM_CONFIG", JSON.toJSONString(config));
    }

    /**
     * Never empty for a guest: with no user it returns the generated guest id; otherwise it
     * returns the account id.
     */
    public String getUid() {
        if (mUserInfoModel == null) {
            return mTempId;
        }
        return mUserInfoModel.getId();
    }

    public int getGem() {
        if (mUserInfoModel == null) {
            return 0;
        }
        return mUserInfoModel.getGem();
    }

    /**
     * Unlike getUid and getFid, it returns null rather than the guest id or "" when no user is
     * logged in, so callers can test for a real account.
     */
    public String hasUID() {
        if (mUserInfoModel == null) {
            return null;
        } else {
            return mUserInfoModel.getId();
        }
    }

    public int getUserPoint() {
        if (mUserInfoModel == null) {
            return 0;
        } else {
            return mUserInfoModel.getUserPoint();
        }
    }

    public void setUserPoint(int point) {
        if (mUserInfoModel == null)
            return;
        mUserInfoModel.setUserPoint(point);
    }

    public int getAnchorPoint() {
        if (mUserInfoModel == null) {
            return 0;
        } else {
            return mUserInfoModel.getAnchorPoint();
        }
    }

    public String getNickName() {
        if (mUserInfoModel == null) {
            return "";
        }
        return mUserInfoModel.getNickName();
    }

    public String getEmail() {
        if (mUserInfoModel == null) {
            return "";
        }
        return mUserInfoModel.getEmail();
    }

    public String getPhone() {
        if (mUserInfoModel == null) {
            return "";
        }
        return mUserInfoModel.getPhone();
    }

    public String getAvatar() {
        if (mUserInfoModel == null) {
            return "";
        }
        return mUserInfoModel.getAvatar();
    }

    public String getFid() {
        if (mUserInfoModel == null) {
            return "";
        }
        return mUserInfoModel.getId();
    }

    public int getFollower() {
        if (mUserInfoModel == null) {
            return 0;
        }
        return mUserInfoModel.getFansCount();
    }

    public int getFollowing() {
        if (mUserInfoModel == null) {
            return 0;
        }
        return mUserInfoModel.getAttentCount();
    }

    public String getToken() {
        if (mUserInfoModel == null) {
            return "";
        }
        return mUserInfoModel.getMtoken();
    }

    public String getWebToken() {
        if (mUserInfoModel == null) {
            return "";
        }
        return mUserInfoModel.getWebToken();
    }

    /**
     * True only when a user exists and its mtoken is non-null; an empty token string still counts
     * as present.
     */
    public boolean hasToken() {
        if (mUserInfoModel == null)
            return false;

        return mUserInfoModel.getMtoken() != null;
    }

    /**
     * Returns null, not "", when the config or its inner config is missing.
     */
    public String getPushUrlHeader() {
        if (mCommonConfig == null || mCommonConfig.getConfig() == null) {
            return null;
        }
        return mCommonConfig.getConfig().getPush_domain();
    }

    public boolean isLoginIn() {
        return (mUserInfoModel != null);
    }

    public List<NewsCategory> getNewsClassficaton() {
        if (mCommonConfig == null)
            return null;

        if (mCommonConfig.getNews_category() == null)
            return null;

        return mCommonConfig.getNews_category();
    }

    public List<Category> getLivesClassficaton() {
        if (mCommonConfig == null)
            return null;

        if (mCommonConfig.getCategory() == null)
            return null;

        return mCommonConfig.getCategory();
    }

    /**
     * Copies the category list so the config's own list is not modified, then removes only the
     * first entry whose id is "1". For example, ids ["1","2","1"] become ["2","1"].
     */
    public List<Category> getLivesClassficaton2() {
        if (mCommonConfig == null)
            return null;

        if (mCommonConfig.getCategory() == null)
            return null;

        ArrayList<Category> retList = new ArrayList<>();
        retList.addAll(mCommonConfig.getCategory());
        for (int i = 0; i < retList.size(); i++) {
            if (retList.get(i).getId().equals("1")) {
                retList.remove(i);
                break;
            }
        }
        return retList;
    }

    public UserInfoModel getUserInfoModel() {
        return mUserInfoModel;
    }

    public String getVipDate() {
        if (mUserInfoModel == null)
            return null;

        if (mUserInfoModel.getVipDate() == null)
            return null;

        return mUserInfoModel.getVipDate();
    }

    public int getVipNum() {
        if (mUserInfoModel == null)
            return 0;

        if (mUserInfoModel.getVipLevel() == 0)
            return 0;

        return mUserInfoModel.getVipLevel();
    }

    /**
     * The comparison is strict: with 100 coins and a cost of 100 it returns false.
     */
    public boolean isEnoughCoin(int coin) {
        if (mUserInfoModel == null)
            return false;

        return mUserInfoModel.getCoin() > coin;
    }

    /**
     * Strict comparison like isEnoughCoin: the balance must exceed the amount asked for.
     */
    public boolean isEnoughDiamond(int diamond) {
        if (mUserInfoModel == null)
            return false;

        return mUserInfoModel.getDiamond() > diamond;
    }

    /**
     * Changes the balance in memory, then persists the whole model through setUserModel so the new
     * balance survives a restart.
     */
    public void subtractCoin(int coin) {
        if (mUserInfoModel == null)
            return;

        mUserInfoModel.setCoin(mUserInfoModel.getCoin() - coin);
        setUserModel(mUserInfoModel);
    }

    public void subtractDiamond(int diamond) {
        if (mUserInfoModel == null)
            return;

        mUserInfoModel.setDiamond(mUserInfoModel.getDiamond() - diamond);
        setUserModel(mUserInfoModel);
    }

    /**
     * Persists the same way as subtractCoin; a negative argument lowers the balance.
     */
    public void addCoin(int coin) {
        if (mUserInfoModel == null)
            return;

        mUserInfoModel.setCoin(mUserInfoModel.getCoin() + coin);
        setUserModel(mUserInfoModel);
    }

    public void addDiamond(int d) {
        if (mUserInfoModel == null)
            return;

        mUserInfoModel.setDiamond(mUserInfoModel.getDiamond() + d);
        setUserModel(mUserInfoModel);
    }

    public int getDiamond() {
        if (mUserInfoModel == null)
            return 0;

        return mUserInfoModel.getDiamond();
    }

    public int getCoin() {
        if (mUserInfoModel == null)
            return 0;

        return mUserInfoModel.getCoin();
    }

    /**
     * Sets the balance in memory only. A restart restores the last persisted value unless a later
     * call such as addCoin or setUserModel writes the model.
     */
    public void setCoin(int coin) {
        if (mUserInfoModel == null)
            return;

        mUserInfoModel.setCoin(coin);
    }

    public void setDiamonds(int diamonds) {
        if (mUserInfoModel == null)
            return;

        mUserInfoModel.setDiamond(diamonds);
    }

    /**
     * Saves the whole model through setUserModel, so isGuardian sees the new list after a restart
     * too.
     */
    public void setGuardianAnchor(ArrayList<String> guardianAnchor) {
        if (mUserInfoModel == null)
            return;

        mUserInfoModel.setGuardAnchors(guardianAnchor);
        setUserModel(mUserInfoModel);
    }

    public ArrayList<String> getGuardianAnchor() {
        if (mUserInfoModel == null)
            return null;

        return mUserInfoModel.getGuardAnchors();
    }

    /**
     * Scans the guard list in order and stops at the first equal id. A null anchorId never
     * matches, because equals(null) is false.
     */
    public boolean isGuardian(String anchorId) {
        if (mUserInfoModel == null)
            return false;

        if (mUserInfoModel.getGuardAnchors() == null)
            return false;

        boolean flag = false;
        for (int i = 0; i < mUserInfoModel.getGuardAnchors().size(); i++) {
            if (mUserInfoModel.getGuardAnchors().get(i).equals(anchorId)) {
                flag = true;
                break;
            }
        }

        return flag;
    }

    /**
     * Compares against the decimal form of id: 5 matches a category whose id is "5". An id of 0
     * returns null without a search, as does an id with no match.
     */
    public String getCategoryTitle(int id) {
        if (mCommonConfig == null)
            return null;

        if (id == 0 || mCommonConfig.getCategory() == null) {
            return null;
        }

        String str = null;
        for (int i = 0; i < mCommonConfig.getCategory().size(); i++) {
            if (String.valueOf(id).equals(mCommonConfig.getCategory().get(i).getId())) {
                str = mCommonConfig.getCategory().get(i).getTitle();
                break;
            }
        }
        return str;
    }

    public String getPushTitle() {
        if (mLiveInfo == null)
            return null;

        return mLiveInfo.getTitle();
    }

    public String getPushThumb() {
        if (mLiveInfo == null)
            return null;

        return mLiveInfo.getThumb();
    }

    /**
     * Returns 0 when no live info is loaded, the same value getCategoryTitle treats as no
     * category.
     */
    public int getPushCategoryId() {
        if (mLiveInfo == null)
            return 0;

        return mLiveInfo.getCategoryid();
    }

    /**
     * A null argument is ignored and keeps the previous secret; the value lives in memory only and
     * is lost on restart.
     */
    public void setPushSecret(String pushSecret) {
        if (pushSecret == null)
            return;

        mPushSecret = pushSecret;
    }

    public void setPushSecretBean(PushSecret pushSecretBean) {
        if (pushSecretBean == null)
            return;

        mPushSecretBean = pushSecretBean;
    }

    public PushSecret getPushSecretBean() {
        return mPushSecretBean;
    }

    /**
     * Gives "" instead of null before any secret is set, so it can be appended to a URL directly.
     */
    public String getPushUrlParam() {
        return mPushSecret == null ? "" : mPushSecret;
    }

    /**
     * Has the same config precondition as getRecDomain, but appending "" turns a null domain into
     * the string "null" rather than "".
     */
    public String getRecordHeader() {
        return getCommonConfig().getConfig().getRecord_domain() + "";
    }
}
