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
 * Binds NeedDetailActivity's five clickable views (ivRighttitle, tvCollect, tvAgree, tvAccept,
 * tvInvite), each routed to target.onViewClicked with the tapped view, plus the webView without a
 * listener.
 */
public class NeedDetailActivity_ViewBinding implements Unbinder {
  private NeedDetailActivity target;

  /**
   * These five fields, in the order below, hold the clickable views so unbind can remove each
   * listener.
   */
  private View view2131230755;

  private View view2131230876;

  private View view2131230752;

  private View view2131230976;

  private View view2131230977;

  @UiThread
  public NeedDetailActivity_ViewBinding(NeedDetailActivity target) {
    // All ids are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeedDetailActivity_ViewBinding(final NeedDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView throws IllegalStateException when its id is missing, and castView
    // throws when the type differs.
    view = Utils.findRequiredView(source, R.id.iv_righttitle, "field 'ivRighttitle' and method 'onViewClicked'");
    target.ivRighttitle = Utils.castView(view, R.id.iv_righttitle, "field 'ivRighttitle'", ImageView.class);
    view2131230755 = view;
    // Debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view2131230752 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The webView is only assigned to its field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedDetailActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRighttitle = null;
    target.tvCollect = null;
    target.tvAgree = null;
    target.tvAccept = null;
    target.tvInvite = null;
    target.webView = null;

    // Detaching all five listeners releases the activity they capture.
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131230752.setOnClickListener(null);
    view2131230752 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
  }
}
