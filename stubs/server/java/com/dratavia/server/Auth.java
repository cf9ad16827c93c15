package com.dratavia.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend: sign-in state. Users are the store's "users" records
 * (id = uid, mobile, passwd, ...); a signed-in user has a token, which the app sends as the
 * "token" parameter. No SMS can be sent: the codes the server issues are kept and logged.
 */
public final class Auth {

    /** The request parameter that carries the token (ParamsBuilder, and the JSON bodies). */
    public static final String TOKEN_PARAM = "token";
    public static final String USERS = "users";

    private final Store store;
    private final Map<String, String> uidByToken = new HashMap<>();
    private final Map<String, String> smsByMobile = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Auth(Store store) {
        this.store = store;
    }

    public JsonObject userByMobile(String mobile) {
        return mobile == null ? null : store.first(USERS, "mobile", mobile);
    }

    public boolean passwordMatches(JsonObject user, String passwd) {
        return user != null && passwd != null && passwd.equals(Store.str(user, "passwd"));
    }

    /** Adds a user with the next uid. */
    public JsonObject register(String mobile, String passwd) {
        JsonObject user = Store.obj("mobile", mobile, "passwd", passwd, "nick_name", mobile);
        return store.insert(USERS, user);
    }

    /** A new token for the user; earlier tokens of the user stay valid until signed out. */
    public String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        uidByToken.put(token, Store.str(user, "id"));
        return token;
    }

    public void signOut(String token) {
        if (token != null) {
            uidByToken.remove(token);
        }
    }

    /** The user the request's token names, or null. */
    public JsonObject userOf(Request req) {
        String token = req.param(TOKEN_PARAM);
        String uid = token == null ? null : uidByToken.get(token);
        return uid == null ? null : store.get(USERS, uid);
    }

    /** Issues a four-digit code (the app's code fields take four) for the mobile, replacing an earlier one, and logs it. */
    public String sendSms(String mobile, String action) {
        String code = String.format("%04d", random.nextInt(10000));
        smsByMobile.put(mobile, code);
        System.out.println("[stand-in server] SMS code for " + mobile + " (" + action + "): " + code);
        return code;
    }

    /** True when code is the last one issued for the mobile. */
    public boolean checkSms(String mobile, String code) {
        return code != null && mobile != null && code.equals(smsByMobile.get(mobile));
    }

    /** The last code issued for the mobile (what the phone would have received), or null. */
    public String lastSms(String mobile) {
        return smsByMobile.get(mobile);
    }
}
