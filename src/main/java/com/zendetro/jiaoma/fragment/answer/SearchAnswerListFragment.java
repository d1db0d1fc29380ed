/*
 * Runs keyword searches over questions for one industry and shows the results one page per
 * request, in the list inherited from AnswerListFragment. The factories store the industry id and
 * an optional starting query in the arguments. onCreate sets preventGetData, and any later
 * search-change event clears it. getDataAsync builds a SearchParams from the inherited query,
 * industryId, curPage and pageSize. Its callbacks then either replace or extend mlist and toggle
 * the no-more footer, or they step curPage back by one page when a result is empty or fails.
 */
package com.zendetro.jiaoma.fragment.answer;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.JmWisdomQuestionsSearchApi;
import io.swagger.client.model.JmWisdomQuestions;
import io.swagger.client.model.ResponseBeanPageJmEsWisdomQuestions;
import io.swagger.client.model.SearchParams;

import java.util.List;

public class SearchAnswerListFragment extends AnswerListFragment {

    /**
     * Stores only the industry id. initQueryStringFirstTime will later find no "initQuery" key, so
     * Bundle.getString hands null to null2Length0.
     */
    public static SearchAnswerListFragment get(String industryId){
        SearchAnswerListFragment fragment = new SearchAnswerListFragment();
        Bundle args = new Bundle();
        args.putString("industryID", industryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Works like the one-argument factory but also stores the starting search text under
     * "initQuery", which initQueryStringFirstTime reads back.
     */
    public static SearchAnswerListFragment get(String industryId, String initQuery){
        SearchAnswerListFragment fragment = new SearchAnswerListFragment();
        Bundle args = new Bundle();
        args.putString("industryID", industryId);
        args.putString("initQuery", initQuery);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String initQueryStringFirstTime() {
        return StringUtils.null2Length0(getArguments() == null ? "" : getArguments().getString("initQuery"));
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // The flag is cleared for every event before the type is checked, so even an event of
        // another type lifts the block set in onCreate. The result is true only for "question" and
        // "total", and calling equals on the literal gives false rather than throwing when the
        // type is null.
        preventGetData = false;
        return "question".equals(event.getType()) ||"total".equals(event.getType());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preventGetData = true;      // 先等待第一次发送网络请求
    }

    @Override
    protected void getDataAsync() {
        isRequesting = true;
        JmWisdomQuestionsSearchApi jmWisdomQuestionsSearchApi = new JmWisdomQuestionsSearchApi();
        SearchParams params = new SearchParams();
        // The keyword goes through null2Length0, while industryId and the paging values are sent
        // as they are.
        params.setKeyword(StringUtils.null2Length0(query));
        params.setIndustryId(industryId);
        params.setPageNumber(curPage);
        params.setPageSize(pageSize);
        jmWisdomQuestionsSearchApi.findQuestionPageUsingPOST(params, new Response.Listener<ResponseBeanPageJmEsWisdomQuestions>() {
            @Override
            public void onResponse(ResponseBeanPageJmEsWisdomQuestions response) {
                LogUtil.e(response.toString());
                layoutRefresh.setPullRefreshEnable(true); // 当请求返回，说明现在处于空闲状态，可以再进行下拉、加载更多
                onLoad();
                if(LoginHelper.judgeSuccess(response.getStatus())){
                    // This is a successful status with no page or no item list. On page 1 the list
                    // is emptied so results from the previous query vanish. On later pages curPage
                    // steps back (3 becomes 2), so the next load-more asks for the same page
                    // again.
                    if(response.getData()==null||response.getData().getData()==null){
                        if(curPage==1){
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        }else{
                            curPage = curPage-1 >= 1 ? curPage-1 : 1;
                        }
                    }else{
                        // Page 1 replaces the rows; any later page is appended to them.
                        if(curPage==1){
                            mlist.clear();
                        }
                        // A short page marks the end. With pageSize 10, seven items show the
                        // no-more footer, while exactly ten hide it even when nothing follows.
                        if(response.getData().getData().size() < pageSize){
                            // 无更多
                            showNoMore();
                        }else{
                            hideNoMore();
                        }
                        // Round-trips the returned items through JSON so each one becomes a
                        // JmWisdomQuestions. The raw List cast skips generic checking on addAll.
                        String res = JsonUtil.serialize(response.getData().getData());
                        mlist.addAll((List) JsonUtil.deserializeToList(res, JmWisdomQuestions.class));
                        mAdapter.notifyDataSetChanged();
                    }
                }else{
                    // The server message is toasted only when judgeGoodToken returns true.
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
                // Never drops below 1: page 1 gives 1 and page 4 gives 3.
                curPage = curPage-1 >= 1 ? curPage-1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }
}
