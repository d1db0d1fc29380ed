/*
 * Shows a sort bar over an expert list whose rows come from a child ClassificationExpertFragment,
 * plus a smart-match card that opens SmartExpertActivity for logged-in users and the login screen
 * otherwise. Tapping one of the three headers (consultation fee, score, consultant count) opens
 * the shared SpinnerSelectPopup under that header and flips its arrow up. The chosen row returns
 * through spinnerPopupSelect, which relabels the headers, stores item and asc, passes both to the
 * child and asks it to reload. onDismiss turns every arrow back down. The child only exists once
 * init has run, so selection callbacks depend on init having been called first.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertListActivity;
import com.zendetro.jiaoma.activity.expert.SmartExpertActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.base.LazyFragment;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.expert.SpinnerSelectPopup;

import java.util.Arrays;

/**
 * 专家列表
 */
public class ClassificationExpertListFragment extends LazyFragment implements View.OnClickListener,
        SpinnerSelectPopup.SpinnerSelectPopupListener, PopupWindow.OnDismissListener {

    /**
     * Each sort column has a clickable layout, a label that shows the active order, and an arrow
     * icon that points up while its popup is open.
     */
    private LinearLayout informationCostLayout;
    private TextView informationCostTv;
    private ImageView informationCostIv;
    private LinearLayout scoreLayout;
    private TextView scoreTv;
    private ImageView scoreIv;
    private LinearLayout consultantsNumberLayout;
    private TextView consultantsNumberTv;
    private ImageView consultantsNumberIv;

    /*
     * 顺序规则
     * 1是正序
     * 2是逆序
     * item 1是咨询费 2是咨询人数 3是评分
     */
    private int asc;
    /**
     * Both values start at 0 and are only set in spinnerPopupSelect, which always sets them
     * together before passing them to the child.
     */
    private int item;

    private CardView card_smart;// 智能匹配专家

    /**
     * The popup reports a position into one of these arrays; index 0 is always the descending
     * choice, so spinnerPopupSelect maps position 0 to asc 2 and position 1 to asc 1.
     */
    String[] spInformationCostList = {"由高到低", "由低到高"};
    String[] spScoreList = {"由高到低", "由低到高"};
    String[] spConsultantsNumberList = {"由多到少", "由少到多"};

    /**
     * Read in initControl for its industryId.
     */
    private ExpertListActivity activity;
    /**
     * Stays null until initControl runs; spinnerPopupSelect forwards sort settings to it.
     */
    private ClassificationExpertFragment fragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classification_expert_list, container, false);
        // The cast means this fragment can only be hosted by ExpertListActivity; any other host
        // throws ClassCastException here.
        activity = (ExpertListActivity) getActivity();
        return view;
    }

    @Override
    protected void init() {
        // getView() is only non-null after onCreateView has returned, so init must run after the
        // view is created.
        informationCostLayout = (LinearLayout) getView().findViewById(R.id.information_cost_layout);
        informationCostTv = (TextView) getView().findViewById(R.id.information_cost_tv);
        informationCostIv = (ImageView) getView().findViewById(R.id.information_cost_iv);
        scoreLayout = (LinearLayout) getView().findViewById(R.id.score_layout);
        scoreTv = (TextView) getView().findViewById(R.id.score_tv);
        scoreIv = (ImageView) getView().findViewById(R.id.score_iv);
        consultantsNumberLayout = (LinearLayout) getView().findViewById(R.id.consultants_number_layout);
        consultantsNumberTv = (TextView) getView().findViewById(R.id.consultants_number_tv);
        consultantsNumberIv = (ImageView) getView().findViewById(R.id.consultants_number_iv);
        informationCostLayout.setOnClickListener(this);
        scoreLayout.setOnClickListener(this);
        consultantsNumberLayout.setOnClickListener(this);
        card_smart = (CardView) getView().findViewById(R.id.card_smart);
        card_smart.setOnClickListener(this);

        initControl();
    }

    private void initControl() {
        fragment = ClassificationExpertFragment.newInstance().setIndustryId(activity.industryId);
        // The child fragment manager is used, since recycler_expert_layout lives in this
        // fragment's layout; state loss is accepted so the commit cannot throw after the
        // activity has saved state.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.recycler_expert_layout, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_smart:// 智能匹配专家
                // A logged-in user goes straight to smart matching; anyone else is sent to the
                // login screen instead.
                if (LoginHelper.isLogin(mContext)) {
                    startActivity(new Intent(mContext, SmartExpertActivity.class));
                } else {
                    LoginActivity.openActivity(mContext, true, "");
                }
                break;
            case R.id.information_cost_layout:
                // The popup is a shared instance that is reconfigured on every tap with this
                // header as anchor and this column's options. The title passed to
                // showSortSelectPopup comes back as the tag in spinnerPopupSelect, so it must
                // match that switch's case labels exactly.
                SpinnerSelectPopup.getInstance()
                        .setSpinnerSelectPopup(parentActivity, informationCostLayout, Arrays.asList(spInformationCostList))
                        .showSortSelectPopup("咨询费用", this).setOnDismissListener(this);
                // The arrow stays up until onDismiss resets it.
                informationCostIv.setImageResource(R.mipmap.spinner_top);
                break;
            case R.id.score_layout:
                SpinnerSelectPopup.getInstance()
                        .setSpinnerSelectPopup(parentActivity, scoreLayout, Arrays.asList(spScoreList))
                        .showSortSelectPopup("评分", this).setOnDismissListener(this);
                scoreIv.setImageResource(R.mipmap.spinner_top);
                break;
            case R.id.consultants_number_layout:
                SpinnerSelectPopup.getInstance()
                        .setSpinnerSelectPopup(parentActivity, consultantsNumberLayout, Arrays.asList(spConsultantsNumberList))
                        .showSortSelectPopup("咨询人数", this).setOnDismissListener(this);
                consultantsNumberIv.setImageResource(R.mipmap.spinner_top);
                break;
            default:
                break;
        }
    }

    @Override
    public void spinnerPopupSelect(int position, String tag) {
        // The tag says which column was used. For example, picking row 0 under the consultation
        // fee header shows "由高到低", sets item 1 and asc 2, and reloads the child.
        switch (tag) {
            case "咨询费用":
                informationCostTv.setText(spInformationCostList[position]);
                // The other two headers go back to their plain titles so that only one column
                // shows an active order.
                scoreTv.setText("评分");
                consultantsNumberTv.setText("咨询人数");
                item = 1;
                if (position == 0) {
                    asc = 2;
                } else {
                    asc = 1;
                }
                // The settings are pushed first so that the reload on the next line requests rows
                // in the new order.
                fragment.setAsc(asc).setItem(item);
                fragment.getDataAsync();
                break;
            case "评分":
                scoreTv.setText(spScoreList[position]);
                informationCostTv.setText("咨询费用");
                consultantsNumberTv.setText("咨询人数");
                // Score is item 3 in the field rule, even though it is the second header.
                item = 3;
                if (position == 0) {
                    asc = 2;
                } else {
                    asc = 1;
                }
                fragment.setAsc(asc).setItem(item);
                fragment.getDataAsync();
                break;
            case "咨询人数":
                consultantsNumberTv.setText(spConsultantsNumberList[position]);
                informationCostTv.setText("咨询费用");
                scoreTv.setText("评分");
                // Consultant count is item 2.
                item = 2;
                if (position == 0) {
                    asc = 2;
                } else {
                    asc = 1;
                }
                fragment.setAsc(asc).setItem(item);
                fragment.getDataAsync();
                break;
            // An unrecognised tag changes nothing and does not reload.
            default:
                break;
        }
    }

    @Override
    public void onDismiss() {
        // All three arrows are reset because which popup was open is not recorded.
        informationCostIv.setImageResource(R.mipmap.spinner_bottom);
        scoreIv.setImageResource(R.mipmap.spinner_bottom);
        consultantsNumberIv.setImageResource(R.mipmap.spinner_bottom);
    }

    /**
     * Nothing is loaded here; the child fragment fetches its own data.
     */
    @Override
    protected void lazyLoad() {
    }
}
