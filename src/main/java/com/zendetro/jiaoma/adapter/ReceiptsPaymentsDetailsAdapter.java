/*
 * Binds money movement records into a quick-adapter row with a date header, an income or
 * withdrawal icon and label, and a signed amount. The date header is shown only on the first row
 * of each calendar day, which is found by scanning the earlier rows in getData().
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.TimeUtils;

import io.swagger.client.model.Food;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

public class ReceiptsPaymentsDetailsAdapter extends BaseQuickAdapter<Food, BaseViewHolder> {
    /**
     * sdf formats the visible month-and-day header, while fmt yields a yyyyMMdd key used only to
     * compare calendar days.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
    private SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");

    public ReceiptsPaymentsDetailsAdapter(int layoutResId, @Nullable List<Food> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Food item) {
        LinearLayout ll_time = helper.getView(R.id.ll_time);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView iv_type = helper.getView(R.id.iv_type);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_num = helper.getView(R.id.tv_num);

        tv_time.setText(sdf.format(item.getCreateDate()) + " - " + TimeUtils.getWeekDay(item.getCreateDate().getTime()));

        // A strictly positive number counts as income; zero and negative numbers take the expend
        // icon and label.
        iv_type.setImageResource(item.getNumber().compareTo(new BigDecimal("0")) > 0 ? R.mipmap.icon_income : R.mipmap.icon_expend);
        tv_type.setText(item.getNumber().compareTo(new BigDecimal("0")) > 0 ? "收入" : "提现");
        // Only positive amounts get an explicit plus, e.g. 12.50 shows "+12.50", while -5 shows
        // "-5" with its own sign.
        tv_num.setText(item.getNumber().compareTo(new BigDecimal("0")) > 0 ? "+" + item.getNumber().toPlainString() : item.getNumber().toPlainString());

        boolean isSameDate = false;
        List<Food> list = getData();
        // Each bind scans rows 0 to position-1, so its cost grows with the position; e.g. if rows
        // 0 and 1 share a date, row 1 matches at i = 0, breaks and hides its header.
        for (int i = 0; i < helper.getPosition(); i++) {
            Food food = list.get(i);
            String date = fmt.format(food.getCreateDate());
            String sameDate = fmt.format(item.getCreateDate());
            if (date.equals(sameDate)) {
                isSameDate = true;
                break;
            }
        }

        if (isSameDate) {
            ll_time.setVisibility(View.GONE);
        } else {
            ll_time.setVisibility(View.VISIBLE);
        }

    }
}
