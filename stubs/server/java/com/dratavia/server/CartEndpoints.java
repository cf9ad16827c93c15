package com.dratavia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the cart and checkout (the cart tab, ShopSettleActivity and its
 * pickers, gift cards, coupons, promo codes, logistics, payment). Data: "cart" lines {uid, sku_id,
 * act_id, quantity, is_selected}; "coupons" (templates) and "user_coupons" {uid, coupon_id, status
 * 1 unused / 0 used}; "promo_codes" {card_code, full, deduct, end_time}; "gift_cards" {gift_card_code,
 * uid (0: not bound yet), amount, used_amount, available_amount, use_start, use_end, rule, cash_list};
 * "order_gifts" (gift offers of an order: {id = activity_id, full, gift_str, sku_ids});
 * "store_stocks" {shop_sn, sku_id, quantity}; "logistics" {order_id, express_name, express_code,
 * content}. Reads the product part's "products", "skus", "discounts", "flash_sales", "combos",
 * "bargains", "bargain_launches", the me part's "addresses" and "regions", the points part's
 * "point_orders" (their parcels); checkout writes an "orders" record (shape in ENDPOINTS.md).
 * Payment goes to WeChat and Alipay, billing services that cannot be had: pay/pay/toPay only hands
 * out the request the app passes on to their stand-ins, which answer unpaid; the order stays unpaid.
 */
public class CartEndpoints implements Endpoints {

    @Override
    public void register(Router router) {
        // ---- the cart (ShoppingFragment, product detail) ----
        router.get(Api.STORE, "product/cart/addNew", req -> {
            String uid = req.uid();
            JsonObject sku = sku(req.store(), req.required("sku_id", "请选择商品规格"));
            int actId = req.intParam("activity_id", 0);
            int quantity = Math.max(1, req.intParam("quantity", 1));
            JsonObject line = cartLine(req.store(), uid, Store.str(sku, "id"), actId);
            int total = quantity + (line == null ? 0 : (int) Store.num(line, "quantity", 0));
            if (total > Store.num(sku, "quantity", 0)) {
                throw new Reply.ApiError(400, "库存不足");
            }
            if (line == null) {
                req.store().insert("cart", Store.obj("uid", num(uid), "sku_id", Store.num(sku, "id", 0),
                        "act_id", actId, "quantity", total, "is_selected", 1));
            } else {
                line.addProperty("quantity", total);
            }
            return Store.obj("success", true, "msg", "加入购物车成功", "sku_id", Store.num(sku, "id", 0), "activity_id", actId);
        });
        router.get(Api.STORE, "product/cart/viewNewV4", req -> cartView(req.store(), req.uid()));
        router.get(Api.STORE, "product/cart/totalQuantityNew", req -> {
            int total = 0;
            for (JsonObject line : req.store().where("cart", "uid", req.uid())) {
                total += Store.num(line, "quantity", 0);
            }
            return Store.obj("total_quantity", total);
        });
        router.get(Api.STORE, "product/cart/batchUpdateNewV4", req -> {
            // the cart becomes the lines sent (the app sends what stays); lines of one sku and
            // activity add up, and a line keeps its selection
            String uid = req.uid();
            Store store = req.store();
            Map<String, JsonObject> kept = new LinkedHashMap<>();
            for (JsonElement e : jsonArray(req.param("products"))) {
                JsonObject p = e.getAsJsonObject();
                JsonObject sku = sku(store, Store.str(p, "sku_id"));
                int quantity = (int) Store.num(p, "quantity", 0);
                if (quantity <= 0) {
                    continue;
                }
                int actId = (int) Store.num(p, "activity_id", 0);
                String key = Store.str(sku, "id") + "/" + actId;
                JsonObject old = cartLine(store, uid, Store.str(sku, "id"), actId);
                JsonObject line = kept.get(key);
                if (line == null) {
                    kept.put(key, Store.obj("uid", num(uid), "sku_id", Store.num(sku, "id", 0), "act_id", actId,
                            "quantity", quantity, "is_selected", old == null ? 1 : Store.num(old, "is_selected", 1)));
                } else {
                    line.addProperty("quantity", Store.num(line, "quantity", 0) + quantity);
                }
            }
            // lines out of stock are listed apart and never sent, so they stay until deleted alone
            store.deleteWhere("cart", r -> {
                JsonObject lineSku = store.get("skus", Store.str(r, "sku_id"));
                return uid.equals(Store.str(r, "uid")) && (lineSku == null || Store.num(lineSku, "quantity", 0) > 0);
            });
            for (JsonObject line : kept.values()) {
                store.insert("cart", line);
            }
            return cartView(store, uid);
        });
        router.get(Api.STORE, "product/cart/editNew", req -> {
            JsonObject line = requireLine(req, req.required("sku_id", "请选择商品"));
            int quantity = req.intParam("quantity", 0);
            if (quantity <= 0) {
                throw new Reply.ApiError(400, "数量不正确");
            }
            if (quantity > Store.num(sku(req.store(), Store.str(line, "sku_id")), "quantity", 0)) {
                throw new Reply.ApiError(400, "库存不足");
            }
            line.addProperty("quantity", quantity);
            return Store.obj("msg", "修改成功");
        });
        router.get(Api.STORE, "product/cart/delNew", req -> {
            JsonObject line = requireLine(req, req.required("sku_id", "请选择商品"));
            req.store().delete("cart", Store.str(line, "id"));
            // the cart shows the envelope's msg
            return Reply.with(Store.obj("msg", "删除成功"), "msg", "删除成功");
        });
        router.get(Api.STORE, "product/cart/updateSelect", req -> {
            String uid = req.uid();
            int changed = 0;
            for (JsonElement e : jsonArray(req.param("products"))) {
                JsonObject p = e.getAsJsonObject();
                JsonObject line = cartLine(req.store(), uid, Store.str(p, "sku_id"), (int) Store.num(p, "activity_id", 0));
                if (line != null) {
                    line.addProperty("is_selected", Store.num(p, "is_selected", 0));
                    changed++;
                }
            }
            return Store.obj("count", changed);
        });

        // ---- checkout (ShopSettleActivity, FlashKillDetailActivity) ----
        router.get(Api.STORE, "v1.4.0/order/confirm", req -> {
            String uid = req.uid();
            Order order = new Order(req.store(), uid, req.param("buy_content"));
            JsonArray coupons = new JsonArray();
            for (JsonObject uc : userCoupons(req.store(), uid, true)) {
                JsonObject c = req.store().get("coupons", Store.str(uc, "coupon_id"));
                coupons.add(Store.obj("id", Store.num(uc, "id", 0), "title", Store.str(c, "title"),
                        "full", dbl(c, "full"), "deduct", dbl(c, "deduct"), "end_time", Store.num(c, "end_time", 0),
                        "enable", order.payment() >= dbl(c, "full") ? 1 : 0));
            }
            JsonArray discountDetail = new JsonArray();
            for (Map.Entry<String, Double> d : order.discounts.entrySet()) {
                discountDetail.add(Store.obj("title", d.getKey(), "value", "-" + money(d.getValue())));
            }
            JsonArray gifts = new JsonArray();
            for (JsonObject offer : req.store().all("order_gifts")) {
                if (order.productFee >= dbl(offer, "full")) {
                    JsonArray options = new JsonArray();
                    for (JsonElement id : offer.getAsJsonArray("sku_ids")) {
                        JsonObject sku = sku(req.store(), id.getAsString());
                        JsonObject product = req.store().get("products", Store.str(sku, "product_id"));
                        options.add(Store.obj("act_id", Store.num(offer, "id", 0), "act_type", 4, "sku_id", Store.num(sku, "id", 0),
                                "title", Store.str(product, "title"), "sku", Store.str(sku, "spec_name"),
                                "product_number", Store.str(product, "number"),
                                "full_icon", Store.str(sku, "icon"), "price", 0, "quantity", 1,
                                "use", Store.num(sku, "quantity", 0) > 0 ? 1 : 0));
                    }
                    gifts.add(Store.obj("activity_id", Store.num(offer, "id", 0), "gift_str", Store.str(offer, "gift_str"), "gift", options));
                }
            }
            return Store.obj("product_fee", money(order.productFee), "shipping_fee", money(0), "discount_fee",
                    money(order.activityDiscount()), "payment_fee", money(order.payment()), "product", order.lines,
                    "discount_detail", discountDetail, "coupan", coupons, "select_gift_list", gifts,
                    "address", new JsonArray(), "invoices", new JsonArray());
        });
        router.post(Api.STORE, "cash/product/checkStock", req -> {
            String shop = req.required("shop_sn", "请选择门店");
            JsonArray answer = new JsonArray();
            for (JsonElement e : jsonArray(req.param("products"))) {
                JsonObject p = e.getAsJsonObject();
                JsonObject product = req.store().first("products", "number", Store.str(p, "product_number"));
                long stock = 0;
                for (JsonObject sku : product == null ? new ArrayList<JsonObject>()
                        : req.store().where("skus", "product_id", Store.str(product, "id"))) {
                    if (Store.str(sku, "spec_name").equals(Store.str(p, "sku_name"))) {
                        for (JsonObject s : req.store().where("store_stocks", "shop_sn", shop)) {
                            if (Store.str(s, "sku_id").equals(Store.str(sku, "id"))) {
                                stock = Store.num(s, "quantity", 0);
                            }
                        }
                    }
                }
                p.addProperty("is_exist_stock", Store.num(p, "quantity", 0) <= stock ? 1 : 0);
                answer.add(p);
            }
            return answer;
        });
        router.get(Api.STORE, "v1.4.0/order/save", CartEndpoints::saveOrder);
        router.get(Api.STORE, "pay/pay/toPay", req -> {
            JsonObject order = req.store().get("orders", req.required("order_id", "订单不存在"));
            if (order == null || !req.uid().equals(Store.str(order, "uid"))) {
                throw new Reply.ApiError(400, "订单不存在");
            }
            if (Store.num(order, "order_status_id", 0) != 1) {
                throw new Reply.ApiError(400, "订单状态已改变，无需支付");
            }
            String type = req.param("payment_type", "");
            String amount = money(dbl(order, "payment_fee"));
            String sn = Store.str(order, "order_sn");
            JsonObject answer;
            if ("ALI_APP".equals(type)) {
                answer = Store.obj("code", "app_id=park&biz_content={\"out_trade_no\":\"" + sn
                        + "\",\"total_amount\":\"" + amount + "\"}&method=alipay.trade.app.pay");
            } else if ("WX_APP".equals(type)) {
                answer = Store.obj("code", Store.obj("appid", "park", "partnerid", "park", "prepayid", "wx" + sn,
                        "noncestr", sn, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", amount));
            } else {
                throw new Reply.ApiError(400, "请选择支付方式");
            }
            order.addProperty("pay_type", type);
            return answer;
        });

        // ---- promo codes, coupons, gift cards ----
        router.get(Api.STORE, "card/card/checkCardCode", req -> {
            req.uid();
            JsonObject code = promoCode(req.store(), req.param("card_code", ""));
            double money = parse(req.param("order_money", "0"));
            if (money < dbl(code, "full")) {
                throw new Reply.ApiError(400, "订单金额未满" + money(dbl(code, "full")) + "元，不能使用该优惠码");
            }
            return Store.obj("card_code", Store.str(code, "card_code"), "order_money", money(money),
                    "full", Store.str(code, "full"), "deduct", Store.str(code, "deduct"));
        });
        router.post(Api.STORE, "card/card/myCard", req -> {
            List<JsonObject> cards = userCoupons(req.store(), req.uid(), req.intParam("type", 1) == 1);
            JsonArray data = new JsonArray();
            for (JsonObject uc : Store.page(cards, req.intParam("page", 1), req.intParam("limit", 10))) {
                JsonObject c = req.store().get("coupons", Store.str(uc, "coupon_id"));
                data.add(Store.obj("title", Store.str(c, "title"), "logo", Store.str(c, "logo"), "end_time", Store.num(c, "end_time", 0)));
            }
            return Store.obj("total", cards.size(), "data", data);
        });
        router.get(Api.STORE, "card/card/myCard", req -> {
            List<JsonObject> cards = userCoupons(req.store(), req.uid(), req.intParam("type", 1) == 1);
            JsonArray data = new JsonArray();
            for (JsonObject uc : Store.page(cards, req.intParam("page", 1), 10)) {
                JsonObject c = req.store().get("coupons", Store.str(uc, "coupon_id"));
                data.add(Store.obj("id", Store.num(uc, "id", 0), "title", Store.str(c, "title"), "subtitle", Store.str(c, "subtitle"),
                        "deduct", Store.str(c, "deduct"), "type", Store.num(c, "type", 1), "rule", Store.str(c, "rule"),
                        "note", Store.str(c, "note"), "status", Store.num(uc, "status", 1),
                        "start_time", Store.num(c, "start_time", 0), "end_time", Store.num(c, "end_time", 0)));
            }
            return Store.obj("data", data);
        });
        router.get(Api.STORE, "card/gift/checkGiftCardCode", req -> giftCardView(bindable(req)));
        router.get(Api.STORE, "card/gift/bindGiftCardCode", req -> {
            JsonObject card = bindable(req);
            card.addProperty("uid", num(req.uid()));
            return giftCardView(card);
        });
        router.get(Api.STORE, "card/gift/allowGiftCard", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject card : giftCards(req.store(), req.uid(), true)) {
                list.add(giftCardView(card));
            }
            return list;
        });
        router.post(Api.STORE, "card/gift/userGiftCard", req -> {
            List<JsonObject> cards = giftCards(req.store(), req.uid(), true);
            JsonArray list = new JsonArray();
            for (JsonObject card : Store.page(cards, 1, req.intParam("limit", 10))) {
                list.add(giftCardView(card));
            }
            return Store.obj("lists", list, "gift_count", cards.size());
        });
        router.get(Api.STORE, "card/gift/userGiftCardDetailList", req -> {
            int type = req.intParam("type", 1);
            List<JsonObject> cards = giftCards(req.store(), req.uid(), type != 2);
            JsonArray list = new JsonArray();
            for (JsonObject card : cards) {
                JsonObject view = giftCardView(card);
                view.addProperty("type", type);
                view.addProperty("rule", Store.str(card, "rule"));
                view.add("cash_list", card.has("cash_list") ? card.get("cash_list") : new JsonArray());
                list.add(view);
            }
            return Store.obj("type", type, "lists", list, "gift_count", cards.size());
        });

        // ---- shipment tracking (LogisticsActivity) ----
        router.get(Api.STORE, "order/express/orderExpress", req -> {
            JsonObject order = req.store().get("orders", req.required("order_id", "订单不存在"));
            if (order == null || !req.uid().equals(Store.str(order, "uid"))) {
                throw new Reply.ApiError(400, "订单不存在");
            }
            return logistics(req.store(), Store.str(order, "id"));
        });
        router.get(Api.PARK, "v1.3.0/integral/order/logistics", req -> {
            // a points exchange (the points part's "point_orders") carries its parcel as "express"
            JsonObject order = req.store().get("point_orders", req.required("order_id", "订单不存在"));
            if (order == null || !req.uid().equals(Store.str(order, "uid"))) {
                throw new Reply.ApiError(400, "订单不存在");
            }
            JsonObject express = order.has("express") ? order.getAsJsonObject("express") : new JsonObject();
            return Store.obj("express_name", Store.str(express, "express_name"), "express_code",
                    Store.str(express, "express_code"), "content", express.has("content") ? express.get("content") : new JsonArray());
        });
    }

    // ---- the cart ----

    private static JsonObject cartLine(Store store, String uid, String skuId, int actId) {
        for (JsonObject line : store.where("cart", "uid", uid)) {
            if (Store.str(line, "sku_id").equals(skuId) && Store.num(line, "act_id", 0) == actId) {
                return line;
            }
        }
        return null;
    }

    private static JsonObject requireLine(Request req, String skuId) {
        JsonObject line = cartLine(req.store(), req.uid(), skuId, req.intParam("activity_id", 0));
        if (line == null) {
            throw new Reply.ApiError(400, "购物车中没有该商品");
        }
        return line;
    }

    /** CartShopBean: the user's lines grouped by activity; a sku out of stock is in "useless". */
    private static JsonObject cartView(Store store, String uid) {
        Map<Integer, JsonArray> groups = new LinkedHashMap<>();
        JsonArray useless = new JsonArray();
        double total = 0;
        Map<Integer, double[]> selectedByAct = new LinkedHashMap<>();
        for (JsonObject line : store.where("cart", "uid", uid)) {
            JsonObject sku = store.get("skus", Store.str(line, "sku_id"));
            JsonObject product = sku == null ? null : store.get("products", Store.str(sku, "product_id"));
            if (product == null) {
                continue;
            }
            JsonObject act = store.get("discounts", Store.str(line, "act_id"));
            int actId = act == null ? 0 : (int) Store.num(act, "id", 0);
            int quantity = (int) Store.num(line, "quantity", 0);
            boolean selected = Store.num(line, "is_selected", 1) == 1;
            double price = addOnPrice(act, Store.str(sku, "id"), dbl(sku, "price"));
            StringBuilder spec = new StringBuilder();
            JsonObject selectSku = new JsonObject();
            List<String> names = product.has("specs") ? new ArrayList<>(product.getAsJsonObject("specs").keySet()) : new ArrayList<>();
            JsonArray params = sku.has("params") ? sku.getAsJsonArray("params") : new JsonArray();
            for (int i = 0; i < names.size() && i < params.size(); i++) {
                spec.append(i == 0 ? "" : ",").append(names.get(i)).append(':').append(params.get(i).getAsString());
                selectSku.addProperty(names.get(i), params.get(i).getAsString());
            }
            JsonArray activities = new JsonArray();
            for (JsonObject d : store.all("discounts")) {
                if (d.getAsJsonArray("sku_ids").contains(sku.get("id"))) {
                    JsonArray group = new JsonArray();
                    group.add(Store.obj("act_id", Store.num(d, "id", 0), "title", Store.str(d, "title")));
                    activities.add(group);
                }
            }
            if (activities.size() > 0) {
                JsonArray none = new JsonArray();
                none.add(Store.obj("act_id", 0, "title", "不参加活动"));
                activities.add(none);
            }
            JsonObject item = Store.obj("sku_id", Store.num(sku, "id", 0), "product_id", Store.num(product, "id", 0),
                    "product_title", Store.str(product, "title"), "icon", Store.str(sku, "icon"), "price", price,
                    "base_price", dbl(sku, "base_price"), "quantity", quantity, "limit_num", Store.num(sku, "quantity", 0),
                    "spec", spec.toString(), "select_sku", selectSku, "act_id", actId,
                    "act_type", act == null ? 0 : Store.num(act, "type", 0), "act_title", act == null ? "" : Store.str(act, "title"),
                    "act_type_text", act == null ? "" : Store.str(act, "item_type_name"), "is_selected", selected ? 1 : 0,
                    "is_delete", 0, "gift", new JsonArray(), "activities", activities);
            if (Store.num(sku, "quantity", 0) <= 0) {
                useless.add(item);
                continue;
            }
            groups.computeIfAbsent(actId, k -> new JsonArray()).add(item);
            if (selected) {
                total += price * quantity;
                double[] sums = selectedByAct.computeIfAbsent(actId, k -> new double[2]);
                sums[0] += price * quantity;
                sums[1] += quantity;
            }
        }
        double discount = 0;
        for (Map.Entry<Integer, double[]> e : selectedByAct.entrySet()) {
            JsonObject act = store.get("discounts", e.getKey());
            discount += act == null ? 0 : activityDiscount(act, e.getValue()[0], (int) e.getValue()[1]);
        }
        JsonArray use = new JsonArray();
        for (Map.Entry<Integer, JsonArray> g : groups.entrySet()) {
            JsonObject act = store.get("discounts", g.getKey());
            use.add(Store.obj("act_id", g.getKey(), "act_type", act == null ? 0 : Store.num(act, "type", 0),
                    "act_title", act == null ? "" : Store.str(act, "title"),
                    "act_type_text", act == null ? "" : Store.str(act, "item_type_name"), "products", g.getValue()));
        }
        JsonArray uselessGroups = new JsonArray();
        if (useless.size() > 0) {
            uselessGroups.add(Store.obj("act_id", 0, "act_type", 0, "products", useless));
        }
        return Store.obj("use", use, "useless", uselessGroups, "total_price", round(total - discount), "discount_price", round(discount));
    }

    /** What a promotion of the product part takes off a group: full-reduce (3) or piece discount (13). */
    static double activityDiscount(JsonObject act, double amount, int pieces) {
        JsonObject info = act.getAsJsonObject("activity_info");
        double best = 0;
        if (info != null && info.has("full_decrease")) {
            for (JsonElement e : info.getAsJsonArray("full_decrease")) {
                JsonObject rule = e.getAsJsonObject();
                if (amount >= dbl(rule, "cost")) {
                    best = Math.max(best, dbl(rule, "decrease"));
                }
            }
        }
        if (info != null && info.has("full_piece_discount")) {
            for (JsonElement e : info.getAsJsonArray("full_piece_discount")) {
                JsonObject rule = e.getAsJsonObject();
                if (pieces >= dbl(rule, "piece")) {
                    best = Math.max(best, round(amount * (1 - dbl(rule, "discount"))));
                }
            }
        }
        return best;
    }

    // ---- checkout ----

    /**
     * The sku's price in the activity of its group (product part's data): a running flash sale or
     * seckill (1, 5), a package (11: the combo's price), the user's bargain (14: its current price),
     * an add-on (6: its add-on price).
     */
    private static double activityPrice(Store store, String uid, int actId, int actType, JsonObject sku, double price) {
        String skuId = Store.str(sku, "id");
        long now = System.currentTimeMillis() / 1000;
        JsonObject flash = store.get("flash_sales", actId);
        if ((actType == 1 || actType == 5) && flash != null && skuId.equals(Store.str(flash, "sku_id"))
                && Store.num(flash, "start_time", 0) <= now && now <= Store.num(flash, "end_time", 0)) {
            return dbl(flash, "price");
        }
        JsonObject combo = store.get("combos", actId);
        if (actType == 11 && combo != null) {
            for (JsonElement item : combo.getAsJsonArray("items")) {
                JsonObject prices = item.getAsJsonObject().getAsJsonObject("prices");
                if (prices != null && prices.has(skuId)) {
                    return prices.get(skuId).getAsDouble();
                }
            }
        }
        JsonObject launch = store.get("bargain_launches", actId);
        JsonObject bargain = launch == null ? null : store.get("bargains", Store.str(launch, "bargain_id"));
        if (actType == 14 && bargain != null && uid.equals(Store.str(launch, "uid")) && skuId.equals(Store.str(bargain, "sku_id"))) {
            return dbl(launch, "cur_price");
        }
        if (actType == 6) {
            return addOnPrice(store.get("discounts", actId), skuId, price);
        }
        return price;
    }

    /** The sku's add-on price in a running increase-price activity (type 6, "increase_skus"); else the price. */
    private static double addOnPrice(JsonObject act, String skuId, double price) {
        long now = System.currentTimeMillis() / 1000;
        if (act == null || Store.num(act, "type", 0) != 6 || !act.has("increase_skus")
                || Store.num(act, "start_time", 0) > now || now > Store.num(act, "end_time", 0)) {
            return price;
        }
        for (JsonElement e : act.getAsJsonArray("increase_skus")) {
            if (skuId.equals(Store.str(e.getAsJsonObject(), "sku_id"))) {
                return dbl(e.getAsJsonObject(), "price");
            }
        }
        return price;
    }

    /** The lines of a buy_content and their prices, with the promotions' discounts. */
    private static final class Order {
        final JsonArray lines = new JsonArray();
        final Map<String, Double> discounts = new LinkedHashMap<>();
        final List<JsonObject> gifts = new ArrayList<>();
        double productFee;
        int quantity;

        Order(Store store, String uid, String buyContent) {
            JsonArray content = jsonArray(buyContent);
            if (content.size() == 0) {
                throw new Reply.ApiError(400, "请选择要购买的商品");
            }
            for (JsonElement e : content) {
                JsonObject group = e.getAsJsonObject();
                int actId = (int) Store.num(group, "act_id", 0);
                int actType = (int) Store.num(group, "act_type", 0);
                double groupAmount = 0;
                int groupPieces = 0;
                for (JsonElement s : group.has("sku_list") ? group.getAsJsonArray("sku_list") : new JsonArray()) {
                    JsonObject wanted = s.getAsJsonObject();
                    JsonObject sku = sku(store, Store.str(wanted, "sku_id"));
                    JsonObject product = store.get("products", Store.str(sku, "product_id"));
                    int quantity = (int) Store.num(wanted, "quantity", 0);
                    if (quantity <= 0) {
                        throw new Reply.ApiError(400, "购买数量不正确");
                    }
                    boolean gift = Store.num(wanted, "is_gift", 0) == 1;
                    double price = gift ? 0 : dbl(sku, "price");
                    if (!gift) {
                        price = activityPrice(store, uid, actId, actType, sku, price);
                    }
                    JsonObject line = Store.obj("act_id", actId, "act_type", actType, "sku_id", Store.num(sku, "id", 0),
                            "product_id", Store.num(product, "id", 0), "product_number", Store.str(product, "number"),
                            "title", Store.str(product, "title"), "sku", Store.str(sku, "spec_name"), "icon", Store.str(sku, "icon"),
                            "price", gift ? "0" : money(price), "quantity", quantity, "is_exist_stock", 2);
                    if (!gift && sku.has("point_data")) {
                        line.add("point_data", sku.get("point_data"));
                    }
                    lines.add(line);
                    if (gift) {
                        gifts.add(line);
                    } else {
                        productFee += price * quantity;
                        groupAmount += price * quantity;
                        groupPieces += quantity;
                        this.quantity += quantity;
                    }
                }
                JsonObject act = store.get("discounts", actId);
                if (act != null && Store.num(act, "type", -1) == actType) {
                    double off = CartEndpoints.activityDiscount(act, groupAmount, groupPieces);
                    if (off > 0) {
                        discounts.merge(Store.str(act, "title"), off, Double::sum);
                    }
                }
            }
            productFee = round(productFee);
        }

        double activityDiscount() {
            double sum = 0;
            for (double d : discounts.values()) {
                sum += d;
            }
            return round(sum);
        }

        double payment() {
            return round(Math.max(0, productFee - activityDiscount()));
        }
    }

    /** v1.4.0/order/save: checks and prices the order, takes the coupon / promo code and gift cards, makes the order. */
    private static Object saveOrder(Request req) {
        Store store = req.store();
        String uid = req.uid();
        Order order = new Order(store, uid, req.param("buy_content"));
        for (JsonElement e : order.lines) {
            JsonObject line = e.getAsJsonObject();
            if (Store.num(line, "quantity", 0) > Store.num(store.get("skus", Store.str(line, "sku_id")), "quantity", 0)) {
                throw new Reply.ApiError(400, Store.str(line, "title") + " 库存不足");
            }
        }
        for (JsonObject gift : order.gifts) {
            JsonObject offer = store.get("order_gifts", Store.str(gift, "act_id"));
            if (offer == null || order.productFee < dbl(offer, "full") || !offer.getAsJsonArray("sku_ids").contains(gift.get("sku_id"))) {
                throw new Reply.ApiError(400, "赠品不可用");
            }
        }
        JsonObject record = Store.obj("uid", num(uid), "shipping_type", req.intParam("shipping_type", 0));
        // delivery address or the pick-up shop
        if (req.intParam("shipping_type", 0) == 1) {
            if (req.param("shop_name", "").isEmpty()) {
                throw new Reply.ApiError(400, "请选择自提门店");
            }
            record.addProperty("shop_sn", req.intParam("shop_sn", 0));
            record.addProperty("shop_name", req.param("shop_name"));
            record.addProperty("shop_city_name", req.param("shop_city_name", ""));
        } else {
            JsonObject address = store.get("addresses", req.param("address_id", "0"));
            if (address == null || !uid.equals(Store.str(address, "uid"))) {
                throw new Reply.ApiError(400, "请选择收货地址");
            }
            List<String> region = new ArrayList<>();
            for (String level : new String[] {"province_id", "city_id", "area_id"}) {
                JsonObject r = store.get("regions", Store.str(address, level));
                region.add(r == null ? "" : Store.str(r, "name"));
            }
            record.addProperty("consignee", Store.str(address, "realname"));
            record.addProperty("mobile", Store.str(address, "mobile"));
            record.addProperty("province", region.get(0));
            record.addProperty("city", region.get(1));
            record.addProperty("area", region.get(2));
            record.addProperty("address", Store.str(address, "address"));
        }
        // one coupon or one promo code
        double coupon = 0;
        JsonObject usedCoupon = null;
        String cardCode = req.param("card_code", "");
        if (!cardCode.isEmpty()) {
            JsonObject code = promoCode(store, cardCode);
            if (order.payment() < dbl(code, "full")) {
                throw new Reply.ApiError(400, "订单金额未满足优惠码使用条件");
            }
            coupon = dbl(code, "deduct");
            record.addProperty("card_code", cardCode);
        } else if (req.intParam("card_id", 0) != 0) {
            usedCoupon = store.get("user_coupons", req.param("card_id"));
            if (usedCoupon == null || !userCoupons(store, uid, true).contains(usedCoupon)) {
                throw new Reply.ApiError(400, "优惠券不可用");
            }
            JsonObject c = store.get("coupons", Store.str(usedCoupon, "coupon_id"));
            if (order.payment() < dbl(c, "full")) {
                throw new Reply.ApiError(400, "订单金额未满足优惠券使用条件");
            }
            coupon = dbl(c, "deduct");
            record.addProperty("card_id", Store.num(usedCoupon, "id", 0));
        }
        double toPay = round(Math.max(0, order.payment() - coupon));
        // gift cards, in the order given, each paying what it can of what is left
        double giftCardFee = 0;
        JsonArray giftCardDetail = new JsonArray();
        List<Object[]> cardUses = new ArrayList<>();
        String giftCodes = req.param("gift_card_code", "");
        for (String code : giftCodes.isEmpty() ? new String[0] : giftCodes.split(",")) {
            JsonObject card = store.first("gift_cards", "gift_card_code", code.trim());
            if (card == null || !giftCards(store, uid, true).contains(card)) {
                throw new Reply.ApiError(400, "礼品卡不可用");
            }
            double use = round(Math.min(toPay - giftCardFee, dbl(card, "available_amount")));
            if (use > 0) {
                giftCardFee = round(giftCardFee + use);
                cardUses.add(new Object[] {card, use});
                giftCardDetail.add(Store.obj("title", "礼品卡(" + code.trim() + ")", "fee", money(use)));
            }
        }
        toPay = round(toPay - giftCardFee);
        // the order: nothing changes before every check has passed
        long now = System.currentTimeMillis() / 1000;
        long id = store.nextId("orders");
        long lineId = 0;
        for (JsonObject o : store.all("orders")) {
            for (JsonElement p : o.has("product") ? o.getAsJsonArray("product") : new JsonArray()) {
                lineId = Math.max(lineId, Store.num(p.getAsJsonObject(), "id", 0));
            }
        }
        JsonArray products = new JsonArray();
        JsonArray acts = new JsonArray();
        for (JsonElement e : order.lines) {
            JsonObject line = e.getAsJsonObject();
            boolean gift = "0".equals(Store.str(line, "price"));
            JsonObject act = Store.obj("act_type", Store.num(line, "act_type", 0), "act_id", Store.num(line, "act_id", 0));
            if (Store.num(line, "act_id", 0) != 0 && !acts.contains(act)) {
                acts.add(act);
            }
            JsonObject flash = store.get("flash_sales", Store.str(line, "act_id"));
            if ((Store.num(line, "act_type", 0) == 1 || Store.num(line, "act_type", 0) == 5) && flash != null) {
                flash.addProperty("left_stock", Store.num(flash, "left_stock", 0) - Store.num(line, "quantity", 0));
            }
            products.add(Store.obj("id", ++lineId, "order_id", id, "sku_id", Store.num(line, "sku_id", 0),
                    "product_id", Store.num(line, "product_id", 0), "icon", Store.str(line, "icon"),
                    "product_name", Store.str(line, "title"), "sku", Store.str(line, "sku"),
                    "quantity", Store.num(line, "quantity", 0), "origin_price", Store.str(line, "price"),
                    "price", dbl(line, "price"), "is_gift", gift ? 1 : 0, "is_allow_refund", !gift && toPay == 0 ? 1 : 0,
                    "refund_status_name", ""));
            JsonObject sku = store.get("skus", Store.str(line, "sku_id"));
            sku.addProperty("quantity", Store.num(sku, "quantity", 0) - Store.num(line, "quantity", 0));
            if ("2".equals(req.param("type"))) {
                store.deleteWhere("cart", r -> uid.equals(Store.str(r, "uid"))
                        && Store.str(r, "sku_id").equals(Store.str(line, "sku_id")));
            }
        }
        if (usedCoupon != null) {
            usedCoupon.addProperty("status", 0);
        }
        for (Object[] use : cardUses) {
            JsonObject card = (JsonObject) use[0];
            double amount = (Double) use[1];
            card.addProperty("available_amount", money(dbl(card, "available_amount") - amount));
            card.addProperty("used_amount", money(dbl(card, "used_amount") + amount));
            if (!card.has("cash_list")) {
                card.add("cash_list", new JsonArray());
            }
            card.getAsJsonArray("cash_list").add(Store.obj("type", 1, "shop_name", "乐园商城", "created_at", now, "amount", money(amount)));
        }
        boolean paid = toPay == 0;
        String sn = "P" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", id);
        for (String f : new String[] {"buyer_notes", "invoice_title", "invoice_content", "tax_num"}) {
            record.addProperty(f, req.param(f, ""));
        }
        record.addProperty("id", id);
        for (Map.Entry<String, JsonElement> e : Store.obj("order_sn", sn, "create_time", String.valueOf(now),
                "order_status_id", paid ? 2 : 1, "order_status_alias_name", paid ? "待发货" : "待付款",
                "pay_status", paid ? 1 : 0, "shipping_status", 0, "pay_type", "", "is_comment", 0, "is_allow_comment", 0,
                "allow_comment", 0, "is_allow_refund", paid ? 1 : 0, "payment_fee", toPay, "online_fee", toPay,
                "product_fee", order.productFee, "post_fee", 0, "discount_fee", round(order.activityDiscount() + coupon),
                "activity_discount_fee", order.activityDiscount(), "coupon_discount_fee", coupon,
                "gift_card_fee", giftCardFee, "gift_card_code", giftCodes, "total_quantity", order.quantity,
                "total_point", 0, "need_invoice", req.intParam("need_invoice", 0),
                "invoice_type", req.intParam("need_invoice", 0) == 0 ? "" : req.param("invoice_type", "0"), "product", products,
                "gift_card_detail", giftCardDetail, "acts", acts).entrySet()) {
            record.add(e.getKey(), e.getValue());
        }
        store.insert("orders", record);
        return Store.obj("order_id", id, "order_sn", sn, "payment_fee", toPay);
    }

    // ---- coupons, promo codes, gift cards ----

    /** usable: the user's unused coupons within their time; else the used or expired ones. */
    private static List<JsonObject> userCoupons(Store store, String uid, boolean usable) {
        long now = System.currentTimeMillis() / 1000;
        return store.where("user_coupons", uc -> {
            if (!uid.equals(Store.str(uc, "uid"))) {
                return false;
            }
            JsonObject c = store.get("coupons", Store.str(uc, "coupon_id"));
            return (Store.num(uc, "status", 1) == 1 && Store.num(c, "end_time", 0) >= now) == usable;
        });
    }

    private static JsonObject promoCode(Store store, String code) {
        JsonObject promo = code.isEmpty() ? null : store.first("promo_codes", "card_code", code);
        if (promo == null) {
            throw new Reply.ApiError(400, "优惠码不存在");
        }
        if (Store.num(promo, "end_time", 0) < System.currentTimeMillis() / 1000) {
            throw new Reply.ApiError(400, "优惠码已过期");
        }
        return promo;
    }

    /** The gift card of the request's code, if it can be bound to the signed-in user. */
    private static JsonObject bindable(Request req) {
        String uid = req.uid();
        JsonObject card = req.store().first("gift_cards", "gift_card_code", req.param("gift_card_code", ""));
        if (card == null) {
            throw new Reply.ApiError(400, "卡密错误，请确认后重试");
        }
        if (Store.num(card, "uid", 0) != 0) {
            throw new Reply.ApiError(400, uid.equals(Store.str(card, "uid")) ? "您已绑定过该礼品卡" : "该礼品卡已被绑定");
        }
        if (Store.num(card, "use_end", 0) < System.currentTimeMillis() / 1000) {
            throw new Reply.ApiError(400, "该礼品卡已过期");
        }
        return card;
    }

    /** usable: the user's cards with money left and within time; else the used-up or expired ones. */
    private static List<JsonObject> giftCards(Store store, String uid, boolean usable) {
        long now = System.currentTimeMillis() / 1000;
        return store.where("gift_cards", c -> uid.equals(Store.str(c, "uid"))
                && (dbl(c, "available_amount") > 0 && Store.num(c, "use_start", 0) <= now
                && now <= Store.num(c, "use_end", 0)) == usable);
    }

    private static JsonObject giftCardView(JsonObject card) {
        return Store.obj("id", Store.num(card, "id", 0), "gift_card_id", Store.num(card, "gift_card_id", 0),
                "gift_card_code", Store.str(card, "gift_card_code"), "amount", Store.str(card, "amount"),
                "available_amount", Store.str(card, "available_amount"), "used_amount", Store.str(card, "used_amount"),
                "use_start", Store.num(card, "use_start", 0), "use_end", Store.num(card, "use_end", 0));
    }

    private static JsonObject logistics(Store store, String orderId) {
        JsonObject l = store.first("logistics", "order_id", orderId);
        return l == null ? Store.obj("express_name", "", "express_code", "", "content", new JsonArray())
                : Store.obj("express_name", Store.str(l, "express_name"), "express_code", Store.str(l, "express_code"),
                "content", l.get("content"));
    }

    // ---- helpers ----

    private static JsonObject sku(Store store, String id) {
        JsonObject sku = store.get("skus", id);
        if (sku == null || store.get("products", Store.str(sku, "product_id")) == null) {
            throw new Reply.ApiError(400, "商品不存在");
        }
        return sku;
    }

    private static JsonArray jsonArray(String text) {
        try {
            JsonElement e = text == null || text.isEmpty() ? null : new JsonParser().parse(text);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            throw new Reply.ApiError(400, "参数错误");
        }
    }

    private static long num(String id) {
        return Long.parseLong(id);
    }

    private static double dbl(JsonObject record, String field) {
        return parse(Store.str(record, field));
    }

    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }
}
