/*
 * Inflates one page per position and lets bind fill it from the expert list. Taps are reported by
 * page position to an optional listener. Pages are added to and removed from the container
 * directly, and the page view itself serves as the page key.
 */
package com.zendetro.jiaoma.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.Expert;

import java.util.List;

/**
 * 专家画廊的分页适配器：每页显示专家头像、姓名和头衔，点击回调页面位置。
 */
public class UltraPagerAdapter extends PagerAdapter {

    public interface OnItemClickListener {
        void onPageItemClick(int position);
    }

    private final List<Expert> data;
    protected final Activity activity;
    /**
     * May stay null; taps are ignored until a listener is set.
     */
    protected OnItemClickListener onItemClickListener;

    public UltraPagerAdapter(List<Expert> data, Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    public void setOnItemClickListeners(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without attaching, so the layout params come from the container while the page
        // is added explicitly below.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_ultra_pager, container, false);
        // Subclasses override bind to fill the same layout from other data.
        bind(view, position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the position the page was created for.
                    onItemClickListener.onPageItemClick(position);
                }
            }
        });
        container.addView(view);
        return view;
    }

    protected void bind(View view, int position) {
        Expert expert = data.get(position);
        GlideUtils.loadImage(activity, expert.getHeadImg(), (ImageView) view.findViewById(R.id.iv_ultra_pager));
        ((TextView) view.findViewById(R.id.tv_ultra_pager_title)).setText(expert.getRealName());
        ((TextView) view.findViewById(R.id.tv_ultra_pager_desc)).setText(expert.getTitle());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pairs with the addView in instantiateItem; the key is the page view.
        container.removeView((View) object);
    }
}
