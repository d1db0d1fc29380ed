// Stand-in for com.yolanda.nohttp.NoHttp: entry point that makes request queues running over HttpURLConnection.
package com.yolanda.nohttp;

import com.yolanda.nohttp.rest.RequestQueue;

public class NoHttp {

    public static RequestQueue newRequestQueue(int threadPoolSize) {
        return new RequestQueue(threadPoolSize);
    }
}
