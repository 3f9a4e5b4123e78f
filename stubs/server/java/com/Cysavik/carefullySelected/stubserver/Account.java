/*
 * Answers the member endpoints that register binds, reading and changing the member, address,
 * invoice and message rows held in the shared State. Login by SMS code (type 3) or by one-click
 * token (type 1) creates a missing member together with a welcome message, every successful login
 * issues a fresh token, and a cancelled member is refused. An SMS code is removed once it matches,
 * so login, cancellation and password change each need their own send_msg first. Profile and
 * invoice edits change only the fields sent, and a row saved as default clears that flag on the
 * member's other rows of the same table.
 */
package com.Cysavik.carefullySelected.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.Cysavik.carefullySelected.stubserver.J.copy;
import static com.Cysavik.carefullySelected.stubserver.J.i;
import static com.Cysavik.carefullySelected.stubserver.J.o;
import static com.Cysavik.carefullySelected.stubserver.J.s;

/** Account, uploads, addresses, invoices and messages. */
final class Account {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] PROFILE = {"user_name", "email", "company", "position", "work", "avatar"};
    private static final String[] INVOICE = {"tax_company", "inv_no", "reg_address", "company_telephone", "bank", "account"};

    private Account() {
    }

    static void register(StubServer s) {
        s.on("/api/v1/Member/send_msg", Account::sendMsg);
        s.on("/api/v1/Member/login", Account::login);
        s.on("/api/v1/Member/memberInfoByMemberId", r -> user(r.member()));
        s.on("/api/v1/Member/up_member", Account::upMember);
        s.on("/api/v1/Member/vipcardsta", Account::cancelAccount);
        s.on("/api/v1/Member/up_password", Account::upPassword);
        s.on("/api/v1/Public/UploadAppImg", Account::uploadOne);
        s.on("/api/v1/Public/UploadAppMoreImg", Account::uploadMore);
        s.on("/api/v1/member/addr_list", Account::addrList);
        s.on("/api/v1/member/addr_save", Account::addrSave);
        s.on("/api/v1/member/addr_del", Account::addrDel);
        s.on("/api/v1/shop/addrJson", r -> r.st.table("regions"));
        s.on("/api/v1/Member/invoice_list", Account::invoiceList);
        s.on("/api/v1/Member/invoice_add", r -> invoiceSave(r, null));
        s.on("/api/v1/Member/invoice_edit", r -> invoiceSave(r, owned(r, "invoices", r.member())));
        s.on("/api/v1/Member/invoice_delete", r -> delete(r, "invoices"));
        s.on("/api/v1/message/index", Account::messages);
        s.on("/api/v1/message/read_message", Account::readMessage);
    }

    /** The UserBean of a member (login answer and memberInfoByMemberId). */
    static JsonObject user(JsonObject m) {
        JsonObject u = copy(m, "cardno", "token", "mobile", "avatar", "user_name", "company", "email", "position", "work", "sex", "push_status");
        u.addProperty("memberId", i(m, "id"));
        return u;
    }

    private static String phone(StubServer.Req r, String key) {
        String phone = r.p(key);
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.Fail(0, "请输入正确的手机号");
        }
        return phone;
    }

    private static Object sendMsg(StubServer.Req r) {
        String phone = phone(r, "account");
        // No SMS is sent: the six-digit, zero-padded code is kept in State under the phone and
        // printed to standard output, where it has to be read for login, cancellation or password
        // change.
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        r.st.codes.put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        r.msg = "验证码已发送";
        return null;
    }

    /** Checks and uses up the SMS code last sent to the phone. */
    private static void useCode(StubServer.Req r, String phone, String code) {
        if (code.isEmpty() || !code.equals(r.st.codes.get(phone))) {
            throw new StubServer.Fail(0, "验证码错误");
        }
        r.st.codes.remove(phone);
    }

    /** The number a one-click login token names, as the JVerification stand-in writes it: "carrier:" + number. */
    private static String carrierPhone(String token) {
        if (!token.matches("carrier:1\\d{10}")) {
            throw new StubServer.Fail(0, "一键登录失败，请使用验证码登录");
        }
        return token.substring("carrier:".length());
    }

    private static Object login(StubServer.Req r) {
        String type = r.p("type");
        String phone = type.equals("1") ? carrierPhone(r.p("loginToken")) : phone(r, "account");
        JsonObject m = r.st.member(phone);
        if (m != null && i(m, "cancelled") == 1) {
            throw new StubServer.Fail(-2, "该账号已注销，无法登录");
        }
        if (type.equals("2")) {
            if (m == null || s(m, "password").isEmpty() || !s(m, "password").equals(r.p("password"))) {
                throw new StubServer.Fail(0, "账号或密码错误");
            }
        } else if (type.equals("1") || type.equals("3")) {
            if (type.equals("3")) {
                useCode(r, phone, r.p("code"));
            }
            if (m == null) {
                int id = r.st.nextId();
                m = o("id", id, "cardno", "CS" + (10000000 + id), "mobile", phone, "password", "", "token", "", "cancelled", 0,
                        "user_name", "用户" + phone.substring(7), "avatar", "", "sex", 0, "company", "", "email", "",
                        "position", "", "work", "", "push_status", 0);
                r.st.table("members").add(m);
                r.st.message(id, 0, "欢迎加入", "欢迎注册成为会员，祝您采购愉快。", null);
            }
        } else {
            throw new StubServer.Fail(0, "登录方式不正确");
        }
        m.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        r.msg = "登录成功";
        return user(m);
    }

    private static Object upMember(StubServer.Req r) {
        JsonObject m = r.member();
        for (String k : PROFILE) {
            if (r.has(k)) {
                m.addProperty(k, r.p(k));
            }
        }
        if (r.has("sex")) {
            m.addProperty("sex", r.pi("sex"));
        }
        if (r.has("push_status")) {
            m.addProperty("push_status", r.pi("push_status"));
        }
        r.msg = "修改成功";
        return null;
    }

    private static Object cancelAccount(StubServer.Req r) {
        JsonObject m = r.member();
        useCode(r, s(m, "mobile"), r.p("code"));
        m.addProperty("cancelled", 1);
        m.addProperty("token", "");
        r.msg = "账号已注销";
        return null;
    }

    /** Password change (the change-password screen): phone, SMS code, new password, token. */
    private static Object upPassword(StubServer.Req r) {
        String phone = phone(r, "phone");
        JsonObject m = r.st.member(phone);
        if (m == null || i(m, "cancelled") == 1) {
            throw new StubServer.Fail(0, "账号不存在");
        }
        if (!r.p("token").isEmpty() && !r.p("token").equals(s(m, "token"))) {
            throw new StubServer.Fail(-1, "请先登录");
        }
        if (r.p("password").length() < 6) {
            throw new StubServer.Fail(0, "密码至少6位");
        }
        useCode(r, phone, r.p("code"));
        m.addProperty("password", r.p("password"));
        r.msg = "密码修改成功";
        return null;
    }

    private static Object uploadOne(StubServer.Req r) {
        for (StubServer.Part f : r.files) {
            if ("pic1".equals(f.name) || r.files.size() == 1) {
                r.msg = "上传成功";
                return r.srv.store(f);
            }
        }
        throw new StubServer.Fail(0, "请选择图片");
    }

    private static Object uploadMore(StubServer.Req r) {
        if (r.files.isEmpty()) {
            throw new StubServer.Fail(0, "请选择图片");
        }
        JsonArray urls = new JsonArray();
        for (StubServer.Part f : r.files) {
            urls.add(r.srv.store(f));
        }
        r.msg = "上传成功";
        return urls;
    }

    /** A row of the member's table by the "id" field, or a failure. */
    static JsonObject owned(StubServer.Req r, String table, JsonObject m) {
        JsonObject row = r.st.byId(table, r.pi("id"));
        if (row == null || i(row, "member_id") != i(m, "id")) {
            throw new StubServer.Fail(0, "记录不存在");
        }
        return row;
    }

    private static Object delete(StubServer.Req r, String table) {
        r.st.table(table).remove(owned(r, table, r.member()));
        r.msg = "删除成功";
        return null;
    }

    /** Makes the row the only default among the member's rows. */
    private static void onlyDefault(StubServer.Req r, String table, String key, JsonObject row) {
        for (JsonObject o : r.st.mine(table, r.member())) {
            o.addProperty(key, o == row ? 1 : 0);
        }
    }

    static List<JsonObject> addresses(State st, JsonObject m) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : st.mine("addresses", m)) {
            JsonObject v = copy(a, "id", "username", "mobile", "state", "city", "district", "addr", "def_addr");
            if (i(a, "def_addr") == 1) {
                l.add(0, v);
            } else {
                l.add(v);
            }
        }
        return l;
    }

    private static Object addrList(StubServer.Req r) {
        return addresses(r.st, r.member());
    }

    private static Object addrSave(StubServer.Req r) {
        JsonObject m = r.member();
        JsonObject a;
        if (r.pi("id") > 0) {
            a = owned(r, "addresses", m);
        } else {
            a = o("id", r.st.nextId(), "member_id", i(m, "id"));
        }
        for (String k : new String[]{"username", "mobile", "state", "city", "district", "addr"}) {
            if (r.p(k).isEmpty() && !k.equals("district")) {
                throw new StubServer.Fail(0, "请完善收货地址");
            }
            a.addProperty(k, r.p(k));
        }
        a.addProperty("def_addr", r.pi("def_addr") == 1 ? 1 : 0);
        if (r.pi("id") <= 0) {
            r.st.table("addresses").add(a);
        }
        if (i(a, "def_addr") == 1) {
            onlyDefault(r, "addresses", "def_addr", a);
        }
        r.msg = "保存成功";
        return null;
    }

    private static Object addrDel(StubServer.Req r) {
        return delete(r, "addresses");
    }

    static List<JsonObject> invoices(State st, JsonObject m) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject v : st.mine("invoices", m)) {
            l.add(copy(v, "id", "inv_type", "is_default", "tax_company", "inv_no", "reg_address", "company_telephone", "bank", "account"));
        }
        return l;
    }

    private static Object invoiceList(StubServer.Req r) {
        return invoices(r.st, r.member());
    }

    /** invoice_add (row null) and invoice_edit: only the fields sent are changed. */
    private static Object invoiceSave(StubServer.Req r, JsonObject row) {
        JsonObject m = r.member();
        JsonObject v = row != null ? row : o("id", r.st.nextId(), "member_id", i(m, "id"), "inv_type", 1, "is_default", 0);
        for (String k : INVOICE) {
            if (r.has(k)) {
                v.addProperty(k, r.p(k));
            }
        }
        if (r.has("inv_type")) {
            v.addProperty("inv_type", r.pi("inv_type") == 2 ? 2 : 1);
        }
        // 1 makes the row the default (the list's select); the form's 0 leaves the default as it is
        if (r.pi("is_default") == 1) {
            v.addProperty("is_default", 1);
        }
        if (s(v, "tax_company").isEmpty()) {
            throw new StubServer.Fail(0, "请填写发票抬头");
        }
        if (row == null) {
            r.st.table("invoices").add(v);
        }
        if (i(v, "is_default") == 1) {
            onlyDefault(r, "invoices", "is_default", v);
        }
        r.msg = row == null ? "添加成功" : "修改成功";
        return null;
    }

    private static Object messages(StubServer.Req r) {
        JsonObject m = r.member();
        int type = r.has("messgae_type") ? r.pi("messgae_type") : r.pi("message_type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject msg : r.st.mine("messages", m)) {
            if (i(msg, "type") == type) {
                rows.add(copy(msg, "id", "reading_status", "message_title", "message_content", "add_time", "ext"));
            }
        }
        rows.sort((a, b) -> a.get("add_time").getAsLong() != b.get("add_time").getAsLong()
                ? Long.compare(b.get("add_time").getAsLong(), a.get("add_time").getAsLong()) : Integer.compare(i(b, "id"), i(a, "id")));
        return Catalog.page(r, rows, 10);
    }

    private static Object readMessage(StubServer.Req r) {
        JsonObject m = r.member();
        for (JsonObject msg : r.st.mine("messages", m)) {
            if (i(msg, "id") == r.pi("message_id")) {
                msg.addProperty("reading_status", 1);
                return null;
            }
        }
        throw new StubServer.Fail(0, "消息不存在");
    }
}
