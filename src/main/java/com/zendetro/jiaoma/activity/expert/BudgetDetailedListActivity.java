/*
 * Hosts the income and expense list: onCreate sets the title and places a
 * BudgetDetailedListFragment in the budget_detailed_list container.
 */
package com.zendetro.jiaoma.activity.expert;

import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.expert.BudgetDetailedListFragment;

/**
 * @Description: 收支明细
 */
public class BudgetDetailedListActivity extends BaseActivity {

	private BudgetDetailedListFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_budget_detailed_list);
		initTopTitle("收支明细");
		initControl();
	}

	private void initControl() {
		fragment = BudgetDetailedListFragment.get();
		// replace swaps out any fragment already in the container. commitAllowingStateLoss commits
		// even after state has been saved instead of throwing.
		getSupportFragmentManager().beginTransaction().replace(R.id.budget_detailed_list, fragment).commitAllowingStateLoss();
	}
}
