package com.dratavia.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the app's backend: sign-in, registration and password reset (ParkApi user/login,
 * v1.3.9/user/smslogin, user/register, forget/password, user/logout), the SMS codes behind them
 * (send/message, check/message: issued, kept and logged by {@link Auth}), the sign-in screens'
 * background images (sign/image, the "sign_images" records) and the signed-in user's member
 * information (member/getuserinfo, from the token's "users" record). A phone number that signs in
 * by SMS code for the first time gets an account, as the app's sign-in screen has no other sign-up.
 */
public class LoginEndpoints implements Endpoints {

    /** What a sign-in gives: a token valid this long (seconds). */
    private static final long EXPIRES_IN = 30L * 24 * 3600;

    /** UserInfoBean's fields as the users records keep them (JSON names), with 0 for the numbers. */
    private static final String[] INFO_TEXT = {"name", "nick_name", "avatar", "birthday", "address", "relation"};
    private static final String[] INFO_NUMBERS = {"level", "point", "grow", "time", "cardid"};

    @Override
    public void register(Router router) {
        router.post(Api.PARK, "send/message", req -> {
            String mobile = mobile(req);
            JsonObject user = req.auth().userByMobile(mobile);
            String action = req.param("action", "");
            if ("register".equals(action) && user != null) {
                throw new Reply.ApiError(400, "该手机号已注册");
            }
            if ("forget".equals(action) && user == null) {
                throw new Reply.ApiError(400, "该手机号未注册");
            }
            req.auth().sendSms(mobile, action);
            return "";
        });
        router.post(Api.PARK, "check/message", req -> {
            checkCode(req, mobile(req));
            return "";
        });
        router.post(Api.PARK, "user/login", req -> {
            JsonObject user = registered(req, mobile(req));
            if (!req.auth().passwordMatches(user, req.param("passwd"))) {
                throw new Reply.ApiError(400, "密码错误");
            }
            return signedIn(req, user);
        });
        router.post(Api.PARK, "v1.3.9/user/smslogin", req -> {
            String mobile = mobile(req);
            checkCode(req, mobile);
            JsonObject user = req.auth().userByMobile(mobile);
            return signedIn(req, user != null ? user : req.auth().register(mobile, null));
        });
        router.post(Api.PARK, "user/register", req -> {
            String mobile = mobile(req);
            if (req.auth().userByMobile(mobile) != null) {
                throw new Reply.ApiError(400, "该手机号已注册");
            }
            checkCode(req, mobile);
            JsonObject user = req.auth().register(mobile, newPassword(req));
            return Store.obj("uid", Store.num(user, "id", 0), "token", req.auth().signIn(user),
                    "nick_name", Store.str(user, "nick_name"));
        });
        router.post(Api.PARK, "forget/password", req -> {
            String mobile = mobile(req);
            JsonObject user = registered(req, mobile);
            checkCode(req, mobile);
            user.addProperty("passwd", newPassword(req));
            return "";
        });
        router.post(Api.PARK, "user/logout", req -> {
            req.auth().signOut(req.param(Auth.TOKEN_PARAM));
            return "";
        });
        router.post(Api.PARK, "sign/image", req -> {
            List<JsonObject> images = new ArrayList<>();
            for (JsonObject image : req.store().all("sign_images")) {
                images.add(Store.obj("img_url", Store.str(image, "img_url")));
            }
            return images;
        });
        router.post(Api.PARK, "member/getuserinfo", req -> {
            JsonObject user = req.requireUser();
            JsonObject info = new JsonObject();
            for (String field : INFO_TEXT) {
                String value = Store.str(user, field);
                info.addProperty(field, value == null ? "" : value);
            }
            for (String field : INFO_NUMBERS) {
                info.addProperty(field, Store.num(user, field, 0));
            }
            // signed in, and the puzzle piece taken, today (the daily sign-in keeps their dates)
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            info.addProperty("is_sign", today.equals(Store.str(user, "sign_date")) ? 1 : 0);
            info.addProperty("is_receive_puzzle", today.equals(Store.str(user, "puzzle_date")) ? 1 : 0);
            return info;
        });
    }

    /** The request's mobile, refused when it is not a mainland mobile number (as the app checks it). */
    private static String mobile(Request req) {
        String mobile = req.required("mobile", "请输入手机号");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new Reply.ApiError(400, "手机号格式不正确");
        }
        return mobile;
    }

    private static JsonObject registered(Request req, String mobile) {
        JsonObject user = req.auth().userByMobile(mobile);
        if (user == null) {
            throw new Reply.ApiError(400, "该手机号未注册");
        }
        return user;
    }

    private static void checkCode(Request req, String mobile) {
        if (!req.auth().checkSms(mobile, req.required("code", "请输入验证码"))) {
            throw new Reply.ApiError(400, "验证码错误");
        }
    }

    /** passwd_once, refused unless it is 6 to 18 characters and passwd_twice repeats it. */
    private static String newPassword(Request req) {
        String once = req.param("passwd_once", "");
        if (once.length() < 6 || once.length() > 18) {
            throw new Reply.ApiError(400, "密码长度为6到18位");
        }
        if (!once.equals(req.param("passwd_twice"))) {
            throw new Reply.ApiError(400, "两次输入的密码不一致");
        }
        return once;
    }

    /** LoginBean: the user's uid and profile with a new token. */
    private static JsonObject signedIn(Request req, JsonObject user) {
        return Store.obj("uid", Store.num(user, "id", 0), "token", req.auth().signIn(user),
                "expire_time", System.currentTimeMillis() / 1000 + EXPIRES_IN,
                "avatar", Store.str(user, "avatar"), "nick_name", Store.str(user, "nick_name"),
                "gender", Store.num(user, "gender", 0), "birthday", Store.str(user, "birthday"));
    }
}
