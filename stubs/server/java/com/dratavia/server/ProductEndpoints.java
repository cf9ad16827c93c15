package com.dratavia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: what the product, discount and bargain screens call. Products,
 * their skus, categories, comments, videos, promotion activities, flash sales / seckills, combos
 * and bargains are the store's collections (seed stubs/server/data/product.json); each answer is
 * computed from them and the request. Bargain launches and helper cuts are written here.
 */
public class ProductEndpoints implements Endpoints {

    static final int COMMENT_PAGE = 10;

    @Override
    public void register(Router router) {
        // the bargain's product page: BargainActivity calls its pt_dispatch('openProductDetail', {id, type})
        router.file("h5/product_detail.html", Reply.page("商品详情", "<h1>商品详情</h1>"
                + "<p id='product'></p><script>function pt_dispatch(action, data) {"
                + " document.getElementById('product').textContent = '商品编号：' + data.id; }</script>"));
        // ---- product detail (StoreApi) ----
        router.get(Api.STORE, "product/view", req -> detail(req.store(), product(req, "product_id")));
        router.get(Api.STORE, "product/spec", req -> spec(req.store(), product(req, "product_id")));
        router.get(Api.STORE, "product/comment/productDetailComment", req -> {
            List<JsonObject> list = comments(req.store(), Store.str(product(req, "product_id"), "id"));
            return list.isEmpty() ? null : comment(list.get(0));
        });
        router.get(Api.STORE, "product/comment/lists", req -> {
            List<JsonObject> list = comments(req.store(), Store.str(product(req, "product_id"), "id"));
            int page = Math.max(1, req.intParam("page", 1));
            JsonArray out = new JsonArray();
            for (JsonObject c : Store.page(list, page, COMMENT_PAGE)) {
                out.add(comment(c));
            }
            return Store.obj("current_page", page, "total_page", Math.max(1, (list.size() + COMMENT_PAGE - 1) / COMMENT_PAGE),
                    "comment_list", out);
        });
        router.get(Api.STORE, "product/product/productPlatformImage",
                req -> Store.obj("product_image", product(req, "product_id").get("images")));
        router.get(Api.STORE, "product/product/productIdByProductNumber", req -> {
            JsonObject p = req.store().first("products", "number", req.required("product_number", "缺少商品编号"));
            if (p == null) {
                throw new Reply.ApiError(404, "商品不存在");
            }
            return Store.obj("product_id", Store.str(p, "id"));
        });
        router.get(Api.STORE, "sales/combo/comboDetail", req -> combos(req.store(), sku(req.store(), req.param("sku_id"))));
        router.post(Api.STORE, "sales/activity/skuActivity", req -> {
            JsonObject sku = sku(req.store(), req.param("sku_id"));
            JsonArray out = new JsonArray();
            for (JsonObject d : activeDiscounts(req.store(), Store.num(sku, "id", 0))) {
                out.add(Store.obj("activity_id", d.get("id"), "type", d.get("type"), "item_type_name",
                        d.get("item_type_name"), "activity_info", d.get("activity_info")));
            }
            return Store.obj("activity", out);
        });
        router.get(Api.STORE, "product/product/salesSkuBySkuId", req -> flashDetail(req));

        // ---- recommendations and videos (ParkApi) ----
        router.get(Api.PARK, "mall/product/relation", Reply.Envelope.MODEL3, req -> {
            JsonObject p = req.store().get("products", req.param("pid"));
            List<JsonObject> out = new ArrayList<>();
            if (p != null) {
                for (JsonObject o : req.store().where("products", "cid", Store.str(p, "cid"))) {
                    if (o != p) {
                        out.add(listItem(req.store(), o));
                    }
                }
            }
            return out;
        });
        router.post(Api.PARK, "product/video/recommend", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : req.store().where("videos", "product_id", req.param("code", req.param("pid")))) {
                out.add(Store.obj("video_name", v.get("video_name"), "video_url", v.get("video_url"),
                        "image", v.get("image"), "size", v.get("size"), "times", v.get("times")));
            }
            return out;
        });
        router.post(Api.PARK, "product/video", req -> {
            List<JsonObject> videos = req.store().where("videos", "product_id", req.param("pid"));
            if (req.param("everypage") != null) {
                // one video category, paged (ProductVideoFragment)
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject v : videos) {
                    if (String.valueOf(req.param("cid")).equals(Store.str(v, "cid"))) {
                        out.add(Store.obj("video_name", v.get("video_name"), "video_url", v.get("video_url"),
                                "image", v.get("image"), "size", v.get("size"), "times", v.get("times"),
                                "is_top", v.get("is_top")));
                    }
                }
                return Store.page(out, req.intParam("page", 1), req.intParam("everypage", 10));
            }
            // the product's top video (or the one named by cid) and its video categories
            JsonObject top = null;
            Map<String, JsonObject> categories = new LinkedHashMap<>();
            for (JsonObject v : videos) {
                if (top == null && (req.param("cid") == null ? Store.num(v, "is_top", 0) == 1
                        : req.param("cid").equals(Store.str(v, "id")))) {
                    top = v;
                }
                categories.putIfAbsent(Store.str(v, "cid"), Store.obj("cid", v.get("cid"), "category_name", v.get("category_name")));
            }
            JsonObject p = req.store().get("products", req.param("pid"));
            return Store.obj("top", top == null ? null : Store.obj("video_url", top.get("video_url"), "image", top.get("image")),
                    "product_name", p == null ? null : p.get("title"), "video", new ArrayList<>(categories.values()));
        });

        // ---- lists and catalogue (ParkApi) ----
        router.get(Api.PARK, "mall/product/all", Reply.Envelope.MODEL3, req -> {
            int size = req.intParam("everypage", 10);
            int page = req.intParam("page", 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : req.store().where("categories", "parent_id", 0)) {
                if (req.param("cid") != null && !req.param("cid").equals(Store.str(c, "id"))) {
                    continue;
                }
                List<JsonObject> products = new ArrayList<>();
                for (JsonObject p : Store.page(req.store().where("products", "cid", Store.str(c, "id")), page, size)) {
                    products.add(listItem(req.store(), p));
                }
                out.add(Store.obj("cid", c.get("id"), "name", c.get("name"), "product", products));
            }
            return out;
        });
        router.post(Api.PARK, "v1.4.0/product/type", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : req.store().where("categories", "parent_id", 0)) {
                List<JsonObject> children = new ArrayList<>();
                for (JsonObject child : req.store().where("categories", "parent_id", Store.str(c, "id"))) {
                    children.add(Store.obj("type_id", child.get("id"), "name", child.get("name"), "cover_pic", child.get("cover_pic")));
                }
                out.add(Store.obj("type_id", c.get("id"), "name", c.get("name"), "cover_pic", c.get("cover_pic"), "child_type", children));
            }
            return out;
        });
        router.post(Api.PARK, "v1.4.0/product", req -> {
            String typeId = req.param("type_id");
            String activityId = req.param("activity_id");
            JsonObject activity = activityId == null ? null : req.store().get("discounts", activityId);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : req.store().all("products")) {
                boolean inType = typeId == null || typeId.equals(Store.str(p, "type_id")) || typeId.equals(Store.str(p, "cid"));
                boolean inActivity = activityId == null || (activity != null && hasSkuIn(req.store(), p, activity));
                if (inType && inActivity) {
                    out.add(listItem(req.store(), p));
                }
            }
            return Store.page(out, req.intParam("page", 1), req.intParam("limit", 10));
        });
        router.post(Api.PARK, "v1.4.0/product/type/recommend", req -> {
            String typeId = req.param("type_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : req.store().all("products")) {
                if ((typeId == null || typeId.equals(Store.str(p, "cid")) || typeId.equals(Store.str(p, "type_id")))
                        && (Store.num(p, "is_new", 0) == 1 || p.getAsJsonArray("tags").size() > 0)) {
                    out.add(listItem(req.store(), p));
                }
            }
            return Store.page(out, 1, req.intParam("everypage", 10));
        });

        // ---- flash sales (type 1) and seckills (type 5) ----
        router.post(Api.PARK, "v1.3.0/product/flashsale", req -> flashList(req.store(), 1));
        router.post(Api.PARK, "v1.3.0/product/seckill", req -> flashList(req.store(), 5));

        // ---- bargains (WXAppAPi, JSON bodies, Model4) ----
        router.post(Api.WX_APP, "park/bargain/cut/detail", req -> bargainDetail(req));
        router.post(Api.WX_APP, "bargain/launch", req -> bargainLaunch(req));
        router.post(Api.WX_APP, "bargain/record/list", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : req.store().where("bargain_records", "launch_id", req.param("bargain_launch_id"))) {
                out.add(Store.obj("uid", r.get("uid"), "nickname", r.get("nickname"), "avatarUrl", r.get("avatarUrl"),
                        "cut_price", r.get("cut_price"), "cut_time", r.get("cut_time"), "status", r.get("status")));
            }
            return out;
        });
        router.post(Api.WX_APP, "barrage/list", req -> {
            // launches (type 0) and cuts (type 1) of this bargain, newest first
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : req.store().where("bargain_launches", "bargain_id", req.param("id"))) {
                out.add(0, Store.obj("type", 0, "nickname", l.get("nickname"), "price", l.get("cur_price")));
                for (JsonObject r : req.store().where("bargain_records", "launch_id", Store.str(l, "id"))) {
                    out.add(0, Store.obj("type", 1, "nickname", r.get("nickname"), "price", r.get("cut_price")));
                }
            }
            return out;
        });
        router.post(Api.WX_APP, "bargain/order/check", req -> {
            req.requireUser();
            JsonObject order = null;
            for (JsonObject o : req.store().where("orders", "uid", req.uid())) {
                if (hasAct(o, 14, req.param("bargain_launch_id"))) {
                    order = o;
                }
            }
            if (order == null) {
                return Reply.with(null, "have_order", 0);
            }
            long status = Store.num(order, "order_status_id", 1);
            return Reply.with(Store.obj("status", status == 1 ? 1 : status == 7 ? 7 : 3, "order_id", order.get("id")),
                    "have_order", 1);
        });
    }

    // ---------------------------------------------------------------- products

    static JsonObject product(Request req, String param) {
        JsonObject p = req.store().get("products", req.required(param, "缺少商品ID"));
        if (p == null) {
            throw new Reply.ApiError(404, "商品不存在");
        }
        return p;
    }

    static JsonObject sku(Store store, String id) {
        JsonObject sku = store.get("skus", id);
        if (sku == null) {
            throw new Reply.ApiError(404, "商品规格不存在");
        }
        return sku;
    }

    static List<JsonObject> skus(Store store, JsonObject product) {
        return store.where("skus", "product_id", Store.str(product, "id"));
    }

    /** The lowest price (or base price) over the product's skus. */
    static float lowest(Store store, JsonObject product, String field) {
        float min = Float.MAX_VALUE;
        for (JsonObject s : skus(store, product)) {
            min = Math.min(min, s.get(field).getAsFloat());
        }
        return min == Float.MAX_VALUE ? 0 : min;
    }

    /** A product as the lists show it (Product, ProductRecommend). */
    static JsonObject listItem(Store store, JsonObject p) {
        return Store.obj("code", Store.str(p, "id"), "title", p.get("title"), "subtitle", p.get("subtitle"),
                "desc", p.get("desc"), "image", p.get("icon"), "cover_pic", p.get("cover_pic"),
                "start_price", String.valueOf(lowest(store, p, "price")),
                "original_price", String.valueOf(lowest(store, p, "base_price")),
                "is_new", p.get("is_new"), "card_open", p.get("card_open"), "tags", p.get("tags"),
                "is_show_gift", p.get("is_gift"));
    }

    static JsonObject detail(Store store, JsonObject p) {
        JsonObject extras = p.getAsJsonObject("extras").deepCopy();
        extras.add("product_id", p.get("id"));
        boolean gift = Store.num(p, "is_gift", 0) == 1;
        return Store.obj("id", p.get("id"), "title", p.get("title"), "icon", p.get("icon"),
                "price", gift ? 0 : lowest(store, p, "price"), "pre_sale", p.get("pre_sale"),
                "pre_sale_str", p.get("pre_sale_str"), "pre_sale_end_time", p.get("pre_sale_end_time"),
                "product_extras", extras);
    }

    static JsonObject spec(Store store, JsonObject p) {
        JsonObject items = new JsonObject();
        JsonObject names = new JsonObject();
        for (Map.Entry<String, JsonElement> type : p.getAsJsonObject("specs").entrySet()) {
            items.add(type.getKey(), new JsonObject());
            JsonObject values = new JsonObject();
            for (JsonElement v : type.getValue().getAsJsonArray()) {
                values.add(v.getAsString(), Store.obj("id", v.getAsString()));
            }
            names.add(type.getKey(), values);
        }
        List<JsonObject> skus = new ArrayList<>();
        for (JsonObject s : skus(store, p)) {
            skus.add(Store.obj("pid", s.get("id"), "params", s.get("params"), "price", s.get("price"),
                    "base_price", s.get("base_price"), "quantity", s.get("quantity"), "icon", s.get("icon"),
                    "is_use_coupon", s.get("is_use_coupon"), "point_data", s.get("point_data")));
        }
        return Store.obj("spec", Store.obj("spec_item", items, "spec_name", names), "sku", skus);
    }

    /** The product's comments, newest first. */
    static List<JsonObject> comments(Store store, String productId) {
        List<JsonObject> list = store.where("comments", "product_id", productId);
        list.sort((a, b) -> Long.compare(Store.num(b, "created_at", 0), Store.num(a, "created_at", 0)));
        return list;
    }

    static JsonObject comment(JsonObject c) {
        return Store.obj("product_id", Store.str(c, "product_id"), "username", c.get("username"), "avatar", c.get("avatar"),
                "content", c.get("content"), "spec", c.get("spec"), "created_at", c.get("created_at"),
                "comment_image", c.get("images"), "reply_comment", c.get("reply"));
    }

    // ---------------------------------------------------------------- promotions and combos

    static List<JsonObject> activeDiscounts(Store store, long skuId) {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.all("discounts")) {
            if (Store.num(d, "start_time", 0) <= now && now <= Store.num(d, "end_time", Long.MAX_VALUE)
                    && contains(d.getAsJsonArray("sku_ids"), skuId)) {
                out.add(d);
            }
        }
        return out;
    }

    static boolean hasSkuIn(Store store, JsonObject product, JsonObject activity) {
        for (JsonObject s : skus(store, product)) {
            if (contains(activity.getAsJsonArray("sku_ids"), Store.num(s, "id", 0))) {
                return true;
            }
        }
        return false;
    }

    static boolean contains(JsonArray ids, long id) {
        for (JsonElement e : ids) {
            if (e.getAsLong() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * The combos whose main item (the first) offers the sku: the main item holds that sku alone,
     * the other items every sku they offer.
     */
    static List<JsonObject> combos(Store store, JsonObject sku) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject combo : store.all("combos")) {
            JsonArray items = combo.getAsJsonArray("items");
            if (!items.get(0).getAsJsonObject().getAsJsonObject("prices").has(Store.str(sku, "id"))) {
                continue;
            }
            List<JsonObject> skuList = new ArrayList<>();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = store.get("products", Store.str(item, "product_id"));
                JsonObject specItem = new JsonObject();
                JsonObject specName = new JsonObject();
                for (Map.Entry<String, JsonElement> type : p.getAsJsonObject("specs").entrySet()) {
                    specItem.addProperty(type.getKey(), type.getKey());
                    JsonObject values = new JsonObject();
                    for (JsonElement v : type.getValue().getAsJsonArray()) {
                        values.addProperty(v.getAsString(), v.getAsString());
                    }
                    specName.add(type.getKey(), values);
                }
                List<JsonObject> skus = new ArrayList<>();
                for (Map.Entry<String, JsonElement> price : item.getAsJsonObject("prices").entrySet()) {
                    JsonObject s = store.get("skus", price.getKey());
                    JsonObject one = Store.obj("sku_id", s.get("id"), "product_id", p.get("id"), "title", p.get("title"),
                            "icon", s.get("icon"), "spec", s.get("spec_name"), "simpleSpec", s.get("spec_name"),
                            "params", s.get("params"), "price", price.getValue(), "base_price", s.get("base_price"));
                    if (skuList.size() > 0 || s == sku) {
                        skus.add(one);
                    }
                }
                skuList.add(Store.obj("spec_item", specItem, "spec_name", specName, "skus", skus));
            }
            out.add(Store.obj("combo_id", combo.get("id"), "name", combo.get("name"), "sku_list", skuList));
        }
        return out;
    }

    // ---------------------------------------------------------------- flash sales and seckills

    /** The list's "type" is the item's state: 0 on, 1 not started, 2 ended. */
    static List<JsonObject> flashList(Store store, int type) {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.where("flash_sales", "type", type)) {
            JsonObject sku = store.get("skus", Store.str(f, "sku_id"));
            JsonObject p = store.get("products", Store.str(sku, "product_id"));
            out.add(Store.obj("sku_id", sku.get("id"), "title", p.get("title"), "image", sku.get("icon"),
                    "original_price", Store.str(sku, "base_price"), "start_price", Store.str(f, "price"),
                    "start_time", f.get("start_time"), "end_time", f.get("end_time"),
                    "original_stock", f.get("stock"), "surplus_stock", f.get("left_stock"),
                    "type", now < Store.num(f, "start_time", 0) ? 1 : now > Store.num(f, "end_time", 0) ? 2 : 0));
        }
        return out;
    }

    /**
     * The sku and its flash-sale activities of the asked type. show_status: 1 not started, 2 on,
     * 3 ended, 4 sold out; can_buy 1 while on, in stock and under the user's limit.
     */
    static JsonObject flashDetail(Request req) {
        Store store = req.store();
        JsonObject sku = sku(store, req.param("sku_id"));
        JsonObject p = store.get("products", Store.str(sku, "product_id"));
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> activity = new ArrayList<>();
        JsonObject user = req.user();
        for (JsonObject f : store.where("flash_sales", "sku_id", Store.str(sku, "id"))) {
            if (req.param("type_id") != null && !req.param("type_id").equals(Store.str(f, "type"))) {
                continue;
            }
            long left = Store.num(f, "left_stock", 0);
            int status = now < Store.num(f, "start_time", 0) ? 1 : now > Store.num(f, "end_time", 0) ? 3 : left <= 0 ? 4 : 2;
            long bought = 0;
            if (user != null) {
                for (JsonObject o : store.where("orders", "uid", Store.str(user, "id"))) {
                    if (hasAct(o, Store.num(f, "type", 0), Store.str(f, "id")) && Store.num(o, "order_status_id", 1) != 7) {
                        bought += Store.num(o, "total_quantity", 1);
                    }
                }
            }
            activity.add(Store.obj("id", f.get("id"), "type", f.get("type"), "price", Store.str(f, "price"),
                    "start_time", f.get("start_time"), "end_time", f.get("end_time"), "left_stock", left,
                    "limit", f.get("limit"), "show_status", status,
                    "can_buy", status == 2 && bought < Store.num(f, "limit", 1) ? 1 : 0));
        }
        return Store.obj("sku_detail", Store.obj("id", sku.get("id"), "product_id", p.get("id"), "product_name", p.get("title"),
                "spec_name", sku.get("spec_name"), "sub_title", p.get("subtitle"), "image_url", sku.get("icon"),
                "base_price", Store.str(sku, "base_price")), "activity", activity);
    }

    /** True when the order was bought through the activity (its acts [{act_type, act_id}], kept by checkout). */
    static boolean hasAct(JsonObject order, long actType, String actId) {
        JsonElement acts = order.get("acts");
        if (acts == null || !acts.isJsonArray()) {
            return false;
        }
        for (JsonElement e : acts.getAsJsonArray()) {
            JsonObject act = e.getAsJsonObject();
            if (Store.num(act, "act_type", -1) == actType && String.valueOf(actId).equals(Store.str(act, "act_id"))) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- bargains

    static JsonObject bargain(Request req) {
        JsonObject b = req.store().get("bargains", req.required("bargain_id", "缺少砍价活动"));
        if (b == null) {
            throw new Reply.ApiError(404, "砍价活动不存在");
        }
        return b;
    }

    static JsonObject launchOf(Store store, JsonObject bargain, String uid) {
        for (JsonObject l : store.where("bargain_launches", "bargain_id", Store.str(bargain, "id"))) {
            if (uid != null && uid.equals(Store.str(l, "uid"))) {
                return l;
            }
        }
        return null;
    }

    /**
     * The bargain as the signed-in user sees it: with their launch (is_launch 1, its current price
     * and end) or without; status 1, or 4 when the launch's order is paid.
     */
    static JsonObject bargainDetail(Request req) {
        JsonObject b = bargain(req);
        JsonObject user = req.user();
        JsonObject launch = user == null ? null : launchOf(req.store(), b, Store.str(user, "id"));
        JsonObject d = Store.obj("bargain_id", b.get("id"), "product_id", b.get("product_id"), "sku_id", b.get("sku_id"),
                "title", b.get("title"), "banner_image", b.get("banner_image"), "big_image", b.get("big_image"),
                "product_image", b.get("product_image"), "sale_price", b.get("sale_price"), "min_price", b.get("min_price"),
                "first_cut_price", b.get("first_cut_price"), "share_text", b.get("share_text"),
                "share_image", b.get("share_image"), "friends_image", b.get("friends_image"),
                "start_time", b.get("start_time"), "end_time", b.get("end_time"),
                "join_num", req.store().where("bargain_launches", "bargain_id", Store.str(b, "id")).size(),
                "is_launch", launch == null ? 0 : 1, "cur_price", launch == null ? b.get("sale_price") : launch.get("cur_price"),
                "page_status", 1, "status", 1);
        if (user != null) {
            d.add("uid", user.get("id"));
            d.add("nickname", user.get("nick_name"));
            d.add("avatar_url", user.get("avatar"));
        }
        if (launch != null) {
            // status 4 once the order bought at the cut price is paid
            for (JsonObject o : req.store().where("orders", "uid", Store.str(user, "id"))) {
                long paid = Store.num(o, "order_status_id", 1);
                if (hasAct(o, 14, Store.str(launch, "id")) && paid != 1 && paid != 7) {
                    d.addProperty("status", 4);
                }
            }
            d.add("bargain_launch_id", launch.get("id"));
            d.add("launch_time", launch.get("launch_time"));
            d.add("end_time", launch.get("end_time"));
        }
        return d;
    }

    /** Launches the user's bargain with its first cut (first_cut_price), once per user. */
    static JsonObject bargainLaunch(Request req) {
        JsonObject user = req.requireUser();
        JsonObject b = bargain(req);
        long now = System.currentTimeMillis() / 1000;
        if (now < Store.num(b, "start_time", 0) || now > Store.num(b, "end_time", Long.MAX_VALUE)) {
            throw new Reply.ApiError(1, "砍价活动未开始或已结束");
        }
        if (launchOf(req.store(), b, Store.str(user, "id")) != null) {
            throw new Reply.ApiError(2, "您已发起过该砍价");
        }
        double sale = Double.parseDouble(Store.str(b, "sale_price"));
        double min = Double.parseDouble(Store.str(b, "min_price"));
        double cut = Math.min(Double.parseDouble(Store.str(b, "first_cut_price")), sale - min);
        String cur = String.format("%.2f", sale - cut);
        String cutText = String.format("%.2f", cut);
        JsonObject launch = req.store().insert("bargain_launches", Store.obj("bargain_id", b.get("id"), "uid", user.get("id"),
                "nickname", req.param("nickname", Store.str(user, "nick_name")), "avatarUrl", req.param("avatarUrl", ""),
                "cur_price", cur, "launch_time", now, "end_time", Math.min(now + Store.num(b, "hours", 24) * 3600,
                        Store.num(b, "end_time", Long.MAX_VALUE))));
        req.store().insert("bargain_records", Store.obj("launch_id", launch.get("id"), "uid", user.get("id"),
                "nickname", launch.get("nickname"), "avatarUrl", launch.get("avatarUrl"), "cut_price", cutText,
                "cut_time", now, "status", 0));
        return Store.obj("bargain_launch_id", launch.get("id"), "cur_price", cur, "cut_price", cutText);
    }
}
