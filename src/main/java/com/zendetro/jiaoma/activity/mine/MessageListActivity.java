/*
 * Hosts the message list fragment under a row that shows how many incoming friend requests are
 * waiting. The count is requested in onCreate and again in every onResume, so the row refreshes
 * after the user returns from handling requests. Tapping the row opens PendingTransactionActivity.
 */
package com.zendetro.jiaoma.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.PendingTransactionActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.mine.MessageListFragment;
import com.zendetro.jiaoma.helper.LoginHelper;

import io.swagger.client.api.JmRelationshipApi;
import io.swagger.client.model.JmRelationshipFriendship;
import io.swagger.client.model.RelationshipResponseBeanListJmAppUser;

public class MessageListActivity extends BaseActivity {

    private MessageListFragment fragment;

    /**
     * Callers pass a type string as an intent extra, which initView reads back into the type
     * field.
     */
    public static void openActivity(Context context, String type) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @BindView(R.id.ll_handle_pending)
    LinearLayout llHandlePending;
    @BindView(R.id.tv_count_pending)
    TextView tvCountPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        initView();
        // onResume follows onCreate, so on first launch the pending request is sent twice.
        getPending();
    }

    private String type;

    private void initView() {
        type = getIntent().getStringExtra("type");
        initTopTitle("消息");

        fragment = MessageListFragment.get();
        // replace keeps a single fragment in fl_container, and commitAllowingStateLoss lets the
        // commit go through even after the activity state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitAllowingStateLoss();
    }

    private void getPending() {
        JmRelationshipApi jmRelationshipApi = new JmRelationshipApi();
        JmRelationshipFriendship jmRelationshipFriendship = new JmRelationshipFriendship();
        jmRelationshipFriendship.setUserId(LoginHelper.getUid(mContext));
        jmRelationshipApi.findFriendRequestsOppsiteUsingPOST(jmRelationshipFriendship, new Response.Listener<RelationshipResponseBeanListJmAppUser>() {
            @Override
            public void onResponse(RelationshipResponseBeanListJmAppUser response) {
                // The row appears only for a non-empty list, with its size as the count; for
                // example, three requests show "3". A non-success status leaves the row exactly as
                // it was.
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        tvCountPending.setText(response.getData().size() + "");
                        llHandlePending.setVisibility(View.VISIBLE);
                    } else {
                        llHandlePending.setVisibility(View.GONE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            // Network errors are dropped silently, and the row keeps whatever state it had.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPending();
    }

    @OnClick(R.id.ll_handle_pending)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_handle_pending:
                startActivity(new Intent(mContext, PendingTransactionActivity.class));
                break;
        }
    }
}
