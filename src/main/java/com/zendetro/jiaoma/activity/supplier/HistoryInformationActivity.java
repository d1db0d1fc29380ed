/*
 * Opens a screen titled 历史消息 that hosts one HistoryInformationFragment for the id passed in the
 * "id" extra.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.supplier.HistoryInformationFragment;

public class HistoryInformationActivity extends BaseActivity {

    /**
     * Both fields are set only in initView and are not read elsewhere in this class.
     */
    private HistoryInformationFragment fragment;
    private String id;

    /**
     * Starting the screen through this method keeps the extra key the same as the one initView
     * reads.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, HistoryInformationActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_information_list);
        initView();
    }

    private void initView() {
        initTopTitle("历史消息");
        id = getIntent().getStringExtra("id");
        fragment = HistoryInformationFragment.get(id);
        // The fragment fills fl_container; commitAllowingStateLoss commits even after state is
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }


}
