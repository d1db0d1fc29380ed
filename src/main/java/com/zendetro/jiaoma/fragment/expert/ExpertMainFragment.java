/*
 * Shows one expert's profile as a RecyclerView header, with a paged list of that expert's
 * consultations below it, on top of BaseRecyclerFragment's paging state. getDataAsync loads the
 * expert by expertId, fills the header and toggles views on the host ExpertMainActivity. Any
 * response it receives then leads to findPageByListenUsingGET, which replaces the list on page 1,
 * appends on later pages and shows or hides the no-more footer. A RefreshExpertEvent resets to
 * page 1 and reloads only the list. setExpertId must be called before loading starts.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertConsultationCancelActivity;
import com.zendetro.jiaoma.activity.expert.ExpertMainActivity;
import com.zendetro.jiaoma.activity.expert.WaitPaymentListenActivity;
import com.zendetro.jiaoma.adapter.ListenListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.RefreshExpertEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import io.swagger.client.api.ConsultApi;
import io.swagger.client.api.ExpertApi;
import io.swagger.client.model.Consult;
import io.swagger.client.model.Expert;
import io.swagger.client.model.ResponseBeanExpert;
import io.swagger.client.model.ResponseBeanPageConsult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertMainFragment extends BaseRecyclerFragment<Consult> implements BaseQuickAdapter
        .OnItemClickListener {

    /**
     * Host activity, cast again on each profile response; its appointment and inviting views
     * follow the expert's authorized value.
     */
    private ExpertMainActivity activity;
    /**
     * Holds the last profile response's data, which may be null when the response carries none.
     */
    public Expert expert;
    /**
     * Used by both the profile request and the consult page request.
     */
    private String expertId;
    /**
     * The same list instance is handed to the adapter in initRv, so it is changed in place and
     * never reassigned.
     */
    private List<Consult> data = new ArrayList<>();
    private CircleImageView headPic;
    private TextView expertName;
    private ImageView expertGender;
    private TextView expertScore;
    private TextView expertIndustry;
    private TextView expertCompany;
    private TextView expertJob;
    private TextView expertIntroduce;


    /**
     * The arguments bundle stays empty; the expert id arrives only through setExpertId.
     */
    public static ExpertMainFragment newInstance() {
        ExpertMainFragment fragment = new ExpertMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public ExpertMainFragment setExpertId(String id) {
        this.expertId = id;
        return this;
    }

    @Override
    protected String initQueryStringFirstTime() {
        return null;
    }

    /**
     * Loads the profile first, then the current page. The page request follows any response, even
     * one without expert data, while a network error only ends the loading state.
     */
    @Override
    protected void getDataAsync() {
        ExpertApi expertApi = new ExpertApi();
        expertApi.findOneUsingGET2(expertId, new Response.Listener<ResponseBeanExpert>() {
            @Override
            public void onResponse(ResponseBeanExpert response) {
                expert = response.getData();
                if (expert != null) {
                    GlideUtils.loadImage(mContext, expert.getHeadImg(), headPic, R.mipmap
                            .ic_default_avatar, R.mipmap.ic_default_avatar);
                    expertName.setText(expert.getRealName());
                    // Only gender 2 changes the icon; any other value keeps the layout's own
                    // image.
                    if (expert.getGender() == 2)
                        expertGender.setImageResource(R.mipmap.expert_female);
                    expertScore.setText(expert.getMark()+"");
                    expertIndustry.setText(expert.getIndustryName());
                    expertCompany.setText(expert.getCompanyNameShorter());
                    expertJob.setText(expert.getTitle());
                    expertIntroduce.setText(expert.getIntroduce());

                    activity = (ExpertMainActivity) getActivity();
                    // Authorized 0 shows the appointment bar and hides the inviting label, 1 does
                    // the reverse, and other values leave both unchanged; it is skipped when
                    // getActivity returns null.
                    if (activity != null) switch (expert.getAuthorized()) {
                        case 0:
                            activity.llAppointment.setVisibility(View.VISIBLE);
                            activity.tvInviting.setVisibility(View.GONE);
                            break;
                        case 1:
                            activity.llAppointment.setVisibility(View.GONE);
                            activity.tvInviting.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }

                }
                findPageByListenUsingGET();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * Requests page curPage of size pageSize of consults for expertId and the signed-in uid,
     * passing the other two filters as empty strings.
     */
    private void findPageByListenUsingGET() {
        ConsultApi consultApi = new ConsultApi();
        consultApi.findPageByListenUsingGET(pageSize, curPage, "", expertId, "", LoginHelper.getUid(mContext), new
                Response
                        .Listener<ResponseBeanPageConsult>() {
                    @Override
                    public void onResponse(ResponseBeanPageConsult response) {
                        // Pull refresh is re-enabled and the loading state ended on every
                        // response, whatever its status.
                        layoutRefresh.setPullRefreshEnable(true);
                        onLoad();
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            if (response.getData() != null && response.getData().getData() != null) {
                                // Page 1 replaces the list; later pages append to it.
                                if (curPage == 1) {
                                    data.clear();
                                }
                                // A short page marks the end: if pageSize were 10, a 7-item page
                                // shows the no-more footer and a full 10-item page hides it.
                                if (response.getData().getData().size() < pageSize) {
                                    showNoMore();
                                } else {
                                    hideNoMore();
                                }
                                data.addAll(response.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // An empty body on page 1 empties the list; on a later page
                                // curPage steps back, e.g. 3 to 2, so the next load-more asks for
                                // the same page again.
                                if (curPage == 1) {
                                    data.clear();
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    //已经没有数据了
                                    curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                                }
                            }
                        } else {
                            // The server message is toasted only when judgeGoodToken returns true.
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onLoad();
                        layoutRefresh.setPullRefreshEnable(true);
                        // Stepping back means a retry asks for the page that failed instead of
                        // skipping it; it never goes below 1.
                        curPage = curPage - 1 >= 1 ? curPage - 1 : 1;  //修复curPage
                        HttpUtils.handleException(mContext, error);
                    }
                });
    }

    /**
     * The header views are looked up here, and the profile callback writes to them, so initRv must
     * run before any profile response arrives.
     */
    @Override
    protected void initRv() {
        View header = LayoutInflater.from(mContext).inflate(R.layout.activity_expert_main_head, null);
        initHeader(header);
        mAdapter = new ListenListAdapter(R.layout.item_listen_list, data, parentActivity);
        mAdapter.addHeaderView(header);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Caches the header views for the profile callback and wires the intro's expand toggle.
     */
    private void initHeader(View header) {
        headPic = header.findViewById(R.id.head_pic);
        expertName = header.findViewById(R.id.expert_name);
        expertGender = header.findViewById(R.id.expert_gender);
        expertScore = header.findViewById(R.id.expert_score);
        expertIndustry = header.findViewById(R.id.expert_industry);
        expertCompany = header.findViewById(R.id.expert_company);
        expertJob = header.findViewById(R.id.expert_job);
        expertIntroduce = header.findViewById(R.id.expert_introduce);

        final CheckBox cb_more = header.findViewById(R.id.cb_more);
        cb_more.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked limits the intro to two lines; unchecked removes the limit.
                if (isChecked) {
                    cb_more.setText("展开");
                    expertIntroduce.setMaxLines(2);
                } else {
                    cb_more.setText("收起");
                    expertIntroduce.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Consult listenBean = data.get(position);
        // State 6 opens the cancel screen with the id, the expert's name and the type as text;
        // every other state opens WaitPaymentListenActivity with the consulter's nickname.
        if (listenBean.getState() == 6) {
            ExpertConsultationCancelActivity.openActivity(mContext, listenBean.getId(), listenBean.getExpertRealName(),
                    listenBean.getType() + "");
        } else {
            WaitPaymentListenActivity.openActivity(mContext, listenBean.getId(), listenBean.getConsultNickname());
        }
    }

    /**
     * Runs on the main thread; resetting curPage to 1 makes the handler clear the list, and only
     * the list is reloaded, not the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshExpertEvent event) {
        curPage = 1;
        findPageByListenUsingGET();
    }
}
