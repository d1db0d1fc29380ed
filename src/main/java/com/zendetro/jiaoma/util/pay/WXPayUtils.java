/*
 * Sends a WeChat payment request built from prepay fields that the server has already signed. The
 * builder collects seven fields, and build keeps a reference to that builder instead of copying
 * them. toWXPayNotSign registers the app id, fills a PayReq from the builder, stores the order in
 * a static field and then sends the request. getPayingOrder returns the order stored by the most
 * recent call.
 */
package com.zendetro.jiaoma.util.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zendetro.jiaoma.bean.CheckPayOrder;

/**
 * 微信支付：把服务端签好的预支付单交给微信 SDK；结果由 wxapi.WXPayEntryActivity 接收。
 */
public class WXPayUtils {
    /**
     * The order being paid, for WXPayEntryActivity when WeChat answers.
     */
    private static CheckPayOrder payingOrder;

    /**
     * The builder is held by reference, so setter calls made on it after build still change what
     * toWXPayNotSign sends.
     */
    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    public static CheckPayOrder getPayingOrder() {
        return payingOrder;
    }

    /**
     * 调起微信支付，参数已由服务端签名，这里不再签名。
     */
    public void toWXPayNotSign(Context context, CheckPayOrder checkPayOrder) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        // The app is registered under the same app id that the request carries.
        api.registerApp(builder.appId);
        PayReq req = new PayReq();
        req.appId = builder.appId;
        req.partnerId = builder.partnerId;
        req.prepayId = builder.prepayId;
        req.packageValue = builder.packageValue;
        req.nonceStr = builder.nonceStr;
        req.timeStamp = builder.timeStamp;
        req.sign = builder.sign;
        // The order is stored before sendReq, so it is already set when WeChat answers. A second
        // payment started before the first is answered replaces it.
        payingOrder = checkPayOrder;
        api.sendReq(req);
    }

    /**
     * Any field that is never set stays null and is copied into the request as null.
     */
    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
