// Stand-in for the app's backend server: company and media accounts, their goods, meetings, meeting favourites, meeting orders and VIP orders.
package com.zendetro.jiaoma.backend;

import com.google.gson.JsonObject;

import com.zendetro.jiaoma.backend.FakeBackend.Reply;

import java.util.ArrayList;
import java.util.List;

import static com.zendetro.jiaoma.backend.ExpertRoutes.parse;
import static com.zendetro.jiaoma.backend.FakeBackend.add;
import static com.zendetro.jiaoma.backend.FakeBackend.store;
import static com.zendetro.jiaoma.backend.Store.arr;
import static com.zendetro.jiaoma.backend.Store.num;
import static com.zendetro.jiaoma.backend.Store.pageObj;
import static com.zendetro.jiaoma.backend.Store.str;

/**
 * Company accounts: type "1" company, "0" media; auditingStatus "0" under review, "1" approved,
 * "2" rejected, and "4" (answered only) when the user has applied for none. Meeting orders are
 * records of kind "order" with orderType "meeting": state 0 unpaid, 1 paid (a free meeting's
 * order needs no payment and is 1 at once).
 */
final class BizRoutes {
    /** VIP plans of VipCenterActivity: kind → {price, days}. */
    private static final double[][] PLANS = {{0, 0}, {12, 30}, {28, 90}, {98, 365}};

    private BizRoutes() {
    }

    static void register() {
        companies();
        meetings();
        orders();
    }

    // ---- companies ----

    static List<JsonObject> companies(String keyword, String type) {
        List<JsonObject> l = Store.where(Store.where(store.all("company"), "auditingStatus", "1"), "type", type);
        return Store.search(l, keyword, "businessName", "introduce");
    }

    /** The company an author id names: news and videos name it by its id, the media search by its sysUserId. */
    static JsonObject author(String authorId) {
        JsonObject c = store.get("company", authorId);
        if (c == null && !authorId.isEmpty()) {
            List<JsonObject> l = Store.where(store.all("company"), "sysUserId", authorId);
            c = l.isEmpty() ? null : l.get(0);
        }
        return c;
    }

    private static JsonObject company(String id) {
        JsonObject c = store.get("company", id);
        if (c == null) {
            throw Reply.error("企业不存在");
        }
        return c;
    }

    private static void companies() {
        add(r -> {
            String uid = str(r.me(), "id");
            List<JsonObject> mine = Store.where(store.all("company"), "appUserId", uid);
            JsonObject v = new JsonObject();
            v.addProperty("auditingStatus", mine.isEmpty() ? "4" : str(mine.get(0), "auditingStatus"));
            return v;
        }, "/jmBusinessAuthentication/findAppUserAuditingStatus");
        add(r -> {
            JsonObject me = r.me();
            String uid = str(me, "id");
            List<JsonObject> mine = Store.where(store.all("company"), "appUserId", uid);
            if (!mine.isEmpty() && !"2".equals(str(mine.get(0), "auditingStatus"))) {
                return Reply.error("此账号已关联企业号/媒体号");
            }
            if (r.s("businessName").trim().isEmpty() || r.s("logoImg").isEmpty()) {
                return Reply.error("请填写账号名称并选择LOGO");
            }
            if (!r.s("phone").matches("\\d{11}")) {
                return Reply.error("请填写正确的电话号码");
            }
            JsonObject c = mine.isEmpty() ? new JsonObject() : mine.get(0);
            Store.merge(c, r.obj());
            c.addProperty("appUserId", uid);
            c.addProperty("sysUserId", uid);
            c.addProperty("auditingStatus", "0");
            c.addProperty("applyDate", System.currentTimeMillis());
            if (mine.isEmpty()) {
                store.add("company", c);
            }
            return Reply.ok("申请已提交，请等待审核", c);
        }, "/jmBusinessAuthentication/insertBusiness");
        add(r -> {
            JsonObject c = author(r.s("authorId"));
            if (c == null) {
                throw Reply.error("企业不存在");
            }
            JsonObject v = c.deepCopy();
            v.addProperty("informationType", str(c, "type"));
            return v;
        }, "/jmBusinessAuthentication/findByAuthorId");
        add(r -> {
            JsonObject c = company(r.s("id"));
            JsonObject v = new JsonObject();
            v.addProperty("isCollect", store.rel("collect", r.uid(), str(c, "id")) ? "1" : "0");
            return v;
        }, "/jmBusinessAuthentication/findIsCollect");
        add(r -> {
            JsonObject me = r.me();
            JsonObject c = company(r.s("businessId"));
            boolean on = "1".equals(r.s("isCollect"));
            store.setRel("collect", str(me, "id"), str(c, "id"), on);
            return Reply.ok(on ? "收藏成功" : "取消收藏成功", null);
        }, "/jmBusinessAuthentication/collect");
        add(r -> {
            List<JsonObject> l = Store.where(Store.where(store.all("company"), "auditingStatus", "1"), "type", "1");
            l = Store.where(l, "classifyId", r.s("classifyId"));
            String kw = r.any("businessName", "introduce");
            return pageObj(Store.search(l, kw, "businessName", "introduce"), r.pageNumber(), r.pageSize());
        }, "/jmBusinessAuthentication/findBusinessPage");
        add(r -> pageObj(Store.sortDesc(companies("", "1"), "stickSort"), r.pageNumber(), r.pageSize()),
                "/jmBusinessAuthentication/findHotPage");
        add(r -> {
            String uid = str(r.me(), "id");
            List<JsonObject> l = new ArrayList<>();
            for (String id : store.relTargets("collect", uid)) {
                JsonObject c = store.get("company", id);
                if (c != null) {
                    l.add(c);
                }
            }
            return pageObj(l, r.pageNumber(), r.pageSize());
        }, "/jmBusinessAuthentication/findCollectPage");
        FakeBackend.Route goods = r -> pageObj(Store.where(store.all("goods"), "sysUserId", r.s("id")), r.pageNumber(), r.pageSize());
        add(goods, "/jmBussinessGoods/findGoodsPage", "/jmBusinessAuthentication/findGoodsPage");
    }

    // ---- meetings ----

    static List<JsonObject> paidOrders(String meetingId) {
        return Store.filter(store.all("order"), o -> "meeting".equals(str(o, "orderType"))
                && meetingId.equals(str(o, "meetingId")) && num(o, "state") == 1);
    }

    /** A meeting as the Meeting model: keep, userNumber (tickets taken) and state (2 open, 1 ended, 3 full). */
    static JsonObject meetingView(JsonObject m, String uid) {
        JsonObject v = m.deepCopy();
        String id = str(m, "id");
        int taken = 0;
        for (JsonObject o : paidOrders(id)) {
            taken += (int) Math.max(1, num(o, "number"));
        }
        v.addProperty("userNumber", taken);
        v.addProperty("keep", store.rel("keep", uid, id));
        long now = System.currentTimeMillis();
        v.addProperty("state", num(m, "endTime") < now ? 1 : taken >= num(m, "number") ? 3 : 2);
        return v;
    }

    private static List<JsonObject> meetingViews(List<JsonObject> l, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : l) {
            out.add(meetingView(m, uid));
        }
        return out;
    }

    private static JsonObject meeting(String id) {
        JsonObject m = store.get("meeting", id);
        if (m == null) {
            throw Reply.error("会议不存在");
        }
        return m;
    }

    private static void meetings() {
        // Two api methods share this path: findPageUsingGET1(pageSize, pageNum, keyword) answers a
        // plain list; findPageUsingGET2(pageSize, pageNum), without keyword, answers a page.
        add(r -> {
            int size = r.pageSize();
            int page = r.pageNumber();
            List<JsonObject> l = Store.sortDesc(new ArrayList<>(store.all("meeting")), "startTime");
            if (r.p.has("keyword")) {
                l = Store.search(l, r.s("keyword"), "name", "address", "cityName");
                return arr(Store.page(meetingViews(l, r.uid()), page, size));
            }
            return pageObj(meetingViews(l, r.uid()), page, size);
        }, "/metting/findPage");
        add(r -> meetingView(meeting(r.s("id")), r.uid()), "/metting/findOne");
        add(r -> {
            String uid = str(r.me(), "id");
            JsonObject m = meeting(r.s("meetingId"));
            store.setRel("keep", uid, str(m, "id"), true);
            return Reply.ok("收藏成功", keepView(m));
        }, "/keep/insert");
        add(r -> {
            String uid = str(r.me(), "id");
            JsonObject m = meeting(r.s("meetingId"));
            return Reply.ok("取消收藏成功", store.setRel("keep", uid, str(m, "id"), false) ? 1 : 0);
        }, "/keep/remove");
        add(r -> {
            String uid = str(r.me(), "id");
            List<JsonObject> l = new ArrayList<>();
            for (String id : store.relTargets("keep", uid)) {
                JsonObject m = store.get("meeting", id);
                if (m != null) {
                    l.add(keepView(m));
                }
            }
            return pageObj(l, r.pageNumber(), r.pageSize());
        }, "/keep/findPage");
    }

    private static JsonObject keepView(JsonObject m) {
        JsonObject v = new JsonObject();
        v.addProperty("meetingId", str(m, "id"));
        v.addProperty("meetingName", str(m, "name"));
        v.addProperty("img", str(m, "path"));
        v.add("startTime", m.get("startTime"));
        v.addProperty("provinceName", str(m, "provinceName"));
        v.addProperty("cityName", str(m, "cityName"));
        return v;
    }

    // ---- meeting and VIP orders ----

    static JsonObject meetingOrderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject m = store.get("meeting", str(o, "meetingId"));
        v.addProperty("name", str(m, "name"));
        v.addProperty("img", str(m, "path"));
        v.addProperty("address", str(m, "address"));
        v.addProperty("provinceName", str(m, "provinceName"));
        v.addProperty("cityName", str(m, "cityName"));
        v.add("startTime", m == null ? null : m.get("startTime"));
        v.add("endTime", m == null ? null : m.get("endTime"));
        boolean paid = num(o, "state") == 1;
        v.addProperty("qrCode", paid ? "JM-TICKET-" + str(o, "id") : "");
        v.addProperty("code", o.has("checkedIn") && o.get("checkedIn").getAsBoolean());
        return v;
    }

    private static void orders() {
        add(r -> {
            JsonObject me = r.me();
            String uid = str(me, "id");
            JsonObject m = meeting(r.s("meetingId"));
            JsonObject view = meetingView(m, uid);
            int number = Math.max(1, r.i("number", 1));
            JsonObject o = r.has("orderId") ? store.get("order", r.s("orderId")) : null;
            if (o != null && (!uid.equals(str(o, "userId")) || num(o, "state") == 1)) {
                return Reply.error("订单状态不正确");
            }
            if (o == null && num(view, "state") != 2) {
                return Reply.error(num(view, "state") == 3 ? "名额已满" : "报名已结束");
            }
            double total = num(m, "price") * number;
            if (o == null) {
                o = store.newOrder("meeting", uid, str(m, "id"), total, r.s("payment"));
                o.addProperty("meetingId", str(m, "id"));
            }
            o.addProperty("number", number);
            o.addProperty("price", total);
            o.addProperty("payment", r.i("payment", 0));
            if (!m.get("charge").getAsBoolean()) {
                o.addProperty("state", 1);
            }
            return Reply.ok("下单成功", meetingOrderView(o));
        }, "/meetingOrder/insert");
        add(r -> {
            String uid = str(r.me(), "id");
            JsonObject o = store.get("order", r.s("id"));
            if (o == null || !uid.equals(str(o, "userId")) || !"meeting".equals(str(o, "orderType"))) {
                return Reply.error("订单不存在");
            }
            return meetingOrderView(o);
        }, "/meetingOrder/findOne");
        add(r -> {
            // orderStatus: 1 paid, 2 unpaid
            String uid = str(r.me(), "id");
            int status = parse(r.s("orderStatus"), 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Store.where(Store.where(store.all("order"), "orderType", "meeting"), "userId", uid)) {
                boolean paid = num(o, "state") == 1;
                if (status == 0 || (status == 1) == paid) {
                    out.add(meetingOrderView(o));
                }
            }
            return pageObj(out, r.pageNumber(), r.pageSize());
        }, "/meetingOrder/findPage");
        add(r -> {
            JsonObject me = r.me();
            int kind = r.i("memberState", 0);
            if (kind < 1 || kind >= PLANS.length) {
                return Reply.error("请选择会员类型");
            }
            int payment = r.i("payment", 0);
            if (payment != 1 && payment != 2) {
                return Reply.error("请选择支付方式");
            }
            JsonObject o = store.newOrder("member", str(me, "id"), str(me, "id"), PLANS[kind][0], String.valueOf(payment));
            o.addProperty("days", (int) PLANS[kind][1]);
            o.addProperty("memberState", kind);
            JsonObject v = new JsonObject();
            for (String k : new String[]{"id", "sign", "noncestr", "partnerid", "prepayid", "timestamp", "orderNo"}) {
                v.addProperty(k, str(o, k));
            }
            v.addProperty("payment", payment);
            v.addProperty("orderType", 4);
            v.addProperty("memberState", kind);
            v.addProperty("createBy", str(me, "id"));
            v.addProperty("nickname", str(me, "nickName"));
            v.addProperty("username", str(me, "mobile"));
            v.addProperty("price", PLANS[kind][0]);
            return Reply.ok("下单成功", v);
        }, "/memberOrder/insert");
    }
}
