/*
 * Unit tests for the filter beans that turn a screen's choices into request parameters: array,
 * time, value and amount filters. Each test checks hasFilterCondition, generateFilterParams and
 * clearing. A listener helper collects the filters' change reports so a test can count them. The
 * text filters are bound to a real EditText under Robolectric, so both typing in the box and
 * calling setValue are exercised.
 */
package com.zendetro.jiaoma.helper.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    /** Records each change a filter reports. */
    private static List<BaseFilterBean> watch(BaseFilterBean filter) {
        // The list is returned while the listener still holds it, and the listener adds the
        // reporting filter to it on each change, so a test can inspect it at any later point.
        final List<BaseFilterBean> changes = new ArrayList<>();
        filter.setOnFilterChangeListener(new BaseFilterBean.OnFilterChangeListener() {
            @Override
            public void onFilterChange(BaseFilterBean f) {
                changes.add(f);
            }
        });
        return changes;
    }

    @Test
    public void arrayFilterJoinsItsValuesWithCommas() {
        ArrayFilter<Integer> filter = new ArrayFilter<>("ids");
        List<BaseFilterBean> changes = watch(filter);
        assertFalse(filter.hasFilterCondition());
        // An empty filter has no condition and yields an empty string, not a null.
        assertEquals("", filter.generateFilterParams());

        filter.add(1);
        filter.add(2);
        assertEquals("1,2", filter.generateFilterParams());
        assertTrue(filter.hasFilterCondition());

        filter.remove(Integer.valueOf(1));
        assertEquals("2", filter.generateFilterParams());

        filter.clearFilterCondition();
        assertFalse(filter.hasFilterCondition());
        assertEquals("", filter.generateFilterParams());
        // Four reported changes match the four changing calls made above: two adds, one remove and
        // the clear.
        assertEquals(4, changes.size());
    }

    @Test
    public void timeFilterSendsYearAndMonthAndEndFilterCoversTheWholeDay() {
        TimeFilter start = new TimeFilter("startTime");
        assertFalse(start.hasFilterCondition());
        // Months are zero-based as in Calendar, so month 0 gives 2016-01; the day is not part of
        // the parameter.
        start.set(2016, 0, 5);
        assertTrue(start.hasFilterCondition());
        assertEquals("2016-01", start.generateFilterParams());
        // A start filter keeps the time at midnight, hour 0.
        assertEquals(0, start.getCalendar().get(Calendar.HOUR_OF_DAY));

        // The second argument false makes this an end filter; month 11 gives 2016-12.
        TimeFilter end = new TimeFilter("endTime", false);
        end.set(2016, 11, 31);
        assertEquals("2016-12", end.generateFilterParams());
        end.clearFilterCondition();
        assertFalse(end.hasFilterCondition());
        // After a clear, a new set still yields 23:59:59, so the end-of-day time comes from set
        // itself and does not depend on earlier state.
        end.set(2017, 1, 1);
        Calendar c = end.getCalendar();
        assertEquals(Arrays.asList(23, 59, 59),
                Arrays.asList(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)));
    }

    @Test
    public void valueFilterTakesTheTrimmedTextOfItsBox() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        ValueFilter filter = new ValueFilter("keyword");
        List<BaseFilterBean> changes = watch(filter);
        filter.bindEdit(edit);

        // "  abc " is trimmed to abc, and typing in the bound box alone is enough for the filter
        // to report a change.
        edit.setText("  abc ");
        assertEquals("abc", filter.generateFilterParams());
        assertTrue(filter.hasFilterCondition());
        assertFalse(changes.isEmpty());

        // The binding works both ways: setValue writes into the box, and clearFilterCondition
        // empties it.
        filter.setValue("xyz");
        assertEquals("xyz", edit.getText().toString());

        filter.clearFilterCondition();
        assertFalse(filter.hasFilterCondition());
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void amountFilterRejectsWhatIsNotAnAmount() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        AmountFilter filter = new AmountFilter("amount");
        filter.bindEdit(edit);

        // The accepted value stays 12.5 through three rejected inputs: one with a letter (the box
        // itself reverts), one with three decimals, and one with sixteen digits. A leading minus
        // sign is accepted.
        edit.setText("12.5");
        assertEquals("12.5", filter.getValue());
        edit.setText("12.5x");
        assertEquals("12.5", edit.getText().toString());
        edit.setText("1.234");
        assertEquals("12.5", filter.getValue());
        edit.setText("1234567890123456");
        assertEquals("12.5", filter.getValue());
        edit.setText("-3");
        assertEquals("-3", filter.getValue());
    }

    @Test
    public void amountFiltersCompareByNumberAndSwap() {
        AmountFilter nine = new AmountFilter("min");
        nine.setValue("9.5");
        AmountFilter ten = new AmountFilter("max");
        ten.setValue("10");
        AmountFilter blank = new AmountFilter("other");
        AmountFilter zero = new AmountFilter("zero");
        zero.setValue("0");

        // The comparison is numeric: 9.5 is below 10, although as text "9.5" would sort after
        // "10".
        assertTrue(nine.compareTo(ten) < 0);
        assertTrue(ten.compareTo(nine) > 0);
        // an empty value counts as zero
        assertEquals(0, blank.compareTo(zero));

        // swapValue exchanges the two filters' values in place, so each object keeps its own key.
        AmountFilter.swapValue(ten, nine);
        assertEquals("9.5", ten.getValue());
        assertEquals("10", nine.getValue());
    }
}
