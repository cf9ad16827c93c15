package com.dratavia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the app's backend: what the "me" screens call (com.dratavia.park.me). The profile
 * lives on the core's "users" records (name, nick_name, avatar, birthday, address, relation, level,
 * point, grow, inviter), which member/getuserinfo (login) answers; the rest in the collections of
 * stubs/server/data/me.json: addresses, regions (names of the region ids), children,
 * feedback_types, feedback, grow_records, privileges and privilege_receipts, invite_tasks and
 * task_gifts, collect_cards and card_owns. Points history is home's "points_log"; a received coupon
 * privilege goes into the cart part's "user_coupons"; reviews go into
 * product's "comments", for order lines of the orders part's "orders". Bookings are served by the
 * discover part.
 */
public class MeEndpoints implements Endpoints {

    /** Privilege tiers by member level 1..5, as MemberPrivilegeListBean names them. */
    private static final String[] TIERS = {"ordinary", "brass", "silver", "gold", "diamond"};
    private static final int COMMENT_PAGE = 10;
    private static final long THREE_MONTHS = 90L * 24 * 3600;

    @Override
    public void register(Router router) {
        // the member-rights page (MyMemberActivity opens its sections by anchor) and the invitation link
        router.file("h5/member_rights.html", Reply.page("会员权益", "<h1>会员权益</h1>"
                + "<h2 id='jifen'>积分礼遇</h2><h2 id='yingxin'>迎新礼</h2><h2 id='nuanxin'>生日暖心礼</h2>"
                + "<h2 id='xindong'>心动礼</h2>"));
        router.file("h5/invitation_share.html", Reply.page("邀请好友", "<h1>邀请您加入乐园会员</h1>"));
        addresses(router);
        profile(router);
        member(router);
        feedbackAndInvites(router);
        reviews(router);
        cards(router);
    }

    // ---- addresses (StoreApi) ----

    private void addresses(Router router) {
        router.get(Api.STORE, "address/lists", req -> {
            String uid = req.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : myAddresses(req, uid)) {
                out.add(addressOut(req, a));
            }
            return out;
        });
        router.get(Api.STORE, "user/address/getDefaultAddress", req -> {
            List<JsonObject> mine = myAddresses(req, req.uid());
            return mine.isEmpty() ? null : addressOut(req, mine.get(0));
        });
        router.get(Api.STORE, "address/add", req -> {
            String uid = req.uid();
            JsonObject a = Store.obj("uid", Integer.parseInt(uid));
            fillAddress(req, a);
            req.store().insert("addresses", a);
            applyDefault(req, uid, a);
            return Store.str(a, "id");
        });
        router.get(Api.STORE, "address/update", req -> {
            String uid = req.uid();
            JsonObject a = ownAddress(req, uid);
            fillAddress(req, a);
            applyDefault(req, uid, a);
            return 1;
        });
        router.get(Api.STORE, "address/del", req -> {
            JsonObject a = ownAddress(req, req.uid());
            return req.store().delete("addresses", Store.str(a, "id"));
        });
    }

    /** The user's addresses, the default one first. */
    private static List<JsonObject> myAddresses(Request req, String uid) {
        List<JsonObject> mine = req.store().where("addresses", "uid", uid);
        mine.sort(Comparator.comparingLong(a -> -Store.num(a, "status", 0)));
        return mine;
    }

    private static JsonObject ownAddress(Request req, String uid) {
        JsonObject a = req.store().get("addresses", req.param("id"));
        if (a == null || !uid.equals(Store.str(a, "uid"))) {
            throw new Reply.ApiError(400, "地址不存在");
        }
        return a;
    }

    private static void fillAddress(Request req, JsonObject a) {
        String realname = req.param("realname", "").trim();
        String mobile = req.param("mobile", "").trim();
        String detail = req.param("address", "").trim();
        String postcode = req.param("postcode", "");
        if (realname.isEmpty() || "null".equals(realname)) {
            throw new Reply.ApiError(400, "姓名不可以为空");
        }
        if (!mobile.matches("\\d{11}")) {
            throw new Reply.ApiError(400, "手机号码不正确");
        }
        if (detail.isEmpty() || "null".equals(detail)) {
            throw new Reply.ApiError(400, "详细地址不可以为空");
        }
        if (!postcode.isEmpty() && !postcode.matches("\\d{6}")) {
            throw new Reply.ApiError(400, "邮政编码不正确");
        }
        String[] ids = {"province_id", "city_id", "area_id"};
        for (String id : ids) {
            if (req.store().get("regions", req.param(id)) == null) {
                throw new Reply.ApiError(400, "所在区域不能为空");
            }
        }
        a.addProperty("realname", realname);
        a.addProperty("mobile", mobile);
        a.addProperty("tel", "null".equals(req.param("tel")) ? "" : req.param("tel", ""));
        a.addProperty("address", detail);
        a.addProperty("postcode", postcode);
        for (String id : ids) {
            a.addProperty(id, req.intParam(id, 0));
        }
        a.addProperty("status", req.intParam("status", 0) == 1 ? 1 : 0);
    }

    /** A new default address takes the flag from the user's others. */
    private static void applyDefault(Request req, String uid, JsonObject a) {
        if (Store.num(a, "status", 0) == 1) {
            for (JsonObject other : req.store().where("addresses", "uid", uid)) {
                if (other != a) {
                    other.addProperty("status", 0);
                }
            }
        }
    }

    /** The record as AddressDetailBean reads it, with the region names under address_name 1..3. */
    private static JsonObject addressOut(Request req, JsonObject a) {
        JsonObject out = a.deepCopy();
        out.remove("uid");
        JsonObject names = new JsonObject();
        String[] ids = {"province_id", "city_id", "area_id"};
        for (int i = 0; i < ids.length; i++) {
            JsonObject region = req.store().get("regions", Store.str(a, ids[i]));
            names.addProperty(String.valueOf(i + 1), region == null ? "" : Store.str(region, "name"));
        }
        out.add("address_name", names);
        return out;
    }

    // ---- profile: nickname, avatar, member info, children (ParkApi) ----

    private void profile(Router router) {
        router.post(Api.PARK, "set/nickname", req -> {
            JsonObject user = req.requireUser();
            String nick = req.param("nick_name", "").trim();
            if (nick.isEmpty()) {
                throw new Reply.ApiError(400, "昵称不能为空");
            }
            if (nick.codePointCount(0, nick.length()) > 16) {
                throw new Reply.ApiError(400, "昵称不能超过16个字");
            }
            user.addProperty("nick_name", nick);
            return "";
        });
        router.post(Api.PARK, "get/upload/token", req -> {
            req.requireUser();
            return Store.obj("uploadToken", UUID.randomUUID().toString().replace("-", ""));
        });
        router.post(Api.PARK, "set/avatar", req -> {
            JsonObject user = req.requireUser();
            String hash = req.required("hash", "头像上传失败");
            user.addProperty("avatar", hash + "." + req.param("ext", "jpg"));
            return "";
        });
        router.post(Api.PARK, "member/getchilds", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : req.store().where("children", "uid", req.uid())) {
                out.add(Store.obj("childid", Store.str(c, "id"), "name", Store.str(c, "name"),
                        "birthday", Store.str(c, "birthday"), "gender", Store.str(c, "gender")));
            }
            return out;
        });
        router.post(Api.PARK, "member/editchild", req -> {
            String uid = req.uid();
            JsonObject child = ownChild(req, uid, req.required("childid", "孩子不存在"));
            if (req.param("name") == null && req.param("gender") == null) {
                req.store().delete("children", Store.str(child, "id"));
            } else {
                editChild(child, req.param("name"), req.param("gender"));
            }
            return "";
        });
        router.post(Api.PARK, "member/setinfo", req -> {
            JsonObject user = req.requireUser();
            String uid = Store.str(user, "id");
            JsonObject info = new JsonParser().parse(req.required("user", "请完善会员信息")).getAsJsonObject();
            JsonArray adds = req.param("addChilds") == null ? new JsonArray()
                    : new JsonParser().parse(req.param("addChilds")).getAsJsonArray();
            JsonArray edits = req.param("editChilds") == null ? new JsonArray()
                    : new JsonParser().parse(req.param("editChilds")).getAsJsonArray();
            if (req.store().where("children", "uid", uid).size() + adds.size() > 3) {
                throw new Reply.ApiError(400, "最多添加3个孩子");
            }
            for (JsonElement e : adds) {
                JsonObject c = e.getAsJsonObject();
                if (isBlank(Store.str(c, "name")) || isBlank(Store.str(c, "birthday"))) {
                    throw new Reply.ApiError(400, "请完善孩子信息");
                }
            }
            List<JsonObject> edited = new ArrayList<>();
            for (JsonElement e : edits) {
                edited.add(ownChild(req, uid, Store.str(e.getAsJsonObject(), "childid")));
            }
            for (String field : new String[] {"name", "address", "relation"}) {
                String v = Store.str(info, field);
                if (!isBlank(v)) {
                    user.addProperty(field, v);
                }
            }
            // a birthday once set stays (the screen says it cannot be changed)
            if (isBlank(Store.str(user, "birthday")) && !isBlank(Store.str(info, "birthday"))) {
                user.addProperty("birthday", Store.str(info, "birthday"));
            }
            for (int i = 0; i < edited.size(); i++) {
                JsonObject e = edits.get(i).getAsJsonObject();
                editChild(edited.get(i), Store.str(e, "name"), Store.str(e, "gender"));
            }
            for (JsonElement e : adds) {
                JsonObject c = e.getAsJsonObject();
                req.store().insert("children", Store.obj("uid", Integer.parseInt(uid), "name", Store.str(c, "name"),
                        "birthday", Store.str(c, "birthday"), "gender", Store.str(c, "gender")));
            }
            return "";
        });
    }

    private static JsonObject ownChild(Request req, String uid, String childId) {
        JsonObject child = req.store().get("children", childId);
        if (child == null || !uid.equals(Store.str(child, "uid"))) {
            throw new Reply.ApiError(400, "孩子不存在");
        }
        return child;
    }

    private static void editChild(JsonObject child, String name, String gender) {
        if (!isBlank(name)) {
            child.addProperty("name", name);
        }
        if (!isBlank(gender)) {
            child.addProperty("gender", gender);
        }
    }

    // ---- points, growth, privileges (ParkApi) ----

    private void member(Router router) {
        router.post(Api.PARK, "member/points", req -> {
            JsonObject user = req.requireUser();
            long now = System.currentTimeMillis() / 1000;
            long overdue = 0;
            for (JsonObject p : req.store().where("points_log", "uid", Store.str(user, "id"))) {
                long expire = Store.num(p, "expire_time", 0);
                if (Store.num(p, "point", 0) > 0 && expire >= now && expire <= now + THREE_MONTHS) {
                    overdue += Store.num(p, "point", 0);
                }
            }
            long point = Store.num(user, "point", 0);
            return Store.obj("uid", Store.str(user, "id"), "point", point, "overdue_point", Math.min(overdue, point),
                    "freeze_point", Store.num(user, "freeze_point", 0), "error_code", 0);
        });
        router.post(Api.PARK, "member/pointsdetail", req -> records(req, "points_log", "point"));
        router.post(Api.PARK, "member/grow", req -> {
            JsonObject user = req.requireUser();
            return Store.obj("grade", Store.num(user, "level", 0), "grow", Store.num(user, "grow", 0));
        });
        router.post(Api.PARK, "member/growdetail", req -> records(req, "grow_records", "grow"));
        router.post(Api.PARK, "v1.3.0/member/privilege/list", req -> {
            JsonObject user = req.user();
            int level = req.intParam("level", 0);
            JsonObject out = new JsonObject();
            for (int tier = 1; tier <= TIERS.length; tier++) {
                JsonArray list = new JsonArray();
                if (level == 0 || level == tier) {
                    for (JsonObject p : req.store().where("privileges", "tier", tier)) {
                        JsonObject item = p.deepCopy();
                        item.remove("id");
                        item.remove("tier");
                        item.addProperty("privilege_id", Store.num(p, "id", 0));
                        item.addProperty("status", privilegeStatus(req, user, p));
                        list.add(item);
                    }
                }
                out.add(TIERS[tier - 1], list);
            }
            return out;
        });
        router.post(Api.PARK, "v1.3.0/member/privilege/receive", req -> {
            JsonObject user = req.requireUser();
            JsonObject p = req.store().get("privileges", req.param("privilege_id"));
            if (p == null) {
                throw new Reply.ApiError(400, "特权不存在");
            }
            String type = Store.str(p, "type");
            if (!"gifts".equals(type) && !"coupon".equals(type)) {
                throw new Reply.ApiError(400, "该特权无需领取");
            }
            String status = privilegeStatus(req, user, p);
            if (!"usable".equals(status)) {
                throw new Reply.ApiError(400, "complete".equals(status) ? "已领取过" : "当前等级不可领取");
            }
            req.store().insert("privilege_receipts", Store.obj("uid", Store.num(user, "id", 0),
                    "privilege_id", Store.num(p, "id", 0), "create_time", System.currentTimeMillis() / 1000));
            if (p.has("coupon_id")) {
                // the coupon goes into the card bag (the cart part's user_coupons)
                req.store().insert("user_coupons", Store.obj("uid", Store.num(user, "id", 0),
                        "coupon_id", Store.num(p, "coupon_id", 0), "status", 1));
            }
            return "";
        });
    }

    /** A page of the user's records, newest first, from startIndex (1-based) for count items. */
    private static List<JsonObject> records(Request req, String coll, String amountField) {
        List<JsonObject> mine = req.store().where(coll, "uid", req.uid());
        mine.sort(Comparator.comparingLong(r -> -Store.num(r, "create_time", 0)));
        int from = Math.max(1, req.intParam("startIndex", 1)) - 1;
        int count = Math.max(0, req.intParam("count", 30));
        List<JsonObject> out = new ArrayList<>();
        for (int i = from; i < mine.size() && i < from + count; i++) {
            JsonObject r = mine.get(i);
            out.add(Store.obj("time", Store.str(r, "create_time"), "channel", Store.str(r, "title"),
                    "tagdec", Store.str(r, "tagdec") == null ? "" : Store.str(r, "tagdec"),
                    amountField, Store.num(r, amountField, 0)));
        }
        return out;
    }

    /**
     * usable / complete / disable, as the privilege dialog reads it: gifts and coupons of a tier up
     * to the user's level can be received once; the birthday ones are complete when the birthday is
     * on file; points are always usable.
     */
    private static String privilegeStatus(Request req, JsonObject user, JsonObject p) {
        String type = Store.str(p, "type");
        if ("integral".equals(type)) {
            return "usable";
        }
        if (user == null) {
            return "disable";
        }
        String uid = Store.str(user, "id");
        if ("user_birthday".equals(type)) {
            return isBlank(Store.str(user, "birthday")) ? "disable" : "complete";
        }
        if ("child_birthday".equals(type)) {
            return req.store().where("children", "uid", uid).isEmpty() ? "disable" : "complete";
        }
        if (!req.store().where("privilege_receipts", r -> uid.equals(Store.str(r, "uid"))
                && Store.str(p, "id").equals(Store.str(r, "privilege_id"))).isEmpty()) {
            return "complete";
        }
        return Store.num(user, "level", 0) >= Store.num(p, "tier", 1) ? "usable" : "disable";
    }

    // ---- feedback, invitations (ParkApi) ----

    private void feedbackAndInvites(Router router) {
        router.get(Api.PARK, "v1.3.4/feedback/type", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : req.store().all("feedback_types")) {
                out.add(Store.obj("tid", Store.num(t, "id", 0), "name", Store.str(t, "name")));
            }
            return out;
        });
        router.post(Api.PARK, "v1.3.4/feedback/submit", req -> {
            JsonObject user = req.user();
            if (req.store().get("feedback_types", req.param("tid")) == null) {
                throw new Reply.ApiError(400, "请选择反馈类型");
            }
            String content = req.param("content", "").trim();
            if (content.isEmpty()) {
                throw new Reply.ApiError(400, "请输入反馈内容");
            }
            req.store().insert("feedback", Store.obj("uid", user == null ? 0 : Store.num(user, "id", 0),
                    "tid", req.intParam("tid", 0), "content", content, "phone", req.param("phone", ""),
                    "create_time", System.currentTimeMillis() / 1000));
            return "";
        });
        router.post(Api.PARK, "v1.2.2/user/invitation/statistics",
                req -> Store.obj("register", invited(req, req.uid())));
        router.post(Api.PARK, "v1.2.2/user/task", req -> {
            String uid = req.uid();
            int invited = invited(req, uid);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : req.store().all("invite_tasks")) {
                int total = (int) Store.num(t, "total_condition", 1);
                JsonObject item = t.deepCopy();
                item.remove("id");
                item.addProperty("task_id", Store.str(t, "id"));
                item.addProperty("current_condition", Math.min(invited, total));
                item.addProperty("task_status", claimed(req, uid, t) ? 2 : invited >= total ? 1 : 0);
                out.add(item);
            }
            return out;
        });
        router.post(Api.PARK, "v1.2.2/receive/gifts", req -> {
            String uid = req.uid();
            JsonObject task = req.store().get("invite_tasks", req.param("task_id"));
            if (task == null) {
                throw new Reply.ApiError(400, "任务不存在");
            }
            if (claimed(req, uid, task)) {
                throw new Reply.ApiError(400, "已领取过该奖励");
            }
            if (invited(req, uid) < Store.num(task, "total_condition", 1)) {
                throw new Reply.ApiError(400, "未达到领取条件");
            }
            req.store().insert("task_gifts", Store.obj("uid", Integer.parseInt(uid), "task_id", Store.num(task, "id", 0),
                    "create_time", System.currentTimeMillis() / 1000));
            List<String> gifts = new ArrayList<>();
            gifts.add(Store.str(task, "gifts_title"));
            return gifts;
        });
    }

    /** How many users the user invited (users whose "inviter" is the uid). */
    private static int invited(Request req, String uid) {
        return req.store().where("users", "inviter", uid).size();
    }

    private static boolean claimed(Request req, String uid, JsonObject task) {
        return !req.store().where("task_gifts", r -> uid.equals(Store.str(r, "uid"))
                && Store.str(task, "id").equals(Store.str(r, "task_id"))).isEmpty();
    }

    // ---- reviews (StoreApi): product's "comments", for lines of the orders part's "orders" ----

    private void reviews(Router router) {
        router.post(Api.STORE, "product/comment/commentUploadImg", req -> {
            String name;
            byte[] bytes;
            if (!req.files.isEmpty()) {
                name = req.files.get(0).filename;
                bytes = req.files.get(0).bytes;
            } else if (req.body != null) {
                name = "upload.jpg";
                bytes = req.body;
            } else {
                throw new Reply.ApiError(400, "请选择图片");
            }
            String url = req.saveFile(name, bytes);
            return Store.obj("file_name", url.substring(url.lastIndexOf('/') + 1), "file_path", url);
        });
        router.get(Api.STORE, "product/comment/userCommentList", req -> {
            String uid = req.uid();
            List<JsonObject> mine = req.store().where("comments", "uid", uid);
            mine.sort(Comparator.comparingLong(c -> -Store.num(c, "created_at", 0)));
            int page = Math.max(1, req.intParam("page", 1));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : Store.page(mine, page, COMMENT_PAGE)) {
                out.add(commentOut(req, c));
            }
            int totalPage = Math.max(1, (mine.size() + COMMENT_PAGE - 1) / COMMENT_PAGE);
            return Store.obj("comment_list", out, "current_page", page, "total_page", totalPage);
        });
        router.get(Api.STORE, "product/comment/getCommentInfo", req -> {
            JsonObject c = ownComment(req, req.uid());
            JsonObject out = commentOut(req, c);
            out.addProperty("comment_img", Store.str(c, "comment_img") == null ? "" : Store.str(c, "comment_img"));
            out.addProperty("refuse_reason", Store.str(c, "refuse_reason") == null ? "" : Store.str(c, "refuse_reason"));
            return out;
        });
        router.get(Api.STORE, "product/comment/orderProductList", req -> {
            JsonObject order = commentableOrder(req, req.uid());
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : lines(order)) {
                JsonObject line = e.getAsJsonObject();
                out.add(Store.obj("id", Store.num(line, "id", 0), "product_id", Store.num(line, "product_id", 0),
                        "sku_id", Store.num(line, "sku_id", 0), "spec", Store.str(line, "sku"),
                        "product_title", Store.str(line, "product_name"), "price", Store.str(line, "price"),
                        "full_icon", Store.str(line, "icon"), "content", "", "comment_type", 1));
            }
            return out;
        });
        router.post(Api.STORE, "product/comment/createComment", req -> {
            JsonObject user = req.requireUser();
            String uid = Store.str(user, "id");
            JsonObject order = commentableOrder(req, uid);
            JsonArray items = contentList(req);
            List<JsonObject> made = new ArrayList<>();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject line = null;
                for (JsonElement l : lines(order)) {
                    if (Store.num(l.getAsJsonObject(), "sku_id", -1) == Store.num(item, "sku_id", -2)) {
                        line = l.getAsJsonObject();
                    }
                }
                if (line == null) {
                    throw new Reply.ApiError(400, "商品不在该订单中");
                }
                JsonObject c = Store.obj("uid", Integer.parseInt(uid), "order_id", Store.num(order, "id", 0),
                        "product_id", Store.num(line, "product_id", 0), "sku_id", Store.num(line, "sku_id", 0),
                        "product_title", Store.str(line, "product_name"), "icon", Store.str(line, "icon"),
                        "spec", Store.str(line, "sku"), "status", 0, "reply", new JsonArray(),
                        "created_at", System.currentTimeMillis() / 1000);
                writeComment(c, item);
                made.add(c);
            }
            for (JsonObject c : made) {
                req.store().insert("comments", c);
            }
            order.addProperty("is_comment", 1);
            return "";
        });
        router.get(Api.STORE, "product/comment/updateComment", req -> {
            JsonObject c = ownComment(req, req.uid());
            if (Store.num(c, "status", 1) != -1) {
                throw new Reply.ApiError(400, "只能修改未通过审核的评价");
            }
            JsonArray items = contentList(req);
            writeComment(c, items.get(0).getAsJsonObject());
            c.addProperty("status", 0);
            c.addProperty("refuse_reason", "");
            c.addProperty("created_at", System.currentTimeMillis() / 1000);
            return "评价修改成功";
        });
    }

    private static JsonArray contentList(Request req) {
        JsonArray items = new JsonParser().parse(req.required("comment_content", "请填写评价内容")).getAsJsonArray();
        if (items.size() == 0) {
            throw new Reply.ApiError(400, "请填写评价内容");
        }
        for (JsonElement e : items) {
            if (isBlank(Store.str(e.getAsJsonObject(), "content"))) {
                throw new Reply.ApiError(400, "请填写评价内容");
            }
        }
        return items;
    }

    /** Content, rating and pictures (comma list of uploaded file names) from one item of the request. */
    private static void writeComment(JsonObject c, JsonObject item) {
        int type = (int) Store.num(item, "comment_type", 1);
        c.addProperty("content", Store.str(item, "content"));
        c.addProperty("comment_type", type >= 1 && type <= 3 ? type : 1);
        String names = Store.str(item, "comment_img") == null ? "" : Store.str(item, "comment_img");
        c.addProperty("comment_img", names);
        JsonArray images = new JsonArray();
        for (String name : names.split(",")) {
            if (!name.isEmpty()) {
                images.add(fileUrl(name));
            }
        }
        c.add("images", images);
    }

    private static JsonObject ownComment(Request req, String uid) {
        JsonObject c = req.store().get("comments", req.param("comment_id"));
        if (c == null || !uid.equals(Store.str(c, "uid"))) {
            throw new Reply.ApiError(400, "评价不存在");
        }
        return c;
    }

    /** The user's order that waits for a review (signed or finished, not yet reviewed). */
    private static JsonObject commentableOrder(Request req, String uid) {
        JsonObject order = req.store().get("orders", req.param("order_id"));
        if (order == null || !uid.equals(Store.str(order, "uid"))) {
            throw new Reply.ApiError(400, "订单不存在");
        }
        if (Store.num(order, "is_comment", 0) == 1) {
            throw new Reply.ApiError(400, "该订单已评价");
        }
        long status = Store.num(order, "order_status_id", 0);
        if (status != 5 && status != 6 && status != 12) {
            throw new Reply.ApiError(400, "该订单暂不能评价");
        }
        return order;
    }

    private static JsonArray lines(JsonObject order) {
        return order.has("product") ? order.getAsJsonArray("product") : new JsonArray();
    }

    /** A "comments" record as CommentDetailListBean reads it. */
    private static JsonObject commentOut(Request req, JsonObject c) {
        JsonObject user = req.store().get("users", Store.str(c, "uid"));
        JsonObject product = req.store().get("products", Store.str(c, "product_id"));
        JsonObject out = new JsonObject();
        out.addProperty("comment_id", Store.num(c, "id", 0));
        out.addProperty("product_id", Store.num(c, "product_id", 0));
        out.addProperty("icon", orElse(Store.str(c, "icon"), product == null ? "" : Store.str(product, "icon")));
        out.addProperty("product_title", orElse(Store.str(c, "product_title"),
                product == null ? "" : Store.str(product, "title")));
        out.addProperty("spec", orElse(Store.str(c, "spec"), ""));
        out.addProperty("comment_type", Store.num(c, "comment_type", 1));
        out.addProperty("status", Store.num(c, "status", 1));
        String avatar = user == null ? null : Store.str(user, "avatar");
        out.addProperty("avatar", isBlank(avatar) ? fileUrl("avatar-default.png") : fileUrl(avatar));
        out.addProperty("username", user == null ? orElse(Store.str(c, "username"), "") : Store.str(user, "nick_name"));
        out.addProperty("created_at", String.valueOf(Store.num(c, "created_at", 0)));
        out.addProperty("content", orElse(Store.str(c, "content"), ""));
        out.add("comment_image", c.has("images") ? c.get("images").deepCopy() : new JsonArray());
        JsonArray replies = new JsonArray();
        if (c.has("reply")) {
            for (JsonElement e : c.getAsJsonArray("reply")) {
                JsonObject r = e.getAsJsonObject();
                replies.add(Store.obj("reply_username", Store.str(r, "reply_username"),
                        "reply_avatar", orElse(Store.str(r, "reply_avatar"), fileUrl("avatar-park.png")),
                        "reply_content", Store.str(r, "reply_content"),
                        "reply_date", String.valueOf(Store.num(r, "reply_date", 0))));
            }
        }
        out.add("reply_comment", replies);
        out.addProperty("state", 0);
        return out;
    }

    // ---- card collection (FavoriteApi, WXModel) ----

    private void cards(Router router) {
        router.post(Api.FAVORITE, "card/collect", req -> {
            String uid = req.uid();
            boolean own = req.intParam("own_checked", 0) == 1;
            boolean notOwn = req.intParam("no_own_checked", 0) == 1;
            List<JsonObject> catalog = req.store().all("collect_cards");
            catalog.sort(Comparator.comparingLong(c -> Store.num(c, "sort", 0)));
            List<JsonObject> out = new ArrayList<>();
            int owned = 0;
            for (JsonObject card : catalog) {
                JsonObject mine = cardOwn(req, uid, Store.str(card, "id"));
                boolean isOwn = mine != null && Store.num(mine, "own_num", 0) > 0;
                owned += isOwn ? 1 : 0;
                if (isOwn ? own : notOwn) {
                    JsonObject item = card.deepCopy();
                    item.remove("id");
                    item.addProperty("product_id", Store.num(card, "id", 0));
                    item.addProperty("is_own", isOwn ? 1 : 0);
                    item.addProperty("own_num", mine == null ? 0 : Store.num(mine, "own_num", 0));
                    item.addProperty("is_new", mine == null ? 0 : Store.num(mine, "is_new", 0));
                    item.add("hb", mine != null && isOwn && mine.has("hb") ? mine.get("hb").deepCopy() : new JsonArray());
                    out.add(item);
                }
            }
            return Reply.with(out, "total_card", catalog.size(), "total_own", owned);
        });
        router.post(Api.FAVORITE, "hb/query", req -> {
            String uid = req.uid();
            String qrcode = req.required("qrcode_id", "红包不存在");
            for (JsonObject mine : req.store().where("card_owns", "uid", uid)) {
                if (mine.has("hb")) {
                    for (JsonElement e : mine.getAsJsonArray("hb")) {
                        if (qrcode.equals(Store.str(e.getAsJsonObject(), "qrcode_id"))) {
                            return Store.obj("state", Store.num(e.getAsJsonObject(), "state", 0));
                        }
                    }
                }
            }
            throw new Reply.ApiError(400, "红包不存在");
        });
    }

    private static JsonObject cardOwn(Request req, String uid, String productId) {
        for (JsonObject own : req.store().where("card_owns", "uid", uid)) {
            if (productId.equals(Store.str(own, "product_id"))) {
                return own;
            }
        }
        return null;
    }

    // ---- helpers ----

    /** A served file's URL: a bare name is a file of this server. */
    private static String fileUrl(String name) {
        return name.startsWith("http") ? name : StandInServer.url() + "/file/" + name;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String orElse(String s, String other) {
        return isBlank(s) ? other : s;
    }
}
