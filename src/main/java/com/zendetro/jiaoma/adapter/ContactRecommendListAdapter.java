/*
 * Binds JmAppUser records to rows that show name, company and avatar, plus an add button whose
 * look depends on a relation code stored per user id. setRelation records a code and redraws the
 * list, and convert reads the code back through getRelation to pick the button state. Clicks on
 * the button, avatar and name are registered as child clicks for the owning screen to handle.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.JmAppUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactRecommendListAdapter extends BaseQuickAdapter<JmAppUser, BaseViewHolder> {
    /**
     * Relation codes keyed by user id. Shown code only adds or overwrites entries, so a code stays
     * until replaced.
     */
    private Map<String, Integer> relationRecords = new HashMap<>();

    public ContactRecommendListAdapter(int layoutResId, @Nullable List<JmAppUser> data) {
        super(layoutResId, data);
    }

    public void setRelation(String id, int relation) {
        relationRecords.put(id, relation);
        // The adapter does not track which row holds this id, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public int getRelation(String id) {
        // The containsKey check avoids unboxing a null Integer. An unknown id yields -1, which
        // falls to the default branch and shows an enabled "+ 好友" button.
        return relationRecords.containsKey(id) ? relationRecords.get(id) : -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, JmAppUser item) {
        helper.setText(R.id.tv_name, item.getNickName()).setText(R.id.tv_company, item.getCompanyName());
        TextView btnAdd = helper.getView(R.id.btn_add);
        GlideUtils.loadImage(mContext, item.getHeadPicUrl(), (ImageView) helper.getView(R.id.iv_avatar)
                , R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        helper.addOnClickListener(R.id.btn_add).addOnClickListener(R.id.iv_avatar).addOnClickListener(R.id.tv_name);
        int relation = getRelation(item.getId());
        // Cases fall through in pairs: 1 and 0 hide the button, 2 and 5 show a disabled "已申请", and
        // 3, -1 and any other code show an enabled add button. Rows are recycled, so each visible
        // branch sets text, enabled state and visibility together.
        switch (relation) {
            case 1:
                //关注
            case 0:
                //陌生人
                btnAdd.setVisibility(View.GONE);
                break;
            case 2:
                //邀请已发送
            case 5:
                //已创建会话
                btnAdd.setVisibility(View.VISIBLE);
                btnAdd.setText("已申请");
                btnAdd.setEnabled(false);
                break;
            case 3:
                //邀请
            default:
                btnAdd.setVisibility(View.VISIBLE);
                btnAdd.setText("+ 好友");
                btnAdd.setEnabled(true);
                break;
        }
    }
}
