package com.dratavia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's backend: the points shop (ParkApi v1.3.0/integral/...: products, banner,
 * exchange orders, lottery wins), its web pages (BaseApi.Url: rules, product description, the
 * lottery) and the puzzle (v1.3.1/puzzle/...). The member's balance is the "point" field of the
 * users record; an exchange or a draw deducts it and logs it in "points_log".
 * Collections: point_products, point_banners, point_orders (exchanges), point_draws (what a draw
 * costs), draw_prizes (what a draw picks from), draw_wins (lottery prizes won; the draw is the
 * lottery page's link), puzzles, puzzle_guides, puzzle_fragments (one record
 * per fragment a user holds), puzzle_placed (fragments on a user's board), puzzle_exchanges (gifts
 * won by completed puzzles). A coupon product or gift names the cart's coupon ("coupon_id") that it
 * puts in the member's card bag ("user_coupons").
 */
public class PointsEndpoints implements Endpoints {

    private static final int PIECES = 9;
    private final Random random = new Random();

    @Override
    public void register(Router router) {
        router.file("h5/point_rule.html", page("积分规则", "<p>每日签到、购物与参加活动可获得积分。</p>"
                + "<p>积分可在积分商城兑换商品与优惠券，也可参加积分抽奖。</p>"));
        router.file("h5/point_product_detail.html", page("商品详情", "<p>兑换说明：积分兑换的商品不退不换；"
                + "实物商品兑换后将尽快发货，优惠券兑换后放入卡包。</p>"));
        StringBuilder prizes = new StringBuilder();
        for (JsonObject p : router.store().all("draw_prizes")) {
            prizes.append(prizes.length() == 0 ? "" : "、").append(Store.str(p, "title"));
        }
        // the draw link carries the page's own query (the app gives the member's token in it)
        router.file("h5/point_draw.html", page("积分抽奖", "<p>每次抽奖消耗" + drawCost(router.store())
                + "积分，奖品有：" + prizes + "。</p><p><a id='draw' href='/park/v1.3.0/integral/draw'>立即抽奖</a></p>"
                + "<script>document.getElementById('draw').href += location.search;</script>"));
        router.page(Api.PARK, "v1.3.0/integral/draw", this::draw);
        router.post(Api.PARK, "v1.3.0/integral/product/list", req -> {
            List<JsonObject> products = req.store().where("point_products", p ->
                    (req.param("product_type", "").isEmpty() || req.param("product_type").equals(Store.str(p, "product_type")))
                            && (req.intParam("is_exchange", 0) != 1 || Store.num(p, "stock", 0) > 0));
            products.sort(Comparator.comparingLong(p -> Store.num(p, "sort", 0)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : page(products, req)) {
                out.add(Store.obj("integral_product_id", Store.num(p, "id", 0), "title", Store.str(p, "title"),
                        "cover_pic", Store.str(p, "cover_pic"), "price", Store.str(p, "price"),
                        "integral", Store.num(p, "integral", 0)));
            }
            return out;
        });
        router.post(Api.PARK, "v1.3.0/integral/product/detail", req -> {
            JsonObject p = product(req, req.param("integral_product_id"));
            JsonObject user = req.user();
            JsonObject out = p.deepCopy();
            out.remove("id");
            out.remove("sort");
            out.addProperty("integral_product_id", Store.num(p, "id", 0));
            out.addProperty("exchange_status", user != null && Store.num(user, "point", 0) < Store.num(p, "integral", 0)
                    ? "lack_integral" : "normal");
            return out;
        });
        router.get(Api.PARK, "v1.3.0/integral/product/banner", req -> {
            List<JsonObject> banners = req.store().all("point_banners");
            banners.sort(Comparator.comparingLong(b -> Store.num(b, "sort", 0)));
            JsonArray out = new JsonArray();
            for (JsonObject b : banners) {
                out.add(Store.obj("img_url", Store.str(b, "img_url"), "desc", Store.str(b, "desc"),
                        "is_internal_link", Store.num(b, "is_internal_link", 0), "url", Store.str(b, "url")));
            }
            return Store.obj("banner", out);
        });
        router.post(Api.PARK, "v1.3.0/integral/build/order", this::buildOrder);
        router.get(Api.PARK, "v1.3.0/integral/exchange/list", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : page(newestFirst(req.store().where("point_orders", "uid", req.uid())), req)) {
                int num = 0;
                for (JsonElement line : o.getAsJsonArray("product_list")) {
                    num += line.getAsJsonObject().get("num").getAsInt();
                }
                out.add(Store.obj("order_id", Store.num(o, "id", 0), "product_type", Store.str(o, "product_type"),
                        "order_status", Store.str(o, "order_status"), "create_time", Store.str(o, "create_time"),
                        "pay_money", Store.str(o, "pay_money"), "total_num", num, "product_list", o.get("product_list")));
            }
            return out;
        });
        router.get(Api.PARK, "v1.3.0/integral/exchange/detail", req -> {
            JsonObject o = req.store().get("point_orders", req.param("order_id"));
            if (o == null || !req.uid().equals(Store.str(o, "uid"))) {
                throw new Reply.ApiError(404, "兑换记录不存在");
            }
            JsonObject out = Store.obj("order_id", Store.num(o, "id", 0), "order_status", Store.str(o, "order_status"),
                    "product_list", o.get("product_list"), "total_price", Store.str(o, "total_price"),
                    "freight", Store.str(o, "freight"), "total_integral", Store.num(o, "total_integral", 0),
                    "pay_money", Store.str(o, "pay_money"));
            if (o.has("logistics")) {
                out.add("logistics", o.get("logistics"));
            }
            return out;
        });
        router.post(Api.PARK, "v1.3.0/integral/win/list", req -> mine(req, "draw_wins", "win_id"));

        router.post(Api.PARK, "v1.3.1/puzzle/index", req -> {
            List<JsonObject> guides = req.store().all("puzzle_guides");
            return guides.isEmpty() ? null : guides.get(random.nextInt(guides.size()));
        });
        router.post(Api.PARK, "v1.3.1/puzzle/list", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : req.store().where("puzzles", "level", req.param("level", "1"))) {
                out.add(puzzleBean(p));
            }
            return out;
        });
        router.post(Api.PARK, "v1.3.1/puzzle/detail", req -> {
            String uid = req.uid();
            JsonObject puzzle = puzzle(req);
            String pic = Store.str(puzzle, "product_pic").replace(".png", "");
            JsonArray fragments = new JsonArray();
            for (int sid = 1; sid <= PIECES; sid++) {
                fragments.add(Store.obj("sid", sid, "top_pic", pic + "-" + sid + "-top.png",
                        "bottom_pic", pic + "-" + sid + "-bottom.png", "stock", held(req, uid, puzzle, sid).size()));
            }
            return Store.obj("schedule", placed(req, uid, puzzle), "fragments", fragments);
        });
        router.post(Api.PARK, "v1.3.1/puzzle/build", req -> {
            String uid = req.uid();
            JsonObject puzzle = puzzle(req);
            String sid = req.param("sid", "");
            List<Integer> schedule = placed(req, uid, puzzle);
            if (!sid.isEmpty()) {
                List<JsonObject> held = held(req, uid, puzzle, Integer.parseInt(sid));
                if (held.isEmpty() || schedule.contains(Integer.parseInt(sid))) {
                    throw new Reply.ApiError(400, held.isEmpty() ? "没有这块碎片" : "这块碎片已经拼上了");
                }
                req.store().delete("puzzle_fragments", Store.str(held.get(0), "id"));
                req.store().insert("puzzle_placed", Store.obj("uid", Integer.parseInt(uid),
                        "puzzle_id", Store.num(puzzle, "id", 0), "sid", Integer.parseInt(sid)));
            } else {
                if (schedule.size() < PIECES) {
                    throw new Reply.ApiError(400, "拼图还没有完成");
                }
                req.store().deleteWhere("puzzle_placed", r -> uid.equals(Store.str(r, "uid"))
                        && Store.str(puzzle, "id").equals(Store.str(r, "puzzle_id")));
                req.store().insert("puzzle_exchanges", Store.obj("uid", Integer.parseInt(uid),
                        "puzzle_id", Store.num(puzzle, "id", 0), "level", Store.num(puzzle, "level", 1),
                        "title", Store.str(puzzle, "title"), "subtitle", Store.str(puzzle, "subtitle"),
                        "product_pic", Store.str(puzzle, "product_pic"), "product_type", Store.str(puzzle, "product_type"),
                        "complete_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "order_id", 0));
                giveCoupons(req, uid, puzzle, 1);
            }
            return puzzleBean(puzzle);
        });
        router.post(Api.PARK, "v1.3.1/puzzle/exchange/list", req -> mine(req, "puzzle_exchanges", "puzzle_exchange_id"));
    }

    /**
     * An exchange order: a lottery prize (win_id), a puzzle gift (puzzle_exchange_id) or a points
     * product bought with points (integral_product_id, product_num). Real goods need an address.
     */
    private Object buildOrder(Request req) {
        JsonObject user = req.requireUser();
        String uid = Store.str(user, "id");
        int num = req.intParam("product_num", 1);
        JsonObject order = Store.obj("uid", Integer.parseInt(uid), "create_time",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "pay_money", "0.00", "freight", "0.00",
                "total_price", "0.00", "note", req.param("note", ""));
        String type = "actual";
        int integral = 0;
        JsonObject source;
        String subtitle;
        String pic;
        if (!req.param("win_id", "").isEmpty()) {
            source = owned(req, "draw_wins", req.param("win_id"), uid);
            if (!"actual".equals(Store.str(source, "product_type")) || source.get("is_finish").getAsBoolean()) {
                throw new Reply.ApiError(400, "该奖品已领取");
            }
            subtitle = "";
            pic = Store.str(source, "cover_pic");
            num = 1;
        } else if (req.intParam("puzzle_exchange_id", 0) > 0) {
            source = owned(req, "puzzle_exchanges", req.param("puzzle_exchange_id"), uid);
            if (!"actual".equals(Store.str(source, "product_type")) || Store.num(source, "order_id", 0) > 0) {
                throw new Reply.ApiError(400, "该礼品已兑换");
            }
            subtitle = Store.str(source, "subtitle");
            pic = Store.str(source, "product_pic");
            num = 1;
        } else {
            source = product(req, req.param("integral_product_id"));
            type = Store.str(source, "product_type");
            integral = (int) Store.num(source, "integral", 0);
            subtitle = Store.str(source, "subtitle");
            pic = Store.str(source, "cover_pic");
            if (num < 1 || Store.num(source, "stock", 0) < num) {
                throw new Reply.ApiError(400, "库存不足");
            }
            if (Store.num(user, "point", 0) < (long) integral * num) {
                throw new Reply.ApiError(400, "积分不足");
            }
            order.addProperty("total_price", String.format("%.2f", Double.parseDouble(Store.str(source, "price")) * num));
        }
        String title = Store.str(source, "title");
        if ("actual".equals(type)) {
            String name = req.param("name", "");
            String phone = req.param("phone", "");
            String address = req.param("address", "");
            if (name.isEmpty() || phone.isEmpty() || address.isEmpty()) {
                throw new Reply.ApiError(400, "请选择收货地址");
            }
            order.add("logistics", Store.obj("name", name, "phone", phone, "address", address));
        }
        order.addProperty("product_type", type);
        order.addProperty("order_status", "actual".equals(type) ? "wait_send" : "complete");
        order.addProperty("total_integral", integral * num);
        JsonArray lines = new JsonArray();
        lines.add(Store.obj("title", title, "subtitle", subtitle, "cover_pic", pic, "num", num, "integral", integral));
        order.add("product_list", lines);
        long orderId = Store.num(req.store().insert("point_orders", order), "id", 0);
        if (source.has("is_finish")) {
            source.addProperty("is_finish", true);
            source.addProperty("order_id", orderId);
        } else if (source.has("complete_time")) {
            source.addProperty("order_id", orderId);
        } else {
            source.addProperty("stock", Store.num(source, "stock", 0) - num);
            giveCoupons(req, uid, source, num);
            user.addProperty("point", Store.num(user, "point", 0) - (long) integral * num);
            req.store().insert("points_log", Store.obj("uid", Integer.parseInt(uid), "point", -integral * num,
                    "type", "exchange", "title", "积分兑换 " + title, "tagdec", "积分商城",
                    "create_time", System.currentTimeMillis() / 1000));
        }
        return Store.obj("order_id", orderId);
    }

    /**
     * The lottery page's draw: takes the points a draw costs, picks one of the "draw_prizes" and
     * records it in "draw_wins" (goods wait for 去兑换; a coupon goes to the card bag, points to the
     * balance); answers a page with the result.
     */
    private byte[] draw(Request req) throws Exception {
        JsonObject user = req.user();
        if (user == null) {
            return page("积分抽奖", "<p>请先登录后再抽奖。</p><p><a href='park://openNativeView/{\"type\":\"unlogin\"}'>"
                    + "登录</a></p>");
        }
        String uid = Store.str(user, "id");
        long cost = drawCost(req.store());
        long point = Store.num(user, "point", 0);
        List<JsonObject> prizes = req.store().all("draw_prizes");
        if (point < cost || prizes.isEmpty()) {
            return page("积分抽奖", "<p>" + (prizes.isEmpty() ? "奖品已抽完，请稍后再来。"
                    : "积分不足，每次抽奖需要" + cost + "积分，您现有" + point + "积分。") + "</p>");
        }
        JsonObject prize = prizes.get(random.nextInt(prizes.size()));
        String type = Store.str(prize, "product_type");
        long now = System.currentTimeMillis() / 1000;
        point -= cost;
        req.store().insert("points_log", Store.obj("uid", Integer.parseInt(uid), "point", -cost, "type", "draw",
                "title", "积分抽奖", "tagdec", "积分商城", "create_time", now));
        req.store().insert("draw_wins", Store.obj("uid", Integer.parseInt(uid), "title", Store.str(prize, "title"),
                "cover_pic", Store.str(prize, "cover_pic"), "create_time",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "product_type", type,
                "is_finish", !"actual".equals(type), "order_id", 0));
        giveCoupons(req, uid, prize, 1);
        String note = "实物奖品请在中奖记录中去兑换。";
        if ("integral".equals(type)) {
            point += Store.num(prize, "point", 0);
            req.store().insert("points_log", Store.obj("uid", Integer.parseInt(uid), "point", Store.num(prize, "point", 0),
                    "type", "draw", "title", "抽奖获得", "tagdec", "积分商城", "create_time", now));
            note = "积分已加入您的账户。";
        } else if ("coupon".equals(type)) {
            note = "优惠券已放入您的卡包。";
        }
        user.addProperty("point", point);
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            query.append(query.length() == 0 ? "?" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return page("抽奖结果", "<p>恭喜您抽中：" + Store.str(prize, "title") + "</p><p>" + note + "</p><p>本次消耗"
                + cost + "积分，剩余" + point + "积分。</p><p><a href='draw" + query + "'>再抽一次</a></p>");
    }

    /** The points a draw costs (the store's "point_draws"). */
    private static long drawCost(Store store) {
        return Store.num(store.get("point_draws", 1), "integral", 0);
    }

    /** A points page: the title heads its body. */
    private static byte[] page(String title, String body) {
        return Reply.page(title, "<h1>" + title + "</h1>" + body);
    }

    /** A coupon prize goes to the card bag: the cart's "user_coupons" of the coupon it names. */
    private static void giveCoupons(Request req, String uid, JsonObject prize, int num) {
        for (int i = 0; prize.has("coupon_id") && i < num; i++) {
            req.store().insert("user_coupons", Store.obj("uid", Integer.parseInt(uid),
                    "coupon_id", Store.num(prize, "coupon_id", 0), "status", 1));
        }
    }

    private static JsonObject product(Request req, String id) {
        JsonObject p = req.store().get("point_products", id);
        if (p == null) {
            throw new Reply.ApiError(404, "商品不存在");
        }
        return p;
    }

    private static JsonObject owned(Request req, String coll, String id, String uid) {
        JsonObject r = req.store().get(coll, id);
        if (r == null || !uid.equals(Store.str(r, "uid"))) {
            throw new Reply.ApiError(404, "记录不存在");
        }
        return r;
    }

    private static JsonObject puzzle(Request req) {
        JsonObject p = req.store().get("puzzles", req.param("puzzle_id"));
        if (p == null) {
            throw new Reply.ApiError(404, "拼图不存在");
        }
        return p;
    }

    private static JsonObject puzzleBean(JsonObject p) {
        return Store.obj("puzzle_id", Store.num(p, "id", 0), "title", Store.str(p, "title"),
                "product_pic", Store.str(p, "product_pic"));
    }

    /** The sids on the user's board for the puzzle, in order. */
    private static List<Integer> placed(Request req, String uid, JsonObject puzzle) {
        List<Integer> sids = new ArrayList<>();
        for (JsonObject r : req.store().where("puzzle_placed", r -> uid.equals(Store.str(r, "uid"))
                && Store.str(puzzle, "id").equals(Store.str(r, "puzzle_id")))) {
            sids.add((int) Store.num(r, "sid", 0));
        }
        Collections.sort(sids);
        return sids;
    }

    /** The fragments of that sid the user holds (not yet on the board). */
    private static List<JsonObject> held(Request req, String uid, JsonObject puzzle, int sid) {
        return req.store().where("puzzle_fragments", r -> uid.equals(Store.str(r, "uid"))
                && Store.str(puzzle, "id").equals(Store.str(r, "puzzle_id")) && Store.num(r, "sid", 0) == sid);
    }

    /** The member's records of the collection, newest first and paged, each with its id under the app's name. */
    private static List<JsonObject> mine(Request req, String collection, String idName) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : page(newestFirst(req.store().where(collection, "uid", req.uid())), req)) {
            JsonObject row = r.deepCopy();
            row.remove("id");
            row.remove("uid");
            row.addProperty(idName, Store.num(r, "id", 0));
            out.add(row);
        }
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> records) {
        records.sort(Comparator.comparingLong((JsonObject r) -> Store.num(r, "id", 0)).reversed());
        return records;
    }

    /** The request's page (from 1) of everypage records (20 when not given). */
    private static List<JsonObject> page(List<JsonObject> records, Request req) {
        return Store.page(records, req.intParam("page", 1), req.intParam("everypage", 20));
    }
}
