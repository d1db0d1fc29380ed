/*
 * Builds the landing page of the combined search: a two-column grid of hot words fetched from the
 * server, and a flow of past search strings read from the local database. Tapping a hot word or a
 * history tag posts a SearchStringChangeEvent of type "total" with that text on the default
 * EventBus. init finds its views with getView, so it must run after onCreateView has inflated the
 * layout. It then loads history and hot words. History is reloaded each time the fragment is shown
 * again. Both lists are filled in place under adapters that keep references to them.
 */
package com.zendetro.jiaoma.fragment.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.HotWordAdapter;
import com.zendetro.jiaoma.base.LazyFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.DbUtil;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.swagger.client.api.JmSearchWordRestApi;
import io.swagger.client.model.JmSearchWord;
import io.swagger.client.model.ResponseBeanPageJmSearchWord;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 智能搜索-首页
 */

public class TotalSearchEnterFragment extends LazyFragment {

    private TagAdapter<String> tagAdapter;
    private TagFlowLayout flowLayoutSearchHistory;
    private HotWordAdapter hotAdapter;
    private RecyclerView rvHot;
    private ImageView ivClearSearchhistory;
    /**
     * hotAdapter holds this list, so it is always cleared and refilled in place, never replaced.
     */
    private ArrayList<JmSearchWord> hotwordList = new ArrayList<>();
    /**
     * This holds the history strings that tagAdapter draws. refreshHistory refills it in place.
     */
    private ArrayList<String> totalTagList = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_enter, container, false);
    }

    @Override
    protected void init() {

        hotAdapter = new HotWordAdapter(R.layout.item_hot_word, hotwordList);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Because the adapter shows hotwordList itself, the tapped position indexes the
                // same entry.
                EventBus.getDefault().post(new SearchStringChangeEvent("total", hotwordList.get(position).getContent()));
            }
        });
        rvHot = getView().findViewById(R.id.rv_hotsearch);
        // Two columns together with the page size of 6 in getHotword give at most three rows.
        rvHot.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvHot.setAdapter(hotAdapter);


        // Each history string becomes one TextView inflated from item_tag. The third parameter is
        // the tag text.
        tagAdapter = new TagAdapter<String>(totalTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String userTagPOJO) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag, parent, false);
                tv.setText(userTagPOJO);
                return tv;
            }
        };
        flowLayoutSearchHistory = getView().findViewById(R.id.fl_searchhistory);
        flowLayoutSearchHistory.setAdapter(tagAdapter);
        flowLayoutSearchHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped position is read from totalTagList, the same list the adapter was
                // built on.
                EventBus.getDefault().post(new SearchStringChangeEvent("total", totalTagList.get(position)));
                return false;
            }
        });
        ivClearSearchhistory = getView().findViewById(R.id.iv_clear_searchhistory);
        ivClearSearchhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored history is cleared first, and the reload then shows the empty table
                // at once.
                DbUtil.clearAllSearchHistoryFromtable(mContext);
                refreshHistory();
            }
        });

        // History comes from the database straight away. Hot words appear later, when the network
        // callback fills the grid.
        refreshHistory();
        getHotword();
    }

    /**
     * Replaces the tags with the current database contents. It relies on tagAdapter having been
     * created in init, so calling it before init would dereference a null adapter.
     */
    public void refreshHistory() {
        totalTagList.clear();
        totalTagList.addAll(DbUtil.getSearchHistoryFromDb(mContext, 1));
        tagAdapter.notifyDataChanged();
    }

    @Override
    protected void lazyLoad() {

    }

    private void getHotword() {
        JmSearchWordRestApi jmSearchWordRestApi = new JmSearchWordRestApi();
        JmSearchWord jmSearchWord = new JmSearchWord();
        // Only page 1 is asked for, with six words, matching the grid's three rows of two.
        jmSearchWord.setPageNumber(1);
        jmSearchWord.setPageSize(6);

        jmSearchWordRestApi.findPageUsingPOST2(jmSearchWord, new Response.Listener<ResponseBeanPageJmSearchWord>() {
            @Override
            public void onResponse(ResponseBeanPageJmSearchWord response) {
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // A successful page replaces every hot word. A failed status or a null page
                    // leaves the previous words on screen.
                    if (response.getData() != null && response.getData().getData() != null) {
                        hotwordList.clear();
                        hotwordList.addAll(response.getData().getData());
                        hotAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment becomes visible again, the history is reloaded, which picks up rows
        // written to the database while it was hidden.
        if (!hidden) {
            refreshHistory();
        }
        super.onHiddenChanged(hidden);
    }
}
