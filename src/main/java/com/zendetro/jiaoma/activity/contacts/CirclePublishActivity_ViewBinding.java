/*
 * Connects the circle publish screen's views to fields of the activity and sends clicks on the
 * right title icon and the video delete icon to its single onViewClicked handler. The constructor
 * looks up every view under the given root and fails if any is absent, and unbind later clears all
 * six fields and both listeners. Each instance can be unbound once, after which the activity holds
 * no view references from it.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;

public class CirclePublishActivity_ViewBinding implements Unbinder {
  private CirclePublishActivity target;

  /**
   * Kept so unbind can remove the click listener from the title icon; the other fields are not
   * kept because they have no listener.
   */
  private View view2131296688;

  private View view2131296655;

  @UiThread
  public CirclePublishActivity_ViewBinding(CirclePublishActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirclePublishActivity_ViewBinding(final CirclePublishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_righttitle, "field 'ivRighttitle' and method 'onViewClicked'");
    target.ivRighttitle = Utils.castView(view, R.id.iv_righttitle, "field 'ivRighttitle'", ImageView.class);
    view2131296688 = view;
    // Rapid repeated taps are suppressed by the debouncing listener before reaching onViewClicked,
    // which tells the two icons apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etAsk = Utils.findRequiredViewAsType(source, R.id.et_ask, "field 'etAsk'", EditText.class);
    target.gvAccessorylist = Utils.findRequiredViewAsType(source, R.id.gv_accessorylist, "field 'gvAccessorylist'", GridView.class);
    target.ivCoverVideo = Utils.findRequiredViewAsType(source, R.id.iv_cover_video, "field 'ivCoverVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_video, "field 'ivDeleteVideo' and method 'onViewClicked'");
    target.ivDeleteVideo = Utils.castView(view, R.id.iv_delete_video, "field 'ivDeleteVideo'", ImageView.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlCoverVideo = Utils.findRequiredViewAsType(source, R.id.rl_cover_video, "field 'rlCoverVideo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclePublishActivity target = this.target;
    // A second unbind call throws here instead of failing later on the already cleared listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRighttitle = null;
    target.etAsk = null;
    target.gvAccessorylist = null;
    target.ivCoverVideo = null;
    target.ivDeleteVideo = null;
    target.rlCoverVideo = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the views no
    // longer keep it alive.
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
  }
}
