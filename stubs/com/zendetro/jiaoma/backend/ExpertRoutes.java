// Stand-in for the app's backend server: experts, certification, consultations and their notes, listen-ins, card exchanges (appointments), 马粮 (food), bills, scores and withdrawals.
package com.zendetro.jiaoma.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.zendetro.jiaoma.backend.FakeBackend.Reply;
import com.zendetro.jiaoma.backend.FakeBackend.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.zendetro.jiaoma.backend.FakeBackend.add;
import static com.zendetro.jiaoma.backend.FakeBackend.store;
import static com.zendetro.jiaoma.backend.Store.arr;
import static com.zendetro.jiaoma.backend.Store.num;
import static com.zendetro.jiaoma.backend.Store.pageObj;
import static com.zendetro.jiaoma.backend.Store.str;

/**
 * An expert's id is the id of the app user who is the expert. Consultation states: 5 unpaid,
 * 0 paid and waiting for the reply, 1 answered, 2 closed, 3 cancelled, 4 timed out; a listen-in
 * is 5 unpaid or 6 paid. Consult "type" in the user's list: 1 own consultation, 2 listen-in.
 */
final class ExpertRoutes {
    private ExpertRoutes() {
    }

    static void register() {
        experts();
        consults();
        appointments();
        wallet();
    }

    static JsonObject expert(String id) {
        return store.get("expert", id);
    }

    static JsonObject expertView(JsonObject e) {
        JsonObject v = e.deepCopy();
        String id = str(e, "id");
        v.addProperty("consultNum", Store.filter(Store.where(store.all("consult"), "expertId", id),
                c -> num(c, "state") != 5).size());
        v.addProperty("industryName", RfqRoutes.industryName(str(e, "industryId")));
        return v;
    }

    private static void experts() {
        add(r -> {
            JsonObject e = expert(r.s("id"));
            return e == null ? Reply.error("专家不存在") : expertView(e);
        }, "/expert/findOne");
        add(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : Store.where(Store.where(store.all("expert"), "top", "1"), "industryId", r.s("industryId"))) {
                out.add(expertView(e));
            }
            return arr(out);
        }, "/expert/findPageByExpertTopId");
        add(r -> {
            // (pageSize, pageNumber, -, -, industryId, -, -, item, asc, keyword, userId)
            int size = r.pageSize();
            int page = r.pageNumber();
            List<JsonObject> l = Store.where(store.all("expert"), "industryId", r.s("industryId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : Store.search(l, r.s("keyword"), "realName", "title", "introduce", "companyNameShorter")) {
                out.add(expertView(e));
            }
            String field = new String[]{null, "price", "consultNum", "mark"}[Math.max(0, Math.min(3, parse(r.s("sortItem"), 0)))];
            int asc = parse(r.s("asc"), 0);
            if (field != null && asc != 0) {
                Comparator<JsonObject> c = Comparator.comparingDouble(o -> num(o, field));
                out.sort(asc == 2 ? c.reversed() : c);
            }
            return pageObj(out, page, size);
        }, "/expert/findPageByExpertId");
        add(r -> {
            JsonObject me = r.me();
            String id = str(me, "id");
            for (String k : new String[]{"realName", "companyName", "companyNameShorter", "phone", "idCode", "industryId", "introduce", "idCodeImg", "idCodeBackImg"}) {
                if (r.s(k).trim().isEmpty()) {
                    return Reply.error("请完整填写认证信息");
                }
            }
            JsonObject c = store.get("expertCheck", id);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("id", id);
                store.add("expertCheck", c);
            }
            Store.merge(c, r.obj());
            c.addProperty("createBy", id);
            c.addProperty("industryName", RfqRoutes.industryName(r.s("industryId")));
            c.addProperty("state", 0);
            c.addProperty("reason", "");
            me.addProperty("expertStatus", 1);
            return Reply.ok("提交成功，请等待审核", c);
        }, "/expert/insertCheck");
        add(r -> {
            JsonObject c = store.get("expertCheck", r.s("userId"));
            return c == null ? Reply.noData() : c;
        }, "/expert/findCheckOne");
        add(r -> {
            JsonObject me = r.me();
            JsonObject e = expert(r.s("expertId"));
            int n = r.i("number", 0);
            if (e == null || n < 1 || n > 5) {
                return Reply.error("评价失败");
            }
            JsonObject m = new JsonObject();
            m.addProperty("expertId", str(e, "id"));
            m.addProperty("createBy", str(me, "id"));
            m.addProperty("number", n);
            store.add("expertMark", m);
            double sum = 0;
            List<JsonObject> marks = Store.where(store.all("expertMark"), "expertId", str(e, "id"));
            for (JsonObject o : marks) {
                sum += num(o, "number");
            }
            e.addProperty("mark", Math.round(sum / marks.size() * 10) / 10.0);
            return Reply.ok("评价成功", null);
        }, "/expert/mark");
        add(r -> {
            JsonObject me = r.me();
            JsonObject e = expert(str(me, "id"));
            if (e == null) {
                return Reply.error("您还不是专家");
            }
            // price, replyTime and closeTime (hours) as query params
            String price = r.s("price");
            if (price.isEmpty()) {
                return Reply.error("请输入咨询费用");
            }
            e.addProperty("price", Double.parseDouble(price));
            e.addProperty("replyTime", parse(r.s("replyTime"), 24) * 3600000L);
            e.addProperty("closeTime", parse(r.s("closeTime"), 48) * 3600000L);
            return Reply.ok("设置成功", expertView(e));
        }, "/expert/modifyState");
    }

    static int parse(String s, int def) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- consultations ----

    private static JsonObject listenOf(String consultId, String uid) {
        for (JsonObject l : Store.where(store.all("listen"), "consultId", consultId)) {
            if (uid.equals(str(l, "userId"))) {
                return l;
            }
        }
        return null;
    }

    /** A consultation as the Consult model, seen by uid (the asker, the expert or a listener). */
    static JsonObject consultView(JsonObject c, String uid) {
        JsonObject v = c.deepCopy();
        String id = str(c, "id");
        JsonObject asker = store.get("user", str(c, "createBy"));
        JsonObject e = expert(str(c, "expertId"));
        JsonObject eu = store.get("user", str(c, "expertId"));
        v.addProperty("consultNickname", str(asker, "nickName"));
        v.addProperty("consultUserImg", str(asker, "headPicUrl"));
        v.addProperty("consultCompanyName", str(asker, "companyName"));
        v.addProperty("expertRealName", str(e, "realName"));
        v.addProperty("expertHead", str(e, "headImg"));
        v.addProperty("expertUsername", str(eu, "mobile"));
        v.addProperty("listenNum", Store.where(Store.where(store.all("listen"), "consultId", id), "state", "6").size());
        v.addProperty("type", 1);
        JsonObject l = listenOf(id, uid);
        if (l != null && !uid.equals(str(c, "createBy"))) {
            v.addProperty("listenId", str(l, "id"));
            v.addProperty("type", 2);
            v.addProperty("state", (int) num(l, "state"));
        }
        if (!uid.equals(str(c, "createBy")) && !uid.equals(str(c, "expertId"))) {
            v.addProperty("price", num(c, "listenPrice"));
        }
        if (num(c, "closeDate") == 0 && e != null) {
            v.addProperty("closeDate", (long) (num(c, "createDate") + num(e, "closeTime")));
        }
        return v;
    }

    private static JsonObject consult(String id) {
        JsonObject c = store.get("consult", id);
        if (c == null) {
            throw Reply.error("咨询不存在");
        }
        return c;
    }

    private static Object consultPage(Req r, List<JsonObject> l, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.sortDesc(l, "createDate")) {
            out.add(consultView(c, uid));
        }
        return pageObj(out, r.pageNumber(), r.pageSize());
    }

    private static JsonObject note(JsonObject c, String uid, int userType, Req r) {
        JsonObject u = store.get("user", uid);
        JsonObject n = new JsonObject();
        n.addProperty("consultId", str(c, "id"));
        n.addProperty("userId", uid);
        n.addProperty("userType", userType);
        n.addProperty("nickname", userType == 2 ? str(expert(uid), "realName") : str(u, "nickName"));
        n.addProperty("headImg", userType == 2 ? str(expert(uid), "headImg") : str(u, "headPicUrl"));
        n.addProperty("message", r.s("message"));
        n.addProperty("voice", r.s("voice"));
        n.addProperty("voiceLong", r.i("voiceLong", 0));
        n.addProperty("video", r.i("video", 0));
        JsonElement imgs = r.p.get("imgs");
        JsonArray a = new JsonArray();
        if (imgs != null && imgs.isJsonArray()) {
            a = imgs.getAsJsonArray();
        } else if (imgs != null && !r.s("imgs").isEmpty()) {
            for (String s : r.s("imgs").split(",")) {
                a.add(s);
            }
        }
        n.add("imgs", a);
        n.addProperty("updateDate", System.currentTimeMillis());
        store.add("consultNote", n);
        return n;
    }

    private static void consults() {
        add(r -> {
            JsonObject me = r.me();
            JsonObject e = expert(r.s("expertId"));
            if (e == null) {
                return Reply.error("专家不存在");
            }
            if (r.s("question").trim().isEmpty()) {
                return Reply.error("请输入咨询内容");
            }
            if (str(e, "id").equals(str(me, "id"))) {
                return Reply.error("不能咨询自己");
            }
            JsonObject c = new JsonObject();
            for (String k : new String[]{"question", "video", "videoImg", "voice", "industryId"}) {
                if (r.p.has(k)) {
                    c.add(k, r.p.get(k).deepCopy());
                }
            }
            c.add("imgs", r.p.has("imgs") && r.p.get("imgs").isJsonArray() ? r.p.get("imgs").deepCopy() : new JsonArray());
            if (str(c, "industryId").isEmpty()) {
                c.addProperty("industryId", str(e, "industryId"));
            }
            c.addProperty("expertId", str(e, "id"));
            c.addProperty("createBy", str(me, "id"));
            c.add("price", e.has("price") ? e.get("price").deepCopy() : new com.google.gson.JsonPrimitive(0));
            c.addProperty("listenPrice", Math.round(num(e, "price") * 10) / 100.0);
            c.addProperty("state", num(e, "price") > 0 ? 5 : 0);
            c.addProperty("listen", false);
            store.add("consult", c);
            return Reply.ok("提交成功", consultView(c, str(me, "id")));
        }, "/consult/insert");
        add(r -> {
            String uid = str(r.me(), "id");
            List<JsonObject> mine = new ArrayList<>(Store.where(store.all("consult"), "createBy", uid));
            for (JsonObject l : Store.where(store.all("listen"), "userId", uid)) {
                JsonObject c = store.get("consult", str(l, "consultId"));
                if (c != null && !mine.contains(c)) {
                    mine.add(c);
                }
            }
            return consultPage(r, mine, uid);
        }, "/consult/findPage");
        add(r -> {
            String uid = str(r.me(), "id");
            return consultPage(r, Store.filter(Store.where(store.all("consult"), "expertId", uid), c -> num(c, "state") != 5), uid);
        }, "/consult/findPageByExpertId");
        add(r -> {
            List<JsonObject> l = Store.filter(store.all("consult"), c -> c.has("listen") && c.get("listen").getAsBoolean());
            l = Store.where(l, "expertId", r.s("expertId"));
            l = Store.where(l, "industryId", r.s("industryId"));
            l = Store.search(l, r.s("keyword"), "question");
            return consultPage(r, l, r.uid());
        }, "/consult/findPageByListen");
        add(r -> {
            return consultView(consult(r.s("id")), r.uid());
        }, "/consult/findOneByUserId");
        add(r -> {
            JsonObject c = consult(r.s("consultId"));
            String uid = r.uid();
            boolean canRead = uid.equals(str(c, "createBy")) || uid.equals(str(c, "expertId"));
            JsonObject l = listenOf(str(c, "id"), uid);
            if (!canRead && (l == null || num(l, "state") != 6)) {
                return Reply.of("NO_PAY", "请先支付旁听费用", null);
            }
            // Stored newest first; the dialogue reads oldest first.
            List<JsonObject> notes = Store.sortDesc(Store.where(store.all("consultNote"), "consultId", str(c, "id")), "updateDate");
            java.util.Collections.reverse(notes);
            return arr(notes);
        }, "/consult/findConsultNoteOne");
        add(r -> {
            // The asker ends an open consultation (0/1 → 2) or cancels an unpaid one (5 → 3); a
            // listener cancels an unpaid listen-in, which drops it.
            String uid = str(r.me(), "id");
            JsonObject c = consult(r.s("id"));
            if (!uid.equals(str(c, "createBy"))) {
                JsonObject l = listenOf(str(c, "id"), uid);
                if (l == null || num(l, "state") != 5) {
                    return Reply.error("无权操作");
                }
                store.remove("listen", str(l, "id"));
                return Reply.ok("旁听已取消", consultView(c, uid));
            }
            if (num(c, "state") == 5) {
                c.addProperty("state", 3);
                return Reply.ok("咨询已取消", consultView(c, uid));
            }
            if (num(c, "state") != 0 && num(c, "state") != 1) {
                return Reply.error("该咨询不能结束");
            }
            c.addProperty("state", 2);
            return Reply.ok("咨询已结束", consultView(c, uid));
        }, "/consult/modifyState");
        add(r -> {
            String uid = str(r.me(), "id");
            JsonObject c = consult(r.s("id"));
            if (!uid.equals(str(c, "expertId"))) {
                return Reply.error("无权操作");
            }
            c.addProperty("listen", Boolean.parseBoolean(r.s("listen")));
            return Reply.ok("设置成功", consultView(c, uid));
        }, "/consult/modifySiteListen");
        add(r -> {
            String uid = str(r.me(), "id");
            return Store.where(store.all("consult"), "createBy", uid).size();
        }, "/consult/getUserConsultCount");
        add(r -> {
            String uid = str(r.me(), "id");
            return Store.filter(Store.where(store.all("consult"), "expertId", uid), c -> num(c, "state") != 5).size();
        }, "/consult/getExpertConsultCount");
        // A reply (ReplyActivity) or a follow-up: {consultId, message, voice, voiceLong, imgs}.
        add(r -> {
            String uid = str(r.me(), "id");
            JsonObject c = consult(r.any("consultId", "id"));
            boolean isExpert = uid.equals(str(c, "expertId"));
            if (!isExpert && !uid.equals(str(c, "createBy"))) {
                return Reply.error("无权操作");
            }
            if (num(c, "state") != 0 && num(c, "state") != 1) {
                return Reply.error("该咨询已结束");
            }
            if (r.s("message").trim().isEmpty() && r.s("voice").isEmpty()) {
                return Reply.error("请输入回复内容");
            }
            JsonObject n = note(c, uid, isExpert ? 2 : 1, r);
            if (isExpert) {
                c.addProperty("state", 1);
            }
            c.addProperty("updateDate", System.currentTimeMillis());
            return Reply.ok("回复成功", n);
        }, "/consult/reply", "/consultNote/insert");
        add(r -> {
            JsonObject me = r.me();
            JsonObject c = consult(r.s("counsultId"));
            if (!str(me, "id").equals(str(c, "createBy"))) {
                return Reply.error("无权操作");
            }
            if (num(c, "state") != 5) {
                return Reply.error("该咨询无需支付");
            }
            return payView(store.newOrder("consult", str(me, "id"), str(c, "id"), num(c, "price"), r.s("payment")), me, r);
        }, "/consultOrder/payConsult");
        add(r -> {
            JsonObject me = r.me();
            JsonObject c = consult(r.s("counsultId"));
            String uid = str(me, "id");
            if (uid.equals(str(c, "createBy")) || uid.equals(str(c, "expertId"))) {
                return Reply.error("无需旁听自己的咨询");
            }
            JsonObject l = listenOf(str(c, "id"), uid);
            if (l != null && num(l, "state") == 6) {
                return Reply.error("您已支付旁听");
            }
            if (l == null) {
                l = new JsonObject();
                l.addProperty("consultId", str(c, "id"));
                l.addProperty("userId", uid);
                l.addProperty("state", 5);
                store.add("listen", l);
            }
            JsonObject o = store.newOrder("listen", uid, str(l, "id"), num(c, "listenPrice"), r.s("payment"));
            return payView(o, me, r);
        }, "/listen/payConsult");
    }

    /** The pay fields of a new order (ConsultOrderParam / ListenOrder). */
    private static JsonObject payView(JsonObject o, JsonObject me, Req r) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "sign", "noncestr", "partnerid", "prepayid", "timestamp", "orderNo"}) {
            v.addProperty(k, str(o, k));
        }
        v.addProperty("counsultId", r.s("counsultId"));
        v.addProperty("payment", parse(r.s("payment"), 1));
        v.addProperty("total", num(o, "price"));
        v.addProperty("food", "true".equals(r.s("food")));
        v.addProperty("foodNum", num(me, "foodNum"));
        return v;
    }

    // ---- card exchanges (appointments): state 0 waiting, 1 agreed, 2 refused ----

    private static JsonObject appointmentView(JsonObject a) {
        JsonObject v = a.deepCopy();
        JsonObject u = store.get("user", str(a, "createBy"));
        JsonObject e = expert(str(a, "expertId"));
        boolean agreed = num(a, "state") == 1;
        v.addProperty("consultUserImg", str(u, "headPicUrl"));
        v.addProperty("consultNickname", str(u, "nickName"));
        v.addProperty("consultCompanyName", str(u, "companyName"));
        v.addProperty("headPicUrl", str(u, "headPicUrl"));
        v.addProperty("nickname", str(u, "nickName"));
        v.addProperty("companyName", str(u, "companyName"));
        v.addProperty("post", str(u, "post"));
        v.addProperty("introduce", str(u, "sign"));
        v.addProperty("phone", agreed ? str(u, "mobile") : "");
        v.addProperty("expertRealName", str(e, "realName"));
        v.addProperty("expertHeadImg", str(e, "headImg"));
        v.addProperty("expertCompanyName", str(e, "companyNameShorter"));
        v.addProperty("expertPost", str(e, "title"));
        v.addProperty("expertIntroduce", str(e, "introduce"));
        v.addProperty("expertPhone", agreed ? str(e, "phone") : "");
        v.addProperty("industryName", RfqRoutes.industryName(str(e, "industryId")));
        v.addProperty("gender", str(e, "gender"));
        v.addProperty("mark", num(e, "mark"));
        v.addProperty("state", str(a, "state"));
        return v;
    }

    private static Object appointmentPage(Req r, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Store.sortDesc(l, "createDate")) {
            out.add(appointmentView(a));
        }
        return pageObj(out, r.pageNumber(), r.pageSize());
    }

    private static void appointments() {
        add(r -> {
            JsonObject me = r.me();
            JsonObject e = expert(r.s("expertId"));
            if (e == null) {
                return Reply.error("专家不存在");
            }
            if (r.s("reason").trim().isEmpty()) {
                return Reply.error("请输入交换名片理由");
            }
            if (!RfqRoutes.isMember(me)) {
                return Reply.of("NOT_MEMBER", "交换名片需开通会员", null);
            }
            JsonObject a = new JsonObject();
            a.addProperty("createBy", str(me, "id"));
            a.addProperty("expertId", str(e, "id"));
            a.addProperty("reason", r.s("reason").trim());
            a.addProperty("state", "0");
            store.add("appointment", a);
            return Reply.ok("申请已发送", appointmentView(a));
        }, "/appointment/insert");
        add(r -> appointmentPage(r, Store.where(store.all("appointment"), "expertId", str(r.me(), "id"))),
                "/appointment/findExpertPage");
        add(r -> appointmentPage(r, Store.where(store.all("appointment"), "createBy", str(r.me(), "id"))),
                "/appointment/findUserPage");
        add(r -> {
            String uid = str(r.me(), "id");
            JsonObject a = store.get("appointment", r.s("id"));
            if (a == null || !(uid.equals(str(a, "createBy")) || uid.equals(str(a, "expertId")))) {
                return Reply.error("记录不存在");
            }
            return appointmentView(a);
        }, "/appointment/findOne");
        add(r -> {
            String uid = str(r.me(), "id");
            JsonObject a = store.get("appointment", r.s("id"));
            if (a == null || !uid.equals(str(a, "expertId"))) {
                return Reply.error("记录不存在");
            }
            String state = r.s("state");
            if (!"1".equals(state) && !"2".equals(state)) {
                return Reply.error("状态不正确");
            }
            a.addProperty("state", state);
            return Reply.ok("1".equals(state) ? "已同意" : "已拒绝", appointmentView(a));
        }, "/appointment/modifyState");
    }

    // ---- wallet ----

    private static Object ownPage(Req r, String kind) {
        String uid = str(r.me(), "id");
        return pageObj(Store.sortDesc(Store.where(store.all(kind), "userId", uid), "createDate"),
                r.pageNumber(), r.pageSize());
    }

    private static void wallet() {
        add(r -> ownPage(r, "food"), "/food/findPageByExpertId");
        add(r -> ownPage(r, "bill"), "/billOrder/findPage");
        add(r -> ownPage(r, "score"), "/score/findPage");
        add(r -> {
            JsonObject me = r.me();
            double total;
            try {
                total = Double.parseDouble(r.s("total"));
            } catch (NumberFormatException e) {
                return Reply.error("请输入正确的提现金额");
            }
            if (total <= 0) {
                return Reply.error("提现金额不能为0");
            }
            if (r.s("payOrder").trim().isEmpty()) {
                return Reply.error("请输入支付宝提现账号");
            }
            long cents = Math.round(total * 100);
            if (cents > num(me, "foodNum")) {
                return Reply.error("马粮余额不足");
            }
            me.addProperty("foodNum", (long) num(me, "foodNum") - cents);
            JsonObject w = new JsonObject();
            w.addProperty("userId", str(me, "id"));
            w.addProperty("total", total);
            w.addProperty("payOrder", r.s("payOrder").trim());
            w.addProperty("state", 0);
            store.add("withdraw", w);
            JsonObject f = new JsonObject();
            f.addProperty("userId", str(me, "id"));
            f.addProperty("number", -cents);
            f.addProperty("reason", "提现");
            store.add("food", f);
            JsonObject v = w.deepCopy();
            v.addProperty("balance", (long) num(me, "foodNum"));
            return Reply.ok("提现申请已提交", v);
        }, "/withDrawCash/insert");
    }
}
