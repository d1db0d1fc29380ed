/*
 * Process-wide cache mapping group ids to group records fetched from the relationship API. Both
 * getGroupInfoFromRemote variants send a query with the group id and the id from
 * LoginHelper.getUid. A successful response with data is stored under the requested id and pushed
 * into the IM kit's group cache. The listener variant also forwards every response and error to
 * the caller. getGroupInfo only reads the map and never fetches, and clear empties it.
 */
package com.zendetro.jiaoma.helper.im;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.helper.LoginHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.swagger.client.api.JmRelationshipGroupApi;
import io.swagger.client.model.JmRelationshipGroup;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NimGroupInfoCache {
    /**
     * A ConcurrentHashMap lets network callbacks and readers use the map at the same time. It
     * rejects null keys and values, which the empty-id checks and the data null checks keep out.
     */
    private Map<String, JmRelationshipGroup> account2GroupMap = new ConcurrentHashMap<>();

    public static NimGroupInfoCache getInstance() {
        return InstanceHolder.instance;
    }

    public void clear() {
        clearGroupCache();
    }

    public void getGroupInfoFromRemote(final String account, final Context context) {
        // A null or empty id sends no request, so no callback ever runs.
        if (!TextUtils.isEmpty(account)) {
            JmRelationshipGroupApi jmRelationshipGroupApi = new JmRelationshipGroupApi();
            JmRelationshipGroup jmRelationshipGroup = new JmRelationshipGroup();
            jmRelationshipGroup.setId(account);
            // The id from LoginHelper.getUid goes along as operator with the group id.
            jmRelationshipGroup.setOperatorId(LoginHelper.getUid(context));
            jmRelationshipGroupApi.findOneUsingPOST1(jmRelationshipGroup,
                    new Response.Listener<RelationshipResponseBeanJmRelationshipGroup>() {
                        @Override
                        public void onResponse(RelationshipResponseBeanJmRelationshipGroup response) {
                            if (LoginHelper.judgeSuccess(response.getStatus()) && response.getData() != null) {
                                final JmRelationshipGroup user = response.getData();

                                // Keyed by the requested id rather than the id in the response, so
                                // a later getGroupInfo with the same id finds it.
                                NimGroupInfoCache.this.account2GroupMap.put(account, user);

                                // Pushes the new name and icon into the IM kit's group cache; a
                                // missing icon URL becomes a null Uri.
                                RongIM.getInstance()
                                        .refreshGroupInfoCache(new Group(user.getId(), user.getName(), user.getIconUrl() == null ? null : Uri.parse(user.getIconUrl())));
                            }
                        }
                    }, new Response.ErrorListener() {

                // Network errors are dropped, and any older cache entry stays.
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
        }
    }

    public void getGroupInfoFromRemote(final String account, final Context context,
                                       final Response.Listener<RelationshipResponseBeanJmRelationshipGroup> responseListener,
                                       final Response.ErrorListener errorListener) {
        // An empty id returns without calling either listener.
        if (!TextUtils.isEmpty(account)) {
            JmRelationshipGroupApi jmRelationshipGroupApi = new JmRelationshipGroupApi();
            JmRelationshipGroup jmRelationshipGroup = new JmRelationshipGroup();
            jmRelationshipGroup.setId(account);
            jmRelationshipGroup.setOperatorId(LoginHelper.getUid(context));
            jmRelationshipGroupApi.findOneUsingPOST1(jmRelationshipGroup,
                    new Response.Listener<RelationshipResponseBeanJmRelationshipGroup>() {
                        @Override
                        public void onResponse(RelationshipResponseBeanJmRelationshipGroup response) {
                            // A failed status goes to responseListener unchanged, and nothing is
                            // cached.
                            if (!LoginHelper.judgeSuccess(response.getStatus())) {
                                if (responseListener != null) {
                                    responseListener.onResponse(response);
                                }
                                return;
                            }

                            // A success without data still reaches responseListener, but the cache
                            // is left as it was.
                            if (response.getData() != null) {
                                final JmRelationshipGroup user = response.getData();

                                NimGroupInfoCache.this.account2GroupMap.put(account, user);

                                RongIM.getInstance()
                                        .refreshGroupInfoCache(new Group(user.getId(), user.getName(), user.getIconUrl() == null ? null : Uri.parse(user.getIconUrl())));
                            }

                            if (responseListener != null) {
                                responseListener.onResponse(response);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Errors go only to errorListener, and only when one is given.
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
    public JmRelationshipGroup getGroupInfo(String account) {
        // A null or empty id gives null without querying the map, which would throw on a null key.
        return !TextUtils.isEmpty(account) && account2GroupMap != null ? account2GroupMap.get(account) : null;
    }

    private boolean hasGroup(String account) {
        // False for a null or empty id; otherwise tells whether the id has a cached entry.
        return (!TextUtils.isEmpty(account) && account2GroupMap != null) ? account2GroupMap.containsKey(account) : false;
    }

    private void clearGroupCache() {
        account2GroupMap.clear();
    }

    /**
     * Returns null rather than an empty list for null or empty input; otherwise returns the ids in
     * input order.
     */
    private List<String> getGroupAccounts(List<JmRelationshipGroup> users) {
        List<String> accounts = null;
        if (users != null && !users.isEmpty()) {
            accounts = new ArrayList<>(users.size());
            for (JmRelationshipGroup user : users) {
                accounts.add(user.getId());
            }
        }

        return accounts;
    }

    // 单例持有者
    static class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first initialised by getInstance; class loading
         * makes this single creation thread-safe.
         */
        final static NimGroupInfoCache instance = new NimGroupInfoCache();
    }
}
