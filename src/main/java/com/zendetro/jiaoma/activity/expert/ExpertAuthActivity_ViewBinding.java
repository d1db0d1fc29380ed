// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
 * Binds ExpertAuthActivity to fifteen views with Butter Knife. Four views (ivFront, ivBack,
 * llIndustry, tvApply) forward clicks to one onViewClicked(View). The other eleven, the edit
 * fields, status and count labels, recyclerView, tvIndustry and nestedScroll, are only stored on
 * the activity. The binder keeps the activity and the four clickable views so unbind() can null
 * every field and remove every listener it added, and it may be called only once.
 */
public class ExpertAuthActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null and treats null as already released.
   */
  private ExpertAuthActivity target;

  /**
   * Each of the four view fields is kept only so unbind() can remove the listener set on that
   * view.
   */
  private View view2131230829;

  private View view2131230830;

  private View view2131230756;

  private View view2131230833;

  @UiThread
  public ExpertAuthActivity_ViewBinding(ExpertAuthActivity target) {
    // Needs the content view already set, because every lookup searches the decor view and is
    // required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertAuthActivity_ViewBinding(final ExpertAuthActivity target, View source) {
    this.target = target;

    View view;
    // Each field is typed: these five must be EditText, and a missing id or another class makes
    // the whole bind throw IllegalStateException.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_id_card, "field 'edIdCard'", EditText.class);
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", EditText.class);
    target.edCompanyShort = Utils.findRequiredViewAsType(source, R.id.ed_company_short, "field 'edCompanyShort'", EditText.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    // ivFront and ivBack are both ImageViews with their own ids, but they share onViewClicked, so
    // the handler has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    view2131230829 = view;
    // DebouncingOnClickListener drops further taps on any bound view until the main thread has
    // handled the first, which keeps one image tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230830 = view;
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
    // recyclerView, edIntro and tvEditCount get no listener; the activity handles them itself.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.edIntro = Utils.findRequiredViewAsType(source, R.id.ed_intro, "field 'edIntro'", EditText.class);
    target.tvEditCount = Utils.findRequiredViewAsType(source, R.id.tv_edit_count, "field 'tvEditCount'", TextView.class);
    // tvApply goes to the same onViewClicked as the images and the industry row.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    // nestedScroll is looked up last, but it is required like the others, so a layout without it
    // fails the bind.
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertAuthActivity target = this.target;
    // Calling unbind() twice throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are cleared so the activity stops holding the view tree; it must not read
    // them after unbind().
    target.edName = null;
    target.edPhone = null;
    target.edIdCard = null;
    target.edCompany = null;
    target.edCompanyShort = null;
    target.tvAuthStatus = null;
    target.ivFront = null;
    target.ivBack = null;
    target.llIndustry = null;
    target.recyclerView = null;
    target.edIntro = null;
    target.tvEditCount = null;
    target.tvApply = null;
    target.tvIndustry = null;
    target.nestedScroll = null;

    // Each listener captures the activity, so it is detached before the view field is dropped, and
    // later taps on these views no longer reach onViewClicked.
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230756.setOnClickListener(null);
    view2131230756 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
  }
}
