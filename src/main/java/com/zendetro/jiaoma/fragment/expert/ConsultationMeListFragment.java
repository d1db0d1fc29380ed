/*
 * Hosts ConsultationMeFragment inside the consultation_me_list container of its own layout, and
 * adds it when init runs.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.LazyFragment;

/**
 * 	咨询-我的列表
 */
public class ConsultationMeListFragment extends LazyFragment {
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_consultation_me, container, false);
		return view;
	}
	
	@Override
	protected void init() {
		initControl();
	}
	
	private void initControl() {
		fragment = ConsultationMeFragment.get();
		// The child fragment manager ties the list to this fragment; commitAllowingStateLoss lets
		// the replace go through even after state is saved, though that change may then not be
		// restored.
		getChildFragmentManager().beginTransaction().replace(R.id.consultation_me_list,fragment).commitAllowingStateLoss();
	}
	
	private ConsultationMeFragment fragment;
	
	/**
	 * Left empty, so lazy loading adds nothing beyond what init sets up.
	 */
	@Override
	protected void lazyLoad() {
	
	}
}
