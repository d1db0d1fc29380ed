/*
 * Reuses the expert gallery pager for interviews: it keeps its own interview list and overrides
 * the count and the page fill. The parent's inflation, click routing and removal of pages stay
 * unchanged.
 */
package com.zendetro.jiaoma.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.JmWisdomInterviews;

import java.util.List;

/**
 * 视频页顶部的访谈画廊：每页显示访谈封面和标题。
 */
public class MainvideoInterviewAdapter extends UltraPagerAdapter {
    private final List<JmWisdomInterviews> interviews;

    public MainvideoInterviewAdapter(List<JmWisdomInterviews> interviews, Activity activity) {
        // The parent gets no list. getCount and bind are both overridden, so the parent's list is
        // never read.
        super(null, activity);
        this.interviews = interviews;
    }

    @Override
    public int getCount() {
        // Overridden because the parent's count would read its null list.
        return interviews.size();
    }

    @Override
    protected void bind(View view, int position) {
        JmWisdomInterviews interview = interviews.get(position);
        GlideUtils.loadImage(activity, interview.getCoverUrl(), (ImageView) view.findViewById(R.id.iv_ultra_pager));
        ((TextView) view.findViewById(R.id.tv_ultra_pager_title)).setText(interview.getTitle());
        // Interviews fill only cover and title, so the description line is hidden.
        view.findViewById(R.id.tv_ultra_pager_desc).setVisibility(View.GONE);
    }
}
