// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four clickable TextViews (agree, collect, share, accept), a WebView and a title-bar
 * ImageView of SupplyDetailActivity. All four clickable views report to the same onViewClicked,
 * which therefore has to tell them apart by the view passed in.
 */
public class SupplyDetailActivity_ViewBinding implements Unbinder {
  private SupplyDetailActivity target;

  /**
   * One field per clickable view, kept so unbind can clear each listener; they are set in the
   * constructor in the same order.
   */
  private View view2131230752;

  private View view2131230876;

  private View view2131230877;

  private View view2131230976;

  @UiThread
  public SupplyDetailActivity_ViewBinding(SupplyDetailActivity target) {
    // The root for the lookups is the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyDetailActivity_ViewBinding(final SupplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Finding the view once and casting it both fills the field and gives the listener its source.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view2131230752 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one before
    // passing them to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: the field, the kept view and the listener all refer to one lookup.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onViewClicked'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // webView and ivRighttitle are bound without listeners, so unbind only nulls them.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ivRighttitle = Utils.findRequiredViewAsType(source, R.id.iv_righttitle, "field 'ivRighttitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding is spent; a second call throws above.
    this.target = null;

    target.tvAgree = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.tvAccept = null;
    target.webView = null;
    target.ivRighttitle = null;

    // Each of the four listeners is removed so the views stop calling into the activity after
    // unbind.
    view2131230752.setOnClickListener(null);
    view2131230752 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
  }
}
