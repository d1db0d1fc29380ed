/*
 * A search screen for tender notices. It takes a starting keyword from the launching intent and
 * builds one pager tab per business classification, plus a leading "全部" tab. It also offers three
 * drop-down filters: time window, notice type and region. The search state lives in the public
 * fields keyWords, dateQuery, type and province. Each change first updates its field and then
 * posts a SearchStringChangeEvent carrying empty strings on the default EventBus. The selection
 * flags in typeBooleanList and addressBooleanList run parallel, index by index, to typeList and
 * addressList.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.contrarywind.interfaces.IPickerViewData;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.fragment.supplier.TenderingChildFragment;
import com.zendetro.jiaoma.helper.BusinessClassifyHelper;
import com.zendetro.jiaoma.helper.DbUtil;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.ClearEditText;

import io.swagger.client.api.JmBusinessClassifyApi;
import io.swagger.client.model.JmBusinessClassify;
import io.swagger.client.model.ResponseBeanListJmBusinessClassify;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 招标信息搜索
 */
public class TenderingSearchActivity extends BaseActivity implements OnTabSelectListener, PopupWindow.OnDismissListener {
    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until that call, so
     * initView must run after it.
     */
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.tv_sort_time)
    TextView tvSortTime;
    @BindView(R.id.iv_sort_time)
    ImageView ivSortTime;
    @BindView(R.id.ll_sort_time)
    LinearLayout llSortTime;
    @BindView(R.id.tv_sort_type)
    TextView tvSortType;
    @BindView(R.id.iv_sort_type)
    ImageView ivSortType;
    @BindView(R.id.ll_sort_type)
    LinearLayout llSortType;
    @BindView(R.id.tv_sort_address)
    TextView tvSortAddress;
    @BindView(R.id.iv_sort_address)
    ImageView ivSortAddress;
    @BindView(R.id.ll_sort_address)
    LinearLayout llSortAddress;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Starts empty and is rebuilt in initView(list) with one slot per fragment, slot 0 being the
     * "全部" tab.
     */
    private String[] titles = new String[]{};


    /**
     * The adapter reads the fragments list live, so notifyDataSetChanged must follow any change to
     * that list.
     */
    private FragmentPagerAdapter tabAdapter;
    /**
     * Index i here is pager tab i; index 0 is the page created with an empty classification id.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    /**
     * Same size as typeList; true at position i means type option i is checked. Checks persist
     * between openings of the type popup.
     */
    private List<Boolean> typeBooleanList = new ArrayList<>();
    /**
     * Entry 0 is the locally built "全国" item; the entries after it are parsed from the
     * province.json asset.
     */
    private List<JsonBean> addressList = new ArrayList<>();
    /**
     * Same size as addressList once initData finishes; true at i means region i is checked.
     */
    private List<Boolean> addressBooleanList = new ArrayList<>();

    /**
     * The event posted on a search carries empty strings, so the new keyword is carried only here.
     */
    public String keyWords = "";  //搜索的关键字
    /**
     * Either empty or the checked region names joined with a trailing comma, for example "X,Y,"
     * for two regions X and Y.
     */
    public String province = "";    //地区
    /**
     * "0" stands for the first option "全部"; otherwise it holds the checked typeList indexes with a
     * trailing comma, for example "1,3,".
     */
    public String type = "0";   //类型

    /**
     * The word travels as the "word" extra, which initView reads back as the initial keyword.
     */
    public static void openActivity(Context mContext, String word) {
        Intent intent = new Intent(mContext, TenderingSearchActivity.class);
        intent.putExtra("word", word);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Views are bound before initView, and initView creates tabAdapter
        // before getIndustry. getIndustry can call initView(list) at once when classifications are
        // cached, and that call uses tabAdapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tendering_search);
        ButterKnife.bind(this);
        initView();
        initData();
        getIndustry();

    }

    private void initView() {
        initTopTitle("招标信息");
        // If the activity was started without the "word" extra, getStringExtra yields null here.
        keyWords = getIntent().getStringExtra("word");
        etSearch.setText(keyWords);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = etSearch.getText().toString().trim();
                    // An empty or whitespace-only query only shows a toast, and the previous
                    // keyWords stays in effect.
                    if (TextUtils.isEmpty(query)) {
                        ViewUtils.commonShowToast(mContext, "请输入搜索关键词");
                    } else {
                        ViewUtils.hideSoftKeyboard(TenderingSearchActivity.this);
                        //查询完成
                        DbUtil.updateTSHTable(mContext, query, 1);
                        // Assigned before the event is posted, so that the field already holds the
                        // new keyword when the event goes out.
                        keyWords = query;
                        EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
                    }
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs.
                return false;
            }
        });
        // getCount and getItem read the fragments field directly, so the tabs follow whatever
        // initView(list) puts there.
        tabAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        viewPager.setAdapter(tabAdapter);
    }

    /**
     * 初始化弹窗数据
     */
    private void initData() {
        //时间
        timeList.clear();
        // The chosen position becomes dateQuery as a string, so "7日内" at index 2 gives "2".
        timeList.add("全部");
        timeList.add("3日内");
        timeList.add("7日内");
        timeList.add("1个月内");
        timeList.add("3个月内");
        timeList.add("近半年");

        //信息类型
        typeList.clear();
        // Index 0, "全部", is handled specially in showPupType; the other indexes become the numbers
        // stored in type.
        typeList.add("全部");
        typeList.add("中标公告");
        typeList.add("更正公告");
        typeList.add("成交公告");
        typeList.add("竞争性磋商");
        typeList.add("终止公告");
        typeList.add("公开招标");
        typeList.add("询价公告");
        typeBooleanList.clear();
        // One false flag per option, so lookups by adapter position stay in range.
        for (int i = 0; i < typeList.size(); i++) {
            typeBooleanList.add(false);
        }

        addressList.clear();
        // Added first so that it sits at index 0, the whole-country choice in showPupAddress.
        addressList.add(new JsonBean("全国"));
        String json = getJson(this, "province.json");
        // Each array element is turned into a JsonBean by Gson. Any failure, including an empty
        // string from getJson, is caught, leaving "全国" plus whatever was parsed before the
        // failure.
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JsonBean entity = gson.fromJson(jsonArray.optJSONObject(i).toString(), JsonBean.class);
                addressList.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        addressBooleanList.clear();
        // The flags are sized after parsing, so they match however many regions were actually
        // loaded.
        for (int i = 0; i < addressList.size(); i++) {
            addressBooleanList.add(false);
        }

    }


    /**
     * 获取所有行业信息
     */
    private void getIndustry() {
        // A classification list already held in BusinessClassifyHelper is reused; otherwise it is
        // fetched and stored there.
        if (BusinessClassifyHelper.hasIndustry()) {
            initView(BusinessClassifyHelper.industries);
        } else {
            JmBusinessClassifyApi jmBusinessClassifyApi = new JmBusinessClassifyApi();
            jmBusinessClassifyApi.findClassifyListUsingPOST(new Response.Listener<ResponseBeanListJmBusinessClassify>() {
                @Override
                public void onResponse(ResponseBeanListJmBusinessClassify response) {
                    boolean isSuc = LoginHelper.judgeSuccess(response.getStatus());
                    if (!isSuc) {
                        // For an unsuccessful status, the server message is shown only when
                        // judgeGoodToken returns true.
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                        }
                    } else {
                        List<JmBusinessClassify> list = response.getData();
                        // Null data leaves fragments empty, so the pager shows no pages.
                        if (list != null) {
                            // The shared list is cleared before the fill, so repeated loads
                            // replace entries instead of appending duplicates.
                            BusinessClassifyHelper.industries.clear();
                            BusinessClassifyHelper.industries.addAll(list);
                            //初始化标签页
                            initView(BusinessClassifyHelper.industries);
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }

    /**
     * Builds the fragments and titles in step: classification i becomes tab i+1. For example,
     * three classifications give four tabs.
     */
    private void initView(List<JmBusinessClassify> list) {
        fragments.clear();
        fragments.add(TenderingChildFragment.newInstance(""));
        // The titles array length equals the fragment count, which must match the adapter count
        // that tab.setViewPager sees.
        titles = new String[list.size() + 1];
        titles[0] = "全部";
        for (int i = 0; i < list.size(); i++) {
            fragments.add(TenderingChildFragment.newInstance(list.get(i).getId()));
            titles[i + 1] = list.get(i).getClassifyName();
        }
        tabAdapter.notifyDataSetChanged();
        // A limit equal to the page count keeps every page's fragment alive once it has been
        // created.
        viewPager.setOffscreenPageLimit(fragments.size());
        tab.setViewPager(viewPager, titles);
        tab.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * 筛选-时间
     */
    private void showPupTime(View v) {
        // A new popup is built on each opening; only the lists and fields it uses persist.
        final PopupWindow popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_tendering_sort_time, null);
        BaseQuickAdapter tenderingTimeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tendering_time,
                timeList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_time, item);
            }
        };
        tenderingTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissing here triggers onDismiss, which resets the arrow icons.
                popupWindow.dismiss();
                tvSortTime.setText(timeList.get(position));
                //刷新
                dateQuery = position + "";
                EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
            }
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(tenderingTimeAdapter);

        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable plus outside-touchable lets a tap outside the popup close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        // Anchored below the filter row and shifted 180 pixels to the left.
        popupWindow.showAsDropDown(v, -180, 0);
        popupWindow.setOnDismissListener(this);
    }

    /**
     * The time filter; it starts as "0", the first option "全部".
     */
    public String dateQuery = "0";

    /**
     * 筛选-信息类型
     */
    private void showPupType(View v) {
        // A multi-select popup whose checks live in typeBooleanList, so reopening it shows earlier
        // choices.
        final PopupWindow popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_tendering_sort_type, null);
        BaseQuickAdapter tenderingTypeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tendering_type,
                typeList) {
            @Override
            protected void convert(final BaseViewHolder helper, String item) {
                // The row's adapter position indexes typeBooleanList, which holds the row's
                // checked state.
                final int position = helper.getAdapterPosition();
                final CheckBox cb_type = (CheckBox) helper.getView(R.id.cb_type);
                cb_type.setText(item);
                if (typeBooleanList.get(position)) {
                    // setCompoundDrawables uses the drawable's bounds as given, so the bounds are
                    // set before a checked row shows the mark on its right.
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_tendering_check);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    cb_type.setCompoundDrawables(null, null, drawable, null);
                } else {
                    cb_type.setCompoundDrawables(null, null, null, null);
                }
                cb_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean b = typeBooleanList.get(position);
                        // Toggles the flag, then rebinds all rows so that every check icon matches
                        // the flags.
                        typeBooleanList.set(position, !b);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(tenderingTypeAdapter);

        TextView tv_complete = contentView.findViewById(R.id.tv_complete);
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Walks the flags in index order, collecting the checked labels and their indexes.
                StringBuilder builder = new StringBuilder();
                StringBuilder numBuil = new StringBuilder();
                for (int i = 0; i < typeBooleanList.size(); i++) {
                    if (typeBooleanList.get(i)) {
                        // If "全部" is checked, type becomes "0", the label reads "全部", and any
                        // other checks are ignored. For example, checks at 0 and 2 give type "0".
                        if (i == 0) {
                            tvSortType.setText(typeList.get(i));
                            numBuil.append("0");
                            type = numBuil.toString();
                            EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
                            return;
                        }
                        // For example, checks at 1 and 3 give the label "中标公告,成交公告" and the type
                        // "1,3,".
                        builder.append(typeList.get(i) + ",");
                        numBuil.append(i + ",");
                    }
                }
                String s = builder.toString();
                // The trailing comma is trimmed only from the label; type keeps it. With nothing
                // checked, the label stays as it was and type becomes "".
                if (s != null && s.length() > 0) {
                    tvSortType.setText(s.substring(0, s.length() - 1));
                }
                type = numBuil.toString();
                EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAsDropDown(v, -180, 0);
        popupWindow.setOnDismissListener(this);
    }

    /**
     * 筛选-地区
     */
    private void showPupAddress(View v) {
        // Follows the same pattern as the type popup, but its rows come from
        // TenderingAddressAdapter and its flags from addressBooleanList.
        final PopupWindow popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_tendering_sort_address, null);
        TenderingAddressAdapter tenderingAddressAdapter = new TenderingAddressAdapter(R.layout.item_tendering_type,
                addressList);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(tenderingAddressAdapter);

        TextView tv_complete = contentView.findViewById(R.id.tv_complete);
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < addressBooleanList.size(); i++) {
                    if (addressBooleanList.get(i)) {
                        // When "全国" is checked, province is set from the builder, which is still
                        // empty because the loop starts at 0. The label reads "全国".
                        if (i == 0) {
                            tvSortAddress.setText(addressList.get(i).getName());
                            province = builder.toString();
                            EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
                            return;
                        }
                        // Each checked region adds its name and a comma, for example "X,Y," when
                        // two regions X and Y are checked.
                        builder.append(addressList.get(i).getName() + ",");
                    }
                }
                String s = builder.toString();
                if (s != null && s.length() > 0) {
                    tvSortAddress.setText(s.substring(0, s.length() - 1));
                }
                // With nothing checked, province becomes "" and the label is left unchanged.
                province = builder.toString();
                EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAsDropDown(v, -180, 0);
        popupWindow.setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {
        // All three popups report their dismissal here, so every arrow is reset to the down icon
        // regardless of which popup closed.
        ivSortAddress.setImageResource(R.mipmap.spinner_bottom);
        ivSortType.setImageResource(R.mipmap.spinner_bottom);
        ivSortTime.setImageResource(R.mipmap.spinner_bottom);
    }

    /**
     * Reads an asset as text, joining lines with no separator between them. On an IOException it
     * returns whatever was read so far, which may be "".
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * An inner class, so convert reads the activity's addressBooleanList directly by row position.
     */
    public class TenderingAddressAdapter extends BaseQuickAdapter<JsonBean, BaseViewHolder> {

        public TenderingAddressAdapter(int layoutResId, @Nullable List<JsonBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JsonBean item) {
            final int position = helper.getAdapterPosition();
            final CheckBox cb_type = (CheckBox) helper.getView(R.id.cb_type);
            cb_type.setText(item.getName());
            // A checked region shows the check drawable on the right; the bounds are set first for
            // setCompoundDrawables.
            if (addressBooleanList.get(position)) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_tendering_check);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                cb_type.setCompoundDrawables(null, null, drawable, null);
            } else {
                cb_type.setCompoundDrawables(null, null, null, null);
            }
            cb_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean b = addressBooleanList.get(position);
                    // Flips the row's flag and refreshes all rows; the choice takes effect only
                    // when the complete button is pressed.
                    addressBooleanList.set(position, !b);
                    notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * One region entry. Gson fills name and city from matching JSON keys, while "全国" is made with
     * the constructor, so its city stays null.
     */
    public class JsonBean implements IPickerViewData {

        private String name;

        public JsonBean(String name) {
            this.name = name;
        }

        /**
         * Typed with the CityBean nested in TenderingActivity.JsonBean rather than the CityBean
         * declared in this class; the getter and setter use the same type.
         */
        private List<TenderingActivity.JsonBean.CityBean> city;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<TenderingActivity.JsonBean.CityBean> getCityList() {
            return city;
        }

        public void setCityList(List<TenderingActivity.JsonBean.CityBean> cityList) {
            this.city = cityList;
        }

        // 实现 IPickerViewData 接口，
        // 这个用来显示在PickerView上面的字符串,
        // PickerView会通过IPickerViewData获取getPickerViewText方法显示出来。
        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * A city entry holding a name and its list of area names.
         */
        public class CityBean {

            private String name;
            private List<String> area;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getArea() {
                return area;
            }

            public void setArea(List<String> area) {
                this.area = area;
            }
        }
    }

    /**
     * Points the matching arrow up and opens its popup anchored to that row; onDismiss turns the
     * arrow back down.
     */
    @OnClick({R.id.ll_sort_time, R.id.ll_sort_type, R.id.ll_sort_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sort_time: //时间
                ivSortTime.setImageResource(R.mipmap.spinner_top);
                showPupTime(llSortTime);
                break;
            case R.id.ll_sort_type: //类型
                ivSortType.setImageResource(R.mipmap.spinner_top);
                showPupType(llSortType);
                break;
            case R.id.ll_sort_address://地区
                ivSortAddress.setImageResource(R.mipmap.spinner_top);
                showPupAddress(llSortAddress);
                break;
        }
    }
}
