/*
 * Inflates a container layout and, in init, puts a new MyAppointmentFragment into it through the
 * child fragment manager; lazyLoad is empty, so this page loads nothing itself.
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
 * 我的交换名片列表的容器：只把 MyAppointmentFragment 放进自己的布局，数据由它自己加载。
 */
public class MyAppointmentListFragment extends LazyFragment {

    private MyAppointmentFragment fragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_appointment_list, container, false);
    }

    @Override
    protected void init() {
        fragment = MyAppointmentFragment.newInstance();
        // replace swaps out any child already there, so a repeated init does not stack two lists;
        // the commit is allowed even after state is saved.
        getChildFragmentManager().beginTransaction().replace(R.id.my_appointment_list, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void lazyLoad() {

    }
}
