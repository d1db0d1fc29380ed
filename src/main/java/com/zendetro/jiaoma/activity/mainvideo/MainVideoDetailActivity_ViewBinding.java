// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.mainvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.zendetro.jiaoma.widget.xlistview.XListView;
import java.lang.IllegalStateException;
import java.lang.Override;
import org.calravio.ycvideoplayerlib.VideoPlayer;

/**
 * Binds the video detail screen's player, text, layout, list and image views into
 * MainVideoDetailActivity, and sends six clickable views to its onViewClicked. unbind clears every
 * field and detaches those listeners.
 */
public class MainVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses the null value to reject a repeated
   * call.
   */
  private MainVideoDetailActivity target;

  /**
   * Stored copies of the six clickable views, one per listener. unbind uses them to detach each
   * listener after the activity's fields are nulled.
   */
  private View view2131230752;

  private View view2131230876;

  private View view2131230877;

  private View view2131230907;

  private View view2131230875;

  private View view2131230830;

  @UiThread
  public MainVideoDetailActivity_ViewBinding(MainVideoDetailActivity target) {
    // Uses the window's decor view as the root, so this constructor works only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainVideoDetailActivity_ViewBinding(final MainVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted field name in the
    // message, when the id is missing or the view is not a VideoPlayer.
    target.playerVideo = Utils.findRequiredViewAsType(source, R.id.player_video, "field 'playerVideo'", VideoPlayer.class);
    target.tvTitleVideo = Utils.findRequiredViewAsType(source, R.id.tv_title_video, "field 'tvTitleVideo'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The description names both the field and the method because this one view feeds the tvAgree
    // field and a click binding.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view2131230752 = view;
    // A debounced click listener. Like every listener in this constructor, it forwards the clicked
    // view to the shared onViewClicked, which must branch on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Setting a click listener on this LinearLayout also makes it clickable, so the whole layout
    // acts as one tap target.
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeVideo = Utils.findRequiredViewAsType(source, R.id.tv_time_video, "field 'tvTimeVideo'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", CircleImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", XListView.class);
    // castView to TextView accepts any TextView subclass, so the view at this id must be a
    // TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment' and method 'onViewClicked'");
    target.edComment = Utils.castView(view, R.id.ed_comment, "field 'edComment'", TextView.class);
    view2131230875 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MainVideoDetailActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views. Activity code that runs
    // after unbind must not use these fields.
    target.playerVideo = null;
    target.tvTitleVideo = null;
    target.tvDesc = null;
    target.tvAgree = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.llCompany = null;
    target.tvTimeVideo = null;
    target.llRoot = null;
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.lvComment = null;
    target.edComment = null;
    target.ivBack = null;

    // Detaching the listeners releases the anonymous listener objects, each of which captured the
    // activity.
    view2131230752.setOnClickListener(null);
    view2131230752 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
  }
}
