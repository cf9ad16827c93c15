package com.dratavia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the app's backend: the signed-in user's orders (StoreApi order/order/*: lists by
 * status, detail, cancel, confirm receipt) and after-sales (service/order/*: apply for a
 * whole-order refund or a single-item return, modify, cancel, send the goods back; the return
 * couriers of service/express/lists). Records: "orders" (the cart's checkout adds them),
 * "service_orders", "return_addresses", "express_companies" (seed stubs/server/data/orders.json).
 * No merchant works here: a request stays "service_apply" until the user cancels it; seeded
 * requests stand in the states a merchant would have put them in.
 */
public class OrdersEndpoints implements Endpoints {

    static final String ORDERS = "orders";
    static final String SERVICES = "service_orders";
    private static final int PAGE_SIZE = 10;
    /** How long an order waits for payment (seconds). */
    private static final long PAY_WINDOW = 30 * 60;

    @Override
    public void register(Router router) {
        router.get(Api.STORE, "order/order/lists", req -> {
            String uid = req.uid();
            int type = req.intParam("type", 0);
            List<JsonObject> found = req.store().where(ORDERS, o -> uid.equals(Store.str(o, "uid")) && ofType(o, type));
            found.sort(NEWEST);
            int page = Math.max(1, req.intParam("page", 1));
            int total = (found.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            return Store.obj("order", Store.page(found, page, PAGE_SIZE), "current_page", page, "total_page", total);
        });
        router.get(Api.STORE, "order/order/detail", req -> {
            JsonObject order = order(req, req.param("id"));
            JsonObject detail = order.deepCopy();
            long left = Store.num(order, "create_time", 0) + PAY_WINDOW - System.currentTimeMillis() / 1000;
            detail.addProperty("surplus_payment_seconds", status(order) == 1 ? Math.max(0, left) : 0);
            if (Store.str(order, "pay_type") != null && !Store.str(order, "pay_type").isEmpty()) {
                detail.addProperty("pay_type", payName(order));
            }
            return detail;
        });
        router.get(Api.STORE, "order/order/cancel", req -> {
            JsonObject order = order(req, req.param("order_id"));
            if (status(order) != 1) {
                throw new Reply.ApiError(400, "该订单不能取消");
            }
            setStatus(order, 7, "已关闭");
            return Store.obj("msg", "订单已取消");
        });
        router.get(Api.STORE, "order/order/confirmReceipt", req -> {
            JsonObject order = order(req, req.param("order_id"));
            if (status(order) != 4) {
                throw new Reply.ApiError(400, "该订单不能确认收货");
            }
            setStatus(order, 5, "已签收");
            order.addProperty("shipping_status", 2);
            order.addProperty("is_allow_comment", 1);
            order.addProperty("allow_comment", 1);
            return Store.obj("msg", "确认收货成功");
        });

        router.get(Api.STORE, "service/express/lists", req -> req.store().all("express_companies"));
        router.post(Api.STORE, "service/order/applyService", req -> {
            JsonObject order = order(req, req.param("order_id"));
            int type = req.intParam("type", 1);
            List<JsonObject> lines = refundable(order, type, req.intParam("order_product_id", 0));
            JsonArray products = new JsonArray();
            double money = 0;
            for (JsonObject line : lines) {
                products.add(Store.obj("order_id", Store.num(order, "id", 0), "sku_id", Store.num(line, "sku_id", 0),
                        "icon", Store.str(line, "icon"), "product_name", Store.str(line, "product_name"),
                        "sku", Store.str(line, "sku"), "price", money(price(line)),
                        "quantity", Store.num(line, "quantity", 0), "is_gift", Store.num(line, "is_gift", 0)));
                money += price(line) * Store.num(line, "quantity", 0);
            }
            return Store.obj("order_id", Store.num(order, "id", 0), "type", type, "sku_id", req.intParam("sku_id", 0),
                    "order_product_id", req.intParam("order_product_id", 0), "product", products,
                    "refund_money", money(type == 1 ? fee(order, "payment_fee") : money),
                    "shipping_status", Store.num(order, "shipping_status", 0));
        });
        router.post(Api.STORE, "service/order/saveService", req -> {
            JsonObject order = order(req, req.param("order_id"));
            int type = req.intParam("type", 1);
            JsonObject line = null;
            int quantity = 1;
            double most;
            double full;
            if (type == 1) {
                refundable(order, 1, 0);
                most = full = fee(order, "payment_fee");
            } else {
                line = refundable(order, 2, req.intParam("order_product_id", 0)).get(0);
                quantity = quantity(req, line);
                most = price(line) * quantity;
                full = price(line) * Store.num(line, "quantity", 0);
            }
            // refund_money: the amount for the whole order or the line's full quantity, as applyService answers it
            JsonObject service = Store.obj("uid", Store.num(order, "uid", 0), "order_id", Store.num(order, "id", 0),
                    "order_sn", Store.str(order, "order_sn"), "type", type, "quantity", quantity,
                    "created_at", String.valueOf(System.currentTimeMillis() / 1000), "is_shop_service", 0,
                    "is_offline_service", 0, "refund_money", money(full));
            fill(req, service, most);
            JsonArray products = new JsonArray();
            for (JsonObject l : type == 1 ? lines(order) : withGifts(order, line, quantity)) {
                products.add(Store.obj("order_product_id", Store.num(l, "id", 0), "sku_id", Store.num(l, "sku_id", 0),
                        "service_quantity", l == line ? quantity : Store.num(l, "quantity", 0)));
            }
            service.add("products", products);
            req.store().insert(SERVICES, service);
            open(req, service);
            return Reply.with(Store.obj("msg", "售后申请已提交", "service_order_id", Store.num(service, "id", 0),
                    "order_id", Store.num(order, "id", 0), "type", type), "msg", "售后申请已提交");
        });
        router.post(Api.STORE, "service/order/updateService", req -> {
            JsonObject service = service(req, req.param("service_order_id"));
            String status = Store.str(service, "status");
            if (!"service_refuse".equals(status) && !"company_refuse".equals(status)) {
                throw new Reply.ApiError(400, "当前状态不可修改");
            }
            JsonObject order = order(req, Store.str(service, "order_id"));
            double most = Double.parseDouble(Store.str(service, "refund_money"));
            if (Store.num(service, "type", 1) == 2) {
                JsonObject line = line(order, firstLine(service));
                int quantity = quantity(req, line);
                most = price(line) * quantity;
                service.addProperty("quantity", quantity);
                JsonArray products = new JsonArray();
                for (JsonObject l : withGifts(order, line, quantity)) {
                    products.add(Store.obj("order_product_id", Store.num(l, "id", 0), "sku_id",
                            Store.num(l, "sku_id", 0), "service_quantity", l == line ? quantity : Store.num(l, "quantity", 0)));
                }
                service.add("products", products);
            }
            fill(req, service, most);
            service.addProperty("operation_notes", "");
            open(req, service);
            return Reply.with(Store.obj("msg", "售后申请已修改", "service_order_id", Store.num(service, "id", 0),
                    "order_id", Store.num(order, "id", 0)), "msg", "售后申请已修改");
        });
        router.get(Api.STORE, "service/order/cancelService", req -> {
            JsonObject service = service(req, req.param("service_order_id"));
            String status = Store.str(service, "status");
            if (!"service_apply".equals(status) && !"service_agree".equals(status)
                    && !"service_refuse".equals(status) && !"company_refuse".equals(status)) {
                throw new Reply.ApiError(400, "当前状态不可取消");
            }
            service.addProperty("status", "service_closed");
            service.addProperty("status_str", "售后已关闭");
            JsonObject order = order(req, Store.str(service, "order_id"));
            for (JsonElement p : service.getAsJsonArray("products")) {
                JsonObject line = line(order, Store.num(p.getAsJsonObject(), "order_product_id", 0));
                line.addProperty("refund_status_name", "");
                line.addProperty("is_allow_refund", Store.num(line, "is_gift", 0) == 1 ? 0 : 1);
            }
            if (Store.num(service, "type", 1) == 1) {
                setStatus(order, (int) Store.num(order, "status_before_refund", 2), "待发货");
                order.addProperty("is_allow_refund", 1);
            }
            return Reply.with("售后申请已取消", "msg", "售后申请已取消");
        });
        router.get(Api.STORE, "service/order/serviceLists", req -> {
            String uid = req.uid();
            List<JsonObject> found = req.store().where(SERVICES, s -> uid.equals(Store.str(s, "uid")));
            found.sort(Comparator.comparingLong((JsonObject s) -> Store.num(s, "id", 0)).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : Store.page(found, Math.max(1, req.intParam("page", 1)), req.intParam("limit", PAGE_SIZE))) {
                rows.add(Store.obj("order_sn", Store.str(s, "order_sn"), "type", Store.num(s, "type", 1),
                        "status", Store.str(s, "status"), "status_str", Store.str(s, "status_str"),
                        "service_order_product", products(req, s)));
            }
            return Store.obj("service_order_list", rows);
        });
        router.get(Api.STORE, "service/order/serviceDetail", req -> {
            JsonObject s = findService(req);
            JsonObject detail = Store.obj("id", Store.num(s, "id", 0), "type", Store.num(s, "type", 1),
                    "service_order_product", products(req, s));
            for (String f : new String[]{"status", "status_str", "operation_notes", "created_at", "is_shop_service",
                    "is_offline_service", "refund_reason", "refund_money", "refund_amount", "refund_content",
                    "order_service_image"}) {
                detail.add(f, s.get(f));
            }
            JsonArray shown = new JsonArray();
            for (String name : String.valueOf(Store.str(s, "order_service_image")).split(",")) {
                if (!name.isEmpty() && !"null".equals(name)) {
                    shown.add(name.startsWith("http") ? name : req.store().serverUrl + "/file/" + name);
                }
            }
            detail.add("order_show_service_image", shown);
            if (s.has("express")) {
                detail.add("service_order_express", s.get("express"));
            }
            if (Store.num(s, "type", 1) == 2) {
                detail.add("service_order_conginee", req.store().all("return_addresses").get(0));
            }
            JsonObject order = order(req, Store.str(s, "order_id"));
            JsonArray refund = new JsonArray();
            refund.add(Store.obj("type", payName(order), "refund_amount", Store.str(s, "refund_amount")));
            detail.add("refund_amount_detail", refund);
            return detail;
        });
        router.post(Api.STORE, "service/order/getServiceGift", req -> {
            JsonObject order = order(req, req.param("order_id"));
            JsonObject line = line(order, req.intParam("order_product_id", 0));
            List<JsonObject> gifts = new ArrayList<>();
            for (JsonObject g : withGifts(order, line, Math.max(0, req.intParam("quantity", 0)))) {
                if (g != line) {
                    gifts.add(Store.obj("id", Store.num(g, "id", 0), "order_id", Store.num(order, "id", 0),
                            "service_order_id", req.intParam("service_order_id", 0), "order_product_id",
                            Store.num(g, "id", 0), "product_title", Store.str(g, "product_name"),
                            "sku_name", Store.str(g, "sku"), "origin_price", Store.str(g, "origin_price"),
                            "order_price", price(g), "sku_icon", Store.str(g, "icon"),
                            "quantity", Store.num(g, "quantity", 0), "sku_id", Store.num(g, "sku_id", 0)));
                }
            }
            return gifts;
        });
        router.get(Api.STORE, "service/order/returnServiceProduct", req -> {
            JsonObject s = service(req, req.param("service_order_id"));
            if (!"service_agree".equals(Store.str(s, "status")) || Store.num(s, "type", 1) != 2) {
                throw new Reply.ApiError(400, "该售后单无需退回商品");
            }
            return Store.obj("service_order", Store.obj("service_order_product", products(req, s)),
                    "return_address", req.store().all("return_addresses").get(0));
        });
        router.post(Api.STORE, "service/order/saveReturnServiceProduct", req -> {
            JsonObject s = service(req, req.param("service_order_id"));
            if (!"service_agree".equals(Store.str(s, "status")) || Store.num(s, "type", 1) != 2) {
                throw new Reply.ApiError(400, "该售后单无需退回商品");
            }
            JsonObject company = req.store().get("express_companies", req.param("express_id"));
            if (company == null || !Store.str(company, "company_code").equals(req.param("express_company_code"))) {
                throw new Reply.ApiError(400, "请选择物流公司");
            }
            String code = req.required("express_code", "请填写物流单号");
            s.add("express", Store.obj("express_id", Store.num(company, "id", 0),
                    "express_name", Store.str(company, "name"), "express_code", code));
            String images = req.param("service_order_image", "");
            if (!images.isEmpty()) {
                String before = Store.str(s, "order_service_image");
                s.addProperty("order_service_image", before == null || before.isEmpty() ? images : before + "," + images);
            }
            s.addProperty("status", "customer_shipped");
            s.addProperty("status_str", "审核通过,商品已寄回");
            return Reply.with("退货信息已提交", "msg", "退货信息已提交");
        });
    }

    private static final Comparator<JsonObject> NEWEST = Comparator
            .comparingLong((JsonObject o) -> Store.num(o, "create_time", 0))
            .thenComparingLong(o -> Store.num(o, "id", 0)).reversed();

    /** The list tabs: 0 all, 1 to pay, 2 to ship, 3 shipped, 5 to review. */
    private static boolean ofType(JsonObject order, int type) {
        int status = status(order);
        switch (type) {
            case 0:
                return true;
            case 1:
                return status == 1;
            case 2:
                return status == 2 || status == 3;
            case 3:
                return status == 4;
            case 5:
                return (status == 5 || status == 6 || status == 12) && Store.num(order, "is_comment", 0) == 0;
            default:
                return false;
        }
    }

    /** The payment method as the user reads it, from the stored code (WX_APP, ALI_APP). */
    private static String payName(JsonObject order) {
        return "WX_APP".equals(Store.str(order, "pay_type")) ? "微信" : "支付宝";
    }

    private static int status(JsonObject order) {
        return (int) Store.num(order, "order_status_id", 0);
    }

    private static void setStatus(JsonObject order, int status, String name) {
        order.addProperty("order_status_id", status);
        order.addProperty("order_status_alias_name", name);
        order.addProperty("pay_status", status == 1 || status == 7 ? 0 : 1);
    }

    /** The signed-in user's order of that id, or an error answer. */
    private static JsonObject order(Request req, String id) {
        String uid = req.uid();
        JsonObject order = req.store().get(ORDERS, id);
        if (order == null || !uid.equals(Store.str(order, "uid"))) {
            throw new Reply.ApiError(404, "订单不存在");
        }
        return order;
    }

    private static JsonObject service(Request req, String id) {
        String uid = req.uid();
        JsonObject s = req.store().get(SERVICES, id);
        if (s == null || !uid.equals(Store.str(s, "uid"))) {
            throw new Reply.ApiError(404, "售后单不存在");
        }
        return s;
    }

    /** By service_order_id, else the latest request on the order (and on its line, when given). */
    private static JsonObject findService(Request req) {
        if (req.intParam("service_order_id", 0) > 0) {
            return service(req, req.param("service_order_id"));
        }
        String uid = req.uid();
        int orderId = req.intParam("order_id", 0);
        int lineId = req.intParam("order_product_id", 0);
        JsonObject found = null;
        for (JsonObject s : req.store().where(SERVICES, x -> uid.equals(Store.str(x, "uid"))
                && Store.num(x, "order_id", 0) == orderId)) {
            if (lineId == 0 || firstLine(s) == lineId) {
                found = s;
            }
        }
        if (found == null) {
            throw new Reply.ApiError(404, "售后单不存在");
        }
        return found;
    }

    private static List<JsonObject> lines(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        if (order.has("product")) {
            for (JsonElement e : order.getAsJsonArray("product")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject line(JsonObject order, long lineId) {
        for (JsonObject line : lines(order)) {
            if (Store.num(line, "id", 0) == lineId) {
                return line;
            }
        }
        throw new Reply.ApiError(404, "订单商品不存在");
    }

    private static long firstLine(JsonObject service) {
        return Store.num(service.getAsJsonArray("products").get(0).getAsJsonObject(), "order_product_id", 0);
    }

    /** Type 1: the whole order, paid and not shipped; type 2: the one line. Refuses otherwise. */
    private static List<JsonObject> refundable(JsonObject order, int type, long lineId) {
        if (type == 1) {
            if (Store.num(order, "is_allow_refund", 0) != 1 || (status(order) != 2 && status(order) != 3)) {
                throw new Reply.ApiError(400, "该订单不可申请退款");
            }
            return lines(order);
        }
        JsonObject line = line(order, lineId);
        if (Store.num(line, "is_allow_refund", 0) != 1) {
            throw new Reply.ApiError(400, "该商品不可申请售后");
        }
        List<JsonObject> out = new ArrayList<>();
        out.add(line);
        return out;
    }

    /** The line and the gifts that came with it, for quantity of the line (gifts in proportion). */
    private static List<JsonObject> withGifts(JsonObject order, JsonObject line, int quantity) {
        List<JsonObject> out = new ArrayList<>();
        out.add(line);
        long bought = Math.max(1, Store.num(line, "quantity", 1));
        for (JsonObject g : lines(order)) {
            if (Store.num(g, "gift_for", 0) == Store.num(line, "id", 0) && Store.num(line, "id", 0) != 0) {
                JsonObject gift = g.deepCopy();
                gift.addProperty("quantity", Store.num(g, "quantity", 0) * quantity / bought);
                if (Store.num(gift, "quantity", 0) > 0) {
                    out.add(gift);
                }
            }
        }
        return out;
    }

    private static int quantity(Request req, JsonObject line) {
        int quantity = req.intParam("quantity", 0);
        if (quantity < 1 || quantity > Store.num(line, "quantity", 0)) {
            throw new Reply.ApiError(400, "退货数量不正确");
        }
        return quantity;
    }

    /** The form's reason, amount (0 < amount <= most), explanation and photos, onto the request. */
    private static void fill(Request req, JsonObject service, double most) {
        String reason = req.required("refund_reason", "请选择退款原因");
        double amount;
        try {
            amount = Double.parseDouble(req.required("refund_amount", "请填写退款金额"));
        } catch (NumberFormatException e) {
            throw new Reply.ApiError(400, "退款金额不正确");
        }
        if (amount <= 0) {
            throw new Reply.ApiError(400, "退款金额不可为0");
        }
        if (amount > most + 0.001) {
            throw new Reply.ApiError(400, "退款金额不能超过¥" + money(most));
        }
        service.addProperty("refund_reason", reason);
        service.addProperty("refund_amount", money(amount));
        service.addProperty("refund_content", req.param("refund_content", ""));
        service.addProperty("order_service_image", req.param("service_order_image", ""));
    }

    /** A request is open again: waiting for review; its order lines (and a whole order) show it. */
    private static void open(Request req, JsonObject service) {
        service.addProperty("status", "service_apply");
        service.addProperty("status_str", "审核中");
        JsonObject order = order(req, Store.str(service, "order_id"));
        boolean whole = Store.num(service, "type", 1) == 1;
        for (JsonElement p : service.getAsJsonArray("products")) {
            JsonObject line = line(order, Store.num(p.getAsJsonObject(), "order_product_id", 0));
            line.addProperty("refund_status_name", whole ? "退款中" : "退货中");
            line.addProperty("is_allow_refund", 0);
        }
        if (whole && status(order) != 8) {
            order.addProperty("status_before_refund", status(order));
            setStatus(order, 8, "退款中");
            order.addProperty("is_allow_refund", 0);
        }
    }

    /** The request's lines as SaleListProductModel. */
    private static List<JsonObject> products(Request req, JsonObject service) {
        JsonObject order = req.store().get(ORDERS, Store.str(service, "order_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : service.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject line = line(order, Store.num(p, "order_product_id", 0));
            out.add(Store.obj("service_order_id", Store.num(service, "id", 0), "order_id", Store.num(order, "id", 0),
                    "order_product_id", Store.num(line, "id", 0), "sku_id", Store.num(line, "sku_id", 0),
                    "sku_icon", Store.str(line, "icon"), "product_title", Store.str(line, "product_name"),
                    "sku_name", Store.str(line, "sku"), "price", money(price(line)), "order_price", money(price(line)),
                    "quantity", Store.num(line, "quantity", 0), "service_quantity", Store.num(p, "service_quantity", 0),
                    "is_gift", Store.num(line, "is_gift", 0)));
        }
        return out;
    }

    private static double price(JsonObject line) {
        String p = Store.str(line, "price");
        return p == null ? 0 : Double.parseDouble(p);
    }

    private static double fee(JsonObject order, String field) {
        String f = Store.str(order, field);
        return f == null ? 0 : Double.parseDouble(f);
    }

    /** 128.0 as "128", 12.5 as "12.50". */
    static String money(double amount) {
        long cents = Math.round(amount * 100);
        return cents % 100 == 0 ? String.valueOf(cents / 100) : String.format("%d.%02d", cents / 100, cents % 100);
    }
}
