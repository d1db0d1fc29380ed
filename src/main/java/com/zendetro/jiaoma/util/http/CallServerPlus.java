/*
 * Holds one process-wide NoHttp request queue, created with size 5 on the first getRequestInstance
 * call. add() wraps each HttpListener in an HttpResponseListener before queueing it. Requests can
 * be cancelled one group at a time by their cancel sign, or all at once.
 */
package com.zendetro.jiaoma.util.http;

import android.app.Dialog;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;

public class CallServerPlus {

    private static CallServerPlus callServer;
    private RequestQueue requestQueue;

    private CallServerPlus() {
        this.requestQueue = NoHttp.newRequestQueue(5);
    }

    /**
     * Synchronized, so concurrent first calls cannot create two queues.
     */
    public synchronized static CallServerPlus getRequestInstance() {
        if (callServer == null) {
            callServer = new CallServerPlus();
        }
        return callServer;
    }

    /**
     * what is echoed back to every callback of this request.
     */
    public <T> void add(int what, Request<T> request, HttpListener<T> httpCallback, Dialog mWaitDialog, boolean canCancel) {
        requestQueue.add(what, request, new HttpResponseListener<T>(request, httpCallback, mWaitDialog, canCancel));
    }

    public void cancelBySign(Object sign) {
        requestQueue.cancelBySign(sign);
    }

    public void cancelAll() {
        this.requestQueue.cancelAll();
    }

    public void stopAll(){
        this.requestQueue.stop();
    }
}
