/*
 * Lets the signed-in user link or unlink three external accounts, typed "wx", "qq" and "sina", and
 * shows the linked nickname for each. setInfo reads the shared LoginHelper.user into six fields. A
 * row click then branches on the stored id: an empty id starts authorization through UMShareAPI,
 * and a non-empty id asks for confirmation and then calls the unbind endpoint. Authorization
 * results arrive through the UMAuthListener callbacks, which post the returned id, icon url and
 * name to the bind endpoint. After either request succeeds, the matching fields of
 * LoginHelper.user are updated and setInfo redraws the labels.
 */
package com.zendetro.jiaoma.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.popmenu.AlertDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ThirdPartyLoginParams;

import java.util.Map;

public class BindThirdActivity extends BaseActivity implements UMAuthListener {
    @BindView(R.id.tv_wx_name)
    TextView tvWxName;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.tv_sina_name)
    TextView tvSinaName;
    @BindView(R.id.ll_sina)
    LinearLayout llSina;
    @BindView(R.id.tv_qq_name)
    TextView tvQqName;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;

    /**
     * Local copies of each type's nickname and open id. An empty id means that type is unlinked,
     * and onViewClicked relies on this to choose between binding and unbinding.
     */
    private String wxName, wxId, qqName, qqId, sinaName, sinaId;
    /**
     * One progress dialog shared by the bind and unbind flows.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_third);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // Must exist before any click, because bindThird and unBind call dialog.show() directly.
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        initTopTitle("绑定三方账号");
        setInfo();
    }

    /**
     * A nickname is shown only when its id is non-empty. For example, after unbinding "qq" both
     * fields are "", so the label becomes blank even if a name had been stored.
     */
    private void setInfo() {
        wxName = LoginHelper.user.getWxNickName();
        wxId = LoginHelper.user.getWxOpenId();
        qqName = LoginHelper.user.getQqNickName();
        qqId = LoginHelper.user.getQqOpenId();
        sinaName = LoginHelper.user.getSinaNickName();
        sinaId = LoginHelper.user.getSinaOpenId();
        tvWxName.setText(TextUtils.isEmpty(wxId) ? "" : wxName);
        tvSinaName.setText(TextUtils.isEmpty(sinaId) ? "" : sinaName);
        tvQqName.setText(TextUtils.isEmpty(qqId) ? "" : qqName);
    }

    /**
     * The negative button's handler is empty, so cancelling just closes the dialog and changes
     * nothing.
     */
    private void warnUnbind(final String which, final String openid) {
        new AlertDialog(mContext).builder()
                .setMsg("是否解绑")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unBind(which, openid);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * Sends the user id, the type string and the stored open id. Local state changes only when the
     * response reports success.
     */
    private void unBind(final String which, final String openid) {
        JmAppUserCenterApi defaultApi = new JmAppUserCenterApi();
        ThirdPartyLoginParams params = new ThirdPartyLoginParams();
        params.setId(LoginHelper.getUid(mContext));
        params.setType(which);
        params.setOpenId(openid);

        dialog.show();
        defaultApi.unbindThridPartyUsingPOST(params, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                dialog.dismiss();

                // A non-success status goes to judgeGoodToken together with the message, and the
                // toast is shown only when that call returns true.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    ViewUtils.commonShowToast(mContext, response.getMsg());
                    // Clears both nickname and id to "", so setInfo shows a blank label and the
                    // next tap on that row binds instead of unbinding.
                    switch (which) {
                        case "wx":
                            LoginHelper.user.setWxNickName("");
                            LoginHelper.user.setWxOpenId("");
                            break;
                        case "qq":
                            LoginHelper.user.setQqNickName("");
                            LoginHelper.user.setQqOpenId("");
                            break;
                        case "sina":
                            LoginHelper.user.setSinaNickName("");
                            LoginHelper.user.setSinaOpenId("");
                            break;
                    }
                    setInfo();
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
     * The dialog shown here is dismissed later by onError, onCancel, or the bind request's
     * callbacks; onComplete itself does not dismiss it.
     */
    private void bindThird(SHARE_MEDIA share_media) {
        dialog.show();
        UMShareAPI.get(mContext).getPlatformInfo(this, share_media, this);
    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * The map comes from the authorization result; bindThirdToServer reads its "uid", "iconurl"
     * and "name" entries.
     */
    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        bindThirdToServer(share_media, map);
    }

    private void bindThirdToServer(final SHARE_MEDIA share_media, Map<String, String> map) {
        JmAppUserCenterApi defaultApi = new JmAppUserCenterApi();
        ThirdPartyLoginParams params = new ThirdPartyLoginParams();
        params.setId(LoginHelper.getUid(mContext));
        params.setMobile(LoginHelper.getMobile(mContext));
        final String openid = map.get("uid");
        final String iconurl = map.get("iconurl");
        final String name = map.get("name");
        params.setOpenId(openid);
        params.setHeadPicUrl(iconurl);
        params.setNickName(name);

        // Maps the enum to the same type strings that unBind and onViewClicked use; any other
        // platform leaves type as "".
        String type = "";
        switch (share_media) {
            case WEIXIN:
                type = "wx";
                break;
            case QQ:
                type = "qq";
                break;
            case SINA:
                type = "sina";
                break;

        }

        params.setType(type);

        defaultApi.bindThridPartyUsingPOST(params, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                dialog.dismiss();

                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    ViewUtils.commonShowToast(mContext, response.getMsg());
                    // Stores the name and id from the authorization result. Because the id is now
                    // non-empty, setInfo shows the name and the next tap offers unbinding.
                    switch (share_media) {
                        case WEIXIN:
                            LoginHelper.user.setWxNickName(name);
                            LoginHelper.user.setWxOpenId(openid);
                            break;
                        case QQ:
                            LoginHelper.user.setQqNickName(name);
                            LoginHelper.user.setQqOpenId(openid);
                            break;
                        case SINA:
                            LoginHelper.user.setSinaNickName(name);
                            LoginHelper.user.setSinaOpenId(openid);
                            break;
                    }
                    setInfo();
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
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        ViewUtils.commonShowToast(mContext, "获取授权失败");
        dialog.dismiss();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        dialog.dismiss();
    }

    /**
     * Forwards results to UMShareAPI so the authorization started by bindThird can report back
     * through this activity's listener methods.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * For example, tapping ll_wx while wxId is "" calls bindThird(WEIXIN); with a stored id it
     * asks to unbind "wx" using that id.
     */
    @OnClick({R.id.ll_wx, R.id.ll_sina, R.id.ll_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                if (TextUtils.isEmpty(wxId)) {
                    bindThird(SHARE_MEDIA.WEIXIN);
                } else {
                    warnUnbind("wx", wxId);
                }
                break;
            case R.id.ll_sina:
                if (TextUtils.isEmpty(sinaId)) {
                    bindThird(SHARE_MEDIA.SINA);
                } else {
                    warnUnbind("sina", sinaId);
                }
                break;
            case R.id.ll_qq:
                if (TextUtils.isEmpty(qqId)) {
                    bindThird(SHARE_MEDIA.QQ);
                } else {
                    warnUnbind("qq", qqId);
                }
                break;
        }
    }
}
