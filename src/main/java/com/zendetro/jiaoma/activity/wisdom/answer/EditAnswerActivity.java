/*
 * Screen where the user writes an answer to one question and posts it. openActivity puts the
 * question into the intent, and initView reads it back. A text watcher enables the publish icon
 * only while the trimmed text is non-empty. A click on the icon checks the text again and calls
 * publishComment, which posts the answer asynchronously behind a progress dialog. On success it
 * shows a toast, broadcasts AnswerRefreshEvent over EventBus and closes the screen. Server-side
 * failures show a toast only when LoginHelper.judgeGoodToken returns true, and network errors go
 * to HttpUtils.handleException.
 */
package com.zendetro.jiaoma.activity.wisdom.answer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.AnswerRefreshEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmWisdomAnswersApi;
import io.swagger.client.model.JmWisdomAnswers;
import io.swagger.client.model.JmWisdomQuestions;
import io.swagger.client.model.ResponseBeanJmWisdomAnswers;

import org.greenrobot.eventbus.EventBus;

/**
 * 回答问题页面
 */
public class EditAnswerActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_righttitle)
    ImageView ivRighttitle;

    @BindView(R.id.et_answer)
    EditText etAnswer;

    /**
     * Progress dialog created in initView, shown when a request starts and dismissed in both the
     * success and the error callback.
     */
    private Dialog dialog;
    /**
     * Question being answered, read from the "bean" extra; its id becomes the questionId of the
     * posted answer.
     */
    private JmWisdomQuestions bean;

    /**
     * The question must be Serializable, because initView reads it back with getSerializableExtra
     * under the same "bean" key.
     */
    public static void openActivity(Context context, JmWisdomQuestions selectedItem) {
        Intent intent = new Intent(context, EditAnswerActivity.class);
        intent.putExtra("bean", selectedItem);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_answer);

        // Binding has to happen before initView, because initView dereferences the bound llRoot,
        // ivRighttitle and etAnswer.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        bean = (JmWisdomQuestions) getIntent().getSerializableExtra("bean");
        initTopTitle("问题");
        ViewUtils.setupUI(llRoot, this);
        // The publish icon starts disabled with the "unenable" image, so nothing can be posted
        // until text is typed.
        ivRighttitle.setImageResource(R.mipmap.ic_publish_circle_unenable);
        ivRighttitle.setEnabled(false);
        ivRighttitle.setVisibility(View.VISIBLE);

        etAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so input of only spaces, such as "   ", becomes "" and
                // keeps the icon disabled.
                String str = editable.toString().trim();
                if (TextUtils.isEmpty(str)) {
                    ivRighttitle.setImageResource(R.mipmap.ic_publish_circle_unenable);
                    ivRighttitle.setEnabled(false);
                } else {
                    ivRighttitle.setImageResource(R.mipmap.ic_publish_circle_enable);
                    ivRighttitle.setEnabled(true);
                }
            }
        });
    }


    /**
     * 发布回复
     */
    private void publishComment(String comment) {
        // Empty content is ignored silently: no dialog, no request.
        if (!TextUtils.isEmpty(comment)) {
            dialog.show();
            ViewUtils.hideSoftKeyboard(this);//隐藏键盘
            JmWisdomAnswersApi jmWisdomAnswersApi = new JmWisdomAnswersApi();
            JmWisdomAnswers answers = new JmWisdomAnswers();
            // The answer is tied to the logged-in user id, the question id and the trimmed text
            // passed in.
            answers.setUserId(LoginHelper.getUid(mContext));
            answers.setContent(comment);
            answers.setQuestionId(bean.getId());
            jmWisdomAnswersApi.insertUsingPOST(answers, new Response.Listener<ResponseBeanJmWisdomAnswers>() {
                @Override
                public void onResponse(ResponseBeanJmWisdomAnswers response) {
                    dialog.dismiss();
                    // On success the refresh event lets subscribers reload their answers before
                    // this screen finishes.
                    if (LoginHelper.judgeSuccess(response.getStatus())) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                        EventBus.getDefault().post(new AnswerRefreshEvent());
                        finish();
                    } else {
                        // On a non-success status the message is shown only when judgeGoodToken
                        // returns true for it.
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismiss();
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick({R.id.iv_righttitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_righttitle:
                // The trimmed text is checked again, so an empty answer shows a hint toast instead
                // of reaching publishComment.
                if (TextUtils.isEmpty(etAnswer.getText().toString().trim())) {
                    ViewUtils.commonShowToast(mContext, "请输入符合规范的内容");
                } else {
                    publishComment(etAnswer.getText().toString().trim());
                }
                break;
        }
    }
}
