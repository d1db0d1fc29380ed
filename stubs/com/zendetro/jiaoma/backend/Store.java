// Stand-in for the app's backend server: its in-memory data store (records by kind, seeded from seed.json), with relations, SMS codes, tokens and orders.
package com.zendetro.jiaoma.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Records are JSON objects grouped by kind, each with a string "id". Relations (collect, like,
 * friend, member, ...) are records of kind "rel": {type, userId, targetId}. The seed file is
 * stubs/com/zendetro/jiaoma/backend/seed.json, read from the classpath when it is there, else from
 * the project dir found from the "user.dir" system property.
 */
final class Store {
    static final String SEED = "com/zendetro/jiaoma/backend/seed.json";
    private static final Pattern ABS_DATE = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2})?$");
    private static final Pattern REL_DATE = Pattern.compile("^([+-]\\d+)([dhm])$");

    final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Set<String> replacedTokens = new HashSet<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 10000;

    void load(String base) {
        JsonObject seed;
        try (Reader r = open()) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend seed not readable: " + e, e);
        }
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> k : seed.entrySet()) {
            List<JsonObject> list = all(k.getKey());
            for (JsonElement e : k.getValue().getAsJsonArray()) {
                list.add(dates(e.getAsJsonObject(), now, base));
            }
        }
        FakeBackend.log("seed loaded: " + kinds.keySet());
    }

    void clear() {
        kinds.clear();
        tokens.clear();
        replacedTokens.clear();
        codes.clear();
    }

    private static Reader open() throws Exception {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(SEED);
        if (in != null) {
            return new InputStreamReader(in, StandardCharsets.UTF_8);
        }
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/" + SEED);
            if (f.isFile()) {
                return Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8);
            }
        }
        throw new IllegalStateException("stubs/" + SEED + " not found from " + System.getProperty("user.dir"));
    }

    /**
     * Seed values: dates "yyyy-MM-dd[ HH:mm]" or "+3d" / "-2h" / "+30m" (from now) become epoch
     * millis; paths "/files/..." and "/h5/..." (also in comma lists) get the server's base URL.
     */
    private static JsonObject dates(JsonObject o, long now, String base) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                dates(v.getAsJsonObject(), now, base);
            } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                String s = v.getAsString();
                if (s.startsWith("/files/") || s.startsWith("/h5/")) {
                    e.setValue(new JsonPrimitive(s.replaceAll("(^|,)(/(files|h5)/)", "$1" + base + "$2")));
                    continue;
                }
                Matcher m = REL_DATE.matcher(s);
                if (m.matches()) {
                    long unit = "d".equals(m.group(2)) ? 86400000L : "h".equals(m.group(2)) ? 3600000L : 60000L;
                    e.setValue(new JsonPrimitive(now + Long.parseLong(m.group(1)) * unit));
                } else if (ABS_DATE.matcher(s).matches()) {
                    try {
                        SimpleDateFormat f = new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
                        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                        e.setValue(new JsonPrimitive(f.parse(s).getTime()));
                    } catch (java.text.ParseException ignored) {
                        // left as text
                    }
                }
            }
        }
        return o;
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    List<JsonObject> all(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    JsonObject get(String kind, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (JsonObject o : all(kind)) {
            if (id.equals(str(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    /** Adds a record (newest first); gives it an id and a createDate when it has none. */
    JsonObject add(String kind, JsonObject o) {
        if (str(o, "id").isEmpty()) {
            o.addProperty("id", newId());
        }
        if (!o.has("createDate") || o.get("createDate").isJsonNull()) {
            o.addProperty("createDate", System.currentTimeMillis());
        }
        all(kind).add(0, o);
        return o;
    }

    boolean remove(String kind, String id) {
        return all(kind).removeIf(o -> id.equals(str(o, "id")));
    }

    /** Copies the non-null fields of {@code from} into {@code to}, except the id. */
    static JsonObject merge(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!"id".equals(e.getKey()) && !e.getValue().isJsonNull()) {
                to.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return to;
    }

    // ---- relations ----

    boolean rel(String type, String user, String target) {
        return relRec(type, user, target) != null;
    }

    JsonObject relRec(String type, String user, String target) {
        for (JsonObject o : all("rel")) {
            if (type.equals(str(o, "type")) && user.equals(str(o, "userId")) && target.equals(str(o, "targetId"))) {
                return o;
            }
        }
        return null;
    }

    /** Sets or clears a relation; answers whether anything changed. */
    boolean setRel(String type, String user, String target, boolean on) {
        boolean has = rel(type, user, target);
        if (on && !has) {
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("userId", user);
            o.addProperty("targetId", target);
            add("rel", o);
        } else if (!on && has) {
            all("rel").removeIf(o -> type.equals(str(o, "type")) && user.equals(str(o, "userId")) && target.equals(str(o, "targetId")));
        }
        return on != has;
    }

    int relCount(String type, String target) {
        return relUsers(type, target).size();
    }

    List<String> relUsers(String type, String target) {
        List<String> l = new ArrayList<>();
        for (JsonObject o : all("rel")) {
            if (type.equals(str(o, "type")) && target.equals(str(o, "targetId"))) {
                l.add(str(o, "userId"));
            }
        }
        return l;
    }

    List<String> relTargets(String type, String user) {
        List<String> l = new ArrayList<>();
        for (JsonObject o : all("rel")) {
            if (type.equals(str(o, "type")) && user.equals(str(o, "userId"))) {
                l.add(str(o, "targetId"));
            }
        }
        return l;
    }

    // ---- SMS codes and tokens ----

    /** Makes a code for this mobile and prints it to the log (no SMS gateway here). */
    String makeCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
        FakeBackend.log("SMS to " + mobile + ": 您的验证码是 " + code);
        return code;
    }

    String lastCode(String mobile) {
        String[] c = codes.get(mobile);
        return c == null ? null : c[0];
    }

    /** Seconds left before a new code may be sent, 0 when none is pending. */
    long codeWait(String mobile) {
        String[] c = codes.get(mobile);
        if (c == null) {
            return 0;
        }
        long left = 60 - (System.currentTimeMillis() - Long.parseLong(c[1])) / 1000;
        return Math.max(0, left);
    }

    /** Checks and uses up the code sent to this mobile. */
    boolean checkCode(String mobile, String code) {
        String[] c = codes.get(mobile);
        if (c == null || !c[0].equals(code)) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    /** A new token for this user; its older tokens now answer TOKENREPEATED. */
    String newToken(String userId) {
        tokens.entrySet().removeIf(e -> {
            if (e.getValue().equals(userId)) {
                replacedTokens.add(e.getKey());
                return true;
            }
            return false;
        });
        String t = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userId);
        return t;
    }

    // ---- orders ----

    /** A new unpaid order (state 0) with the fields the app's pay helpers read. */
    JsonObject newOrder(String orderType, String userId, String targetId, double price, String payment) {
        JsonObject o = new JsonObject();
        o.addProperty("orderType", orderType);
        o.addProperty("userId", userId);
        o.addProperty("targetId", targetId);
        o.addProperty("price", price);
        o.addProperty("payment", payment);
        o.addProperty("state", 0);
        add("order", o);
        String id = str(o, "id");
        o.addProperty("orderNo", "JM" + id);
        o.addProperty("prepayid", "prepay" + id);
        o.addProperty("noncestr", Long.toHexString(random.nextLong()));
        o.addProperty("partnerid", "jiaoma");
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("sign", Integer.toHexString((id + price + payment).hashCode()));
        FakeBackend.log("order " + id + " created: " + orderType + " " + price + " (prepayid prepay" + id + ")");
        return o;
    }

    /** Marks an order paid and applies it: VIP time, meeting ticket, consultation or listen-in. */
    synchronized boolean markPaid(String ref) {
        JsonObject o = null;
        for (JsonObject x : all("order")) {
            for (String k : new String[]{"id", "orderNo", "prepayid", "sign"}) {
                if (ref != null && ref.equals(str(x, k))) {
                    o = x;
                }
            }
        }
        if (o == null || num(o, "state") == 1) {
            return false;
        }
        String orderId = str(o, "id");
        o.addProperty("state", 1);
        o.addProperty("payDate", System.currentTimeMillis());
        String type = str(o, "orderType");
        String target = str(o, "targetId");
        String userId = str(o, "userId");
        JsonObject user = get("user", userId);
        double price = num(o, "price");
        if ("member".equals(type) && user != null) {
            long from = (long) Math.max(System.currentTimeMillis(), num(user, "memberEndTime"));
            user.addProperty("memberEndTime", from + (long) num(o, "days") * 86400000L);
            bill(userId, "开通会员", price);
        } else if ("meeting".equals(type)) {
            bill(userId, "会议报名", price);
        } else if ("consult".equals(type) || "listen".equals(type)) {
            JsonObject rec = get("consult".equals(type) ? "consult" : "listen", target);
            if (rec != null) {
                rec.addProperty("state", "consult".equals(type) ? 0 : 6);
                JsonObject c = "consult".equals(type) ? rec : get("consult", str(rec, "consultId"));
                JsonObject expert = get("user", str(c, "expertId"));
                if (expert != null) {
                    long cents = Math.round(price * 100);
                    expert.addProperty("foodNum", (long) num(expert, "foodNum") + cents);
                    JsonObject f = new JsonObject();
                    f.addProperty("userId", str(expert, "id"));
                    f.addProperty("number", cents);
                    f.addProperty("reason", "consult".equals(type) ? "咨询收入" : "旁听收入");
                    add("food", f);
                }
            }
            bill(userId, "consult".equals(type) ? "专家咨询" : "咨询旁听", price);
        }
        FakeBackend.log("order " + orderId + " (" + type + ") marked paid");
        return true;
    }

    private void bill(String userId, String name, double price) {
        JsonObject b = new JsonObject();
        b.addProperty("userId", userId);
        b.addProperty("name", name);
        b.addProperty("price", String.format("%.2f", price));
        b.addProperty("food", "0");
        add("bill", b);
    }

    // ---- list helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Records whose field equals the value; an empty value keeps all. */
    static List<JsonObject> where(List<JsonObject> l, String field, String value) {
        if (value == null || value.isEmpty()) {
            return new ArrayList<>(l);
        }
        return filter(l, o -> value.equals(str(o, field)));
    }

    static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Records where any of the fields contains the keyword; an empty keyword keeps all. */
    static List<JsonObject> search(List<JsonObject> l, String kw, String... fields) {
        if (kw == null || kw.trim().isEmpty()) {
            return new ArrayList<>(l);
        }
        String k = kw.trim().toLowerCase();
        return filter(l, o -> {
            for (String f : fields) {
                if (str(o, f).toLowerCase().contains(k)) {
                    return true;
                }
            }
            return false;
        });
    }

    static List<JsonObject> sortDesc(List<JsonObject> l, String field) {
        l.sort(Comparator.comparingDouble((JsonObject o) -> num(o, field)).reversed());
        return l;
    }

    /** One page (1-based pageNumber) of the list. */
    static List<JsonObject> page(List<JsonObject> l, int pageNumber, int pageSize) {
        int from = Math.max(0, (pageNumber - 1) * pageSize);
        if (from >= l.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + pageSize)));
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) {
            a.add(o);
        }
        return a;
    }

    /** The Page model of the swagger client: {data, pageNumber, pageSize, total, totalPage}. */
    static JsonObject pageObj(List<JsonObject> l, int pageNumber, int pageSize) {
        JsonObject p = new JsonObject();
        p.add("data", arr(page(l, pageNumber, pageSize)));
        p.addProperty("pageNumber", pageNumber);
        p.addProperty("pageSize", pageSize);
        p.addProperty("total", l.size());
        p.addProperty("totalPage", (l.size() + pageSize - 1) / pageSize);
        return p;
    }
}
