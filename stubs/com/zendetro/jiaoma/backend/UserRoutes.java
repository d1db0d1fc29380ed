// Stand-in for the app's backend server: users (SMS code, login, user centre), friends, tribes (groups), circle posts, comments, messages and feedback.
package com.zendetro.jiaoma.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.zendetro.jiaoma.backend.FakeBackend.Reply;
import com.zendetro.jiaoma.backend.FakeBackend.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.zendetro.jiaoma.backend.FakeBackend.add;
import static com.zendetro.jiaoma.backend.FakeBackend.store;
import static com.zendetro.jiaoma.backend.Store.num;
import static com.zendetro.jiaoma.backend.Store.pageObj;
import static com.zendetro.jiaoma.backend.Store.str;

final class UserRoutes {
    private UserRoutes() {
    }

    static void register() {
        login();
        userCenter();
        friends();
        groups();
        circle();
        comments();
        messages();
    }

    // ---- user views ----

    /** A user as the JmAppUser model; private fields (mobile, wallet, bindings) only for the user. */
    static JsonObject userView(JsonObject u, boolean self) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        boolean member = RfqRoutes.isMember(u);
        v.addProperty("memberStatus", member ? 0 : 1);
        if (!self) {
            for (String k : new String[]{"mobile", "balance", "foodNum", "wxOpenId", "qqOpenId", "sinaOpenId", "cardPicUrl", "rcToken", "memberEndTime"}) {
                v.remove(k);
            }
        } else {
            v.addProperty("foodNum", (long) num(u, "foodNum"));
            v.addProperty("balance", (long) num(u, "foodNum"));
        }
        v.addProperty("industryName", RfqRoutes.industryName(str(u, "industry")));
        return v;
    }

    static JsonObject user(String id) {
        return store.get("user", id);
    }

    static String uidOf(JsonObject u) {
        return str(u, "id");
    }

    private static JsonObject findByMobile(String mobile) {
        List<JsonObject> l = Store.where(store.all("user"), "mobile", mobile);
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * Logs the user in: a new token (older ones now answer TOKENREPEATED) and the IM token, which
     * the IM stand-in takes as the user's IM id: the user id, the same on every login.
     */
    private static JsonObject session(JsonObject u) {
        String token = store.newToken(uidOf(u));
        u.addProperty("rcToken", uidOf(u));
        JsonObject v = userView(u, true);
        v.addProperty("token", token);
        FakeBackend.log("login of user " + uidOf(u) + " (" + str(u, "mobile") + ")");
        return v;
    }

    private static void login() {
        FakeBackend.Route code = r -> {
            String mobile = r.s("mobile");
            if (!mobile.matches("1\\d{10}")) {
                return Reply.error("手机号格式不正确");
            }
            long wait = store.codeWait(mobile);
            if (wait > 0) {
                return Reply.of("REPEAT", "验证码已发送，请稍后再试", (double) wait);
            }
            store.makeCode(mobile);
            return Reply.ok("验证码已发送", null);
        };
        add(code, "/identifyCode/getMobileIndentifyCode", "/jmAppUser/getMobileIndentifyCode");
        add(r -> store.checkCode(r.s("mobile"), r.s("identifyCode"))
                ? Reply.ok("验证成功", null) : Reply.error("验证码错误"), "/identifyCode/validateIndentifyCode");
        add(r -> {
            String mobile = r.s("mobile");
            if (!mobile.matches("1\\d{10}")) {
                return Reply.error("手机号格式不正确");
            }
            if (!store.checkCode(mobile, r.s("identifyCode"))) {
                return Reply.error("验证码错误");
            }
            JsonObject u = findByMobile(mobile);
            if (u == null) {
                u = newUser(mobile);
            }
            return session(u);
        }, "/jmAppUser/login");
        add(r -> {
            String type = r.s("type");
            String openId = r.s("openId");
            if (type.isEmpty() || openId.isEmpty()) {
                return Reply.error("授权信息不完整");
            }
            List<JsonObject> l = Store.where(store.all("user"), type + "OpenId", openId);
            JsonObject u = l.isEmpty() ? null : l.get(0);
            if (u == null) {
                String mobile = r.s("mobile");
                if (mobile.isEmpty()) {
                    return Reply.of("NO_MOBILE", "请绑定手机号", null);
                }
                u = findByMobile(mobile);
                if (u == null) {
                    u = newUser(mobile);
                    if (r.has("nickName")) {
                        u.addProperty("nickName", r.s("nickName"));
                    }
                    if (r.has("headPicUrl")) {
                        u.addProperty("headPicUrl", r.s("headPicUrl"));
                    }
                }
                u.addProperty(type + "OpenId", openId);
                u.addProperty(type + "NickName", r.s("nickName"));
            }
            return session(u);
        }, "/jmAppUser/thirdPartyLogin");
    }

    private static JsonObject newUser(String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("nickName", "角马" + mobile.substring(7));
        u.addProperty("headPicUrl", "");
        u.addProperty("gender", 0);
        u.addProperty("expertStatus", 0);
        u.addProperty("friendStatus", 0);
        u.addProperty("foodNum", 0);
        u.addProperty("sign", "");
        store.add("user", u);
        return u;
    }

    private static FakeBackend.Route update(String... fields) {
        return r -> {
            JsonObject me = r.me();
            for (String f : fields) {
                if (r.p.has(f)) {
                    me.add(f, r.p.get(f).deepCopy());
                }
            }
            return Reply.ok("修改成功", null);
        };
    }

    private static void userCenter() {
        add(r -> {
            String id = r.s("id");
            JsonObject me = r.user();
            if (id.isEmpty()) {
                me = r.me();
                id = uidOf(me);
            }
            JsonObject u = user(id);
            if (u == null) {
                return Reply.error("用户不存在");
            }
            return userView(u, me != null && uidOf(me).equals(id));
        }, "/jmAppUserCenter/findOne");
        add(r -> {
            if (r.s("nickName").trim().isEmpty()) {
                return Reply.error("昵称不能为空");
            }
            return update("nickName").on(r);
        }, "/jmAppUserCenter/updateNickName");
        add(update("sign"), "/jmAppUserCenter/updateSign");
        add(update("gender"), "/jmAppUserCenter/updateGender");
        add(update("headPicUrl"), "/jmAppUserCenter/updateHead");
        add(update("cardPicUrl"), "/jmAppUserCenter/updateCard");
        add(update("friendStatus"), "/jmAppUserCenter/updateFriendStatus");
        add(r -> {
            if (r.s("companyName").trim().isEmpty()) {
                return Reply.error("公司名不能为空");
            }
            return update("companyName", "post", "industry").on(r);
        }, "/jmAppUserCenter/updateCompany");
        add(r -> {
            JsonObject me = r.me();
            String mobile = r.s("mobile");
            if (!mobile.matches("1\\d{10}")) {
                return Reply.error("手机号格式不正确");
            }
            JsonObject other = findByMobile(mobile);
            if (other != null && other != me) {
                return Reply.error("该手机号已被使用");
            }
            if (!store.checkCode(mobile, r.s("identifyCode"))) {
                return Reply.error("验证码错误");
            }
            me.addProperty("mobile", mobile);
            return Reply.ok("修改成功", null);
        }, "/jmAppUserCenter/updateMobile");
        add(r -> {
            JsonObject me = r.me();
            String type = r.s("type");
            List<JsonObject> l = Store.where(store.all("user"), type + "OpenId", r.s("openId"));
            if (!l.isEmpty() && l.get(0) != me) {
                return Reply.error("该账号已绑定其他用户");
            }
            me.addProperty(type + "OpenId", r.s("openId"));
            me.addProperty(type + "NickName", r.s("nickName"));
            return Reply.ok("绑定成功", null);
        }, "/jmAppUserCenter/bindThridParty");
        add(r -> {
            JsonObject me = r.me();
            String type = r.s("type");
            me.addProperty(type + "OpenId", "");
            me.addProperty(type + "NickName", "");
            return Reply.ok("解绑成功", null);
        }, "/jmAppUserCenter/unbindThridParty");
        add(r -> {
            JsonObject me = r.me();
            if (r.s("content").trim().isEmpty()) {
                return Reply.error("内容不能为空");
            }
            JsonObject f = new JsonObject();
            f.addProperty("userId", uidOf(me));
            f.addProperty("content", r.s("content"));
            return store.add("feedback", f).deepCopy();
        }, "/jmFeedback/insert");
    }

    // ---- friends ----

    static boolean friends(String a, String b) {
        return store.rel("friend", a, b);
    }

    private static JsonObject pendingRequest(String from, String to) {
        for (JsonObject o : store.all("friendRequest")) {
            if (from.equals(str(o, "userId")) && to.equals(str(o, "userIdOpposite")) && "2".equals(str(o, "type"))) {
                return o;
            }
        }
        return null;
    }

    /** The relation code the app reads: 1 friends, 2 applied, 3 none, 7 does not accept requests. */
    private static JsonObject relation(String me, String other, int type) {
        JsonObject f = new JsonObject();
        f.addProperty("userId", me);
        f.addProperty("userIdOpposite", other);
        f.addProperty("type", type);
        return f;
    }

    private static List<JsonObject> userViews(List<String> ids) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : ids) {
            JsonObject u = user(id);
            if (u != null) {
                l.add(userView(u, false));
            }
        }
        return l;
    }

    private static void friends() {
        add(r -> {
            List<JsonObject> l = userViews(store.relTargets("friend", uidOf(r.me())));
            l.sort(Comparator.comparing(o -> str(o, "nickName")));
            return Store.arr(l);
        }, "/jmRelationship/findFriends");
        add(r -> {
            String me = uidOf(r.me());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject q : store.all("friendRequest")) {
                if (me.equals(str(q, "userIdOpposite")) && "2".equals(str(q, "type")) && user(str(q, "userId")) != null) {
                    JsonObject v = userView(user(str(q, "userId")), false);
                    v.addProperty("createBy", "");
                    l.add(v);
                }
            }
            for (JsonObject g : Store.where(store.all("group"), "creatorId", me)) {
                for (JsonObject q : Store.where(store.all("groupRequest"), "groupId", str(g, "id"))) {
                    JsonObject u = user(str(q, "requestorId"));
                    if (u != null) {
                        JsonObject v = userView(u, false);
                        v.addProperty("createBy", str(g, "id"));
                        l.add(v);
                    }
                }
            }
            return Store.arr(Store.page(l, r.pageNumber(), r.has("pageSize") ? r.pageSize() : 100));
        }, "/jmRelationship/findFriendRequestsOppsite");
        add(r -> {
            String me = uidOf(r.me());
            String other = r.s("userIdOpposite");
            JsonObject o = user(other);
            if (o == null || other.equals(me)) {
                return Reply.error("用户不存在");
            }
            if (friends(me, other)) {
                return relation(me, other, 1);
            }
            if (num(o, "friendStatus") == 1) {
                return relation(me, other, 7);
            }
            JsonObject back = pendingRequest(other, me);
            if (back != null) {
                // They already asked me: adding them back makes us friends.
                back.addProperty("type", "1");
                store.setRel("friend", me, other, true);
                store.setRel("friend", other, me, true);
                return relation(me, other, 1);
            }
            if (pendingRequest(me, other) == null) {
                JsonObject q = relation(me, other, 2);
                q.addProperty("type", "2");
                store.add("friendRequest", q);
            }
            return Reply.ok("申请成功", relation(me, other, 2));
        }, "/jmRelationship/addFriendRequest");
        add(r -> {
            String me = uidOf(r.me());
            String other = r.s("userIdOpposite");
            int type = friends(me, other) ? 1 : pendingRequest(me, other) != null ? 2 : 3;
            return relation(me, other, type);
        }, "/jmRelationship/findFriendRecord");
        add(r -> {
            String me = uidOf(r.me());
            String other = r.s("userIdOpposite");
            JsonObject q = pendingRequest(other, me);
            if (q == null) {
                return Reply.error("好友申请不存在");
            }
            q.addProperty("type", "1");
            store.setRel("friend", me, other, true);
            store.setRel("friend", other, me, true);
            return Reply.ok("已同意", relation(me, other, 1));
        }, "/jmRelationship/agreeAsAFriend");
        add(r -> {
            String me = uidOf(r.me());
            String other = r.s("userIdOpposite");
            JsonObject q = pendingRequest(other, me);
            if (q == null) {
                return Reply.error("好友申请不存在");
            }
            q.addProperty("type", "0");
            return Reply.ok("已忽略", relation(me, other, 3));
        }, "/jmRelationship/rejectFriendRequest");
        add(r -> {
            String me = uidOf(r.me());
            String other = r.s("userIdOpposite");
            if (!friends(me, other)) {
                return Reply.error("对方不是您的好友");
            }
            store.setRel("friend", me, other, false);
            store.setRel("friend", other, me, false);
            return Reply.ok("删除成功", relation(me, other, 3));
        }, "/jmRelationship/removeFriend");
        add(r -> {
            String me = uidOf(r.me());
            List<JsonObject> l = Store.filter(store.all("user"), u -> !me.equals(uidOf(u)) && !friends(me, uidOf(u)));
            l = Store.where(l, "industry", r.s("industry"));
            l = Store.search(l, r.s("nickName"), "nickName", "companyName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : l) {
                out.add(userView(u, false));
            }
            return pageObj(out, r.pageNumber(), r.pageSize());
        }, "/jmRelationship/industryRelationshipPage");
    }

    // ---- tribes (groups) ----

    /** userGroupRelation: 1 owner, 2 member, 3 applied, 4 none. */
    static JsonObject groupView(JsonObject g, String uid) {
        JsonObject v = g.deepCopy();
        String id = str(g, "id");
        v.addProperty("members", String.valueOf(store.relUsers("member", id).size()));
        v.addProperty("industryName", RfqRoutes.industryName(str(g, "industryId")));
        String rel = "4";
        if (uid.equals(str(g, "creatorId"))) {
            rel = "1";
        } else if (store.rel("member", uid, id)) {
            rel = "2";
        } else if (!uid.isEmpty() && !Store.where(Store.where(store.all("groupRequest"), "groupId", id), "requestorId", uid).isEmpty()) {
            rel = "3";
        }
        v.addProperty("userGroupRelation", rel);
        return v;
    }

    private static List<JsonObject> groupViews(List<JsonObject> l, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : l) {
            out.add(groupView(g, uid));
        }
        return out;
    }

    private static List<String> memberIds(Req r) {
        List<String> ids = new ArrayList<>();
        JsonElement ml = r.p.get("memberList");
        if (ml != null && ml.isJsonArray()) {
            for (JsonElement e : ml.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    ids.add(str(e.getAsJsonObject(), "id"));
                }
            }
        }
        return ids;
    }

    private static JsonObject group(Req r) {
        JsonObject g = store.get("group", r.any("id", "groupId"));
        if (g == null) {
            throw Reply.error("部落不存在");
        }
        return g;
    }

    private static JsonObject ownGroup(Req r, String me) {
        JsonObject g = group(r);
        if (!me.equals(str(g, "creatorId"))) {
            throw Reply.error("只有部落创建者可以操作");
        }
        return g;
    }

    private static Object checkGroup(Req r) {
        if (r.s("name").trim().isEmpty()) {
            return Reply.error("请填写部落名称");
        }
        if (r.s("industryId").isEmpty()) {
            return Reply.error("请选择行业");
        }
        return null;
    }

    private static void groups() {
        add(r -> groupView(group(r), r.uid()), "/jmRelationshipGroup/findOne");
        add(r -> {
            List<JsonObject> l = Store.where(store.all("group"), "industryId", r.s("industryId"));
            l = Store.where(l, "creatorId", r.s("creatorId"));
            l = Store.search(l, r.s("name"), "name", "content");
            return pageObj(groupViews(l, r.uid()), r.pageNumber(), r.pageSize());
        }, "/jmRelationshipGroup/findPage");
        add(r -> {
            String me = uidOf(r.me());
            List<JsonObject> l = Store.filter(store.all("group"),
                    g -> store.rel("member", me, str(g, "id")) && !me.equals(str(g, "creatorId")));
            return pageObj(groupViews(l, me), r.pageNumber(), r.pageSize());
        }, "/jmRelationshipGroup/findMyListPage");
        add(r -> {
            List<JsonObject> l = Store.where(store.all("group"), "industryId", r.s("industryId"));
            l = Store.search(l, r.s("keyword"), "name", "content");
            return pageObj(groupViews(l, r.uid()), r.pageNumber(), r.pageSize());
        }, "/jmRelationshipSearch/findGroupPage");
        add(r -> {
            JsonObject g = group(r);
            List<String> ids = new ArrayList<>(store.relUsers("member", str(g, "id")));
            ids.remove(str(g, "creatorId"));
            ids.add(0, str(g, "creatorId"));
            return Store.arr(userViews(ids));
        }, "/jmRelationshipGroup/findMemberList");
        add(r -> {
            String me = uidOf(r.me());
            Object bad = checkGroup(r);
            if (bad != null) {
                return bad;
            }
            List<String> members = memberIds(r);
            if (members.size() < 2) {
                return Reply.error("部落需至少包含两名成员");
            }
            JsonObject g = new JsonObject();
            for (String k : new String[]{"name", "content", "industryId", "iconUrl"}) {
                g.addProperty(k, r.s(k));
            }
            g.addProperty("creatorId", me);
            store.add("group", g);
            store.setRel("member", me, str(g, "id"), true);
            for (String id : members) {
                if (user(id) != null) {
                    store.setRel("member", id, str(g, "id"), true);
                }
            }
            return Reply.ok("创建成功", groupView(g, me));
        }, "/jmRelationshipGroup/groupCreate");
        add(r -> {
            String me = uidOf(r.me());
            JsonObject g = ownGroup(r, me);
            Object bad = checkGroup(r);
            if (bad != null) {
                return bad;
            }
            for (String k : new String[]{"name", "content", "industryId", "iconUrl"}) {
                if (r.has(k)) {
                    g.addProperty(k, r.s(k));
                }
            }
            return Reply.ok("修改成功", groupView(g, me));
        }, "/jmRelationshipGroup/update");
        add(r -> {
            String me = uidOf(r.me());
            JsonObject g = ownGroup(r, me);
            String id = str(g, "id");
            store.remove("group", id);
            store.all("rel").removeIf(o -> "member".equals(str(o, "type")) && id.equals(str(o, "targetId")));
            store.all("groupRequest").removeIf(o -> id.equals(str(o, "groupId")));
            return Reply.ok("部落已解散", null);
        }, "/jmRelationshipGroup/delete");
        add(r -> {
            String me = uidOf(r.me());
            JsonObject g = group(r);
            String id = str(g, "id");
            if (!store.rel("member", me, id)) {
                return Reply.error("您不是该部落人员，请先申请加入部落");
            }
            List<String> add = memberIds(r);
            if (add.isEmpty()) {
                return Reply.error("请选择要添加的成员");
            }
            for (String u : add) {
                if (user(u) != null) {
                    store.setRel("member", u, id, true);
                }
            }
            return Reply.ok("添加成功", groupView(g, me));
        }, "/jmRelationshipGroup/groupAdd");
        add(r -> {
            String me = uidOf(r.me());
            JsonObject g = group(r);
            String id = str(g, "id");
            List<String> out = memberIds(r);
            if (out.isEmpty()) {
                return Reply.error("请选择要移除的成员");
            }
            boolean owner = me.equals(str(g, "creatorId"));
            for (String u : out) {
                if (!owner && !u.equals(me)) {
                    return Reply.error("只有部落创建者可以移除成员");
                }
                if (owner && u.equals(me)) {
                    return Reply.error("创建者不能退出部落，请解散部落");
                }
            }
            for (String u : out) {
                store.setRel("member", u, id, false);
            }
            return Reply.ok(owner ? "移除成功" : "已退出部落", groupView(g, me));
        }, "/jmRelationshipGroup/groupOut");
        add(r -> {
            String me = uidOf(r.me());
            JsonObject g = group(r);
            String id = str(g, "id");
            if (store.rel("member", me, id)) {
                return Reply.error("您已是部落成员");
            }
            if (Store.where(Store.where(store.all("groupRequest"), "groupId", id), "requestorId", me).isEmpty()) {
                JsonObject q = new JsonObject();
                q.addProperty("groupId", id);
                q.addProperty("requestorId", me);
                store.add("groupRequest", q);
            }
            JsonObject q = new JsonObject();
            q.addProperty("groupId", id);
            q.addProperty("requestorId", me);
            return Reply.ok("申请已发送", q);
        }, "/jmRelationshipGroupRequest/groupRequest");
        FakeBackend.Route answer = r -> {
            String me = uidOf(r.me());
            JsonObject g = ownGroup(r, me);
            String id = str(g, "id");
            String who = r.s("requestorId");
            boolean had = store.all("groupRequest").removeIf(o -> id.equals(str(o, "groupId")) && who.equals(str(o, "requestorId")));
            if (!had) {
                return Reply.error("入群申请不存在");
            }
            boolean agree = r.path.endsWith("groupAgreed");
            if (agree) {
                store.setRel("member", who, id, true);
            }
            JsonObject q = new JsonObject();
            q.addProperty("groupId", id);
            q.addProperty("requestorId", who);
            return Reply.ok(agree ? "已同意" : "已拒绝", q);
        };
        add(answer, "/jmRelationshipGroupRequest/groupAgreed", "/jmRelationshipGroupRequest/groupReject");
        // Also served under JmRelationshipApi's paths.
        add(answer, "/jmRelationship/groupAgreed", "/jmRelationship/groupReject");
    }

    // ---- circle posts (friendlife) ----

    static JsonObject postView(JsonObject p, String visitor) {
        JsonObject v = p.deepCopy();
        String id = str(p, "id");
        JsonObject author = user(str(p, "userId"));
        v.addProperty("nickName", str(author, "nickName"));
        v.addProperty("headPicUrl", str(author, "headPicUrl"));
        v.addProperty("ayes", store.relCount("ayeFriendlife", id));
        v.addProperty("comments", Store.where(Store.where(store.all("comment"), "parentId", id), "type", "2").size());
        v.addProperty("visitedUserYesOrNo", store.rel("ayeFriendlife", visitor, id) ? 1 : 0);
        return v;
    }

    private static Object postPage(Req r, List<JsonObject> l) {
        String visitor = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Store.sortDesc(l, "createDate")) {
            out.add(postView(p, visitor));
        }
        return pageObj(out, r.pageNumber(), r.pageSize());
    }

    private static void circle() {
        add(r -> postPage(r, new ArrayList<>(store.all("friendlife"))), "/jmRelationshipFriendlife/findOnesPage");
        add(r -> postPage(r, Store.where(store.all("friendlife"), "userId", r.s("userId"))), "/jmRelationshipFriendlife/findSelfPage");
        add(r -> {
            JsonObject p = store.get("friendlife", r.s("id"));
            return p == null ? Reply.error("动态不存在") : postView(p, r.uid());
        }, "/jmRelationshipFriendlife/findOne");
        add(r -> {
            String me = uidOf(r.me());
            JsonObject p = store.get("friendlife", r.s("id"));
            if (p == null || !me.equals(str(p, "userId"))) {
                return Reply.error("只能删除自己的动态");
            }
            store.remove("friendlife", r.s("id"));
            return Reply.ok("删除成功", null);
        }, "/jmRelationshipFriendlife/deleteSelf");
        // Publish a circle post (CirclePublishActivity): {content, picUrls (comma separated)}.
        add(r -> {
            String me = uidOf(r.me());
            if (r.s("content").trim().isEmpty() && r.s("picUrls").isEmpty()) {
                return Reply.error("请输入内容");
            }
            JsonObject p = new JsonObject();
            p.addProperty("userId", me);
            p.addProperty("content", r.s("content"));
            p.addProperty("picUrls", r.s("picUrls"));
            if (r.has("videoUrl")) {
                p.addProperty("videoUrl", r.s("videoUrl"));
            }
            store.add("friendlife", p);
            return Reply.ok("发布成功", postView(p, me));
        }, "/jmRelationshipFriendlife/insert");
        FakeBackend.Route aye = r -> {
            String me = uidOf(r.me());
            JsonObject p = store.get("friendlife", r.s("friendlifeId"));
            if (p == null) {
                return Reply.error("动态不存在");
            }
            boolean on = r.path.endsWith("insert");
            store.setRel("ayeFriendlife", me, str(p, "id"), on);
            JsonObject v = new JsonObject();
            v.addProperty("userId", me);
            v.addProperty("friendlifeId", str(p, "id"));
            return Reply.ok(on ? "点赞成功" : "取消点赞", v);
        };
        add(aye, "/jmRelationshipUserFriendlife/insert", "/jmRelationshipUserFriendlife/delete");
    }

    // ---- comments: type 1 news/video, 2 circle post, 3 interview video ----

    static JsonObject commentView(JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonObject u = user(str(c, "userId"));
        v.addProperty("nickName", str(u, "nickName"));
        v.addProperty("headPicUrl", str(u, "headPicUrl"));
        return v;
    }

    private static void comments() {
        add(r -> {
            List<JsonObject> l = Store.where(Store.where(store.all("comment"), "parentId", r.s("parentId")), "type", r.s("type"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : Store.sortDesc(l, "createDate")) {
                out.add(commentView(c));
            }
            return pageObj(out, r.pageNumber(), r.pageSize());
        }, "/jmComment/findPage");
        add(r -> {
            String me = uidOf(r.me());
            String content = r.s("content").trim();
            if (content.isEmpty()) {
                return Reply.error("请输入评论内容");
            }
            String type = r.s("type");
            String parent = r.s("parentId");
            JsonObject target = "2".equals(type) ? store.get("friendlife", parent)
                    : "3".equals(type) ? store.get("wisdomVideo", parent) : store.get("information", parent);
            if (target == null) {
                return Reply.error("评论对象不存在");
            }
            if ("2".equals(str(target, "allowComments"))) {
                return Reply.error("该内容不允许评论");
            }
            JsonObject c = new JsonObject();
            c.addProperty("userId", me);
            c.addProperty("content", content);
            c.addProperty("type", type);
            c.addProperty("parentId", parent);
            c.addProperty("targetId", parent);
            store.add("comment", c);
            return Reply.ok("评论成功", commentView(c));
        }, "/jmComment/publishComment");
    }

    // ---- messages ----

    private static void messages() {
        add(r -> {
            String me = uidOf(r.me());
            List<JsonObject> l = Store.filter(store.all("message"), m -> str(m, "userId").isEmpty() || me.equals(str(m, "userId")));
            List<JsonObject> out = new ArrayList<>();
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            for (JsonObject m : Store.sortDesc(l, "createDate")) {
                JsonObject v = m.deepCopy();
                v.addProperty("createDate", f.format(new java.util.Date((long) num(m, "createDate"))));
                out.add(v);
            }
            return pageObj(out, r.pageNumber(), r.pageSize());
        }, "/jmInMessage/findPage");
    }
}
