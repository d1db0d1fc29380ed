// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.wisdom.answer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the answer editor's root layout, its right title icon and the answer field. Taps on the
 * icon go to the activity's onViewClicked.
 */
public class EditAnswerActivity_ViewBinding implements Unbinder {
  private EditAnswerActivity target;

  /**
   * Stores the right title icon so unbind can take its listener off.
   */
  private View view2131230755;

  @UiThread
  public EditAnswerActivity_ViewBinding(EditAnswerActivity target) {
    // The lookup root is the decor view, so all ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAnswerActivity_ViewBinding(final EditAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The same view is both stored in a field and given a handler, hence the separate find and
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_righttitle, "field 'ivRighttitle' and method 'onViewClicked'");
    target.ivRighttitle = Utils.castView(view, R.id.iv_righttitle, "field 'ivRighttitle'", ImageView.class);
    view2131230755 = view;
    // The debouncing listener keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAnswerActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.ivRighttitle = null;
    target.etAnswer = null;

    // Removing the listener releases the activity it captured.
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
  }
}
