// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.pulltorefreshlayout.PullToRefreshLayout;
import com.zendetro.jiaoma.widget.pulltorefreshlayout.PulltoRefreshRecyclerview;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds only the refresh layout and its recycler view, neither clickable, so no listener fields
 * are kept and unbind only clears the fragment's two fields.
 */
public class MainHomeFragment_ViewBinding implements Unbinder {
  private MainHomeFragment target;

  @UiThread
  public MainHomeFragment_ViewBinding(MainHomeFragment target, View source) {
    this.target = target;

    // Fails at bind time if refresh_view is missing from the layout or is not a
    // PullToRefreshLayout.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", PullToRefreshLayout.class);
    target.rvPullable = Utils.findRequiredViewAsType(source, R.id.rv_pullable, "field 'rvPullable'", PulltoRefreshRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeFragment target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, so code that runs later must check them.
    target.refreshView = null;
    target.rvPullable = null;
  }
}
