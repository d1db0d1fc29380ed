/*
 * Connects UserConsultationFragment's annotated fields to views in its layout by id, and connects
 * two of them to onViewClicked. The constructor looks up each required view in source and assigns
 * it to the fragment. For the two clickable views it also keeps its own reference and attaches a
 * debouncing click listener. unbind clears the fields and listeners, and only once.
 */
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

public class UserConsultationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where a null value marks the bindings as already released.
   */
  private UserConsultationFragment target;

  private View tvWhatHorseView;
  private View tvHorseView;

  @UiThread
  public UserConsultationFragment_ViewBinding(final UserConsultationFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when the id is missing from source or the view has the
    // wrong type, so the layout must hold every id bound here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivMale = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'ivMale'", ImageView.class);
    View view;
    // This view needs both a field and a click listener, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_what_horse, "field 'tvWhatHorse' and method 'onViewClicked'");
    target.tvWhatHorse = Utils.castView(view, R.id.tv_what_horse, "field 'tvWhatHorse'", TextView.class);
    // The view itself is kept so unbind can remove its listener after the fragment field is
    // cleared.
    tvWhatHorseView = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession, so
    // onViewClicked is not fired twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNumConsultation = Utils.findRequiredViewAsType(source, R.id.tv_num_consultation, "field 'tvNumConsultation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_horse, "field 'tvHorse' and method 'onViewClicked'");
    target.tvHorse = Utils.castView(view, R.id.tv_horse, "field 'tvHorse'", TextView.class);
    tvHorseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNumHorse = Utils.findRequiredViewAsType(source, R.id.tv_num_horse, "field 'tvNumHorse'", TextView.class);
    target.commonTab = Utils.findRequiredViewAsType(source, R.id.common_tab, "field 'commonTab'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ToggleScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserConsultationFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivMale = null;
    target.tvWhatHorse = null;
    target.tvNumConsultation = null;
    target.tvHorse = null;
    target.tvNumHorse = null;
    target.commonTab = null;
    target.viewPager = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which refer to
    // the fragment.
    tvWhatHorseView.setOnClickListener(null);
    tvWhatHorseView = null;
    tvHorseView.setOnClickListener(null);
    tvHorseView = null;
  }
}
