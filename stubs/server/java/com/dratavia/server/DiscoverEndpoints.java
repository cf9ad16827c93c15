/*
 * Registers the Discover routes on a Router and answers them from the Store it takes from that
 * router in register, so register must run before any handler. Most handlers select records with
 * Store.where or Store.all, copy chosen fields with pick and page the rows, mostly ten to a page.
 * Activity and course views also work out sessions' free places from sign-ups and look up the
 * caller's reminders. Sign-up, reminder and booking handlers insert records or set a status field
 * on a fetched record, and the free-place and open-slot checks count those same records.
 */
package com.dratavia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the Discover part. Growth content (headlines, strategy guides,
 * evaluations, self-study, recommenders), articles, activities and courses with their sign-ups and
 * reminders, and stores with their visit bookings. Times in the records are epoch seconds; a
 * session's free places are its "number" less the places of its live sign-ups.
 */
public class DiscoverEndpoints implements Endpoints {

    private static final int PAGE = 10;
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final DateTimeFormatter DAY_PARAM = DateTimeFormatter.ofPattern("yyyyMMdd");

    private Store store;

    @Override
    public void register(Router router) {
        store = router.store();
        router.file("h5/article.html", Reply.page("文章", "<p>文章正文</p>"));
        router.file("h5/app/v1.3.3/activity_detail.html", Reply.page("活动详情", "<p>活动介绍、流程与注意事项</p>"));
        router.file("h5/v_recommend_detail.html", Reply.page("达人推荐", "<p>达人的推荐与心得</p>"));
        growth(router);
        articles(router);
        activities(router);
        stores(router);
    }

    // ---------------------------------------------------------------- growth content

    private void growth(Router router) {
        router.get(Api.PARK, "v1.3.3/growing/lists", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : store.where("articles", "headline", true)) {
                items.add(headline(a));
            }
            DateTimeFormatter dot = DateTimeFormatter.ofPattern("yyyy.MM.dd");
            for (JsonObject act : store.where("activities", "headline", true)) {
                JsonObject item = pick(act, "title", "cover_pic", "address", "promotion_title", "tags");
                item.addProperty("headline_type", 2);
                item.add("activity_id", act.get("id"));
                item.addProperty("time_type", timeType(act));
                item.addProperty("start_time", date(Store.num(act, "start_timestamp", 0)).format(dot));
                item.addProperty("end_time", date(Store.num(act, "end_timestamp", 0)).format(dot));
                items.add(item);
            }
            return Store.obj("data", Store.page(items, req.intParam("page", 1), PAGE));
        });
        router.post(Api.PARK, "v1.3.6/growing/index", req -> {
            Map<String, String> category = new LinkedHashMap<>();
            for (JsonObject c : store.all("article_categories")) {
                category.put(Store.str(c, "id"), Store.str(c, "name"));
            }
            List<JsonObject> headlines = new ArrayList<>();
            for (JsonObject a : store.where("articles", "headline", true)) {
                headlines.add(headline(a));
            }
            for (JsonObject act : store.where("activities", "headline", true)) {
                JsonObject item = pick(act, "title", "cover_pic", "start_timestamp", "end_timestamp", "address",
                        "promotion_title", "tags");
                item.addProperty("headline_type", 2);
                item.add("activity_id", act.get("id"));
                item.addProperty("time_type", timeType(act));
                headlines.add(item);
            }
            return Store.obj("category", category, "headlines", headlines);
        });
        router.post(Api.PARK, "plate/growing", req -> {
            List<JsonObject> plates = new ArrayList<>();
            for (JsonObject p : store.all("growth_plates")) {
                plates.add(pick(p, "name", "product"));
            }
            return plates;
        });
        router.post(Api.PARK, "product/raiders/index", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.all("raiders_categories")) {
                JsonObject item = pick(c, "image", "name");
                item.add("raiders_category_id", c.get("id"));
                out.add(item);
            }
            return out;
        });
        router.post(Api.PARK, "product/raiders/list", req -> {
            JsonObject category = store.get("raiders_categories", req.param("category_id"));
            if (category == null) {
                throw new Reply.ApiError(404, "攻略不存在");
            }
            List<JsonObject> blocks = new ArrayList<>();
            for (JsonObject b : store.where("raiders_blocks", "raiders_category_id", Store.str(category, "id"))) {
                blocks.add(pick(b, "name", "icon", "link_type", "url"));
            }
            return Store.obj("banner", Store.str(category, "banner"), "block", blocks);
        });
        router.get(Api.PARK, "product/raiders/article", req -> articlePage(
                store.where("articles", "raiders_category_id", req.param("category_id", "")), req, PAGE));
        router.get(Api.PARK, "raiders/block/article/list", req -> articlePage(
                store.where("articles", "block_id", req.param("block_id", "")), req, PAGE));
        router.post(Api.PARK, "learning/index", req -> {
            List<JsonObject> forced = new ArrayList<>();
            for (JsonObject a : store.where("articles", "learning", "forced")) {
                JsonObject item = pick(a, "title", "img_url");
                item.add("article_id", a.get("id"));
                forced.add(item);
            }
            List<JsonObject> featured = new ArrayList<>();
            for (JsonObject a : store.where("articles", "learning", "featured")) {
                JsonObject item = pick(a, "title", "introduction");
                item.add("article_id", a.get("id"));
                featured.add(item);
            }
            return Store.obj("forced", forced, "article", featured);
        });
        router.post(Api.PARK, "evaluation/index", req -> {
            List<JsonObject> banner = new ArrayList<>();
            for (JsonObject a : store.where("articles", "evaluation_banner", true)) {
                banner.add(Store.obj("article_id", a.get("id"), "img_url", Store.str(a, "image")));
            }
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject g : store.all("evaluation_groups")) {
                groups.add(Store.obj("pid", g.get("id"), "name", Store.str(g, "name"), "article",
                        articlePage(store.where("articles", "evaluation_pid", Store.str(g, "id")), req, PAGE)));
            }
            return Store.obj("banner", banner, "article", groups);
        });
        router.post(Api.PARK, "product/evaluation/recommend", req -> {
            String pid = req.param("pid", req.param("code", ""));
            return articlePage(store.where("articles", "product_id", pid), null, 0);
        });
        router.get(Api.PARK, "bigv/index/lists", req -> {
            int page = req.intParam("page", 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : Store.page(store.all("bigvs"), page, PAGE)) {
                out.add(pick(v, "id", "name", "position", "head_image", "content", "tags"));
            }
            return Store.obj("current_page", page, "data", out);
        });
        router.get(Api.PARK, "v1.3.6/bigv/view", req -> {
            JsonObject v = store.get("bigvs", req.param("id"));
            if (v == null) {
                throw new Reply.ApiError(404, "推荐人不存在");
            }
            return pick(v, "id", "name", "position", "head_image", "content", "introduce", "share_title",
                    "share_image", "product");
        });
        router.post(Api.PARK, "v1.3.6/bigv/article", req -> Store.obj("data",
                articlePage(store.where("articles", "bigv_id", req.param("big_v_id", "")), req, PAGE)));
    }

    private static JsonObject headline(JsonObject a) {
        JsonObject item = pick(a, "title", "introduction", "tag", "headlines_img");
        item.addProperty("headline_type", 1);
        item.add("article_id", a.get("id"));
        return item;
    }

    // ---------------------------------------------------------------- articles

    private void articles(Router router) {
        router.post(Api.PARK, "article/list", req -> {
            String cid = req.param("cid", "0");
            List<JsonObject> list = "0".equals(cid) ? store.all("articles") : store.where("articles", "cid", cid);
            return articlePage(list, req, req.intParam("limit", PAGE));
        });
        router.get(Api.PARK, "tag/article", req -> articlePage(
                store.where("articles", "tag", req.param("tag_name", "")), req, req.intParam("limit", PAGE)));
        router.post(Api.PARK, "article/detail", req -> {
            JsonObject a = store.get("articles", req.param("aid"));
            if (a == null) {
                throw new Reply.ApiError(404, "文章不存在");
            }
            JsonObject out = pick(a, "title", "introduction", "image", "article_url");
            out.add("article_id", a.get("id"));
            return out;
        });
    }

    /** The page of the request (all when req is null) as article list rows. */
    private static List<JsonObject> articlePage(List<JsonObject> articles, Request req, int size) {
        List<JsonObject> shown = req == null ? articles : Store.page(articles, req.intParam("page", 1), size);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : shown) {
            JsonObject row = pick(a, "title", "introduction", "image");
            row.add("article_id", a.get("id"));
            out.add(row);
        }
        return out;
    }

    // ---------------------------------------------------------------- activities, courses, sign-ups

    private void activities(Router router) {
        router.post(Api.PARK, "v1.3.3/activity/index", req -> {
            int page = req.intParam("page", 1);
            List<JsonObject> all = store.all("activities");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject act : Store.page(all, page, PAGE)) {
                JsonObject row = pick(act, "id", "title", "cover_pic", "start_timestamp", "end_timestamp", "address",
                        "promotion_title", "tags");
                row.addProperty("time_type", timeType(act));
                rows.add(row);
            }
            return Store.obj("current_page", page, "last_page", lastPage(all.size()), "data", rows);
        });
        router.post(Api.PARK, "v1.3.3/activity/view", req -> {
            JsonObject act = activity(req.param("id"));
            String uid = uidOrNull(req);
            JsonObject base = pick(act, "id", "type", "title", "cover_pic", "tags", "start_timestamp", "end_timestamp",
                    "time", "address", "number", "show_button", "promotion_title", "registration_start",
                    "registration_end", "explanation", "h5_url", "share_title", "share_description", "share_pic");
            List<JsonObject> courses = new ArrayList<>();
            if (Store.num(act, "type", 1) == 2) {
                for (JsonObject s : store.where("activity_sessions", "activity_id", Store.str(act, "id"))) {
                    courses.add(course(s, uid));
                }
            }
            List<JsonObject> articles = new ArrayList<>();
            for (JsonObject a : store.where("articles", "activity_id", Store.str(act, "id"))) {
                articles.add(pick(a, "id", "title", "image", "introduction"));
            }
            return Store.obj("activity", base, "teacher", act.get("teacher"), "course", courses,
                    "article", articles, "apply_remind", reminded(uid, Store.str(act, "id"), "1"));
        });
        router.post(Api.PARK, "v1.3.3/activity/activity", req -> {
            JsonObject act = activity(req.param("activity_id"));
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject address : near(store.where("activity_addresses", "activity_id", Store.str(act, "id")), req)) {
                List<JsonObject> slots = new ArrayList<>();
                for (JsonObject s : store.where("activity_sessions", "address_id", Store.str(address, "id"))) {
                    slots.add(Store.obj("id", s.get("id"), "start_time", s.get("start_timestamp"),
                            "end_time", s.get("end_timestamp"), "surplus_number", surplus(s)));
                }
                groups.add(Store.obj("id", address.get("id"), "address", Store.str(address, "address"), "activities", slots));
            }
            return groups;
        });
        router.post(Api.PARK, "v1.3.3/activity/course", req -> {
            JsonObject act = activity(req.param("activity_id"));
            String uid = uidOrNull(req);
            List<JsonObject> addresses = near(store.where("activity_addresses", "activity_id", Store.str(act, "id")), req);
            JsonObject current = store.get("activity_addresses", req.param("address_id", ""));
            if (current == null || !Store.str(act, "id").equals(Store.str(current, "activity_id"))) {
                current = addresses.isEmpty() ? null : addresses.get(0);
            }
            List<JsonObject> months = new ArrayList<>();
            if (current != null) {
                List<JsonObject> sessions = store.where("activity_sessions", "address_id", Store.str(current, "id"));
                sessions.sort(Comparator.comparingLong(s -> Store.num(s, "start_timestamp", 0)));
                Map<String, Map<String, JsonObject>> byMonth = new LinkedHashMap<>();
                for (JsonObject s : sessions) {
                    LocalDate day = date(Store.num(s, "start_timestamp", 0)).toLocalDate();
                    String dayText = day.getMonthValue() + "月" + day.getDayOfMonth() + "日";
                    JsonObject dayGroup = byMonth.computeIfAbsent(day.getYear() + "年" + day.getMonthValue() + "月",
                            k -> new LinkedHashMap<>()).computeIfAbsent(dayText, k -> Store.obj("day", k,
                            "week", WEEK[day.getDayOfWeek().getValue() - 1], "course", new JsonArray()));
                    dayGroup.getAsJsonArray("course").add(course(s, uid));
                }
                for (Map.Entry<String, Map<String, JsonObject>> m : byMonth.entrySet()) {
                    months.add(Store.obj("month", m.getKey(), "data", new ArrayList<>(m.getValue().values())));
                }
            }
            return Store.obj("current_address", current == null ? null : address(current),
                    "addresses", addressList(addresses), "courses", months);
        });
        router.post(Api.PARK, "v1.3.3/activity/apply", req -> {
            String uid = req.uid();
            JsonObject session = store.get("activity_sessions", req.param("id"));
            if (session == null) {
                throw new Reply.ApiError(404, "报名场次不存在");
            }
            JsonObject act = activity(Store.str(session, "activity_id"));
            long now = System.currentTimeMillis() / 1000;
            if (now < Store.num(act, "registration_start", 0) || now > Store.num(act, "registration_end", Long.MAX_VALUE)) {
                throw new Reply.ApiError(400, "不在报名时间内");
            }
            String mobile = req.param("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                throw new Reply.ApiError(400, "请填写正确的手机号码");
            }
            int number = req.intParam("number", 0);
            if (number < 1) {
                throw new Reply.ApiError(400, "请选择报名人数");
            }
            for (JsonObject s : store.where("signups", "session_id", Store.str(session, "id"))) {
                if (uid.equals(Store.str(s, "uid")) && Store.num(s, "status", 0) == 1) {
                    throw new Reply.ApiError(400, "您已报名该场次");
                }
            }
            if (number > surplus(session)) {
                throw new Reply.ApiError(400, "名额不足");
            }
            store.insert("signups", Store.obj("uid", uid, "session_id", session.get("id"), "mobile", mobile,
                    "number", number, "status", 1));
            return Store.obj("surplus_number", surplus(session));
        });
        router.post(Api.PARK, "v1.3.3/activity/cancelApply", req -> {
            String uid = req.uid();
            JsonObject signup = store.get("signups", req.param("id"));
            if (signup == null || !uid.equals(Store.str(signup, "uid")) || Store.num(signup, "status", 0) != 1) {
                throw new Reply.ApiError(400, "该报名不可取消");
            }
            signup.addProperty("status", 2);
            return "取消成功";
        });
        router.post(Api.PARK, "v1.3.3/activity/applyRemind", req -> {
            String uid = req.uid();
            String acId = req.required("ac_id", "缺少提醒对象");
            String type = req.param("type", "1");
            if (!reminded(uid, acId, type)) {
                store.insert("activity_reminds", Store.obj("uid", uid, "ac_id", acId, "type", type));
            }
            return "已开启提醒";
        });
        router.post(Api.PARK, "v1.3.3/activity/cancelRemind", req -> {
            String uid = req.uid();
            String acId = req.required("ac_id", "缺少提醒对象");
            String type = req.param("type", "1");
            store.deleteWhere("activity_reminds", r -> uid.equals(Store.str(r, "uid"))
                    && acId.equals(Store.str(r, "ac_id")) && type.equals(Store.str(r, "type")));
            return "已取消提醒";
        });
        router.post(Api.PARK, "v1.3.3/activity/myApply", req -> {
            String uid = req.uid();
            int page = req.intParam("page", 1);
            List<JsonObject> valid = new ArrayList<>();
            List<JsonObject> invalid = new ArrayList<>();
            for (JsonObject s : store.where("signups", "uid", uid)) {
                JsonObject session = store.get("activity_sessions", Store.str(s, "session_id"));
                JsonObject act = store.get("activities", Store.str(session, "activity_id"));
                JsonObject address = store.get("activity_addresses", Store.str(session, "address_id"));
                JsonObject row = Store.obj("id", s.get("id"), "activity_id", act.get("id"), "type", act.get("type"),
                        "status", s.get("status"), "time_type", timeType(session), "activity_title", Store.str(act, "title"),
                        "course_name", Store.str(session, "name"), "fit_age", Store.str(session, "fit_age"),
                        "address", Store.str(address, "address"), "latitude", address.get("latitude"),
                        "longitude", address.get("longitude"), "start_time", session.get("start_timestamp"),
                        "number", s.get("number"), "mobile", Store.str(address, "mobile"), "wechat", Store.str(address, "wechat"));
                (Store.num(s, "status", 0) == 1 && timeType(session) != 2 ? valid : invalid).add(row);
            }
            valid.addAll(invalid);
            return Store.obj("current_page", page, "last_page", lastPage(valid.size()), "data",
                    Store.page(valid, page, PAGE));
        });
        router.post(Api.PARK, "v1.3.3/activity/article", req -> articlePage(
                store.where("articles", "activity_id", req.param("activity_id", "")), req, req.intParam("limit", PAGE)));
    }

    private static String uidOrNull(Request req) {
        JsonObject user = req.user();
        return user == null ? null : Store.str(user, "id");
    }

    private JsonObject activity(String id) {
        JsonObject act = store.get("activities", id);
        if (act == null) {
            throw new Reply.ApiError(404, "活动不存在");
        }
        return act;
    }

    /** A session as the app's course entry (ActivitiesDetailCourseBean). */
    private JsonObject course(JsonObject s, String uid) {
        LocalDateTime start = date(Store.num(s, "start_timestamp", 0));
        LocalDateTime end = date(Store.num(s, "end_timestamp", 0));
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("HH:mm");
        JsonObject c = pick(s, "id", "name", "start_timestamp", "end_timestamp", "fit_age", "number");
        c.addProperty("start_time", start.format(hm));
        c.addProperty("end_time", end.format(hm));
        c.addProperty("date", start.getMonthValue() + "月" + start.getDayOfMonth() + "日");
        c.addProperty("apply_number", Store.num(s, "number", 0) - surplus(s));
        c.addProperty("surplus_number", surplus(s));
        c.addProperty("apply_remind", reminded(uid, Store.str(s, "id"), "2"));
        JsonObject address = store.get("activity_addresses", Store.str(s, "address_id"));
        c.addProperty("short_addr", address == null ? "" : Store.str(address, "address"));
        return c;
    }

    /** The session's free places: its number less the places of its live sign-ups. */
    private long surplus(JsonObject session) {
        long taken = 0;
        for (JsonObject s : store.where("signups", "session_id", Store.str(session, "id"))) {
            if (Store.num(s, "status", 0) == 1) {
                taken += Store.num(s, "number", 1);
            }
        }
        return Store.num(session, "number", 0) - taken;
    }

    private boolean reminded(String uid, String acId, String type) {
        return uid != null && !store.where("activity_reminds", r -> uid.equals(Store.str(r, "uid"))
                && acId.equals(Store.str(r, "ac_id")) && type.equals(Store.str(r, "type"))).isEmpty();
    }

    private static JsonObject address(JsonObject a) {
        return pick(a, "id", "address", "latitude", "longitude");
    }

    private static List<JsonObject> addressList(List<JsonObject> addresses) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : addresses) {
            out.add(address(a));
        }
        return out;
    }

    // ---------------------------------------------------------------- stores and bookings

    private void stores(Router router) {
        router.get(Api.STORE_BOOKING, "get/store", req -> {
            List<JsonObject> sorted = near(store.all("stores"), req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : Store.page(sorted, req.intParam("page", 1), PAGE)) {
                JsonObject row = pick(s, "store_name", "cover_pic", "pics", "show_tag", "business_hours", "address",
                        "point_latitude", "point_longitude", "store_status", "phone", "article_list");
                row.add("store_id", s.get("id"));
                rows.add(row);
            }
            List<JsonObject> panorama = store.all("panoramas");
            return Store.obj("panorama", panorama.isEmpty() ? null : pick(panorama.get(0), "cover_pic"),
                    "store_list", rows);
        });
        router.get(Api.STORE_BOOKING, "v1.3.1/store/list", req -> {
            Map<String, List<JsonObject>> byCity = new LinkedHashMap<>();
            for (JsonObject s : store.all("stores")) {
                byCity.computeIfAbsent(Store.str(s, "city_name"), k -> new ArrayList<>())
                        .add(Store.obj("store_id", s.get("id"), "store_name", Store.str(s, "store_name")));
            }
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : byCity.entrySet()) {
                out.add(Store.obj("city_name", e.getKey(), "store_list", e.getValue()));
            }
            return out;
        });
        router.get(Api.STORE_BOOKING, "get/store/product", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : store.where("store_products", "store_id", req.param("store_id", ""))) {
                out.add(pick(p, "mall_product_id", "product_name", "cover_pic"));
            }
            return out;
        });
        router.get(Api.STORE_BOOKING, "get/store/bookingdate", req -> {
            JsonObject s = bookable(req.param("store_id"));
            List<JsonObject> days = new ArrayList<>();
            LocalDate today = LocalDate.now();
            for (int i = 0; i < 7; i++) {
                LocalDate day = today.plusDays(i);
                boolean open = false;
                for (JsonElement t : s.getAsJsonArray("booking_times")) {
                    open |= free(s, day, t.getAsString());
                }
                days.add(Store.obj("date", day.format(DAY), "text", day.getMonthValue() + "月" + day.getDayOfMonth() + "日 "
                        + WEEK[day.getDayOfWeek().getValue() - 1], "status", open));
            }
            return days;
        });
        router.get(Api.STORE_BOOKING, "get/store/bookingtime", req -> {
            JsonObject s = bookable(req.param("store_id"));
            LocalDate day = day(req.param("date"));
            List<JsonObject> times = new ArrayList<>();
            for (JsonElement t : s.getAsJsonArray("booking_times")) {
                times.add(Store.obj("date", t.getAsString(), "text", t.getAsString(), "status", free(s, day, t.getAsString())));
            }
            return times;
        });
        router.post(Api.STORE_BOOKING, "add/booking", req -> {
            String uid = req.uid();
            JsonObject s = bookable(req.param("store_id"));
            String name = req.required("user_name", "请填写您的姓名");
            String phone = req.required("user_phone", "请填写您的手机号码");
            LocalDate day = day(req.param("booking_date"));
            String time = req.required("booking_time", "请选择预约时间");
            boolean known = false;
            for (JsonElement t : s.getAsJsonArray("booking_times")) {
                known |= t.getAsString().equals(time);
            }
            if (!known || !free(s, day, time)) {
                throw new Reply.ApiError(400, "该时段已约满，请选择其他时间");
            }
            JsonObject booking = store.insert("store_bookings", Store.obj("uid", uid, "store_id", s.get("id"),
                    "booking_date", day.format(DAY), "booking_time", time, "user_name", name, "user_phone", phone,
                    "status", 0));
            booking.addProperty("code", String.format("B%04d", Store.num(booking, "id", 0)));
            return Store.obj("code", Store.str(booking, "code"), "store_name", Store.str(s, "store_name"),
                    "address", Store.str(s, "address"), "booking_date", day.format(DAY), "booking_time", time);
        });
        router.get(Api.STORE_BOOKING, "get/booking/list", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : store.where("store_bookings", "uid", req.uid())) {
                JsonObject s = store.get("stores", Store.str(b, "store_id"));
                JsonObject row = pick(b, "store_id", "booking_date", "booking_time", "code", "status");
                row.add("booking_id", b.get("id"));
                for (String f : new String[]{"store_name", "address", "point_latitude", "point_longitude", "phone"}) {
                    row.add(f, s.get(f));
                }
                out.add(row);
            }
            return out;
        });
        router.post(Api.STORE_BOOKING, "cancel/booking", req -> {
            String uid = req.uid();
            JsonObject b = store.get("store_bookings", req.param("booking_id"));
            if (b == null || !uid.equals(Store.str(b, "uid")) || Store.num(b, "status", -1) != 0
                    || !Store.str(b, "code").equals(req.param("code"))) {
                throw new Reply.ApiError(400, "该预约不可取消");
            }
            b.addProperty("status", 3);
            // the booking list shows the envelope's msg
            return Reply.with("取消成功", "msg", "取消成功");
        });
    }

    private JsonObject bookable(String storeId) {
        JsonObject s = store.get("stores", storeId);
        if (s == null || Store.num(s, "store_status", 0) != 1) {
            throw new Reply.ApiError(400, "该门店暂不接受预约");
        }
        return s;
    }

    /** True when the time of that day is still ahead and the store has a place left then. */
    private boolean free(JsonObject s, LocalDate day, String time) {
        if (!LocalDateTime.of(day, LocalTime.parse(time)).isAfter(LocalDateTime.now())) {
            return false;
        }
        String date = day.format(DAY);
        int taken = store.where("store_bookings", b -> Store.str(s, "id").equals(Store.str(b, "store_id"))
                && date.equals(Store.str(b, "booking_date")) && time.equals(Store.str(b, "booking_time"))
                && Store.num(b, "status", -1) == 0).size();
        return taken < Store.num(s, "booking_capacity", 0);
    }

    private static LocalDate day(String param) {
        try {
            return LocalDate.parse(param == null ? "" : param.replace("/", ""), DAY_PARAM);
        } catch (java.time.format.DateTimeParseException e) {
            throw new Reply.ApiError(400, "请选择预约日期");
        }
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (from.has(f)) {
                out.add(f, from.get(f));
            }
        }
        return out;
    }

    private static LocalDateTime date(long seconds) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault());
    }

    /** 0 running, 1 not started, 2 ended. */
    private static int timeType(JsonObject r) {
        long now = System.currentTimeMillis() / 1000;
        return now < Store.num(r, "start_timestamp", 0) ? 1 : now > Store.num(r, "end_timestamp", Long.MAX_VALUE) ? 2 : 0;
    }

    private static int lastPage(int count) {
        return Math.max(1, (count + PAGE - 1) / PAGE);
    }

    /**
     * The places nearest the request's position first: the request's latitude/longitude (or
     * point_latitude/point_longitude) against the places' fields of the same names.
     */
    private static List<JsonObject> near(List<JsonObject> places, Request req) {
        String lat = req.params.containsKey("point_latitude") ? "point_latitude" : "latitude";
        String lon = req.params.containsKey("point_longitude") ? "point_longitude" : "longitude";
        try {
            double la = Double.parseDouble(req.param(lat, ""));
            double lo = Double.parseDouble(req.param(lon, ""));
            if (la != 0 || lo != 0) {
                places.sort(Comparator.comparingDouble(p -> Math.pow(Double.parseDouble(Store.str(p, lat)) - la, 2)
                        + Math.pow(Double.parseDouble(Store.str(p, lon)) - lo, 2)));
            }
        } catch (NumberFormatException | NullPointerException ignored) {
            // no position: the stored order
        }
        return places;
    }
}
