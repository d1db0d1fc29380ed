/*
 * Fetches a minimum timeline text from a server and caches it, tracking progress in a three-state
 * flag. getTimeMinLineAsync posts the parameters from initGetTimeMinLineParams and lets the
 * subclass parse the body through parseData. On success it stores the time description and passes
 * it to the listener. On a non-zero code or a network failure it resets to NOT_GET, falls back to
 * DEFAULT_TIMELINE and reports the error text. Set the listener before calling, since a result
 * that has already arrived is not delivered again.
 */
package com.zendetro.jiaoma.helper.filter;

import android.content.Context;

import com.zendetro.jiaoma.util.http.BaseRequest;
import com.zendetro.jiaoma.util.http.RequestBean;
import com.zendetro.jiaoma.util.http.RequestBeanHttpListener;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.Map;

public abstract class MinTimeManager {
    /**
     * Value used when the request fails or returns a non-zero code.
     */
    public static final String DEFAULT_TIMELINE = "2016年1月1日";
    /**
     * Starts as NOT_GET; GETTING blocks overlapping requests until a response or failure resets
     * it.
     */
    protected TimelineState getState = TimelineState.NOT_GET;
    protected String minTimeline;
    protected OnTimeLineReceiveListener mListener;

    /**
     * 异步加载时间线
     * @param tag
     * @param url 网址
     */
    protected void getTimeMinLineAsync(final Context context, int tag, String url) {
        // A call made while a request is in flight is ignored, but a call after HAS_GET sends a
        // new request.
        if (getState == TimelineState.GETTING)
            return;
        getState = TimelineState.GETTING;

        new BaseRequest().url(url, RequestMethod.POST).tag(tag).param(initGetTimeMinLineParams())
                .request(new RequestBeanHttpListener<MinTimeBean>() {
                    @Override
                    protected MinTimeBean parseData(String rtData) {
                        return MinTimeManager.this.parseData(rtData);
                    }

                    @Override
                    public void onSucceed(int what, Response<RequestBean<MinTimeBean>> response) {
                        RequestBean<MinTimeBean> result = response.get();
                        // rtCode 0 is the only success code; any other code is handled like a
                        // network failure.
                        switch (result.rtCode) {
                            case 0:
                                MinTimeBean bean = result.getEntity();
                                getState = TimelineState.HAS_GET;
                                minTimeline = bean.getTimeDesc();
                                if (mListener != null)
                                    mListener.receiveTimeLine(bean.getTimeDesc());
                                break;
                            default:
                                getState = TimelineState.NOT_GET;
                                minTimeline = DEFAULT_TIMELINE;
                                if (mListener != null)
                                    mListener.failToReceiveTimeLine(result.rtMsg);
                                break;
                        }
                    }

                    @Override
                    public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
                        getState = TimelineState.NOT_GET;
                        minTimeline = DEFAULT_TIMELINE;
                        if (mListener != null)
                            mListener.failToReceiveTimeLine(e.toString());
                    }
                });
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract Map<String, String> initGetTimeMinLineParams();

    /**
     * Turns the raw response data into a MinTimeBean; the request listener's own parseData
     * delegates here.
     */
    protected abstract MinTimeBean parseData(String rtData);

    public TimelineState getState() {
        return getState;
    }

    public String getMinTimeline() {
        return minTimeline;
    }

    public void setOnTimeLineReceiveListener(OnTimeLineReceiveListener mListener) {
        this.mListener = mListener;
    }

    public enum TimelineState {
        GETTING, NOT_GET, HAS_GET
    }
}
