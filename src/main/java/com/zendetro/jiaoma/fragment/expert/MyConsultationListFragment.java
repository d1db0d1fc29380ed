/*
 * Inflates a container layout and, in init, places the MyConsultationFragment from get() into it
 * through the child fragment manager; lazyLoad is empty, so nothing is fetched at this level.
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
 * 咨询旁听——我的咨询与旁听列表的容器：只把 MyConsultationFragment 放进自己的布局，数据由它自己加载。
 */
public class MyConsultationListFragment extends LazyFragment {

    private MyConsultationFragment fragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my_consultation_list, container, false);
    }

    @Override
    protected void init() {
        fragment = MyConsultationFragment.get();
        // The child manager keeps the list inside this page, whichever pager hosts it.
        getChildFragmentManager().beginTransaction().replace(R.id.my_consultation_list, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void lazyLoad() {

    }
}
