/*
 * Answers group lookups from the shared group cache and starts a remote refresh on every call. A
 * group missing from the cache returns null at once and is filled in later, when the refresh
 * succeeds and pushes the group into the IM kit.
 */
package com.zendetro.jiaoma.helper.im;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.swagger.client.model.JmRelationshipGroup;

public class CustomGroupInfoProvider implements RongIM.GroupInfoProvider {
    private Context context;

    public CustomGroupInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public Group getGroupInfo(String account) {
        JmRelationshipGroup user = NimGroupInfoCache.getInstance().getGroupInfo(account);

        NimGroupInfoCache.getInstance().getGroupInfoFromRemote(account, context);

        return user == null ? null : new Group(user.getId(), user.getName(),
                user.getIconUrl() == null ? null : Uri.parse(user.getIconUrl()));
    }
}
