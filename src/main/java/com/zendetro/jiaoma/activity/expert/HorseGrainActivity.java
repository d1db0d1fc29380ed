/*
 * Shows the logged-in user's horse-grain balance and links to a statement of income and expenses
 * and to a withdrawal screen. On creation it restyles the toolbar's right title as the statement
 * link, then fetches the user record. The balance is stored in hundredths and shown with two
 * decimals. Both links lead to other activities through onViewClicked.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.model.ResponseBeanJmAppUser;

public class HorseGrainActivity extends BaseActivity {
    @BindView(R.id.tv_righttitle)
    TextView tvRighttitle;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.horse_grain_num)
    TextView horseGrainNum;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horse_grain);
        ButterKnife.bind(this);
        initTopTitle("马粮");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        // The right-hand toolbar text is set up here as the statement link; it is hidden unless
        // made visible, so the visibility change is needed for it to appear.
        tvRighttitle.setTextSize(12f);
        tvRighttitle.setTextColor(Color.parseColor("#858b93"));
        tvRighttitle.setText("收支明细");
        tvRighttitle.setVisibility(View.VISIBLE);
        findOneUsingPOST();
    }

    /**
     * Shows the progress dialog, fetches the user by uid, and dismisses the dialog in both the
     * success and the error callback.
     */
    private void findOneUsingPOST() {
        dialog.show();
        JmAppUserCenterApi jmAppUserCenterApi = new JmAppUserCenterApi();
        jmAppUserCenterApi.findOneUsingPOST(LoginHelper.getUid(this), new Response.Listener<ResponseBeanJmAppUser>() {
            @Override
            public void onResponse(ResponseBeanJmAppUser response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // The stored count is divided by 100 and formatted to two places, so 12345
                    // shows as "123.45" and 5 as "0.05"; the format uses the device's default
                    // locale for the decimal mark.
                    horseGrainNum.setText("" + String.format("%.2f", response.getData().getFoodNum() / 100f));
                } else {
                    // The token check clears the push alias only for a bad token and decides
                    // whether to show the message.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(HorseGrainActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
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
     * The statement link and the withdrawal button share this handler and are told apart by view
     * id.
     */
    @OnClick({R.id.tv_withdrawal, R.id.tv_righttitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_righttitle:
                startActivity(new Intent(mContext, BudgetDetailedListActivity.class));
                break;
            case R.id.tv_withdrawal:
                startActivity(new Intent(mContext, CashWithdrawalActivity.class));
                break;
        }
    }
}
