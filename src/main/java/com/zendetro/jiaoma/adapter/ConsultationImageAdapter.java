/*
 * Binds a grid of picked images or videos and lets the host react to deletions. Each row loads the
 * bean's img, shows a delete icon when the delete flag is set, and shows a play icon for video
 * items. Tapping delete reports the row position to an OnPicDelListener. Tapping play opens
 * QuestionVideoViewActivity with the item's img value.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.wisdom.answer.QuestionVideoViewActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.ConsultationImageBean;
import com.zendetro.jiaoma.util.imageload.GlideApp;

import java.util.List;

public class ConsultationImageAdapter extends BaseQuickAdapter<ConsultationImageBean, BaseViewHolder> {
    private BaseActivity activity;


    public ConsultationImageAdapter(int layoutResId, @Nullable List<ConsultationImageBean> data, BaseActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    /**
     * The delete callback is supplied by the host. It must be set before a delete icon can be
     * tapped, because the click handler calls it directly.
     */
    private OnPicDelListener onPicDelListener;

    /**
     * Returns the adapter so the call can be chained right after construction.
     */
    public ConsultationImageAdapter setOnPicDelListener(OnPicDelListener onPicDelListener) {
        this.onPicDelListener = onPicDelListener;
        return this;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ConsultationImageBean consultationImageBean) {
        ImageView picAdd = helper.getView(R.id.pic_add);
        GlideApp.with(activity).load(consultationImageBean.getImg()).centerCrop().into(picAdd);
        ImageView picDel = helper.getView(R.id.pic_del);
        if (consultationImageBean.isDelTag()) {
            picDel.setVisibility(View.VISIBLE);
        } else {
            picDel.setVisibility(View.GONE);
        }
        ImageView videoPlayIcon = helper.getView(R.id.video_play_icon);
        if (consultationImageBean.isVideo()) {
            videoPlayIcon.setVisibility(View.VISIBLE);
        } else {
            videoPlayIcon.setVisibility(View.GONE);
        }
        picDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not when the row was bound. After
                // earlier deletions shift the list, the listener still gets the row's current
                // index.
                onPicDelListener.onPicDel(helper.getAdapterPosition());
            }
        });
        videoPlayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For video items, img holds a String, which is cast and passed to the player
                // activity.
                QuestionVideoViewActivity.openActivity(mContext, (String) consultationImageBean.getImg());
            }
        });
    }

    public interface OnPicDelListener {
        void onPicDel(int pos);
    }
}
