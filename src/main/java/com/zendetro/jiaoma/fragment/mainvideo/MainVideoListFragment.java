/*
 * Shows a paged list of information videos beneath a header that holds a horizontally scrolling
 * interview gallery. initRv inflates the header and wires its "more" link. It then starts the
 * interview request and attaches a MainVideoAdapter over the shared mlist. getDataAsync posts the
 * current curPage and pageSize and merges the reply into mlist. The interview request and the
 * video page request run independently, each filling its own list and refreshing its own view.
 * Loading starts from lazyLoad, or from onFragmentVisible while the list is still empty, and both
 * go through getDataAsyncWrap.
 */
package com.zendetro.jiaoma.fragment.mainvideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewDetailActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewInnerListActivity;
import com.zendetro.jiaoma.adapter.MainVideoAdapter;
import com.zendetro.jiaoma.adapter.MainvideoInterviewAdapter;
import com.zendetro.jiaoma.adapter.UltraPagerAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.transformer.CustomScaleTransformer;
import com.tmall.ultraviewpager.UltraViewPager;

import io.swagger.client.api.JmInformationApi;
import io.swagger.client.api.JmWisdomInterviewsApi;
import io.swagger.client.model.InformationVideoParameter;
import io.swagger.client.model.JmWisdomInterviews;
import io.swagger.client.model.ResponseBeanListJmWisdomInterviews;
import io.swagger.client.model.ResponseBeanPageResponseInformationVideoBean;
import io.swagger.client.model.ResponseInformationVideoBean;

import java.util.ArrayList;
import java.util.List;

public class MainVideoListFragment extends BaseRecyclerFragment<ResponseInformationVideoBean> {

    /**
     * Looked up in bindHeaderFunc before the interview request is issued, so both interview
     * callbacks can rely on it being set.
     */
    private UltraViewPager galleryInterview;
    private MainvideoInterviewAdapter mGalleryAdapter;
    /**
     * Backing list for the gallery. The adapter is built from it and the click handler reads from
     * it by position, so it is cleared and refilled in place rather than replaced.
     */
    private List<JmWisdomInterviews> interviews = new ArrayList<>();

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null in onCreate.
     */
    public static MainVideoListFragment get() {

        MainVideoListFragment fragment = new MainVideoListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        isRequesting = true;

        JmInformationApi jmInformationApi = new JmInformationApi();
        InformationVideoParameter parameter = new InformationVideoParameter();
        // Pages are counted from 1, and curPage == 1 is treated below as a fresh load.
        parameter.setPageNumber(curPage);
        parameter.setPageSize(pageSize);

        jmInformationApi.findVideoPageUsingPOST(parameter, new Response.Listener<ResponseBeanPageResponseInformationVideoBean>() {
            @Override
            public void onResponse(ResponseBeanPageResponseInformationVideoBean response) {
                LogUtil.e(response.toString());
                // onLoad runs on every HTTP reply whatever its status, so the loading state ends
                // even when the server rejects the request.
                onLoad();

                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() != null &&response.getData().getData() != null) {
                        // Page 1 replaces the list and later pages append to it.
                        if (curPage == 1) mlist.clear();
                        // A short page marks the end. With pageSize 10, a reply of 7 items shows
                        // the no-more footer, while exactly 10 keeps further loading possible.
                        if (response.getData().getData().size() < pageSize)
                            showNoMore();
                        else
                            hideNoMore();

                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty body on page 1 clears stale rows. On a later page it steps
                        // curPage back by one, floored at 1, so curPage 3 becomes 2 and curPage 1
                        // stays 1.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    }
                } else {
                    // judgeGoodToken decides from the status and message whether the server
                    // message is worth showing, and the toast appears only when it returns true.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                // Turns pull-to-refresh back on after a network failure, since initRv and lazyLoad
                // both switch it off.
                layoutRefresh.setPullRefreshEnable(true);
                // Uses the same floored step-back as an empty page, so a failed page 4 leaves
                // curPage at 3.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(MainVideoListFragment.this.mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        // Inflated without a parent and then handed to the adapter as its header.
        View header = LayoutInflater.from(mContext).inflate(R.layout.header_mainvideo, null);

        // Binds the header and fires the interview request before the list adapter is built, so
        // the gallery data loads alongside the first video page.
        bindHeaderFunc(header);

        mAdapter = new MainVideoAdapter(R.layout.item_main_video, mlist);
        mAdapter.addHeaderView(header);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResponseInformationVideoBean bean = mlist.get(position);
                MainVideoDetailActivity.openActivity(getActivity(), bean.getId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh starts disabled, and within this class only the video error callback
        // turns it back on.
        layoutRefresh.setPullRefreshEnable(false);
    }

    private void bindHeaderFunc(View header) {
        LinearLayout llMore = (LinearLayout) header.findViewById(R.id.ll_more);
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, InterviewInnerListActivity.class));
            }
        });

        galleryInterview = (UltraViewPager) header.findViewById(R.id.gallery_interview);
        getInterviewData();
    }

    private void getInterviewData() {
        JmWisdomInterviewsApi jmWisdomInterviewsApi = new JmWisdomInterviewsApi();
        JmWisdomInterviews params = new JmWisdomInterviews();
        // The order flag and, for a logged-in user, the visitor id are the only fields set, so
        // anonymous users send no id.
        params.setVideoSelectOrder(1);
        if (LoginHelper.isLogin(mContext))
            params.setVisitUserId(LoginHelper.getUid(mContext));

        jmWisdomInterviewsApi.findListUsingPOST1(params, new Response.Listener<ResponseBeanListJmWisdomInterviews>() {
            @Override
            public void onResponse(ResponseBeanListJmWisdomInterviews response) {
                LogUtil.e(response.toString());
                // A null data list leaves the gallery and the previous interviews untouched. A
                // non-null but empty list still clears interviews and rebuilds the gallery.
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    List<JmWisdomInterviews> data = response.getData();
                    if (data != null) {
                        // The gallery is shown here once interviews have arrived.
                        galleryInterview.setVisibility(View.VISIBLE);
                        interviews.clear();
                        interviews.addAll(data);

                        // initGallery creates a fresh adapter on each successful reply.
                        initGallery();
                    }
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                        ;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hides the gallery only on a network-level failure. A failure status from the
                // server leaves its visibility as it was.
                galleryInterview.setVisibility(View.GONE);
            }
        });
    }

    private void initGallery() {
        // parentActivity goes to the adapter, while the click handler opens the detail screen with
        // mContext.
        mGalleryAdapter = new MainvideoInterviewAdapter(interviews, parentActivity);
        mGalleryAdapter.setOnItemClickListeners(new UltraPagerAdapter.OnItemClickListener() {
            @Override
            public void onPageItemClick(int position) {
                JmWisdomInterviews bean = interviews.get(position);
                InterviewDetailActivity.openActivity(mContext, bean);
            }
        });

        galleryInterview.setAdapter(mGalleryAdapter);
        galleryInterview.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        galleryInterview.setAdapter(mGalleryAdapter);
        // Each page takes 0.7 of the width so neighbouring interviews show at the sides. Pages are
        // scaled through CustomScaleTransformer(0.95f) as they scroll.
        galleryInterview.setMultiScreen(0.7f);
        galleryInterview.setAutoMeasureHeight(true);
        // Lets the gallery wrap from the last interview back to the first.
        galleryInterview.setInfiniteLoop(true);
        galleryInterview.setPageTransformer(false, new CustomScaleTransformer(0.95f));
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // Reloads only when nothing has been loaded yet, so coming back to a filled list keeps its
        // rows without a new request.
        if (mlist.size() <= 0) {
            progressbarLoadinginvoice.setVisibility(View.GONE);
            layoutRefresh.setPullLoadEnable(false);
            getDataAsyncWrap();
        }
    }

    @Override
    protected void lazyLoad() {
        // Unlike onFragmentVisible, this disables both pull gestures before going through
        // getDataAsyncWrap.
        progressbarLoadinginvoice.setVisibility(View.GONE);
        layoutRefresh.setPullLoadEnable(false);
        layoutRefresh.setPullRefreshEnable(false);
        getDataAsyncWrap();
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }


}
