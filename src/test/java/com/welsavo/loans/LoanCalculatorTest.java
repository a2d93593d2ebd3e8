/*
 * Tests the loan calculator. setUp opens LoanCalculatorActivity with type 2 and waits for
 * LoanFormFragment; type() fills its fields and repayType() answers its repayment popup.
 * calculate() taps submit and returns ScheduleFragment only once total_rate has text, so rows and
 * totals can be read at once. The date-picker test turns DatePickerFragment's wheels through
 * pick(), and inputLimits checks how the form clamps and gates its fields without submitting.
 */
package com.welsavo.loans;

import static com.welsavo.TestSupport.click;
import static com.welsavo.TestSupport.popup;
import static com.welsavo.TestSupport.rowText;
import static com.welsavo.TestSupport.rows;
import static com.welsavo.TestSupport.text;
import static com.welsavo.TestSupport.toast;
import static com.welsavo.TestSupport.view;
import static com.welsavo.TestSupport.waitFor;
import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.dialog.DatePickerFragment;
import com.welsavo.frag.shortcut.LoanCalculatorActivity;
import com.welsavo.frag.shortcut.LoanFormFragment;
import com.welsavo.frag.shortcut.ScheduleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** 贷款计算器 (home grid badge 8: LoanCalculatorActivity type 2). */
@RunWith(RobolectricTestRunner.class)
public class LoanCalculatorTest {
    private LoanCalculatorActivity activity;
    private Fragment form;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        activity = Robolectric.buildActivity(LoanCalculatorActivity.class, new Intent().putExtra("type", 2)).setup().get();
        form = waitFor(activity, LoanFormFragment.class);
    }

    private void type(int id, String s) {
        ((EditText) view(form, id)).setText(s);
    }

    private void repayType(int option) {
        view(form, R.id.repaytype_text).performClick();
        // The option id picked in the popup sets the repayment type, whose label then shows in
        // repaytype_text.
        popup().getContentView().findViewById(option).performClick();
    }

    private ScheduleFragment calculate() throws Exception {
        view(form, R.id.submit_button).performClick();
        ScheduleFragment schedule = waitFor(activity, ScheduleFragment.class);
        // The schedule page appears before its totals are filled, and an empty total_rate means
        // they have not been computed yet.
        waitUntil(() -> !text(schedule, R.id.total_rate).isEmpty());
        return schedule;
    }

    @Test
    public void monthlyInterestScheduleAndTotals() throws Exception {
        type(R.id.amount, "10000");
        type(R.id.period, "12");
        type(R.id.rate, "12");
        repayType(R.id.period_interest); // 每月还息
        assertEquals("每月还息", text(form, R.id.repaytype_text));
        ScheduleFragment schedule = calculate();
        ListView list = view(schedule, R.id.list);
        // 10000 at 12% a year is 100 a month; the 12th row repays principal plus that month's
        // interest, 10,100.00, and 12 x 100 gives the 1,200.00 total interest and 11,200.00 paid
        // back.
        assertEquals(12, rows(list));
        assertTrue(rowText(list, 11), rowText(list, 11).contains("10,100.00"));
        assertEquals("1,200.00", text(schedule, R.id.total_rate));
        assertEquals("10,000.00", text(schedule, R.id.total_principal));
        assertEquals("11,200.00元", text(schedule, R.id.total_payback));
    }

    @Test
    public void paymentAtMaturityCountsTheMonthsShown() throws Exception {
        type(R.id.amount, "10000");
        type(R.id.period, "12");
        type(R.id.rate, "12");
        repayType(R.id.paybackExpire); // 到期本息: the day / month choice appears, months checked
        assertEquals(View.VISIBLE, view(form, R.id.repay_group).getVisibility());
        assertTrue(((RadioButton) view(form, R.id.month_radio)).isChecked());
        ScheduleFragment schedule = calculate();
        // Repayment at maturity is a single row with the same twelve months of interest, 1,200.00.
        assertEquals(1, rows(view(schedule, R.id.list)));
        assertEquals("1,200.00", text(schedule, R.id.total_rate));
    }

    /** Taps the picker's next row until its selected row shows the label. */
    private static void pick(ViewGroup picker, String label) {
        // Child 1 is the selected row and child 2 the next one; the loop stops after 40 taps, so a
        // missing label fails the assertion instead of looping forever.
        for (int i = 0; i < 40 && !label.equals(text(picker.getChildAt(1))); i++) click(picker.getChildAt(2));
        assertEquals(label, text(picker.getChildAt(1)));
    }

    @Test
    public void datePickerOffersTheDaysOfThePickedMonth() {
        click(view(form, R.id.date_text));
        Fragment d = form.getChildFragmentManager().findFragmentByTag(DatePickerFragment.TAG);
        ViewGroup day = view(d, R.id.dialogDay);
        int leap = Calendar.getInstance().get(Calendar.YEAR) + 1; // the picker starts at this year
        while (!new GregorianCalendar().isLeapYear(leap)) leap++;
        // The while loop settles on the first leap year after the current one, so leap - 1 is a
        // common year whose February ends on the 28th.
        pick(view(d, R.id.dialogYear), (leap - 1) + "年");
        pick(view(d, R.id.dialogMonth), "2月");
        pick(day, "1日");
        assertEquals("28", text(day.getChildAt(0))); // the row before the 1st is the month's last day
        pick(view(d, R.id.dialogYear), leap + "年");
        // Changing only the year keeps 1 February selected, and the row before it becomes 29.
        assertEquals("29", text(day.getChildAt(0)));
        click(day.getChildAt(0));
        click(view(d, R.id.dialogButtonConfirm));
        // Tapping the row before the 1st selected the 29th, so the confirmed date is 29 February
        // of the leap year.
        assertEquals(leap + "-02-29", text(form, R.id.date_text));
    }

    @Test
    public void inputLimits() {
        // An amount of 0 keeps submit disabled even with period and rate filled.
        type(R.id.amount, "0");
        type(R.id.period, "12");
        type(R.id.rate, "12");
        assertFalse(view(form, R.id.submit_button).isEnabled());
        type(R.id.amount, "123456789");
        // Nine digits are cut to eight with a toast, and 12345678 is accepted.
        assertEquals("12345678", text(form, R.id.amount));
        assertEquals("贷款金额最多输入8位数字", toast());
        assertTrue(view(form, R.id.submit_button).isEnabled());
        type(R.id.rate, "100");
        // A rate of 100 disables submit again.
        assertFalse(view(form, R.id.submit_button).isEnabled());
    }
}
