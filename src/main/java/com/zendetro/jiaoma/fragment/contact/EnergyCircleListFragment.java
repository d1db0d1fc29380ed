/*
 * Lists friend-circle posts for the logged-in user, page by page, and opens a post's detail when
 * its row is tapped. getDataAsync sends the current user id as both userId and visitedUserId,
 * along with the inherited page number and size. Its callbacks fill mlist like the other paged
 * lists: replace on page 1, append afterwards, set the footer by page size, and roll curPage back
 * on an empty result or an error. onMessageEvent keeps the rows in step with changes published
 * elsewhere by copying a post's ayes and visitedUserYesOrNo into the row with the same id.
 */
package com.zendetro.jiaoma.fragment.contact;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.CircleDetailActivity;
import com.zendetro.jiaoma.adapter.AllFriendCircleAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.CirclePublishEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmRelationshipFriendlifeApi;
import io.swagger.client.model.JmRelationshipFriendlife;
import io.swagger.client.model.ResponseBeanPageJmRelationshipFriendlife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnergyCircleListFragment extends BaseRecyclerFragment<JmRelationshipFriendlife> {

    /**
     * Read from the "industryID" argument in onCreate. The request built in getDataAsync does not
     * include it.
     */
    private String industryId;

    public static EnergyCircleListFragment get(String industryId){
        EnergyCircleListFragment fragment = new EnergyCircleListFragment();
        Bundle args = new Bundle();
        args.putString("industryID", industryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null){
            industryId = bundle.getString("industryID");
        }
    }

    @Override
    protected String initQueryStringFirstTime() {
        // The list starts with no search text.
        return "";
    }

    @Override
    protected void getDataAsync() {
        isRequesting = true;
        JmRelationshipFriendlifeApi jmRelationshipFriendlifeApi = new JmRelationshipFriendlifeApi();
        JmRelationshipFriendlife jmRelationshipFriendlife = new JmRelationshipFriendlife();
        jmRelationshipFriendlife.setUserId(LoginHelper.getUid(mContext));
        jmRelationshipFriendlife.setPageSize(pageSize);
        jmRelationshipFriendlife.setPageNumber(curPage);
        // The same id is sent as owner and as visitor, so the query is made from the logged-in
        // user's own point of view.
        jmRelationshipFriendlife.setVisitedUserId(LoginHelper.getUid(mContext));
        jmRelationshipFriendlifeApi.findOnesPageUsingPOST(jmRelationshipFriendlife, new Response.Listener<ResponseBeanPageJmRelationshipFriendlife>() {
            @Override
            public void onResponse(ResponseBeanPageJmRelationshipFriendlife response) {
                LogUtil.e(response.toString());
                layoutRefresh.setPullRefreshEnable(true); // 当请求返回，说明现在处于空闲状态，可以再进行下拉、加载更多
                onLoad();
                if(LoginHelper.judgeSuccess(response.getStatus())){
                    // An empty page on page 1 clears the old rows. On later pages curPage steps
                    // back (5 becomes 4), so the next load-more repeats that page.
                    if(response.getData()==null||response.getData().getData()==null){
                        if(curPage==1){
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        }else{
                            curPage = curPage-1 >= 1 ? curPage-1 : 1;
                        }
                    }else{
                        if(curPage==1){
                            mlist.clear();
                        }
                        // With pageSize 10, nine posts show the no-more footer, while exactly ten
                        // hide it even when no more exist.
                        if(response.getData().getData().size() < pageSize){
                            // 无更多
                            showNoMore();
                        }else{
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    }
                }else{
                    if(LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true); // 请求遇到问题，也可以再进行下拉、加载更多
                // Has a floor of 1: a failed page 1 stays 1, and page 3 becomes 2.
                curPage = curPage-1 >= 1 ? curPage-1 : 1;
                HttpUtils.handleException(mContext, error);

            }
        });
    }

    @Override
    protected void initRv() {
        mAdapter = new AllFriendCircleAdapter(R.layout.item_all_friend_circle, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's own bean object is passed to the detail screen, and it is the same
                // object that onMessageEvent later updates in place.
                JmRelationshipFriendlife bean = mlist.get(position);
                CircleDetailActivity.openActivity(mContext, bean);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns false for every event and changes no state, so this list ignores search text.
        return false;
    }

    /**
     * Runs on the main thread as ThreadMode.MAIN declares, so mlist and the adapter are changed on
     * the UI thread. It finds the first row whose id equals the event's post id, copies two fields
     * into it, refreshes and stops. A null friendlife or no matching id leaves the list untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CirclePublishEvent event) {
        for(int i=0; i<mlist.size(); i++){
            if(event.getFriendlife()!=null && mlist.get(i).getId().equals(event.getFriendlife().getId())){
                mlist.get(i).setAyes(event.getFriendlife().getAyes());
                mlist.get(i).setVisitedUserYesOrNo(event.getFriendlife().getVisitedUserYesOrNo());
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
