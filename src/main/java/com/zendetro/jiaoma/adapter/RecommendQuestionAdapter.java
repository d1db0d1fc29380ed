/*
 * Binds recommended questions into a quick-adapter row, showing each question's content as the
 * title and its answer count followed by a fixed suffix as the comment line.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;

import io.swagger.client.model.JmWisdomQuestions;

import java.util.List;

public class RecommendQuestionAdapter extends BaseQuickAdapter<JmWisdomQuestions, BaseViewHolder> {

    public RecommendQuestionAdapter(int layoutResId, @Nullable List<JmWisdomQuestions> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JmWisdomQuestions item) {
        helper.setText(R.id.tv_title_question_recommend, item.getContent())
              .setText(R.id.tv_comment_question_recommend, item.getAnswers() + "人评论");
    }
}
