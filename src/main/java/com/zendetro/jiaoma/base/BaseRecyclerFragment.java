/*
 * Abstract base for a paged, pull-to-refresh list fragment that also reloads on search events.
 * Subclasses bind the adapter in initRv and fetch one page in getDataAsync, using curPage,
 * pageSize and query. Every fetch goes through getDataAsyncWrap, which checks preventGetData
 * first. Pull down and retry reset curPage to 1, pull up adds one, and onLoad resets the widgets
 * when a request ends. The EventBus subscription lasts from onCreateView to onDestroyView.
 */
package com.zendetro.jiaoma.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.widget.pulltorefreshlayout.PullToRefreshLayout;
import com.zendetro.jiaoma.widget.pulltorefreshlayout.PulltoRefreshRecyclerview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseRecyclerFragment<T> extends LazyFragment implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Reset to false by onLoad.
     */
    protected boolean isRequesting;
    protected PullToRefreshLayout layoutRefresh;
    /**
     * Null unless setEmptyView has been called.
     */
    protected PullToRefreshLayout emptyView;
    protected PulltoRefreshRecyclerview recyclerView;
    /**
     * Must be non-null before setEmptyView runs, because that method registers an observer on it.
     */
    protected BaseQuickAdapter mAdapter;
    protected View errorpage;
    protected ProgressBar progressbarLoadinginvoice;


    /**
     * An empty list is what makes onFragmentVisible fetch again and what the empty-view observer
     * checks.
     */
    protected List<T> mlist = new ArrayList<>();
    /**
     * One-based page number: a refresh sets 1, and each pull-up adds one, so two pull-ups after a
     * refresh request page 3.
     */
    protected int     curPage    = 1;
    protected int     pageSize   = 10;
    protected boolean preventGetData = false;  //是否立即获取数据

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so a rebuilt view registers again
        // without registering twice, which EventBus rejects with an exception.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_recycler_pullable, container, false);
        return view;
    }


    @Override
    protected void init() {

        // A null result from the subclass becomes "", so query is never null.
        String s = initQueryStringFirstTime();
        query = s == null ? "" : s;

        // lazyLoad and onFragmentVisible use this bar without a null check, and LazyFragment calls
        // them only after init.
        progressbarLoadinginvoice = (ProgressBar) getView().findViewById(R.id.progressbar_loading);
        initErrorPage(getView());

        LayoutInflater _in = LayoutInflater.from(mContext);
        initListView(_in, getView());

    }


    protected String query = "";

    protected void initListView(LayoutInflater _in, View view) {

        recyclerView = (PulltoRefreshRecyclerview) view.findViewById(R.id.rv_pullable);
        LinearLayout fb = (LinearLayout) _in.inflate(R.layout.base_item_main_foot, null);  //底部影藏内容

        layoutRefresh = (PullToRefreshLayout) view.findViewById(R.id.refresh_view);
        // Pull-up stays off until hideNoMore turns it on, which happens on each refresh.
        layoutRefresh.setPullLoadEnable(false);    //底部加载更多关闭至最底部。

        layoutRefresh.setOnRefreshListener(this);
        // Called after recyclerView and layoutRefresh are bound, so the subclass can use both.
        initRv();

    }

    protected abstract void initRv();

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // Fetches only while the list is still empty, so coming back to a filled page does not
        // reload it.
        if (mlist.size() <= 0) {
            progressbarLoadinginvoice.setVisibility(View.VISIBLE);
            layoutRefresh.setPullLoadEnable(false);
            getDataAsyncWrap();
        }
    }

    @Override
    protected void lazyLoad() {
        // Both pulls are off during the first load; onLoad turns pull-down back on, but pull-up
        // returns only through hideNoMore.
        progressbarLoadinginvoice.setVisibility(View.VISIBLE);
        layoutRefresh.setPullLoadEnable(false);
        layoutRefresh.setPullRefreshEnable(false);
        getDataAsyncWrap();
    }

    @Override
    public void onRefresh(PullToRefreshLayout view) {
        onRefresh();
    }


    /**
     * Turns pull-up back on and starts again from page 1.
     */
    public void onRefresh() {
        hideNoMore();
        curPage = 1;
        getDataAsyncWrap();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout view) {
        // The page is raised before the request and is not lowered here if the request fails.
        curPage++;
        getDataAsyncWrap();
    }

    protected void onLoad() {
        layoutRefresh.refreshFinish();
        // The load-more result is always reported as SUCCEED, whatever the request returned.
        layoutRefresh.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        layoutRefresh.setPullRefreshEnable(true);
        progressbarLoadinginvoice.setVisibility(View.GONE);
        isRequesting = false;
    }


    protected abstract void getDataAsync();

    protected void showNoMore() {
        layoutRefresh.setPullLoadEnable(false);
    }

    protected void hideNoMore() {
        layoutRefresh.setPullLoadEnable(true);
    }


    protected void initErrorPage(View view) {
        errorpage = view.findViewById(R.id.errorpage_message_network);
        errorpage.setBackgroundColor(ContextCompat.getColor(mContext, R.color.devider_grey));
        TextView btnNetError = (TextView) errorpage.findViewById(R.id.btn_errorpage);
        btnNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shouldRefresh();
            }
        });
    }

    public void shouldRefresh() {
        // Before init or after onDestroyView, the views are unbound and hasInit is false, so
        // nothing runs.
        if (hasInit) {
            progressbarLoadinginvoice.setVisibility(View.VISIBLE);
            curPage = 1;
            getDataAsyncWrap();
        }
    }

    protected void getDataAsyncWrap() {
        // When fetching is blocked, the spinner is still hidden so it does not keep spinning; the
        // null check covers calls made before init.
        if (preventGetData) {   //是否立即获取数据
            if (progressbarLoadinginvoice != null) {
                progressbarLoadinginvoice.setVisibility(View.GONE);
            }
        } else {
            getDataAsync();
        }
    }

    /**
     * The given view must contain emptyview_message, and mAdapter must already be set.
     */
    protected void setEmptyView(View view) {

        emptyView = (PullToRefreshLayout) view.findViewById(R.id.emptyview_message);
        // Pulling on the empty view does the same work as onRefresh and onLoadMore, so the user
        // can retry from the empty state.
        emptyView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                hideNoMore();
                curPage = 1;
                getDataAsyncWrap();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

                curPage++;
                getDataAsyncWrap();
            }
        });

        // onChanged fires for notifyDataSetChanged but not for item-range notifications, and the
        // check reads mlist, not the adapter's item count.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mlist.size() <= 0) {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    //重写以下两个方法，用来并接受搜索事件更新的通知
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    protected abstract boolean handleSearchChange(SearchStringChangeEvent searchStringChangeEvent);

    /**
     * Runs on the main thread, so the refresh can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchStringChangeEvent searchStringChangeEvent) {
        if (handleSearchChange(searchStringChangeEvent)) {  //如果是触发当前fragment,需要更新数据
            query = searchStringChangeEvent.getQuery();
            onRefresh();
            // Marked as loaded so that a later visibility change calls onFragmentVisible instead
            // of a second lazyLoad.
            hasLazyloaded = true;
        }
    }

    protected abstract String initQueryStringFirstTime();
}
