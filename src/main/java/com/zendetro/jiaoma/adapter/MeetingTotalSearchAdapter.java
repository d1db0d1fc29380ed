/*
 * Binds search-index meeting records into result rows with image, name, address, time range and
 * price, writing the same view ids as the main meeting search adapter. Here the charge is an
 * integer flag, and the price is rounded to two decimals before display. The minute-precision
 * formatter is built once per adapter and shared by all rows.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.TimeUtils;

import io.swagger.client.model.JmEsMeeting;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

public class MeetingTotalSearchAdapter extends BaseQuickAdapter<JmEsMeeting, BaseViewHolder> {

    private Context context;
    private final SimpleDateFormat sdf;

    public MeetingTotalSearchAdapter(int layoutResId, @Nullable List<JmEsMeeting> data, Context context) {
        super(layoutResId, data);

        this.context = context;

        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    }

    @Override
    protected void convert(BaseViewHolder helper, JmEsMeeting item) {
        ImageView pic = helper.getView(R.id.pic);

        GlideUtils.loadImage(context, item.getPath(), pic,
                R.mipmap.ic_default_img_error, R.mipmap.ic_default_img_error);

        helper.setText(R.id.name, item.getName());

        helper.setText(R.id.address, item.getAddress());

        helper.setText(R.id.time, TimeUtils.date2String(item.getStartTime(), sdf) + "至" +
                TimeUtils.date2String(item.getEndTime(), sdf));

        // Only a charge value of exactly 1 counts as paid; 0 or any other value shows the free
        // label.
        if (1 == item.getCharge()) {

            // The price is turned into a double and then into a BigDecimal rounded HALF_UP to two
            // places, so 12.5 shows as "¥12.50" and 3.456 as "¥3.46". Any exception in this block,
            // such as a null price, shows the free label instead.
            try {
                //转化为BigDecimal类型，并保留两位小数
                BigDecimal priceDecimal = new BigDecimal(item.getPrice().doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
                helper.setText(R.id.tv_price, "¥" + priceDecimal.toPlainString());
            } catch (Exception e) {
                helper.setText(R.id.tv_price, "免费");
            }

        } else {
            helper.setText(R.id.tv_price, "免费");
        }

    }
}
