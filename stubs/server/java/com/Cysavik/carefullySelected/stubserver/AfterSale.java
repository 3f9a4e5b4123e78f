package com.Cysavik.carefullySelected.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.Cysavik.carefullySelected.stubserver.J.arr;
import static com.Cysavik.carefullySelected.stubserver.J.copy;
import static com.Cysavik.carefullySelected.stubserver.J.i;
import static com.Cysavik.carefullySelected.stubserver.J.o;
import static com.Cysavik.carefullySelected.stubserver.J.objs;
import static com.Cysavik.carefullySelected.stubserver.J.s;

/** After-sale requests and evaluations of bought goods. */
final class AfterSale {
    private AfterSale() {
    }

    static void register(StubServer s) {
        s.on("/api/v1/aftersales/apply", AfterSale::applicable);
        s.on("/api/v1/aftersales/list", AfterSale::list);
        s.on("/api/v1/aftersales/del", AfterSale::withdraw);
        s.on("/api/v1/aftersales/detail", AfterSale::detail);
        s.on("/api/v1/aftersales/reason_list", r -> r.st.table("reasons"));
        s.on("/api/v1/aftersales/do_apply", AfterSale::apply);
        s.on("/api/v1/shop/comment/lst", AfterSale::evaluations);
        s.on("/api/v1/shop/comment/detail", AfterSale::evaluation);
        s.on("/api/v1/shop/comment/do_comment", AfterSale::comment);
    }

    /** An open after-sale request of an order item (not rejected, not done), or null. */
    private static JsonObject openRequest(State st, JsonObject m, int orderItemId) {
        for (JsonObject a : st.mine("aftersales", m)) {
            if (i(a, "order_item_id") == orderItemId && i(a, "status") >= 1 && i(a, "status") <= 4) {
                return a;
            }
        }
        return null;
    }

    /** The member's review of an order item, or null. */
    private static JsonObject review(State st, JsonObject m, int orderItemId) {
        for (JsonObject c : st.mine("comments", m)) {
            if (i(c, "order_item_id") == orderItemId) {
                return c;
            }
        }
        return null;
    }

    /** {order, item} of a member's order item, or a failure. */
    private static JsonObject[] orderItem(StubServer.Req r, JsonObject m, int itemId) {
        for (JsonObject o : r.st.mine("orders", m)) {
            for (JsonObject it : objs(arr(o, "items"))) {
                if (i(it, "id") == itemId) {
                    return new JsonObject[]{o, it};
                }
            }
        }
        throw new StubServer.Fail(0, "订单商品不存在");
    }

    private static List<JsonObject> finished(State st, JsonObject m) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : st.mine("orders", m)) {
            if (s(o, "status").equals("finish")) {
                l.add(0, o);
            }
        }
        return l;
    }

    private static JsonObject itemRow(JsonObject it) {
        return copy(it, "id", "pic_url", "name", "spec_info", "amount", "nums");
    }

    private static Object applicable(StubServer.Req r) {
        JsonObject m = r.member();
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject o : finished(r.st, m)) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject it : objs(arr(o, "items"))) {
                if (openRequest(r.st, m, i(it, "id")) == null) {
                    items.add(itemRow(it));
                }
            }
            if (!items.isEmpty()) {
                groups.add(o("order_id", i(o, "id"), "supplier_name", s(r.st.byId("suppliers", i(o, "supplier_id")), "name"), "item_list", items));
            }
        }
        return o("data", groups);
    }

    private static Object list(StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.st.mine("aftersales", r.member())) {
            JsonObject v = copy(a, "id", "order_bn", "aftersales_type", "title", "spec_info", "list_pic", "status");
            v.addProperty("sku_id", i(a, "order_item_id"));
            rows.add(0, v);
        }
        return rows;
    }

    private static JsonObject request(StubServer.Req r, JsonObject m) {
        JsonObject a = r.st.byId("aftersales", r.pi("id"));
        if (a == null || i(a, "member_id") != i(m, "id")) {
            throw new StubServer.Fail(0, "售后记录不存在");
        }
        return a;
    }

    private static Object withdraw(StubServer.Req r) {
        JsonObject a = request(r, r.member());
        if (i(a, "status") != 1) {
            throw new StubServer.Fail(0, "商家已处理，不能撤销");
        }
        r.st.table("aftersales").remove(a);
        r.msg = "取消成功";
        return null;
    }

    private static Object detail(StubServer.Req r) {
        JsonObject a = request(r, r.member());
        return copy(a, "id", "aftersales_type", "status", "order_bn", "title", "spec_info", "list_pic", "progress");
    }

    private static Object apply(StubServer.Req r) {
        JsonObject m = r.member();
        JsonObject[] oi = orderItem(r, m, r.pi("id"));
        if (!s(oi[0], "status").equals("finish")) {
            throw new StubServer.Fail(0, "订单完成后才能申请售后");
        }
        if (openRequest(r.st, m, i(oi[1], "id")) != null) {
            throw new StubServer.Fail(0, "该商品已在售后中");
        }
        JsonObject reason = r.st.find("reasons", "id", r.p("reason"));
        if (reason == null) {
            throw new StubServer.Fail(0, "请选择售后原因");
        }
        int type = r.pi("aftersales_type") == 1 ? 1 : 0;
        JsonArray pics = new JsonArray();
        for (String p : r.p("pic").split(",")) {
            if (!p.trim().isEmpty()) {
                pics.add(p.trim());
            }
        }
        int id = r.st.nextId();
        String text = (type == 0 ? "退货" : "换货") + "申请已提交，原因：" + s(reason, "reason") + "。" + r.p("desc");
        JsonArray progress = new JsonArray();
        progress.add(o("phase", "提交申请", "msg", text, "time", J.time(J.now(), "yyyy-MM-dd HH:mm"), "lit_pic", pics));
        r.st.table("aftersales").add(o("id", id, "member_id", i(m, "id"), "order_id", i(oi[0], "id"), "order_item_id", i(oi[1], "id"),
                "order_bn", s(oi[0], "order_bn"), "aftersales_type", type, "title", s(oi[1], "name"), "spec_info", s(oi[1], "spec_info"),
                "list_pic", s(oi[1], "pic_url"), "status", 1, "reason", s(reason, "reason"), "desc", r.p("desc"), "add_time", J.now(),
                "progress", progress));
        r.st.message(i(m, "id"), 0, "售后申请已提交", "您对" + s(oi[1], "name") + "的" + (type == 0 ? "退货" : "换货") + "申请已提交，请等待商家审核。", null);
        r.msg = "提交成功";
        return o("id", String.valueOf(id));
    }

    private static Object evaluations(StubServer.Req r) {
        JsonObject m = r.member();
        boolean done = r.p("is_comment").equals("1");
        List<JsonObject> groups = new ArrayList<>();
        int total = 0;
        for (JsonObject o : finished(r.st, m)) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject it : objs(arr(o, "items"))) {
                JsonObject c = review(r.st, m, i(it, "id"));
                if ((c != null) == done) {
                    JsonObject row = itemRow(it);
                    row.addProperty("dianping_id", c == null ? "" : s(c, "id"));
                    items.add(row);
                }
            }
            if (!items.isEmpty()) {
                total += items.size();
                groups.add(o("order_id", i(o, "id"), "supplier_name", s(r.st.byId("suppliers", i(o, "supplier_id")), "name"), "item_list", items));
            }
        }
        JsonObject page = Catalog.page(r, groups, 10);
        page.addProperty("total", total);
        return page;
    }

    private static Object evaluation(StubServer.Req r) {
        JsonObject m = r.member();
        JsonObject c = r.st.byId("comments", r.pi("id"));
        if (c == null || i(c, "member_id") != i(m, "id")) {
            throw new StubServer.Fail(0, "评价不存在");
        }
        JsonObject g = r.st.byId("goods", i(c, "item_id"));
        return o("id", i(c, "id"), "pic_url", s(g, "list_pic"), "name", s(g, "title"), "spec_info", s(c, "spec_info"),
                "add_time", i(c, "add_time"), "average", s(c, "average"), "comment", s(c, "desc"), "pics", s(c, "pics"));
    }

    private static Object comment(StubServer.Req r) {
        JsonObject m = r.member();
        JsonObject[] oi = orderItem(r, m, r.pi("order_item_id"));
        if (!s(oi[0], "status").equals("finish")) {
            throw new StubServer.Fail(0, "订单完成后才能评价");
        }
        if (review(r.st, m, i(oi[1], "id")) != null) {
            throw new StubServer.Fail(0, "该商品已评价");
        }
        int sum = 0;
        for (int k = 1; k <= 4; k++) {
            int score = r.pi("score" + k);
            if (score < 1 || score > 5) {
                throw new StubServer.Fail(0, "请为每一项打分");
            }
            sum += score;
        }
        if (r.p("desc").isEmpty()) {
            throw new StubServer.Fail(0, "请填写评论");
        }
        boolean anonymous = r.p("is_anonymous").equals("1");
        int id = r.st.nextId();
        r.st.table("comments").add(o("id", id, "item_id", i(oi[1], "item_id"), "sku_id", i(oi[1], "sku_id"), "spec_info", s(oi[1], "spec_info"),
                "member_id", i(m, "id"), "order_item_id", i(oi[1], "id"), "mobile", anonymous ? J.mask(s(m, "mobile")) : s(m, "user_name"),
                "avatarUrl", anonymous ? "" : s(m, "avatar"), "average", String.format(Locale.ROOT, "%.1f", sum / 4.0),
                "desc", r.p("desc"), "pics", r.p("pics"), "add_time", J.now(),
                "scores", o("score1", r.pi("score1"), "score2", r.pi("score2"), "score3", r.pi("score3"), "score4", r.pi("score4"))));
        r.msg = "评价成功";
        return o("id", String.valueOf(id));
    }
}
