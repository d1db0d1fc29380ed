/*
 * Shows one meeting's details, fetched by the id passed in the launching intent. It also lets the
 * user favourite, share, call the sponsor, open a map app, or move on to enrolment or payment.
 * onCreate binds the views and starts two independent requests: findOneUsingGET fills the page,
 * sets the favourite state and enables the payment button by meeting state, while getPayInfo sets
 * the payment button's label from the user's order status. onClick then reads that label as state
 * to choose the next screen. Both requests run again when a LoginFinishEvent arrives over
 * EventBus, which is registered in onCreate and unregistered in onDestroy.
 */
package com.zendetro.jiaoma.activity.meeting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.MeetPayStatusBean;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.AppUtil;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.MapUtils;
import com.zendetro.jiaoma.util.TimeUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.swagger.client.api.KeepApi;
import io.swagger.client.api.MeetingOrderApi;
import io.swagger.client.api.MettingApi;
import io.swagger.client.model.Meeting;
import io.swagger.client.model.MeetingParams;
import io.swagger.client.model.ResponseBeanMeeting;
import io.swagger.client.model.ResponseBeanMeetingKeep;
import io.swagger.client.model.ResponseBeanMeetingOrder;
import io.swagger.client.model.ResponseBeanint;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 活动详情
 */
public class MeetingDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared progress dialog, shown while a request runs and dismissed in both its success and
     * error callbacks; showMapDialog uses its own local Dialog instead.
     */
    private Dialog dialog;

    private ImageView pic;
    private TextView name;
    private TextView time;
    private TextView timeType;
    private TextView address;
    private TextView number;
    private TextView organizers;
    private TextView phone;
    private NestedScrollView scroll_view;
    private WebView desc;
    private Button paymentBtn;
    /**
     * Formats the start and end times for the time line; the pattern puts Chinese year, month and
     * day markers before hours and minutes.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    private TextView tv_price;

    private TextView titleShare;
    private TextView titleCollection;

    /**
     * Id read from the MEETING_ID intent extra and sent with every meeting, order and favourite
     * request.
     */
    private String meetingId;
    /**
     * Whether the current user has favourited the meeting. It is set from the detail response and
     * flipped after each successful add or remove, and it decides which request a tap on the
     * favourite title sends.
     */
    private boolean collection;

    /**
     * Share link, image and title are copied from the detail response and stay null until it
     * arrives; share() falls back to the launcher icon only when the image is empty.
     */
    private String shareUrl;
    private String shareImg;
    private String shareTitle;

    private LinearLayout ll_address;

    /**
     * Detail model used by the phone, map and enrolment actions; it stays null until the detail
     * request succeeds with data.
     */
    private Meeting meeting;
    /**
     * Order status from getPayInfo; onClick reads its order id when the button shows the enrolled
     * label or a payment is in progress.
     */
    private MeetPayStatusBean meetPayStatusBean;

    /**
     * Starts the screen with the meeting id under the MEETING_ID extra, the same key onCreate
     * reads back.
     */
    public static void openActivity(Context context, String MEETING_ID) {
        Intent intent = new Intent(context, MeetingDetailActivity.class);
        intent.putExtra("MEETING_ID", MEETING_ID);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_detail);
        ButterKnife.bind(this);
        initTopTitle("活动详情");

        // getStringExtra returns null when the extra is absent, and the id is then sent as is in
        // every request.
        this.meetingId = getIntent().getStringExtra("MEETING_ID");

        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        // Registered here so onMessageEvent can reload the page after login; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);

        titleCollection = (TextView) findViewById(R.id.title_collection);
        titleCollection.setOnClickListener(this);
        phone = (TextView) findViewById(R.id.phone);
        phone.setOnClickListener(this);
        titleShare = (TextView) findViewById(R.id.title_share);
        titleShare.setOnClickListener(this);
        paymentBtn = (Button) findViewById(R.id.payment_btn);
        paymentBtn.setOnClickListener(this);
        pic = (ImageView) findViewById(R.id.pic);
        name = (TextView) findViewById(R.id.name);
        number = (TextView) findViewById(R.id.number);
        tv_price = (TextView) findViewById(R.id.tv_price);
        organizers = (TextView) findViewById(R.id.organizers);
        time = (TextView) findViewById(R.id.time);
        timeType = (TextView) findViewById(R.id.time_type);
        address = (TextView) findViewById(R.id.address);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        ll_address.setOnClickListener(this);
        scroll_view = (NestedScrollView) findViewById(R.id.scroll_view);
        desc = (WebView) findViewById(R.id.desc);

        // The two requests run with no ordering between them, and both touch paymentBtn: this one
        // sets its enabled state, the next one its label.
        findOneUsingGET();

        getPayInfo();
    }

    /**
     * Loads the meeting detail for this user, showing the shared progress dialog until a reply
     * arrives. On success it fills every view along with the share, favourite and meeting fields.
     */
    private void findOneUsingGET() {
        dialog.show();
        MettingApi mettingApi = new MettingApi();
        mettingApi.findOneUsingGET1(meetingId, LoginHelper.getUid(this), new Response.Listener<ResponseBeanMeeting>() {
            @Override
            public void onResponse(ResponseBeanMeeting response) {
                dialog.dismiss();
                LogUtil.e(response.toString());
                // A failed status shows the server message only when judgeGoodToken returns true;
                // otherwise nothing is shown here.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(MeetingDetailActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A success that carries no data leaves the page and all fields unchanged.
                    if (response.getData() != null) {
                        meeting = response.getData();
                        shareUrl = response.getData().getDailUrl();
                        shareImg = response.getData().getPath();
                        shareTitle = response.getData().getName();
                        collection = response.getData().getKeep();
                        // The favourite icon is drawn above the title text. setBounds is required
                        // because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
                        // draws the drawable at whatever bounds it already has.
                        if (collection) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_collected);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            titleCollection.setCompoundDrawables(null, drawable, null, null);
                            titleCollection.setTextColor(Color.parseColor("#FC7173"));
                        } else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_collect);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            titleCollection.setCompoundDrawables(null, drawable, null, null);
                            titleCollection.setTextColor(getResources().getColor(R.color.black));
                        }
                        GlideUtils.loadImage(mContext, response.getData().getPath(), pic, R.mipmap.ic_default_img_error, R.mipmap.ic_default_img_error);
                        name.setText(response.getData().getName());
                        address.setText(response.getData().getAddress());
                        // The message is HTML and is rendered directly into the WebView with a
                        // null base URL.
                        desc.loadDataWithBaseURL(null, response.getData().getMessage(), "text/html", "utf-8", null);

                        // Compares now with the start and end times in epoch milliseconds. Before
                        // the start reads as not started, after the end as ended, and anything in
                        // between, both ends included, as in progress. Example: with start 10:00
                        // and end 12:00, a time of 11:00 falls to the last branch.
                        if (new Date(System.currentTimeMillis()).getTime() < response.getData().getStartTime().getTime()) {
                            timeType.setTextColor(Color.parseColor("#666666"));
                            timeType.setText("未开始");
                        } else if (new Date(System.currentTimeMillis()).getTime() > response.getData().getEndTime().getTime()) {
                            timeType.setTextColor(Color.parseColor("#666666"));
                            timeType.setText("已结束");
                        } else {
                            timeType.setTextColor(Color.parseColor("#00A75B"));
                            timeType.setText("进行中");
                        }
                        // toPlainString keeps the BigDecimal price out of scientific notation, so
                        // 1E+2 is shown as 100.
                        tv_price.setText(response.getData().getPrice().toPlainString());
                        time.setText(TimeUtils.date2String(response.getData().getStartTime(), sdf) + "-" + TimeUtils.date2String(response.getData().getEndTime(), sdf));
                        organizers.setText(response.getData().getSponsorName());
                        // Remaining tickets are the total number minus the users enrolled; for
                        // example, 100 places with 37 enrolled shows 63.
                        number.setText("活动人数 " + response.getData().getNumber() + "  |  剩余票数" + (response.getData().getNumber() - response.getData().getUserNumber()));
                        // Only state 2 enables the payment button. States 0, 1 and 3 disable it,
                        // and any other value leaves the button as it was.
                        switch (response.getData().getState()) {
                            case 0:
                                paymentBtn.setEnabled(false);
                                break;
                            case 1:
                                paymentBtn.setEnabled(false);
                                break;
                            case 2:
                                paymentBtn.setEnabled(true);
                                break;
                            case 3:
                                paymentBtn.setEnabled(false);
                                break;
                        }
                    }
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

    /**
     * Asks the order service whether this user has an order for the meeting, passing both ids in
     * the query string, and sets the payment button's label from the answer.
     */
    private void getPayInfo() {
        HttpUtil.postRequest(this, "jm-order-service/meeting/order/findOrderByUserIdAndMeetingId?userId=" + LoginHelper.getUid(this) + "&meetingId=" + meetingId, new LoadHandler() {
            @Override
            public void onSuccess(String data) {
                meetPayStatusBean = GsonUtils.json2Bean(data, MeetPayStatusBean.class);
                // SUCCESS with an enrolled order gives the enrolled label. SUCCESS without
                // enrolment gives the sign-up label, which order state 2 then replaces with a
                // countdown. NO_DATA also gives the sign-up label, and any other status only shows
                // the server message.
                if ("SUCCESS".equals(meetPayStatusBean.getStatus())) {
                    if (!meetPayStatusBean.getData().isEnrolled()) {//未报名
                        paymentBtn.setText("立即报名");
                        switch (meetPayStatusBean.getData().getState()) {
                            case 2://支付中，显示剩余支付时间
                                // Remaining payment time is a 30-minute window minus the time
                                // since the order's timestamp. For an order placed 12 minutes ago
                                // that is 1,800,000 − 720,000 = 1,080,000 ms, an 18-minute
                                // countdown that ticks each second.
                                long countdownTime = 30 * 60 * 1000 - (System.currentTimeMillis() - meetPayStatusBean.getData().getTimestamp());
                                // While this timer runs, the label starts with the
                                // continue-payment text instead of either fixed label, which sends
                                // onClick to its last branch; onFinish restores the sign-up label.
                                CountDownTimer timer = new CountDownTimer(countdownTime, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        paymentBtn.setText("继续支付  " + TimeUtils.format(millisUntilFinished));// 剩余时间
                                    }

                                    @Override
                                    public void onFinish() {
                                        paymentBtn.setText("立即报名");
                                    }
                                };
                                timer.start();
                                break;
                        }
                    } else {//已报名
                        paymentBtn.setText("您已报名");
                    }
                } else if ("NO_DATA".equals(meetPayStatusBean.getStatus())) {
                    paymentBtn.setText("立即报名");
                } else {
                    ViewUtils.commonShowToast(mContext, meetPayStatusBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                if (e != null) {
                    ViewUtils.commonShowToast(MeetingDetailActivity.this, e.getMessage());
                }
            }

            // Nothing is done here when the request reports that login is needed.
            @Override
            public void onLogin() {

            }
        });
    }


    /**
     * Builds a full-width sheet anchored to the bottom that offers three map apps. Each option
     * passes the meeting's coordinates and address to MapUtils, so onClick opens the sheet only
     * once meeting is set.
     */
    private void showMapDialog() {
        // This local dialog shadows the shared progress dialog field, so the cancel option
        // dismisses only this sheet.
        final Dialog dialog = new Dialog(MeetingDetailActivity.this, R.style.Dialog);
        LayoutInflater inflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflate.inflate(R.layout.dialog_map_select, null);// 获得自定义布局
        TextView tv_tencent = (TextView) layout.findViewById(R.id.tv_tencent);
        tv_tencent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtils.callTencentMap(mContext, meeting.getLatitude(), meeting.getLongitude(), meeting.getAddress());
            }
        });
        TextView tv_baidu = (TextView) layout.findViewById(R.id.tv_baidu);
        tv_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtils.callBaiduMap(mContext, meeting.getLatitude(), meeting.getLongitude(), meeting.getAddress());
            }
        });
        TextView tv_gaode = (TextView) layout.findViewById(R.id.tv_gaode);
        tv_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtils.callGaodeMap(mContext, meeting.getLatitude(), meeting.getLongitude(), meeting.getAddress());
            }
        });
        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));// 设置布局
        Window window = dialog.getWindow();
        // Clearing the decor padding and setting match-parent width with bottom gravity makes the
        // sheet span the screen edge to edge along the bottom.
        if (dialog != null && window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
            }

        }
        dialog.show();
    }

    /**
     * Shares the meeting link through the UMeng share panel, limited to QQ, WeChat, WeChat Moments
     * and Sina Weibo, with the organiser text on screen as the description.
     */
    private void share() {
        UMImage thumb;
        if (TextUtils.isEmpty(shareImg)) {
            thumb = new UMImage(mContext, R.mipmap.ic_launcher);
        } else {
            thumb = new UMImage(mContext, shareImg);
        }
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(thumb);
        web.setDescription(organizers.getText().toString());
        new ShareAction(MeetingDetailActivity.this)
                .withText("")
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .withMedia(web)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * Only success and error show a toast; start and cancel are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ViewUtils.commonShowToast(mContext, "分享成功！");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ViewUtils.commonShowToast(mContext, "分享失败！");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    private void postOrder() {
        dialog.show();
        MeetingOrderApi meetingOrderApi = new MeetingOrderApi();
        MeetingParams meetingParams = new MeetingParams();
        meetingParams.setCreateBy(LoginHelper.getUid(this));
        meetingParams.setMeetingId(meetingId);
        meetingParams.setNumber(1);
        meetingOrderApi.insertUsingPOST(meetingParams, new Response.Listener<ResponseBeanMeetingOrder>() {
            @Override
            public void onResponse(ResponseBeanMeetingOrder response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(MeetingDetailActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MeetingOrderHasPaymentActivity.openActivity(mContext, response.getData().getId());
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

    /**
     * Adds the meeting to the user's favourites. On success it switches the title to the
     * favourited icon and colour and sets collection, so the next tap removes the favourite.
     */
    private void insertUsingPOST() {
        dialog.show();
        KeepApi keepApi = new KeepApi();
        keepApi.insertUsingPOST(meetingId, LoginHelper.getUid(this), new Response.Listener<ResponseBeanMeetingKeep>() {
            @Override
            public void onResponse(ResponseBeanMeetingKeep response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(MeetingDetailActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MeetingDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_collected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleCollection.setCompoundDrawables(null, drawable, null, null);
                    titleCollection.setTextColor(Color.parseColor("#FC7173"));
                    collection = true;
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

    /**
     * Removes the favourite, then restores the plain icon and black text and clears collection, so
     * the next tap adds it again.
     */
    private void removeUsingDELETE() {
        dialog.show();
        KeepApi keepApi = new KeepApi();
        keepApi.removeUsingDELETE(meetingId, LoginHelper.getUid(this), new Response.Listener<ResponseBeanint>() {
            @Override
            public void onResponse(ResponseBeanint response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(MeetingDetailActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MeetingDetailActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_collect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleCollection.setCompoundDrawables(null, drawable, null, null);
                    titleCollection.setTextColor(getResources().getColor(R.color.black));
                    collection = false;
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

    /**
     * Runs on the main thread once login finishes and repeats both loads, so the favourite state
     * and order status match the newly logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent event) {
        findOneUsingGET();
        getPayInfo();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this finished
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Favourite and payment taps go to the login prompt first when no user is logged in. Phone and
     * address taps do nothing until the detail has loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_collection:
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                } else {
                    if (collection) {
                        removeUsingDELETE();
                    } else {
                        insertUsingPOST();
                    }
                }
                break;
            case R.id.phone:
                if (meeting != null) {
                    AppUtil.callPhone(mContext, meeting.getSponsorPhone());
                }
                break;
            case R.id.title_share:
                share();
                break;
            case R.id.payment_btn:
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                } else {
                    // The button's current label picks the target. The sign-up label opens the
                    // application form with the meeting, and the enrolled label opens the
                    // paid-order screen with the order id. Any other label, such as the payment
                    // countdown, opens the order screen only when the saved order is in state 2.
                    if (paymentBtn.getText().toString().equals("立即报名")) {
                        ApplyFormActivity.openActivity(this, meeting,null);
                    } else if (paymentBtn.getText().toString().equals("您已报名")) {
                        MeetingOrderHasPaymentActivity.openActivity(mContext, meetPayStatusBean.getData().getId());
                    } else {
                        if (meetPayStatusBean != null && meetPayStatusBean.getData() != null && meetPayStatusBean.getData().getState() == 2) {//支付中
                            MeetingOrderActivity.openActivity(this, null, meeting, meetPayStatusBean.getData().getId(), meeting.getId());
                        }
                    }
                    // This screen closes after every branch above, including when no other screen
                    // was opened.
                    finish();
                }
                break;
            case R.id.ll_address:
                if (meeting != null) {
                    showMapDialog();
                }
                break;
        }
    }
}
