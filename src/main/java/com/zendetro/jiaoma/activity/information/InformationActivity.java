package com.zendetro.jiaoma.activity.information;

import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.MainFragment;

/**
 * 资讯：按频道浏览资讯（"首页" + 已订阅的行业），内容由 MainFragment 提供。
 * MainFragment 的分页用它自己的子 FragmentManager；没有订阅时它会打开订阅页并关闭本页面。
 */
public class InformationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        // Re-created by the fragment manager itself after a process restore.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, new MainFragment())
                    .commitAllowingStateLoss();
        }
    }
}
