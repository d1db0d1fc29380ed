/*
 * Shows one question as a list header with the answers to it paged below, and lets a logged-in
 * user agree with or disdain the question. Every page load through getDataAsync first fetches the
 * question again through getYesOrNo, which refills the header and sets hasGetYesOrNo. The agree
 * and disdain taps do nothing until that flag is true. The question field is shared state: it
 * starts from the fragment arguments, is replaced by each successful header fetch, and is updated
 * locally after each successful vote, so toggleGood and toggleBad read the current vote. Paging
 * state (curPage, pageSize, mlist, mAdapter) comes from BaseRecyclerFragment, and EventBus refresh
 * and login events reload from page one.
 */
package com.zendetro.jiaoma.fragment.answer;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.wisdom.answer.QuestionPicViewActivity;
import com.zendetro.jiaoma.activity.wisdom.answer.QuestionVideoViewActivity;
import com.zendetro.jiaoma.adapter.AnswerAdapter;
import com.zendetro.jiaoma.adapter.QuestionImageAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.AnswerRefreshEvent;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.event.QuestionGoodBadStateChangeEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.DateUtils;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.imageload.GlideApp;
import com.zendetro.jiaoma.widget.GridViewForScrollView;

import io.swagger.client.api.JmWisdomAnswersApi;
import io.swagger.client.api.JmWisdomQuestionsApi;
import io.swagger.client.api.JmWisdomUserQuestionsApi;
import io.swagger.client.model.JmWisdomAnswers;
import io.swagger.client.model.JmWisdomQuestions;
import io.swagger.client.model.JmWisdomUserQuestions;
import io.swagger.client.model.ResponseBeanJmWisdomQuestions;
import io.swagger.client.model.ResponseBeanJmWisdomUserQuestions;
import io.swagger.client.model.ResponseBeanPageJmWisdomAnswers;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Intro:
 * 详情-问答列表
 */

public class QuestionDetailListFragment extends BaseRecyclerFragment<JmWisdomAnswers> {

    /**
     * These header views are looked up once in bindHeaderFunc and filled by getYesOrNo. They are
     * null until initRv has run.
     */
    private TextView tv_name;// 提问人
    private TextView tv_question_name;
    private TextView tv_time;
    private TextView tv_num_agree;
    private TextView tv_num_disdain;
    private TextView tv_num_comment;
    private ImageView iv_avatar;
    private GridViewForScrollView gv_image;
    private QuestionImageAdapter imageAdapter;
    /**
     * The same list instance backs imageAdapter and is handed to the picture viewer. It is cleared
     * and refilled in place rather than replaced, so the adapter keeps seeing it.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private RelativeLayout rl_cover_video;
    private ImageView iv_cover_video;

    /**
     * Set from the arguments in onCreate and replaced by each successful getYesOrNo reply. Its
     * getVisitUserYesOrNo value drives the toggles: 0 draws both icons plain, 1 draws agree active
     * and 2 draws disdain active.
     */
    private JmWisdomQuestions question;
    /**
     * Created in initRv. Each vote request shows it, and both the success and error listeners
     * dismiss it.
     */
    private Dialog dialog;
    /**
     * Starts false. It becomes true only after a successful header fetch that returns data, and
     * goes back to false on a network error. A reply with a failure status leaves it unchanged.
     */
    private boolean hasGetYesOrNo;//标记用户是否已经获取了赞/踩状态


    /**
     * The question is stored under the key "question", which onCreate reads back, so the two keys
     * must match. getDataAsync and getYesOrNo call question.getId() without a null check, so the
     * question passed here must not be null.
     */
    public static QuestionDetailListFragment get(JmWisdomQuestions question) {
        QuestionDetailListFragment fragment = new QuestionDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no arguments were set, question stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            question = (JmWisdomQuestions) bundle.getSerializable("question");
        }
    }

    /**
     * The answer request built in getDataAsync takes no query text, so an empty string is
     * returned.
     */
    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    /**
     * Calls getYesOrNo first, so the header and the vote state are refreshed on every page load,
     * including load-more. It then posts a page request built from curPage, pageSize and the
     * question id, and adds the visitor id only when a user is logged in.
     */
    @Override
    protected void getDataAsync() {
        getYesOrNo();
        // Set before the request is sent. Both listeners call onLoad as their first step.
        isRequesting = true;
        final JmWisdomAnswersApi jmWisdomAnswersApi = new JmWisdomAnswersApi();
        JmWisdomAnswers mQestion = new JmWisdomAnswers();
        mQestion.setPageNumber(curPage);
        mQestion.setPageSize(pageSize);
        mQestion.setQuestionId(question.getId());//提问id
        if (LoginHelper.isLogin(mContext)) {
            mQestion.setVisitUserId(LoginHelper.getUid(mContext));
        }
        jmWisdomAnswersApi.findPageUsingPOST(mQestion,
                new Response.Listener<ResponseBeanPageJmWisdomAnswers>() {
                    @Override
                    public void onResponse(ResponseBeanPageJmWisdomAnswers response) {
                        LogUtil.e(response.toString());
                        // onLoad runs before the status is checked, so the loading state ends for
                        // every reply, failed or not.
                        onLoad();
                        //处理获取回答成功后的返回
                        if (!LoginHelper.judgeSuccess(response.getStatus())) {
                            // On a failure status a toast appears only when judgeGoodToken returns
                            // true for that status and message.
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        } else {
                            // Both the page wrapper and its inner list must be present. Otherwise
                            // the else branch treats the reply as empty.
                            if (response.getData() != null
                                    && response.getData().getData() != null) {
                                //根据返回的结果集，判断是第一次请求还是加载更多
                                if (curPage == 1) {
                                    // Clearing on page 1 makes a refresh replace the answers
                                    // instead of appending to them.
                                    mlist.clear();
                                }
                                //根据返回的列表长度判断是否已经到底
                                if (response.getData().getData().size() < pageSize) {
                                    // A short page marks the end. With pageSize 10 and 7 answers
                                    // returned, showNoMore runs. With exactly 10 returned,
                                    // hideNoMore runs, and if the next page then returns 0
                                    // answers, that page shows no more.
                                    showNoMore();
                                } else {
                                    hideNoMore();
                                }
                                mlist.addAll(response.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // When no data comes back, page 1 empties the list. A later page
                                // instead steps curPage back, floored at 1: curPage 3 becomes 2,
                                // so the next load-more asks for page 3 again, while curPage 1
                                // stays at 1.
                                if (curPage == 1) {
                                    mlist.clear();
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    //服务器返回值出错时，恢复页数
                                    curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onLoad();
                        // lazyLoad turns pull-to-refresh off for the first load, and a network
                        // error turns it back on. curPage then steps back in the same way as for
                        // an empty reply, never below 1.
                        layoutRefresh.setPullRefreshEnable(true);
                        //异常错误要恢复页数
                        curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        HttpUtils.handleException(mContext, error);
                    }
                });
    }

    @Override
    protected void initRv() {
        // The dialog must exist before any vote tap, because setGood, cancelGood, setBad and
        // canceBad all call dialog.show().
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        //问题详情头部
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_type_question_detail, null);
        // The header is inflated with no parent and wired here, before it is added to
        // AnswerAdapter over mlist, so its fields are set before any request can fill them.
        bindHeaderFunc(header);
        mAdapter = new AnswerAdapter(mContext, R.layout.item_type_answer_detail, mlist);
        mAdapter.addHeaderView(header);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    private void bindHeaderFunc(View header) {
        iv_avatar = (ImageView) header.findViewById(R.id.iv_avatar);
        tv_name = (TextView) header.findViewById(R.id.tv_name);
        tv_question_name = (TextView) header.findViewById(R.id.tv_question_name);
        tv_time = (TextView) header.findViewById(R.id.tv_time);
        tv_num_agree = (TextView) header.findViewById(R.id.tv_num_agree);
        tv_num_disdain = (TextView) header.findViewById(R.id.tv_num_disdain);
        tv_num_comment = (TextView) header.findViewById(R.id.tv_num_comment);
        //视频封面缩略图与图片列表
        rl_cover_video = (RelativeLayout) header.findViewById(R.id.rl_cover_video);
        iv_cover_video = (ImageView) header.findViewById(R.id.iv_cover_video);
        // The grid adapter is bound to imageUrls once. Later refills of that list only need
        // notifyDataSetChanged.
        imageAdapter = new QuestionImageAdapter(mContext, imageUrls);
        gv_image = (GridViewForScrollView) header.findViewById(R.id.gv_image);
        gv_image.setAdapter(imageAdapter);
        gv_image.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the clicked position together with the whole url list, so the viewer can
                // open at that picture.
                QuestionPicViewActivity.openActivity(mContext, position, imageUrls);
            }
        });
        // A tap is ignored until hasGetYesOrNo is true. After that, a user who is not logged in is
        // asked to log in, and a logged-in user toggles agree.
        tv_num_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已经获取了赞/踩的状态，才能进行点赞/踩
                if (hasGetYesOrNo) {
                    if (!LoginHelper.isLogin(mContext)) {
                        LoginHelper.requestLoginBeforeUse(mContext);
                    } else {
                        toggleGood();
                    }
                }
            }
        });
        // Same guard as the agree button, but it toggles disdain.
        tv_num_disdain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已经获取了赞/踩的状态，才能进行点赞/踩
                if (hasGetYesOrNo) {
                    if (!LoginHelper.isLogin(mContext)) {
                        LoginHelper.requestLoginBeforeUse(mContext);
                    } else {
                        toggleBad();
                    }
                }
            }
        });
    }

    /**
     * Fetches the question by id together with the visitor id. A successful reply with data
     * replaces the question field and redraws the whole header. A successful reply without data
     * changes nothing.
     */
    private void getYesOrNo() {
        JmWisdomQuestionsApi jmWisdomQuestionsApi = new JmWisdomQuestionsApi();
        JmWisdomQuestions jmWisdomQuestions = new JmWisdomQuestions();
        jmWisdomQuestions.setId(question.getId());
        // getUid is called here whether or not a user is logged in, unlike getDataAsync, which
        // checks isLogin first.
        jmWisdomQuestions.setVisitUserId(LoginHelper.getUid(mContext));
        jmWisdomQuestionsApi.findOneUsingPOST2(jmWisdomQuestions,
                new Response.Listener<ResponseBeanJmWisdomQuestions>() {
                    @Override
                    public void onResponse(ResponseBeanJmWisdomQuestions response) {
                        if (!LoginHelper.judgeSuccess(response.getStatus())) {
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        } else {
                            if (response.getData() != null) {
                                hasGetYesOrNo = true;
                                // Replacing the field means the toggles and vote requests that
                                // follow use the server's latest vote state and counts.
                                question = response.getData();
                                if (question.getUser() != null) {
                                    // The avatar and nickname are set only when the question has a
                                    // user. Without one, the views keep whatever they showed
                                    // before.
                                    GlideUtils.loadImage(mContext, question.getUser().getHeadPicUrl(), iv_avatar
                                            , R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
                                    tv_name.setText(question.getUser().getNickName());
                                }

                                tv_question_name.setText(question.getContent());
                                // The time falls back to "" when there is no creation date.
                                tv_time.setText(question.getCreateDate() == null ? "" : DateUtils.computingCommentTime(question.getCreateDate().getTime()));
                                // Appending "" turns the numeric count into text for display.
                                tv_num_agree.setText(question.getAyes() + "");
                                tv_num_disdain.setText(question.getAntis() + "");
                                //有无点赞解析
                                if (question.getVisitUserYesOrNo() == 0) {
                                    changeGoodBtnState(tv_num_agree, false);
                                    changeBadBtnState(tv_num_disdain, false);
                                } else if (1 == question.getVisitUserYesOrNo()) {
                                    changeGoodBtnState(tv_num_agree, true);
                                    changeBadBtnState(tv_num_disdain, false);
                                } else if (2 == question.getVisitUserYesOrNo()) {
                                    changeGoodBtnState(tv_num_agree, false);
                                    changeBadBtnState(tv_num_disdain, true);
                                }
                                // The answer count of the question is shown in the comment
                                // counter.
                                tv_num_comment.setText(question.getAnswers() + "");
                                // Non-empty ossUrls with media type 2 is shown as a video cover.
                                // Any other media type is read as a comma-separated list of image
                                // urls. Empty ossUrls hides both.
                                if (!TextUtils.isEmpty(question.getOssUrls())) {
                                    if (2 == question.getMediaType()) {
                                        // Both areas are hidden first. The cover area appears only
                                        // when Glide delivers a bitmap, so if the load fails the
                                        // area stays hidden.
                                        rl_cover_video.setVisibility(View.GONE);
                                        gv_image.setVisibility(View.GONE);
                                        //由视频url获取封面
                                        GlideApp.with(mContext)
                                                .asBitmap()
                                                .load(question.getOssUrls())
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                        rl_cover_video.setVisibility(View.VISIBLE);
                                                        iv_cover_video.setImageBitmap(resource);
                                                    }
                                                });
                                        rl_cover_video.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The url is read from the question field when the
                                                // cover is tapped, so the tap follows the latest
                                                // fetched question.
                                                QuestionVideoViewActivity.openActivity(mContext, question.getOssUrls());
                                            }
                                        });
                                    } else {
                                        rl_cover_video.setVisibility(View.GONE);
                                        gv_image.setVisibility(View.VISIBLE);
                                        // For example, "a.jpg,b.jpg" splits into two entries. The
                                        // list is cleared first, so repeated header fetches do not
                                        // add duplicate images.
                                        String[] ossurls = question.getOssUrls().split(",");
                                        imageUrls.clear();
                                        imageUrls.addAll(Arrays.asList(ossurls));
                                        imageAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    rl_cover_video.setVisibility(View.GONE);
                                    gv_image.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error turns the vote taps off until the next successful header
                        // fetch.
                        hasGetYesOrNo = false;
                        HttpUtils.handleException(mContext, error);
                    }
                });
    }

    private void toggleBad() {
        // From state 0 this adds a disdain, from state 2 it removes it, and from state 1 it only
        // shows a toast, so agree and disdain cannot both be set. Any other value does nothing.
        switch (question.getVisitUserYesOrNo()) {
            case 0:
                setBad();
                break;
            case 1:
                ViewUtils.commonShowToast(mContext, "请先取消赞");
                break;
            case 2:
                canceBad();
                break;
        }
    }

    private void toggleGood() {
        // From state 0 this adds an agree, from state 1 it removes it, and from state 2 it only
        // shows a toast. Any other value does nothing.
        switch (question.getVisitUserYesOrNo()) {
            case 0:
                setGood();
                break;
            case 1:
                cancelGood();
                break;
            case 2:
                ViewUtils.commonShowToast(mContext, "请先取消踩");
                break;
        }
    }

    private void notifyGoodAndBadNum() {
        // Redraws both counters from the question field. The four vote handlers call it after each
        // change to the local counts.
        tv_num_agree.setText(question.getAyes() + "");
        tv_num_disdain.setText(question.getAntis() + "");
    }

    private void setGood() {
        // Inserts a record of type 1 with yesorno 1 for this user and question. On success it
        // posts QuestionGoodBadStateChangeEvent with the industry id, the question id and code 11,
        // then updates the local state without fetching again.
        dialog.show();
        JmWisdomUserQuestionsApi jmWisdomUserQuestionsApi = new JmWisdomUserQuestionsApi();
        JmWisdomUserQuestions qestion = new JmWisdomUserQuestions();
        qestion.setType(1);// 1 问题
        qestion.setUserId(LoginHelper.getUid(mContext));// 用户id
        qestion.setQuestionId(question.getId());//问题id
        qestion.setYesorno(1);//是否赞表态
        jmWisdomUserQuestionsApi.insertUsingPOST3(qestion,
                new Response.Listener<ResponseBeanJmWisdomUserQuestions>() {
                    @Override
                    public void onResponse(ResponseBeanJmWisdomUserQuestions response) {
                        dialog.dismiss();
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            //通知列表数据需要更改
                            EventBus.getDefault().post(new QuestionGoodBadStateChangeEvent(question.getIndustryId(), question.getId(), 11));
                            //增加赞/踩
                            question.setVisitUserYesOrNo(1);
                            // Local increment, for example 5 agrees becomes 6. The disdain icon is
                            // not touched, because this path starts from state 0.
                            question.setAyes(question.getAyes() + 1);
                            changeGoodBtnState(tv_num_agree, true);
                            notifyGoodAndBadNum();
                        } else {
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        HttpUtils.handleException(mContext, error);
                    }
                });
    }

    private void cancelGood() {
        // The local variable named question shadows the field, so the fragment's question is
        // reached as this.question here and as QuestionDetailListFragment.this.question in the
        // listener. This deletes the yesorno 1 record. On success it posts code 12, sets the state
        // to 0 and lowers the agree count by one.
        dialog.show();
        JmWisdomUserQuestionsApi jmWisdomUserQuestionsApi = new JmWisdomUserQuestionsApi();
        JmWisdomUserQuestions question = new JmWisdomUserQuestions();
        question.setType(1);// 1 问题
        question.setUserId(LoginHelper.getUid(mContext));// 用户id
        question.setQuestionId(this.question.getId());//问题id
        question.setYesorno(1);//1是赞 2是踩表态
        jmWisdomUserQuestionsApi.deleteUsingPOST3(question,
                new Response.Listener<ResponseBeanJmWisdomUserQuestions>() {
                    @Override
                    public void onResponse(ResponseBeanJmWisdomUserQuestions response) {
                        dialog.dismiss();
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            //通知列表数据需要更改
                            EventBus.getDefault().post(new QuestionGoodBadStateChangeEvent(QuestionDetailListFragment.this.question.getIndustryId(),
                                    QuestionDetailListFragment.this.question.getId(), 12));
                            //减少赞/踩数量
                            QuestionDetailListFragment.this.question.setVisitUserYesOrNo(0);
                            // Local decrement, for example 6 agrees becomes 5.
                            QuestionDetailListFragment.this.question.setAyes(QuestionDetailListFragment.this.question.getAyes() - 1);
                            changeGoodBtnState(tv_num_agree, false);
                            notifyGoodAndBadNum();
                        } else {
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        HttpUtils.handleException(mContext, error);
                    }
                });
    }

    private void setBad() {
        // Same as setGood but with yesorno 2. On success it posts code 21, sets the state to 2 and
        // raises the disdain count by one, for example 3 becomes 4.
        dialog.show();
        JmWisdomUserQuestionsApi jmWisdomUserQuestionsApi = new JmWisdomUserQuestionsApi();
        JmWisdomUserQuestions qestion = new JmWisdomUserQuestions();
        qestion.setType(1);// 1 问题
        qestion.setUserId(LoginHelper.getUid(mContext));// 用户id
        qestion.setQuestionId(question.getId());//问题id
        qestion.setYesorno(2);//踩表态
        jmWisdomUserQuestionsApi.insertUsingPOST3(qestion,
                new Response.Listener<ResponseBeanJmWisdomUserQuestions>() {
                    @Override
                    public void onResponse(ResponseBeanJmWisdomUserQuestions response) {
                        dialog.dismiss();
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            //通知列表数据需要更改
                            EventBus.getDefault().post(new QuestionGoodBadStateChangeEvent(question.getIndustryId(), question.getId(), 21));
                            //增加赞/踩数量
                            QuestionDetailListFragment.this.question.setVisitUserYesOrNo(2);
                            question.setAntis(question.getAntis() + 1);
                            changeBadBtnState(tv_num_disdain, true);
                            notifyGoodAndBadNum();
                        } else {
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        HttpUtils.handleException(mContext, error);
                    }
                });
    }

    private void canceBad() {
        // Shadows the field the same way cancelGood does. This deletes the yesorno 2 record. On
        // success it posts code 22, sets the state to 0 and lowers the disdain count by one.
        dialog.show();
        JmWisdomUserQuestionsApi jmWisdomUserQuestionsApi = new JmWisdomUserQuestionsApi();
        JmWisdomUserQuestions question = new JmWisdomUserQuestions();
        question.setType(1);// 1 问题
        question.setUserId(LoginHelper.getUid(mContext));// 用户id
        question.setQuestionId(this.question.getId());//问题id
        question.setYesorno(2);//1是赞 2是踩表态
        jmWisdomUserQuestionsApi.deleteUsingPOST3(question,
                new Response.Listener<ResponseBeanJmWisdomUserQuestions>() {
                    @Override
                    public void onResponse(ResponseBeanJmWisdomUserQuestions response) {
                        dialog.dismiss();
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            //通知列表数据需要更改
                            EventBus.getDefault().post(new QuestionGoodBadStateChangeEvent(QuestionDetailListFragment.this.question.getIndustryId(),
                                    QuestionDetailListFragment.this.question.getId(), 22));
                            //减少踩
                            QuestionDetailListFragment.this.question.setVisitUserYesOrNo(0);
                            // Local decrement, for example 4 disdains becomes 3.
                            QuestionDetailListFragment.this.question.setAntis(QuestionDetailListFragment.this.question.getAntis() - 1);
                            changeBadBtnState(tv_num_disdain, false);
                            notifyGoodAndBadNum();
                        } else {
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        HttpUtils.handleException(mContext, error);
                    }
                });
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // This reloads only while the list is empty. Page 1 returning no answers also leaves it
        // empty, so every later visit requests again. Load-more is turned off for that request.
        if (mlist.size() <= 0) {
            // 列表为空时，隐藏加载进度并重新请求
            progressbarLoadinginvoice.setVisibility(View.GONE);
            layoutRefresh.setPullLoadEnable(false);
            getDataAsync();
        }
    }

    @Override
    protected void lazyLoad() {
        // The first load runs with both pull-to-refresh and load-more turned off. A network error
        // in getDataAsync turns pull-to-refresh back on.
        progressbarLoadinginvoice.setVisibility(View.GONE);
        layoutRefresh.setPullLoadEnable(false);
        layoutRefresh.setPullRefreshEnable(false);
        getDataAsync();
    }

    /**
     * 赞状态改变
     */
    public void changeGoodBtnState(TextView btnGood, boolean isgood) {
        if (isgood) {
            // Only the left drawable is set. The other three positions are passed as null, so any
            // drawables there are removed. The image comes from mContext's resources.
            btnGood.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources()
                    .getDrawable(R.mipmap.ic_item_video_agreed), null, null, null);
        } else {
            btnGood.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources()
                    .getDrawable(R.mipmap.ic_item_video_agree), null, null, null);
        }
    }

    /**
     * 踩状态改变
     */
    public void changeBadBtnState(TextView btnBad, boolean isbad) {
        if (isbad) {
            // Works like changeGoodBtnState, using the disdain icons.
            btnBad.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources()
                    .getDrawable(R.mipmap.ic_item_question_disdained), null, null, null);
        } else {
            btnBad.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources()
                    .getDrawable(R.mipmap.ic_item_question_disdain), null, null, null);
        }
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns false for every search event without reading it.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AnswerRefreshEvent event) {
        //加载第一页
        onRefresh();
        hasLazyloaded = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent event) {
        // Reloads through onRefresh once a login finishes. getDataAsync and getYesOrNo read the
        // user id from LoginHelper when each request is built, so requests made after this carry
        // the logged-in user.
        onRefresh();
    }
}
