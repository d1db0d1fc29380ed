/*
 * Connects ExpertAuthStatusActivity's annotated fields to the views in its layout and sends
 * re-apply taps to onViewClicked. The one-argument constructor searches the activity's decor view.
 * The two-argument one looks up each required view by id, checks its type, and fails with the
 * field's name if a view is missing. unbind clears every field and detaches the click listener,
 * and it may be called only once.
 */
package com.zendetro.jiaoma.activity.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;

public class ExpertAuthStatusActivity_ViewBinding implements Unbinder {
  private ExpertAuthStatusActivity target;

  /**
   * Keeps the re-apply button so that unbind can remove its click listener.
   */
  private View view2131297330;

  @UiThread
  public ExpertAuthStatusActivity_ViewBinding(ExpertAuthStatusActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertAuthStatusActivity_ViewBinding(final ExpertAuthStatusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent from the layout or the view
    // has another type.
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", TextView.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_id_card, "field 'edIdCard'", TextView.class);
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", TextView.class);
    target.edCompanyShort = Utils.findRequiredViewAsType(source, R.id.ed_company_short, "field 'edCompanyShort'", TextView.class);
    target.tvEditCount = Utils.findRequiredViewAsType(source, R.id.tv_edit_count, "field 'tvEditCount'", TextView.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.llIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.edIntro = Utils.findRequiredViewAsType(source, R.id.ed_intro, "field 'edIntro'", TextView.class);
    // The button is fetched once as a plain View and then cast, because the same view serves both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    view2131297330 = view;
    // The debouncing listener filters rapid repeat taps, so a quick double press does not open the
    // application form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertAuthStatusActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthStatus = null;
    target.nestedScroll = null;
    target.edName = null;
    target.edPhone = null;
    target.edIdCard = null;
    target.edCompany = null;
    target.edCompanyShort = null;
    target.tvEditCount = null;
    target.ivFront = null;
    target.ivBack = null;
    target.tvIndustry = null;
    target.llIndustry = null;
    target.recyclerView = null;
    target.edIntro = null;
    target.tvApply = null;

    // Removing the listener drops the reference to the activity that the listener holds through
    // target.
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
  }
}
