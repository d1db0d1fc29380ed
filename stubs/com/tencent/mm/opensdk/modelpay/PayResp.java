// Stand-in for com.tencent.mm.opensdk.modelpay.PayResp of the WeChat open SDK: the answer to a PayReq.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;
}
