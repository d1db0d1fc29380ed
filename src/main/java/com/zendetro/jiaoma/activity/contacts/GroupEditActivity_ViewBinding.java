// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GroupEditActivity to seven views with Butter Knife. It uses the same ids and field names
 * as group creation, without the member list. Clicks on ivAvatar, tvCreate and llIndustry all go
 * to the activity's onViewClicked(View). etName, tvIndustry, etIntro and llAvatar are stored only
 * for the activity's own use. unbind() reverses every assignment and listener and may be called
 * only once.
 */
public class GroupEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() treats null as already released.
   */
  private GroupEditActivity target;

  private View view2131230763;

  private View view2131230861;

  private View view2131230756;

  @UiThread
  public GroupEditActivity_ViewBinding(GroupEditActivity target) {
    // Searches the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupEditActivity_ViewBinding(final GroupEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView both throw IllegalStateException, quoting the description
    // string, when the id is absent or the view is not a CircleImageView.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    view2131230763 = view;
    // The three listeners share one handler, so onViewClicked decides what to do from the view's
    // id; debouncing drops further taps on any bound view until the first has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'llIndustry' and method 'onViewClicked'");
    target.llIndustry = Utils.castView(view, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    view2131230756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llAvatar is required but gets no listener; only the avatar image itself reacts to taps.
    target.llAvatar = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupEditActivity target = this.target;
    // A second unbind() fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.etName = null;
    target.tvIndustry = null;
    target.etIntro = null;
    target.tvCreate = null;
    target.llIndustry = null;
    target.llAvatar = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped, and
    // later taps no longer reach onViewClicked.
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230756.setOnClickListener(null);
    view2131230756 = null;
  }
}
