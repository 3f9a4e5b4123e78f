package com.Cysavik.carefullySelected.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stub server knows, in memory. Each top-level array of seed.json is a table of
 * JSON objects ("members", "goods", "orders", "cart", ...), every other top-level value sits in
 * {@link #misc} ("home", "banners", "platform", "cancel_reasons", "pages"). Requests change these
 * objects in place. The server handles one request at a time while holding this object's lock;
 * tests that read or change the state from another thread should synchronize on it too.
 */
public final class State {
    /** Tables by seed name, e.g. tables.get("orders"); rows keyed by "id", member rows by "member_id". */
    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Non-table seed values. */
    public final JsonObject misc = new JsonObject();
    /** Last SMS code sent to each phone number (send_msg), consumed when used. */
    public final Map<String, String> codes = new HashMap<>();
    /** Uploaded files by path ("/upload/1001.png"). */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private int seq = 1000;

    State(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonArray() && (v.getAsJsonArray().size() == 0 || v.getAsJsonArray().get(0).isJsonObject())) {
                tables.put(e.getKey(), J.objs(v.getAsJsonArray()));
            } else {
                misc.add(e.getKey(), v);
            }
        }
    }

    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    public synchronized JsonObject byId(String table, int id) {
        for (JsonObject o : table(table)) {
            if (J.i(o, "id") == id) {
                return o;
            }
        }
        return null;
    }

    public synchronized JsonObject find(String table, String key, String value) {
        for (JsonObject o : table(table)) {
            if (J.s(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Rows of a table that belong to the member (by "member_id"), in table order. */
    public synchronized List<JsonObject> mine(String table, JsonObject member) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (J.i(o, "member_id") == J.i(member, "id")) {
                l.add(o);
            }
        }
        return l;
    }

    /** Member by mobile number, or null. */
    public synchronized JsonObject member(String mobile) {
        return find("members", "mobile", mobile);
    }

    /** New id for any table (one sequence, above every seeded id). */
    public synchronized int nextId() {
        return ++seq;
    }

    /** Leaves a message for a member: type 1 = order message (ext {"order": id}), 0 = system. */
    synchronized void message(int memberId, int type, String title, String content, JsonObject ext) {
        table("messages").add(J.o("id", nextId(), "member_id", memberId, "type", type, "message_title", title,
                "message_content", content, "add_time", J.now(), "reading_status", 0, "ext", ext == null ? "" : ext.toString()));
    }
}
