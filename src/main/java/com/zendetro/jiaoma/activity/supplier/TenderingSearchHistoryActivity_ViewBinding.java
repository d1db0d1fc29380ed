// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.ClearEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the tender search history screen: a clear icon, the search field and the result list. Only
 * the clear icon gets a click handler.
 */
public class TenderingSearchHistoryActivity_ViewBinding implements Unbinder {
  private TenderingSearchHistoryActivity target;

  /**
   * Only the clear icon's view is kept, because it is the only one with a listener to remove.
   */
  private View view2131231049;

  @UiThread
  public TenderingSearchHistoryActivity_ViewBinding(TenderingSearchHistoryActivity target) {
    // Looks up views from the window's decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenderingSearchHistoryActivity_ViewBinding(final TenderingSearchHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookup throws if the layout has no such id, naming the field in its message.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131231049 = view;
    // Repeat taps in quick succession reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderingSearchHistoryActivity target = this.target;
    // Guards against unbinding a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClear = null;
    target.etSearch = null;
    target.recyclerView = null;

    // Detaching the listener breaks its hold on the activity captured by the anonymous class.
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
  }
}
