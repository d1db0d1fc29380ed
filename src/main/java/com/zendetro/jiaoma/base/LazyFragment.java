/*
 * Delays a fragment's first data load until the fragment is both initialized and shown, with
 * visibility reported through setUserVisibleHint. onActivityCreated runs init, sets hasInit, and
 * calls lazyLoad at once if the fragment is already visible. After that, becoming visible calls
 * lazyLoad the first time and onFragmentVisible afterwards, and becoming hidden calls
 * onFragmentInvisible. onDestroyView clears both flags, so a rebuilt view is initialized and
 * loaded again.
 */
package com.zendetro.jiaoma.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zendetro.jiaoma.util.LogUtil;

public abstract class LazyFragment extends BaseFragment {


    protected boolean isVisible;       //当前Fragment是否可见
    protected boolean hasInit = false;          //是否初始化的标志
    protected boolean hasLazyloaded;   //是否已经懒加载过的标志
    protected boolean hasPause;

    public LazyFragment() {
        isVisible = false;
        hasLazyloaded = false;
        hasPause = false;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before init are dropped; onActivityCreated reads getUserVisibleHint
        // itself to cover that case.
        if (hasInit) {
            if (isVisibleToUser) {
                isVisible = true;
                onVisible();
                LogUtil.e("onVisible::"+isVisibleToUser+"---"+toString());
            } else {
                isVisible = false;
                onInvisible();
                LogUtil.e("onInvisible::"+isVisibleToUser+"---"+toString());
            }
        }
    }

    /**
     * 可见的时候如果没有懒加载就用初始化数据，否者就在回调方法中处理
     */
    protected void onVisible() {
        if (!hasLazyloaded) {
            lazyLoad();
            LogUtil.e("lazyLoad---"+toString());
            hasLazyloaded = true;
        }else
        onFragmentVisible();
    }


    protected void onInvisible() {
        onFragmentInvisible();
    }

    /**
     * 懒加载方法
     */
    protected abstract void lazyLoad();

    /**
     * 初始化数据
     */
    protected abstract void init();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        LogUtil.e("init---"+toString());
        hasInit = true;
        if (getUserVisibleHint()){
            lazyLoad();
            LogUtil.e("onActivityCreated  lazyLoad---"+toString());
            hasLazyloaded = true;
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("onDestroyView--"+toString());
        // Clearing hasInit stops visibility callbacks from reaching views that have been
        // destroyed.
        hasInit = false;
        hasLazyloaded = false;
    }

    /**
     * 直接已经加过了
     */
    protected void onFragmentVisible()
    {
    }
    protected void onFragmentInvisible(){
    }

    @Override
    public void onPause() {
        super.onPause();
        hasPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
