/*
 * Shown when the daily free viewing quota is used up. It renders a message from the counters in
 * the list data passed in, lists three fixed membership plans, and sends the chosen plan to the
 * pre-pay screen. The selected plan index lives in the adapter, and the open button refuses to
 * continue until one is picked.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.VipPrePayActivity;
import com.zendetro.jiaoma.adapter.VipKindAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseTenderingListBean;
import com.zendetro.jiaoma.bean.VipKindBean;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.statusbar.StatusbarUtil;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;

import java.util.ArrayList;
import java.util.List;

public class TenderingReminderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.placeholder_titlebar)
    SystemBarPlaceHolder placeholderTitlebar;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Counters from the tender list response. They are required, since `initView` reads them
     * without a null check.
     */
    private BaseTenderingListBean.DataBean dataBean;
    private VipKindAdapter mAdapter;
    private List<VipKindBean> mlist = new ArrayList<>();

    public static void openActivity(Context mContext, BaseTenderingListBean.DataBean dataBean) {
        Intent intent = new Intent(mContext, TenderingReminderActivity.class);
        intent.putExtra("dataBean", dataBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tendering_reminder);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        dataBean = (BaseTenderingListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        placeholderTitlebar.initHeight();
        // `Html.fromHtml` turns the br, font colour and big tags into styled text. For example,
        // `lookNum` 5, `totalNum` 30 and `surplusNum` 25 read as 5 daily free views used up, 30
        // updated, 25 still unseen.
        String htmlReminder = "您的每日" + dataBean.getLookNum() + "条免费查看次数已用完<br/>相关商机共更新<font color='#FA2400'><big>" + dataBean.getTotalNum() + "</big></font>条，你还有<font color='#FA2400'><big>"
                + dataBean.getSurplusNum() + "</big></font>条未看<br/>立即开通会员<br/>每天轻松挑选商机<br/>帮您赢得百万生意的机会";
        tvReminder.setText(Html.fromHtml(htmlReminder));

        // The plans are fixed: name, label, type 1 to 3 and a price string. List order is the
        // index that the adapter's selection refers to.
        mlist.add(new VipKindBean("月卡", "包月", 1, "12"));
        mlist.add(new VipKindBean("季卡", "包季", 2, "28"));
        mlist.add(new VipKindBean("年卡", "包年", 3, "98"));

        mAdapter = new VipKindAdapter(R.layout.item_vip_kind, mlist);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a row enables the open button and stores its index. Redrawing the whole
                // list moves the highlight from the old row to the new one.
                tvOpen.setEnabled(true);
                mAdapter.setSelected(position);
                mAdapter.notifyDataSetChanged();

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setupStatusBarColor() {
        StatusbarUtil.setupSystemBar(this, Color.parseColor("#2D2D2D"), false);
    }

    @OnClick({R.id.iv_back, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_open:
                // -1 means no plan has been picked yet, so the user is asked to choose one.
                if (mAdapter.getSelected() == -1) {
                    ViewUtils.commonShowToast(mContext, "请选择会员类型");
                    return;
                }
                // The selected index is mapped back into `mlist` to get the plan passed to the
                // pre-pay screen.
                VipPrePayActivity.openActivity(mContext, mlist.get(mAdapter.getSelected()));
                break;
        }
    }
}
