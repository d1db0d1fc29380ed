/*
 * Binds question models into a quick-adapter row: the content as title, the first answer's content
 * as description, the answer count with a fixed suffix, and a relative time built from the
 * creation date through DateUtils.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.DateUtils;

import io.swagger.client.model.JmWisdomQuestions;

import java.util.List;

public class QuestionListAdapter extends BaseQuickAdapter<JmWisdomQuestions, BaseViewHolder> {

    public QuestionListAdapter(int layoutResId, @Nullable List<JmWisdomQuestions> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JmWisdomQuestions item) {
        // A null first answer binds an empty string instead of being dereferenced, and the
        // following line hides the description in that case.
        helper.setText(R.id.tv_question_title, item.getContent())
                .setText(R.id.tv_question_desc, item.getFirstAnswer() ==null? "" :item.getFirstAnswer().getContent())
                .setText(R.id.tv_num_question_comment, item.getAnswers() + "评");
        // The flag is the visibility, so the description is shown only when a first answer exists.
        helper.setGone(R.id.tv_question_desc,item.getFirstAnswer() != null);
        TextView view = helper.getView(R.id.tv_question_time);
        // Visibility depends on getCreateDate, and the text is built from getCreateDate.
        if (item.getCreateDate() == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // getTime passes epoch milliseconds, which computingTime turns into the displayed
            // text.
            view.setText(DateUtils.computingTime(item.getCreateDate().getTime()));
        }
    }
}
