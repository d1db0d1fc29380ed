/*
 * Connects WildebeestExpertFragment's annotated fields to views in its layout and routes clicks on
 * the search bar and the smart card to its onViewClicked. The constructor looks up each id and
 * fails if a required view is absent or of the wrong type. unbind undoes all of it, once.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;

public class WildebeestExpertFragment_ViewBinding implements Unbinder {
  private WildebeestExpertFragment target;

  /**
   * Kept so that unbind can remove the click listeners set here.
   */
  private View searchLayoutView;
  private View cardSmartView;

  @UiThread
  public WildebeestExpertFragment_ViewBinding(final WildebeestExpertFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    searchLayoutView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a rapid double
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerClassification = Utils.findRequiredViewAsType(source, R.id.recycler_classification, "field 'recyclerClassification'", RecyclerView.class);
    target.recyclerExpert = Utils.findRequiredViewAsType(source, R.id.recycler_expert, "field 'recyclerExpert'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.card_smart, "field 'cardSmart' and method 'onViewClicked'");
    target.cardSmart = Utils.castView(view, R.id.card_smart, "field 'cardSmart'", CardView.class);
    cardSmartView = view;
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
    WildebeestExpertFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.recyclerClassification = null;
    target.recyclerExpert = null;
    target.cardSmart = null;

    // Removing the listeners stops the views from holding a reference back to the fragment.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    cardSmartView.setOnClickListener(null);
    cardSmartView = null;
  }
}
