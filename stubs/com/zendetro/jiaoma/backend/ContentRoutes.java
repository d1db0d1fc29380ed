// Stand-in for the app's backend server: banners, pops and icons, news and videos, searches, industries, and the knowledge section (questions, answers, interviews, interview videos, webcast).
package com.zendetro.jiaoma.backend;

import com.google.gson.JsonObject;

import com.zendetro.jiaoma.backend.FakeBackend.Reply;
import com.zendetro.jiaoma.backend.FakeBackend.Req;

import java.util.ArrayList;
import java.util.List;

import static com.zendetro.jiaoma.backend.FakeBackend.add;
import static com.zendetro.jiaoma.backend.FakeBackend.store;
import static com.zendetro.jiaoma.backend.RfqRoutes.infoView;
import static com.zendetro.jiaoma.backend.RfqRoutes.infoViews;
import static com.zendetro.jiaoma.backend.Store.arr;
import static com.zendetro.jiaoma.backend.Store.pageObj;
import static com.zendetro.jiaoma.backend.Store.str;

final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register() {
        ads();
        information();
        searches();
        wisdom();
    }

    private static void ads() {
        add(r -> arr(Store.where(store.all("banner"), "bannerLocationType", "news")), "/jmBanner/findShowList");
        add(r -> {
            List<JsonObject> l = store.all("icon");
            return l.isEmpty() ? Reply.noData() : l.get(0);
        }, "/jmIcon/findIcon");
        add(r -> {
            List<JsonObject> l = Store.where(store.all("pop"), "popPlace", r.s("popPlace"));
            return l.isEmpty() ? Reply.noData() : l.get(0);
        }, "/jmPopRest/findPop");
        add(r -> arr(store.all("industry")), "/jmIndustries/findList");
        add(r -> arr(store.all("classify")), "/jmBusinessClassify/findClassifyList");
        add(r -> pageObj(store.all("searchWord"), r.pageNumber(), r.pageSize()), "/jmSearchWordRest/findPage");
    }

    // ---- news and videos ----

    static List<JsonObject> videos() {
        return Store.sortDesc(Store.where(store.all("information"), "isVideo", "1"), "releaseDate");
    }

    private static JsonObject info(Req r, String param) {
        JsonObject i = store.get("information", r.s(param));
        if (i == null) {
            throw Reply.error("资讯不存在");
        }
        return i;
    }

    private static void information() {
        add(r -> arr(Store.page(infoViews(RfqRoutes.news()), r.pageNumber(), r.pageSize())),
                "/jmInformation/findInformationIndex");
        add(r -> pageObj(infoViews(Store.search(videos(), r.s("informationTitle"), "informationTitle")),
                r.pageNumber(), r.pageSize()), "/jmInformation/findVideoPage");
        add(r -> {
            JsonObject i = info(r, "id");
            String uid = r.uid();
            JsonObject v = infoView(i);
            v.addProperty("isCollect", store.rel("collect", uid, str(i, "id")) ? "1" : "0");
            v.addProperty("isPraise", store.rel("praise", uid, str(i, "id")) ? "1" : "0");
            return v;
        }, "/jmInformation/findDetail");
        add(r -> {
            JsonObject me = r.me();
            JsonObject i = info(r, "informationId");
            boolean on = "1".equals(r.s("isPraise"));
            store.setRel("praise", str(me, "id"), str(i, "id"), on);
            return Reply.ok(on ? "点赞成功" : "取消点赞", null);
        }, "/jmInformation/praise");
        add(r -> {
            JsonObject me = r.me();
            JsonObject i = info(r, "informationId");
            boolean on = "1".equals(r.s("isCollect"));
            store.setRel("collect", str(me, "id"), str(i, "id"), on);
            return Reply.ok(on ? "收藏成功" : "取消收藏成功", null);
        }, "/jmInformation/collect");
        add(r -> {
            String uid = str(r.me(), "id");
            List<JsonObject> l = new ArrayList<>();
            String type = r.s("informationType");
            for (String id : store.relTargets("collect", uid)) {
                JsonObject i = store.get("information", id);
                if (i != null && (type.isEmpty() || type.equals("1") == "1".equals(str(i, "isVideo")))) {
                    l.add(infoView(i));
                }
            }
            return pageObj(l, r.pageNumber(), r.pageSize());
        }, "/jmInformation/findCollectPage");
        add(r -> {
            JsonObject author = BizRoutes.author(r.s("authorId"));
            List<JsonObject> l = Store.where(Store.sortDesc(new ArrayList<>(store.all("information")), "releaseDate"),
                    "authorId", author == null ? r.s("authorId") : str(author, "id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : infoViews(l)) {
                JsonObject c = store.get("company", str(o, "authorId"));
                for (String k : new String[]{"businessName", "introduce", "logoImg", "phone", "weixinId"}) {
                    o.addProperty(k, str(c, k));
                }
                out.add(o);
            }
            return pageObj(out, r.pageNumber(), r.pageSize());
        }, "/jmInformation/findHistoryPage");
    }

    private static void searches() {
        add(r -> pageObj(infoViews(Store.search(RfqRoutes.news(), r.s("keyword"), "informationTitle", "informationSubTitle")),
                r.pageNumber(), r.pageSize()), "/jmInformationSearch/findInfomationPage");
        add(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : Store.search(store.all("meeting"), r.s("keyword"), "name", "address", "cityName")) {
                JsonObject v = BizRoutes.meetingView(m, r.uid());
                v.addProperty("charge", m.get("charge").getAsBoolean() ? 1 : 0);
                out.add(v);
            }
            return pageObj(out, r.pageNumber(), r.pageSize());
        }, "/jmMeetingSearch/findMeetingPage");
        add(r -> pageObj(BizRoutes.companies(r.s("keyword"), "1"), r.pageNumber(), r.pageSize()),
                "/jmBusinessSearch/findSupplierPage");
        add(r -> pageObj(BizRoutes.companies(r.s("keyword"), "0"), r.pageNumber(), r.pageSize()),
                "/jmBusinessSearch/findMediaPage");
    }

    // ---- knowledge: questions (type 1), answers (2), interviews (3, collect), interview videos (4) ----

    private static String stanceType(String type, String yesorno) {
        return "wq" + type + "-" + yesorno;
    }

    /** 0 none, 1 aye, 2 anti: the visitor's stance on a question, answer, interview or video. */
    private static int stance(String type, String uid, String id) {
        return store.rel(stanceType(type, "1"), uid, id) ? 1 : store.rel(stanceType(type, "2"), uid, id) ? 2 : 0;
    }

    static JsonObject questionView(JsonObject q, String uid) {
        JsonObject v = q.deepCopy();
        String id = str(q, "id");
        v.add("user", UserRoutes.userView(UserRoutes.user(str(q, "userId")) == null ? new JsonObject()
                : UserRoutes.user(str(q, "userId")), false));
        List<JsonObject> answers = Store.sortDesc(Store.where(store.all("answer"), "questionId", id), "createDate");
        v.addProperty("answers", answers.size());
        if (!answers.isEmpty()) {
            v.add("firstAnswer", answerView(answers.get(answers.size() - 1), uid));
        }
        v.addProperty("ayes", store.relCount(stanceType("1", "1"), id));
        v.addProperty("antis", store.relCount(stanceType("1", "2"), id));
        v.addProperty("visitUserYesOrNo", stance("1", uid, id));
        return v;
    }

    static JsonObject answerView(JsonObject a, String uid) {
        JsonObject v = a.deepCopy();
        String id = str(a, "id");
        JsonObject u = UserRoutes.user(str(a, "userId"));
        v.add("user", UserRoutes.userView(u == null ? new JsonObject() : u, false));
        v.addProperty("ayes", store.relCount(stanceType("2", "1"), id));
        v.addProperty("antis", store.relCount(stanceType("2", "2"), id));
        v.addProperty("visitUserYesOrNo", stance("2", uid, id));
        return v;
    }

    private static List<JsonObject> questionViews(List<JsonObject> l, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : Store.sortDesc(l, "createDate")) {
            out.add(questionView(q, uid));
        }
        return out;
    }

    static JsonObject interviewView(JsonObject i, String uid) {
        JsonObject v = i.deepCopy();
        v.addProperty("visitUserYesOrNo", String.valueOf(stance("3", uid, str(i, "id"))));
        return v;
    }

    static JsonObject videoView(JsonObject w, String uid) {
        JsonObject v = w.deepCopy();
        String id = str(w, "id");
        v.addProperty("ayes", store.relCount(stanceType("4", "1"), id));
        v.addProperty("visitUserYesOrNo", String.valueOf(stance("4", uid, id)));
        return v;
    }

    private static void wisdom() {
        add(r -> {
            String uid = r.uid();
            List<JsonObject> l = Store.where(store.all("question"), "selectOrder", r.s("selectOrder"));
            return arr(questionViews(l, uid));
        }, "/jmWisdomQuestions/findList");
        add(r -> pageObj(questionViews(Store.where(store.all("question"), "industryId", r.s("industryId")), r.uid()),
                r.pageNumber(), r.pageSize()), "/jmWisdomQuestions/findPage");
        add(r -> pageObj(questionViews(Store.search(Store.where(store.all("question"), "industryId", r.s("industryId")),
                r.s("keyword"), "content"), r.uid()), r.pageNumber(), r.pageSize()), "/jmWisdomQuestionsSearch/findQuestionPage");
        add(r -> {
            JsonObject q = store.get("question", r.s("id"));
            return q == null ? Reply.error("问题不存在") : questionView(q, r.uid());
        }, "/jmWisdomQuestions/findOne");
        add(r -> {
            JsonObject me = r.me();
            if (r.s("industryId").isEmpty()) {
                return Reply.error("请选择行业");
            }
            if (r.s("content").trim().isEmpty()) {
                return Reply.error("请输入提问内容");
            }
            JsonObject q = new JsonObject();
            for (String k : new String[]{"content", "industryId", "ossUrls", "mediaType"}) {
                if (r.has(k)) {
                    q.add(k, r.p.get(k).deepCopy());
                }
            }
            q.addProperty("userId", str(me, "id"));
            q.addProperty("updateDate", System.currentTimeMillis());
            store.add("question", q);
            return Reply.ok("提问成功", questionView(q, str(me, "id")));
        }, "/jmWisdomQuestions/insert");
        add(r -> {
            String uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Store.sortDesc(Store.where(store.all("answer"), "questionId", r.s("questionId")), "createDate")) {
                out.add(answerView(a, uid));
            }
            return pageObj(out, r.pageNumber(), r.pageSize());
        }, "/jmWisdomAnswers/findPage");
        add(r -> {
            JsonObject me = r.me();
            JsonObject q = store.get("question", r.s("questionId"));
            if (q == null) {
                return Reply.error("问题不存在");
            }
            if (r.s("content").trim().isEmpty()) {
                return Reply.error("请输入符合规范的内容");
            }
            JsonObject a = new JsonObject();
            a.addProperty("questionId", str(q, "id"));
            a.addProperty("userId", str(me, "id"));
            a.addProperty("content", r.s("content").trim());
            store.add("answer", a);
            q.addProperty("updateDate", System.currentTimeMillis());
            return Reply.ok("回答成功", answerView(a, str(me, "id")));
        }, "/jmWisdomAnswers/insert");
        FakeBackend.Route stanceRoute = r -> {
            String uid = str(r.me(), "id");
            String type = r.s("type");
            String yes = r.s("yesorno").isEmpty() ? "1" : r.s("yesorno");
            String id = r.s("questionId");
            boolean on = r.path.endsWith("insert");
            if (on && stance(type, uid, id) != 0 && stance(type, uid, id) != Integer.parseInt(yes)) {
                return Reply.error(stance(type, uid, id) == 1 ? "请先取消赞" : "请先取消踩");
            }
            store.setRel(stanceType(type, yes), uid, id, on);
            JsonObject v = new JsonObject();
            v.addProperty("type", type);
            v.addProperty("userId", uid);
            v.addProperty("questionId", id);
            v.addProperty("yesorno", yes);
            return Reply.ok("操作成功", v);
        };
        add(stanceRoute, "/jmWisdomUserQuestions/insert", "/jmWisdomUserQuestions/delete");
        add(r -> {
            String uid = r.uid();
            List<JsonObject> l = store.all("interview");
            if (r.has("selectOrder")) {
                l = Store.where(l, "selectOrder", r.s("selectOrder"));
            }
            if (r.has("videoSelectOrder")) {
                l = Store.where(l, "videoSelectOrder", r.s("videoSelectOrder"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : l) {
                out.add(interviewView(i, uid));
            }
            return arr(out);
        }, "/jmWisdomInterviews/findList");
        add(r -> {
            String uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : Store.sortDesc(new ArrayList<>(store.all("interview")), "createDate")) {
                out.add(interviewView(i, uid));
            }
            return pageObj(out, r.pageNumber(), r.pageSize());
        }, "/jmWisdomInterviews/findPage");
        add(r -> {
            JsonObject i = store.get("interview", r.s("id"));
            return i == null ? Reply.error("访谈不存在") : interviewView(i, r.uid());
        }, "/jmWisdomInterviews/findOne");
        add(r -> {
            String uid = str(r.me(), "id");
            List<JsonObject> out = new ArrayList<>();
            for (String id : store.relTargets(stanceType("3", "1"), uid)) {
                JsonObject i = store.get("interview", id);
                if (i != null) {
                    out.add(interviewView(i, uid));
                }
            }
            return pageObj(out, r.pageNumber(), r.pageSize());
        }, "/jmWisdomInterviews/findOnesPage");
        add(r -> {
            String uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : Store.where(store.all("wisdomVideo"), "interviewId", r.s("interviewId"))) {
                out.add(videoView(w, uid));
            }
            return arr(out);
        }, "/jmWisdomVideos/findList");
        add(r -> {
            JsonObject w = store.get("wisdomVideo", r.s("id"));
            return w == null ? Reply.error("视频不存在") : videoView(w, r.uid());
        }, "/jmWisdomVideos/findOne");
        add(r -> {
            long now = System.currentTimeMillis();
            for (JsonObject w : store.all("webcast")) {
                if (Store.num(w, "startTime") <= now && now <= Store.num(w, "endTime")) {
                    return w;
                }
            }
            return Reply.noData();
        }, "/jmWisdomWebcast/findCurrent");
    }
}
