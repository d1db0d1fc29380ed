/*
 * Runs a keyword search restricted to one content type, given in the intent by openActivity. The
 * soft keyboard opens on the search field; a search key press with a non-empty keyword saves it to
 * search history and posts a SearchStringChangeEvent carrying the type and keyword, which the list
 * fragment chosen in initControl can pick up. The cancel button and the back key first clear a
 * non-empty keyword, and only close the screen when the field is already empty.
 */
package com.zendetro.jiaoma.activity.search;

import android.content.Context;
import android.content.Intent;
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
import com.zendetro.jiaoma.base.BaseFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.fragment.mainvideo.SearchMainvideoListFragment;
import com.zendetro.jiaoma.helper.DbUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;

import org.greenrobot.eventbus.EventBus;

public class SearchByTypeSingleActivity extends BaseActivity {

    /**
     * Read once in initView and used both to pick the fragment and to tag every posted search
     * event.
     */
    private String searchType;
    private BaseFragment listFragment;
    private SystemBarPlaceHolder placeholder;
    private EditText etSearch;
    private TextView btnCancel;

    public static void openActivity(Context context, String type){
        Intent intent = new Intent(context, SearchByTypeSingleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_search);

        initView();
        initControl();
    }

    private void initView() {
        searchType = getIntent().getStringExtra("type");
        placeholder = (SystemBarPlaceHolder) findViewById(R.id.placeholder_statusbar);
        placeholder.initHeight();
        etSearch = (EditText) findViewById(R.id.et_search_total_search);
        // Focus is requested before showSoftInput, which acts only on the view that has focus.
        etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Input is trimmed, so a keyword of only spaces gets the prompt toast and is
                    // neither stored nor posted.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())){
                        ViewUtils.commonShowToast(mContext, "请输入搜索关键词");
                    } else {
                        ViewUtils.hideSoftKeyboard(SearchByTypeSingleActivity.this);
                        // The history row is written with 0 here, while the all-types search in
                        // TotalSearchActivity writes 1.
                        DbUtil.updateSearchHistoryTotable(mContext, etSearch.getText().toString().trim(), 0);
                        // The event carries searchType so subscribers can skip events meant for
                        // other search screens; TotalSearchActivity only handles the type "total".
                        EventBus.getDefault()
                                .post(new SearchStringChangeEvent(searchType, etSearch.getText().toString().trim()));
                    }

                }
                // Returning false leaves the action to the editor's default handling as well.
                return false;
            }
        });
        btnCancel = (TextView) findViewById(R.id.btn_cancel_total_search);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.hideSoftKeyboard(SearchByTypeSingleActivity.this);
                // First tap on a non-empty field clears it and drops focus; a tap on an empty
                // field closes the screen.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())){
                    finish();
                } else {
                    etSearch.setText("");
                    etSearch.clearFocus();
                }
            }
        });
    }

    private void initControl() {
        // Only "mainvideo" gives a fragment. Every other type, including a type not listed, leaves
        // listFragment null, and then no fragment is added. A null type makes the switch throw.
        switch (searchType){
            case "hot":
                break;
            case "mainvideo":
                listFragment = SearchMainvideoListFragment.get();
                break;
            case "mediaaccount":

                break;
            case "company":

                break;
            case "expert":

                break;
            case "meeting":

                break;
        }
        if (listFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_total_search, listFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back with a non-empty keyword clears the field and returns true so the activity stays
        // open; otherwise the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(etSearch.getText().toString().trim())){
            ViewUtils.hideSoftKeyboard(this);
            etSearch.setText("");
            etSearch.clearFocus();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
