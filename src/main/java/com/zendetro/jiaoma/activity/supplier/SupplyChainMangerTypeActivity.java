/*
 * Shows one SupplyChainMangerTypeFragment full-screen for the type code in the "type" extra,
 * titled according to that code.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.supplier.SupplyChainMangerTypeFragment;

public class SupplyChainMangerTypeActivity extends BaseActivity {

    /**
     * Type should be one of "1" to "4", the codes used by the "more" links and the fragment pages.
     */
    public static void openActivity(Context context, String type) {
        Intent intent = new Intent(context, SupplyChainMangerTypeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_chain_manger_type);
        initView();
    }

    private void initView() {
        String type = getIntent().getStringExtra("type");
        // A missing extra gives null, and switching on a null String throws NullPointerException.
        // An unknown code sets no title but still builds the fragment.
        switch (type) {
            case "1":
                initTopTitle("理论");
                break;
            case "2":
                initTopTitle("实操");
                break;
            case "3":
                initTopTitle("解决方案");
                break;
            case "4":
                initTopTitle("培训");
                break;
        }
        SupplyChainMangerTypeFragment fragment = SupplyChainMangerTypeFragment.newInstance(type);
        // replace leaves a single fragment in fl_container. commitAllowingStateLoss lets the
        // commit proceed after state is saved, though the transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }
}
