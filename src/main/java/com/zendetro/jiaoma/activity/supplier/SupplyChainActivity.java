/*
 * Hosts two fragment pages, needs and products, under a CommonTabLayout and swaps them in one
 * container. Each page is added to fl_container the first time its tab is selected and is later
 * only shown or hidden, so its state and loaded data survive tab switches. The tag "tab" plus the
 * index ties each array slot to the fragment the FragmentManager restores after recreation, and
 * onCreate re-reads those fragments before the first showTab.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.TabEntity;
import com.zendetro.jiaoma.fragment.supplier.NeedFragment;
import com.zendetro.jiaoma.fragment.supplier.SupplyFragment;

import java.util.ArrayList;

/**
 * 供应链: purchase needs (tab 0, 招采) and supply products (tab 1, 产品). Each page brings its own
 * search bar, industry tabs and publish button; this screen only switches between them.
 */
public class SupplyChainActivity extends BaseActivity implements OnTabSelectListener {

    /**
     * @param index 0 opens the needs, 1 the products
     */
    public static void openActivity(Context context, int index) {
        Intent intent = new Intent(context, SupplyChainActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    private String[] mTitles = {"招采", "产品"};
    /**
     * Fresh instances are created with the activity; on recreation they are replaced by the
     * restored ones below.
     */
    private Fragment[] fragments = {new NeedFragment(), new SupplyFragment()};
    /** A page is added the first time it is shown, so the products load only when asked for. */
    private boolean[] added = new boolean[2];
    private CommonTabLayout commonTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_chain);
        initTopTitle("供应链");

        ArrayList<CustomTabEntity> cusTab = new ArrayList<>();
        for (String title : mTitles) {
            cusTab.add(new TabEntity(title, 0, 0));
        }
        commonTab = (CommonTabLayout) findViewById(R.id.common_tab);
        commonTab.setTabData(cusTab);
        commonTab.setOnTabSelectListener(this);

        // After a restore the manager already holds the fragments under their tags. Using the new
        // array instances instead would add a second copy of each page.
        if (savedInstanceState != null) {
            for (int i = 0; i < fragments.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored != null) {
                    fragments[i] = restored;
                    added[i] = true;
                }
            }
        }
        // Any value other than 1 becomes 0; for example, index 5 or a missing extra opens the
        // needs.
        int index = getIntent().getIntExtra("index", 0) == 1 ? 1 : 0;
        commonTab.setCurrentTab(index);
        showTab(index);
    }

    /**
     * Shows the page at position, adding it on first use, and hides every other page that has been
     * added. Pages that were never added are left alone.
     */
    private void showTab(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                if (added[i]) {
                    ft.show(fragments[i]);
                } else {
                    ft.add(R.id.fl_container, fragments[i], "tab" + i);
                    added[i] = true;
                }
            } else if (added[i]) {
                ft.hide(fragments[i]);
            }
        }
        // Commits even if the state has already been saved; such a transaction may then be lost on
        // restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onTabSelect(int position) {
        showTab(position);
    }

    /**
     * Reselecting the current tab does nothing.
     */
    @Override
    public void onTabReselect(int position) {

    }
}
