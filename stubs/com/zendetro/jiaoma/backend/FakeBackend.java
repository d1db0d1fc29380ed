// Stand-in for the app's backend server: an in-process HTTP server on 127.0.0.1 serving the paths of the swagger api classes, service/HttpUtil and the upload path from an in-memory Store.
package com.zendetro.jiaoma.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start()}, which returns the base URL (no trailing slash); point the app at it
 * with UrlHelper.setTestServer(context, url, true). Every answer is the envelope the app reads:
 * {"status": "SUCCESS" | "NO_DATA" | "FORBIDEN" | "TOKENREPEATED" | error word, "msg": ..., "data": ...}.
 */
public final class FakeBackend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Store store = new Store();
    static final Map<String, Route> routes = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    private static HttpServer server;
    private static String base;

    interface Route {
        /** Returns the data of a SUCCESS answer, or a {@link Reply} for any other status. */
        Object on(Req r) throws Exception;
    }

    private FakeBackend() {
    }

    /** Starts the server once (later calls return the same URL) and answers its base URL. */
    public static synchronized String start() {
        if (server != null) {
            return base;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            store.clear();
            store.load(base);
            RfqRoutes.register();
            UserRoutes.register();
            ContentRoutes.register();
            ExpertRoutes.register();
            BizRoutes.register();
            server.createContext("/", FakeBackend::handle);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "fake-backend");
                t.setDaemon(true);
                return t;
            }));
            // The server's dispatcher thread takes the daemon flag of the thread that starts it: a
            // daemon starter keeps the server from holding the JVM open after the tests.
            Thread starter = new Thread(server::start, "fake-backend-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            log("started at " + base + " with " + routes.size() + " routes");
            return base;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Drops every change (records, tokens, codes, uploads) and reloads the seed. */
    public static synchronized void reset() {
        synchronized (store) {
            store.clear();
            store.load(base);
        }
        synchronized (files) {
            files.clear();
        }
    }

    /** The last SMS code made for this mobile, as the user would read it on the phone (null if none). */
    public static String lastSmsCode(String mobile) {
        return store.lastCode(mobile);
    }

    /**
     * A test's own call: marks an order (VIP, meeting, consultation or listen-in) paid. The order
     * is named by its id, orderNo, prepayid or sign (what the payment SDKs are handed).
     */
    public static boolean markPaid(String order) {
        return store.markPaid(order);
    }

    /**
     * A test's own call: the user of this mobile logs in on another device, so the tokens this
     * device holds now answer TOKENREPEATED.
     */
    public static void loginElsewhere(String mobile) {
        synchronized (store) {
            store.newToken(Store.str(Store.where(store.all("user"), "mobile", mobile).get(0), "id"));
        }
    }

    /** The id of the newest order, or null. */
    public static String lastOrderId() {
        synchronized (store) {
            java.util.List<JsonObject> l = store.all("order");
            return l.isEmpty() ? null : Store.str(l.get(0), "id");
        }
    }

    /**
     * For a test's checks: a field of the stored record of this kind with this id (the newest
     * record of the kind when id is null), as text ("" when unset); null when there is no record.
     */
    public static String field(String kind, String id, String field) {
        synchronized (store) {
            java.util.List<JsonObject> l = store.all(kind);
            JsonObject o = id != null ? store.get(kind, id) : l.isEmpty() ? null : l.get(0);
            return o == null ? null : Store.str(o, field);
        }
    }

    /**
     * For a test's checks: whether the stored relation holds (type "friend", "member", ... from
     * the user to the target).
     */
    public static boolean related(String type, String userId, String targetId) {
        synchronized (store) {
            return store.rel(type, userId, targetId);
        }
    }

    /** The company or media account this app user applied for, as stored JSON, or null. */
    public static String companyOf(String appUserId) {
        synchronized (store) {
            java.util.List<JsonObject> l = Store.where(store.all("company"), "appUserId", appUserId);
            return l.isEmpty() ? null : GSON.toJson(l.get(0));
        }
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    static void add(Route r, String... paths) {
        for (String p : paths) {
            routes.put(p, r);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json;charset=UTF-8";
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        try {
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
                String name = path.substring(7);
                byte[] f;
                synchronized (files) {
                    f = files.get(name);
                }
                if (f == null && name.startsWith("seed-") && name.endsWith(".png")) {
                    f = placeholder(name);
                }
                if (f == null) {
                    code = 404;
                    out = new byte[0];
                } else {
                    out = f;
                    type = guessType(path);
                }
            } else if (path.startsWith("/h5/") && "GET".equals(ex.getRequestMethod())) {
                out = page(path).getBytes(StandardCharsets.UTF_8);
                type = "text/html;charset=UTF-8";
            } else {
                Req r = new Req(ex, path, body);
                Object res;
                if ("/upload".equals(path)) {
                    synchronized (store) {
                        res = upload(r);
                    }
                } else {
                    Route route = routes.get(path);
                    if (route == null) {
                        log("no route " + ex.getRequestMethod() + " " + path);
                        code = 404;
                        res = Reply.of("NOT_FOUND", "没有此接口: " + path, null);
                    } else {
                        try {
                            synchronized (store) {
                                res = route.on(r);
                            }
                        } catch (Reply e) {
                            res = e;
                        }
                    }
                }
                Reply reply = res instanceof Reply ? (Reply) res : Reply.ok(res);
                JsonObject env = new JsonObject();
                env.addProperty("status", reply.status);
                env.addProperty("msg", reply.msg);
                env.add("data", GSON.toJsonTree(reply.data));
                out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
                log(ex.getRequestMethod() + " " + path + " " + r.p + " -> " + reply.status);
            }
        } catch (Exception e) {
            log("error on " + path + ": " + e);
            e.printStackTrace(System.out);
            code = 500;
            out = ("{\"status\":\"ERROR\",\"msg\":\"" + e + "\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    /** POST /upload: multipart field "file", or the raw body with a "name" query param. */
    private static Object upload(Req r) {
        String name = r.s("name");
        byte[] data = r.fileBytes;
        if (data == null) {
            data = r.raw;
        }
        if (r.fileName != null && name.isEmpty()) {
            name = r.fileName;
        }
        if (data == null || data.length == 0) {
            return Reply.of("ERROR", "文件为空", null);
        }
        if (name.isEmpty()) {
            name = "file";
        }
        name = store.newId() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        synchronized (files) {
            files.put(name, data);
        }
        log("stored upload " + name + " (" + data.length + " bytes)");
        return base + "/files/" + name;
    }

    /** A plain one-colour picture for the seed's images (the seed ships no picture files). */
    private static byte[] placeholder(String name) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }

    /** The H5 detail pages (/h5/information/{id}, /h5/meeting/{id}, /h5/webcast/{id}) from the store. */
    private static String page(String path) {
        String[] parts = path.split("/");
        JsonObject o = parts.length > 3 ? store.get(parts[2], parts[3]) : null;
        String title = o == null ? "页面不存在" : Store.str(o, o.has("informationTitle") ? "informationTitle" : o.has("name") ? "name" : "title");
        String body = o == null ? "" : Store.str(o, o.has("richText") ? "richText" : o.has("message") ? "message" : "content");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    private static String guessType(String p) {
        String l = p.toLowerCase();
        if (l.endsWith(".png")) return "image/png";
        if (l.endsWith(".jpg") || l.endsWith(".jpeg")) return "image/jpeg";
        if (l.endsWith(".gif")) return "image/gif";
        if (l.endsWith(".mp4")) return "video/mp4";
        if (l.endsWith(".amr") || l.endsWith(".mp3") || l.endsWith(".aac")) return "audio/mpeg";
        return "application/octet-stream";
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            bo.write(b, 0, n);
        }
        return bo.toByteArray();
    }

    /** One request: query, form, JSON-body and multipart text fields merged into {@link #p}. */
    static final class Req {
        final String method;
        final String path;
        final JsonObject p = new JsonObject();
        JsonElement body;
        final byte[] raw;
        byte[] fileBytes;
        String fileName;
        final String token;

        Req(HttpExchange ex, String path, byte[] raw) {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.raw = raw;
            parseForm(ex.getRequestURI().getRawQuery());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (ct.startsWith("multipart/")) {
                parseMultipart(ct);
            } else if (ct.contains("x-www-form-urlencoded")) {
                parseForm(text);
            } else if (text.startsWith("{") || text.startsWith("[") || ct.contains("json")) {
                try {
                    body = JsonParser.parseString(text);
                    if (body.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                            p.add(e.getKey(), e.getValue());
                        }
                    }
                } catch (RuntimeException e) {
                    body = null;
                }
            }
            String t = ex.getRequestHeaders().getFirst("jm-token");
            if (t == null || t.isEmpty()) {
                t = ex.getRequestHeaders().getFirst("token");
            }
            if (t == null || t.isEmpty()) {
                t = s("token");
            }
            token = t;
        }

        private void parseForm(String q) {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i));
                String v = i < 0 ? "" : dec(kv.substring(i + 1));
                if (!k.isEmpty()) {
                    p.addProperty(k, v);
                }
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void parseMultipart(String ct) {
            int bi = ct.indexOf("boundary=");
            if (bi < 0) {
                return;
            }
            String boundary = ct.substring(bi + 9).replace("\"", "");
            int semi = boundary.indexOf(';');
            if (semi >= 0) {
                boundary = boundary.substring(0, semi);
            }
            // ISO-8859-1 keeps one char per byte, so indexes map back to the raw bytes.
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            String delim = "--" + boundary;
            int pos = all.indexOf(delim);
            while (pos >= 0) {
                int start = pos + delim.length();
                if (all.startsWith("--", start)) {
                    break;
                }
                int headEnd = all.indexOf("\r\n\r\n", start);
                int next = all.indexOf("\r\n" + delim, headEnd);
                if (headEnd < 0 || next < 0) {
                    break;
                }
                String head = all.substring(start, headEnd);
                String name = attr(head, "name");
                String file = attr(head, "filename");
                byte[] content = new byte[next - headEnd - 4];
                System.arraycopy(raw, headEnd + 4, content, 0, content.length);
                if (file != null) {
                    fileBytes = content;
                    fileName = file;
                } else if (name != null) {
                    p.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next + 2;
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        /** A parameter as text ("" when absent or null). */
        String s(String k) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The first of these parameters that is present. */
        String any(String... ks) {
            for (String k : ks) {
                if (has(k)) {
                    return s(k);
                }
            }
            return "";
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int pageNumber() {
            return Math.max(1, i("pageNumber", i("pageNum", i("page", 1))));
        }

        int pageSize() {
            return Math.max(1, i("pageSize", i("size", 10)));
        }

        /** The body as a JSON object (the model of a POST/PUT), or the merged params. */
        JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : p;
        }

        /**
         * The logged-in user of this request's token, or null; a token replaced by a login on
         * another device answers TOKENREPEATED wherever the session is read.
         */
        JsonObject user() {
            String id = token == null ? null : store.tokens.get(token);
            if (id == null && token != null && store.replacedTokens.contains(token)) {
                throw Reply.of("TOKENREPEATED", "您的账号已在其他设备登录", null);
            }
            return id == null ? null : store.get("user", id);
        }

        /** The logged-in user; answers FORBIDEN (or TOKENREPEATED) when the token is unknown. */
        JsonObject me() {
            JsonObject u = user();
            if (u == null) {
                if (token != null && store.replacedTokens.contains(token)) {
                    throw Reply.of("TOKENREPEATED", "您的账号已在其他设备登录", null);
                }
                throw Reply.of("FORBIDEN", "请先登录", null);
            }
            return u;
        }

        /** The id of the logged-in user, or "" when there is none. */
        String uid() {
            JsonObject u = user();
            return u == null ? "" : u.get("id").getAsString();
        }
    }

    /** An answer with a status other than plain SUCCESS; thrown or returned by routes. */
    static final class Reply extends RuntimeException {
        final String status;
        final String msg;
        final transient Object data;

        private Reply(String status, String msg, Object data) {
            super(status + ": " + msg, null, false, false);
            this.status = status;
            this.msg = msg;
            this.data = data;
        }

        static Reply of(String status, String msg, Object data) {
            return new Reply(status, msg, data);
        }

        static Reply ok(Object data) {
            return new Reply("SUCCESS", "操作成功", data);
        }

        static Reply ok(String msg, Object data) {
            return new Reply("SUCCESS", msg, data);
        }

        static Reply error(String msg) {
            return new Reply("ERROR", msg, null);
        }

        static Reply noData() {
            return new Reply("NO_DATA", "暂无数据", null);
        }
    }
}
