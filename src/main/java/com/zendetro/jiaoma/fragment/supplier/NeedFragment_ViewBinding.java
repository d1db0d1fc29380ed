// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.fragment.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five view fields of NeedFragment; the search bar and the publish row get a debounced
 * listener calling onViewClicked, while the tab strip, the pager and the publish text only get
 * fields.
 */
public class NeedFragment_ViewBinding implements Unbinder {
  private NeedFragment target;

  private View view2131230839;

  private View view2131231181;

  @UiThread
  public NeedFragment_ViewBinding(final NeedFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup followed by a checked cast: a missing search_layout or one that is not a
    // LinearLayout makes the bind throw.
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    view2131230839 = view;
    // Debounced, so a quick double tap reaches onViewClicked once; both clickable views share that
    // handler, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // tvPublish has no listener of its own; only llPublish is wired to the handler.
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_publish, "field 'llPublish' and method 'onViewClicked'");
    target.llPublish = Utils.castView(view, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
    view2131231181 = view;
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
    NeedFragment target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.tab = null;
    target.viewPager = null;
    target.tvPublish = null;
    target.llPublish = null;

    // Each listener comes off before its field is nulled, since the field is the only handle on
    // that view.
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131231181.setOnClickListener(null);
    view2131231181 = null;
  }
}
