package com.zendetro.jiaoma.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表项点击监听，供本包的适配器在其内部列表上使用。
 */
public interface OnItemClickListener extends BaseQuickAdapter.OnItemClickListener {
}
