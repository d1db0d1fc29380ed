/*
 * Hosts an AppointmentMeFragment as a child inside its own layout. onCreateView inflates the
 * container, and init places a new AppointmentMeFragment into appointment_me_list. lazyLoad is
 * empty, so all loading is left to the child.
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

public class AppointmentMeListFragment extends LazyFragment{

    private AppointmentMeFragment fragment;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_appointment_me,container,false);
        return view;
    }

    @Override
    protected void init() {
        fragment=AppointmentMeFragment.newInstance();
        // commitAllowingStateLoss lets the transaction go through even after the host's state has
        // been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.appointment_me_list,fragment).commitAllowingStateLoss();
    }

    @Override
    protected void lazyLoad() {

    }
}
