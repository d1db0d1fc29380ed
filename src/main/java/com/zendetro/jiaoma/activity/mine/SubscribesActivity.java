/*
 * Interest picker that loads every information trade into a three-column grid of checkboxes and
 * lets the user pick some. Picks are collected in selectList, which the adapter reads while
 * binding and each checkbox updates, and changeStatus turns the tv_select button on or off to
 * match. Either button posts device details plus the chosen trade ids. Only a successful post
 * opens MainActivity and closes this screen, and the back key is swallowed, so those buttons are
 * the only way onward.
 */
package com.zendetro.jiaoma.activity.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseTradeBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.AppUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class SubscribesActivity extends BaseActivity {

    @BindView(R.id.topback)
    ImageButton topback;
    @BindView(R.id.tv_righttitle)
    TextView tvRighttitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    //CheckBox 条目布局
    private BaseQuickAdapter subscribeAdapter;
    /**
     * The same list instance is handed to the adapter, so appending to it and calling
     * notifyDataSetChanged updates the grid.
     */
    private List<BaseTradeBean.DataBean.TradeBean> adapterList = new ArrayList<BaseTradeBean.DataBean.TradeBean>();
    /**
     * Holds the same objects as adapterList; contains and remove match them through
     * TradeBean.equals.
     */
    private List<BaseTradeBean.DataBean.TradeBean> selectList = new ArrayList<BaseTradeBean.DataBean.TradeBean>();//选择的关注项

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribes);
        ButterKnife.bind(this);

        initView();
        getData();
    }

    private void initView() {
        initTopTitle("根据兴趣为了制定推荐内容");
        topback.setVisibility(View.GONE);
        tvRighttitle.setText("跳过");
        tvRighttitle.setVisibility(View.VISIBLE);
        subscribeAdapter = new SubscribeAdapter(R.layout.item_subscribe, adapterList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(subscribeAdapter);
    }

    private void getData() {
        String url = "jm-information-service/JmInformationTrade/findAllInformationTrade";
        HttpUtil.getRequest(this, url, new LoadHandler() {
            @Override
            public void onSuccess(String data) {
                BaseTradeBean baseTradeBean = GsonUtils.json2Bean(data, BaseTradeBean.class);
                // Results are appended rather than replacing the list, which relies on getData
                // running once, from onCreate.
                adapterList.addAll(baseTradeBean.getData().getTrade());
                subscribeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLogin() {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failure with no Throwable shows no message.
                if (t != null) {
                    ViewUtils.commonShowToast(SubscribesActivity.this, t.getMessage());
                }
            }
        });
    }

    //提交设备信息和关注数据
    private void postData() {
        try {
            JSONObject object = new JSONObject();
            object.put("deviceUniqueId", AppUtil.getDeviceId(this));
            object.put("loginUserId", LoginHelper.getUid(this));
            object.put("deviceOSName", "Android");
            object.put("deviceOSVersion", Build.VERSION.RELEASE);
            object.put("deviceName", Build.MODEL);
            object.put("appVersion", AppUtil.getAppVersionCode());

            // Joins the selected ids, each followed by a comma, and the trailing comma is trimmed
            // below: ids 3 and 7 build "3,7," and are sent as "3,7".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectList.size(); i++) {
                BaseTradeBean.DataBean.TradeBean tradeBean = selectList.get(i);
                sb.append(tradeBean.getTradeId() + ",");
            }
            String tradeIds = sb.toString();
            object.put("tradeIds", tradeIds);
            // put replaces the earlier value under the same key, so the trimmed string is sent
            // when there is one, and an empty selection sends an empty string.
            if (!TextUtils.isEmpty(tradeIds))
                object.put("tradeIds", tradeIds.substring(0, tradeIds.length() - 1));
            String url = "jm-user-service/JmAppUserDeviceMeta/submitDeviceMeta";
            HttpUtil.postRequest(this, url, object, new LoadHandler() {
                @Override
                public void onSuccess(String data) {
                    // MainActivity is started only after the server accepts the data.
                    startActivity(new Intent(SubscribesActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void onLogin() {

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null) {
                        ViewUtils.commonShowToast(SubscribesActivity.this, t.getMessage());
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions while building the body or starting the request land here; nothing is
            // shown and the screen stays open.
            e.printStackTrace();
        }
    }

    /**
     * The select button is enabled only while at least one trade is ticked, and its label changes
     * to match.
     */
    private void changeStatus() {
        if (selectList.size() > 0) {
            tvSelect.setEnabled(true);
            tvSelect.setText("开启新首页");
        } else {
            tvSelect.setEnabled(false);
            tvSelect.setText("选几个试试");
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both the press and the release of the back key, so the activity cannot be left
        // this way.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @OnClick({R.id.tv_righttitle, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_righttitle:
                // Skipping selects every loaded trade and posts them all; before the list has
                // loaded, the tap does nothing.
                if (adapterList != null && adapterList.size() > 0) {
                    selectList.clear();
                    selectList.addAll(adapterList);
                    postData();
                }
                break;
            case R.id.tv_select:
                // Posts whatever is currently ticked; changeStatus enables this button once
                // something is ticked.
                postData();
                break;
        }
    }

    class SubscribeAdapter extends BaseQuickAdapter<BaseTradeBean.DataBean.TradeBean, BaseViewHolder> {

        public SubscribeAdapter(int layoutResId, @Nullable List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final BaseTradeBean.DataBean.TradeBean item) {
            final CheckBox cb_subscribe = helper.getView(R.id.cb_subscribe);
            cb_subscribe.setText(item.getTradeName());
            // Clearing the old listener first keeps setChecked from running it, which would
            // otherwise change selectList for the item this recycled view showed before.
            cb_subscribe.setOnCheckedChangeListener(null);
            cb_subscribe.setChecked(selectList.contains(item));
            // A fresh listener is attached on each bind, after the checked state is set from
            // selectList, so recycled views show the state of the new item.
            cb_subscribe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectList.add(item);
                    } else {
                        selectList.remove(item);
                    }
                    // Each tick or untick refreshes the select button.
                    changeStatus();
                }
            });
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }
    }
}
