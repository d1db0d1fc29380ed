/*
 * Hosts a MeetingHasPaymentFragment as a child inside its own layout. LazyFragment calls init,
 * which performs the child transaction, while lazyLoad does nothing.
 */
package com.zendetro.jiaoma.fragment.meeting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.LazyFragment;

public class MeetingHasPaymentListFragment extends LazyFragment {

    private MeetingHasPaymentFragment fragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmrnt_meeting_has_payment_list, container, false);
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void init() {
        initControl();
    }

    private void initControl() {
        fragment = MeetingHasPaymentFragment.get();
        // commitAllowingStateLoss lets the replace go through even after the host's state has been
        // saved, but the change is then not part of that saved state.
        getChildFragmentManager().beginTransaction().replace(R.id.meeting_has_payment_list, fragment).commitAllowingStateLoss();
    }


}
