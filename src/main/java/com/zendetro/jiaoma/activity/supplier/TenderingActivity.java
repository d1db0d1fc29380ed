/*
 * Shows tender listings as a tabbed pager, with one page for all listings plus one per business
 * classification, and three drop-down filters for region, announcement type and time range.
 * onCreate binds the views and creates the pager adapter over an empty fragments list. It then
 * fills the filter option lists and their parallel check-flag lists, and loads classifications
 * from BusinessClassifyHelper's cache or the server to rebuild the pages and tab titles. Each
 * filter row opens a PopupWindow; picking a time, or pressing the complete button in the type or
 * region popup, writes the public field province, type or dateQuery and posts a
 * SearchStringChangeEvent on EventBus. One shared onDismiss resets all three arrow icons.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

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
import org.json.JSONObject;

/**
 * 投标相关
 */
public class TenderingActivity extends BaseActivity implements OnTabSelectListener, PopupWindow.OnDismissListener {

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.tv_sort_address)
    TextView tvSortAddress;
    @BindView(R.id.iv_sort_address)
    ImageView ivSortAddress;
    @BindView(R.id.ll_sort_address)
    LinearLayout llSortAddress;
    @BindView(R.id.tv_sort_type)
    TextView tvSortType;
    @BindView(R.id.iv_sort_type)
    ImageView ivSortType;
    @BindView(R.id.ll_sort_type)
    LinearLayout llSortType;
    @BindView(R.id.tv_sort_time)
    TextView tvSortTime;
    @BindView(R.id.iv_sort_time)
    ImageView ivSortTime;
    @BindView(R.id.ll_sort_time)
    LinearLayout llSortTime;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Tab labels, one per entry in fragments: index 0 labels the catch-all page and index i+1
     * labels classification i. The array stays empty until classifications arrive.
     */
    private String[] titles = new String[0];
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter tabAdapter;

    /**
     * Time options. A row's index becomes dateQuery, so the order of these entries is part of the
     * filter value.
     */
    private List<String> timeList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    /**
     * Check flags parallel to typeList: typeBooleanList.get(i) tells whether type row i is
     * checked. Both lists must keep the same size, because the adapter and the complete handler
     * index one list with positions from the other. The flags are never reset after initData, so a
     * popup reopens with its earlier ticks.
     */
    private List<Boolean> typeBooleanList = new ArrayList<>();
    /**
     * Region options: a nationwide entry at index 0 followed by the entries parsed from
     * province.json. addressBooleanList holds one flag per entry, in the same order.
     */
    private List<JsonBean> addressList = new ArrayList<>();
    private List<Boolean> addressBooleanList = new ArrayList<>();

    public String keyWords = "";
    /**
     * Filter values written by the popups. province holds comma-terminated region names, or is
     * empty for nationwide. type holds comma-terminated type indices, or "0" for all. dateQuery
     * holds the chosen time row index as text.
     */
    public String province = "";
    public String type = "0";
    public String dateQuery = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tendering);
        ButterKnife.bind(this);

        // initView must run before getIndustry. When classifications are cached, getIndustry calls
        // initView(list) synchronously, and that calls notifyDataSetChanged on tabAdapter, which
        // would still be null otherwise.
        initView();

        initData();

        getIndustry();

    }

    private void initView() {
        initTopTitle("招标信息");
        // The adapter reads fragments live, so refilling that list and calling
        // notifyDataSetChanged is enough to change the pages. The pager starts with zero pages.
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

    private void initData() {
        timeList.clear();
        timeList.add("全部");
        timeList.add("3日内");
        timeList.add("7日内");
        timeList.add("1个月内");
        timeList.add("3个月内");
        timeList.add("近半年");

        typeList.clear();
        typeList.add("全部");
        typeList.add("中标公告");
        typeList.add("更正公告");
        typeList.add("成交公告");
        typeList.add("竞争性磋商");
        typeList.add("终止公告");
        typeList.add("公开招标");
        typeList.add("询价公告");

        typeBooleanList.clear();
        // One false flag per type row, so nothing starts checked.
        for (int i = 0; i < typeList.size(); i++) {
            typeBooleanList.add(false);
        }
        addressList.clear();
        // The nationwide entry is added by hand so it sits at index 0. The region complete handler
        // treats that index as no province filter.
        addressList.add(new JsonBean("全国"));
        String cityJson = getJson(this,"province.json");
        try {
            JSONArray jsonArray = new JSONArray(cityJson);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);

                // Gson maps each object's name and city keys onto the JsonBean fields of the same
                // names.
                JsonBean jsonBean = gson.fromJson(jsonObject.toString(), JsonBean.class);
                addressList.add(jsonBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        addressBooleanList.clear();
        // Built after parsing so that every region, including the nationwide entry, gets a flag.
        for (int i = 0; i < addressList.size(); i++) {
            addressBooleanList.add(false);
        }

    }

    /**
     * Uses the cached classification list when BusinessClassifyHelper reports one; otherwise it
     * requests the list from the server. On a success status with non-null data, the cache
     * contents are replaced and the tabs rebuilt. A failure status shows the message as a toast
     * only when judgeGoodToken returns true. Null data leaves the pager empty.
     */
    private void getIndustry() {

        if (BusinessClassifyHelper.hasIndustry()) {
            initView(BusinessClassifyHelper.industries);
        } else {
            JmBusinessClassifyApi jmBusinessClassifyApi = new JmBusinessClassifyApi();
            jmBusinessClassifyApi.findClassifyListUsingPOST(new Response.Listener<ResponseBeanListJmBusinessClassify>() {

                @Override
                public void onResponse(ResponseBeanListJmBusinessClassify response) {
                    if (!LoginHelper.judgeSuccess(response.getStatus())) {
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                        }
                    } else {
                        List<JmBusinessClassify> list = response.getData();
                        if (list != null) {

                            BusinessClassifyHelper.industries.clear();
                            BusinessClassifyHelper.industries.addAll(list);

                            initView(BusinessClassifyHelper.industries);
                        }
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Request errors go to HttpUtils and the pager keeps no pages.
                    HttpUtils.handleException(mContext, error);

                }
            });
        }
    }

    /**
     * Rebuilds the pages from scratch: a catch-all page created with an empty id, then one page
     * per classification id. For three classifications A, B and C this gives four fragments and
     * titles {"全部", A, B, C}, so title i always matches page i.
     */
    private void initView(List<JmBusinessClassify> list) {
        fragments.clear();
        fragments.add(TenderingChildFragment.newInstance(""));

        titles = new String[list.size() + 1];
        titles[0] = "全部";

        for (int i = 0; i < list.size(); i++) {
            fragments.add(TenderingChildFragment.newInstance(list.get(i).getId()));
            titles[i + 1] = list.get(i).getClassifyName();

        }

        // The adapter must learn the new page count before the tab strip is attached, so the strip
        // sees as many pages as there are titles.
        tabAdapter.notifyDataSetChanged();
        // A limit equal to the page count keeps every page alive when switching tabs, instead of
        // recreating it.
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

    @OnClick({R.id.ll_sort_address, R.id.ll_sort_time, R.id.ll_sort_type, R.id.search_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_layout:
                Intent intent = new Intent(this, TenderingSearchHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_sort_address:
                ivSortAddress.setImageResource(R.mipmap.spinner_top);
                showPupAddress(llSortAddress);
                break;
            case R.id.ll_sort_type:
                ivSortType.setImageResource(R.mipmap.spinner_top);
                showPupType(llSortType);
                break;
            case R.id.ll_sort_time:
                ivSortTime.setImageResource(R.mipmap.spinner_top);
                showPupTime(llSortTime);
                break;
        }
    }

    /**
     * Single-choice time filter. Tapping a row closes the popup, shows that row's label and stores
     * its index; tapping the fourth row, for example, stores dateQuery "3".
     */
    private void showPupTime(View v) {
        PopupWindow popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_tendering_sort_time, null);
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tendering_time, timeList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_time, item);

            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popupWindow.dismiss();
                tvSortTime.setText(timeList.get(position));
                dateQuery = "" + position;
                // The event carries only empty strings; the new choice is left in dateQuery.
                EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
            }
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);   // 设置弹窗的宽度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);      // 设置弹窗的高度
        popupWindow.setFocusable(true);         // 设置弹窗内可点击
        popupWindow.setOutsideTouchable(true);      // 设置弹窗外可点击
        popupWindow.setBackgroundDrawable(null);    // 设置弹窗的背景
        // Focusable plus outside-touchable lets a tap outside close the popup, and that close also
        // triggers onDismiss. The popup is shifted 180 px left of the anchor row.
        popupWindow.showAsDropDown(v, -180, 0);
        // Registered after showing, but it still runs on any later dismiss, whether caused by a
        // selection or an outside tap.
        popupWindow.setOnDismissListener(this);
    }

    /**
     * Multi-choice type filter. Tapping a row toggles its flag in typeBooleanList, and only the
     * complete button turns the flags into a value. Closing with an outside tap keeps the toggled
     * flags but leaves type unchanged.
     */
    private void showPupType(View v) {
        PopupWindow popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_tendering_sort_type, null);

        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tendering_type, typeList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The position is captured here so the click listener toggles the flag of the row
                // this view is bound to.
                int position = helper.getAdapterPosition();
                final CheckBox cb_type = helper.getView(R.id.cb_type);
                cb_type.setText(item);
                if (typeBooleanList.get(position)) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_tendering_check);
                    // setCompoundDrawables draws a drawable within its bounds, so the bounds are
                    // set to the drawable's size first. Unchecked rows clear the drawable, because
                    // a recycled view may still carry one.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    cb_type.setCompoundDrawables(null, null, drawable, null);
                } else {
                    cb_type.setCompoundDrawables(null, null, null, null);
                }
                cb_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean b = typeBooleanList.get(position);
                        typeBooleanList.set(position, !b);
                        // Rebinds all rows so the checkmark follows the flipped flag.
                        notifyDataSetChanged();
                    }
                });

            }
        };

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        TextView tv_complete = contentView.findViewById(R.id.tv_complete);
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                StringBuilder builder = new StringBuilder();
                StringBuilder numBuilder = new StringBuilder();
                // Scans the flags in order. If row 0 is checked it wins at once: the label becomes
                // 全部, type becomes "0", and later checks are ignored. Otherwise each checked row
                // appends its label and its index, each followed by a comma.
                for (int i = 0; i < typeBooleanList.size(); i++) {
                    if (typeBooleanList.get(i)) {
                        if (i == 0) {
                            tvSortType.setText(typeList.get(i));
                            numBuilder.append("0");
                            type = numBuilder.toString();
                            EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
                            return;
                        }
                        builder.append(typeList.get(i) + ",");
                        numBuilder.append(i + ",");
                    }
                }
                String s = builder.toString();
                // Only the label drops the trailing comma. With rows 1 and 3 checked, the label is
                // the two names joined by one comma while type is "1,3,". With nothing checked,
                // type becomes empty.
                if (s != null && s.length() > 0) {
                    tvSortType.setText(s.substring(0, s.length() - 1));
                }
                type = numBuilder.toString();
                EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
            }
        });

        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);   // 设置弹窗的宽度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);      // 设置弹窗的高度
        popupWindow.setFocusable(true);         // 设置弹窗内可点击
        popupWindow.setOutsideTouchable(true);      // 设置弹窗外可点击
        popupWindow.setBackgroundDrawable(null);    // 设置弹窗的背景
        popupWindow.showAsDropDown(v, -180, 0);
        popupWindow.setOnDismissListener(this);
    }

    /**
     * Region list adapter. It toggles checkmarks the same way as the type popup, but reads and
     * flips addressBooleanList and shows each JsonBean's name.
     */
    public class TenderingAddressAdapter extends BaseQuickAdapter<JsonBean, BaseViewHolder> {

        public TenderingAddressAdapter(int layoutResId, @Nullable List<JsonBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JsonBean item) {
            int position = helper.getAdapterPosition();
            final CheckBox cb_type = helper.getView(R.id.cb_type);
            cb_type.setText(item.getName());
            if (addressBooleanList.get(position)) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_tendering_check);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                cb_type.setCompoundDrawables(null, null, drawable, null);
            } else {
                cb_type.setCompoundDrawables(null, null, null, null);
            }
            cb_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean b = addressBooleanList.get(position);
                    addressBooleanList.set(position, !b);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Multi-choice region filter fed by addressList. As in the type popup, flags change on tap and
     * are applied only by the complete button.
     */
    private void showPupAddress(View v) {
        PopupWindow popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_tendering_sort_address, null);
        TenderingAddressAdapter adapter = new TenderingAddressAdapter(R.layout.item_tendering_type, addressList);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        TextView tv_complete = contentView.findViewById(R.id.tv_complete);
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < addressBooleanList.size(); i++) {
                    if (addressBooleanList.get(i)) {
                        // Row 0 is the nationwide entry. If it is checked, province is set from
                        // the still-empty builder, meaning no region filter, and later checks are
                        // ignored.
                        if (i == 0) {
                            tvSortAddress.setText(addressList.get(i).getName());
                            province = builder.toString();
                            EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
                            return;
                        }
                        builder.append(addressList.get(i).getName() + ",");
                    }
                }
                String s = builder.toString();
                if (s != null && s.length() > 0) {
                    tvSortAddress.setText(s.substring(0, s.length() - 1));
                }
                // province keeps the trailing comma: checked regions X and Y give "X,Y," while the
                // label shows "X,Y".
                province = builder.toString();
                EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
            }
        });

        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);   // 设置弹窗的宽度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);      // 设置弹窗的高度
        popupWindow.setFocusable(true);         // 设置弹窗内可点击
        popupWindow.setOutsideTouchable(true);      // 设置弹窗外可点击
        popupWindow.setBackgroundDrawable(null);    // 设置弹窗的背景
        popupWindow.showAsDropDown(v, -180, 0);
        popupWindow.setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {
        ivSortAddress.setImageResource(R.mipmap.spinner_bottom);
        ivSortType.setImageResource(R.mipmap.spinner_bottom);
        ivSortTime.setImageResource(R.mipmap.spinner_bottom);
    }

    /**
     * Reads a text asset line by line and joins the lines without separators, which is enough for
     * JSON. On an IOException it returns whatever was read before the failure.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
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
     * Region entry parsed from province.json and listed in the region popup. getPickerViewText
     * lets picker widgets display it by name. getCityList and setCityList work on the field city,
     * which Gson fills directly.
     */
    public class JsonBean implements IPickerViewData {
        private String name;
        private List<CityBean> city;

        public JsonBean(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CityBean> getCityList() {
            return city;
        }

        public void setCityList(List<CityBean> city) {
            this.city = city;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * City record with its own name and a list of area names. The region filter uses only the
         * province-level name above it.
         */
        public class CityBean  {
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

}
