// Stand-in for com.yolanda.nohttp.tools.IOUtils: byte/stream helpers used by NoHttp callers.
package com.yolanda.nohttp.tools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class IOUtils {

    /** Decodes bytes with the named charset; an empty, null or unknown name means UTF-8. */
    public static String toString(byte[] data, String charsetName) {
        if (data == null) {
            return "";
        }
        Charset charset = StandardCharsets.UTF_8;
        if (charsetName != null && !charsetName.isEmpty()) {
            try {
                charset = Charset.forName(charsetName);
            } catch (RuntimeException e) {
                charset = StandardCharsets.UTF_8;
            }
        }
        return new String(data, charset);
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
