// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.fragment.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.CommonTabLayout;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.zendetro.jiaoma.widget.ToggleScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds sixteen view fields of ExpertConsultationFragment; only the settings icon, the head image,
 * tvHorse and tvWhatHorse get a debounced listener calling onViewClicked.
 */
public class ExpertConsultationFragment_ViewBinding implements Unbinder {
  private ExpertConsultationFragment target;

  /**
   * One field per clickable view, kept so unbind can detach its listener.
   */
  private View view2131231119;

  private View view2131231059;

  private View view2131231122;

  private View view2131231123;

  @UiThread
  public ExpertConsultationFragment_ViewBinding(final ExpertConsultationFragment target,
      View source) {
    // The fragment is kept so unbind can null the same fragment's fields.
    this.target = target;

    View view;
    // Required lookup: a layout without iv_setting makes the bind throw rather than leave the
    // field null.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Debounced, so a fast double tap calls onViewClicked once.
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, which has to branch on the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // The head must be a CircleImageView in the layout, or castView throws.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Eight text and image fields from tvName to tvNumHorse are bound with no listener; each is
    // still required, so each id must exist in the layout with the stated type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivMale = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'ivMale'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvNumHorse = Utils.findRequiredViewAsType(source, R.id.tv_num_horse, "field 'tvNumHorse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_horse, "field 'tvHorse' and method 'onViewClicked'");
    target.tvHorse = Utils.castView(view, R.id.tv_horse, "field 'tvHorse'", TextView.class);
    view2131231122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_what_horse, "field 'tvWhatHorse' and method 'onViewClicked'");
    target.tvWhatHorse = Utils.castView(view, R.id.tv_what_horse, "field 'tvWhatHorse'", TextView.class);
    view2131231123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNumMy and tvNumMe, like the tab layout and pager below, get no listener.
    target.tvNumMy = Utils.findRequiredViewAsType(source, R.id.tv_num_my, "field 'tvNumMy'", TextView.class);
    target.tvNumMe = Utils.findRequiredViewAsType(source, R.id.tv_num_me, "field 'tvNumMe'", TextView.class);
    target.commonTab = Utils.findRequiredViewAsType(source, R.id.common_tab, "field 'commonTab'", CommonTabLayout.class);
    // The pager is bound as ToggleScrollViewPager, so the layout must use that class, not a plain
    // ViewPager, or the cast check fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ToggleScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertConsultationFragment target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines every view field of the fragment is null; anything the fragment runs later
    // must not rely on them.
    target.ivSetting = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivMale = null;
    target.tvScore = null;
    target.tvIndustry = null;
    target.tvCompany = null;
    target.tvJob = null;
    target.tvIntro = null;
    target.tvNumHorse = null;
    target.tvHorse = null;
    target.tvWhatHorse = null;
    target.tvNumMy = null;
    target.tvNumMe = null;
    target.commonTab = null;
    target.viewPager = null;

    // Listeners come off before the fields are cleared, since each field is the only handle on its
    // view here.
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
    view2131231122.setOnClickListener(null);
    view2131231122 = null;
    view2131231123.setOnClickListener(null);
    view2131231123 = null;
  }
}
