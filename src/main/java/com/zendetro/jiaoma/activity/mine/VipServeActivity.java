/*
 * Shows the membership service pages as a horizontal carousel under a dark status bar, with a back
 * button that closes the screen. initView sizes the title bar placeholder, configures the pager to
 * show part of the neighbouring pages and scale them down, then attaches the inner adapter. The
 * adapter builds one page per entry of the images array, each from the item_vip_serve layout.
 */
package com.zendetro.jiaoma.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.util.statusbar.StatusbarUtil;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import com.tmall.ultraviewpager.UltraViewPager;

public class VipServeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.placeholder_titlebar)
    SystemBarPlaceHolder placeholderTitlebar;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewpager;
    /**
     * One pager page per entry; the adapter's count and the image on each page both come from this
     * array.
     */
    private int[] images = {R.mipmap.vip_serve1, R.mipmap.vip_serve2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_serve);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        placeholderTitlebar.initHeight();

        ultraViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // Each page takes 0.8 of the pager width, so parts of the neighbouring pages show at the
        // edges.
        ultraViewpager.setMultiScreen(0.8f);
        ultraViewpager.setAutoMeasureHeight(true);
        ultraViewpager.setPageTransformer(
                false,new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(@NonNull View page, float position) {
                        // Scale falls from 1 at the centre to 0.9 one page away; for position 0.5
                        // it is 0.9 + 0.1 × 0.5 = 0.95. Pages past position 1 get no new scale and
                        // keep their last one.
                        float scale = 0.9f + (1 - 0.9f) * (1 - Math.abs(position));

                        if (position < 0) {
                            page.setScaleX(scale);
                            page.setScaleY(scale);
                        }else if (position == 0){
                            page.setScaleX(1);
                            page.setScaleY(1);
                        }else if (position<=1){
                            page.setScaleX(scale);
                            page.setScaleY(scale);
                        }
                    }
                });
        ultraViewpager.setAdapter(new ServePagerAdapter());
    }

    @Override
    protected void setupStatusBarColor() {
        // Sets the system bar colour to #2D2D2D instead of the base activity's choice.
        StatusbarUtil.setupSystemBar(this, Color.parseColor("#2D2D2D"), false);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public class ServePagerAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so a page matches its key by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added by hand, so destroyItem can remove
            // the same view when the pager drops the page.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_vip_serve, container,false);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);
            iv.setImageResource(images[position]);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
