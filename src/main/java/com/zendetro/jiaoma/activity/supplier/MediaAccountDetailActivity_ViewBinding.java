// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the account detail's back button, logo, name, phone, WeChat and intro labels and list;
 * taps on ivBack, tvAdd and tvMore all go to target.onViewClicked with the tapped view.
 */
public class MediaAccountDetailActivity_ViewBinding implements Unbinder {
  private MediaAccountDetailActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View view2131230830;

  private View view2131230740;

  private View view2131230925;

  @UiThread
  public MediaAccountDetailActivity_ViewBinding(MediaAccountDetailActivity target) {
    // Searches the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaAccountDetailActivity_ViewBinding(final MediaAccountDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // iv_back is cast to ImageView; an ImageButton is an ImageView, so a layout with either passes
    // the check.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230830 = view;
    // The debouncing listener lets a double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Must be a CircleImageView, or binding throws IllegalStateException.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131230740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131230925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no listener is attached here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaAccountDetailActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvAdd = null;
    target.tvPhone = null;
    target.tvWx = null;
    target.tvIntro = null;
    target.tvMore = null;
    target.recyclerView = null;

    // All three listeners are removed so none keeps the activity reachable.
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230740.setOnClickListener(null);
    view2131230740 = null;
    view2131230925.setOnClickListener(null);
    view2131230925 = null;
  }
}
