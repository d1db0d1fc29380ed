package com.zendetro.jiaoma.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.CustomConversationListFragment;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.MainNewFragment;
import com.zendetro.jiaoma.fragment.MineFragment;
import com.zendetro.jiaoma.fragment.RepositoryFragment;
import com.zendetro.jiaoma.fragment.VideoListFragment;
import com.zendetro.jiaoma.helper.LoginHelper;

/**
 * 主页面：底部标签切换首页、消息、智库、视频、我的。
 * 每个标签的fragment在第一次选中时创建，之后切换时显示或隐藏，并通知其可见性以触发懒加载。
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private final int[] tabIds = {R.id.tv_tab_home, R.id.tv_tab_message, R.id.tv_tab_repository,
            R.id.tv_tab_video, R.id.tv_tab_mine};
    private final Fragment[] fragments = new Fragment[tabIds.length];
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LoginHelper.hasEnterMain = true;
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == v.getId()) {
                selectTab(i);
            }
        }
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new MainNewFragment();
            case 1:
                return new CustomConversationListFragment();
            case 2:
                return new RepositoryFragment();
            case 3:
                return new VideoListFragment();
            default:
                return new MineFragment();
        }
    }

    private void selectTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            fragments[current].setUserVisibleHint(false);
            ((TextView) findViewById(tabIds[current])).setSelected(false);
        }
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            transaction.add(R.id.fl_main_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
            fragments[index].setUserVisibleHint(true);
        }
        transaction.commit();
        ((TextView) findViewById(tabIds[index])).setSelected(true);
        current = index;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoginHelper.hasEnterMain = false;
    }
}
