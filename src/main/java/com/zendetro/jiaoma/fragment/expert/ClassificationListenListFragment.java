/*
 * Holds a ClassificationListenFragment in recycler_listen_layout and passes it the industryId of
 * the host ExpertListActivity. All the setup happens in init, which runs initControl, and lazyLoad
 * does nothing.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertListActivity;
import com.zendetro.jiaoma.base.LazyFragment;

public class ClassificationListenListFragment extends LazyFragment {

    private ExpertListActivity activity;
    private ClassificationListenFragment fragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_classification_listen_list, container, false);
        // The cast requires ExpertListActivity as the host.
        activity = (ExpertListActivity) getActivity();
        return view;
    }

    @Override
    protected void init() {
        initControl();
    }

    private void initControl() {
        // The child has to be created here, after onCreateView has stored activity, because its
        // industryId is read from there.
        fragment = ClassificationListenFragment.get().setIndustryId(activity.industryId);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.recycler_listen_layout, fragment)
                .commitAllowingStateLoss();

    }

    @Override
    protected void lazyLoad() {

    }
}
