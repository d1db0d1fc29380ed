/*
 * Process-wide cache mapping account ids to user records fetched from the user center API. Both
 * getUserInfoFromRemote variants request the user by account alone. A successful response with
 * data is stored under the requested account and pushed into the IM kit's user cache. The listener
 * variant also forwards each response and error to the caller. getUserInfo reads the map without
 * fetching, and clear empties it.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NimUserInfoCache {
    /**
     * Written from network callbacks and read by lookups; as a ConcurrentHashMap it rejects null
     * keys and values, which the empty-account and null-data checks keep out.
     */
    private Map<String, JmAppUser> account2UserMap = new ConcurrentHashMap<>();

    public static NimUserInfoCache getInstance() {
        return InstanceHolder.instance;
    }

    public void clear() {
        clearUserCache();
    }

    public void getUserInfoFromRemote(final String account) {
        // A null or empty account sends no request and triggers no callback.
        if (!TextUtils.isEmpty(account)) {
            JmAppUserCenterApi jmAppUserCenterApi = new JmAppUserCenterApi();
            jmAppUserCenterApi.findOneUsingPOST(account,
                    new Response.Listener<ResponseBeanJmAppUser>() {
                        @Override
                        public void onResponse(ResponseBeanJmAppUser response) {
                            if (LoginHelper.judgeSuccess(response.getStatus()) && response.getData() != null) {
                                final JmAppUser user = response.getData();

                                // Keyed by the requested account, not the response id, so
                                // getUserInfo with the same account finds it.
                                NimUserInfoCache.this.account2UserMap.put(account, user);

                                // Pushes the nickname and head picture into the IM kit's user
                                // cache; a missing picture URL becomes a null Uri.
                                RongIM.getInstance()
                                        .refreshUserInfoCache(new UserInfo(user.getId(), user.getNickName(), user.getHeadPicUrl() == null ? null : Uri.parse(user.getHeadPicUrl())));
                            }
                        }
                    }, new Response.ErrorListener() {
                        // Errors are dropped, and existing entries stay.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });
        }
    }

    public void getUserInfoFromRemote(final String account,
                                      final Response.Listener<ResponseBeanJmAppUser> responseListener,
                                      final Response.ErrorListener errorListener) {
        if (!TextUtils.isEmpty(account)) {
            JmAppUserCenterApi jmAppUserCenterApi = new JmAppUserCenterApi();
            jmAppUserCenterApi.findOneUsingPOST(account,
                    new Response.Listener<ResponseBeanJmAppUser>() {
                        @Override
                        public void onResponse(ResponseBeanJmAppUser response) {
                            // A failed status is forwarded unchanged without touching the cache.
                            if (!LoginHelper.judgeSuccess(response.getStatus())) {
                                if (responseListener != null) {
                                    responseListener.onResponse(response);
                                }
                                return;
                            }

                            // A success without data still reaches responseListener, but nothing
                            // is stored.
                            if (response.getData() != null) {
                                final JmAppUser user = response.getData();

                                NimUserInfoCache.this.account2UserMap.put(account, user);

                                RongIM.getInstance()
                                        .refreshUserInfoCache(new UserInfo(user.getId(), user.getNickName(), user.getHeadPicUrl() == null ? null : Uri.parse(user.getHeadPicUrl())));
                            }

                            if (responseListener != null) {
                                responseListener.onResponse(response);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Errors reach the caller only when an errorListener was given.
                            if (errorListener != null) {
                                errorListener.onErrorResponse(error);
                            }
                        }
                    });
        }
    }

    /**
     * 从缓存读取账户信息，可能为null
     *
     * @param account
     * @return
     */
    public JmAppUser getUserInfo(String account) {
        // A null or empty account gives null before the map is queried.
        return !TextUtils.isEmpty(account) && account2UserMap != null ? account2UserMap.get(account) : null;
    }

    private boolean hasUser(String account) {
        // False for a null or empty account; otherwise tells whether a cached entry exists.
        return (!TextUtils.isEmpty(account) && account2UserMap != null) ? account2UserMap.containsKey(account) : false;
    }

    private void clearUserCache() {
        account2UserMap.clear();
    }

    /**
     * Returns null, not an empty list, for null or empty input; otherwise returns the ids in input
     * order.
     */
    private List<String> getAccounts(List<JmAppUser> users) {
        List<String> accounts = null;
        if (users != null && !users.isEmpty()) {
            accounts = new ArrayList<>(users.size());
            for (JmAppUser user : users) {
                accounts.add(user.getId());
            }
        }

        return accounts;
    }

    // 单例持有者
    static class InstanceHolder {
        /**
         * Built once, on the first getInstance call, with class loading making that single
         * creation thread-safe.
         */
        final static NimUserInfoCache instance = new NimUserInfoCache();
    }
}
