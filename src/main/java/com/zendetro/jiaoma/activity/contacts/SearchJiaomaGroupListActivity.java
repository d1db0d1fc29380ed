/*
 * Runs a contact-group search screen with one tab per industry, plus a leading 全部 tab with an
 * empty industry id. onCreate binds the views and then builds the tabs. It builds them from the
 * cached IndustryHelper list, or it first fetches that list through JmIndustriesApi and fills the
 * cache from the response. Each tab holds a SearchJiaomaGroupListFragment that is created with the
 * query current at that moment, which is normally still empty. A later search from the keyboard is
 * saved to history and posted on EventBus with the tag "jmgroup" instead of being passed to the
 * existing fragments.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.TabAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.TabEntity;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.fragment.contact.SearchJiaomaGroupListFragment;
import com.zendetro.jiaoma.helper.DbUtil;
import com.zendetro.jiaoma.helper.IndustryHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.ClearEditText;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;

import io.swagger.client.api.JmIndustriesApi;
import io.swagger.client.model.JmIndustries;
import io.swagger.client.model.ResponseBeanListJmIndustries;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchJiaomaGroupListActivity extends BaseActivity implements
    OnTabSelectListener {
  @BindView(R.id.placeholder_titlebar)
  SystemBarPlaceHolder placeholderTitlebar;
  @BindView(R.id.et_search_total_search)
  ClearEditText etSearchTotalSearch;
  @BindView(R.id.tv_righttitle)
  TextView tvRighttitle;
  @BindView(R.id.tab_list)
  SlidingTabLayout tabList;
  @BindView(R.id.vp_answer)
  ViewPager vpAnswer;

  /**
   * Tab entries and fragments are appended in step, so index i of each list describes the same
   * page.
   */
  private ArrayList<CustomTabEntity> cusTab = new ArrayList<>();
  private ArrayList<Fragment> fragments = new ArrayList<>();
  private String query = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_answer_list);
    ButterKnife.bind(this);
    initView();
    requestIndustry();
  }

  private void initView() {
    placeholderTitlebar.initHeight();
    etSearchTotalSearch
        .setOnEditorActionListener(new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
              // Trimmed, so input made only of spaces counts as empty and gets the toast instead
              // of a search.
              query = etSearchTotalSearch.getText().toString().trim();
              if (TextUtils.isEmpty(query)) {
                ViewUtils.commonShowToast(mContext, "请输入搜索关键词");
              } else {
                ViewUtils.hideSoftKeyboard(SearchJiaomaGroupListActivity.this);
                // The query is stored in search history before the event goes out, so history
                // holds it even if nothing reacts to the event.
                DbUtil.updateSearchHistoryTotable(mContext,query,0);
                EventBus.getDefault().post(new SearchStringChangeEvent("jmgroup", query));
              }
            }
            // Returning false leaves the action unconsumed, so the widget's default handling still
            // runs after the search.
            return false;
          }
        });
  }

  private void requestIndustry() {
    // A non-empty cache skips the network call completely.
    if (IndustryHelper.hasIndustry()) {
      initTabAndViewpager();
    } else {
      JmIndustriesApi api = new JmIndustriesApi();
      JmIndustries jmIndustries = new JmIndustries();
      api.findListUsingPOST(jmIndustries, new Response.Listener<ResponseBeanListJmIndustries>() {
        @Override
        public void onResponse(ResponseBeanListJmIndustries response) {
          if (LoginHelper.judgeSuccess(response.getStatus())) {
            List<JmIndustries> getIndustries = response.getData();
            // When the data is null the cache is left as it was, and the tabs below are built from
            // whatever it already holds.
            if (getIndustries != null) {
              IndustryHelper.industries.clear();
              IndustryHelper.industries.addAll(getIndustries);
            }
            initTabAndViewpager();
          } else {
            // The server message is shown as a toast only when judgeGoodToken returns true, and no
            // tabs are built on this path.
            boolean success = LoginHelper.judgeGoodToken(response.getStatus(),
                response.getMsg(), mContext);
            if (success) {
              ViewUtils.commonShowToast(mContext, response.getMsg());
            }
          }
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          // On a network error no tabs are built, so the pager stays without an adapter.
          HttpUtils.handleException(mContext, error);
        }
      });
    }
  }

  private void initTabAndViewpager() {
    cusTab.add(new TabEntity("全部", 0, 0));
    // An empty industry id stands for all industries.
    fragments.add(SearchJiaomaGroupListFragment.get("", query));

    ArrayList<JmIndustries> industries = IndustryHelper.industries;
    // With a null or empty cache the method returns here, after the 全部 entries were added but
    // before the pager gets an adapter.
    if (industries == null || industries.size() == 0) {
      return;
    }
    // One extra slot holds 全部 at index 0. With 3 industries the array has length 4, and
    // title[1..3] lines up with fragments 1..3.
    String[] title = new String[industries.size() + 1];
    title[0] = "全部";
    for (int i = 0; i < industries.size(); i++) {
      cusTab.add(new TabEntity(industries.get(i).getName(), 0, 0));
      fragments.add(SearchJiaomaGroupListFragment.get(industries.get(i).getId(), query));
      title[i + 1] = industries.get(i).getName();
    }
    // A limit of size minus 1 lets the pager keep every page alive. With 4 fragments and page 0
    // shown, a limit of 3 keeps pages 1 to 3 alive.
    vpAnswer.setOffscreenPageLimit(fragments.size() - 1);
    TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), title, fragments);
    vpAnswer.setAdapter(tabAdapter);
    vpAnswer.setCurrentItem(0);
    tabList.setViewPager(vpAnswer, title);
    tabList.setOnTabSelectListener(this);
  }

  @Override
  public void onTabSelect(int position) {
    vpAnswer.setCurrentItem(position);
  }

  @Override
  public void onTabReselect(int position) {

  }

  @OnClick(R.id.tv_righttitle)
  public void onViewClicked(View view) {
    // Only the right title is bound to this handler. It hides the keyboard first so that it does
    // not stay open after finish.
    switch (view.getId()) {
      case R.id.tv_righttitle:
        ViewUtils.hideSoftKeyboard(this);
        finish();
        break;
    }
  }
}
