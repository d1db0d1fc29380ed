// Stand-in for com.yolanda.nohttp.Binary: a file-like part of a multipart NoHttp request.
package com.yolanda.nohttp;

import java.io.IOException;
import java.io.OutputStream;

public interface Binary {

    String getFileName();

    String getMimeType();

    /** Writes the part's bytes to the request body. */
    void writeTo(OutputStream out) throws IOException;
}
