// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Holds the activity whose fields receive the bound views; unbind sets it to null, and that null
 * is how a second unbind call is detected.
 */
public class ExpertSettingActivity_ViewBinding implements Unbinder {
  private ExpertSettingActivity target;

  /**
   * These three fields keep the fl_reply, fl_close and tv_save views so that unbind can remove the
   * click listeners the constructor sets on them.
   */
  private View view2131230847;

  private View view2131230849;

  private View view2131230851;

  @UiThread
  public ExpertSettingActivity_ViewBinding(ExpertSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertSettingActivity_ViewBinding(final ExpertSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup searches source by id; the quoted text only feeds the exception message when the
    // id is missing or the view has a different type.
    target.tvTimeReply = Utils.findRequiredViewAsType(source, R.id.tv_time_reply, "field 'tvTimeReply'", TextView.class);
    target.tvTimeClose = Utils.findRequiredViewAsType(source, R.id.tv_time_close, "field 'tvTimeClose'", TextView.class);
    target.edConsultationPrice = Utils.findRequiredViewAsType(source, R.id.ed_consultation_price, "field 'edConsultationPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_reply, "field 'flReply' and method 'onViewClicked'");
    target.flReply = Utils.castView(view, R.id.fl_reply, "field 'flReply'", FrameLayout.class);
    view2131230847 = view;
    // All three clickable views call the same onViewClicked, which has to tell them apart by the
    // view it receives; the debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'onViewClicked'");
    target.flClose = Utils.castView(view, R.id.fl_close, "field 'flClose'", FrameLayout.class);
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131230851 = view;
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
    ExpertSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeReply = null;
    target.tvTimeClose = null;
    target.edConsultationPrice = null;
    target.flReply = null;
    target.flClose = null;
    target.tvSave = null;

    // Listeners are removed through the stored views because the target's fields were nulled just
    // above.
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
  }
}
