/*
 * Builds the knowledge-base tab: a swipeable card stack of recommended questions, a horizontal
 * gallery of experts, and three entry buttons. mList is one list shared by
 * RecommendQuestionAdapter and ItemTouchHelperCallback. addData therefore refills it in place and
 * notifies the adapter. It runs at setup, when the callback reports onClear, on a
 * QuestionGoodBadStateChangeEvent, and after login. expertBanner rebuilds the gallery each time
 * the ExpertApi request succeeds. Views are bound in onCreateView, and EventBus delivery lasts
 * until onDestroyView.
 */
package com.zendetro.jiaoma.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertActivity;
import com.zendetro.jiaoma.activity.expert.ExpertMainActivity;
import com.zendetro.jiaoma.activity.wisdom.answer.AnswerListActivity;
import com.zendetro.jiaoma.activity.wisdom.answer.QuestionDetailActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewMainListActivity;
import com.zendetro.jiaoma.adapter.RecommendQuestionAdapter;
import com.zendetro.jiaoma.adapter.UltraPagerAdapter;
import com.zendetro.jiaoma.base.LazyFragment;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.event.QuestionGoodBadStateChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import com.zendetro.jiaoma.widget.TitleBarLinearLayout;
import com.zendetro.jiaoma.widget.layoutmanager.slide.ItemTouchHelperCallback;
import com.zendetro.jiaoma.widget.layoutmanager.slide.OnSlideListener;
import com.zendetro.jiaoma.widget.layoutmanager.slide.SlideLayoutManager;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.transformer.UltraScaleTransformer;

import io.swagger.client.api.ExpertApi;
import io.swagger.client.api.JmWisdomQuestionsApi;
import io.swagger.client.model.Expert;
import io.swagger.client.model.JmWisdomQuestions;
import io.swagger.client.model.ResponseBeanListExpert;
import io.swagger.client.model.ResponseBeanListJmWisdomQuestions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepositoryFragment extends LazyFragment {
    @BindView(R.id.ll_titlebar)
    TitleBarLinearLayout llTitlebar;
    @BindView(R.id.btn_answer_repo)
    LinearLayout btnAnswerRepo;
    @BindView(R.id.btn_interview_repo)
    LinearLayout btnInterviewRepo;
    @BindView(R.id.btn_professor_repo)
    LinearLayout btnProfessorRepo;
    @BindView(R.id.rv_hot_answer)
    RecyclerView rvHotAnswer;
    @BindView(R.id.gallery_professor)
    UltraViewPager galleryProfessor;
    /**
     * Unbinding sets the bound views to null, which the expert callback guards against before it
     * builds the gallery.
     */
    Unbinder unbinder;
    @BindView(R.id.topback)
    ImageButton topback;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.tv_righttitle)
    TextView tvRighttitle;
    @BindView(R.id.iv_righttitle)
    ImageView ivRighttitle;
    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @BindView(R.id.placeholder_titlebar)
    SystemBarPlaceHolder placeholderTitlebar;

    /**
     * A new adapter replaces this one on every successful expert load.
     */
    private UltraPagerAdapter mGalleryAdapter;

    /**
     * The adapter and the swipe callback share this list by reference. Replace its contents, never
     * the object, or the two would hold different data.
     */
    private List<JmWisdomQuestions> mList = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_reposity, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();

    }
    @Override
    protected void init() {
        topback.setVisibility(View.GONE);
        placeholderTitlebar.initHeight();
        toptitle.setText("智库");
        // Each of these setups starts its own first request.
        initRv();
        initGallery();
    }
    /**
     * Created in initRv. addData's callback calls notifyDataSetChanged on it, so it must exist
     * before any load finishes.
     */
    private RecommendQuestionAdapter mAdapter;
    private ItemTouchHelper mItemTouchHelper;
    private ItemTouchHelperCallback<JmWisdomQuestions> mItemTouchHelperCallback;
    private SlideLayoutManager mSlideLayoutManager;

    private void initRv()
    {
        // The adapter wraps mList itself, so the clear and addAll calls in addData appear after
        // notifyDataSetChanged.
        mAdapter = new RecommendQuestionAdapter(R.layout.item_question_recommend, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly, because it is the same list the adapter
                // shows.
                JmWisdomQuestions bean = mList.get(position);

                QuestionDetailActivity.openActivity(mContext,bean);

            }
        });
        // The adapter must be set before the callback is built, because the callback is given
        // rvHotAnswer.getAdapter(), which would return null before this line.
        rvHotAnswer.setAdapter(mAdapter);
        mItemTouchHelperCallback = new ItemTouchHelperCallback<>(rvHotAnswer.getAdapter(), mList);
        mItemTouchHelper = new ItemTouchHelper(mItemTouchHelperCallback);
        // SlideLayoutManager takes the ItemTouchHelper, so the helper must be built first; the
        // helper then attaches to the same RecyclerView.
        mSlideLayoutManager = new SlideLayoutManager(rvHotAnswer, mItemTouchHelper);
        mItemTouchHelper.attachToRecyclerView(rvHotAnswer);
        rvHotAnswer.setNestedScrollingEnabled(false);
        rvHotAnswer.setHasFixedSize(true);
        rvHotAnswer.setLayoutManager(mSlideLayoutManager);
        mItemTouchHelperCallback.setOnSlideListener(new OnSlideListener() {
            @Override
            public void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {

            }
            @Override
            public void onSlided(RecyclerView.ViewHolder viewHolder, Object bean, int direction) {
                viewHolder.getAdapterPosition();
            }
            @Override
            public void onClear() {
                // When the callback reports onClear, the whole list is fetched again and refilled.
                addData();
            }
        });
        // The first load starts only after the adapter, helper and layout manager are in place.
        addData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuestionGoodBadStateChangeEvent event) {
        // Any QuestionGoodBadStateChangeEvent triggers a full reload, not an update of a single
        // item.
        addData();
    }
    //添加数据的方法
    private void addData() {
        JmWisdomQuestionsApi jmWisdomQuestionsApi = new JmWisdomQuestionsApi();
        JmWisdomQuestions params = new JmWisdomQuestions();
        params.setSelectOrder(1);
        // The visitor id is set only for a signed-in user; otherwise the field is left unset.
        if (LoginHelper.isLogin(mContext)) {
            params.setVisitUserId(LoginHelper.getUid(mContext));
        }
        jmWisdomQuestionsApi.findListUsingPOST2(params, new Response.Listener<ResponseBeanListJmWisdomQuestions>() {
            @Override
            public void onResponse(ResponseBeanListJmWisdomQuestions response) {
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    List<JmWisdomQuestions> list = response.getData();

                    // A null list keeps the current cards, while a non-null one, even an empty
                    // one, replaces all of them.
                    if (list != null) {
                        mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The server message is shown only when judgeGoodToken returns true.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Backing list for the gallery. expertBanner refills it, and the page click listener reads
     * from it by position.
     */
    private ArrayList<Expert> expertData = new ArrayList<>();

    private void initGallery() {
        findPageByExpertIdUsingGET2();
    }

    private void findPageByExpertIdUsingGET2() {
        ExpertApi expertApi = new ExpertApi();
        String userId = "";
        if (LoginHelper.isLogin(mContext)) {
            userId = LoginHelper.getUid(mContext);
        }
        expertApi.findPageByExpertTopIdUsingGET(userId, "", new Response.Listener<ResponseBeanListExpert>() {
            @Override
            public void onResponse(ResponseBeanListExpert response) {
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    List<Expert> list = response.getData();
                    // A null data list leaves the current experts untouched, and so does a reply
                    // that arrives after the views were unbound.
                    if (list != null && galleryProfessor != null) {
                        expertBanner(list);
                    }
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors go to HttpUtils.handleException, and the gallery keeps its
                // previous content.
                HttpUtils.handleException(mContext, error);
            }
        });

    }

    private void expertBanner(List<Expert> data) {
        // The reply is copied into expertData, so the click listener reads the list this method
        // filled.
        expertData.clear();
        expertData.addAll(data);
        // Every call builds a new adapter over the same expertData list.
        mGalleryAdapter = new UltraPagerAdapter(expertData, parentActivity);
        mGalleryAdapter.setOnItemClickListeners(new UltraPagerAdapter.OnItemClickListener() {
            @Override
            public void onPageItemClick(int position) {
                ExpertMainActivity.openActivity(mContext, expertData.get(position).getId());
            }
        });
        galleryProfessor.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);// 滑动方向
        // A ratio below 1 makes each page narrower than the pager, so parts of the neighbouring
        // pages show at its edges.
        galleryProfessor.setMultiScreen(0.6f);//单页总宽度

        galleryProfessor.setAutoMeasureHeight(true);//自适应高度
        galleryProfessor.setInfiniteLoop(true);//无限循环
        //页面切换的效果
        galleryProfessor.setPageTransformer(false, new UltraScaleTransformer());

        // The adapter is set last, after the scroll mode, width, height, loop and transformer
        // settings.
        galleryProfessor.setAdapter(mGalleryAdapter);
    }
    @Override
    protected void lazyLoad() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent event) {
        // Both reloads use objects that init creates, so they run only once hasInit is set. After
        // login they also send the signed-in user's id.
        if (hasInit) {
            addData();
            findPageByExpertIdUsingGET2();
        }
    }

    @OnClick({R.id.btn_answer_repo, R.id.btn_interview_repo, R.id.btn_professor_repo})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The answer and interview lists open without a login check.
            case R.id.btn_answer_repo:
                intent = new Intent(getContext(), AnswerListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_interview_repo:
                intent = new Intent(getContext(), InterviewMainListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_professor_repo:
                // The expert list needs a login. Without one, requestLoginBeforeUse is called and
                // ExpertActivity is not opened.
                if (!LoginHelper.isLogin(mContext)){
                    LoginHelper.requestLoginBeforeUse(mContext);
                    return;
                }
                intent = new Intent(getContext(), ExpertActivity.class);
                startActivity(intent);
                break;
        }
    }
}
