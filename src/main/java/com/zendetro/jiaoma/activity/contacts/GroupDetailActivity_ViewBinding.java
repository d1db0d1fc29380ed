// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GroupDetailActivity to eleven views of its layout with Butter Knife. Seven of them
 * (ivBack, llGroup, tvMessage, tvEdit, tvJoin, tvExit, tvDissolve) are clickable and all forward
 * to the activity's one onViewClicked(View). The other four (tvGroupName, tvGroupNum,
 * tvGroupIntro, tvIndustry) are only stored for display. The binder remembers the activity and
 * each clickable view, so unbind() can clear every field and listener it set. The constructor must
 * run on the UI thread once the layout is in place, and unbind() may be called only once.
 */
public class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value marks the bindings as already released.
   */
  private GroupDetailActivity target;

  /**
   * Each such field keeps one clickable view only so that unbind() can remove the listener
   * attached to it.
   */
  private View view2131230830;

  private View view2131230862;

  private View view2131230866;

  private View view2131230867;

  private View view2131230868;

  private View view2131230869;

  private View view2131230870;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Uses the decor view as the search root, which holds the content only after the layout has
    // been set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // If R.id.iv_back is missing or not an ImageView, binding aborts with IllegalStateException;
    // since fields are assigned in order, the ones set before the failure stay set.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230830 = view;
    // One shared handler for all seven clickable views means onViewClicked has to branch on the
    // clicked view's id; DebouncingOnClickListener drops extra taps until the main thread has
    // processed the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group, "field 'llGroup' and method 'onViewClicked'");
    target.llGroup = Utils.castView(view, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    view2131230862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views get no listener and are not kept by the binder, so unbind() only
    // nulls the activity's fields for them.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.tvGroupIntro = Utils.findRequiredViewAsType(source, R.id.tv_group_intro, "field 'tvGroupIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dissolve, "field 'tvDissolve' and method 'onViewClicked'");
    target.tvDissolve = Utils.castView(view, R.id.tv_dissolve, "field 'tvDissolve'", TextView.class);
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvIndustry is looked up last, but every lookup is required, so its absence still fails the
    // whole bind.
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    // Guards against a double unbind; the exception message is the only signal that the bindings
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all eleven fields keeps the activity from holding views after its layout is gone;
    // the activity must not read these fields after unbind().
    target.ivBack = null;
    target.llGroup = null;
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.tvGroupIntro = null;
    target.tvMessage = null;
    target.tvEdit = null;
    target.tvJoin = null;
    target.tvExit = null;
    target.tvDissolve = null;
    target.tvIndustry = null;

    // Listeners are detached before the view references are dropped, because each listener holds
    // the activity; afterwards a tap on one of these views no longer reaches onViewClicked.
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230862.setOnClickListener(null);
    view2131230862 = null;
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
  }
}
