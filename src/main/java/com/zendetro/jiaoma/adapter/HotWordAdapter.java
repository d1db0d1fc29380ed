/*
 * Lists hot search words, each shown with its 1-based rank in front of the content.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;

import io.swagger.client.model.JmSearchWord;

import java.util.List;

/**
 * 功能：热门搜索
 */
public class HotWordAdapter extends BaseQuickAdapter<JmSearchWord, BaseViewHolder> {
    public HotWordAdapter(int layoutResId, @Nullable List<JmSearchWord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JmSearchWord item) {
        // The int addition runs first, so adapter position 0 becomes "1. " followed by the word.
        helper.setText(R.id.tv_hot_word, helper.getAdapterPosition() + 1 + ". " + item.getContent());
    }
}
