/*
 * Binds bidding list entries into rows and chooses how to render the title and introduction from
 * the type of the hosting activity. In the search activity, both texts pass through
 * getHighLightKeyWord, which colors every literal occurrence of that activity's keyWords. The list
 * and collection activities show plain text. Publish time, province and type label are set the
 * same way for every host.
 */
package com.zendetro.jiaoma.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.MyCollectSupplyChainActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingSearchActivity;
import com.zendetro.jiaoma.bean.BaseTenderingListBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TenderingChildAdapter extends BaseQuickAdapter<BaseTenderingListBean.DataBean.JmBiddingListBean, BaseViewHolder> {

    /**
     * Shared by all rows of this adapter; dates render as year-month-day with no time part.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public TenderingChildAdapter(int layoutResId, @Nullable List<BaseTenderingListBean.DataBean.JmBiddingListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseTenderingListBean.DataBean.JmBiddingListBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_detail = helper.getView(R.id.tv_detail);
        // The branch depends on the runtime class of mContext, so the same adapter renders
        // differently on each host screen.
        if (mContext instanceof TenderingActivity) {

            tv_title.setText(item.getTitle());

            tv_detail.setText(item.getIntroduction());
        } else if (mContext instanceof TenderingSearchActivity) {

            // The keyword is read from the search activity at bind time, so rows bound after it
            // changes are highlighted with the new value.
            tv_title.setText(getHighLightKeyWord(Color.parseColor("#fa2400"), item.getTitle(), ((TenderingSearchActivity) mContext).keyWords));
            tv_detail.setText(getHighLightKeyWord(Color.parseColor("#fa2400"), item.getIntroduction(), ((TenderingSearchActivity) mContext).keyWords));

        } else if (mContext instanceof MyCollectSupplyChainActivity) {
            tv_title.setText(item.getTitle());
            tv_detail.setText(item.getIntroduction());
        }
        helper.setText(R.id.tv_time, sdf.format(item.getPublishTime()))
                .setText(R.id.tv_address, item.getProvince())
                .setText(R.id.tv_type, item.getTypeView());
    }

    /**
     * Returns an empty SpannableString for null or empty text. Otherwise it scans from left to
     * right and adds one foreground-color span for each non-overlapping match. For the text "steel
     * pipe steel" and the keyword "steel", the spans cover 0 to 5 and 11 to 16.
     */
    public SpannableString getHighLightKeyWord(int color, String text, String keyword) {

        SpannableString s = new SpannableString("");
        if (!TextUtils.isEmpty(text)) {
            s = new SpannableString(text);
            // the keyword is matched literally, not as a regular expression
            Pattern p = Pattern.compile(Pattern.quote(keyword));
            Matcher m = p.matcher(s);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        return s;
    }
}
