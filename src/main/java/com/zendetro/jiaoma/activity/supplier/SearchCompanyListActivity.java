/*
 * Hosts a company search list for one business classify passed in the launching Intent. initView
 * wires the views: the right title text hides the keyboard and closes the screen, and the
 * keyboard's search action validates the keyword, records it in search history and posts a
 * SearchStringChangeEvent tagged "company" on the default EventBus. The list fragment is built
 * from the classify id and placed in the container once, during onCreate.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.fragment.supplier.SearchCompanyListFragment;
import com.zendetro.jiaoma.helper.DbUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.widget.ClearEditText;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;

import io.swagger.client.model.JmBusinessClassify;

import org.greenrobot.eventbus.EventBus;

public class SearchCompanyListActivity extends BaseActivity {

    /**
     * The extra key "jmBusinessClassify" must match the one initView reads back.
     */
    public static void openActivity(Context context, JmBusinessClassify jmBusinessClassify) {
        Intent intent = new Intent(context, SearchCompanyListActivity.class);
        intent.putExtra("jmBusinessClassify", jmBusinessClassify);
        context.startActivity(intent);
    }

    private TextView tvRighttitle;
    private SystemBarPlaceHolder placeholderTitlebar;
    private ClearEditText etSearch;
    private SearchCompanyListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_company_list);
        initView();
    }

    private JmBusinessClassify bean;

    private void initView() {
        bean = (JmBusinessClassify) getIntent().getSerializableExtra("jmBusinessClassify");
        tvRighttitle = findViewById(R.id.tv_righttitle);
        tvRighttitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before finish so it does not stay open over the previous
                // screen.
                ViewUtils.hideSoftKeyboard(SearchCompanyListActivity.this);
                finish();
            }
        });
        placeholderTitlebar = findViewById(R.id.placeholder_titlebar);
        placeholderTitlebar.initHeight();
        etSearch = findViewById(R.id.et_search_total_search);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and returning false leaves the editor's
                // default handling in place for every action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed first, so input of only spaces counts as empty and just
                    // shows a toast.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        ViewUtils.commonShowToast(mContext, "请输入搜索关键词");
                    } else {
                        ViewUtils.hideSoftKeyboard(SearchCompanyListActivity.this);
                        // The trimmed keyword is stored through DbUtil with the same third
                        // argument, 0, that the supply chain search uses.
                        DbUtil.updateSearchHistoryTotable(mContext, etSearch.getText().toString().trim(), 0);
                        // The "company" tag sets this search apart from the supply chain search,
                        // which posts the same event with an empty tag.
                        EventBus.getDefault().post(new SearchStringChangeEvent("company", etSearch.getText().toString().trim()));
                    }
                }
                return false;
            }
        });
        // With no classify passed in, the fragment gets an empty id string rather than null.
        fragment = SearchCompanyListFragment.get(bean == null ? "" : bean.getId());
        // commitAllowingStateLoss lets the transaction go through even if the activity state was
        // already saved, at the risk of that change being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_companylist_container, fragment).commitAllowingStateLoss();
    }
}
