/*
 * Adapts NoHttp's OnResponseListener to HttpListener and manages an optional wait dialog. When a
 * dialog is given, the constructor tags the request with the current time as its cancel sign. If
 * the request may be cancelled, the constructor links the dialog's cancel to cancelBySign on the
 * shared queue, then shows the dialog. onFinish dismisses the dialog after the callback's onFinish
 * runs. Any response with a status other than 200 is reported to the callback as a failure.
 */
package com.zendetro.jiaoma.util.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

public class HttpResponseListener<T> implements OnResponseListener<T> {
    private HttpListener<T> callback;
    private Dialog mWaitDialog;

    public HttpResponseListener(Request<?> request, HttpListener<T> httpCallback, Dialog mWaitDialog, boolean canWhenDialogCancel) {
        this.callback = httpCallback;
        if (mWaitDialog != null) {
            // The millisecond time serves as the cancel sign, and RequestDialogCancelListener
            // matches it.
            final long timestamp = System.currentTimeMillis();
            request.setCancelSign(timestamp);
            this.mWaitDialog = mWaitDialog;
            if (canWhenDialogCancel) {
                mWaitDialog.setOnCancelListener(new RequestDialogCancelListener(timestamp));
            }
            // The dialog is shown only if an owner activity is set and is not finishing, so a
            // dialog without an owner activity is never shown here.
            Activity ownerActivity = mWaitDialog.getOwnerActivity();
            if (ownerActivity != null && !ownerActivity.isFinishing()) {
                mWaitDialog.show();
            }
        }
    }

    @Override
    public void onStart(int what) {
        if (this.callback != null)
            this.callback.onStart(what);
    }

    @Override
    public void onFinish(int what) {
        if (this.callback != null)
            this.callback.onFinish(what);
        if (mWaitDialog != null && mWaitDialog.isShowing())
            mWaitDialog.dismiss();
    }

    @Override
    public void onSucceed(int what, Response<T> response) {
        if (this.callback != null) {
            // Only status 200 counts as success. For example, a 500 delivered here goes to
            // onFailed with an UnknownServerException and responseCode 500.
            if (response.responseCode() == 200) {
                this.callback.onSucceed(what, response);
            } else {
                this.callback.onFailed(what, response.request().url(), response.getTag(), new UnknownServerException("服务器未知异常"), response.responseCode(), response.getNetworkMillis());
            }
        }
    }

    @Override
    public void onFailed(int what, Response<T> response) {
        if (this.callback != null)
            this.callback.onFailed(what, response.request().url(), response.getTag(), response.getException(), response.responseCode(), response.getNetworkMillis());
    }

    /**
     * Cancels every request on the shared queue whose sign equals the stored timestamp.
     */
    public static class RequestDialogCancelListener implements DialogInterface.OnCancelListener {

        private long timestamp;

        public RequestDialogCancelListener(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            CallServerPlus.getRequestInstance().cancelBySign(timestamp);
        }
    }
}
