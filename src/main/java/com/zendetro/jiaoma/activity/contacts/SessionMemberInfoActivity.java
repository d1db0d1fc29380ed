/*
 * Shows a user's profile: a header with avatar, name, company, signature, gender and, for experts,
 * a rounded score and introduction, above a paged list of that user's circle posts fetched with
 * Volley requests. onCreate must call initView before initData, because initData starts by
 * refreshing the list through the adapter and then toggles header views that initView creates. For
 * another user, the friendship record sets whether the bottom button reads add friend, send
 * message or applied, and whether the more menu for removing the friend appears. On click, the
 * button's current text then picks the action. On one's own profile, a long press on a post offers
 * to delete it instead, and a CirclePublishEvent received over EventBus reloads the list from page
 * 1.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.MyFriendCircleAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.CirclePublishEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.im.NimUserInfoCache;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.zendetro.jiaoma.widget.popmenu.AlertDialog;
import com.zendetro.jiaoma.widget.rv.CustomLoadMoreView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.swagger.client.api.ExpertApi;
import io.swagger.client.api.JmRelationshipApi;
import io.swagger.client.api.JmRelationshipFriendlifeApi;
import io.swagger.client.model.Expert;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmRelationshipFriendlife;
import io.swagger.client.model.JmRelationshipFriendship;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipFriendship;
import io.swagger.client.model.RelationshipResponseBeanListJmAppUser;
import io.swagger.client.model.ResponseBeanExpert;
import io.swagger.client.model.ResponseBeanJmAppUser;
import io.swagger.client.model.ResponseBeanJmRelationshipFriendlife;
import io.swagger.client.model.ResponseBeanPageJmRelationshipFriendlife;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for the header's back and more icons and for the bottom button, and
 * onClick tells them apart by view id.
 */
public class SessionMemberInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * ButterKnife binds this in onCreate; the header fields below are not annotated because they
     * sit in a separately inflated header view, so bindHeaderFunc looks them up by hand.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * One progress dialog shared by the delete-post, add-friend and remove-friend requests; each
     * request shows it first and dismisses it in both its success and its error listener.
     */
    private Dialog dialog;
    ImageView ivBack;
    ImageView ivMore;
    CircleImageView headPic;
    TextView tvName;
    TextView tvCompany;
    TextView tvSign;
    ImageView ivGender;
    TextView tvExpert;
    TextView tvExpertScore;
    TextView tvIntro;
    @BindView(R.id.btn_add_friend)
    Button btnAddFriend;

    /**
     * Profile owner's id from the "id" extra. Comparing it with LoginHelper.getUid separates one's
     * own profile from another user's, and it is sent as the opposite user in every relationship
     * request.
     */
    private String id;
    /**
     * Header data: LoginHelper.user for oneself, otherwise the NimUserInfoCache entry; it can
     * still be null until the remote lookup answers, which is why later checks test it first.
     */
    private JmAppUser user;
    /**
     * Optional "type" extra. openActivity never sets it, so it is null on that path, and only the
     * value "PRIVATE" has an effect: it hides both relationship controls.
     */
    private String type;
    private boolean hasGetRelationship;//是否获取到好友关系了 true：是 否则获取好友关系失败

    /**
     * Puts only the "id" extra, so screens opened this way always take the non-"PRIVATE"
     * relationship path.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, SessionMemberInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_session_member_info);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy; onMessageEvent is the
        // subscriber method it needs.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    /**
     * Reads the extras, builds the adapter over mlist with the inflated header and paging
     * listeners, and attaches it; initData depends on every object created here.
     */
    private void initView() {
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        btnAddFriend.setOnClickListener(this);
        // Inflated with no parent and passed to the adapter as its header, so the header scrolls
        // together with the posts.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_session_member_info, null);
        bindHeaderFunc(headerView);
        // The adapter and this activity hold the same mlist, so getDataAsync only has to change
        // mlist and call notifyDataSetChanged.
        mAdapter = new MyFriendCircleAdapter(R.layout.item_my_friend_circle, mlist);
        mAdapter.addHeaderView(headerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, recyclerView);
        // Called while mlist is still empty, before any page has arrived.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//跳到能源圈详情页
                // The click position indexes mlist directly; the header is not part of these
                // positions.
                JmRelationshipFriendlife itemData = mlist.get(position);
                CircleDetailActivity.openActivity(mContext, itemData);
            }
        });

        // The delete-on-long-press listener is attached only when the shown id is the logged-in
        // user's own, so other people's posts can't be long-pressed.
        if (id.equals(LoginHelper.getUid(this))) {//自己
            mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                    new AlertDialog(mContext).builder().setMsg("确定删除该能源圈吗？")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deleteMyCircle(position);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                    // Returning true consumes the long press, so it does not also fire as a normal
                    // item click.
                    return true;
                }
            });
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Looks up the header views and wires the back and more icons to onClick; each lookup has to
     * run before setInfo or any relationship response writes to these fields.
     */
    private void bindHeaderFunc(View headerView) {
        ivBack = (ImageView) headerView.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        ivMore = (ImageView) headerView.findViewById(R.id.iv_more);
        ivMore.setOnClickListener(this);
        headPic = (CircleImageView) headerView.findViewById(R.id.head_pic);
        tvName = (TextView) headerView.findViewById(R.id.tv_name);
        ivGender = (ImageView) headerView.findViewById(R.id.iv_gender);
        tvCompany = (TextView) headerView.findViewById(R.id.tv_company);
        tvExpert = (TextView) headerView.findViewById(R.id.tv_expert);
        tvExpertScore = (TextView) headerView.findViewById(R.id.tv_expert_score);
        tvIntro = (TextView) headerView.findViewById(R.id.tv_intro);
        tvSign = (TextView) headerView.findViewById(R.id.tv_sign);
    }

    /**
     * Starts the first page request and then fills the header, either at once from LoginHelper for
     * oneself or, for others, from the cache followed by a remote refresh.
     */
    private void initData() {
        onRefresh();
        //好友的显示会话和删除好友菜单。其它则不显示
        ivMore.setVisibility(View.GONE);
        // Both controls start hidden and only a relationship response can reveal them, so they
        // stay hidden on one's own profile and when the relationship request fails.
        btnAddFriend.setVisibility(View.GONE);
        if (LoginHelper.getUid(mContext).equals(id)) {//自己
            user = LoginHelper.user;
            setInfo();
        } else {
            getRelationShip();
            // A cached entry is shown at once, so setInfo can run twice: once now and again when
            // the remote answer comes in.
            if (NimUserInfoCache.getInstance().getUserInfo(id) != null) {
                user = NimUserInfoCache.getInstance().getUserInfo(id);
                setInfo();
            }
            //请求网络，更新缓存
            NimUserInfoCache.getInstance().getUserInfoFromRemote(id, new Response.Listener<ResponseBeanJmAppUser>() {
                @Override
                public void onResponse(ResponseBeanJmAppUser response) {
                    // The response object itself is not read; the user is read back from the
                    // cache, and a null there leaves any earlier header in place and only shows a
                    // toast.
                    user = NimUserInfoCache.getInstance().getUserInfo(id);
                    if (user == null) {
                        ViewUtils.commonShowToast(mContext, "更新用户信息失败");
                    } else {
                        setInfo();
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

    /***能源圈列表***/
    private MyFriendCircleAdapter mAdapter;
    /**
     * One-based page number. It goes up before each load-more request and is moved back one, never
     * below 1, when a request fails or a later page comes back empty.
     */
    protected int curPage = 1;
    /**
     * Page size sent to the server; a reply shorter than this marks the end of the list.
     */
    protected int pageSize = 10;
    /**
     * Backing list shared with mAdapter; it is cleared only when a page-1 reply arrives, not when
     * the refresh starts.
     */
    protected List<JmRelationshipFriendlife> mlist = new ArrayList<>();

    /**
     * 删除自己的 能源圈
     *
     * @param position
     */
    private void deleteMyCircle(int position) {
        // Progress dialog shows during the delete request. Success removes the post at the
        // long-pressed position; a failed status shows the server message only when
        // LoginHelper.judgeGoodToken returns true.
        dialog.show();
        JmRelationshipFriendlife itemData = mlist.get(position);
        // Sets the logged-in user as visitor on the list item itself before it is sent as the
        // delete body.
        itemData.setVisitedUserId(LoginHelper.getUid(mContext));
        JmRelationshipFriendlifeApi jmRelationshipFriendlifeApi = new JmRelationshipFriendlifeApi();
        jmRelationshipFriendlifeApi.deleteSelfUsingPOST(itemData, new Response.Listener<ResponseBeanJmRelationshipFriendlife>() {
            @Override
            public void onResponse(ResponseBeanJmRelationshipFriendlife response) {
                LogUtil.e(response.toString());
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // position is the one captured when the long press happened, so it has to
                    // still match mlist when the reply comes back.
                    mlist.remove(position);
                    mAdapter.notifyDataSetChanged();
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

    /**
     * Re-enables load-more and resets to page 1. Old items stay on screen until the page-1 reply
     * clears and refills mlist.
     */
    public void onRefresh() {
        hideNoMore();
        curPage = 1;
        mAdapter.setNewData(mlist);
        getDataAsync();
    }

    /**
     * Asks for the next page; the response or error listener undoes the increment when nothing was
     * loaded.
     */
    public void onLoadMore() {
        curPage += 1;
        getDataAsync();

    }

    /**
     * Requests one page of the profile owner's posts, with the logged-in user as visitor, then
     * merges the reply into mlist according to curPage.
     */
    protected void getDataAsync() {
        JmRelationshipFriendlifeApi jmRelationshipFriendlifeApi = new JmRelationshipFriendlifeApi();
        JmRelationshipFriendlife jmRelationshipFriendlife = new JmRelationshipFriendlife();
        jmRelationshipFriendlife.setUserId(id);
        jmRelationshipFriendlife.setPageSize(pageSize);
        jmRelationshipFriendlife.setPageNumber(curPage);
        jmRelationshipFriendlife.setVisitedUserId(LoginHelper.getUid(mContext));//用户
        jmRelationshipFriendlifeApi.findSelfPageUsingPOST(jmRelationshipFriendlife, new Response.Listener<ResponseBeanPageJmRelationshipFriendlife>() {
            @Override
            public void onResponse(ResponseBeanPageJmRelationshipFriendlife response) {
                LogUtil.e(response.toString());
                // Ends the adapter's loading state first, whatever the reply turns out to be, so
                // the next load-more can fire.
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() != null && response.getData().getData() != null) {
                        // Page 1 replaces the list and later pages append, so a refresh replaces
                        // the list rather than appending to it.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // Example with pageSize 10: a reply of 7 posts shows the end footer and
                        // turns off load-more, while exactly 10 keeps it on, and the next page may
                        // then come back with 0 posts and end it.
                        if (response.getData().getData().size() < pageSize) {
                            //没有更多了
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Example: a null page 3 moves curPage back to 2, so the next
                            // load-more asks for page 3 again; on page 1 this branch isn't
                            // reached.
                            curPage = curPage - 1 < 1 ? 1 : curPage - 1;
                            showNoMore();
                        }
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
                onLoad();
                // The same floor at 1 applies on network errors: a failed page 1 stays 1 (0 is
                // below 1), and a failed page 4 returns to 3.
                curPage = curPage - 1 < 1 ? 1 : curPage - 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * Marks the current load-more as finished; the page merge and the end of the list are handled
     * separately.
     */
    protected void onLoad() {
        mAdapter.loadMoreComplete();
    }

    /**
     * Shows the adapter's end-of-list footer and then turns off load-more, so scrolling to the
     * bottom makes no further requests.
     */
    protected void showNoMore() {
        mAdapter.loadMoreEnd();
        mAdapter.setEnableLoadMore(false);

    }

    /**
     * Turns load-more back on; called at every refresh and whenever a full page arrives.
     */
    protected void hideNoMore() {
        mAdapter.setEnableLoadMore(true);
    }

    /***能源圈列表***/
    private void addFriend() {
        // Sends a friend request from the logged-in user to id. The returned record's type then
        // updates the more icon and the button label, just as getRelationShip does on first load.
        dialog.show();
        JmRelationshipApi jmRelationshipApi = new JmRelationshipApi();
        JmRelationshipFriendship friendship = new JmRelationshipFriendship();
        friendship.setUserId(LoginHelper.getUid(mContext));
        friendship.setUserIdOpposite(id);
        jmRelationshipApi.addFriendRequestUsingPOST(friendship, new Response.Listener<RelationshipResponseBeanJmRelationshipFriendship>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipFriendship response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    JmRelationshipFriendship data = response.getData();
                    if (data != null) {
                        // Types 3 and 4 offer the add-friend label, 0 and 1 show the send-message
                        // label plus the more menu, 2 and 5 show the applied label, and any other
                        // value hides both.
                        switch (data.getType()) {//返回类型，0拒绝，1接受，2已申请，3未申请，4已加入黑名单，5已申请
                            case 3:
                            case 4:
                                ivMore.setVisibility(View.GONE);
                                btnAddFriend.setVisibility(View.VISIBLE);
                                btnAddFriend.setText("加好友");
                                break;
                            case 0:
                            case 1:
                                ivMore.setVisibility(View.VISIBLE);
                                btnAddFriend.setVisibility(View.VISIBLE);
                                btnAddFriend.setText("发消息");
                                break;

                            case 2:
                            case 5:
                                ivMore.setVisibility(View.GONE);
                                btnAddFriend.setVisibility(View.VISIBLE);
                                btnAddFriend.setText("已申请");
                                break;

                            default:
                                ivMore.setVisibility(View.GONE);
                                btnAddFriend.setVisibility(View.GONE);
                                break;
                        }
                        // A loaded profile with friend status 1 never shows the button, whatever
                        // label the switch chose.
                        if (user != null && user.getFriendStatus() != null && user.getFriendStatus() == 1) {
                            btnAddFriend.setVisibility(View.GONE);
                        }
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
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * 删除好友
     */
    private void deleteFriend() {
        // Asks the server to remove the friendship. On success it puts the screen back in the
        // add-friend state and posts an empty list bean on EventBus for its subscribers.
        dialog.show();
        JmRelationshipApi jmRelationshipApi = new JmRelationshipApi();
        JmRelationshipFriendship friendship = new JmRelationshipFriendship();
        friendship.setUserId(LoginHelper.getUid(mContext));
        friendship.setUserIdOpposite(id);
        jmRelationshipApi.removeFriendUsingPOST(friendship, new Response.Listener<RelationshipResponseBeanJmRelationshipFriendship>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipFriendship response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    ivMore.setVisibility(View.GONE);
                    btnAddFriend.setVisibility(View.VISIBLE);
                    btnAddFriend.setText("加好友");
                    // Same friend-status-1 rule as in the other relationship handlers, applied
                    // after the button has just been made visible.
                    if (user != null && user.getFriendStatus() != null && user.getFriendStatus() == 1) {
                        btnAddFriend.setVisibility(View.GONE);
                    }
                    // The posted object carries no data; subscribers can only use its arrival as
                    // the signal.
                    EventBus.getDefault().post(new RelationshipResponseBeanListJmAppUser());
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


    /**
     * 设置资料
     */
    private void setInfo() {
        // Fills the header from user and is a no-op while user is null, so it can be called before
        // or after the cache and remote lookups finish.
        if (user == null) {
            return;
        }
        GlideUtils.loadImage(mContext, user.getHeadPicUrl(), headPic);
        tvName.setText(user.getNickName());
        tvCompany.setText(StringUtils.null2Length0(user.getCompanyName()));
        tvSign.setText(StringUtils.null2Length0(user.getSign()));
        // Gender value 2 picks the female icon; every other value shows the male one.
        ivGender.setImageResource(user.getGender() == 2 ? R.mipmap.expert_female : R.mipmap.expert_male);
        //如果是专家 ，需要有专家评分
        if (user == null || 2 != user.getExpertStatus()) {
            tvExpert.setVisibility(View.GONE);
            tvExpertScore.setVisibility(View.GONE);
            tvIntro.setVisibility(View.GONE);
        } else {
            // Expert status 2 shows the expert views and fetches their score and introduction; any
            // other status keeps them hidden, so no score request is made.
            tvExpert.setVisibility(View.VISIBLE);
            tvExpertScore.setVisibility(View.VISIBLE);
            tvIntro.setVisibility(View.VISIBLE);
            getExperScore();
        }
        // Hides the button for friend status 1. Together with the matching check in
        // getRelationShip, the button ends up hidden whichever of the two replies arrives last.
        if (user.getFriendStatus() != null) {
            if (user.getFriendStatus() == 1) {
                btnAddFriend.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fetches the expert record for id and fills the score and introduction. A failed status or a
     * network error leaves both views unchanged.
     */
    private void getExperScore() {
        ExpertApi expertApi = new ExpertApi();
        expertApi.findOneUsingGET2(id, new Response.Listener<ResponseBeanExpert>() {
            @Override
            public void onResponse(ResponseBeanExpert response) {
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    Expert expert = response.getData();
                    if (expert != null) {
                        try {
                            // The mark is rounded half up to one decimal, so 4.25 shows as 4.3.
                            // toPlainString avoids exponent notation. Any exception in this block,
                            // such as a missing mark, leaves the views unchanged.
                            BigDecimal b = new BigDecimal(expert.getMark().floatValue()).setScale(1, BigDecimal.ROUND_HALF_UP);
                            tvExpertScore.setText(b.toPlainString());
                            tvIntro.setText(expert.getIntroduce());
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {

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
     * 获取好友的关系
     */
    private void getRelationShip() {
        // Reads the friendship record between the logged-in user and id. Its result sets
        // hasGetRelationship, which the more icon and the bottom button both check before acting.
        JmRelationshipApi jmRelationshipApi = new JmRelationshipApi();
        JmRelationshipFriendship friendship = new JmRelationshipFriendship();
        friendship.setUserId(LoginHelper.getUid(mContext));
        friendship.setUserIdOpposite(id);
        jmRelationshipApi.findFriendRecordUsingPOST(friendship, new Response.Listener<RelationshipResponseBeanJmRelationshipFriendship>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipFriendship response) {
                // Set on any reply, even one with a failed status, so only a network error keeps
                // the controls from acting.
                hasGetRelationship = true;
                LogUtil.e(response.toString());
                // With type "PRIVATE" both controls stay hidden and the record is ignored.
                if ("PRIVATE".equals(type)) {
                    ivMore.setVisibility(View.GONE);
                    btnAddFriend.setVisibility(View.GONE);
                } else {
                    JmRelationshipFriendship data = response.getData();
                    if (data != null) {
                        // Same mapping as in addFriend, except that only 2 gives the applied label
                        // here; values not listed, 5 included, hide both controls.
                        switch (data.getType()) {//返回类型，0拒绝，1接受，2已申请，3未申请，4已加入黑名单，5已申请
                            case 3:
                            case 4:
                                ivMore.setVisibility(View.GONE);
                                btnAddFriend.setVisibility(View.VISIBLE);
                                btnAddFriend.setText("加好友");
                                break;
                            case 0:
                            case 1:
                                ivMore.setVisibility(View.VISIBLE);
                                btnAddFriend.setVisibility(View.VISIBLE);
                                btnAddFriend.setText("发消息");
                                break;
                            case 2:
                                ivMore.setVisibility(View.GONE);
                                btnAddFriend.setVisibility(View.VISIBLE);
                                btnAddFriend.setText("已申请");
                                break;
                            default:
                                ivMore.setVisibility(View.GONE);
                                btnAddFriend.setVisibility(View.GONE);
                                break;
                        }
                        // user may not be loaded yet when this reply lands; in that case setInfo
                        // applies the same friend-status-1 hide later.
                        if (user != null && user.getFriendStatus() != null) {
                            if (user.getFriendStatus() == 1) {
                                btnAddFriend.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hasGetRelationship = false;

            }
        });
    }

    /**
     * Dispatches by view id: back finishes the screen, more opens the remove-friend sheet, and the
     * bottom button acts on its current label.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // Until a relationship reply has arrived, taps on the more icon do nothing.
                if (!hasGetRelationship) {
                    return;
                }
                // This local dialog shadows the progress-dialog field, so the dismiss calls in the
                // listeners below close this sheet, not the progress dialog.
                final Dialog dialog = new Dialog(this, R.style.Dialog);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View dateDialogView = inflater.inflate(R.layout.dialog_delete_friend, null);
                TextView tv_delete_friend = (TextView) dateDialogView
                        .findViewById(R.id.tv_delete_friend);
                tv_delete_friend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        new AlertDialog(mContext).builder().setMsg("确认解除好友关系")
                                .setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deleteFriend();
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                    }
                });
                TextView tv_cancel = (TextView) dateDialogView.findViewById(R.id.tv_cancel);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The sheet offers remove and cancel. Remove first closes the sheet and then asks
                // for confirmation before calling deleteFriend.
                dialog.addContentView(dateDialogView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                Window window = dialog.getWindow();
                // Zero decor padding plus full width and bottom gravity make the sheet span the
                // screen edge to edge along the bottom.
                if (dialog != null && window != null) {
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    if (lp != null) {
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.gravity = Gravity.BOTTOM;
                        window.setAttributes(lp);
                    }
                }
                dialog.show();

                break;
            case R.id.btn_add_friend:
                // The button does nothing until a relationship reply has arrived, because its
                // label is not set from the record before that.
                if (!hasGetRelationship) {
                    return;
                }
                // Nothing happens for a profile whose friend status is 1. user may still be null
                // here, since getting past hasGetRelationship does not ensure it was loaded.
                if (user == null || user.getFriendStatus() == null || user.getFriendStatus() != 1) {
                    // The trimmed label decides the action: "加好友" sends a friend request, "发消息"
                    // opens a chat, and "已申请" or any other text does nothing.
                    String txt = btnAddFriend.getText().toString().trim();
                    if ("加好友".equals(txt)) {
                        addFriend();
                    } else if ("发消息".equals(txt)) {
                        // Opens a private conversation with id and uses the nickname as the title,
                        // or an empty title when user hasn't loaded.
                        RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, id, user == null ? "" : user.getNickName());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so onRefresh can update the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CirclePublishEvent event) {
        //发布了，需要重新刷新一次数据
        onRefresh();
    }


    @Override
    protected void onDestroy() {
        // Unregistering here stops EventBus from calling onMessageEvent on a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
