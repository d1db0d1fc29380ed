/*
 * Binds bill entries into rows with a title, a money change, a second amount labelled 马粮 and a
 * creation time. convert first sets both amount views from SpannableStringUtils labels. It then
 * treats a null amount as zero and picks which amount views stay visible and what each finally
 * reads. The seconds-precision formatter is built once per adapter.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.SpannableStringUtils;

import io.swagger.client.model.Bill;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

public class MyBillListAdapter extends BaseQuickAdapter<Bill, BaseViewHolder> {

    private final SimpleDateFormat sdf;

    public MyBillListAdapter(int layoutResId, @Nullable List<Bill> data) {
        super(layoutResId, data);

        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void convert(BaseViewHolder helper, Bill item) {

        TextView tv_money = helper.getView(R.id.tv_money);

        TextView tv_food = helper.getView(R.id.tv_food);

        BigDecimal totalDecimal = item.getPrice();

        BigDecimal foodDecimal = item.getFood();

        SpannableStringBuilder money = new SpannableStringBuilder("支付 ");

        SpannableStringBuilder food = new SpannableStringBuilder("马粮 ");

        if (totalDecimal != null) {
            money = new SpannableStringUtils.Builder()
                    .append("支付 ")
                    .append((totalDecimal.compareTo(new BigDecimal("0")) > 0 ? "+" : "") +
                            totalDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
                    .create();

        }

        if (foodDecimal != null) {
            food = new SpannableStringUtils.Builder()
                    .append("马粮 ")
                    .append((foodDecimal.compareTo(new BigDecimal("0")) > 0 ? "+" : "") +
                            foodDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
                    .create();
        }

        // getCreateDate must be non-null for the formatter.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_money, money)
                .setText(R.id.tv_food, food)
                .setText(R.id.tv_time, sdf.format(item.getCreateDate()));


        // Nulls become zero only after the labels above are built, so those labels skip null
        // amounts while the comparisons below always have a value.
        if (totalDecimal == null) {
            totalDecimal = BigDecimal.ZERO;
        }
        if (foodDecimal == null) {
            foodDecimal = BigDecimal.ZERO;
        }

        // A null price or food amount counts as zero here. Zero money shows only food, zero food
        // shows only money, and otherwise both are
        // shown. Money is written as "+¥5" or "-¥5"; food gets "+" only when positive, so a
        // negative value keeps its own minus sign.
        if (totalDecimal.doubleValue() == 0) {
            // Comparing doubles makes a zero of any scale, such as 0.00, count as zero, which
            // BigDecimal.equals would not. With price 0 and food 2.50, money is hidden and food
            // reads "+2.50".
            tv_money.setVisibility(View.GONE);
            tv_food.setVisibility(View.VISIBLE);
            if (foodDecimal.doubleValue() > 0) {
                tv_food.setText("+" + foodDecimal.toPlainString());
            } else {
                // A zero or negative amount keeps its own sign from toPlainString: -3.00 shows
                // "-3.00". If both amounts are zero this branch runs and food shows "0".
                tv_food.setText("" + foodDecimal.toPlainString());
            }
        } else if (foodDecimal.doubleValue() == 0) {
            // Reached with a nonzero price and zero food; a price of -12.50 shows as "-¥12.50"
            // through abs, and toPlainString keeps the scale as returned, without rounding.
            tv_money.setVisibility(View.VISIBLE);
            tv_food.setVisibility(View.GONE);
            if (totalDecimal.doubleValue() > 0) {
                tv_money.setText("+¥" + totalDecimal.toPlainString());
            } else {
                tv_money.setText("-¥" + totalDecimal.abs().toPlainString());
            }

        } else {
            // Both amounts are nonzero, so both views show, using the same sign rules as the
            // single-amount branches.
            tv_money.setVisibility(View.VISIBLE);
            tv_food.setVisibility(View.VISIBLE);
            if (foodDecimal.doubleValue() > 0) {
                tv_food.setText("+" + foodDecimal.toPlainString());
            } else {
                tv_food.setText("" + foodDecimal.toPlainString());
            }
            if (totalDecimal.doubleValue() > 0) {
                tv_money.setText("+¥" + totalDecimal.toPlainString());
            } else {
                tv_money.setText("-¥" + totalDecimal.abs().toPlainString());
            }
        }
    }
}
