/*
 * Connects AskQuestionActivity's annotated fields to views in its layout and routes clicks on the
 * publish icon, the industry row and the delete-video icon to onViewClicked. The constructor looks
 * up every required view and installs debouncing click listeners. unbind clears the fields and
 * detaches the listeners, and a second unbind call throws an IllegalStateException.
 */
package com.zendetro.jiaoma.activity.wisdom.answer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;

public class AskQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private AskQuestionActivity target;

    /**
     * Views that received click listeners, kept so unbind can remove them.
     */
    private View viewIvRighttitle;
    private View viewLlIndustry;
    private View viewIvDeleteVideo;

    /**
     * Uses the activity window's decor view as the root for all view lookups.
     */
    @UiThread
    public AskQuestionActivity_ViewBinding(AskQuestionActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public AskQuestionActivity_ViewBinding(AskQuestionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field and method when the id is
        // missing from the layout, so layout and activity must stay in sync.
        view = Utils.findRequiredView(source, R.id.iv_righttitle, "field 'ivRighttitle' and method 'onViewClicked'");
        target.ivRighttitle = Utils.castView(view, R.id.iv_righttitle, "field 'ivRighttitle'", ImageView.class);
        viewIvRighttitle = view;
        // DebouncingOnClickListener filters rapid repeat taps before forwarding the click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_industry, "field 'llIndustry' and method 'onViewClicked'");
        target.llIndustry = Utils.castView(view, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
        viewLlIndustry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAsk = Utils.findRequiredViewAsType(source, R.id.et_ask, "field 'etAsk'", EditText.class);
        target.gvAccessorylist = Utils.findRequiredViewAsType(source, R.id.gv_accessorylist, "field 'gvAccessorylist'", GridView.class);
        target.ivCoverVideo = Utils.findRequiredViewAsType(source, R.id.iv_cover_video, "field 'ivCoverVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete_video, "field 'ivDeleteVideo' and method 'onViewClicked'");
        target.ivDeleteVideo = Utils.castView(view, R.id.iv_delete_video, "field 'ivDeleteVideo'", ImageView.class);
        viewIvDeleteVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlCoverVideo = Utils.findRequiredViewAsType(source, R.id.rl_cover_video, "field 'rlCoverVideo'", RelativeLayout.class);
    }

    /**
     * Clears the view fields and click listeners so the activity no longer holds detached views.
     * Call it once only, since a second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        AskQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRighttitle = null;
        target.tvIndustry = null;
        target.llIndustry = null;
        target.etAsk = null;
        target.gvAccessorylist = null;
        target.ivCoverVideo = null;
        target.ivDeleteVideo = null;
        target.rlCoverVideo = null;

        viewIvRighttitle.setOnClickListener(null);
        viewIvRighttitle = null;
        viewLlIndustry.setOnClickListener(null);
        viewLlIndustry = null;
        viewIvDeleteVideo.setOnClickListener(null);
        viewIvDeleteVideo = null;
    }
}
