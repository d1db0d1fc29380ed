/*
 * Membership page with a header showing the user's nickname, avatar and membership end date, a
 * list of three fixed plans, and a pay bar. Tapping a plan marks it selected in VipKindAdapter and
 * reveals the pay bar with that plan's price. The pay button then opens VipPrePayActivity with the
 * plan at the selected index. mlist and the adapter share one list, so a position from the adapter
 * indexes straight into mlist.
 */
package com.zendetro.jiaoma.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.VipKindAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.VipKindBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.statusbar.StatusbarUtil;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Vip中心
 */

public class VipCenterActivity extends BaseActivity {
    @BindView(R.id.placeholder_titlebar)
    SystemBarPlaceHolder placeholderTitlebar;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_serve)
    TextView tvServe;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    /**
     * Filled once in initView and not changed afterwards, so the adapter's selected position
     * indexes it directly.
     */
    private List<VipKindBean> mlist = new ArrayList<>();
    private VipKindAdapter mAdapter;

    /**
     * Renders the end time as yyyy-MM-dd before 到期 is appended.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void setupStatusBarColor() {
        // Replaces the base status bar setup with this page's dark header color.
        StatusbarUtil.setupSystemBar(this, Color.parseColor("#2D2D2D"), false);
    }

    private void initView() {
        placeholderTitlebar.initHeight();
        mlist.add(new VipKindBean("月卡", "包月", 1, "12"));
        mlist.add(new VipKindBean("季卡", "包季", 2, "28"));
        mlist.add(new VipKindBean("年卡", "包年", 3, "98"));
        mAdapter = new VipKindAdapter(R.layout.item_vip_kind, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole list is rebound so that both the previously selected row and the new
                // one are redrawn.
                mAdapter.setSelected(position);
                mAdapter.notifyDataSetChanged();
                changeAmount();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        tvName.setText(LoginHelper.getNickName(mContext));
        GlideUtils.loadImage(mContext, LoginHelper.getHeadPicUrl(mContext), ivHead, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        // A memberStatus of 1 hides the end date. Any other value shows the date followed by 到期,
        // and any exception while formatting, such as a missing end time, hides the label instead.
        if (LoginHelper.user.getMemberStatus() == 1) {
            tvEndtime.setVisibility(View.GONE);
        } else {
            tvEndtime.setVisibility(View.VISIBLE);
            try {
                tvEndtime.setText(sdf.format(LoginHelper.user.getMemberEndTime()) + "到期");
            } catch (Exception e) {
                tvEndtime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called only after a tap has set a selection, so getSelected is a valid position here. The
     * price follows ¥: a plan whose getMoney() is "28" shows ¥28.
     */
    private void changeAmount() {
        llPay.setVisibility(View.VISIBLE);
        VipKindBean item = mlist.get(mAdapter.getSelected());
        tvAmount.setText("¥" + item.getMoney());
    }

    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.tv_serve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // A selection of -1 means no plan has been tapped yet, so the user is asked to choose
            // one first.
            case R.id.tv_pay:
                //支付
                if (mAdapter.getSelected() == -1) {
                    ViewUtils.commonShowToast(mContext, "请选择会员类型");
                    return;
                }
                VipPrePayActivity.openActivity(mContext, mlist.get(mAdapter.getSelected()));
                break;
            case R.id.tv_serve:
                //服务条款
                startActivity(new Intent(this,VipServeActivity.class));
                break;
        }
    }
}
