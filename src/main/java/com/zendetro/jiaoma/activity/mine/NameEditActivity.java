/*
 * Lets the logged-in user edit their nickname and returns the new value to the screen that opened
 * it. The field is prefilled from the in-memory user held by LoginHelper, and the tick button in
 * the title bar checks the trimmed text before anything is sent. Only text that is non-empty and
 * has no match for Constant.ILLIGAL_LETTER_PATTERN is posted to the user-center API. When the
 * response status is a success, the name is written to the in-memory user and to preferences,
 * handed back under the "nickname" extra with RESULT_OK, and the screen closes; any failure leaves
 * the screen open for another try.
 */
package com.zendetro.jiaoma.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.constant.Constant;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.PreferenceHelper;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.UpdateNickNameParams;

import java.util.regex.Matcher;

/**
 * 昵称设置
 */

public class NameEditActivity extends BaseActivity {

    private EditText etSetNickname;
    /**
     * Progress dialog covering the update request; it is created in initView, so updateNickname
     * depends on initView having run first.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_nickname);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        dialog = ViewUtils.createProgressDialog(mContext,"请稍候...");
        initTopTitle("昵称");
        // LoginHelper.user is dereferenced without a check, so a user must already be set;
        // PersonalInformationActivity only opens this screen after testing that it is non-null.
        String nickname = LoginHelper.user.getNickName();
        etSetNickname = (EditText) findViewById(R.id.et_set_nickname);
        etSetNickname.setText(StringUtils.null2Length0(nickname));
        ImageView btnDone = (ImageView) findViewById(R.id.iv_righttitle);
        btnDone.setImageResource(R.mipmap.ic_tick);
        btnDone.setVisibility(View.VISIBLE);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The test uses the trimmed text, so a name made only of spaces, such as "   ", is
                // rejected as empty.
                if (TextUtils.isEmpty(etSetNickname.getText().toString().trim())) { //如果为空
                    ViewUtils.commonShowToast(mContext, "昵称不能为空");
                } else {
                    // find() succeeds on a match anywhere in the text, so a single disallowed
                    // character rejects the whole name rather than being stripped out.
                    Matcher m = Constant.ILLIGAL_LETTER_PATTERN.matcher(etSetNickname.getText().toString().trim());
                    if(m.find()){//含有特殊字符
                        ViewUtils.commonShowToast(mContext, "昵称不能输入特殊字符");
                    }else{
                        updateNickname();
                    }
                }
            }
        });
    }

    /**
     * 修改昵称
     */
    private void updateNickname(){
        dialog.show();
        JmAppUserCenterApi defaultApi = new JmAppUserCenterApi();
        UpdateNickNameParams params = new UpdateNickNameParams();
        params.setId(LoginHelper.getUid(mContext));
        // Trimmed the same way as in the validation, and declared final so the response listener
        // stores exactly the string that was posted.
        final String nickname = etSetNickname.getText().toString().trim();
        params.setNickName(nickname);
        defaultApi.updateNickNameUsingPOST(params, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                dialog.dismiss();
                // On a failed status, the server message is shown only when judgeGoodToken returns
                // true; otherwise this screen shows nothing and handling is left to that helper.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if(LoginHelper.judgeGoodToken(response.getStatus(),response.getMsg(),mContext))
                        ViewUtils.commonShowToast(mContext,response.getMsg());
                } else {
                    // Local state changes only after the server confirms, so a rejected or failed
                    // request leaves the old name in memory and in preferences.
                    LoginHelper.user.setNickName(nickname);
                    PreferenceHelper.getInstance(mContext).putValue("nickName",nickname);
                    Intent intent = new Intent();
                    // The "nickname" key must match the key PersonalInformationActivity reads in
                    // onActivityResult, or the profile row will show null.
                    intent.putExtra("nickname", nickname);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is dismissed on both the success and error paths so it never stays up
                // after the request ends.
                dialog.dismiss();
                HttpUtils.handleException(mContext,error);
            }
        });
    }
}
