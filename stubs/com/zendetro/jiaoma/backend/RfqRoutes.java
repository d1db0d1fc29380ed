// Stand-in for the app's backend server: the service/HttpUtil (Retrofit) paths, jm-rfq-service, jm-information-service, jm-user-service, jm-business-service, jm-meeting-service, jm-expert-service and jm-order-service.
package com.zendetro.jiaoma.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.zendetro.jiaoma.backend.FakeBackend.Reply;
import com.zendetro.jiaoma.backend.FakeBackend.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.zendetro.jiaoma.backend.FakeBackend.add;
import static com.zendetro.jiaoma.backend.FakeBackend.store;
import static com.zendetro.jiaoma.backend.Store.arr;
import static com.zendetro.jiaoma.backend.Store.num;
import static com.zendetro.jiaoma.backend.Store.str;

final class RfqRoutes {
    private static final String RFQ = "/jm-rfq-service/";
    private static final String INFO = "/jm-information-service/";
    /** Free tender views a day for users who are not members. */
    static final int FREE_TENDER_VIEWS = 3;

    private RfqRoutes() {
    }

    static void register() {
        needs();
        products();
        tenders();
        evaluations();
        information();
        others();
    }

    // ---- shared views ----

    /** The small user card the rfq lists show (purchaseUser, productUser, user). */
    static JsonObject userCard(String userId) {
        JsonObject u = store.get("user", userId);
        JsonObject c = new JsonObject();
        c.addProperty("appUserId", userId);
        c.addProperty("id", userId);
        c.addProperty("nickName", str(u, "nickName"));
        c.addProperty("headPicUrl", str(u, "headPicUrl"));
        c.addProperty("mobile", str(u, "mobile"));
        c.addProperty("post", str(u, "post"));
        c.addProperty("businessName", str(u, "companyName"));
        return c;
    }

    /** One page of a list as the plain list the rfq screens read; NO_DATA past the end. */
    static Object listPage(Req r, List<JsonObject> l) {
        List<JsonObject> page = Store.page(l, r.pageNumber(), r.pageSize());
        return page.isEmpty() ? Reply.noData() : arr(page);
    }

    private static Object toggle(Req r, String type, String kind, String idParam, boolean on, String okMsg) {
        JsonObject me = r.me();
        String id = r.s(idParam);
        if (store.get(kind, id) == null) {
            return Reply.error("记录不存在");
        }
        store.setRel(type, str(me, "id"), id, on);
        return Reply.ok(okMsg, null);
    }

    // ---- purchase needs ----

    static JsonObject needView(JsonObject rec, String uid) {
        String id = str(rec, "id");
        JsonObject v = new JsonObject();
        JsonObject p = rec.deepCopy();
        p.addProperty("purchaseId", id);
        p.addProperty("likedNumber", store.relCount("like", id));
        if (!str(rec, "openState").equals("1") && num(rec, "expiryDate") > 0 && num(rec, "expiryDate") < System.currentTimeMillis()) {
            p.addProperty("openState", "2");
        }
        v.add("purchase", p);
        JsonObject owner = userCard(str(rec, "appUserId"));
        List<JsonObject> takes = Store.where(store.all("undertake"), "purchaseId", id);
        boolean mine = !uid.isEmpty() && !Store.where(takes, "userId", uid).isEmpty();
        owner.addProperty("state", mine ? "1" : "0");
        v.add("purchaseUser", owner);
        v.addProperty("isCollect", store.rel("collect", uid, id) ? 1 : 0);
        v.addProperty("isLike", store.rel("like", uid, id) ? 1 : 0);
        v.addProperty("undertakeNumber", takes.size());
        JsonArray users = new JsonArray();
        for (JsonObject t : takes) {
            users.add(userCard(str(t, "userId")));
        }
        v.add("undertakeUser", users);
        return v;
    }

    static List<JsonObject> needViews(List<JsonObject> l, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            out.add(needView(o, uid));
        }
        return out;
    }

    static List<JsonObject> openNeeds(Req r) {
        List<JsonObject> l = Store.where(store.all("purchase"), "reviewState", "1");
        return Store.where(l, "industryId", r.s("industryId"));
    }

    private static void needs() {
        add(r -> listPage(r, needViews(openNeeds(r), r.uid())), RFQ + "purchase/list");
        add(r -> listPage(r, needViews(Store.search(openNeeds(r), r.any("searchKey", "keyWords"),
                "productName", "productInfo", "industryName"), r.uid())), RFQ + "purchase/search");
        add(r -> {
            JsonObject rec = store.get("purchase", r.s("purchaseId"));
            if (rec == null) {
                return Reply.error("需求不存在");
            }
            rec.addProperty("viewNumber", (int) num(rec, "viewNumber") + 1);
            return needView(rec, r.uid());
        }, RFQ + "purchase/detail");
        add(r -> toggle(r, "like", "purchase", "purchaseId", true, "点赞成功"), RFQ + "purchase/like");
        add(r -> toggle(r, "like", "purchase", "purchaseId", false, "取消点赞成功"), RFQ + "purchase/unlike");
        add(r -> toggle(r, "collect", "purchase", "purchaseId", true, "收藏成功"), RFQ + "purchase/collect");
        add(r -> toggle(r, "collect", "purchase", "purchaseId", false, "取消收藏成功"), RFQ + "purchase/unCollect");
        add(r -> {
            String uid = str(r.me(), "id");
            return listPage(r, needViews(Store.where(store.all("purchase"), "appUserId", uid), uid));
        }, RFQ + "purchase/myPurchaseList");
        add(r -> {
            String uid = str(r.me(), "id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : Store.where(store.all("undertake"), "userId", uid)) {
                JsonObject p = store.get("purchase", str(t, "purchaseId"));
                if (p != null) {
                    l.add(needView(p, uid));
                }
            }
            return listPage(r, l);
        }, RFQ + "purchase/myUndertakeList");
        add(r -> {
            String uid = str(r.me(), "id");
            List<JsonObject> l = new ArrayList<>();
            for (String id : store.relTargets("collect", uid)) {
                JsonObject p = store.get("purchase", id);
                if (p != null) {
                    l.add(needView(p, uid));
                }
            }
            return listPage(r, l);
        }, RFQ + "purchase/myCollectList");
        add(r -> {
            r.me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : Store.where(store.all("undertake"), "purchaseId", r.s("purchaseId"))) {
                JsonObject v = new JsonObject();
                v.add("undertake", t.deepCopy());
                v.add("user", userCard(str(t, "userId")));
                l.add(v);
            }
            return listPage(r, l);
        }, RFQ + "purchase/undertakeUserlist");
        add(r -> {
            JsonObject p = own(r, "purchase", "purchaseId");
            store.remove("purchase", str(p, "id"));
            return Reply.ok("删除成功", null);
        }, RFQ + "purchase/deletePurchase");
        add(r -> {
            own(r, "purchase", "purchaseId").addProperty("openState", "1");
            return Reply.ok("关闭成功", null);
        }, RFQ + "purchase/closePurchase");
        // Publish or edit a need (PublishNeedActivity): purchaseId set = edit; goes to review.
        add(r -> {
            JsonObject me = r.me();
            JsonObject in = r.obj().deepCopy();
            in.remove("token");
            JsonObject p = r.has("purchaseId") ? own(r, "purchase", "purchaseId") : null;
            if (p == null) {
                p = new JsonObject();
                p.addProperty("appUserId", str(me, "id"));
                p.addProperty("openState", "0");
                p.addProperty("viewNumber", 0);
                p.addProperty("createdTime", System.currentTimeMillis());
                store.add("purchase", p);
            }
            Store.merge(p, in);
            p.remove("purchaseId");
            p.addProperty("industryName", classifyName(p));
            // A new or edited need waits for the platform's review (审核中) before it is listed.
            p.addProperty("reviewState", "0");
            p.addProperty("rejectReason", "");
            return Reply.ok("发布成功，请等待审核", needView(p, str(me, "id")));
        }, RFQ + "purchase/save", RFQ + "purchase/publish");
        // Take a need (AcceptNeedActivity).
        add(r -> {
            JsonObject me = r.me();
            JsonObject p = store.get("purchase", r.s("purchaseId"));
            if (p == null) {
                return Reply.error("需求不存在");
            }
            if (str(p, "appUserId").equals(str(me, "id"))) {
                return Reply.error("不能承接自己发布的需求");
            }
            if (!"0".equals(str(p, "openState"))) {
                return Reply.error("该需求已关闭");
            }
            List<JsonObject> mine = Store.where(Store.where(store.all("undertake"), "purchaseId", str(p, "id")), "userId", str(me, "id"));
            if (!mine.isEmpty()) {
                return Reply.error("您已接单");
            }
            JsonObject t = new JsonObject();
            t.addProperty("purchaseId", str(p, "id"));
            t.addProperty("userId", str(me, "id"));
            t.addProperty("cooperationIntention", r.s("cooperationIntention"));
            t.addProperty("undertakePic", r.s("undertakePic"));
            t.addProperty("state", "1");
            store.add("undertake", t);
            return Reply.ok("接单成功", null);
        }, RFQ + "purchase/undertake");
    }

    /** The record named by the id param, which must belong to the logged-in user. */
    static JsonObject own(Req r, String kind, String idParam) {
        JsonObject me = r.me();
        JsonObject rec = store.get(kind, r.s(idParam));
        if (rec == null) {
            throw Reply.error("记录不存在");
        }
        if (!str(rec, "appUserId").equals(str(me, "id"))) {
            throw Reply.error("无权操作");
        }
        return rec;
    }

    /** The name of the business classification (the rfq industry tabs) a need or product names. */
    static String classifyName(JsonObject rec) {
        JsonObject c = store.get("classify", str(rec, "industryId"));
        return c == null ? str(rec, "industryName") : str(c, "classifyName");
    }

    static String industryName(String id) {
        JsonObject i = store.get("industry", id);
        return i == null ? "" : str(i, "name");
    }

    // ---- supply products ----

    static JsonObject productView(JsonObject rec, String uid) {
        String id = str(rec, "id");
        JsonObject v = new JsonObject();
        JsonObject p = rec.deepCopy();
        p.addProperty("productId", id);
        p.addProperty("likedNumber", store.relCount("like", id));
        v.add("product", p);
        JsonObject owner = userCard(str(rec, "appUserId"));
        List<JsonObject> buys = Store.where(store.all("buy"), "productId", id);
        owner.addProperty("state", !uid.isEmpty() && !Store.where(buys, "userId", uid).isEmpty() ? "1" : "0");
        v.add("productUser", owner);
        v.addProperty("isCollect", store.rel("collect", uid, id) ? 1 : 0);
        v.addProperty("isLike", store.rel("like", uid, id) ? 1 : 0);
        v.addProperty("buyNumber", buys.size());
        return v;
    }

    static List<JsonObject> productViews(List<JsonObject> l, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            out.add(productView(o, uid));
        }
        return out;
    }

    static List<JsonObject> openProducts(Req r) {
        List<JsonObject> l = Store.where(store.all("product"), "reviewState", "1");
        return Store.where(l, "industryId", r.s("industryId"));
    }

    private static void products() {
        add(r -> listPage(r, productViews(openProducts(r), r.uid())), RFQ + "product/list");
        add(r -> listPage(r, productViews(Store.search(openProducts(r), r.any("searchKey", "keyWords"),
                "productName", "productInfo", "industryName"), r.uid())), RFQ + "product/search");
        add(r -> {
            JsonObject rec = store.get("product", r.s("productId"));
            if (rec == null) {
                return Reply.error("产品不存在");
            }
            rec.addProperty("viewNumber", (int) num(rec, "viewNumber") + 1);
            return productView(rec, r.uid());
        }, RFQ + "product/detail");
        add(r -> toggle(r, "like", "product", "productId", true, "点赞成功"), RFQ + "product/like");
        add(r -> toggle(r, "like", "product", "productId", false, "取消点赞成功"), RFQ + "product/unlike");
        add(r -> toggle(r, "collect", "product", "productId", true, "收藏成功"), RFQ + "product/collect");
        add(r -> toggle(r, "collect", "product", "productId", false, "取消收藏成功"), RFQ + "product/unCollect");
        add(r -> {
            String uid = str(r.me(), "id");
            return listPage(r, productViews(Store.where(store.all("product"), "appUserId", uid), uid));
        }, RFQ + "product/myProductList");
        add(r -> {
            String uid = str(r.me(), "id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : Store.where(store.all("buy"), "userId", uid)) {
                JsonObject p = store.get("product", str(b, "productId"));
                if (p != null) {
                    l.add(productView(p, uid));
                }
            }
            return listPage(r, l);
        }, RFQ + "product/myBuyList");
        add(r -> {
            String uid = str(r.me(), "id");
            List<JsonObject> l = new ArrayList<>();
            for (String id : store.relTargets("collect", uid)) {
                JsonObject p = store.get("product", id);
                if (p != null) {
                    l.add(productView(p, uid));
                }
            }
            return listPage(r, l);
        }, RFQ + "product/myCollectList");
        add(r -> {
            r.me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : Store.where(store.all("buy"), "productId", r.s("productId"))) {
                JsonObject v = new JsonObject();
                v.add("buy", b.deepCopy());
                v.add("user", userCard(str(b, "userId")));
                l.add(v);
            }
            return listPage(r, l);
        }, RFQ + "product/buyUserList");
        add(r -> {
            store.remove("product", str(own(r, "product", "productId"), "id"));
            return Reply.ok("删除成功", null);
        }, RFQ + "product/deleteProduct");
        // Publish or edit a product (PublishSupplyActivity): productId set = edit.
        add(r -> {
            JsonObject me = r.me();
            JsonObject in = r.obj().deepCopy();
            in.remove("token");
            JsonObject p = r.has("productId") ? own(r, "product", "productId") : null;
            if (p == null) {
                p = new JsonObject();
                p.addProperty("appUserId", str(me, "id"));
                p.addProperty("viewNumber", 0);
                p.addProperty("createdTime", System.currentTimeMillis());
                store.add("product", p);
            }
            Store.merge(p, in);
            p.remove("productId");
            p.addProperty("industryName", classifyName(p));
            p.addProperty("reviewState", "0");
            p.addProperty("rejectReason", "");
            return Reply.ok("发布成功，请等待审核", productView(p, str(me, "id")));
        }, RFQ + "product/save", RFQ + "product/publish");
        // Buy a product (AcceptSupplyActivity).
        add(r -> {
            JsonObject me = r.me();
            JsonObject p = store.get("product", r.s("productId"));
            if (p == null) {
                return Reply.error("产品不存在");
            }
            if (str(p, "appUserId").equals(str(me, "id"))) {
                return Reply.error("不能购买自己发布的产品");
            }
            JsonObject b = new JsonObject();
            b.addProperty("productId", str(p, "id"));
            b.addProperty("userId", str(me, "id"));
            b.addProperty("buyNumber", r.s("buyNumber"));
            b.addProperty("cooperationIntention", r.s("cooperationIntention"));
            store.add("buy", b);
            return Reply.ok("提交成功", null);
        }, RFQ + "product/buy");
    }

    // ---- tenders ----

    static JsonObject tenderView(JsonObject rec, String uid) {
        JsonObject v = rec.deepCopy();
        v.addProperty("biddingId", str(rec, "id"));
        v.addProperty("isCollect", store.rel("collect", uid, str(rec, "id")) ? 1 : 0);
        return v;
    }

    static boolean isMember(JsonObject user) {
        return user != null && num(user, "memberEndTime") > System.currentTimeMillis();
    }

    private static int viewsToday(String uid) {
        long day = System.currentTimeMillis() - System.currentTimeMillis() % 86400000L;
        int n = 0;
        for (JsonObject o : store.all("rel")) {
            if ("tenderView".equals(str(o, "type")) && uid.equals(str(o, "userId")) && num(o, "createDate") >= day) {
                n++;
            }
        }
        return n;
    }

    /** The tender page: {jmBiddingList, lookNum, surplusNum, totalNum}. */
    private static Object tenderPage(Req r, List<JsonObject> l) {
        String uid = r.uid();
        List<JsonObject> page = Store.page(l, r.pageNumber(), r.pageSize());
        if (page.isEmpty()) {
            return Reply.noData();
        }
        JsonArray items = new JsonArray();
        for (JsonObject o : page) {
            items.add(tenderView(o, uid));
        }
        int seen = 0;
        for (JsonObject o : l) {
            if (!uid.isEmpty() && store.rel("tenderView", uid, str(o, "id"))) {
                seen++;
            }
        }
        JsonObject d = new JsonObject();
        d.add("jmBiddingList", items);
        d.addProperty("lookNum", FREE_TENDER_VIEWS);
        d.addProperty("totalNum", l.size());
        d.addProperty("surplusNum", l.size() - seen);
        return d;
    }

    private static void tenders() {
        add(r -> {
            List<JsonObject> l = Store.where(store.all("bidding"), "industryId", r.s("industryId"));
            l = Store.search(l, r.s("keyWords"), "title", "introduction");
            String type = r.s("type");
            if (!type.isEmpty() && !"0".equals(type)) {
                Set<String> types = new HashSet<>(Arrays.asList(type.split(",")));
                l = Store.filter(l, o -> types.contains(str(o, "type")));
            }
            String prov = r.s("province");
            if (!prov.isEmpty()) {
                Set<String> ps = new HashSet<>(Arrays.asList(prov.split(",")));
                l = Store.filter(l, o -> ps.contains(str(o, "province")));
            }
            int[] days = {0, 3, 7, 30, 90, 180};
            int dq = r.i("dateQuery", 0);
            if (dq > 0 && dq < days.length) {
                long from = System.currentTimeMillis() - days[dq] * 86400000L;
                l = Store.filter(l, o -> num(o, "publishTime") >= from);
            }
            return tenderPage(r, Store.sortDesc(l, "publishTime"));
        }, RFQ + "bidding/list");
        add(r -> {
            JsonObject me = r.me();
            String uid = str(me, "id");
            return isMember(me) || viewsToday(uid) < FREE_TENDER_VIEWS;
        }, RFQ + "bidding/myCheckTimes");
        add(r -> {
            JsonObject me = r.me();
            String uid = str(me, "id");
            JsonObject rec = store.get("bidding", r.s("biddingId"));
            if (rec == null) {
                return Reply.error("招标信息不存在");
            }
            if (!isMember(me) && !store.rel("tenderView", uid, str(rec, "id"))) {
                if (viewsToday(uid) >= FREE_TENDER_VIEWS) {
                    return Reply.of("NO_TIMES", "今日免费查看次数已用完", null);
                }
                store.setRel("tenderView", uid, str(rec, "id"), true);
            }
            return tenderView(rec, uid);
        }, RFQ + "bidding/detail");
        add(r -> toggle(r, "collect", "bidding", "biddingId", true, "收藏成功"), RFQ + "bidding/collect");
        add(r -> toggle(r, "collect", "bidding", "biddingId", false, "取消收藏成功"), RFQ + "bidding/unCollect");
        add(r -> {
            String uid = str(r.me(), "id");
            List<JsonObject> l = new ArrayList<>();
            for (String id : store.relTargets("collect", uid)) {
                JsonObject b = store.get("bidding", id);
                if (b != null) {
                    l.add(b);
                }
            }
            return tenderPage(r, l);
        }, RFQ + "bidding/myCollectList");
    }

    // ---- company evaluations ----

    private static void evaluations() {
        add(r -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : store.all("rankList")) {
                a.add(o.deepCopy());
            }
            return a;
        }, RFQ + "rankList/list");
        add(r -> {
            List<JsonObject> l = store.all("evaluate");
            if (r.has("listId")) {
                l = Store.filter(l, o -> str(o, "listIds").contains("," + r.s("listId") + ","));
            }
            l = Store.where(l, "classifyId", r.s("classifyId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : l) {
                JsonObject v = o.deepCopy();
                List<JsonObject> cs = Store.where(store.all("evaluateComment"), "evaluateId", str(o, "id"));
                v.add("evaluate", cs.isEmpty() ? new JsonObject() : cs.get(0).deepCopy());
                out.add(v);
            }
            return listPage(r, out);
        }, RFQ + "evaluate/list");
        add(r -> listPage(r, Store.where(store.all("evaluateComment"), "evaluateId", r.s("evaluateId"))),
                RFQ + "evaluate/evaluateList");
    }

    // ---- information (HttpUtil side) ----

    /** A news record as ResponseInformationBean, with live praise and comment counts. */
    static JsonObject infoView(JsonObject rec) {
        JsonObject v = rec.deepCopy();
        String id = str(rec, "id");
        v.addProperty("praiseNum", store.relCount("praise", id));
        v.addProperty("commentNum", Store.where(store.all("comment"), "targetId", id).size());
        JsonObject trade = store.get("trade", str(rec, "tradeId"));
        v.addProperty("informationTradeName", str(trade, "tradeName"));
        JsonObject author = store.get("company", str(rec, "authorId"));
        v.addProperty("authorName", str(author, "businessName"));
        v.addProperty("authorLogo", str(author, "logoImg"));
        return v;
    }

    static List<JsonObject> infoViews(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            out.add(infoView(o));
        }
        return out;
    }

    static List<JsonObject> news() {
        return Store.sortDesc(Store.filter(store.all("information"), o -> !"1".equals(str(o, "isVideo"))), "releaseDate");
    }

    private static JsonArray trades(List<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) {
            JsonObject t = store.get("trade", id.trim());
            if (t != null) {
                JsonObject c = new JsonObject();
                c.addProperty("tradeId", str(t, "id"));
                c.addProperty("tradeName", str(t, "tradeName"));
                a.add(c);
            }
        }
        return a;
    }

    /** The channel subscription of the logged-in user, else of this device. */
    private static JsonObject deviceMeta(Req r) {
        String user = r.uid();
        List<JsonObject> l = user.isEmpty() ? new ArrayList<>() : Store.where(store.all("deviceMeta"), "loginUserId", user);
        if (l.isEmpty()) {
            l = Store.where(store.all("deviceMeta"), "deviceUniqueId", r.s("deviceUniqueId"));
        }
        return l.isEmpty() ? null : l.get(0);
    }

    private static void information() {
        add(r -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject t : store.all("trade")) {
                ids.add(str(t, "id"));
            }
            JsonObject d = new JsonObject();
            d.add("trade", trades(ids));
            return d;
        }, INFO + "JmInformationTrade/findAllInformationTrade");
        add(r -> {
            JsonObject m = deviceMeta(r);
            if (m == null || str(m, "tradeIds").isEmpty()) {
                return Reply.noData();
            }
            JsonObject d = new JsonObject();
            d.add("trade", trades(Arrays.asList(str(m, "tradeIds").split(","))));
            return d;
        }, "/jm-user-service/JmAppUserDeviceMeta/queryDeviceMeta");
        add(r -> {
            JsonObject m = deviceMeta(r);
            if (m == null) {
                m = new JsonObject();
                store.add("deviceMeta", m);
            }
            JsonObject in = r.obj().deepCopy();
            in.addProperty("loginUserId", r.uid());
            Store.merge(m, in);
            return Reply.ok("订阅成功", null);
        }, "/jm-user-service/JmAppUserDeviceMeta/submitDeviceMeta");
        add(r -> listPage(r, infoViews(Store.where(news(), "tradeId", r.s("tradeId")))),
                INFO + "JmInformation/findInformationIndexByTradeId");
        add(r -> {
            JsonObject d = new JsonObject();
            for (int t = 1; t <= 4; t++) {
                d.add(String.valueOf(t), arr(Store.page(infoViews(Store.where(news(), "scType", String.valueOf(t))), 1, 3)));
            }
            return d;
        }, INFO + "JmInformation/getSCInformation");
        add(r -> Store.pageObj(infoViews(Store.where(news(), "scType", r.s("scType"))), r.pageNumber(), r.pageSize()),
                INFO + "JmInformation/findSCPage");
        add(r -> homePage(r), INFO + "home/homePage");
    }

    private static Object homePage(Req r) {
        String uid = r.uid();
        JsonObject d = new JsonObject();
        String[] names = {"bannerZero", "bannerOne", "bannerTwo", "bannerThree"};
        for (int i = 0; i < names.length; i++) {
            d.add(names[i], arr(Store.where(store.all("banner"), "bannerLocationType", String.valueOf(i))));
        }
        JsonArray display = new JsonArray();
        String[][] counts = {
                {"入驻企业", String.valueOf(Store.where(store.all("company"), "auditingStatus", "1").size()), "家"},
                {"采购需求", String.valueOf(Store.where(store.all("purchase"), "reviewState", "1").size()), "条"},
                {"供应产品", String.valueOf(Store.where(store.all("product"), "reviewState", "1").size()), "件"}};
        for (String[] c : counts) {
            JsonObject o = new JsonObject();
            o.addProperty("dataName", c[0]);
            o.addProperty("dataNumber", c[1]);
            o.addProperty("dataUnit", c[2]);
            display.add(o);
        }
        d.add("dataDisplay", display);
        d.add("purchase", arr(Store.page(needViews(Store.where(store.all("purchase"), "reviewState", "1"), uid), 1, 4)));
        d.add("product", arr(Store.page(productViews(Store.where(store.all("product"), "reviewState", "1"), uid), 1, 4)));
        d.add("meeting", arr(Store.page(Store.sortDesc(new ArrayList<>(store.all("meeting")), "startTime"), 1, 4)));
        d.add("business", arr(Store.page(Store.where(store.all("company"), "auditingStatus", "1"), 1, 4)));
        d.add("expert", arr(Store.page(Store.where(store.all("expert"), "top", "1"), 1, 6)));
        return d;
    }

    // ---- business, meeting forms and orders, offline consult ----

    private static void others() {
        add(r -> {
            JsonObject c = store.get("company", r.s("id"));
            return c == null ? Reply.error("企业不存在") : c;
        }, "/jm-business-service/JmBusinessAuthentication/findOne");
        add(r -> {
            List<JsonObject> l = store.all("alliance");
            return l.isEmpty() ? Reply.noData() : l.get(0);
        }, "/jm-business-service/JmSupplierAlliance/findOne");
        add(r -> {
            JsonObject me = r.me();
            JsonObject o = store.get("order", r.s("orderId"));
            if (o == null || !str(o, "userId").equals(str(me, "id"))) {
                return Reply.noData();
            }
            JsonElement forms = o.get("meetingEnrollForms");
            return forms == null || forms.getAsJsonArray().size() == 0 ? Reply.noData() : forms;
        }, "/jm-meeting-service/meeting/enrollForm/findList");
        add(r -> {
            JsonObject me = r.me();
            JsonObject o = store.get("order", r.s("orderId"));
            if (o == null || !str(o, "userId").equals(str(me, "id"))) {
                return Reply.error("订单不存在");
            }
            JsonElement forms = r.p.get("meetingEnrollForms");
            if (forms != null && forms.isJsonPrimitive()) {
                forms = com.google.gson.JsonParser.parseString(forms.getAsString());
            }
            o.add("meetingEnrollForms", forms == null || !forms.isJsonArray() ? new JsonArray() : forms);
            return Reply.ok("添加成功", null);
        }, "/jm-meeting-service/meeting/enrollForm/add");
        add(r -> {
            // A visitor (no token) holds no order: the detail screen asks before any login.
            String uid = r.uid();
            if (uid.isEmpty()) {
                return Reply.noData();
            }
            String mid = r.s("meetingId");
            JsonObject best = null;
            for (JsonObject o : Store.where(Store.where(store.all("order"), "orderType", "meeting"), "userId", uid)) {
                if (mid.equals(str(o, "meetingId")) && (best == null || num(o, "state") == 1)) {
                    best = o;
                }
            }
            if (best == null) {
                return Reply.noData();
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", str(best, "id"));
            boolean paid = num(best, "state") == 1;
            d.addProperty("enrolled", paid);
            d.addProperty("state", paid ? 1 : 2);
            d.addProperty("timestamp", (long) num(best, "createDate"));
            return d;
        }, "/jm-order-service/meeting/order/findOrderByUserIdAndMeetingId");
        add(r -> {
            // type 0 names the chosen expert; type 1 (smart matching) leaves the match to the platform.
            JsonObject me = r.me();
            if (!"1".equals(r.s("type")) && store.get("expert", r.s("expertId")) == null) {
                return Reply.error("专家不存在");
            }
            JsonObject o = r.obj().deepCopy();
            o.addProperty("createBy", str(me, "id"));
            o.addProperty("state", 0);
            store.add("offlineConsult", o);
            return Reply.ok("提交成功", null);
        }, "/jm-expert-service/offlineConsult/insert");
    }
}
