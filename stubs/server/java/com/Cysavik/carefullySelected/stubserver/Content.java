package com.Cysavik.carefullySelected.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.Cysavik.carefullySelected.stubserver.J.arr;
import static com.Cysavik.carefullySelected.stubserver.J.copy;
import static com.Cysavik.carefullySelected.stubserver.J.i;
import static com.Cysavik.carefullySelected.stubserver.J.ints;
import static com.Cysavik.carefullySelected.stubserver.J.o;
import static com.Cysavik.carefullySelected.stubserver.J.s;

/** Home, guide, article columns (tid 7 programs, 8 information, 9 videos), about, sharing and web pages. */
final class Content {
    private Content() {
    }

    static void register(StubServer s) {
        s.on("/api/v1/info/advertising_pic", r -> o("advertising_pic", r.st.table("guide")));
        s.on("/api/v1/info/app_index", Content::appIndex);
        s.on("/api/v1/info/column_graphic_List", Content::columnList);
        s.on("/api/v1/info/column_graphic_live_List", Content::liveList);
        s.on("/api/v1/info/column_graphic_search_live_List", Content::searchLive);
        s.on("/api/v1/info/hot_column_graphic_List", Content::hotList);
        s.on("/api/v1/info/column_graphic_Detail", Content::detail);
        s.on("/api/v1/info/appAbout", r -> r.st.table("about"));
        s.on("/api/v1/info/platform_info", r -> r.st.misc.get("platform"));
        s.on("/api/v1/shareData", Content::share);
    }

    static JsonObject card(JsonObject a) {
        return copy(a, "id", "title", "label", "litpic", "add_time", "hits");
    }

    /** Articles of a column type, newest first. */
    private static List<JsonObject> articles(State st, int tid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : st.table("articles")) {
            if (i(a, "tid") == tid) {
                l.add(a);
            }
        }
        l.sort((a, b) -> Long.compare(b.get("add_time").getAsLong(), a.get("add_time").getAsLong()));
        return l;
    }

    private static JsonArray banners(State st, int tid) {
        JsonObject all = st.misc.getAsJsonObject("banners");
        return all.has(String.valueOf(tid)) ? all.getAsJsonArray(String.valueOf(tid)) : new JsonArray();
    }

    private static Object appIndex(StubServer.Req r) {
        JsonObject home = r.st.misc.getAsJsonObject("home").deepCopy();
        // One column per information category (the tid 8 sets, in columnList's setList order): the home
        // filter hands back the picked category's index in that list as the page to reload.
        JsonArray columns = new JsonArray();
        List<JsonObject> information = articles(r.st, 8);
        for (JsonObject set : r.st.table("sets")) {
            if (i(set, "tid") != 8) {
                continue;
            }
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject a : information) {
                if (i(a, "sid_one") == i(set, "id")) {
                    cards.add(card(a));
                }
            }
            columns.add(o("title", s(set, "title"), "column", cards));
        }
        home.add("index_column", columns);
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject a : articles(r.st, 9)) {
            live.add(copy(a, "id", "title"));
        }
        home.add("live", J.je(live));
        return home;
    }

    private static boolean same(String sent, JsonObject a, String key) {
        return sent.isEmpty() || sent.equals(s(a, key));
    }

    private static Object columnList(StubServer.Req r) {
        int tid = r.pi("tid");
        String kw = r.p("title").toLowerCase(Locale.ROOT);
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject a : articles(r.st, tid)) {
            if (s(a, "title").toLowerCase(Locale.ROOT).contains(kw) && same(r.p("sid_one"), a, "sid_one")
                    && same(r.p("sid_two"), a, "sid_two") && same(r.p("sid"), a, "sid")) {
                cards.add(card(a));
            }
        }
        List<JsonObject> sets = new ArrayList<>();
        for (JsonObject set : r.st.table("sets")) {
            if (i(set, "tid") == tid) {
                sets.add(copy(set, "id", "title", "icon_path", "child"));
            }
        }
        return o("bannerInfo", o("litpic_info", banners(r.st, tid)), "setList", sets, "column", Catalog.page(r, cards, 10));
    }

    private static Object liveList(StubServer.Req r) {
        List<JsonObject> all = articles(r.st, 9);
        List<JsonObject> recent = new ArrayList<>();
        for (JsonObject a : all) {
            recent.add(copy(a, "id", "title", "litpic", "live_time"));
        }
        recent.sort((a, b) -> Long.compare(b.get("live_time").getAsLong(), a.get("live_time").getAsLong()));
        List<JsonObject> hot = new ArrayList<>(all);
        hot.sort((a, b) -> Integer.compare(i(b, "hits"), i(a, "hits")));
        List<JsonObject> hotRows = new ArrayList<>();
        for (JsonObject a : hot) {
            hotRows.add(copy(a, "id", "title", "litpic"));
        }
        return o("bannerInfo", o("litpic_info", banners(r.st, 9)), "column", recent, "hot_list", Catalog.page(r, hotRows, 10));
    }

    private static Object searchLive(StubServer.Req r) {
        String kw = r.p("title").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : articles(r.st, 9)) {
            if (s(a, "title").toLowerCase(Locale.ROOT).contains(kw)) {
                rows.add(copy(a, "id", "title", "litpic"));
            }
        }
        return Catalog.page(r, rows, 10);
    }

    private static Object hotList(StubServer.Req r) {
        List<JsonObject> hot = articles(r.st, r.pi("tid"));
        hot.sort((a, b) -> Integer.compare(i(b, "hits"), i(a, "hits")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : hot) {
            if (rows.size() < 10) {
                rows.add(copy(a, "id", "title"));
            }
        }
        return rows;
    }

    private static Object detail(StubServer.Req r) {
        JsonObject a = r.st.byId("articles", r.pi("id"));
        if (a == null) {
            throw new StubServer.Fail(0, "内容不存在");
        }
        a.addProperty("hits", i(a, "hits") + 1);
        List<JsonObject> goods = new ArrayList<>();
        for (int id : ints(arr(a, "item_ids"))) {
            JsonObject g = r.st.byId("goods", id);
            if (g != null) {
                goods.add(o("id", id, "title", s(g, "title"), "list_pic", s(g, "list_pic"), "price", s(Catalog.firstSku(g), "price")));
            }
        }
        String page = "/page/article/" + i(a, "id");
        return o("id", i(a, "id"), "title", s(a, "title"), "author", s(a, "author"), "add_time", i(a, "add_time"),
                "link", page, "pc_desc_link", page, "item_list", goods, "article_list", Catalog.related(r.st, a, 7),
                "message_list", Catalog.related(r.st, a, 8), "live_list", Catalog.related(r.st, a, 9));
    }

    private static Object share(StubServer.Req r) {
        if (r.p("type").equals("shop")) {
            JsonObject g = Catalog.goods(r.st, r.pi("id"));
            return o("share_title", s(g, "title"), "share_link", "/page/goods/" + i(g, "id"), "content", s(g, "selling"), "list_pic", s(g, "list_pic"));
        }
        JsonObject a = r.st.byId("articles", r.pi("id"));
        if (a == null) {
            throw new StubServer.Fail(0, "内容不存在");
        }
        return o("share_title", s(a, "title"), "share_link", "/page/article/" + i(a, "id"), "content", s(a, "author"), "list_pic", s(a, "litpic"));
    }

    /** HTML for /info/htmlDetail/67|68 and /page/article|goods|brand/<id> (path segments), or null. */
    static String page(StubServer srv, String[] seg) {
        if (seg.length != 4) {
            return null;
        }
        State st = srv.state();
        String title;
        StringBuilder body = new StringBuilder();
        if (seg[1].equals("info")) {
            JsonObject p = st.misc.getAsJsonObject("pages").getAsJsonObject(seg[3]);
            if (p == null) {
                return null;
            }
            title = s(p, "title");
            body.append(s(p, "content"));
        } else {
            String table = seg[2].equals("article") ? "articles" : seg[2].equals("goods") ? "goods" : seg[2].equals("brand") ? "brands" : null;
            JsonObject row = table == null ? null : st.byId(table, J.toInt(seg[3]));
            if (row == null) {
                return null;
            }
            if (table.equals("articles")) {
                title = s(row, "title");
                body.append("<p>").append(esc(s(row, "author"))).append("</p><img src=\"").append(srv.url(s(row, "litpic")))
                        .append("\" style=\"width:100%\">").append(s(row, "content"));
            } else if (table.equals("goods")) {
                title = s(row, "title");
                body.append("<img src=\"").append(srv.url(s(row, "list_pic"))).append("\" style=\"width:100%\"><p>")
                        .append(esc(s(row, "selling"))).append("</p>").append(s(row, "note"));
            } else {
                title = s(row, "brand_name");
                body.append("<img src=\"").append(srv.url(s(row, "brand_logo"))).append("\" width=\"96\"><p>")
                        .append(esc(s(row, "intro"))).append("</p>");
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
