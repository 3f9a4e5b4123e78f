package com.Cysavik.carefullySelected.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.Cysavik.carefullySelected.stubserver.J.arr;
import static com.Cysavik.carefullySelected.stubserver.J.copy;
import static com.Cysavik.carefullySelected.stubserver.J.d;
import static com.Cysavik.carefullySelected.stubserver.J.i;
import static com.Cysavik.carefullySelected.stubserver.J.ids;
import static com.Cysavik.carefullySelected.stubserver.J.money;
import static com.Cysavik.carefullySelected.stubserver.J.o;
import static com.Cysavik.carefullySelected.stubserver.J.objs;
import static com.Cysavik.carefullySelected.stubserver.J.s;

/** Cart, order preview and placing, payment, order lists and actions, logistics. */
final class Orders {
    private static final String[] INVOICE = {"inv_type", "inv_no", "reg_address", "company_telephone", "bank", "account",
            "inv_ship_name", "inv_ship_mobile", "inv_ship_province", "inv_ship_city", "inv_ship_district", "inv_ship_addr",
            "tax_company", "tax_comment", "inv_ship_email"};
    private static final String[] ITEM = {"order_id", "sku_id", "nums", "name", "price", "pic_url", "spec_info"};

    private Orders() {
    }

    static void register(StubServer s) {
        s.on("/api/v1/shop/cart_add_v2", Orders::cartAdd);
        s.on("/api/v1/shop/cart_list", Orders::cartList);
        s.on("/api/v1/shop/cart_change_num", Orders::cartChange);
        s.on("/api/v1/shop/cart_check_all", Orders::cartCheckAll);
        s.on("/api/v1/shop/cart_del", Orders::cartDel);
        s.on("/api/v1/shop/fill", Orders::fill);
        s.on("/api/v1/shop/ajax_distribution", Orders::distribution);
        s.on("/api/v1/shop/do_add_order", Orders::addOrder);
        s.on("/api/v1/shop/do_subpay", Orders::subpay);
        s.on("/api/v1/shop/pay_notify", Orders::payNotify);
        s.on("/api/v1/member/order_num", Orders::orderNum);
        s.on("/api/v1/member/order_list", Orders::orderList);
        s.on("/api/v1/member/order_detail", r -> detail(r.st, order(r, "id")));
        s.on("/api/v1/member/order_cancel", r -> {
            order(r, "id");
            return o("cancel_type", r.st.misc.get("cancel_reasons"));
        });
        s.on("/api/v1/member/do_order_cancel", Orders::cancel);
        s.on("/api/v1/shop/refund_reply", Orders::refund);
        s.on("/api/v1/member/doDelivery", Orders::delivered);
        s.on("/api/v1/shop/view_logistics", Orders::logistics);
    }

    /** A chosen sku with its goods and quantity (and, when placing an order, its delivery template). */
    private static final class Pick {
        final JsonObject goods;
        final JsonObject sku;
        final int nums;
        final int tpl;

        Pick(State st, int skuId, int nums, int tpl) {
            JsonObject[] gs = Catalog.sku(st, skuId);
            if (gs == null) {
                throw new StubServer.Fail(0, "商品规格不存在");
            }
            if (i(gs[0], "is_stop_selling") == 1) {
                throw new StubServer.Fail(0, s(gs[0], "title") + " 已停售");
            }
            if (nums < 1) {
                throw new StubServer.Fail(0, "购买数量不能小于1");
            }
            goods = gs[0];
            sku = gs[1];
            this.nums = nums;
            this.tpl = tpl;
        }

        double unit() {
            return Catalog.unitPrice(sku, nums);
        }
    }

    /** Picks grouped by supplier id, in first-seen order. */
    private static Map<Integer, List<Pick>> byShop(List<Pick> picks) {
        Map<Integer, List<Pick>> shops = new LinkedHashMap<>();
        for (Pick p : picks) {
            int sid = i(p.goods, "supplier_id");
            if (!shops.containsKey(sid)) {
                shops.put(sid, new ArrayList<>());
            }
            shops.get(sid).add(p);
        }
        return shops;
    }

    /** The shop's delivery templates with the fee for a province. */
    private static List<JsonObject> templates(State st, int supplierId, String province) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : objs(arr(st.byId("suppliers", supplierId), "dlytmpl"))) {
            JsonObject area = t.has("area_fee") ? t.getAsJsonObject("area_fee") : new JsonObject();
            int fee = i(t, "res_fee") + (area.has(province) ? area.get(province).getAsInt() : 0);
            l.add(o("id", i(t, "id"), "name", s(t, "name"), "res_fee", fee));
        }
        return l;
    }

    private static JsonObject cartLine(State st, JsonObject m, int skuId) {
        for (JsonObject c : st.mine("cart", m)) {
            if (i(c, "sku_id") == skuId) {
                return c;
            }
        }
        return null;
    }

    private static Object cartAdd(StubServer.Req r) {
        JsonObject m = r.member();
        List<Pick> picks = new ArrayList<>();
        for (JsonObject k : J.jsonList(r.p("sku_info"))) {
            picks.add(new Pick(r.st, i(k, "sku_id"), i(k, "nums"), 0));
        }
        if (picks.isEmpty()) {
            throw new StubServer.Fail(0, "请选择规格和数量");
        }
        for (Pick p : picks) {
            JsonObject line = cartLine(r.st, m, i(p.sku, "id"));
            if (line == null) {
                r.st.table("cart").add(o("id", r.st.nextId(), "member_id", i(m, "id"), "sku_id", i(p.sku, "id"),
                        "item_id", i(p.goods, "id"), "nums", p.nums, "is_check", 1));
            } else {
                line.addProperty("nums", i(line, "nums") + p.nums);
                line.addProperty("is_check", 1);
            }
        }
        r.msg = "加入购物车成功";
        return o("cartNum", String.valueOf(r.st.mine("cart", m).size()));
    }

    private static Object cartList(StubServer.Req r) {
        JsonObject m = r.member();
        Map<Integer, JsonObject> shops = new LinkedHashMap<>();
        Map<String, JsonObject> items = new LinkedHashMap<>();
        List<JsonObject> lines = r.st.mine("cart", m);
        for (JsonObject c : lines) {
            JsonObject[] gs = Catalog.sku(r.st, i(c, "sku_id"));
            int sid = i(gs[0], "supplier_id");
            JsonObject shop = shops.get(sid);
            if (shop == null) {
                shop = o("supplier_id", sid, "supplierName", s(r.st.byId("suppliers", sid), "name"), "itemList", new JsonArray());
                shops.put(sid, shop);
            }
            JsonObject item = items.get(sid + ":" + i(gs[0], "id"));
            if (item == null) {
                item = o("item_id", i(gs[0], "id"), "itemName", s(gs[0], "title"), "listPic", s(gs[0], "list_pic"), "skuList", new JsonArray());
                items.put(sid + ":" + i(gs[0], "id"), item);
                shop.getAsJsonArray("itemList").add(item);
            }
            int nums = i(c, "nums");
            item.getAsJsonArray("skuList").add(o("skuId", s(c, "sku_id"), "specInfo", s(gs[1], "spec_info"), "nums", nums,
                    "price", money(Catalog.unitPrice(gs[1], nums)), "isCheck", i(c, "is_check")));
        }
        return o("cartTotal", String.valueOf(lines.size()), "cartList", new ArrayList<>(shops.values()));
    }

    private static Object cartChange(StubServer.Req r) {
        JsonObject line = cartLine(r.st, r.member(), r.pi("sku_id"));
        if (line == null) {
            throw new StubServer.Fail(0, "购物车中没有该商品");
        }
        if (r.has("nums")) {
            if (r.pi("nums") < 1) {
                throw new StubServer.Fail(0, "数量不能小于1");
            }
            line.addProperty("nums", r.pi("nums"));
        }
        if (r.has("is_check")) {
            line.addProperty("is_check", r.pi("is_check") == 1 ? 1 : 0);
        }
        return null;
    }

    private static Object cartCheckAll(StubServer.Req r) {
        JsonObject m = r.member();
        for (int sku : ids(r.p("sku_id"))) {
            JsonObject line = cartLine(r.st, m, sku);
            if (line != null) {
                line.addProperty("is_check", r.pi("is_check") == 1 ? 1 : 0);
            }
        }
        return null;
    }

    private static Object cartDel(StubServer.Req r) {
        JsonObject m = r.member();
        for (int sku : ids(r.p("sku_ids"))) {
            r.st.table("cart").remove(cartLine(r.st, m, sku));
        }
        r.msg = "删除成功";
        return null;
    }

    private static Object fill(StubServer.Req r) {
        JsonObject m = r.member();
        List<Pick> picks = new ArrayList<>();
        if (r.p("chancel").equals("1")) {
            for (int sku : ids(r.p("sku_ids"))) {
                JsonObject line = cartLine(r.st, m, sku);
                if (line != null) {
                    picks.add(new Pick(r.st, sku, i(line, "nums"), 0));
                }
            }
        } else {
            for (JsonObject k : J.jsonList(r.p("sku_info"))) {
                picks.add(new Pick(r.st, i(k, "sku_id"), i(k, "nums"), 0));
            }
        }
        if (picks.isEmpty()) {
            throw new StubServer.Fail(0, "请先选择商品");
        }
        List<JsonObject> addrs = Account.addresses(r.st, m);
        String province = addrs.isEmpty() ? "" : s(addrs.get(0), "state");
        double total = 0;
        int fee = 0;
        List<JsonObject> shops = new ArrayList<>();
        for (Map.Entry<Integer, List<Pick>> shop : byShop(picks).entrySet()) {
            List<JsonObject> tpls = templates(r.st, shop.getKey(), province);
            fee += i(tpls.get(0), "res_fee");
            Map<Integer, JsonObject> items = new LinkedHashMap<>();
            for (Pick p : shop.getValue()) {
                JsonObject item = items.get(i(p.goods, "id"));
                if (item == null) {
                    item = o("item_id", i(p.goods, "id"), "item_name", s(p.goods, "title"), "list_pic", s(p.goods, "list_pic"), "sku_list", new JsonArray());
                    items.put(i(p.goods, "id"), item);
                }
                item.getAsJsonArray("sku_list").add(o("sku_id", i(p.sku, "id"), "nums", p.nums, "spec_info", s(p.sku, "spec_info"), "price", money(p.unit())));
                total += p.unit() * p.nums;
            }
            shops.add(o("supplier_id", String.valueOf(shop.getKey()), "supplier_name", s(r.st.byId("suppliers", shop.getKey()), "name"),
                    "dlytmpllist", tpls, "item_list", new ArrayList<>(items.values())));
        }
        return o("addrList", addrs, "invoiceList", Account.invoices(r.st, m),
                "itemList", o("total_price", J.round2(total), "total_fee", String.valueOf(fee), "itemList", shops));
    }

    private static Object distribution(StubServer.Req r) {
        int supplier = r.pi("supplier_id");
        if (r.st.byId("suppliers", supplier) == null) {
            throw new StubServer.Fail(0, "店铺不存在");
        }
        return templates(r.st, supplier, r.p("ship_province"));
    }

    private static Object addOrder(StubServer.Req r) {
        JsonObject m = r.member();
        if (r.p("name").isEmpty() || r.p("ship_mobile").length() < 8 || r.p("ship_addr").isEmpty()) {
            throw new StubServer.Fail(0, "请选择收货地址");
        }
        List<Pick> picks = new ArrayList<>();
        for (JsonObject k : J.jsonList(r.p("sku_ids"))) {
            Pick p = new Pick(r.st, i(k, "sku_id"), i(k, "nums"), i(k, "peisong_type"));
            if (i(p.sku, "store") < p.nums && i(p.sku, "order_day") == 0) {
                throw new StubServer.Fail(0, s(p.goods, "title") + " 库存不足");
            }
            picks.add(p);
        }
        if (picks.isEmpty()) {
            throw new StubServer.Fail(0, "请先选择商品");
        }
        Map<String, String> remarks = new LinkedHashMap<>();
        for (JsonObject mark : J.jsonList(r.p("mark_text"))) {
            remarks.put(s(mark, "supplier_id"), s(mark, "remark"));
        }
        List<String> ids = new ArrayList<>();
        List<String> bns = new ArrayList<>();
        for (Map.Entry<Integer, List<Pick>> shop : byShop(picks).entrySet()) {
            int oid = r.st.nextId();
            JsonObject tpl = null;
            for (JsonObject t : templates(r.st, shop.getKey(), r.p("state"))) {
                if (tpl == null || i(t, "id") == shop.getValue().get(0).tpl) {
                    tpl = t;
                }
            }
            double cost = 0;
            JsonArray items = new JsonArray();
            for (Pick p : shop.getValue()) {
                p.sku.addProperty("store", Math.max(0, i(p.sku, "store") - p.nums));
                p.goods.addProperty("sales", i(p.goods, "sales") + p.nums);
                cost += p.unit() * p.nums;
                items.add(o("id", r.st.nextId(), "order_id", oid, "item_id", i(p.goods, "id"), "sku_id", i(p.sku, "id"), "name", s(p.goods, "title"),
                        "spec_info", s(p.sku, "spec_info"), "price", money(p.unit()), "nums", p.nums, "pic_url", s(p.goods, "list_pic"),
                        "amount", money(p.unit() * p.nums), "peisong_type", i(tpl, "id")));
            }
            String bn = J.time(J.now(), "yyyyMMddHHmmss") + oid;
            JsonObject order = o("id", oid, "order_bn", bn, "member_id", i(m, "id"), "supplier_id", shop.getKey(), "status", "active",
                    "pay_status", "0", "ship_status", "0", "payment", r.p("payment").equals("offline") ? "offline" : "online",
                    "add_time", J.now(), "ship_name", r.p("name"), "ship_mobile", r.p("ship_mobile"), "ship_province", r.p("state"),
                    "ship_city", r.p("city"), "ship_district", r.p("ship_area"), "ship_addr", r.p("ship_addr"),
                    "peisong_id", i(tpl, "id"), "peisong_type", s(tpl, "name"), "is_tax", r.p("tax_company").isEmpty() ? "0" : "1",
                    "mark_text", remarks.containsKey(String.valueOf(shop.getKey())) ? remarks.get(String.valueOf(shop.getKey())) : "",
                    "cost_item", money(cost), "cost_freight", money(i(tpl, "res_fee")), "final_amount", money(cost + i(tpl, "res_fee")), "items", items);
            for (String k : INVOICE) {
                order.addProperty(k, r.p("tax_company").isEmpty() ? "" : r.p(k));
            }
            r.st.table("orders").add(order);
            r.st.message(i(m, "id"), 1, "订单已提交", "您的订单" + bn + "已提交，应付金额￥" + s(order, "final_amount") + "。", o("order", oid));
            ids.add(String.valueOf(oid));
            bns.add(bn);
        }
        for (Pick p : picks) {
            JsonObject line = cartLine(r.st, m, i(p.sku, "id"));
            if (line != null && i(line, "is_check") == 1) {
                r.st.table("cart").remove(line);
            }
        }
        r.msg = "下单成功";
        return o("order_id", String.join(",", ids), "order_bn", String.join(",", bns));
    }

    /** Answers the order string handed to the payment SDK; nothing is marked paid here. */
    private static Object subpay(StubServer.Req r) {
        List<String> bns = new ArrayList<>();
        double total = 0;
        for (int id : ids(r.p("id"))) {
            JsonObject o = r.st.byId("orders", id);
            if (o == null || !s(o, "status").equals("active") || !s(o, "pay_status").equals("0")) {
                throw new StubServer.Fail(0, "订单不存在或无需支付");
            }
            bns.add(s(o, "order_bn"));
            total += d(o, "final_amount");
        }
        if (bns.isEmpty()) {
            throw new StubServer.Fail(0, "订单不存在或无需支付");
        }
        // The app_id and sign here are fixed text, and out_trade_no, total_amount and subject sit
        // as top-level parameters. A real Alipay app-pay order string instead carries these
        // business fields inside a biz_content JSON parameter and a sign computed over all
        // parameters with the merchant's private key.
        return "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + String.join("_", bns)
                + "&total_amount=" + money(total) + "&subject=order&timestamp=" + J.now() + "&sign=stub";
    }

    /**
     * The payment provider's notification: marks orders paid. Takes out_trade_no (order numbers
     * joined by "_"), or order_bn, or order_info (the whole do_subpay string), or id (order ids);
     * a trade_status other than TRADE_SUCCESS/TRADE_FINISHED pays nothing.
     */
    private static Object payNotify(StubServer.Req r) {
        // Notifications are accepted without any sign parameter being checked, and an empty
        // trade_status counts as success. Alipay's asynchronous notifications always carry a
        // trade_status and a sign made with Alipay's key, which the receiving server verifies
        // against Alipay's public key.
        String status = r.p("trade_status");
        if (!status.isEmpty() && !status.equals("TRADE_SUCCESS") && !status.equals("TRADE_FINISHED")) {
            throw new StubServer.Fail(0, "支付未成功");
        }
        String trade = r.p("out_trade_no").isEmpty() ? r.p("order_bn") : r.p("out_trade_no");
        for (String kv : r.p("order_info").split("&")) {
            if (kv.startsWith("out_trade_no=")) {
                trade = kv.substring(13);
            }
        }
        List<JsonObject> orders = new ArrayList<>();
        for (String bn : trade.split("[_,]")) {
            JsonObject o = bn.isEmpty() ? null : r.st.find("orders", "order_bn", bn);
            if (o != null) {
                orders.add(o);
            }
        }
        for (int id : ids(r.p("id"))) {
            JsonObject o = r.st.byId("orders", id);
            if (o != null) {
                orders.add(o);
            }
        }
        if (orders.isEmpty()) {
            throw new StubServer.Fail(0, "订单不存在");
        }
        int paid = 0;
        for (JsonObject o : orders) {
            if (s(o, "status").equals("active") && s(o, "pay_status").equals("0")) {
                o.addProperty("pay_status", "1");
                o.addProperty("payed", s(o, "final_amount"));
                o.addProperty("pay_time", J.now());
                r.st.message(i(o, "member_id"), 1, "支付成功", "您的订单" + s(o, "order_bn") + "已支付，商家将尽快发货。", o("order", i(o, "id")));
                paid++;
            }
        }
        r.msg = "success";
        return o("paid", paid);
    }

    private static Object orderNum(StubServer.Req r) {
        JsonObject m = r.member();
        int unpaid = 0;
        int receiving = 0;
        List<JsonObject> orders = r.st.mine("orders", m);
        for (JsonObject o : orders) {
            if (s(o, "status").equals("active")) {
                if (s(o, "pay_status").equals("0")) {
                    unpaid++;
                } else {
                    receiving++;
                }
            }
        }
        int afterSales = 0;
        for (JsonObject a : r.st.mine("aftersales", m)) {
            afterSales += i(a, "status") >= 1 && i(a, "status") <= 4 ? 1 : 0;
        }
        return o("type1", unpaid, "type2", receiving, "type3", afterSales, "type4", orders.size(), "allCount", r.st.mine("cart", m).size());
    }

    /** A member's order by the given field, or a failure. */
    static JsonObject order(StubServer.Req r, String key) {
        JsonObject m = r.member();
        JsonObject o = r.st.byId("orders", r.pi(key));
        if (o == null || i(o, "member_id") != i(m, "id")) {
            throw new StubServer.Fail(0, "订单不存在");
        }
        return o;
    }

    private static JsonObject listView(State st, JsonObject o) {
        JsonObject v = copy(o, "id", "order_bn", "final_amount", "status", "pay_status", "ship_status", "payment", "is_tax");
        for (String k : INVOICE) {
            v.addProperty(k, s(o, k));
        }
        int nums = 0;
        JsonArray items = new JsonArray();
        for (JsonObject it : objs(arr(o, "items"))) {
            nums += i(it, "nums");
            JsonObject iv = copy(it, ITEM);
            iv.addProperty("order_id", i(o, "id"));
            items.add(iv);
        }
        v.addProperty("business_id", i(o, "supplier_id"));
        v.addProperty("itemnum", nums);
        v.add("supplier", o("id", i(o, "supplier_id"), "name", s(st.byId("suppliers", i(o, "supplier_id")), "name")));
        v.add("order_items", items);
        return v;
    }

    private static JsonObject detail(State st, JsonObject o) {
        JsonObject v = listView(st, o);
        for (String k : new String[]{"add_time", "ship_name", "ship_mobile", "ship_province", "ship_city", "ship_district", "ship_addr",
                "peisong_type", "mark_text", "cost_item", "cost_freight", "payed"}) {
            v.add(k, copy(o, k).get(k));
        }
        JsonObject m = st.byId("members", i(o, "member_id"));
        v.addProperty("memberId", i(o, "member_id"));
        v.addProperty("cardno", s(m, "cardno"));
        v.addProperty("payment_line", s(o, "payment"));
        v.addProperty("payment", s(o, "payment").equals("offline") ? "线下转账" : "在线支付");
        v.addProperty("payment_type", s(o, "payment").equals("offline") ? 2 : 1);
        v.addProperty("total_amount", s(o, "final_amount"));
        v.addProperty("ship_area", s(o, "ship_district"));
        JsonObject cancel = o.has("cancel") ? o.getAsJsonObject("cancel") : o("reason", "", "add_time", 0, "cancel_from", 0, "refunds_status", 0);
        v.add("order_cancel", cancel.deepCopy());
        JsonArray items = new JsonArray();
        for (JsonObject it : objs(arr(o, "items"))) {
            JsonObject iv = copy(it, "id", "item_id", "sku_id", "name", "nums", "price", "pic_url", "spec_info", "amount", "peisong_type");
            iv.addProperty("order_id", i(o, "id"));
            iv.addProperty("order_bn", s(o, "order_bn"));
            iv.addProperty("weight", "0");
            items.add(iv);
        }
        v.add("order_items", items);
        return v;
    }

    private static Object orderList(StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        String type = r.p("type");
        for (JsonObject o : r.st.mine("orders", r.member())) {
            boolean active = s(o, "status").equals("active");
            if (type.isEmpty() || (type.equals("0") && active && s(o, "pay_status").equals("0"))
                    || (type.equals("7") && active && s(o, "pay_status").equals("1"))) {
                rows.add(listView(r.st, o));
            }
        }
        rows.sort((a, b) -> Integer.compare(i(b, "id"), i(a, "id")));
        return Catalog.page(r, rows, 10);
    }

    /** Puts an order's stock back and closes it with a reason. */
    private static void close(StubServer.Req r, JsonObject o, int refunds) {
        for (JsonObject it : objs(arr(o, "items"))) {
            JsonObject[] gs = Catalog.sku(r.st, i(it, "sku_id"));
            if (gs != null) {
                gs[1].addProperty("store", i(gs[1], "store") + i(it, "nums"));
            }
        }
        o.addProperty("status", "dead");
        o.add("cancel", o("reason", r.p("cancel_reason"), "add_time", J.now(), "cancel_from", 1, "refunds_status", refunds));
    }

    private static Object cancel(StubServer.Req r) {
        JsonObject o = order(r, "id");
        if (s(o, "status").equals("dead") && r.p("cancel_reason").isEmpty()) {
            r.st.table("orders").remove(o);
            r.msg = "删除成功";
        } else if (s(o, "status").equals("active") && s(o, "pay_status").equals("0")) {
            close(r, o, 0);
            r.st.message(i(o, "member_id"), 1, "订单已取消", "您的订单" + s(o, "order_bn") + "已取消。", o("order", i(o, "id")));
            r.msg = "订单已取消";
        } else if (s(o, "status").equals("active")) {
            throw new StubServer.Fail(0, "订单已支付，请申请退款");
        } else {
            throw new StubServer.Fail(0, "当前订单不能取消");
        }
        return null;
    }

    private static Object refund(StubServer.Req r) {
        JsonObject o = order(r, "id");
        if (!s(o, "status").equals("active") || !s(o, "pay_status").equals("1") || !s(o, "ship_status").equals("0")) {
            throw new StubServer.Fail(0, "当前订单不能申请退款");
        }
        close(r, o, 1);
        r.st.message(i(o, "member_id"), 1, "退款申请已提交", "您的订单" + s(o, "order_bn") + "已取消，款项将原路退回。", o("order", i(o, "id")));
        r.msg = "退款申请已提交";
        return null;
    }

    private static Object delivered(StubServer.Req r) {
        JsonObject o = order(r, "order_id");
        if (!s(o, "status").equals("active") || !s(o, "pay_status").equals("1")) {
            throw new StubServer.Fail(0, "当前订单不能确认收货");
        }
        o.addProperty("status", "finish");
        o.addProperty("ship_status", "1");
        r.st.message(i(o, "member_id"), 1, "订单已完成", "您的订单" + s(o, "order_bn") + "已确认收货，欢迎评价。", o("order", i(o, "id")));
        r.msg = "确认收货成功";
        return null;
    }

    private static Object logistics(StubServer.Req r) {
        JsonObject o = order(r, "order_id");
        JsonArray packages = new JsonArray();
        if (s(o, "pay_status").equals("1") && !s(o, "status").equals("dead")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject it : objs(arr(o, "items"))) {
                items.add(o("nums", i(it, "nums"), "list_pic", s(it, "pic_url")));
            }
            JsonObject lg = o.has("logistics") ? o.getAsJsonObject("logistics") : null;
            if (s(o, "ship_status").equals("1") && lg != null) {
                packages.add(o("logi_name", s(lg, "logi_name"), "order_bn", s(lg, "logi_no"), "item", items,
                        "logistics", o("status", "200", "message", "ok", "data", arr(lg, "traces").deepCopy())));
            } else {
                packages.add(o("logi_name", s(o, "peisong_type"), "order_bn", s(o, "order_bn"), "item", items,
                        "logistics", o("status", "201", "message", "商家正在备货，暂无物流信息", "data", new JsonArray())));
            }
        }
        return packages;
    }
}
