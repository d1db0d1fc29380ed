/*
 * Hosts the meeting list screen: it sets the title, places a MeetingMainFragment into the
 * meeting_main_list container, and opens MeetingSearchActivity when the search bar is tapped.
 */
package com.zendetro.jiaoma.activity.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.meeting.MeetingMainFragment;

public class MeetingMainListActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llSearch;
    private MeetingMainFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_main_list);
        initTopTitle("会议活动");

        llSearch = (LinearLayout) findViewById(R.id.ll_search);
        llSearch.setOnClickListener(this);

        fragment=MeetingMainFragment.get();
        // commitAllowingStateLoss lets the replace go through even after state has been saved,
        // though the transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.meeting_main_list,fragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_search:
                startActivity(new Intent(mContext,MeetingSearchActivity.class));
                break;
        }
    }
}
