/*
 * Connects the group hub screen's views to the activity's fields. Taps on the title icon and on
 * the search bar both go to the single onViewClicked, which tells them apart by view id. The
 * one-argument constructor searches the window's decor view. unbind nulls all four fields and
 * detaches both listeners, and it may run only once.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zendetro.jiaoma.R;

public class JiaomaGroupMainActivity_ViewBinding implements Unbinder {
  private JiaomaGroupMainActivity target;

  private View ivRighttitleView;

  private View btnAnswerSearchView;

  @UiThread
  public JiaomaGroupMainActivity_ViewBinding(JiaomaGroupMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaomaGroupMainActivity_ViewBinding(final JiaomaGroupMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id. The string names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.iv_righttitle, "field 'ivRighttitle' and method 'onViewClicked'");
    target.ivRighttitle = Utils.castView(view, R.id.iv_righttitle, "field 'ivRighttitle'", ImageView.class);
    // The clickable views are kept in their own fields so unbind can detach their listeners after
    // the activity's fields are nulled.
    ivRighttitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_search, "field 'btnAnswerSearch' and method 'onViewClicked'");
    target.btnAnswerSearch = Utils.castView(view, R.id.btn_answer_search, "field 'btnAnswerSearch'", LinearLayout.class);
    btnAnswerSearchView = view;
    // A debouncing listener passes only the first of quickly repeated taps on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager get no click listeners, so they need no view field of their own
    // here.
    target.tabIndustry = Utils.findRequiredViewAsType(source, R.id.tab_industry, "field 'tabIndustry'", SlidingTabLayout.class);
    target.vpAnswer = Utils.findRequiredViewAsType(source, R.id.vp_answer, "field 'vpAnswer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaomaGroupMainActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRighttitle = null;
    target.btnAnswerSearch = null;
    target.tabIndustry = null;
    target.vpAnswer = null;

    // Both listeners are removed so neither keeps a reference to the activity.
    ivRighttitleView.setOnClickListener(null);
    ivRighttitleView = null;
    btnAnswerSearchView.setOnClickListener(null);
    btnAnswerSearchView = null;
  }
}
