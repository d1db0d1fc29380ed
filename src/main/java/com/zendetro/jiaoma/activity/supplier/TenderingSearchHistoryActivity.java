/*
 * Lets the user type a tender search keyword or pick a past one, and opens TenderingSearchActivity
 * for it. onCreate makes sure the history table exists before onResume first reads it. Each resume
 * reloads the history of type 1 into a list that the grid adapter shares, so words saved by a
 * search appear when the user comes back. The clear icon deletes the stored history and reloads
 * the same list.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.db.DatabaseHelper;
import com.zendetro.jiaoma.helper.DbUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class TenderingSearchHistoryActivity extends BaseActivity {

    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private SearchHistoryAdapter adapter;
    private List<String> searchHistoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tendering_search_history);
        ButterKnife.bind(this);

        createTable();
        initView();
    }

    private void createTable(){
        // The composite key (word, type) allows one row per word within each history type, and IF
        // NOT EXISTS makes running this on every create harmless.
        final String sqlSearchHistory = "CREATE TABLE IF NOT EXISTS tsh " +
                "(word varchar(200) ," +
                "type integer," +
                "inserttime varchar(100), " +
                "constraint pk primary key (word,type));";
        DatabaseHelper.getInstance(this).execSQL(sqlSearchHistory);
    }

    private void initView(){
        initTopTitle("招标信息");

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; a query that is empty after
                // trimming shows a prompt instead of searching.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    String query = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(query)) {
                        ViewUtils.commonShowToast(mContext, "请输入搜索关键词");
                    } else {
                        ViewUtils.hideSoftKeyboard(TenderingSearchHistoryActivity.this);
                        TenderingSearchActivity.openActivity(mContext, query);
                        // Stores the query under type 1, the same type initData reads, so it is
                        // listed when the user returns.
                        DbUtil.updateTSHTable(mContext, query, 1);
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default action
                // handling still runs.
                return false;
            }
        });

        adapter = new SearchHistoryAdapter(R.layout.item_tendering_search_history, searchHistoryList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reopens the search with the stored word; unlike a typed search, this path writes
                // nothing to the history table.
                TenderingSearchActivity.openActivity(mContext, searchHistoryList.get(position));
            }
        });
        // Lays history words out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        initData();
    }

    private void initData(){
        // The list is refilled in place rather than replaced, because the adapter holds this same
        // list instance.
        searchHistoryList.clear();
        searchHistoryList.addAll(DbUtil.getTSHFromDb(mContext, 1));
        adapter.notifyDataSetChanged();
    }

    public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SearchHistoryAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.getAdapterPosition();

            helper.setText(R.id.tv_word, item);
        }
    }

    @OnClick({R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Reloading right after the clear empties the grid without waiting for the next
                // resume.
                DbUtil.clearTSHFromtable(mContext);
                initData();
                break;
            default:
                break;
        }
    }
}
