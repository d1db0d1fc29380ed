/*
 * Binds answer rows to a list view and lets a logged-in viewer agree with or disdain each answer.
 * convert fills in the name, time, content, avatar and both counts, and picks the two vote icons
 * from the item's visitUserYesOrNo state: 0 means no vote, 1 means agreed, 2 means disdained. A
 * tap on either count first checks login, then goes through toggleGood or toggleBad to one of four
 * request methods. Each request method shows the shared progress dialog and sends an insert or
 * delete call. On success it updates the item's state and count in place, then rebinds the list so
 * convert redraws the icons.
 */
package com.zendetro.jiaoma.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.DateUtils;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmWisdomUserQuestionsApi;
import io.swagger.client.model.JmWisdomAnswers;
import io.swagger.client.model.JmWisdomUserQuestions;
import io.swagger.client.model.ResponseBeanJmWisdomUserQuestions;

import java.util.List;

public class AnswerAdapter extends BaseQuickAdapter<JmWisdomAnswers, BaseViewHolder> {
    private Context context;
    /**
     * One progress dialog is shared by all four request methods. Each method shows it before
     * sending and dismisses it first thing in both the success and error callbacks.
     */
    private Dialog dialog;

    public AnswerAdapter(Context context, int layoutResId, @Nullable List<JmWisdomAnswers> data) {
        super(layoutResId, data);
        this.context = context;
        // The dialog is built once, when the adapter is created, so it already exists before any
        // vote button can be clicked.
        dialog = ViewUtils.createProgressDialog(context, "请稍候...");
    }

    /**
     * BaseQuickAdapter calls this for each bound row. Every notifyDataSetChanged from a vote
     * request comes back here, so this is the only place the vote icons are drawn.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final JmWisdomAnswers item) {
        // The name falls back to "" when there is no user. The time falls back to "" when there is
        // no creation date.
        helper.setText(R.id.tv_name, item.getUser() == null ? "" : item.getUser().getNickName())
                .setText(R.id.tv_time, item.getCreateDate() == null ? "" : DateUtils.computingCommentTime(item.getCreateDate().getTime()))
                .setText(R.id.tv_content, item.getContent());

        ImageView ivCover = helper.getView(R.id.iv_avatar);
        // The avatar is loaded only when the answer has a user. The default avatar resource is
        // passed for both of GlideUtils' fallback image arguments.
        if (item.getUser() != null) {
            GlideUtils.loadImage(mContext, item.getUser().getHeadPicUrl(), ivCover, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        }

        final TextView tv_num_agree = helper.getView(R.id.tv_num_agree);
        // Appending "" turns the count into text. A bare int would go to TextView.setText(int),
        // which treats it as a string resource id.
        tv_num_agree.setText(item.getAyes() + "");
        tv_num_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the viewer is not logged in, the login prompt is requested and the method
                // returns, so no vote request is sent.
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                    return;
                }
                toggleGood(item);
            }
        });

        // The disdain count is wired the same way as the agree count, but it calls toggleBad.
        final TextView tv_num_disdain = helper.getView(R.id.tv_num_disdain);
        tv_num_disdain.setText(item.getAntis() + "");
        tv_num_disdain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                    return;
                }
                toggleBad(item);
            }
        });

        // State 0 clears both icons, 1 highlights only agree, and 2 highlights only disdain. Any
        // other value matches no branch, so neither icon is set here.
        if (item.getVisitUserYesOrNo() == 0) {
            changeGoodBtnState(tv_num_agree, false);
            changeBadBtnState(tv_num_disdain, false);
        } else if (1 == item.getVisitUserYesOrNo()) {
            changeGoodBtnState(tv_num_agree, true);
            changeBadBtnState(tv_num_disdain, false);
        } else if (2 == item.getVisitUserYesOrNo()) {
            changeGoodBtnState(tv_num_agree, false);
            changeBadBtnState(tv_num_disdain, true);
        }
    }

    /**
     * Disdain follows a small state table. With no vote it adds a disdain, and with an existing
     * disdain it removes it. With an existing agree it only shows a toast, so a viewer never holds
     * both votes at once.
     */
    private void toggleBad(JmWisdomAnswers item) {
        switch (item.getVisitUserYesOrNo()) {
            case 0: //都没有，set bad
                setBad(item);
                break;
            case 1: //已经赞了，先取消赞
                ViewUtils.commonShowToast(mContext, "请先取消赞");
                break;
            case 2: //已经踩了，cancel bad
                canceBad(item);
                break;
        }

    }

    /**
     * This mirrors toggleBad. With no vote it adds an agree, and an existing agree is removed. An
     * existing disdain blocks the action with a toast until it is cancelled.
     */
    private void toggleGood(JmWisdomAnswers item) {
        switch (item.getVisitUserYesOrNo()) {
            case 0: //都没有，set good
                setGood(item);
                break;
            case 1: //已经赞了，cancel good
                cancelGood(item);
                break;
            case 2: //已经踩了，先取消踩
                ViewUtils.commonShowToast(mContext, "请先取消踩");
                break;
        }
    }

    /**
     * Adds an agree. For example, an item with state 0 and ayes 5 sends yesorno 1 to the insert
     * endpoint, and on success it becomes state 1 with ayes 6.
     */
    private void setGood(final JmWisdomAnswers item) {
        dialog.show();
        // A new API object is built for every request. The response and error listeners passed to
        // insertUsingPOST3 carry the results back.
        JmWisdomUserQuestionsApi jmWisdomUserQuestionsApi = new JmWisdomUserQuestionsApi();
        final JmWisdomUserQuestions jmWisdomUserQuestions = new JmWisdomUserQuestions();
        jmWisdomUserQuestions.setType(2); //类型2答案
        jmWisdomUserQuestions.setUserId(LoginHelper.getUid(mContext)); //用户id
        jmWisdomUserQuestions.setQuestionId(item.getId()); //回答id
        jmWisdomUserQuestions.setYesorno(1); //1赞，2踩
        jmWisdomUserQuestionsApi.insertUsingPOST3(jmWisdomUserQuestions, new com.android.volley.Response.Listener<ResponseBeanJmWisdomUserQuestions>() {
            @Override
            public void onResponse(ResponseBeanJmWisdomUserQuestions response) {
                dialog.dismiss();
                // For a non-success status, the server message is shown only when judgeGoodToken
                // returns true. The item is left unchanged, so the icons and count stay as they
                // were.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    // The item is updated locally instead of being fetched again.
                    // notifyDataSetChanged then rebinds every row through convert, which redraws
                    // the icon from the new state.
                    item.setVisitUserYesOrNo(1);
                    item.setAyes(item.getAyes() + 1);
                    notifyDataSetChanged();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                // On a network or Volley error, the dialog is closed and the error goes to
                // HttpUtils.handleException. The item is not modified.
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * Removes an agree. It sends the same four fields as setGood, including yesorno 1, but to
     * deleteUsingPOST3. On success the item goes back to state 0, and ayes goes from 6 to 5, for
     * example.
     */
    private void cancelGood(final JmWisdomAnswers item) {
        dialog.show();
        JmWisdomUserQuestionsApi jmWisdomUserQuestionsApi = new JmWisdomUserQuestionsApi();
        final JmWisdomUserQuestions jmWisdomUserQuestions = new JmWisdomUserQuestions();
        jmWisdomUserQuestions.setType(2); //类型2答案
        jmWisdomUserQuestions.setUserId(LoginHelper.getUid(mContext)); //用户id
        jmWisdomUserQuestions.setQuestionId(item.getId()); //回答id
        jmWisdomUserQuestions.setYesorno(1); //1赞，2踩
        jmWisdomUserQuestionsApi.deleteUsingPOST3(jmWisdomUserQuestions, new com.android.volley.Response.Listener<ResponseBeanJmWisdomUserQuestions>() {
            @Override
            public void onResponse(ResponseBeanJmWisdomUserQuestions response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    item.setVisitUserYesOrNo(0);
                    item.setAyes(item.getAyes() - 1);
                    notifyDataSetChanged();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * Adds a disdain. It is the same as setGood but with yesorno 2. On success the item becomes
     * state 2 and antis grows by one, for example from 3 to 4.
     */
    private void setBad(final JmWisdomAnswers item) {
        dialog.show();
        JmWisdomUserQuestionsApi jmWisdomUserQuestionsApi = new JmWisdomUserQuestionsApi();
        final JmWisdomUserQuestions jmWisdomUserQuestions = new JmWisdomUserQuestions();
        jmWisdomUserQuestions.setType(2); //类型2答案
        jmWisdomUserQuestions.setUserId(LoginHelper.getUid(mContext)); //用户id
        jmWisdomUserQuestions.setQuestionId(item.getId()); //回答id
        jmWisdomUserQuestions.setYesorno(2); //1赞，2踩
        jmWisdomUserQuestionsApi.insertUsingPOST3(jmWisdomUserQuestions, new com.android.volley.Response.Listener<ResponseBeanJmWisdomUserQuestions>() {
            @Override
            public void onResponse(ResponseBeanJmWisdomUserQuestions response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    item.setVisitUserYesOrNo(2);
                    item.setAntis(item.getAntis() + 1);
                    notifyDataSetChanged();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * Removes a disdain. It sends yesorno 2 to the delete endpoint. On success the item goes back
     * to state 0 and antis drops by one.
     */
    private void canceBad(final JmWisdomAnswers item) {
        dialog.show();
        JmWisdomUserQuestionsApi jmWisdomUserQuestionsApi = new JmWisdomUserQuestionsApi();
        final JmWisdomUserQuestions jmWisdomUserQuestions = new JmWisdomUserQuestions();
        jmWisdomUserQuestions.setType(2); //类型2答案
        jmWisdomUserQuestions.setUserId(LoginHelper.getUid(mContext)); //用户id
        jmWisdomUserQuestions.setQuestionId(item.getId()); //回答id
        jmWisdomUserQuestions.setYesorno(2); //1赞，2踩
        jmWisdomUserQuestionsApi.deleteUsingPOST3(jmWisdomUserQuestions, new com.android.volley.Response.Listener<ResponseBeanJmWisdomUserQuestions>() {
            @Override
            public void onResponse(ResponseBeanJmWisdomUserQuestions response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    item.setVisitUserYesOrNo(0);
                    item.setAntis(item.getAntis() - 1);
                    notifyDataSetChanged();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * Swaps only the left compound drawable, choosing between the agreed and not-agreed icons.
     * Passing null for the other three sides clears any drawable there.
     */
    public void changeGoodBtnState(TextView btnGood, boolean isgood) {
        if (isgood) {
            btnGood.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_item_video_agreed), null, null, null);
        } else {
            btnGood.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_item_video_agree), null, null, null);
        }
    }

    /**
     * This is the disdain counterpart of changeGoodBtnState. It sets the left drawable to the
     * disdained or not-disdained icon.
     */
    public void changeBadBtnState(TextView btnBad, boolean isbad) {
        if (isbad) {
            btnBad.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_item_question_disdained), null, null, null);
        } else {
            btnBad.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_item_question_disdain), null, null, null);
        }
    }
}
