/*
 * Hosts one MeetingWaitPaymentFragment as a child fragment in its own layout. The child is added
 * when the lazy base class calls init, and lazyLoad does nothing here.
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

public class MeetingWaitPaymentListFragment  extends LazyFragment {

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 使用此功能通过其布局描述它的 UI为片段创建视图.
        View view = inflater.inflate(R.layout.fragmrnt_meeting_wait_payment_list, container, false);
        return view;
    }

    @Override
    protected void init() {

        initControl();

    }

    private MeetingWaitPaymentFragment fragment;

    private void initControl(){
        fragment = MeetingWaitPaymentFragment.get();
        // commitAllowingStateLoss lets the replace run even after the host's state was saved, at
        // the price that this transaction may not be restored.
        getChildFragmentManager().beginTransaction().replace(R.id.meeting_wait_payment_list,fragment).commitAllowingStateLoss();

    }

    @Override
    protected void lazyLoad() {

    }

}
