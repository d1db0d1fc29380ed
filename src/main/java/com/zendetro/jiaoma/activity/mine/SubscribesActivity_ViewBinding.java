// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SubscribesActivity's back button, list and two clickable texts, and sends the two clicks
 * to onViewClicked. unbind clears all of it once.
 */
public class SubscribesActivity_ViewBinding implements Unbinder {
  private SubscribesActivity target;

  /**
   * Holds the right-title view for unbind.
   */
  private View view2131230734;

  /**
   * Holds the select view for unbind.
   */
  private View view2131231023;

  @UiThread
  public SubscribesActivity_ViewBinding(SubscribesActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribesActivity_ViewBinding(final SubscribesActivity target, View source) {
    this.target = target;

    View view;
    // topback is bound as a field only, so any click on it is not wired here. A missing id raises
    // an error naming the field.
    target.topback = Utils.findRequiredViewAsType(source, R.id.topback, "field 'topback'", ImageButton.class);
    // One lookup serves both tvRighttitle and its debounced click listener.
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tvRighttitle' and method 'onViewClicked'");
    target.tvRighttitle = Utils.castView(view, R.id.tv_righttitle, "field 'tvRighttitle'", TextView.class);
    view2131230734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // tv_select shares onViewClicked with tv_righttitle, so the activity branches on the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view2131231023 = view;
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
    // Copied to a local so the fields can be cleared after this.target is nulled. A second unbind
    // throws.
    SubscribesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topback = null;
    target.tvRighttitle = null;
    target.recyclerView = null;
    target.tvSelect = null;

    // Each listener is removed before its view reference is dropped.
    view2131230734.setOnClickListener(null);
    view2131230734 = null;
    view2131231023.setOnClickListener(null);
    view2131231023 = null;
  }
}
