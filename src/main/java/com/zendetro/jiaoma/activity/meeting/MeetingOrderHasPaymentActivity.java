/*
 * Shows a paid meeting ticket: it reads the order id, posts a MeetingOrderRefreshEvent so the
 * order screen subscribed to it closes, then fetches the order and fills in the title, time range,
 * address, image and QR code. When the order's code flag is true, it shows the ticket-out mark
 * over a dimmed info panel.
 */
package com.zendetro.jiaoma.activity.meeting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.MeetingOrderRefreshEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.TimeUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.ZXingUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.MeetingOrderApi;
import io.swagger.client.model.ResponseBeanMeetingOrder;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class MeetingOrderHasPaymentActivity extends BaseActivity {


    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_ticket_out)
    ImageView ivTicketOut;
    @BindView(R.id.fl_info)
    FrameLayout flInfo;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    private String orderId;
    private Dialog dialog;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");


    /**
     * The ORDER_ID key written here is the one onCreate reads.
     */
    public static void openActivity(Context context,String ORDER_ID){
        Intent intent = new Intent(context,MeetingOrderHasPaymentActivity.class);
        intent.putExtra("ORDER_ID",ORDER_ID);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_order_has_payment);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("ORDER_ID");
        // The dialog is only dismissed in the callbacks below.
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        initTopTitle("我的订单");
        // Posted before the fetch, so the order screen finishes as soon as this one opens.
        EventBus.getDefault().post(new MeetingOrderRefreshEvent());
        findOneUsingGET2();

    }

    private void findOneUsingGET2() {
        MeetingOrderApi meetingOrderApi = new MeetingOrderApi();
        // Fetches the order by orderId. On a failed status it shows a toast only when
        // judgeGoodToken returns true.
        meetingOrderApi.findOneUsingGET2(orderId, new Response.Listener<ResponseBeanMeetingOrder>() {
            @Override
            public void onResponse(ResponseBeanMeetingOrder response) {
                dialog.dismiss();
                LogUtil.e(response.toString());
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(MeetingOrderHasPaymentActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }else {
                    // A true code flag makes the ticket-out image visible and sets the info panel
                    // to 0.8 alpha.
                    if (response.getData().getCode()){
                        ivTicketOut.setVisibility(View.VISIBLE);
                        flInfo.setAlpha(0.8f);
                    }
                    tvTitle.setText(response.getData().getName());
                    // Start and end are both formatted as year-month-day hour:minute and joined
                    // with " - ".
                    tvTime.setText(TimeUtils.date2String(response.getData().getStartTime(),sdf)+" - "+TimeUtils.date2String(response.getData().getEndTime(),sdf));
                    tvAddress.setText(response.getData().getAddress());
                    GlideUtils.loadImage(mContext,response.getData().getImg(),ivPic);
                    // Encodes the order's qrCode string into a 1000 by 1000 bitmap.
                    qrCode.setImageBitmap(ZXingUtils.createQRImage(response.getData().getQrCode(),1000,1000));
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
                dialog.dismiss();
            }
        });
    }

}
