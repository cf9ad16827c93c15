/*
 * Maps each home-screen path to a handler on the given Router, and each handler reads or writes
 * records through the request's Store. The mall feed, banners and recommendations share a few
 * helpers: sorted orders records by their "sort" field, product turns a products record into a
 * list bean priced from its cheapest sku, and the search and guess-you-like answers reuse product.
 * Sales, bargains and activities are kept or dropped by comparing their start and end times with
 * the current time in epoch seconds. Sign-in and gift claiming change the user record or insert
 * new records, and a puzzle piece can be claimed only after a "sign" call on the same day.
 */
package com.dratavia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the app's backend: what the home part's screens call. The Shop tab's feed (mall,
 * special and new-product recommendations, plates, index menu) is built from the "banners",
 * "plates", "headlines" and "special_recommends" records and the product part's "products",
 * "skus", "flash_sales" and "bargains"; the version check from "versions"; the new-user gift from
 * "new_gifts"; the daily sign-in writes the user's points; messages, topics, search, guess-you-like,
 * order counts and add-on (increase price) skus are read from the store.
 */
public class HomeEndpoints implements Endpoints {

    /** Points a daily sign-in adds. */
    static final int SIGN_POINTS = 15;
    /** Pieces of a puzzle (as the points part's puzzle detail has them). */
    static final int PUZZLE_PIECES = 9;

    @Override
    public void register(Router router) {
        router.get(Api.PARK, "v1.3.6/mall", Reply.Envelope.MODEL3, this::mall);
        router.get(Api.PARK, "v1.2.1/special/recommend", req -> {
            long now = System.currentTimeMillis() / 1000;
            return req.store().where("special_recommends", r -> Store.num(r, "start_time", 0) <= now
                    && now <= Store.num(r, "end_time", Long.MAX_VALUE));
        });
        router.get(Api.PARK, "v1.2.1/new/product/recommend", this::newProducts);
        router.get(Api.PARK, "plate/list", this::plates);
        router.get(Api.PARK, "v1.5.0/index/menu", req -> banners(req.store(), "menu"));
        router.get(Api.VERSION_UPGRADE, "version/checkupgrade", this::checkUpgrade);
        router.file("download/park.apk", "stand-in apk".getBytes(StandardCharsets.UTF_8));
        // the web pages the feed and the messages link to: a topic page links to all topics
        router.file("h5/topic.html", ("<html><body><h1>专题</h1><a href='park://openNativeView/{\"type\":\"allTopic\"}'>"
                + "全部专题</a></body></html>").getBytes(StandardCharsets.UTF_8));
        router.file("h5/notice.html", "<html><body><h1>乐园公告</h1></body></html>".getBytes(StandardCharsets.UTF_8));
        router.file("h5/panorama.html", "<html><body><h1>360°全景</h1></body></html>".getBytes(StandardCharsets.UTF_8));
        router.file("h5/tree_animation.html", "<html><body><a href='park://close'>进入乐园</a></body></html>".getBytes(StandardCharsets.UTF_8));
        router.get(Api.STORE, "user/new/offline", req -> gift(req, "offline"));
        router.get(Api.STORE, "activity/activity/index", req -> gift(req, "online"));
        router.get(Api.STORE, "activity/activity/receive", this::receiveGift);
        router.post(Api.PARK, "member/member/signDaily142", this::sign);
        router.get(Api.PARK, "message/center", this::messages);
        router.get(Api.PARK, "topic/list", Reply.Envelope.MODEL3, req -> {
            List<JsonObject> topics = sorted(req.store().all("topics"));
            return Store.obj("list", Store.page(topics, req.intParam("page", 1), req.intParam("everypage", 10)));
        });
        router.post(Api.PARK, "v1.3.9/search/reference", req -> {
            List<String> words = new ArrayList<>();
            for (JsonObject k : sorted(req.store().all("search_keywords"))) {
                words.add(Store.str(k, "keyword"));
            }
            return Store.obj("reference_keyword", words);
        });
        router.get(Api.PARK, "v1.3.9/search", this::search);
        router.get(Api.PARK, "shop/recommend", Reply.Envelope.MODEL3, this::guessYouLike);
        router.get(Api.STORE, "user/user/userOrderCount", req -> {
            List<JsonObject> mine = req.store().where("orders", "uid", req.uid());
            return Store.obj("wait_pay", count(mine, 1), "wait_deliver", count(mine, 2),
                    "wait_receive", count(mine, 4), "wait_comment", mine.stream().filter(o ->
                            Store.num(o, "order_status_id", 0) == 5 && Store.num(o, "is_comment", 0) == 0).count());
        });
        router.get(Api.STORE, "activity/sales/allIncreasePriceSku", this::increasePriceSkus);
    }

    // ---- the Shop tab's feed ----

    private Object mall(Request req) {
        Store store = req.store();
        JsonObject mall = new JsonObject();
        mall.add("header", Store.GSON.toJsonTree(banners(store, "header")));
        mall.add("choiceness", Store.GSON.toJsonTree(banners(store, "choiceness")));
        mall.add("tip_product", plateProducts(store, "tip"));
        mall.add("top_product", plateProducts(store, "top"));
        mall.add("growing_headlines", Store.GSON.toJsonTree(sorted(store.all("headlines"))));
        List<JsonObject> arImages = banners(store, "ar");
        if (!arImages.isEmpty()) {
            mall.add("ar", Store.obj("img", arImages, "product", plateProducts(store, "ar")));
        }
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject b : store.all("bargains")) {
            if (Store.num(b, "start_time", 0) <= now && now <= Store.num(b, "end_time", 0)) {
                mall.add("cut_news", Store.obj("title", Store.str(b, "title") + " 还剩{{!countdown_seconds!}}",
                        "countdown_seconds", Store.num(b, "end_time", 0) - now,
                        "people_num", store.where("bargain_launches", "bargain_id", Store.str(b, "id")).size(),
                        "jump_position", "app://bargain?id=" + Store.str(b, "id")));
                break;
            }
        }
        return mall;
    }

    /** The banners of one position, by sort; a flash-sale / seckill entry gets its sale's sku. */
    private static List<JsonObject> banners(Store store, String position) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : sorted(store.where("banners", "position", position))) {
            JsonObject bean = b.deepCopy();
            long kind = Store.num(b, "is_internal_link", 0);
            if (kind == 6 || kind == 7) {
                JsonObject sale = store.first("flash_sales", "sku_id", Store.str(b, "url"));
                if (sale != null) {
                    bean.add("product", flashSku(store, sale));
                }
            }
            out.add(bean);
        }
        return out;
    }

    /** The sale's sku as FlashKillProductModel: type 1 not started, 0 running, 2 ended. */
    private static JsonObject flashSku(Store store, JsonObject sale) {
        JsonObject sku = store.get("skus", Store.str(sale, "sku_id"));
        long now = System.currentTimeMillis() / 1000;
        return Store.obj("intervalTime", String.valueOf(Store.num(sale, "start_time", 0) - now),
                "image", sku == null ? "" : Store.str(sku, "icon"),
                "sku_id", Store.num(sale, "sku_id", 0),
                "type", Store.num(sale, "start_time", 0) > now ? 1 : Store.num(sale, "end_time", 0) < now ? 2 : 0,
                "start_time", Store.str(sale, "start_time"), "end_time", Store.str(sale, "end_time"),
                "original_price", sku == null ? "" : price(Store.str(sku, "base_price")),
                "start_price", price(Store.str(sale, "price")));
    }

    private static JsonArray plateProducts(Store store, String position) {
        JsonArray out = new JsonArray();
        for (JsonObject plate : sorted(store.where("plates", "position", position))) {
            out.addAll(products(store, plate));
        }
        return out;
    }

    /** The products of a plate, as the list bean Product. */
    private static JsonArray products(Store store, JsonObject plate) {
        JsonArray out = new JsonArray();
        for (JsonElement id : plate.getAsJsonArray("product_ids")) {
            JsonObject p = store.get("products", id.getAsString());
            if (p != null) {
                out.add(product(store, p));
            }
        }
        return out;
    }

    /** A products record as the list bean (Product, GuessYouLikeBean): prices from its cheapest sku. */
    static JsonObject product(Store store, JsonObject p) {
        String id = Store.str(p, "id");
        double low = Double.MAX_VALUE;
        double base = 0;
        for (JsonObject sku : store.where("skus", "product_id", id)) {
            if (sku.get("price").getAsDouble() < low) {
                low = sku.get("price").getAsDouble();
                base = sku.get("base_price").getAsDouble();
            }
        }
        return Store.obj("code", id, "title", Store.str(p, "title"), "subtitle", Store.str(p, "subtitle"),
                "desc", Store.str(p, "desc"), "image", Store.str(p, "icon"), "cover_pic", Store.str(p, "cover_pic"),
                "start_price", low == Double.MAX_VALUE ? "" : String.valueOf(low), "original_price", String.valueOf(base),
                "is_new", Store.num(p, "is_new", 0), "card_open", Store.num(p, "card_open", 0),
                "tags", p.get("tags"), "jump_position", "app://product?id=" + id);
    }

    private Object plates(Request req) {
        List<JsonObject> bottom = sorted(req.store().where("plates", "position", "bottom"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject plate : Store.page(bottom, req.intParam("page", 1), req.intParam("everypage", 10))) {
            out.add(Store.obj("plate_id", Store.num(plate, "id", 0), "name", Store.str(plate, "name"),
                    "product", products(req.store(), plate)));
        }
        return out;
    }

    /** The new products (is_new 1) with the "new_product" banner; none gives null data. */
    private Object newProducts(Request req) {
        List<JsonObject> banner = banners(req.store(), "new_product");
        List<JsonObject> info = new ArrayList<>();
        for (JsonObject p : req.store().where("products", "is_new", 1)) {
            JsonArray relation = new JsonArray();
            for (JsonElement image : p.getAsJsonArray("images")) {
                relation.add(Store.obj("cover", image.getAsString(), "image", image.getAsString()));
            }
            info.add(Store.obj("code", Store.str(p, "id"), "title", Store.str(p, "title"),
                    "introduce", Store.str(p, "subtitle"), "image", Store.str(p, "icon"),
                    "online_time", Store.num(p, "online_time", 0), "relation", relation));
        }
        if (info.isEmpty()) {
            return null;
        }
        return Store.obj("banner", banner.isEmpty() ? "" : Store.str(banner.get(0), "img_url"), "info", info);
    }

    // ---- version check ----

    /**
     * latest: the newest version of the platform; upgradeChain: the versions newer than the one
     * sent, oldest first.
     */
    private Object checkUpgrade(Request req) {
        String platform = req.param("platform", "android");
        String current = req.param("version", "0");
        List<JsonObject> versions = req.store().where("versions", "platform", platform);
        versions.sort(Comparator.comparing(v -> Store.str(v, "version"), HomeEndpoints::compareVersions));
        JsonObject answer = new JsonObject();
        if (versions.isEmpty()) {
            return answer;
        }
        answer.add("latest", versions.get(versions.size() - 1));
        JsonArray chain = new JsonArray();
        for (JsonObject v : versions) {
            if (compareVersions(Store.str(v, "version"), current) > 0) {
                chain.add(v);
            }
        }
        answer.add("upgradeChain", chain);
        return answer;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    // ---- new-user gift ----

    /**
     * The gift of that kind: the offline one for anyone, the online one for a signed-in user who
     * has not received it yet; none gives a gift with an empty list.
     */
    private Object gift(Request req, String kind) {
        JsonObject user = "online".equals(kind) ? req.requireUser() : null;
        for (JsonObject g : req.store().where("new_gifts", "kind", kind)) {
            if (user == null || received(req.store(), Store.str(user, "id"), Store.str(g, "id")) == null) {
                return Store.obj("act_id", Store.num(g, "id", 0), "img_url", Store.str(g, "img_url"), "list", g.get("list"));
            }
        }
        return Store.obj("act_id", 0, "list", new JsonArray());
    }

    /** Gives the gift to the signed-in user once; answered as a bare Model1 (the app reads http_code). */
    private Object receiveGift(Request req) {
        String uid = req.uid();
        String actId = req.required("activity_id", "活动不存在");
        if (req.store().get("new_gifts", actId) == null) {
            throw new Reply.ApiError(404, "活动不存在");
        }
        if (received(req.store(), uid, actId) != null) {
            throw new Reply.ApiError(400, "已领取过");
        }
        return req.store().insert("gift_receipts", Store.obj("uid", Long.parseLong(uid), "act_id", Long.parseLong(actId)));
    }

    private static JsonObject received(Store store, String uid, String actId) {
        List<JsonObject> found = store.where("gift_receipts", r -> uid.equals(Store.str(r, "uid"))
                && actId.equals(Store.str(r, "act_id")));
        return found.isEmpty() ? null : found.get(0);
    }

    // ---- daily sign-in ----

    /**
     * type "sign": once a day, adds SIGN_POINTS to the user's points; otherwise (the puzzle): once
     * a day after signing in, gives the user's next piece (sid 1..9 in turn) of the first level-1 puzzle.
     */
    private Object sign(Request req) {
        JsonObject user = req.requireUser();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        long now = System.currentTimeMillis() / 1000;
        if ("sign".equals(req.param("type"))) {
            if (today.equals(Store.str(user, "sign_date"))) {
                throw new Reply.ApiError(400, "今天已经签到过了");
            }
            user.addProperty("sign_date", today);
            user.addProperty("is_sign", 1);
            user.addProperty("point", Store.num(user, "point", 0) + SIGN_POINTS);
            req.store().insert("points_log", Store.obj("uid", Store.num(user, "id", 0), "point", SIGN_POINTS,
                    "type", "sign", "title", "每日签到", "create_time", now));
            return Store.obj("puzzle_fragments", new JsonArray());
        }
        if (!today.equals(Store.str(user, "sign_date"))) {
            throw new Reply.ApiError(400, "请先签到");
        }
        if (today.equals(Store.str(user, "puzzle_date"))) {
            throw new Reply.ApiError(400, "今天已经领取过拼图碎片了");
        }
        user.addProperty("puzzle_date", today);
        user.addProperty("is_receive_puzzle", 1);
        List<JsonObject> puzzles = req.store().where("puzzles", "level", 1);
        long puzzleId = puzzles.isEmpty() ? 1 : Store.num(puzzles.get(0), "id", 1);
        String pic = puzzles.isEmpty() ? "" : Store.str(puzzles.get(0), "product_pic").replace(".png", "");
        String uid = Store.str(user, "id");
        List<JsonObject> owned = req.store().where("puzzle_fragments", f -> uid.equals(Store.str(f, "uid"))
                && puzzleId == Store.num(f, "puzzle_id", 0));
        long sid = owned.size() % PUZZLE_PIECES + 1;
        boolean isNew = owned.stream().noneMatch(f -> Store.num(f, "sid", 0) == sid);
        req.store().insert("puzzle_fragments", Store.obj("uid", Long.parseLong(uid), "puzzle_id", puzzleId, "level", 1, "sid", sid));
        JsonArray list = new JsonArray();
        list.add(Store.obj("puzzle_id", puzzleId, "level", 1, "sid", sid, "is_new", isNew ? 1 : 0,
                "top_pic", pic + "-" + sid + "-top.png"));
        return Store.obj("puzzle_fragments", list);
    }

    // ---- messages, search, recommendations ----

    /** The signed-in user's messages and those for everyone (uid 0), newest first (create_time "yyyy-MM-dd HH:mm"), paged. */
    private Object messages(Request req) {
        String uid = req.uid();
        List<JsonObject> mine = req.store().where("messages", m -> "0".equals(Store.str(m, "uid")) || uid.equals(Store.str(m, "uid")));
        mine.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "create_time")).reversed());
        return Store.page(mine, req.intParam("page", 1), req.intParam("everypage", 30));
    }

    /** Products whose title or subtitle holds the keyword, then articles whose title holds it. */
    private Object search(Request req) {
        String keyword = req.required("keyword", "请输入搜索内容");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : req.store().where("products", p -> contains(p, "title", keyword) || contains(p, "subtitle", keyword))) {
            JsonObject bean = product(req.store(), p);
            out.add(Store.obj("title", Store.str(p, "title"), "subtitle", Store.str(p, "subtitle"),
                    "cover_pic", Store.str(p, "icon"), "search_type", "product", "jump_position", Store.str(bean, "jump_position"),
                    "other_field", Store.obj("start_price", Store.str(bean, "start_price"),
                            "original_price", Store.str(bean, "original_price"), "is_new", Store.num(p, "is_new", 0), "tags", p.get("tags"))));
        }
        for (JsonObject a : req.store().where("articles", a -> contains(a, "title", keyword))) {
            out.add(Store.obj("title", Store.str(a, "title"), "subtitle", Store.str(a, "subtitle"),
                    "cover_pic", Store.str(a, "image"), "search_type", "article",
                    "jump_position", "app://article?id=" + Store.str(a, "id")));
        }
        return out;
    }

    /** Products that are not gifts and not in the user's cart (a guest: all of them), new ones first. */
    private Object guessYouLike(Request req) {
        JsonObject user = req.user();
        List<String> inCart = new ArrayList<>();
        if (user != null) {
            for (JsonObject line : req.store().where("cart", "uid", Store.str(user, "id"))) {
                JsonObject sku = req.store().get("skus", Store.str(line, "sku_id"));
                if (sku != null) {
                    inCart.add(Store.str(sku, "product_id"));
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : req.store().all("products")) {
            if (!inCart.contains(Store.str(p, "id")) && Store.num(p, "is_gift", 0) == 0) {
                out.add(product(req.store(), p));
            }
        }
        out.sort(Comparator.comparingLong((JsonObject p) -> Store.num(p, "is_new", 0)).reversed());
        return out;
    }

    /**
     * The add-on skus of the running increase-price activities (discounts with "increase_skus"
     * [{sku_id, price, limit_num}]), grouped by product.
     */
    private Object increasePriceSkus(Request req) {
        req.requireUser();
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject act : req.store().all("discounts")) {
            if (!act.has("increase_skus") || Store.num(act, "start_time", 0) > now || now > Store.num(act, "end_time", 0)) {
                continue;
            }
            for (JsonElement e : act.getAsJsonArray("increase_skus")) {
                JsonObject add = e.getAsJsonObject();
                JsonObject sku = req.store().get("skus", Store.str(add, "sku_id"));
                JsonObject product = sku == null ? null : req.store().get("products", Store.str(sku, "product_id"));
                if (product == null) {
                    continue;
                }
                long productId = Store.num(product, "id", 0);
                JsonObject group = null;
                for (JsonObject g : out) {
                    if (Store.num(g, "product_id", 0) == productId) {
                        group = g;
                    }
                }
                if (group == null) {
                    group = Store.obj("product_id", productId, "sku_list", new JsonArray());
                    out.add(group);
                }
                group.getAsJsonArray("sku_list").add(Store.obj("act_id", Store.num(act, "id", 0), "product_id", productId,
                        "sku_id", Store.num(sku, "id", 0), "product_title", Store.str(product, "title"),
                        "icon", Store.str(sku, "icon"), "price", add.get("price"), "base_price", sku.get("price"),
                        "limit_num", Store.num(add, "limit_num", 1), "parent_product_id", productId));
            }
        }
        return out;
    }

    // ---- helpers ----

    private static long count(List<JsonObject> orders, int status) {
        return orders.stream().filter(o -> Store.num(o, "order_status_id", 0) == status).count();
    }

    private static boolean contains(JsonObject record, String field, String text) {
        String value = Store.str(record, field);
        return value != null && value.contains(text);
    }

    private static String price(String number) {
        return number == null ? "" : String.valueOf(Double.parseDouble(number));
    }

    private static List<JsonObject> sorted(List<JsonObject> records) {
        records.sort(Comparator.comparingLong(r -> Store.num(r, "sort", 0)));
        return records;
    }
}
