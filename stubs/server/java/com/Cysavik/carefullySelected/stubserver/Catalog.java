package com.Cysavik.carefullySelected.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.Cysavik.carefullySelected.stubserver.J.arr;
import static com.Cysavik.carefullySelected.stubserver.J.copy;
import static com.Cysavik.carefullySelected.stubserver.J.d;
import static com.Cysavik.carefullySelected.stubserver.J.i;
import static com.Cysavik.carefullySelected.stubserver.J.ids;
import static com.Cysavik.carefullySelected.stubserver.J.ints;
import static com.Cysavik.carefullySelected.stubserver.J.o;
import static com.Cysavik.carefullySelected.stubserver.J.objs;
import static com.Cysavik.carefullySelected.stubserver.J.s;

/** Catalog (categories, brands, goods, reviews), collections and comparison; shared paging. */
final class Catalog {
    private Catalog() {
    }

    static void register(StubServer s) {
        s.on("/api/v1/shop/cate_brand_list", Catalog::cateBrandList);
        s.on("/api/v1/item/itemList", Catalog::itemList);
        s.on("/api/v1/item/list_v2", r -> o("data", rows(r.st, hot(r.st))));
        s.on("/api/v1/item/searchTitle", Catalog::searchTitle);
        s.on("/api/v1/shop/hot_item", Catalog::hotItem);
        s.on("/api/v1/shop/hot_brand", Catalog::hotBrand);
        s.on("/api/v1/shop/brand_list", Catalog::brandList);
        s.on("/api/v1/shop/brand_detail", Catalog::brandDetail);
        s.on("/api/v1/item/detail", Catalog::detail);
        s.on("/api/v1/item/comment_list", Catalog::commentList);
        s.on("/api/v1/member/collectionSave", Catalog::collectionSave);
        s.on("/api/v1/member/collectionCancel", Catalog::collectionCancel);
        s.on("/api/v1/member/collectionSearch", Catalog::collectionSearch);
        s.on("/api/v1/member/commercial_match", Catalog::commercialMatch);
    }

    /** One page of rows: {data, last_page, total, per_page, current_page}; size from page_size/perPage/limit. */
    static JsonObject page(StubServer.Req r, List<? extends JsonElement> rows, int size) {
        for (String k : new String[]{"page_size", "perPage", "per_page", "limit"}) {
            if (r.pi(k) > 0) {
                size = r.pi(k);
                break;
            }
        }
        int page = Math.max(1, r.pi("page"));
        JsonArray data = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(rows.size(), page * size); k++) {
            data.add(rows.get(k));
        }
        return o("data", data, "total", rows.size(), "per_page", size, "current_page", page,
                "last_page", Math.max(1, (rows.size() + size - 1) / size));
    }

    static JsonObject goods(State st, int id) {
        JsonObject g = st.byId("goods", id);
        if (g == null) {
            throw new StubServer.Fail(0, "商品不存在");
        }
        return g;
    }

    /** {goods, sku} for a sku id, or null. */
    static JsonObject[] sku(State st, int skuId) {
        for (JsonObject g : st.table("goods")) {
            for (JsonObject k : objs(arr(g, "skus"))) {
                if (i(k, "id") == skuId) {
                    return new JsonObject[]{g, k};
                }
            }
        }
        return null;
    }

    /** Unit price for a quantity, by the sku's tier prices. */
    static double unitPrice(JsonObject sku, int nums) {
        double p = d(sku, "price");
        if (!s(sku, "price_two").isEmpty() && !s(sku, "buy_num_two").isEmpty() && nums >= d(sku, "buy_num_two")) {
            p = d(sku, "price_two");
        }
        if (!s(sku, "price_three").isEmpty() && d(sku, "buy_num_three") > 0 && nums >= d(sku, "buy_num_three")) {
            p = d(sku, "price_three");
        }
        return p;
    }

    static JsonObject firstSku(JsonObject g) {
        JsonArray skus = arr(g, "skus");
        return skus.size() > 0 ? skus.get(0).getAsJsonObject() : new JsonObject();
    }

    /** Articles related to goods or to an article, of one column type (7 programs, 8 information, 9 videos). */
    static List<JsonObject> related(State st, JsonObject from, int tid) {
        List<JsonObject> l = new ArrayList<>();
        for (int id : ints(arr(from, "rel_ids"))) {
            JsonObject a = st.byId("articles", id);
            if (a != null && i(a, "tid") == tid) {
                l.add(tid == 9 ? copy(a, "id", "title", "litpic") : Content.card(a));
            }
        }
        return l;
    }

    /** The goods row shared by lists, brand pages, hot goods and collections. */
    static JsonObject row(State st, JsonObject g) {
        JsonObject brand = st.byId("brands", i(g, "brand_id"));
        JsonObject cate = st.byId("categories", i(g, "cate_id"));
        if (cate != null && i(cate, "pid") != 0) {
            cate = st.byId("categories", i(cate, "pid")); // the app's categories are the mall's top-level sections
        }
        JsonArray skuInfo = new JsonArray();
        for (JsonObject sp : objs(arr(g, "specification_info"))) {
            if (skuInfo.size() < 3) {
                JsonArray pair = new JsonArray();
                pair.add(s(sp, "name"));
                pair.add(s(sp, "value"));
                skuInfo.add(pair);
            }
        }
        List<JsonObject> special = new ArrayList<>();
        for (int id : ints(arr(g, "special_tag"))) {
            special.add(o("id", id));
        }
        List<JsonObject> tagVals = new ArrayList<>();
        for (int id : ints(arr(g, "tags"))) {
            JsonObject[] t = tag(st, id);
            if (t != null) {
                tagVals.add(o("tag_value", s(t[1], "tag_value")));
            }
        }
        int id = i(g, "id");
        return o("id", id, "title", s(g, "title"), "list_pic", s(g, "list_pic"), "price", s(firstSku(g), "price"),
                "sku_info", skuInfo, "special_tag", special, "brand", o("brand_logo", s(brand, "brand_logo"), "brand_name", s(brand, "brand_name")),
                "tag_json", o("tag_val_list", tagVals), "article_list", related(st, g, 7), "cate_name", s(cate, "cate_name"),
                "specification_file_path", "/file/spec_" + id + ".pdf", "specification_file_path_one", "/file/spec_" + id + "_guest.pdf");
    }

    static List<JsonObject> rows(State st, List<JsonObject> goods) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : goods) {
            l.add(row(st, g));
        }
        return l;
    }

    private static List<JsonObject> hot(State st) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : st.table("goods")) {
            if (i(g, "hot") == 1) {
                l.add(g);
            }
        }
        return l;
    }

    /** {label group, value} for a tag value id, or null. */
    private static JsonObject[] tag(State st, int valueId) {
        for (JsonObject group : st.table("labels")) {
            for (JsonObject v : objs(arr(group, "values"))) {
                if (i(v, "id") == valueId) {
                    return new JsonObject[]{group, v};
                }
            }
        }
        return null;
    }

    private static boolean inCate(State st, JsonObject g, int cate) {
        JsonObject c = st.byId("categories", i(g, "cate_id"));
        return i(g, "cate_id") == cate || (c != null && i(c, "pid") == cate);
    }

    private static boolean special(JsonObject g, int tag) {
        return tag == 0 || ints(arr(g, "special_tag")).contains(tag);
    }

    /** Brands and label groups (with the values used) of some goods: one filter section. */
    private static JsonObject section(State st, JsonObject cate, List<JsonObject> goods) {
        Set<Integer> brandIds = new LinkedHashSet<>();
        Set<Integer> tagIds = new LinkedHashSet<>();
        for (JsonObject g : goods) {
            brandIds.add(i(g, "brand_id"));
            tagIds.addAll(ints(arr(g, "tags")));
        }
        List<JsonObject> brands = new ArrayList<>();
        for (JsonObject b : st.table("brands")) {
            if (brandIds.contains(i(b, "id"))) {
                brands.add(copy(b, "id", "brand_name", "brand_logo"));
            }
        }
        List<JsonObject> labels = new ArrayList<>();
        for (JsonObject group : st.table("labels")) {
            List<JsonObject> vals = new ArrayList<>();
            for (JsonObject v : objs(arr(group, "values"))) {
                if (tagIds.contains(i(v, "id"))) {
                    vals.add(o("id", i(v, "id"), "tag_id", i(group, "id"), "tag_value", s(v, "tag_value")));
                }
            }
            if (!vals.isEmpty()) {
                labels.add(o("id", i(group, "id"), "title", s(group, "title"), "tag_values", vals));
            }
        }
        JsonObject sec = o("brand_list", brands, "label_list", labels);
        if (cate != null) {
            sec.addProperty("id", i(cate, "id"));
            sec.addProperty("cate_name", s(cate, "cate_name"));
        }
        return sec;
    }

    private static Object cateBrandList(StubServer.Req r) {
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject g : r.st.table("goods")) {
            if (special(g, r.pi("special_tag_id"))) {
                pool.add(g);
            }
        }
        List<JsonObject> sections = new ArrayList<>();
        for (JsonObject c : r.st.table("categories")) {
            if (i(c, "pid") == 0) {
                List<JsonObject> in = new ArrayList<>();
                for (JsonObject g : pool) {
                    if (inCate(r.st, g, i(c, "id"))) {
                        in.add(g);
                    }
                }
                sections.add(section(r.st, c, in));
            }
        }
        return o("all", section(r.st, null, pool), "section", sections);
    }

    private static boolean matches(State st, JsonObject g, StubServer.Req r) {
        if (r.pi("cate_id") > 0 && !inCate(st, g, r.pi("cate_id"))) {
            return false;
        }
        List<Integer> brands = ids(r.p("brand_id"));
        if (!brands.isEmpty() && !brands.contains(i(g, "brand_id"))) {
            return false;
        }
        List<Integer> props = ids(r.p("prop"));
        if (!props.isEmpty()) {
            // a prop id is a label value id
            Set<Integer> have = new LinkedHashSet<>(ints(arr(g, "tags")));
            have.retainAll(props);
            if (have.isEmpty()) {
                return false;
            }
        }
        String kw = r.p("title").toLowerCase(Locale.ROOT);
        JsonObject brand = st.byId("brands", i(g, "brand_id"));
        return special(g, r.pi("special_tag_id")) && (kw.isEmpty() || s(g, "title").toLowerCase(Locale.ROOT).contains(kw)
                || s(g, "bn").toLowerCase(Locale.ROOT).contains(kw) || s(brand, "brand_name").toLowerCase(Locale.ROOT).contains(kw));
    }

    private static Object itemList(StubServer.Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : r.st.table("goods")) {
            if (matches(r.st, g, r)) {
                found.add(g);
            }
        }
        String[][] sorts = {{"up_date", "up_time"}, {"price_sort", "price"}, {"store_sort", "sales"}, {"dp_sort", "reviews"}};
        for (String[] sort : sorts) {
            String dir = r.p(sort[0]);
            if (dir.equals("asc") || dir.equals("desc")) {
                final String by = sort[1];
                Comparator<JsonObject> c = Comparator.comparingDouble(g -> sortKey(r.st, g, by));
                found.sort(dir.equals("asc") ? c : c.reversed());
                break;
            }
        }
        return page(r, rows(r.st, found), 10);
    }

    private static double sortKey(State st, JsonObject g, String by) {
        if (by.equals("price")) {
            return d(firstSku(g), "price");
        }
        if (by.equals("reviews")) {
            return reviews(st, i(g, "id")).size();
        }
        return d(g, by);
    }

    private static Object searchTitle(StubServer.Req r) {
        String kw = r.p("title").toLowerCase(Locale.ROOT);
        JsonArray l = new JsonArray();
        for (JsonObject g : r.st.table("goods")) {
            if (!kw.isEmpty() && l.size() < 10 && (s(g, "title").toLowerCase(Locale.ROOT).contains(kw) || s(g, "bn").toLowerCase(Locale.ROOT).contains(kw))) {
                l.add(s(g, "title"));
            }
        }
        return l;
    }

    private static Object hotItem(StubServer.Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : hot(r.st)) {
            l.add(o("id", i(g, "id"), "bn", s(g, "bn"), "title", s(g, "title")));
        }
        return l;
    }

    private static Object hotBrand(StubServer.Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : r.st.table("brands")) {
            if (i(b, "hot") == 1) {
                l.add(copy(b, "id", "brand_name", "brand_logo"));
            }
        }
        return l;
    }

    private static Object brandList(StubServer.Req r) {
        String kw = r.p("brand_name").toLowerCase(Locale.ROOT);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : r.st.table("brands")) {
            if (s(b, "brand_name").toLowerCase(Locale.ROOT).contains(kw)) {
                l.add(copy(b, "id", "brand_logo", "brand_name"));
            }
        }
        return page(r, l, 10);
    }

    private static Object brandDetail(StubServer.Req r) {
        JsonObject b = r.st.byId("brands", r.pi("brand_id"));
        if (b == null) {
            throw new StubServer.Fail(0, "品牌不存在");
        }
        JsonObject detail = copy(b, "id", "brand_logo", "brand_name", "brand_link", "contact");
        detail.addProperty("pc_desc", "/page/brand/" + i(b, "id"));
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : r.st.table("goods")) {
            if (i(g, "brand_id") == i(b, "id")) {
                goods.add(g);
            }
        }
        return o("detail", detail, "item_list", rows(r.st, goods));
    }

    static List<JsonObject> reviews(State st, int goodsId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : st.table("comments")) {
            if (i(c, "item_id") == goodsId) {
                l.add(c);
            }
        }
        l.sort((a, b) -> Long.compare(b.get("add_time").getAsLong(), a.get("add_time").getAsLong()));
        return l;
    }

    private static JsonObject review(JsonObject c) {
        return copy(c, "id", "avatarUrl", "mobile", "average", "desc", "pics", "add_time", "spec_info");
    }

    private static int level(JsonObject c) {
        double avg = d(c, "average");
        return avg >= 4 ? 0 : avg >= 3 ? 1 : 2;
    }

    static boolean collected(State st, JsonObject m, int goodsId) {
        for (JsonObject c : st.mine("collections", m)) {
            if (i(c, "item_id") == goodsId) {
                return true;
            }
        }
        return false;
    }

    private static Object detail(StubServer.Req r) {
        JsonObject g = goods(r.st, r.pi("id"));
        JsonObject m = r.memberOrNull();
        JsonObject supplier = r.st.byId("suppliers", i(g, "supplier_id"));
        JsonObject brand = r.st.byId("brands", i(g, "brand_id"));
        JsonObject item = copy(g, "id", "title", "selling", "place_add", "bn", "note", "video_file", "video_pic",
                "list_image", "pc_desc", "specification_info", "is_stop_selling");
        item.addProperty("brand_name", s(brand, "brand_name"));
        item.addProperty("specification_file_path", "/file/spec_" + i(g, "id") + ".pdf");
        item.addProperty("specification_file_path_one", "/file/spec_" + i(g, "id") + "_guest.pdf");
        item.add("supplier_info", copy(supplier, "id", "name", "service_user_id", "shop_logo", "margin", "addr", "shopkeeper_name", "phone"));
        if (supplier.get("margin").isJsonNull()) {
            item.getAsJsonObject("supplier_info").remove("margin"); // no margin paid: left out, as the app expects
        }
        item.add("article_list", J.je(related(r.st, g, 7)));
        item.add("message_list", J.je(related(r.st, g, 8)));
        item.add("live_list", J.je(related(r.st, g, 9)));
        List<JsonObject> skus = new ArrayList<>();
        for (JsonObject k : objs(arr(g, "skus"))) {
            skus.add(copy(k, "id", "price", "price_two", "price_three", "buy_num", "buy_num_two", "buy_num_three", "store", "order_day", "spec_info", "spec_key"));
        }
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject c : reviews(r.st, i(g, "id"))) {
            if (comments.size() < 2) {
                comments.add(review(c));
            }
        }
        JsonObject cate = r.st.byId("categories", i(g, "cate_id"));
        List<JsonObject> similar = new ArrayList<>();
        for (JsonObject other : r.st.table("goods")) {
            if (other != g && similar.size() < 4 && (i(other, "hot") == 1 || inCate(r.st, other, i(cate, "pid")))) {
                similar.add(copy(other, "id", "title", "list_pic"));
            }
        }
        int cartNum = m == null ? 0 : r.st.mine("cart", m).size();
        return o("cartNum", String.valueOf(cartNum), "collection", m != null && collected(r.st, m, i(g, "id")) ? 1 : 0,
                "item", item, "skuList", skus, "spec_desc", arr(g, "spec_desc").deepCopy(), "comments", comments, "is_hot", similar);
    }

    private static Object commentList(StubServer.Req r) {
        List<JsonObject> all = reviews(r.st, r.pi("item_id"));
        int[] levels = new int[3];
        int pics = 0;
        List<JsonObject> shown = new ArrayList<>();
        String level = r.p("rating_level");
        for (JsonObject c : all) {
            levels[level(c)]++;
            boolean hasPic = !s(c, "pics").isEmpty();
            pics += hasPic ? 1 : 0;
            if ((!r.p("is_pic").equals("1") || hasPic) && (level.isEmpty() || J.toInt(level) == level(c))) {
                shown.add(review(c));
            }
        }
        JsonObject page = page(r, shown, 10);
        page.addProperty("total", String.valueOf(all.size()));
        page.addProperty("pic_count", String.valueOf(pics));
        for (int k = 0; k < 3; k++) {
            page.addProperty("rating_level_" + k + "_count", String.valueOf(levels[k]));
        }
        page.addProperty("rating_favorable", all.isEmpty() ? 100 : levels[0] * 100 / all.size());
        return page;
    }

    private static Object collectionSave(StubServer.Req r) {
        JsonObject m = r.member();
        JsonObject g = goods(r.st, r.pi("item_id"));
        if (!collected(r.st, m, i(g, "id"))) {
            r.st.table("collections").add(o("id", r.st.nextId(), "member_id", i(m, "id"), "item_id", i(g, "id"), "add_time", J.now()));
        }
        r.msg = "收藏成功";
        return null;
    }

    private static Object collectionCancel(StubServer.Req r) {
        JsonObject m = r.member();
        for (JsonObject c : r.st.mine("collections", m)) {
            if (i(c, "item_id") == r.pi("item_id")) {
                r.st.table("collections").remove(c);
            }
        }
        r.msg = "取消成功";
        return null;
    }

    private static Object collectionSearch(StubServer.Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : r.st.mine("collections", r.member())) {
            JsonObject g = r.st.byId("goods", i(c, "item_id"));
            if (g != null) {
                l.add(0, row(r.st, g));
            }
        }
        return l;
    }

    private static Object commercialMatch(StubServer.Req r) {
        r.member();
        List<JsonObject> goods = new ArrayList<>();
        for (int id : ids(r.p("item_ids"))) {
            goods.add(goods(r.st, id));
        }
        if (goods.isEmpty()) {
            throw new StubServer.Fail(0, "请先添加产品");
        }
        Map<String, List<String>> specs = new LinkedHashMap<>();
        List<JsonObject> items = new ArrayList<>();
        for (int k = 0; k < goods.size(); k++) {
            JsonObject g = goods.get(k);
            items.add(o("id", i(g, "id"), "title", s(g, "title"), "buy_num", s(firstSku(g), "buy_num"), "price", s(firstSku(g), "price")));
            for (JsonObject sp : objs(arr(g, "specification_info"))) {
                List<String> vals = specs.get(s(sp, "name"));
                if (vals == null) {
                    vals = new ArrayList<>();
                    for (int n = 0; n < goods.size(); n++) {
                        vals.add("-");
                    }
                    specs.put(s(sp, "name"), vals);
                }
                vals.set(k, s(sp, "value"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : specs.entrySet()) {
            rows.add(o("name", e.getKey(), "value", e.getValue()));
        }
        return o("item_list", items, "specifications", rows);
    }

    /** A one-page PDF for /file/spec_<id>.pdf (or spec_<id>_guest.pdf), or null. */
    static byte[] specSheet(State st, String name) {
        if (!name.matches("spec_\\d+(_guest)?")) {
            return null;
        }
        JsonObject g = st.byId("goods", J.toInt(name.split("_")[1]));
        if (g == null) {
            return null;
        }
        String text = "Specification sheet " + s(g, "bn") + (name.endsWith("_guest") ? " (guest copy)" : "");
        String stream = "BT /F1 20 Tf 60 760 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int k = 0; k < objects.length; k++) {
            offsets[k] = pdf.length();
            pdf.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
