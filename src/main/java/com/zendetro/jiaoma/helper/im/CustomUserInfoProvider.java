/*
 * Answers user lookups by starting a remote fetch on each call and returning what an earlier
 * successful fetch stored, if that was for the same account. The fetch callback keeps the latest
 * user in one field and pushes it into the IM kit's user cache. Fresh data therefore reaches the
 * kit through refreshUserInfoCache rather than through the return value.
 */
package com.zendetro.jiaoma.helper.im;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.helper.LoginHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;
import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.ResponseBeanJmAppUser;

public class CustomUserInfoProvider implements RongIM.UserInfoProvider {

    /**
     * Holds only the most recently fetched user; a fetch for another account overwrites it.
     */
    private JmAppUser jmAppUser;

    @Override
    public UserInfo getUserInfo(String account) {
        JmAppUserCenterApi jmAppUserCenterApi = new JmAppUserCenterApi();
        // The fetch is asynchronous; the value returned below comes from an earlier response for
        // the same account, or is null otherwise.
        jmAppUserCenterApi.findOneUsingPOST(account,
                new Response.Listener<ResponseBeanJmAppUser>() {
                    @Override
                    public void onResponse(ResponseBeanJmAppUser response) {
                        // A failed status or missing data leaves the stored user unchanged.
                        if (LoginHelper.judgeSuccess(response.getStatus()) && response.getData() != null) {
                            final JmAppUser user = response.getData();

                            CustomUserInfoProvider.this.jmAppUser = user;

                            RongIM.getInstance()
                                    .refreshUserInfoCache(new UserInfo(user.getId(), user.getNickName(),
                                            user.getHeadPicUrl() == null ? null : Uri.parse(user.getHeadPicUrl())));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Returns null unless the stored user's id equals the requested account; e.g. asking for A
        // right after B was fetched returns null.
        return jmAppUser == null || !TextUtils.equals(account, jmAppUser.getId()) ? null : new UserInfo(jmAppUser.getId(),
                jmAppUser.getNickName(), jmAppUser.getHeadPicUrl() == null ? null : Uri.parse(jmAppUser.getHeadPicUrl()));
    }
}
