/*
 * Binds one meeting per row for a header list: the cover image, the name, the address, a
 * start-to-end range in yyyy-MM-dd HH:mm form, and either the price or a free label. Both ends of
 * the range go through TimeUtils.date2String with the formatter built in the constructor.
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

import io.swagger.client.model.Meeting;

import java.text.SimpleDateFormat;
import java.util.List;

public class MeetingMainHeaderAdapter extends BaseQuickAdapter<Meeting,BaseViewHolder> {

    private Context context;

    private List<Meeting> data;

    private final SimpleDateFormat sdf;

    public MeetingMainHeaderAdapter(int layoutResId , @Nullable List<Meeting> data, Context context) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper, Meeting item) {
        ImageView pic = (ImageView)helper.getView(R.id.pic);
        GlideUtils.loadImage(context,item.getPath(),pic);
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.address,item.getAddress());
        // Start and end are joined by the character for "to", each side in the full
        // date-and-minute pattern.
        helper.setText(R.id.time,TimeUtils.date2String(item.getStartTime(),sdf) + "至" + TimeUtils.date2String(item.getEndTime(),sdf));
        // A charging meeting shows its price through toPlainString, which avoids exponent
        // notation, so 1E+2 shows as "100". A null price shows an empty text, and a non-charging
        // meeting shows the free label instead.
        if ( item.getCharge()) {
            helper.setText(R.id.tv_price, item.getPrice() == null ? "" : item.getPrice().toPlainString());
        } else {
            helper.setText(R.id.tv_price, "免费");
        }
    }
}
