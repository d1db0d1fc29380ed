/*
 * Shows one goods item handed over in the launching Intent. openActivity stores the item under
 * "bean"; onCreate binds the views, initView reads the item back and sets the top title, and
 * initData fills the cover, title and description. Tapping the cover opens a web view for the
 * panorama image address when one exists. Without an item the screen shows only the fallback title
 * and empty views.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.WebviewActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.util.ButtonUtils;
import com.zendetro.jiaoma.util.imageload.GlideApp;

import io.swagger.client.model.JmBussinessGoods;

public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.iv_cover)
    ImageView ivCover;//封面图片
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.tv_desc)
    TextView tvDesc;//简介


    /**
     * The extra key "bean" must match the key initView reads with getSerializableExtra.
     */
    public static void openActivity(Context context, JmBussinessGoods bean) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    private JmBussinessGoods bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        // initView has to come first because it sets the bean field that initData reads.
        initView();
        initData();
    }

    private void initView() {
        bean = (JmBussinessGoods) getIntent().getSerializableExtra("bean");
        // Started without an item, the title falls back to a fixed string instead of a goods name.
        initTopTitle(bean == null ? "产品详情" : bean.getGoodsName());
        // A scrolling movement method lets a long introduction scroll inside the fixed-size
        // TextView.
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    private void initData() {
        if (bean != null) {
            // The image is decoded to a Bitmap and set on the cover only in onResourceReady, so a
            // failed load leaves the cover as the layout defines it.
            GlideApp.with(mContext).asBitmap().load(bean.getGoodsImg()).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ivCover.setImageBitmap(resource);
                }
            });
            tvTitle.setText(bean.getGoodsName());
            tvDesc.setText(bean.getIntroduce());
            ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated quick taps on the same view id are ignored, and a null or empty
                    // panorama address makes the tap do nothing.
                    if (!ButtonUtils.isFastDoubleClick(v.getId()) && !TextUtils.isEmpty(bean.getGoodsPanoramaImg())) {
                        WebviewActivity.openActivity(mContext, bean.getGoodsPanoramaImg(), bean.getIntroduce(), bean.getGoodsName(), false);
                    }
                }
            });
        }
    }
}
