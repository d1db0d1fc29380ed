/*
 * Lists questions for one industry, page by page, with the industry id taken from the fragment
 * arguments. The page request also carries the viewer's user id when someone is logged in.
 * Responses go through replace-or-append paging: page 1 replaces the list, later pages append, and
 * the page counter is rolled back on failure. Three bus subscriptions keep the list current: a
 * state-change event edits one loaded question in place, while refresh and login-finished events
 * reload from the start.
 */
package com.zendetro.jiaoma.fragment.answer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.wisdom.answer.QuestionDetailActivity;
import com.zendetro.jiaoma.adapter.QuestionListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.AnswerRefreshEvent;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.event.QuestionGoodBadStateChangeEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmWisdomQuestionsApi;
import io.swagger.client.model.JmWisdomQuestions;
import io.swagger.client.model.ResponseBeanPageJmWisdomQuestions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerListFragment extends BaseRecyclerFragment<JmWisdomQuestions> {
    /**
     * Read from the "industryID" argument and null when none was given. It is sent as-is in each
     * page request and compared against incoming state-change events.
     */
    protected String industryId;

    /**
     * The key written here must match the one onCreate reads, or industryId stays null.
     */
    public static AnswerListFragment get(String industryId) {
        AnswerListFragment fragment = new AnswerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryID", industryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            industryId = args.getString("industryID");
        }
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        isRequesting = true;
        JmWisdomQuestionsApi jmWisdomQuestionsApi = new JmWisdomQuestionsApi();
        JmWisdomQuestions vp = new JmWisdomQuestions();
        vp.setPageNumber(curPage);
        vp.setPageSize(pageSize);
        vp.setIndustryId(industryId);

        // Without a login no visitor id is set on the request.
        if (LoginHelper.isLogin(mContext)) {
            vp.setVisitUserId(LoginHelper.getUid(mContext));
        }
        jmWisdomQuestionsApi.findPageUsingPOST2(vp,
                new Response.Listener<ResponseBeanPageJmWisdomQuestions>() {
                    @Override
                    public void onResponse(ResponseBeanPageJmWisdomQuestions response) {
                        LogUtil.e(response.toString());
                        // Pull-to-refresh is re-enabled on every response, whether or not its
                        // status counts as a success.
                        layoutRefresh.setPullRefreshEnable(true);
                        onLoad();

                        if (LoginHelper.judgeSuccess(response.getStatus())) {

                            if (response.getData() != null
                                    && response.getData().getData() != null) {
                                if (curPage == 1) {
                                    mlist.clear();
                                }
                                // A short page ends paging: with pageSize 20, a reply of 12 rows
                                // shows the no-more footer.
                                if (response.getData().getData().size() < pageSize) {
                                    showNoMore();
                                }
                                else {
                                    hideNoMore();
                                }
                                mlist.addAll(response.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                if (curPage == 1) {
                                    mlist.clear();
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty reply beyond page 1 undoes the page step, clamped
                                    // at 1.
                                    curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                                }
                            }
                        } else {
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(),
                                    mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onLoad();
                        layoutRefresh.setPullRefreshEnable(true);
                        // On failure page 2 returns to 1 and page 1 stays 1, so the next load asks
                        // for the same page again.
                        curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        HttpUtils.handleException(mContext, error);
                    }
                });
    }

    @Override
    protected void initRv() {
        mAdapter = new QuestionListAdapter(R.layout.item_question_list, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JmWisdomQuestions bean = mlist.get(position);
                // The whole question object is handed to the detail screen, not just its id.
                QuestionDetailActivity.openActivity(mContext, bean);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuestionGoodBadStateChangeEvent event) {
        // Events for another industry are ignored, and so are all events when this fragment has no
        // industry id. Only the first loaded question with a matching id is changed, then the loop
        // stops.
        if (!TextUtils.isEmpty(industryId) && industryId.equals(event.getIndustryId())) {
            for (JmWisdomQuestions item : mlist) {
                if (item.getId().equals(event.getQuestionId())) {
                    // Each code sets the viewer flag and moves one counter by one. 11 sets the
                    // flag to 1 and adds one to ayes; 12 sets it to 0 and takes one from ayes. 21
                    // sets it to 2 and adds one to antis; 22 sets it to 0 and takes one from
                    // antis. Any other code changes nothing, yet the adapter is still refreshed.
                    switch (event.getState()) {
                        case 11:
                            item.setVisitUserYesOrNo(1);
                            item.setAyes(item.getAyes() + 1);
                            break;
                        case 12:
                            item.setVisitUserYesOrNo(0);
                            item.setAyes(item.getAyes() - 1);
                            break;
                        case 22:
                            item.setVisitUserYesOrNo(0);
                            item.setAntis(item.getAntis() - 1);
                            break;
                        case 21:
                            item.setVisitUserYesOrNo(2);
                            item.setAntis(item.getAntis() + 1);
                            break;
                        default:
                            break;
                    }
                    // Redraws the whole list once, for the single matched question.
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AnswerRefreshEvent event) {
        // Reloads from the first page, then sets hasLazyloaded to true.
        onRefresh();
        hasLazyloaded = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent event) {
        // Logging in changes whether a visitor id is sent, so the list reloads with it.
        onRefresh();
    }
}
