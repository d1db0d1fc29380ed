/*
 * Runs a search across all content types by switching two fragments in one container: an entry
 * fragment shown while no search is active and a result fragment built for the current query. A
 * search key press with a non-empty keyword saves history and posts a SearchStringChangeEvent of
 * type "total", which this activity itself receives in onMessageEvent, copies into the field and
 * answers by showing results. Cancel and back clear a non-empty field and switch back to the entry
 * fragment, or close the screen when the field is empty. Fragment changes use
 * commitAllowingStateLoss, so they do not throw after the state is saved.
 */
package com.zendetro.jiaoma.activity.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.fragment.search.SearchByTypeTotalFragment;
import com.zendetro.jiaoma.fragment.search.TotalSearchEnterFragment;
import com.zendetro.jiaoma.helper.DbUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TotalSearchActivity extends BaseActivity {

    private SystemBarPlaceHolder placeholder;
    private TextView btnCancel;
    /**
     * Public field; the listeners read it only after initView assigns it, even though the cancel
     * listener is set up before the assignment.
     */
    public EditText etSearch;
    /**
     * Last searched keyword, set both from the field and from received events; showResultFragment
     * builds a new result fragment from it.
     */
    private String query;
    /**
     * Created once on first use and then only shown or hidden, so its state stays across searches.
     */
    private TotalSearchEnterFragment totalEnter;
    private SearchByTypeTotalFragment totalResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_total_search);
        initView();

        // The entry fragment is shown from the start, before any search has been made.
        showEnterFragment();
    }

    private void initView() {
        placeholder = (SystemBarPlaceHolder) findViewById(R.id.placeholder_statusbar);
        placeholder.initHeight();

        btnCancel = (TextView) findViewById(R.id.btn_cancel_total_search);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.hideSoftKeyboard(TotalSearchActivity.this);
                // A non-empty field is cleared and the entry fragment returns; an empty field
                // closes the activity.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())){
                    finish();
                } else {
                    etSearch.setText("");
                    etSearch.clearFocus();
                    showEnterFragment();
                }
            }
        });
        etSearch = (EditText) findViewById(R.id.et_search_total_search);
        etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    query = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(query)){
                        ViewUtils.commonShowToast(mContext, "请输入搜索关键词");
                    } else {
                        ViewUtils.hideSoftKeyboard(TotalSearchActivity.this);
                        // History is written with 1 here, where the single-type search writes 0.
                        DbUtil.updateSearchHistoryTotable(mContext, query, 1);
                        // This activity is registered for the event too, so posting it drives
                        // onMessageEvent and the switch to results.
                        EventBus.getDefault().post(new SearchStringChangeEvent("total", query));
                    }

                }
                return false;
            }
        });
    }

    private void showEnterFragment(){
        if (totalEnter == null){
            totalEnter = new TotalSearchEnterFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_total_search, totalEnter)
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(totalEnter).commitAllowingStateLoss();
        }
        // The result fragment is hidden, not removed, so showResultFragment can later find it not
        // visible and rebuild it.
        if (totalResult != null){
            getSupportFragmentManager().beginTransaction().hide(totalResult).commitAllowingStateLoss();
        }
        ViewUtils.hideSoftKeyboard(this);
    }

    private void showResultFragment(){
        // A result fragment that is still visible is only shown again and is not rebuilt with the
        // new query; one that was hidden is removed and replaced by a new one for the current
        // query.
        if (totalResult != null){
            if (totalResult.isVisible()){
                getSupportFragmentManager().beginTransaction().show(totalResult).commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction().remove(totalResult).commitAllowingStateLoss();
                totalResult = SearchByTypeTotalFragment.get(query);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container_total_search, totalResult)
                        .commitAllowingStateLoss();
            }
        } else {
            totalResult = SearchByTypeTotalFragment.get(query);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_total_search, totalResult)
                    .commitAllowingStateLoss();
        }

        // The entry fragment is hidden last, so the container shows only the result fragment.
        if (totalEnter != null){
            getSupportFragmentManager().beginTransaction().hide(totalEnter).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchStringChangeEvent event){
        // Events from single-type searches carry other types and are ignored here.
        if ("total".equals(event.getType())){
            query = event.getQuery();
            // Writes the received keyword back into the field, so an event posted from elsewhere
            // also shows its query.
            etSearch.setText(query);
            showResultFragment();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back with a non-empty field clears it, returns to the entry fragment and consumes the
        // key; with an empty field the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(etSearch.getText().toString().trim())){
            ViewUtils.hideSoftKeyboard(this);
            etSearch.setText("");
            etSearch.clearFocus();
            showEnterFragment();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
