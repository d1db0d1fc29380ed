/*
 * Shows a two-column grid of placeholder items titled with their index, with a simulated "load
 * more" that appends entries after a delay. onCreate binds the views, then initView builds the
 * adapter over adapterList and wires the load-more callback and grid layout, then refresh fills
 * the list. Each load-more run appends to the same adapterList and then tells the adapter that
 * loading has finished.
 */
package com.zendetro.jiaoma.activity.wisdom.interview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class InterviewActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private InterviewAdapter interviewAdapter;
    /**
     * Backing list handed to the adapter in initView; refresh and onLoadMore change it in place,
     * then rely on the adapter to redraw from it.
     */
    private List<TestBean> adapterList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview);
        ButterKnife.bind(this);
        initView();
        // The list is filled after the adapter is attached but before the first layout pass, so
        // the ten items show without an explicit notify.
        refresh();
    }

    private void initView() {
        initTopTitle("角马访谈");
        interviewAdapter = new InterviewAdapter(R.layout.item_interview, adapterList);
        // The adapter calls this when the list is scrolled to its end; onLoadMore answers it
        // asynchronously.
        interviewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(interviewAdapter);
        // The item at position 2 spans both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 2 ? 2 : 1;
            }
        });
    }

    /**
     * Clears the list and adds ten items titled "0" to "9".
     */
    private void refresh() {
        adapterList.clear();
        for (int i = 0; i < 10; i++) {
            TestBean testBean = new TestBean(i + "");
            adapterList.add(testBean);
        }
    }

    private void onLoadMore() {
        // The one-second delay stands in for a network round trip; the runnable runs on the UI
        // thread, so changing the list there does not race with the adapter.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Titles continue from the current size: after refresh preCount is 10, so this
                // adds "10" to "24"; the next run adds "25" to "39".
                int preCount = adapterList.size();
                for (int i = 0; i < 15; i++) {
                    TestBean testBean = new TestBean((preCount + i) + "");
                    adapterList.add(testBean);
                }
                interviewAdapter.notifyDataSetChanged();
                // Tells the adapter this page is done, so a later scroll to the end can request
                // another one.
                interviewAdapter.loadMoreComplete();
            }
        }, 1000);
    }


    class InterviewAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {

        public InterviewAdapter(int layoutResId, @Nullable List<TestBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TestBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            ImageView view = helper.getView(R.id.iv_pic);
        }
    }

    /**
     * Holds only the title string that convert puts into tv_title.
     */
    class TestBean {

        String title;

        public TestBean(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
