/*
 * Collects attendee forms (name, phone, company, position) in a RecyclerView whose rows write
 * edits straight into the PeopleBean objects held by adapterList. On "next", filter() keeps only
 * fully filled rows and routes them by the Meeting extra. For a paid meeting the rows go to
 * MeetingOrderActivity. For a free meeting, postOrder creates a one-unit order, then
 * setFormToOrder attaches the rows to that order id and the order-with-payment screen opens. With
 * no meeting, the list goes back to the caller as the activity result under "PEOPLELIST".
 */
package com.zendetro.jiaoma.activity.meeting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.PeopleBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.MeetingOrderApi;
import io.swagger.client.model.Meeting;
import io.swagger.client.model.MeetingParams;
import io.swagger.client.model.ResponseBeanMeetingOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ApplyFormActivity extends BaseActivity {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    /**
     * Read from the "MEETING" extra; null means the screen only edits a list and hands it back.
     */
    private Meeting meeting;
    private ApplyFormAdapter adapter;
    /**
     * Rows the adapter shows and edits. After initView it holds at least one row, and the delete
     * button never removes the last row.
     */
    private ArrayList<PeopleBean> adapterList = new ArrayList<>();
    /**
     * The list from the "PEOPLELIST" extra; it may be null or empty.
     */
    private ArrayList<PeopleBean> peopleList;

    /**
     * initView reads both extras back with getSerializableExtra under these same keys, so the
     * values must travel as Serializable.
     */
    public static void openActivity(Context context, Meeting meeting, ArrayList<PeopleBean> list) {
        Intent intent = new Intent(context, ApplyFormActivity.class);
        intent.putExtra("MEETING", meeting);
        intent.putExtra("PEOPLELIST", list);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_form);
        // Must run after setContentView so the @BindView fields resolve before initView uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTopTitle("报名表单");
        meeting = (Meeting) getIntent().getSerializableExtra("MEETING");
        peopleList = (ArrayList) getIntent().getSerializableExtra("PEOPLELIST");
        // The add button is hidden only when the meeting is absent or free and no list was passed.
        // For example, a free meeting with a passed list shows it, and a paid meeting always shows
        // it.
        if (meeting == null || !meeting.getCharge()) {   //收费的需要添加，免费的不需要添加
            if (peopleList == null) {
                tvAdd.setVisibility(View.GONE);
            } else {
                tvAdd.setVisibility(View.VISIBLE);
            }
        } else {
            tvAdd.setVisibility(View.VISIBLE);
        }
        // A non-empty passed list becomes adapterList itself, so edits land in the passed beans. A
        // null or empty list gets one blank PeopleBean as the first form instead.
        if (peopleList != null && peopleList.size() > 0) {
            adapterList = peopleList;
        } else {
            adapterList.add(new PeopleBean());
        }
        adapter = new ApplyFormAdapter(R.layout.item_apply_form, adapterList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

    }

    @OnClick({R.id.tv_add, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:      //添加参会人员
                // notifyDataSetChanged rebinds every row, so the numbered labels stay in sequence.
                adapterList.add(new PeopleBean());
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_next:
                filter();    //过滤无用数据
                break;
        }
    }

    /**
     * 过滤出填写完整的信息
     */
    private void filter() {
        // This local list shadows the peopleList field and holds only the complete rows.
        ArrayList<PeopleBean> peopleList = new ArrayList<>();
        for (int i = 0; i < adapterList.size(); i++) {
            PeopleBean peopleBean = adapterList.get(i);
            // A row counts only when all four fields are non-empty. The phone holds text only
            // after passing the 11-digit check, so a row with a partial phone is dropped.
            if (!TextUtils.isEmpty(peopleBean.getNickname()) && !TextUtils.isEmpty(peopleBean.getPhone()) && !TextUtils.isEmpty(peopleBean.getCompany())
                    && !TextUtils.isEmpty(peopleBean.getPosition())) {
                peopleList.add(peopleBean);
            }
        }

        // The toast shows the count even when it is zero. Nothing else happens in that case, and
        // the screen stays open.
        ViewUtils.commonShowToast(this, "已经记录" + peopleList.size() + "人参会");
        if (peopleList.size() != 0) {
            if (meeting != null) {
                if (meeting.getCharge()) {   //收费的跳转去订单详情界面
                    // No order is created here; the order screen receives the filtered rows and
                    // the meeting.
                    MeetingOrderActivity.openActivity(this, peopleList, meeting, null, meeting.getId());
                    finish();
                } else {  //免费的重新将表单列表添加会议报名表，跳转去订单详情
                    // The activity stays open until the order request answers.
                    postOrder(meeting, peopleList);
                }
            } else {   //直接返回数据
                // The result is returned under the same key the caller used to pass the list in.
                Intent intent = new Intent();
                intent.putExtra("PEOPLELIST", peopleList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * On a success status, it starts setFormToOrder with the new order id, then immediately opens
     * the order screen and finishes without waiting for the form upload. A failed status shows the
     * server message only when judgeGoodToken returns true. Network errors go to
     * HttpUtils.handleException.
     */
    private void postOrder(Meeting meeting, ArrayList peopleList) {
        MeetingOrderApi meetingOrderApi = new MeetingOrderApi();
        MeetingParams meetingParams = new MeetingParams();
        meetingParams.setCreateBy(LoginHelper.getUid(this));
        meetingParams.setMeetingId(meeting.getId());
        meetingParams.setNumber(1);    //免费订单只需要传递1
        meetingOrderApi.insertUsingPOST(meetingParams, new com.android.volley.Response.Listener<ResponseBeanMeetingOrder>() {
            @Override
            public void onResponse(ResponseBeanMeetingOrder response) {
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    //将报名表设置进订单里面
                    setFormToOrder(meeting, peopleList, response.getData().getId());
                    MeetingOrderHasPaymentActivity.openActivity(mContext, response.getData().getId());
                    finish();
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(ApplyFormActivity.this, response.getMsg());
                    }
                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * 添加报名表至订单中
     */
    private void setFormToOrder(Meeting meeting, ArrayList peopleList, String orderid) {
        try {
            // The request body carries the filtered PeopleBean list unchanged under
            // "meetingEnrollForms", together with user, meeting and order ids.
            Map<String, Object> params = new HashMap<>();
            params.put("userId", LoginHelper.getUid(this));
            params.put("meetingId", meeting.getId());
            params.put("orderId", orderid);
            params.put("meetingEnrollForms", peopleList);

            // onSuccess and onLogin do nothing, and only a failure with a non-null throwable shows
            // its message. Any exception thrown while building or sending the request is printed
            // and swallowed.
            HttpUtil.postRequest(ApplyFormActivity.this,
                    "jm-meeting-service/meeting/enrollForm/add", params, true, new LoadHandler() {
                        @Override
                        public void onSuccess(String response) {


                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable thrown) {
                            if (thrown != null) {
                                ViewUtils.commonShowToast(ApplyFormActivity.this, thrown.getMessage());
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

    /**
     * Declared as an inner (non-static) class so it can reach adapterList, adapter and the
     * activity context.
     */
    public class ApplyFormAdapter extends BaseQuickAdapter<PeopleBean, BaseViewHolder> {

        public ApplyFormAdapter(int layoutResId, @Nullable List<PeopleBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PeopleBean item) {
            // The position is captured at bind time and used for both the label and deletion. The
            // label is 1-based: position 0 shows number 1.
            final int position = helper.getAdapterPosition();
            helper.setText(R.id.tv_num, "参会人员" + (position + 1));
            TextView tv_delete = helper.getView(R.id.tv_delete);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion is refused when only one row is left, so the form never empties.
                    // The whole list is rebound afterwards so positions and labels are refreshed.
                    if (adapterList.size() > 1) {
                        adapterList.remove(position);  //删掉此项
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            final EditText ed_name = helper.getView(R.id.ed_name);
            // A recycled EditText still carries the previous row's watcher in its tag. Removing
            // that watcher before setText stops this row's text from overwriting the old item.
            // Storing the new watcher in the tag lets the next bind remove it. The same pattern
            // repeats for phone, company and job.
            if (ed_name.getTag() instanceof TextWatcher) {
                ed_name.removeTextChangedListener((TextWatcher) ed_name.getTag());
            }
            // No watcher is attached at this point, so filling the field does not write back into
            // the item.
            ed_name.setText(item.getNickname());
            TextWatcher nameWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The name is stored trimmed, so a name of only spaces counts as empty in
                    // filter().
                    String s = editable.toString().trim();
                    item.setNickname(s);
                }
            };
            ed_name.addTextChangedListener(nameWatcher);
            ed_name.setTag(nameWatcher);
            final EditText ed_phone = helper.getView(R.id.ed_phone);
            if (ed_phone.getTag() instanceof TextWatcher) {
                ed_phone.removeTextChangedListener((TextWatcher) ed_phone.getTag());
            }
            ed_phone.setText(item.getPhone());
            TextWatcher phoneWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String phone = editable.toString().trim();
                    // Only an 11-digit value starting with "1" is stored while typing, so partial
                    // input clears the phone in the item.
                    if (phone.startsWith("1") && phone.length() == 11) {
                        item.setPhone(phone);
                    } else {
                        item.setPhone("");
                    }
                }
            };
            // setOnFocusChangeListener replaces the previous listener, so this needs no tag
            // cleanup. Leaving the field with an invalid value, such as "1380013" (7 digits) or an
            // empty field, shows a toast and clears both the field and the item.
            ed_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {   //失去焦点时校验手机号
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        String phone = ed_phone.getText().toString().trim();
                        if (phone.startsWith("1") && phone.length() == 11) {
                            item.setPhone(phone);
                        } else {
                            ViewUtils.commonShowToast(ApplyFormActivity.this,"手机号不正确");
                            ed_phone.setText("");
                            item.setPhone("");
                        }
                    }
                }
            });
            // The watcher is attached after setText, so loading the stored phone does not run the
            // 11-digit check against it.
            ed_phone.addTextChangedListener(phoneWatcher);
            ed_phone.setTag(phoneWatcher);
            final EditText ed_company = helper.getView(R.id.ed_company);
            if (ed_company.getTag() instanceof TextWatcher) {
                ed_company.removeTextChangedListener((TextWatcher) ed_company.getTag());
            }
            ed_company.setText(item.getCompany());
            TextWatcher companyWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The company name is stored trimmed.
                    String s = editable.toString().trim();
                    item.setCompany(s);
                }
            };
            ed_company.addTextChangedListener(companyWatcher);
            ed_company.setTag(companyWatcher);
            final EditText ed_job = helper.getView(R.id.ed_job);
            if (ed_job.getTag() instanceof TextWatcher) {
                ed_job.removeTextChangedListener((TextWatcher) ed_job.getTag());
            }
            ed_job.setText(item.getPosition());
            TextWatcher jobWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The position text is stored trimmed, as for the other text fields.
                    String s = editable.toString().trim();
                    item.setPosition(s);
                }
            };
            ed_job.addTextChangedListener(jobWatcher);
            ed_job.setTag(jobWatcher);
        }

        /**
         * Only delegates to the base class; the per-row binding is done in convert.
         */
        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

    }
}
