// Stand-in for com.yolanda.nohttp.Headers: the header fields of a NoHttp response, case-insensitive by name.
package com.yolanda.nohttp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Headers {

    private final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public Headers() {
    }

    /** Copies the fields of an HttpURLConnection header map; the status line (null key) is left out. */
    public Headers(Map<String, List<String>> fields) {
        if (fields != null) {
            for (Map.Entry<String, List<String>> e : fields.entrySet()) {
                if (e.getKey() != null) {
                    values.put(e.getKey(), new ArrayList<>(e.getValue()));
                }
            }
        }
    }

    public String getValue(String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public String getContentType() {
        return getValue("Content-Type");
    }
}
