/*
 * Search screen for meetings: it places a MeetingSearchFragment, created with an empty query, into
 * the list container. When the keyboard's search action fires, it posts a SearchStringChangeEvent
 * on the EventBus carrying "total" and the typed text, then hides the keyboard. The clear button
 * empties the field, and finish hides the keyboard and closes the screen.
 */
package com.zendetro.jiaoma.activity.meeting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.fragment.meeting.MeetingSearchFragment;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NewApi")
public class MeetingSearchActivity extends BaseActivity implements  TextView.OnEditorActionListener,View.OnClickListener {

    private MeetingSearchFragment fragment;
    private ImageView clear;
    private EditText searchEdit;
    private TextView finish;
    private SystemBarPlaceHolder placeholderTitlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_search);
        placeholderTitlebar = (SystemBarPlaceHolder) findViewById(R.id.placeholder_titlebar);
        placeholderTitlebar.initHeight();
        searchEdit = (EditText) findViewById(R.id.search_edit);
        searchEdit.setOnEditorActionListener(this);
        clear = (ImageView) findViewById(R.id.clear);
        clear.setOnClickListener(this);
        finish = (TextView) findViewById(R.id.finish);
        finish.setOnClickListener(this);
        initControl();
    }

    private void initControl(){
        fragment  = MeetingSearchFragment.get("");
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the transaction may not be restored in that case.
        getSupportFragmentManager().beginTransaction().replace(R.id.meeting_search_list, fragment).commitAllowingStateLoss();
    }

    /**
     * Empty override with no behavior.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action posts the query. Returning false leaves the action unconsumed for
        // the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchStringChangeEvent searchStringChangeEvent = new SearchStringChangeEvent("total",searchEdit.getText().toString());
            EventBus.getDefault().post(searchStringChangeEvent);
            ViewUtils.hideSoftKeyboard(this);
            searchEdit.clearFocus();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.clear:
                // Only empties the field and posts no new event, so the list keeps the last
                // results.
                searchEdit.setText("");
                break;
            case R.id.finish:
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                ViewUtils.hideSoftKeyboard(this);
                finish();
                break;
        }
    }
}
