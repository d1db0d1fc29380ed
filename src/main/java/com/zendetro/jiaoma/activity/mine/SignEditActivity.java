/*
 * Lets the user edit their signature: the stored sign fills the box, a counter shows the current
 * length out of 30, and the tick button sends the trimmed text to the server. On success the new
 * sign is saved on LoginHelper.user and returned to the caller under the "sign" extra with
 * RESULT_OK before the screen closes. On failure the screen stays open for another try.
 */
package com.zendetro.jiaoma.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.UpdateSignParams;

public class SignEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Sign held by LoginHelper.user when the screen opens; it only seeds the edit box.
     */
    private String          sign;
    private EditText        etSetSign;
    private Dialog          dialog;
    private TextView        tvTextCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_sign);

        initControl();
    }

    private void initControl() {
        initTopTitle("签名");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        sign = LoginHelper.user.getSign();
        tvTextCount = (TextView)findViewById(R.id.tv_textcount);
        etSetSign = (EditText)findViewById(R.id.et_set_sign);
        // The watcher is attached before the setText below, so loading the stored sign also fills
        // the counter; for "hello" it shows 5/30.
        etSetSign.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the untrimmed text, so spaces count toward the figure even though they
                // are trimmed before sending.
                tvTextCount.setText(etSetSign.getText().toString().length() + "/30");
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
            }
        });
        etSetSign.setText(StringUtils.null2Length0(sign));
        ImageView btnDone = (ImageView) findViewById(R.id.iv_righttitle);
        btnDone.setImageResource(R.mipmap.ic_tick);
        btnDone.setVisibility(View.VISIBLE);
        btnDone.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_righttitle:
                // Text that is empty after trimming, including text of only spaces, is refused
                // with a toast and no request is sent.
                if (TextUtils.isEmpty(etSetSign.getText().toString().trim())) {
                    ViewUtils.commonShowToast(mContext, "请输入符合规范的内容");
                    return;
                }
                updateSign();
                break;
        }
    }

    //更新签名
    private void updateSign() {
        dialog.show();
        JmAppUserCenterApi api = new JmAppUserCenterApi();
        final UpdateSignParams params = new UpdateSignParams();
        // Kept as final so the success callback saves exactly the value that was sent, even if the
        // box is edited in the meantime.
        final String newSign = etSetSign.getText().toString().trim();
        params.setId(LoginHelper.getUid(mContext));
        params.setSign(newSign);
        api.updateSignUsingPOST(params, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean bean) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(bean.getStatus())) {
                    // On a refused update the toast is shown only when judgeGoodToken returns
                    // true; the screen stays open either way.
                    if (LoginHelper.judgeGoodToken(bean.getStatus(), bean.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, bean.getMsg());
                    }
                } else {
                    LoginHelper.user.setSign(newSign);
                    Intent intent = new Intent();
                    intent.putExtra("sign", newSign);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                // Network errors are passed to HttpUtils, and the screen stays open with the text
                // intact.
                HttpUtils.handleException(mContext, error);
            }
        });
    }
}
