/*
 * Edits an expert's consultation settings: a reply time, an auto-close time and a consultation
 * price. On creation it loads the current expert record and fills the three controls, turning the
 * stored millisecond times into whole hours with an hour suffix. The two time rows open a shared
 * spinner popup, and the chosen entry comes back through spinnerPopupSelect, which sets the row's
 * text. Saving checks the price, then sends the price and both hour values, parsed back out of the
 * label text, and closes the screen only on a successful response.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.expert.SpinnerSelectPopup;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ExpertApi;
import io.swagger.client.model.Expert;
import io.swagger.client.model.ResponseBeanExpert;

import java.math.BigDecimal;
import java.util.Arrays;

public class ExpertSettingActivity extends BaseActivity implements SpinnerSelectPopup.SpinnerSelectPopupListener, PopupWindow.OnDismissListener {
    @BindView(R.id.tv_time_reply)
    TextView tvTimeReply;
    @BindView(R.id.tv_time_close)
    TextView tvTimeClose;
    @BindView(R.id.ed_consultation_price)
    EditText edConsultationPrice;
    @BindView(R.id.fl_reply)
    FrameLayout flReply;
    @BindView(R.id.fl_close)
    FrameLayout flClose;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * The popup returns an index into these arrays, so their order must match the list passed when
     * each popup opens; each entry ends in the same suffix that the save step strips.
     */
    String[] recoveryTimeList = new String[]{"24小时", "48小时", "72小时"};
    String[] automaticClosingList = new String[]{"24小时", "48小时", "72小时"};
    private Dialog dialog;
    private Expert bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_setting);
        ButterKnife.bind(this);
        // The dialog must exist before findOneUsingGET2, which shows it at once.
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        initTopTitle("专家设置");
        findOneUsingGET2();
    }

    /**
     * Fetches the logged-in user's expert record and fills the form; on a failed status the
     * message is shown only when judgeGoodToken returns true.
     */
    private void findOneUsingGET2() {
        dialog.show();
        ExpertApi expertApi = new ExpertApi();
        expertApi.findOneUsingGET2(LoginHelper.getUid(mContext), new Response.Listener<ResponseBeanExpert>() {
            @Override
            public void onResponse(ResponseBeanExpert response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    bean = response.getData();
                    // Times come back in milliseconds and are integer-divided by 3,600,000, so
                    // 172800000 shows as "48小时" and any leftover minutes are dropped; a null field
                    // leaves the layout's default text in place.
                    Long closetime = bean.getCloseTime();
                    if (closetime != null) {
                        tvTimeClose.setText(String.valueOf(closetime / (60 * 60 * 1000)) + "小时");
                    }
                    Long replytime = bean.getReplyTime();
                    if (replytime != null) {
                        tvTimeReply.setText(String.valueOf(replytime / (60 * 60 * 1000)) + "小时");
                    }
                    BigDecimal bigDecimal = bean.getPrice();
                    if (bigDecimal != null) {
                        // toPlainString keeps the price out of exponent notation, so a value such
                        // as 1E+2 fills the field as "100".
                        edConsultationPrice.setText(bigDecimal.toPlainString());
                    }
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the dialog is still dismissed, after the shared error handler
                // has run.
                HttpUtils.handleException(mContext, error);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void spinnerPopupSelect(int position, String tag) {
        // The tag must equal the title string passed to showSortSelectPopup in onViewClicked; any
        // other tag is ignored.
        switch (tag) {
            case "回复时间":
                tvTimeReply.setText(recoveryTimeList[position]);
                break;
            case "问题自动关闭":
                tvTimeClose.setText(automaticClosingList[position]);
                break;
        }
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Sends the values as hours, not milliseconds: a label of "72小时" becomes 72 once the suffix is
     * removed.
     */
    private void modifySiteUsingPUT1() {
        dialog.show();
        ExpertApi expertApi = new ExpertApi();
        // An unparsable price or time text makes BigDecimal or Integer.valueOf throw; the price is
        // checked before this call.
        expertApi.modifyStateUsingPUT2(LoginHelper.getUid(this), new BigDecimal(edConsultationPrice.getText().toString()),
                Integer.valueOf(tvTimeReply.getText().toString().replace("小时", "")),
                Integer.valueOf(tvTimeClose.getText().toString().replace("小时", "")),
                new Response.Listener<ResponseBeanExpert>() {
                    @Override
                    public void onResponse(ResponseBeanExpert response) {
                        dialog.dismiss();
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            // The screen closes only on success; on failure it stays open with its
                            // edits so the user can retry.
                            finish();
                        } else {
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                Toast.makeText(ExpertSettingActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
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

    @OnClick({R.id.fl_reply, R.id.fl_close, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_reply:
                // Each popup is anchored under its own row, and the tag given here decides which
                // label spinnerPopupSelect updates.
                SpinnerSelectPopup.getInstance().setSpinnerSelectPopup(this, flReply, Arrays.asList(recoveryTimeList)).setColor(R.color.white)
                        .showSortSelectPopup("回复时间", this);
                break;
            case R.id.fl_close:
                SpinnerSelectPopup.getInstance().setSpinnerSelectPopup(this, flClose, Arrays.asList(automaticClosingList)).setColor(R.color.white)
                        .showSortSelectPopup("问题自动关闭", this);
                break;
            case R.id.tv_save:
                // The price must be non-empty and parse as a BigDecimal before it is sent.
                if (TextUtils.isEmpty(edConsultationPrice.getText().toString())) {
                    Toast.makeText(this, "请输入咨询费用", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This parse only validates the text and its result is thrown away;
                // modifySiteUsingPUT1 parses the same text again when it builds the request.
                try {
                    new BigDecimal(edConsultationPrice.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "请输入咨询费用", Toast.LENGTH_SHORT).show();
                    return;
                }
                modifySiteUsingPUT1();
                break;
        }
    }
}
