/*
 * Provides a number picker with a decrease button, an increase button and an editable field, kept
 * within [min, max], 0 to 24 by default. The buttons step count by one and notify the
 * NumberLisner. Typed text goes through a TextWatcher that either accepts it and updates count or
 * restores the previous text, without notifying. setGoodsNum, which the bound setters also use to
 * pull count inside a new bound, writes the field and notifies.
 */
package com.zendetro.jiaoma.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zendetro.jiaoma.R;

import java.math.BigDecimal;

public class CustomeComposeWeight extends LinearLayout implements View.OnClickListener{
    /**
     * Current value; changed by the buttons, setGoodsNum and accepted typing.
     */
    private int count=0;
    private int max = 24;
    private int min=0;
    private EditText etNumber;
    private ImageView ivDecrease;
    private ImageView ivIncrease;
    private NumberLisner numberLisner;
    public CustomeComposeWeight(Context context) {
        this(context,null);
    }

    public CustomeComposeWeight(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomeComposeWeight(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomeComposeWeight, defStyleAttr, 0);
        ta.getColor(0, defStyleAttr);
        View view = inflate(context, R.layout.amount_layout, this);
        ivDecrease = (ImageView) view.findViewById(R.id.ivDecrease);
        ivIncrease = (ImageView) view.findViewById(R.id.ivIncrease);
        etNumber = (EditText) view.findViewById(R.id.etNumber);
        etNumber.addTextChangedListener(mTextwatcher);
        ivDecrease.setOnClickListener(this);
        ivIncrease.setOnClickListener(this);
    }
    /**
     * Each setText inside onTextChanged re-enters this watcher; beforeTextChanged then records the
     * current text, and the nested calls stop once the text no longer changes.
     */
    private TextWatcher mTextwatcher= new TextWatcher() {
        String strbefore="";
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            strbefore=s.toString().trim();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String after=s.toString().trim();
            try{
                // BigDecimal accepts forms like "007" or "3.9"; intValue truncates, so "3.9" is
                // stored as 3 and the field is rewritten to "3", with the cursor moved to the end.
                if(!TextUtils.isEmpty(after)&&!strbefore.equals(after)){
                    BigDecimal num=new BigDecimal(after);
                    if(num.intValue()<=max&&num.intValue()>=min){
                        CustomeComposeWeight.this.count=num.intValue();
                        String str=CustomeComposeWeight.this.count+"";
                        etNumber.setText(str);
                        etNumber.setSelection(str.length());
                    }else{
                        // Out-of-range input puts back the text saved in beforeTextChanged.
                        etNumber.setText(strbefore);
                        etNumber.setSelection(strbefore.length());
                    }
                }
            }catch (NumberFormatException e){
                // Unparsable text, such as a lone "-", is reverted the same way.
                etNumber.setText(strbefore);
                etNumber.setSelection(strbefore.length());
            }


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public void setNumberlistener(NumberLisner numberlister){
        this.numberLisner=numberlister;
    }

    /**
     * Lowering max below the current count pulls count down through setGoodsNum, which notifies
     * the listener.
     */
    public void setGoodsMax(int max) {
        this.max = max;
        if(count>max){
            setGoodsNum(max);
        }
    }
    public void setGoodsMin(int min){
        this.min=min;
        if(count<min){
            setGoodsNum(min);
        }
    }
    /**
     * Reads the field, not count; Integer.parseInt throws NumberFormatException if the field is
     * empty or holds a non-integer.
     */
    public int getGoodsNum()
    {
        return Integer.parseInt(etNumber.getText().toString());
    }
    /**
     * Does not clamp num; the text watcher reverts out-of-range text, so the listener gets the
     * value left in the field while count keeps num.
     */
    public void setGoodsNum(int num)
    {
        this.count=num;
        etNumber.setText(count+"");
        if(numberLisner!=null){
            numberLisner.callBack(Integer.parseInt(etNumber.getText().toString()));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDecrease:
                // Steps stop at min and max, so no callback fires at a bound.
                if (count > min) {
                    count--;
                    etNumber.setText(count + "");
                    if(numberLisner!=null){
                        numberLisner.callBack(Integer.parseInt(etNumber.getText().toString()));
                    }
                }
                break;
            case R.id.ivIncrease:
                if (count < max) {
                    count++;
                    etNumber.setText(count + "");
                    if(numberLisner!=null){
                        numberLisner.callBack(Integer.parseInt(etNumber.getText().toString()));
                    }
                }
                break;
        }

    }

    public interface NumberLisner{
         void callBack(int num);
    }

}
