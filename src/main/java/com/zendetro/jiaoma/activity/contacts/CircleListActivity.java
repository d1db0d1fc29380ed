/*
 * Shows the energy circle list screen: a titled page whose right-hand title icon opens
 * CirclePublishActivity, with the list itself supplied by an EnergyCircleListFragment placed into
 * fl_container.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.contact.EnergyCircleListFragment;

public class CircleListActivity extends BaseActivity {

    private ImageView ivRighttitle;
    private EnergyCircleListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_list);

        initView();
    }

    private void initView() {
        initTopTitle("能源圈");
        ivRighttitle = (ImageView) findViewById(R.id.iv_righttitle);
        ivRighttitle.setImageResource(R.mipmap.ic_create_circle);
        ivRighttitle.setVisibility(View.VISIBLE);
        ivRighttitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, CirclePublishActivity.class));
            }
        });

        // Created with an empty string argument. commitAllowingStateLoss lets the transaction go
        // through even if the activity state has already been saved.
        fragment = EnergyCircleListFragment.get("");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,fragment).commitAllowingStateLoss();
    }
}
