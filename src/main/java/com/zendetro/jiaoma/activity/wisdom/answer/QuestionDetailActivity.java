package com.zendetro.jiaoma.activity.wisdom.answer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.answer.QuestionDetailListFragment;
import com.zendetro.jiaoma.helper.LoginHelper;

import io.swagger.client.model.JmWisdomQuestions;

/**
 * Question detail: QuestionDetailListFragment shows the question (header, media, like/dislike)
 * and its answers; the "回答" bar opens EditAnswerActivity, which posts AnswerRefreshEvent so the
 * fragment reloads.
 */
public class QuestionDetailActivity extends BaseActivity {

    /**
     * This is null when the activity was started without the "question" extra.
     */
    private JmWisdomQuestions question;
    private QuestionDetailListFragment fragment;

    /**
     * The question travels as a Serializable extra under "question".
     */
    public static void openActivity(Context context, JmWisdomQuestions question) {
        // The question must be Serializable to travel in the extra.
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra("question", question);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scr4_question_detail);
        initView();
    }

    private void initView() {
        // This is read before the fragment is made, because the fragment is built from it.
        question = (JmWisdomQuestions) getIntent().getSerializableExtra("question");
        initTopTitle("问题详情");

        fragment = QuestionDetailListFragment.get(question);
        // replace, not add, keeps a single list in fl_container when onCreate runs again.
        // commitAllowingStateLoss does not throw after state is saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitAllowingStateLoss();

        findViewById(R.id.btn_answer_question).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Answering needs a login; otherwise the login flow is started instead.
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                } else {
                    EditAnswerActivity.openActivity(mContext, question);
                }
            }
        });
    }
}
