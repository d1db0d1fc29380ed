/*
 * Binds the views of an inflated layout to the fields of a MainNewFragment, routes clicks on
 * selected views to its single onViewClicked method, and undoes both in unbind. The constructor
 * looks up each view in source by resource id and casts it to the field's type. A view that takes
 * clicks is also kept in a private field, so that unbind can detach its listener later. Every
 * click reaches the same fragment method with the clicked view, so the fragment has to tell the
 * views apart by id. unbind may run only once per binding.
 */
package com.zendetro.jiaoma.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import com.zendetro.jiaoma.widget.pulltorefreshlayout.PullToRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements Unbinder, so the fragment can keep it as that interface and release every view and
 * listener with one call when its view goes away.
 */
public class MainNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a null here means the bindings
   * are already gone.
   */
  private MainNewFragment target;

  /**
   * Each View field below holds one clickable view only so that unbind can set its listener back
   * to null; none of them is read anywhere else.
   */
  private View viewTvSearch;
  private View viewIvAds;
  private View viewIvSupply;
  private View viewIvTendering;
  private View viewTvExpert;
  private View viewTvCompany;
  private View viewTvGroup;
  private View viewTvVideo;
  private View viewTvCircle;
  private View viewTvInformation;
  private View viewTvPeople;
  private View viewTvMoreSupply;
  private View viewTvMoreMeeting;
  private View viewTvMoreCompany;
  private View viewTvMoreProduct;
  private View viewTvMoreExpert;
  private View viewIvJoinExpert;
  /**
   * Unlike the other clickable views, tv_meeting has no matching field on the fragment, so this is
   * the only reference kept to it.
   */
  private View viewTvMeeting;

  /**
   * Must run on the main thread, as view lookups and setOnClickListener touch the view tree. A
   * missing id or a view of the wrong class makes the library's Utils throw, with the quoted
   * description in the message, and the constructor stops there. The order of lookups matters only
   * in that the first failing view ends binding.
   */
  @UiThread
  public MainNewFragment_ViewBinding(final MainNewFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: found once, cast into the fragment field,
    // stored in its private field, then given a listener.
    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.placeholderTitlebar = Utils.findRequiredViewAsType(source, R.id.placeholder_titlebar, "field 'placeholderTitlebar'", SystemBarPlaceHolder.class);
    // findRequiredView plus castView is used here, instead of findRequiredViewAsType, because the
    // untyped view is also needed for the private field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // The listener captures the final target, so it keeps calling onViewClicked on this fragment
    // until unbind removes it. DebouncingOnClickListener calls doClick on a click, and the library
    // drops repeats that come too fast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ads, "field 'ivAds' and method 'onViewClicked'");
    target.ivAds = Utils.castView(view, R.id.iv_ads, "field 'ivAds'", ImageView.class);
    viewIvAds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Banners and the three groups of number, name and unit text views are bound as fields only;
    // they get no click handling.
    target.banner0 = Utils.findRequiredViewAsType(source, R.id.banner0, "field 'banner0'", Banner.class);
    target.tvNumCompany = Utils.findRequiredViewAsType(source, R.id.tv_num_company, "field 'tvNumCompany'", TextView.class);
    target.tvNameCompany = Utils.findRequiredViewAsType(source, R.id.tv_name_company, "field 'tvNameCompany'", TextView.class);
    target.tvUnitCompany = Utils.findRequiredViewAsType(source, R.id.tv_unit_company, "field 'tvUnitCompany'", TextView.class);
    target.tvNumNeed = Utils.findRequiredViewAsType(source, R.id.tv_num_need, "field 'tvNumNeed'", TextView.class);
    target.tvNameNeed = Utils.findRequiredViewAsType(source, R.id.tv_name_need, "field 'tvNameNeed'", TextView.class);
    target.tvUnitNeed = Utils.findRequiredViewAsType(source, R.id.tv_unit_need, "field 'tvUnitNeed'", TextView.class);
    target.tvNumSupply = Utils.findRequiredViewAsType(source, R.id.tv_num_supply, "field 'tvNumSupply'", TextView.class);
    target.tvNameSupply = Utils.findRequiredViewAsType(source, R.id.tv_name_supply, "field 'tvNameSupply'", TextView.class);
    target.tvUnitSupply = Utils.findRequiredViewAsType(source, R.id.tv_unit_supply, "field 'tvUnitSupply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_supply, "field 'ivSupply' and method 'onViewClicked'");
    target.ivSupply = Utils.castView(view, R.id.iv_supply, "field 'ivSupply'", ImageView.class);
    viewIvSupply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tendering, "field 'ivTendering' and method 'onViewClicked'");
    target.ivTendering = Utils.castView(view, R.id.iv_tendering, "field 'ivTendering'", ImageView.class);
    viewIvTendering = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expert, "field 'tvExpert' and method 'onViewClicked'");
    target.tvExpert = Utils.castView(view, R.id.tv_expert, "field 'tvExpert'", TextView.class);
    viewTvExpert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    viewTvCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    viewTvGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    viewTvVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle, "field 'tvCircle' and method 'onViewClicked'");
    target.tvCircle = Utils.castView(view, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    viewTvCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_information, "field 'tvInformation' and method 'onViewClicked'");
    target.tvInformation = Utils.castView(view, R.id.tv_information, "field 'tvInformation'", TextView.class);
    viewTvInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_people, "field 'tvPeople' and method 'onViewClicked'");
    target.tvPeople = Utils.castView(view, R.id.tv_people, "field 'tvPeople'", TextView.class);
    viewTvPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // banner1 to banner3 are bound the same way as banner0, without listeners.
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.banner3 = Utils.findRequiredViewAsType(source, R.id.banner3, "field 'banner3'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_more_supply, "field 'tvMoreSupply' and method 'onViewClicked'");
    target.tvMoreSupply = Utils.castView(view, R.id.tv_more_supply, "field 'tvMoreSupply'", TextView.class);
    viewTvMoreSupply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each more-link is followed by its list; the RecyclerView fields are bound only, and the
    // fragment sets their adapters elsewhere.
    target.recyclerViewSupply = Utils.findRequiredViewAsType(source, R.id.recycler_view_supply, "field 'recyclerViewSupply'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_meeting, "field 'tvMoreMeeting' and method 'onViewClicked'");
    target.tvMoreMeeting = Utils.castView(view, R.id.tv_more_meeting, "field 'tvMoreMeeting'", TextView.class);
    viewTvMoreMeeting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewMeeting = Utils.findRequiredViewAsType(source, R.id.recycler_view_meeting, "field 'recyclerViewMeeting'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_company, "field 'tvMoreCompany' and method 'onViewClicked'");
    target.tvMoreCompany = Utils.castView(view, R.id.tv_more_company, "field 'tvMoreCompany'", TextView.class);
    viewTvMoreCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewCompany = Utils.findRequiredViewAsType(source, R.id.recycler_view_company, "field 'recyclerViewCompany'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_product, "field 'tvMoreProduct' and method 'onViewClicked'");
    target.tvMoreProduct = Utils.castView(view, R.id.tv_more_product, "field 'tvMoreProduct'", TextView.class);
    viewTvMoreProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recycler_view_product, "field 'recyclerViewProduct'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_expert, "field 'tvMoreExpert' and method 'onViewClicked'");
    target.tvMoreExpert = Utils.castView(view, R.id.tv_more_expert, "field 'tvMoreExpert'", TextView.class);
    viewTvMoreExpert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_join_expert, "field 'ivJoinExpert' and method 'onViewClicked'");
    target.ivJoinExpert = Utils.castView(view, R.id.iv_join_expert, "field 'ivJoinExpert'", ImageView.class);
    viewIvJoinExpert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewExpert = Utils.findRequiredViewAsType(source, R.id.recycler_view_expert, "field 'recyclerViewExpert'", RecyclerView.class);
    // tv_meeting is bound only for its click, so the view is not cast or stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_meeting, "method 'onViewClicked'");
    viewTvMeeting = view;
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
    // A local copy is needed because this.target is cleared before the fragment's fields are set
    // to null below.
    MainNewFragment target = this.target;
    // The null check is the only guard against a double unbind. Without it the second call would
    // fail with a NullPointerException on the first field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null keeps the fragment from holding a view tree that has been
    // destroyed. After this, any fragment code that uses these fields before a new binding gets
    // null.
    target.refresh = null;
    target.placeholderTitlebar = null;
    target.tvSearch = null;
    target.ivAds = null;
    target.banner0 = null;
    target.tvNumCompany = null;
    target.tvNameCompany = null;
    target.tvUnitCompany = null;
    target.tvNumNeed = null;
    target.tvNameNeed = null;
    target.tvUnitNeed = null;
    target.tvNumSupply = null;
    target.tvNameSupply = null;
    target.tvUnitSupply = null;
    target.ivSupply = null;
    target.ivTendering = null;
    target.tvExpert = null;
    target.tvCompany = null;
    target.tvGroup = null;
    target.tvVideo = null;
    target.tvCircle = null;
    target.tvInformation = null;
    target.tvPeople = null;
    target.banner1 = null;
    target.banner2 = null;
    target.banner3 = null;
    target.tvMoreSupply = null;
    target.recyclerViewSupply = null;
    target.tvMoreMeeting = null;
    target.recyclerViewMeeting = null;
    target.tvMoreCompany = null;
    target.recyclerViewCompany = null;
    target.tvMoreProduct = null;
    target.recyclerViewProduct = null;
    target.tvMoreExpert = null;
    target.ivJoinExpert = null;
    target.recyclerViewExpert = null;

    // Each listener holds the fragment. It is removed here so a view that outlives the binding
    // cannot call onViewClicked on a fragment whose fields are now null.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvAds.setOnClickListener(null);
    viewIvAds = null;
    viewIvSupply.setOnClickListener(null);
    viewIvSupply = null;
    viewIvTendering.setOnClickListener(null);
    viewIvTendering = null;
    viewTvExpert.setOnClickListener(null);
    viewTvExpert = null;
    viewTvCompany.setOnClickListener(null);
    viewTvCompany = null;
    viewTvGroup.setOnClickListener(null);
    viewTvGroup = null;
    viewTvVideo.setOnClickListener(null);
    viewTvVideo = null;
    viewTvCircle.setOnClickListener(null);
    viewTvCircle = null;
    viewTvInformation.setOnClickListener(null);
    viewTvInformation = null;
    viewTvPeople.setOnClickListener(null);
    viewTvPeople = null;
    viewTvMoreSupply.setOnClickListener(null);
    viewTvMoreSupply = null;
    viewTvMoreMeeting.setOnClickListener(null);
    viewTvMoreMeeting = null;
    viewTvMoreCompany.setOnClickListener(null);
    viewTvMoreCompany = null;
    viewTvMoreProduct.setOnClickListener(null);
    viewTvMoreProduct = null;
    viewTvMoreExpert.setOnClickListener(null);
    viewTvMoreExpert = null;
    viewIvJoinExpert.setOnClickListener(null);
    viewIvJoinExpert = null;
    // tv_meeting had no fragment field to clear, so only its listener and the private reference
    // are dropped.
    viewTvMeeting.setOnClickListener(null);
    viewTvMeeting = null;
  }
}
