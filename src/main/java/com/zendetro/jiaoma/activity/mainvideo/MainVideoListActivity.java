/*
 * Shows the video list screen: it sets the title, makes the search row open the single-type search
 * screen with the fixed type key "mainvideo", and places a MainVideoListFragment in the container
 * view.
 */
package com.zendetro.jiaoma.activity.mainvideo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.search.SearchByTypeSingleActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.mainvideo.MainVideoListFragment;

public class MainVideoListActivity extends BaseActivity {


    private LinearLayout ll_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_video_list);
        initView();
    }

    private void initView() {
        initTopTitle("视频");


        ll_search = (LinearLayout) findViewById(R.id.ll_search);
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchByTypeSingleActivity.openActivity(mContext,"mainvideo");
            }
        });


        // replace() rather than add() keeps a single fragment in the container even if initView
        // runs again. commitAllowingStateLoss lets the commit go through after the activity state
        // is saved, and that transaction is then lost on restore.
        MainVideoListFragment fragment = MainVideoListFragment.get();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container_main_video,fragment).commitAllowingStateLoss();
    }
}
