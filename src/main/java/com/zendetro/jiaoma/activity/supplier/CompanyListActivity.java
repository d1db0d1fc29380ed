/*
 * Hosts a CompanyListFragment in fl_container for the classification passed as the "bean" extra;
 * without one the title is 全部企业 and the fragment gets an empty id.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.supplier.CompanyListFragment;

import io.swagger.client.model.JmBusinessClassify;

/**
 * The companies of one classification (extra "bean"), or of all when there is none.
 */
public class CompanyListActivity extends BaseActivity {

    public static void openActivity(Context context, JmBusinessClassify classify) {
        Intent intent = new Intent(context, CompanyListActivity.class);
        intent.putExtra("bean", classify);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);
        JmBusinessClassify bean = (JmBusinessClassify) getIntent().getSerializableExtra("bean");
        // A null bean is allowed, so the title and the id both fall back instead of failing.
        initTopTitle(bean == null ? "全部企业" : bean.getClassifyName());
        CompanyListFragment fragment = CompanyListFragment.get(bean == null ? "" : bean.getId());
        // commitAllowingStateLoss lets the transaction go through even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }
}
