// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.wisdom.answer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the position label and the pager of the picture viewer. No click handlers are set, so
 * unbind only clears the two fields.
 */
public class QuestionPicViewActivity_ViewBinding implements Unbinder {
  private QuestionPicViewActivity target;

  @UiThread
  public QuestionPicViewActivity_ViewBinding(QuestionPicViewActivity target) {
    // Searches the whole window for the ids, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionPicViewActivity_ViewBinding(QuestionPicViewActivity target, View source) {
    this.target = target;

    // Throws during binding if the id is missing or is not a TextView.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionPicViewActivity target = this.target;
    // A second unbind fails fast with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    // Nulling the fields lets the views go with the activity once it is destroyed.
    target.viewPager = null;
  }
}
