/*
 * Connects EvaluateHomeFragment to its layout: the constructor looks up the recycler_view_ranking
 * view and stores it in the fragment's field, and unbind clears that field again.
 */
package com.zendetro.jiaoma.fragment.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;

public class EvaluateHomeFragment_ViewBinding implements Unbinder {
  private EvaluateHomeFragment target;

  @UiThread
  public EvaluateHomeFragment_ViewBinding(EvaluateHomeFragment target, View source) {
    this.target = target;

    target.recyclerViewRanking = Utils.findRequiredViewAsType(source, R.id.recycler_view_ranking, "field 'recyclerViewRanking'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateHomeFragment target = this.target;
    // A second unbind throws, since the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewRanking = null;
  }
}
