/*
 * Keeps the signed-in user's session and profile in PreferenceUtils under fixed string keys, which
 * the getters and setters here read or write directly. login, register and setUserInfo copy server
 * beans into those keys, skipping empty or zero fields so a partial response leaves earlier values
 * in place, and isLogin treats a user as signed in only while both uid and token are non-empty.
 * logout unbinds the push alias and removes the listed profile keys, leaving the first-use, gift
 * and location keys alone. Numeric and boolean values are read back as strings and parsed by the
 * getters.
 */
package com.dratavia.park.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dratavia.library.utils.DateUtils;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.login.model.entity.LoginBean;
import com.dratavia.park.login.model.entity.RegisterBean;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.ptx.push.core.GPushClient;

import java.util.Date;

/**
 * 账户助手类
 */
@SuppressWarnings("FieldCanBeLocal")
public class AccountHelper{

    /**
     * 是否已登录
     * @return true:已登录
     */
    public static boolean isLogin() {

        // Both keys default to an empty string when absent, so either one missing means signed
        // out.
        return !StringUtils.isEmpty(getCurrentUid()) && !StringUtils.isEmpty(
                getCurrentToken());
    }

    /**
     * 存储登录返回的用户信息
     */
    public static void login(LoginBean loginBean) {
        if (loginBean != null) {
            // A zero uid counts as absent and does not overwrite a stored uid.
            if (loginBean.getUid() != 0) {
                PreferenceUtils.save("uid", String.valueOf(loginBean.getUid()));
            }
            if (!StringUtils.isEmpty(loginBean.getToken())) {
                PreferenceUtils.save("token", loginBean.getToken());
            }
            if (!StringUtils.isEmpty(loginBean.getRefresh_token())) {
                PreferenceUtils.save("refresh_token", loginBean.getRefresh_token());
            }
            if (loginBean.getExpire_time() != 0) {
                // logout removes this same key name, so renaming it means changing both places.
                PreferenceUtils.save("expire_tim", loginBean.getExpire_time());
            }
            if (!StringUtils.isEmpty(loginBean.getAvatar())) {
                PreferenceUtils.save("avatar", loginBean.getAvatar());
            }
            if (!StringUtils.isEmpty(loginBean.getNick_name())) {
                PreferenceUtils.save("nickname", loginBean.getNick_name());
            }
            // Only 0 and 1 are written; any other gender value keeps the stored one.
            if (loginBean.getGender() == 0 || loginBean.getGender() == 1) {
                PreferenceUtils.save("gender", loginBean.getGender());
            }
            if (!StringUtils.isEmpty(loginBean.getBirthday())) {
                PreferenceUtils.save("birthday", String.valueOf(loginBean.getBirthday()));
            }
        }
    }

    /**
     * 注销，清空用户信息
     */
    public static void logout() {
        // Unbinds the push alias, then clears each session and profile key one by one; a key not
        // listed here survives logout.
        GPushClient.instance().unbindAlias();
        PreferenceUtils.remove("uid");
        PreferenceUtils.remove("token");
        PreferenceUtils.remove("refresh_token");
        PreferenceUtils.remove("expire_tim");
        PreferenceUtils.remove("avatar");
        PreferenceUtils.remove("mobile");
        PreferenceUtils.remove("nickname");
        PreferenceUtils.remove("name");
        PreferenceUtils.remove("gender");
        PreferenceUtils.remove("birthday");
        PreferenceUtils.remove("member_level");
        PreferenceUtils.remove("identity_card_num");
        PreferenceUtils.remove("card_id");
        PreferenceUtils.remove("member_info_perfect");
        PreferenceUtils.remove("member_is_sign");
        PreferenceUtils.remove("member_is_receive_puzzle");
    }

    /**
     * 存储注册返回用信息
     */
    public static void register(RegisterBean registerBean) {
        // Registration carries only uid, token and nickname, saved under the same skip-if-empty
        // rules as login.
        if (registerBean != null) {
            if (registerBean.getUid() != 0) {
                PreferenceUtils.save("uid", String.valueOf(registerBean.getUid()));
            }
            if (!StringUtils.isEmpty(registerBean.getToken())) {
                PreferenceUtils.save("token", registerBean.getToken());
            }
            if (!StringUtils.isEmpty(registerBean.getNick_name())) {
                PreferenceUtils.save("nickname", registerBean.getNick_name());
            }
        }
    }

    /**
     * 存储获取用户信息
     */
    public static void setUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            if (!StringUtils.isEmpty(userInfoBean.getAvatar())) {
                // The avatar is stored as a full URL, normalized by getAvatarUrl.
                PreferenceUtils.save("avatar", getAvatarUrl(userInfoBean.getAvatar()));
            }
            if (!StringUtils.isEmpty(userInfoBean.getNick_name())) {
                PreferenceUtils.save("nickname", userInfoBean.getNick_name());
            }
            if (!StringUtils.isEmpty(userInfoBean.getName())) {
                PreferenceUtils.save("name", userInfoBean.getName());
            }
            if (!StringUtils.isEmpty(userInfoBean.getBirthday())) {
                String bd = userInfoBean.getBirthday();
                // A slash means the yyyy/MM/dd form, which setBirthday turns into an epoch-seconds
                // string; other values are saved unchanged.
                if (bd.contains("/")) {
                    bd = setBirthday(bd);
                }
                PreferenceUtils.save("birthday", bd);
            }
            // Zero level and zero points are skipped, so they never overwrite a nonzero stored
            // value.
            if (userInfoBean.getLevel() != 0) {
                PreferenceUtils.save("member_level", userInfoBean.getLevel());
            }
            if (userInfoBean.getPoint() != 0) {
                PreferenceUtils.save("member_point", userInfoBean.getPoint());
            }
            if (userInfoBean.getTime() != 0) {
                // getTime is in seconds and is multiplied by 1000 before formatting; the stored
                // value is that date as yyyyMMdd followed by the card id, e.g. card id 42 gives
                // eight date digits then 42.
                PreferenceUtils.save("identity_card_num", DateUtils.millisecondToDate(userInfoBean.getTime()*1000L, "yyyyMMdd") + userInfoBean.getCardid());
            }
            // Unlike the fields above, sign state, puzzle state and card id are written even when
            // zero.
            setIsSign(userInfoBean.getIsSign());
            setIsReceivePuzzle(userInfoBean.getIs_receive_puzzle());
            setCarId(userInfoBean.getCardid());
            // The profile counts as complete only when name, birthday, relation and address are
            // all non-empty; otherwise false is stored, replacing any earlier true.
            if (!StringUtils.isEmpty(userInfoBean.getName()) && !StringUtils.isEmpty(userInfoBean.getBirthday())
                    && !StringUtils.isEmpty(userInfoBean.getRelation()) && !StringUtils.isEmpty(userInfoBean.getAddress())) {
                PreferenceUtils.save("member_info_perfect", true);
            } else {
                PreferenceUtils.save("member_info_perfect", false);
            }
        }
    }

    /**
     * 获取当前用户id.
     * @return 用户id
     */
    public static String getCurrentUid() {
        return PreferenceUtils.getValue("uid", "");
    }

    public static void setCurrentUid(String uid) {
        PreferenceUtils.save("uid", uid);
    }

    /**
     * 获取当前用户token.
     * @return 用户token
     */
    public static String getCurrentToken() {
        return PreferenceUtils.getValue("token", "");
    }

    public static void setCurrentToken(String token) {
        PreferenceUtils.save("token", token);
    }

    /**
     * 获取当前用户mobile.
     * @return 用户mobile
     */
    public static String getCurrentMobile() {
        // Unlike uid and token, this and the other profile getters return null when the key is
        // absent.
        return PreferenceUtils.getValue("mobile", null);
    }

    public static void setCurrentMobile(String mobile) {
        PreferenceUtils.save("mobile", mobile);
    }

    /**
     * 获取当前用户nickname.
     * @return 用户nickname
     */
    public static String getCurrentNickname() {
        return PreferenceUtils.getValue("nickname", null);
    }

    public static void setCurrentNickname(String nickname) {
        PreferenceUtils.save("nickname", nickname);
    }

    /**
     * 获取当前用户name.
     * @return 用户name
     */
    public static String getCurrentName() {
        return PreferenceUtils.getValue("name", null);
    }

    public static void setCurrentName(String name) {
        PreferenceUtils.save("name", name);
    }

    /**
     * 获取当前用户gender.
     * @return 用户gender
     */
    public static int getCurrentGender() {
        // Saved as an int but read back as a string; an absent key parses "0" and gives 0.
        return Integer.valueOf(PreferenceUtils.getValue("gender", "0"));
    }

    public static void setCurrentGender(int gender) {
        PreferenceUtils.save("gender", gender);
    }

    /**
     * 获取当前用户avatar.
     * @return 用户avatar
     */
    public static String getCurrentAvatar() {
        return PreferenceUtils.getValue("avatar", null);
    }

    public static void setCurrentAvatar(String avatar) {
        PreferenceUtils.save("avatar", avatar);
    }

    /**
     * 获取当前用户birthday.
     * @return 用户birthday
     */
    public static String getCurrentBirthday() {
        return PreferenceUtils.getValue("birthday", null);
    }

    public static void setCurrentBirthday(String birthday) {
        PreferenceUtils.save("birthday", birthday);
    }

    /**
     * 获取当前用户会员等级.
     * @return 用户会员等级
     */
    public static int getCurrentMemberLevel() {
        return Integer.valueOf(PreferenceUtils.getValue("member_level", "0"));
    }

    public static void setCurrentMemberLevel(int level) {
        PreferenceUtils.save("member_level", level);
    }

    /**
     * 获取当前用户会员积分.
     * @return 用户会员积分
     */
    public static int getCurrentMemberPoint() {
        return Integer.valueOf(PreferenceUtils.getValue("member_point", "0"));
    }

    public static void setCurrentMemberPoint(int point) {
        PreferenceUtils.save("member_point", point);
    }

    /**
     * 获取当前身份证号
     *
     * @return 身份证号
     */
    public static String getCurrentIdentityCardNum() {
        return PreferenceUtils.getValue("identity_card_num", null);
    }

    public static void setCurrentIdentityCardNum(String identityCardNum) {
        PreferenceUtils.save("identity_card_num", identityCardNum);
    }

    /**
     * 获取是否第一次启动app.
     *
     * @return true:第一次
     */
    public static boolean getfirstUseApp(){
        // An absent key defaults to "true", so a fresh install counts as first use until
        // setisFirstUseApp(false) is called.
        return Boolean.valueOf(PreferenceUtils.getValue("fist_use_app","true"));
    }

    public static void setisFirstUseApp(boolean firstuseapp){
        PreferenceUtils.save("fist_use_app",firstuseapp);
    }

    public static boolean getFirstGetGift() {
        return Boolean.valueOf(PreferenceUtils.getValue("fist_get_gift", "true"));
    }

    public static void setisFirstGetGift(boolean isFirst){
        PreferenceUtils.save("fist_get_gift",isFirst);
    }


    /**
     * 获取离线新礼盒数量
     */
    public static int getNewGiftOffline(){
        return Integer.valueOf(PreferenceUtils.getValue("new_gift_offline", "0"));
    }

    public static void setNewGiftOffline(int actId){
        PreferenceUtils.save("new_gift_offline",actId);
    }

    public static String getIdentity(Context context, int index) {
        String identity = "";
        // index is 1-based here: 1 maps to the first entry of R.array.family, and 0 or below
        // returns an empty string.
        if (index > 0) {
            String[] identitys = context.getResources().getStringArray(R.array.family);
            identity = identitys[index - 1];
        }
        return identity;
    }
    
    /**
     * Inverse of getIdentity: returns the 1-based position of the match, e.g. a match at array
     * slot 2 gives 3, and 0 when nothing matches.
     */
    public static int setIdentity(Context context, String identity) {
        int index = 0;
        String[] identitys = context.getResources().getStringArray(R.array.family);
        for (int i=0; i<identitys.length; i++) {
            if (identitys[i].equals(identity)) {
                index = i;
                index++;
                break;
            }
        }
        return index;
    }

    public static String getGender(Context context, int index) {
        String[] genders = context.getResources().getStringArray(R.array.gender);
        // Unlike getIdentity, index is used directly as a 0-based array position.
        return genders[index];
    }

    /**
     * Returns the 0-based slot of the match; no match also returns 0, the same as a match at the
     * first slot.
     */
    public static int setGender(Context context, String gender) {
        int index = 0;
        String[] genders = context.getResources().getStringArray(R.array.gender);
        for (int i=0; i<genders.length; i++) {
            if (genders[i].equals(gender)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public static String getLevel(Context context, int index) {
        String level = "";
        // Same 1-based mapping as getIdentity, over R.array.level.
        if (index > 0) {
            String[] levels = context.getResources().getStringArray(R.array.level);
            level = levels[index - 1];
        }
        return level;
    }

    public static String setBirthday(String birthday) {
        String timestamp = "";
        // Parses yyyy/MM/dd and returns whole epoch seconds as a string, or an empty string when
        // parsing yields null.
        Date date = DateUtils.parseDate(birthday, "yyyy/MM/dd");
        if (date != null){
            timestamp = "" + (date.getTime() / 1000);
        }
        return timestamp;
    }

    public static String getBirthday(String timestamp) {
        // Reverse of setBirthday: seconds are multiplied by 1000 and formatted as yyyy/MM/dd; a
        // non-numeric string makes Long.valueOf throw NumberFormatException.
        long temp = Long.valueOf(timestamp) * 1000;
        return DateUtils.millisecondToDate(temp, "yyyy/MM/dd");
    }

    public static String getAvatarUrl(String url) {
        String pictureUrl = url;
        // Appends ".jpg" unless it already appears anywhere in the string, then prefixes
        // BaseApi.PT_CLOUD_FILE unless the value starts with "http", e.g. "abc" becomes
        // PT_CLOUD_FILE + "abc.jpg".
        if (!url.contains(".jpg")) {
            pictureUrl = pictureUrl + ".jpg";
        }
        if (!pictureUrl.startsWith("http")) {
            pictureUrl = BaseApi.PT_CLOUD_FILE + pictureUrl;
        }
        return pictureUrl;
    }

    /**
     * 保存当前位置的经纬度
     * @param latitude 纬度
     * @param longitude 经度
     */
    public static void saveCurrentLatAndLon(double latitude, double longitude) {
        PreferenceUtils.save("key_latitude", latitude);
        PreferenceUtils.save("key_longitude", longitude);
    }

    /**
     * 获取保存的位置的经纬度
     */
    public static double[] getCurrentLatAndLon() {
        // Returns {latitude, longitude}; an unsaved value parses from "0.00" to 0.0.
        double[] arr = new double[2];
        String latitudeStr = PreferenceUtils.getValue("key_latitude", "0.00");
        String longitudeStr = PreferenceUtils.getValue("key_longitude", "0.00");
        arr[0] = Double.parseDouble(latitudeStr);
        arr[1] = Double.parseDouble(longitudeStr);
        return arr;
    }

    /**
     * 保存是否签到
     */
    public static void setIsSign(int isSign) {
        PreferenceUtils.save("member_is_sign", isSign);
    }

    /**
     * 获得是否签到
     */
    public static int getIsSign() {
        String isSign = PreferenceUtils.getValue("member_is_sign", null);
        // An absent key gives 0 instead of a parse error; getIsReceivePuzzle and getCarId follow
        // the same pattern.
        return TextUtils.isEmpty(isSign) ? 0 : Integer.valueOf(isSign);
    }

    /**
     * 保存是否领取拼图碎片
     */
    public static void setIsReceivePuzzle(int isReceivePuzzle) {
        PreferenceUtils.save("member_is_receive_puzzle", isReceivePuzzle);
    }

    /**
     * 获得是否领取拼图碎片
     */
    public static int getIsReceivePuzzle() {
        String isReceivePuzzle = PreferenceUtils.getValue("member_is_receive_puzzle", null);
        return TextUtils.isEmpty(isReceivePuzzle) ? 0 : Integer.valueOf(isReceivePuzzle);
    }

    /**
     * 保存用户的卡号
     */
    public static void setCarId(int carId){
        PreferenceUtils.save("card_id",carId);
    }

    /**
     * 获得用户卡号
     */
    public static int getCarId(){
        String carId = PreferenceUtils.getValue("card_id", null);
        return TextUtils.isEmpty(carId)?0:Integer.valueOf(carId);
    }
}
