package com.zendetro.jiaoma.activity.supplier;

import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.supplier.CompanyListFragment;

/**
 * 工厂 (home page): the verified companies, through the same list as the suppliers by
 * classification, without a classification filter. Tapping one opens its detail.
 */
public class FactoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);
        initTopTitle("工厂");
        // The empty id means no classification filter, the same list CompanyListActivity shows for
        // a null classification but titled 工厂.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, CompanyListFragment.get(""))
                .commitAllowingStateLoss();
    }
}
