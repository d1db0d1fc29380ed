/*
 * Full-screen image pager. openActivity passes a start index and a list of image URLs, and
 * handleEntrance copies the list into imageUrls. initView builds one QuestionPicFragment per URL,
 * moves to the start page and sets a "current/total" counter that updates on every page change.
 */
package com.zendetro.jiaoma.activity.wisdom.answer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.answer.QuestionPicFragment;

import java.util.ArrayList;

/**
 * 全屏查看大图
 */

public class QuestionPicViewActivity extends BaseActivity {
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Zero-based index of the page to show first; it defaults to 0 when the extra is absent.
     */
    private int position;
    private ArrayList<String> imageUrls = new ArrayList<>();//图片列表

    public static void openActivity(Context context, int position, ArrayList<String> imageUrls) {
        Intent intent = new Intent(context, QuestionPicViewActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("imageUrls", imageUrls);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_pic);
        ButterKnife.bind(this);
        handleEntrance();
        initView();
    }

    private void handleEntrance() {
        initTopTitle("");
        position = getIntent().getIntExtra("position", 0);
        ArrayList<String> images = (ArrayList<String>) getIntent().getSerializableExtra("imageUrls");
        // A missing list leaves imageUrls empty, so the adapter reports zero pages.
        if (images != null) {
            imageUrls.addAll(images);
        }
    }

    protected void initView() {
        final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The page index is zero-based, so the counter adds 1: page index 2 of 5 URLs
                // shows "3/5".
                tvPosition.setText(i + 1 + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };

        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Each page gets its own fragment built from the URL at the same index.
                return QuestionPicFragment.get(imageUrls.get(i));
            }

            @Override
            public int getCount() {
                return imageUrls.size();
            }
        });
        // The listener is added before the adapter and start page are set.
        viewPager.setCurrentItem(position);
        // The listener is called by hand so the counter is filled in even when the pager fires no
        // page-selected event, for example when the start page is 0.
        pageChangeListener.onPageSelected(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
