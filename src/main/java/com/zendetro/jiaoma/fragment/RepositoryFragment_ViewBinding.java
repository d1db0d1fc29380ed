/*
 * Wires a RepositoryFragment to its inflated layout. The constructor looks up each required view
 * in the source hierarchy, casts it and stores it in the fragment's fields. It also puts a click
 * listener on the three repository buttons, and all three forward to the fragment's single
 * onViewClicked handler. The button views are kept here as well, because unbind must reach them
 * again to detach those listeners after the fragment's fields are cleared. unbind may run only
 * once per binding; a second call throws.
 */
package com.zendetro.jiaoma.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import com.zendetro.jiaoma.widget.TitleBarLinearLayout;
import com.tmall.ultraviewpager.UltraViewPager;

public class RepositoryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private RepositoryFragment target;

  /**
   * Kept so unbind can still remove this button's click listener after the fragment's own
   * reference has been nulled; the two fields below do the same for the other buttons.
   */
  private View view2131296346;

  private View view2131296369;

  private View view2131296358;

  @UiThread
  public RepositoryFragment_ViewBinding(final RepositoryFragment target, View source) {
    this.target = target;

    View view;
    target.placeholderTitlebar = Utils.findRequiredViewAsType(source, R.id.placeholder_titlebar, "field 'placeholderTitlebar'", SystemBarPlaceHolder.class);
    target.topback = Utils.findRequiredViewAsType(source, R.id.topback, "field 'topback'", ImageButton.class);
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    target.ivRighttitle = Utils.findRequiredViewAsType(source, R.id.iv_righttitle, "field 'ivRighttitle'", ImageView.class);
    target.tvRighttitle = Utils.findRequiredViewAsType(source, R.id.tv_righttitle, "field 'tvRighttitle'", TextView.class);
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    target.llTitlebar = Utils.findRequiredViewAsType(source, R.id.ll_titlebar, "field 'llTitlebar'", TitleBarLinearLayout.class);
    // One view feeds both a field and a click handler, so it is found once, cast separately, and
    // its description names both.
    view = Utils.findRequiredView(source, R.id.btn_answer_repo, "field 'btnAnswerRepo' and method 'onViewClicked'");
    target.btnAnswerRepo = Utils.castView(view, R.id.btn_answer_repo, "field 'btnAnswerRepo'", LinearLayout.class);
    view2131296346 = view;
    // The debouncing listener drops rapid repeat clicks; each button passes itself as p0, so
    // onViewClicked tells the three apart by the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_professor_repo, "field 'btnProfessorRepo' and method 'onViewClicked'");
    target.btnProfessorRepo = Utils.castView(view, R.id.btn_professor_repo, "field 'btnProfessorRepo'", LinearLayout.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_interview_repo, "field 'btnInterviewRepo' and method 'onViewClicked'");
    target.btnInterviewRepo = Utils.castView(view, R.id.btn_interview_repo, "field 'btnInterviewRepo'", LinearLayout.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHotAnswer = Utils.findRequiredViewAsType(source, R.id.rv_hot_answer, "field 'rvHotAnswer'", RecyclerView.class);
    target.galleryProfessor = Utils.findRequiredViewAsType(source, R.id.gallery_professor, "field 'galleryProfessor'", UltraViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the fields below can still be cleared while
    // any second call fails the null check.
    RepositoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholderTitlebar = null;
    target.topback = null;
    target.toptitle = null;
    target.ivRighttitle = null;
    target.tvRighttitle = null;
    target.rlTitlebar = null;
    target.llTitlebar = null;
    target.btnAnswerRepo = null;
    target.btnProfessorRepo = null;
    target.btnInterviewRepo = null;
    target.rvHotAnswer = null;
    target.galleryProfessor = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which each
    // hold the fragment.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}
