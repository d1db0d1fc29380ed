/*
 * Hosts an InterviewListFragment under the "访谈列表" title, putting it into
 * fl_interviewlist_container when the activity is created.
 */
package com.zendetro.jiaoma.activity.wisdom.interview;

import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.interview.InterviewListFragment;

public class InterviewInnerListActivity extends BaseActivity {

    private InterviewListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inner_interview_list);
        initView();
    }

    private void initView() {
        initTopTitle("访谈列表");
        fragment = InterviewListFragment.get();
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_interviewlist_container, fragment).commitAllowingStateLoss();
    }
}
