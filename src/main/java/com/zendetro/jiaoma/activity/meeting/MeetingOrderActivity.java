/*
 * Confirms and pays for a meeting enrollment: it fetches the meeting by id, shows its image,
 * title, date and place, and works out the total from the unit price and the number of enrolled
 * people. When an order id was passed in, it also loads the people already enrolled on that order.
 * Pressing pay creates or updates the order with the chosen payment type, attaches the people list
 * to it, and hands the returned signing data to the WeChat or Alipay helper. The payment outcome
 * arrives later as a PayFinishEvent on the EventBus, so registration in onCreate and
 * unregistration in onDestroy have to stay paired.
 */
package com.zendetro.jiaoma.activity.meeting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BasePeopleBean;
import com.zendetro.jiaoma.bean.CheckPayOrder;
import com.zendetro.jiaoma.bean.PeopleBean;
import com.zendetro.jiaoma.event.MeetingOrderRefreshEvent;
import com.zendetro.jiaoma.event.PayFinishEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.TimeUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.pay.ALipayUtils;
import com.zendetro.jiaoma.util.pay.WXPayUtils;

import io.swagger.client.api.MeetingOrderApi;
import io.swagger.client.api.MettingApi;
import io.swagger.client.model.Meeting;
import io.swagger.client.model.MeetingOrder;
import io.swagger.client.model.MeetingParams;
import io.swagger.client.model.ResponseBeanMeeting;
import io.swagger.client.model.ResponseBeanMeetingOrder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.apache.http.util.TextUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Also acts as the checked-change listener for both payment boxes, which keeps them mutually
 * exclusive.
 */
public class MeetingOrderActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_meeting)
    ImageView ivMeeting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_unitprice)
    TextView tvUnitprice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_time_address)
    TextView tvTimeAddress;
    @BindView(R.id.ll_people_form)
    LinearLayout llPeopleForm;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Starts as the copy passed in the intent and is replaced by the server copy once
     * findOneUsingGET succeeds, so later prices come from the server.
     */
    private Meeting meeting;
    /**
     * The ticket count is the size of this list. It is replaced by the server list in
     * getFormPeople and by the edited list returned from ApplyFormActivity.
     */
    private ArrayList<PeopleBean> peopleList;
    /**
     * An empty value means a new order. When it is set, the existing enrollments are loaded and
     * the id is sent along when the order is inserted. After a successful insert it holds the id
     * the server returned.
     */
    private String orderId;
    private String meetingId;
    private Dialog dialog;
    /**
     * Month and day only, for example 03/15, followed by the weekday in the time and address line.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");


    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void openActivity(Context context, ArrayList<PeopleBean> peopleList, Meeting meeting,String orderId,String meetingId) {
        Intent intent = new Intent(context, MeetingOrderActivity.class);
        intent.putExtra("PEOPLELIST", peopleList);
        intent.putExtra("MEETING", meeting);
        intent.putExtra("ORDERID", orderId);
        intent.putExtra("MEETINGID", meetingId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metting_order);
        ButterKnife.bind(this);
        initTopTitle("会议订单");
        // Registered before any request is made, so pay results and refresh events can reach this
        // screen.
        EventBus.getDefault().register(this);

        // If an extra is missing, the field is left null.
        peopleList = (ArrayList<PeopleBean>) getIntent().getSerializableExtra("PEOPLELIST");
        meeting = (Meeting) getIntent().getSerializableExtra("MEETING");
        orderId = getIntent().getStringExtra("ORDERID");
        meetingId = getIntent().getStringExtra("MEETINGID");
        // initView has to run before findOneUsingGET, because the fetch shows the dialog that
        // initView creates.
        initView();
        findOneUsingGET();
    }

    private void initView() {
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        cbAlipay.setOnCheckedChangeListener(this);
        cbWechat.setOnCheckedChangeListener(this);
    }


    /**
     * Loads the meeting for meetingId and the current user. On success it renders the screen and
     * then fetches the people list. On a failed status it shows a toast only when judgeGoodToken
     * returns true, and stops either way.
     */
    private void findOneUsingGET() {
        dialog.show();
        MettingApi mettingApi = new MettingApi();
        mettingApi.findOneUsingGET1(meetingId,LoginHelper.getUid(this), new Response.Listener<ResponseBeanMeeting>() {
            @Override
            public void onResponse(ResponseBeanMeeting response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(MeetingOrderActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                meeting = response.getData();
                initData();
                // Runs after initData, and calls initData again once the list arrives so the count
                // and totals reflect the server list.
                getFormPeople();

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
                dialog.dismiss();
            }
        });
    }


    /**
     * Safe to call repeatedly; each call rewrites the labels from the current meeting and
     * peopleList.
     */
    private void initData() {
        if (meeting != null) {
            GlideUtils.loadImage(mContext, meeting.getPath(), ivMeeting);
            tvTitle.setText(meeting.getName());
            tvUnitprice.setText("¥" + meeting.getPrice().toPlainString());
            tvTimeAddress.setText(TimeUtils.date2String(meeting.getStartTime(), sdf) + TimeUtils.getWeekDay(meeting.getStartTime().getTime()) + " | " + meeting.getProvinceName() + meeting.getCityName());
        }
        // With an empty or null list, the count and total labels are not touched.
        if (peopleList != null && peopleList.size() > 0) {
            tvNum.setText("X" + peopleList.size());
            // The price goes through toPlainString into a new BigDecimal and is multiplied by the
            // count. For example, 199.00 × 3 gives 597.00, because the scale 2 of the price is
            // kept.
            tvTotalPrice.setText("¥" + new BigDecimal(meeting.getPrice().toPlainString()).multiply(new BigDecimal(peopleList.size()+"")));
            tvTotal.setText("合计: ¥" + new BigDecimal(meeting.getPrice().toPlainString()).multiply(new BigDecimal(peopleList.size()+"")));
        }
    }

    private void getFormPeople() {
        // Runs only for an existing order. A SUCCESS reply with data replaces the list. NO_DATA
        // keeps the current list without any message, and any other status shows the server
        // message.
        if (!TextUtils.isEmpty(orderId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", LoginHelper.getUid(this));
            map.put("meetingId", meetingId);
            map.put("orderId", orderId);
            HttpUtil.postRequest(this, "jm-meeting-service/meeting/enrollForm/findList", map, new LoadHandler() {
                @Override
                public void onSuccess(String data) {
                    BasePeopleBean basePeopleBean = GsonUtils.json2Bean(data, BasePeopleBean.class);
                    if ("SUCCESS".equals(basePeopleBean.getStatus())) {
                        if (basePeopleBean.getData() != null) {
                            peopleList = (ArrayList<PeopleBean>) basePeopleBean.getData();
                            initData();
                        }

                    } else if ("NO_DATA".equals(basePeopleBean.getStatus())) {

                    } else {
                        ViewUtils.commonShowToast(mContext, basePeopleBean.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null) {
                        ViewUtils.commonShowToast(MeetingOrderActivity.this, t.getMessage());
                    }
                }

                @Override
                public void onLogin() {
                }
            });
        }
    }

    /**
     * payType is 1 for WeChat and 2 for Alipay, as chosen in onViewClicked. The order is only sent
     * when at least one person is enrolled; otherwise the dialog is closed and a "count cannot be
     * below 1" toast is shown.
     */
    private void insertUsingPOST(final int payType) {
        dialog.show();
        MeetingOrderApi meetingOrderApi = new MeetingOrderApi();
        MeetingParams meetingParams = new MeetingParams();
        meetingParams.setCreateBy(LoginHelper.getUid(this));
        meetingParams.setMeetingId(meetingId);
        meetingParams.setPrice(meeting.getPrice());
        if (!(TextUtils.isEmpty(orderId))) {
            meetingParams.setOrderId(orderId);
        }
        if (peopleList != null && peopleList.size() > 0) {
            meetingParams.setNumber(peopleList.size());
            // The total uses the same calculation as the on-screen total, so the two match.
            meetingParams.setTotal(new BigDecimal(meeting.getPrice().toPlainString()).multiply(new BigDecimal(peopleList.size()+"")));
            meetingParams.setPayment(payType);
            meetingOrderApi.insertUsingPOST(meetingParams, new Response.Listener<ResponseBeanMeetingOrder>() {
                @Override
                public void onResponse(ResponseBeanMeetingOrder response) {
                    dialog.dismiss();
                    if (!LoginHelper.judgeSuccess(response.getStatus())) {
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                            Toast.makeText(MeetingOrderActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    MeetingOrder order = response.getData();
                    // The server's order id is stored before setFormToOrder and before payment, so
                    // the enrollment form and the paid order page both use it.
                    orderId = order.getId();
                    // The form upload is asynchronous; payment starts without waiting for its
                    // result.
                    setFormToOrder();
                    // WeChat takes the server-provided sign, nonce, partner id, prepay id and
                    // timestamp, plus the fixed package value. The 12 in CheckPayOrder is the same
                    // pay action value that onMessageEvent accepts.
                    if (payType == 1) {
                        new WXPayUtils.WXPayBuilder()
                                .setSign(order.getSign())
                                .setNonceStr(order.getNoncestr())
                                .setPartnerId(order.getPartnerid())
                                .setPackageValue("Sign=WXPay")
                                .setAppId("YOUR_WECHAT_APP_ID")
                                .setPrepayId(order.getPrepayid())
                                .setTimeStamp(order.getTimestamp() + "")
                                .build().toWXPayNotSign(mContext, new CheckPayOrder(order.getId(), 12));
                    } else if (payType == 2) {
                        // Alipay needs only the signed order string from the server.
                        new ALipayUtils.ALiPayBuilder().build().toALiPay(MeetingOrderActivity.this, order.getSign(), new CheckPayOrder(order.getId(), 12));
                    }

                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    HttpUtils.handleException(mContext, error);
                    dialog.dismiss();
                }
            });
        } else {
            dialog.dismiss();
            ViewUtils.commonShowToast(this, "报名数量不能小于1");

        }
    }

    /**
     * Posts the people list under meetingEnrollForms, together with the user, meeting and order
     * ids. A successful reply is ignored and a failure shows the exception message. Any exception
     * thrown while sending is printed rather than rethrown, so the payment step in insertUsingPOST
     * still runs.
     */
    private void setFormToOrder() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", LoginHelper.getUid(this));
            map.put("meetingId", meetingId);
            map.put("orderId", orderId);
            map.put("meetingEnrollForms", peopleList);

            HttpUtil.postRequest(this, "jm-meeting-service/meeting/enrollForm/add", map, true, new LoadHandler() {
                @Override
                public void onSuccess(String data) {

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null) {
                        ViewUtils.commonShowToast(MeetingOrderActivity.this, t.getMessage());
                    }

                }

                @Override
                public void onLogin() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistered before super so that no event is delivered to a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles only events whose pay action is 12. On success it opens the paid order screen with
     * the stored orderId; otherwise it shows a failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFinishEvent event) {
        if(event.getPayAction() == 12) {
            if (event.isSuccess()) {
                ViewUtils.commonShowToast(mContext, "支付成功");
                MeetingOrderHasPaymentActivity.openActivity(mContext,orderId);
            } else {
                ViewUtils.commonShowToast(mContext, "支付失败");
            }
        }
    }

    /**
     * MeetingOrderHasPaymentActivity posts this event when it is created, so this screen closes
     * once the user is sent there after paying.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MeetingOrderRefreshEvent event) {
        finish();
    }

    @OnClick({R.id.ll_people_form, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 0 is the one onActivityResult checks for the returned list.
            case R.id.ll_people_form:
                Intent intent = new Intent(this, ApplyFormActivity.class);
                intent.putExtra("PEOPLELIST", peopleList);
                startActivityForResult(intent, 0);

                break;
            case R.id.tv_pay:
                // WeChat is checked first; if neither box is ticked, no order is sent.
                if (cbWechat.isChecked()) {
                    insertUsingPOST(1);
                } else if (cbAlipay.isChecked()) {
                    insertUsingPOST(2);
                } else {
                    Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The other box's listener is detached while it is changed so the two callbacks do not fire
     * each other in a loop. Ticking one box unticks the other, and unticking one ticks the other,
     * so after any change exactly one box stays checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_wechat:
                cbAlipay.setOnCheckedChangeListener(null);
                if (isChecked) {
                    cbAlipay.setChecked(false);
                } else {
                    cbAlipay.setChecked(true);
                }
                cbAlipay.setOnCheckedChangeListener(this);
                break;
            case R.id.cb_alipay:
                cbWechat.setOnCheckedChangeListener(null);
                if (isChecked) {
                    cbWechat.setChecked(false);
                } else {
                    cbWechat.setChecked(true);
                }
                cbWechat.setOnCheckedChangeListener(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 0 replaces the list and re-renders the count and totals.
        if (requestCode == 0 && resultCode==RESULT_OK) {
            peopleList = (ArrayList<PeopleBean>) data.getSerializableExtra("PEOPLELIST");
            initData();
        }
    }
}
