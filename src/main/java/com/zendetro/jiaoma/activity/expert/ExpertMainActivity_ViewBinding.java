/*
 * Binds the views and click handlers of ExpertMainActivity, using the activity's window decor
 * view, or a given root view, as the lookup source. The constructor writes each found view into
 * the activity's fields and keeps its own references to the two clickable views. Both click
 * listeners forward to the same onViewClicked method, which tells the views apart by id. unbind()
 * reverses this: it nulls the activity's fields, detaches the listeners, and may run only once per
 * binding.
 */
package com.zendetro.jiaoma.activity.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;

public class ExpertMainActivity_ViewBinding implements Unbinder {
  private ExpertMainActivity target;

  private View tvAppointmentView;
  private View tvConsultationView;

  @UiThread
  public ExpertMainActivity_ViewBinding(ExpertMainActivity target) {
    // The single-argument form searches the whole window, so the content view must already be set
    // before the binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertMainActivity_ViewBinding(final ExpertMainActivity target, View source) {
    this.target = target;

    View view;
    target.llAppointment = Utils.findRequiredViewAsType(source, R.id.ll_appointment, "field 'llAppointment'", LinearLayout.class);
    // One lookup serves both the field cast and the listener; the description string names both so
    // that a missing view reports which field and method needed it.
    view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tvAppointment' and method 'onViewClicked'");
    target.tvAppointment = Utils.castView(view, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    tvAppointmentView = view;
    // DebouncingOnClickListener passes the click to doClick, which forwards it to the activity, so
    // rapid repeated taps do not trigger onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consultation, "field 'tvConsultation' and method 'onViewClicked'");
    target.tvConsultation = Utils.castView(view, R.id.tv_consultation, "field 'tvConsultation'", TextView.class);
    tvConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvInviting is only bound as a field and gets no listener, so unbind has no listener of its
    // own to clear for it.
    target.tvInviting = Utils.findRequiredViewAsType(source, R.id.tv_inviting, "field 'tvInviting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertMainActivity target = this.target;
    // A second unbind call fails here because target is nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAppointment = null;
    target.tvAppointment = null;
    target.tvConsultation = null;
    target.tvInviting = null;

    // The anonymous listeners capture target, so removing them lets the views stop referencing the
    // activity after unbind.
    tvAppointmentView.setOnClickListener(null);
    tvAppointmentView = null;
    tvConsultationView.setOnClickListener(null);
    tvConsultationView = null;
  }
}
