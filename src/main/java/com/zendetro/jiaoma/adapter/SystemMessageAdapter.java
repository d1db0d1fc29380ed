/*
 * Binds message items into list rows: BaseQuickAdapter calls convert for each row, and convert
 * copies the title, creation date and content into the row's three text views.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;

import io.swagger.client.model.JmInMessage;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<JmInMessage,BaseViewHolder> {
    /**
     * The Context argument is accepted but not kept by this constructor.
     */
    public SystemMessageAdapter(Context context , int layoutResId, @Nullable List<JmInMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JmInMessage item) {

        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_time,item.getCreateDate())
                .setText(R.id.tv_content,item.getContent());
    }
}
