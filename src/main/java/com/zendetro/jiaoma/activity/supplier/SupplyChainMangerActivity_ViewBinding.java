/*
 * Connects SupplyChainMangerActivity's annotated fields to views in its inflated layout by id. It
 * also attaches click listeners to the four "more" text views, and each listener forwards to the
 * activity's onViewClicked. unbind undoes this: it nulls every field and detaches every listener.
 * It may run only once per binding.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zendetro.jiaoma.R;

public class SupplyChainMangerActivity_ViewBinding implements Unbinder {
  private SupplyChainMangerActivity target;

  private View tvMoreTheoryView;
  private View tvMoreRealityView;
  private View tvMoreSolutionView;
  private View tvMoreTrainView;

  @UiThread
  public SupplyChainMangerActivity_ViewBinding(SupplyChainMangerActivity target) {
    // Searches from the window's decor view, so it only finds views after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyChainMangerActivity_ViewBinding(final SupplyChainMangerActivity target, View source) {
    this.target = target;

    // Required lookups throw if no view has that id or the view has another type, so the layout
    // and the field types must stay in step.
    target.commonTab = Utils.findRequiredViewAsType(source, R.id.common_tab, "field 'commonTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    // The view is also kept in a field of this binding, so unbind can still remove its listener
    // after the target's field has been nulled.
    view = Utils.findRequiredView(source, R.id.tv_more_theory, "field 'tvMoreTheory' and method 'onViewClicked'");
    target.tvMoreTheory = Utils.castView(view, R.id.tv_more_theory, "field 'tvMoreTheory'", TextView.class);
    tvMoreTheoryView = view;
    // A DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending,
    // so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewTheory = Utils.findRequiredViewAsType(source, R.id.recycler_view_theory, "field 'recyclerViewTheory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_reality, "field 'tvMoreReality' and method 'onViewClicked'");
    target.tvMoreReality = Utils.castView(view, R.id.tv_more_reality, "field 'tvMoreReality'", TextView.class);
    tvMoreRealityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewReality = Utils.findRequiredViewAsType(source, R.id.recycler_view_reality, "field 'recyclerViewReality'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_solution, "field 'tvMoreSolution' and method 'onViewClicked'");
    target.tvMoreSolution = Utils.castView(view, R.id.tv_more_solution, "field 'tvMoreSolution'", TextView.class);
    tvMoreSolutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewSolution = Utils.findRequiredViewAsType(source, R.id.recycler_view_solution, "field 'recyclerViewSolution'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_train, "field 'tvMoreTrain' and method 'onViewClicked'");
    target.tvMoreTrain = Utils.castView(view, R.id.tv_more_train, "field 'tvMoreTrain'", TextView.class);
    tvMoreTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewTrain = Utils.findRequiredViewAsType(source, R.id.recycler_view_train, "field 'recyclerViewTrain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyChainMangerActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw rather than null things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTab = null;
    target.viewPager = null;
    target.tvMoreTheory = null;
    target.recyclerViewTheory = null;
    target.tvMoreReality = null;
    target.recyclerViewReality = null;
    target.tvMoreSolution = null;
    target.recyclerViewSolution = null;
    target.tvMoreTrain = null;
    target.recyclerViewTrain = null;

    // Listeners are removed through the saved views because the target's own fields were already
    // set to null above.
    tvMoreTheoryView.setOnClickListener(null);
    tvMoreTheoryView = null;
    tvMoreRealityView.setOnClickListener(null);
    tvMoreRealityView = null;
    tvMoreSolutionView.setOnClickListener(null);
    tvMoreSolutionView = null;
    tvMoreTrainView.setOnClickListener(null);
    tvMoreTrainView = null;
  }
}
