/*
 * Opens a screen titled 角马评价 that hosts one EvaluateCompanyFragment for the id passed in the "id"
 * extra.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.supplier.EvaluateCompanyFragment;

public class EvaluateCompanyActivity extends BaseActivity {


    /**
     * Starting the screen through this method keeps the extra key the same as the one initView
     * reads.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, EvaluateCompanyActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_chain_manger_type);

        initView();
    }

    private void initView() {
        String id = getIntent().getStringExtra("id");
        initTopTitle("角马评价");
        EvaluateCompanyFragment evaluateCompanyFragment = EvaluateCompanyFragment.newInstance(id);
        // The fragment fills fl_container; commitAllowingStateLoss still commits after state is
        // saved, though that change may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, evaluateCompanyFragment).commitAllowingStateLoss();
    }

}
