/*
 * Shows the user's wallet balance and food amount above a WalletListFragment, with a link to the
 * withdrawal screen. onCreate binds the views, registers with EventBus, creates the progress
 * dialog and adds the fragment, all before findOneUsingPOST loads the user record, so the dialog
 * exists when the request starts. A WalletBean event posted on the bus runs the same request
 * again, refreshing the totals. The EventBus registration is removed in onDestroy.
 */
package com.zendetro.jiaoma.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.CashWithdrawalActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.WalletBean;
import com.zendetro.jiaoma.fragment.mine.WalletListFragment;
import com.zendetro.jiaoma.helper.JpushHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.model.ResponseBeanJmAppUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BaseActivity {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_food_num)
    TextView tvFoodNum;
    @BindView(R.id.ll_food)
    LinearLayout llFood;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    /**
     * Created in initView and shown at the start of each request; both the success and the error
     * path dismiss it.
     */
    private Dialog dialog;
    private WalletListFragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        initView();
        findOneUsingPOST();
    }


    private void initView() {
        EventBus.getDefault().register(this);
        initTopTitle("我的钱包");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        fragment = WalletListFragment.get();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,fragment).commitAllowingStateLoss();
    }


    /**
     * Fetches the logged-in user's record through the Volley-based API; on success it fills in
     * both amounts and sets which rows are visible.
     */
    private void findOneUsingPOST() {
        dialog.show();
        JmAppUserCenterApi jmAppUserCenterApi = new JmAppUserCenterApi();
        jmAppUserCenterApi.findOneUsingPOST(LoginHelper.getUid(this), new Response.Listener<ResponseBeanJmAppUser>() {
            @Override
            public void onResponse(ResponseBeanJmAppUser response) {
                dialog.dismiss();
                LogUtil.e(response.toString());
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // The amount is divided by 100 and shown with two decimals; the float cast
                    // keeps the fraction, so 12345 becomes 123.45.
                    tvMoney.setText(""+String.format("%.2f",(float)response.getData().getBalance()/100));
                    tvFoodNum.setText(""+String.format("%.2f",(float)response.getData().getFoodNum()/100));
                    // The null check comes first because getExpertStatus can be null here, and the
                    // == 2 comparison would unbox it. Status 2 shows the money row and the
                    // divider, while any other value or null hides both; the food row is visible
                    // either way.
                    if (response.getData().getExpertStatus()!=null&&response.getData().getExpertStatus()==2){
                        //如果是教授
                        llMoney.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        llFood.setVisibility(View.VISIBLE);
                    }else {
                        llMoney.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        llFood.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a non-success status the push alias is cleared only when the token check fails.
                    // The message is shown only when judgeGoodToken returns true.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(MyWalletActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        JpushHelper.clearAliasForJPush(mContext);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
                dialog.dismiss();

            }
        });

    }

    /**
     * Called on the main thread for any posted WalletBean; the event's contents are not read, and
     * it only runs the request again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WalletBean walletBean){
        findOneUsingPOST();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The withdrawal button opens CashWithdrawalActivity; the totals here are reloaded when a
     * WalletBean event arrives.
     */
    @OnClick({R.id.tv_withdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_withdrawal:
                //提现
                startActivity(new Intent(mContext, CashWithdrawalActivity.class));
                break;
        }
    }



}
