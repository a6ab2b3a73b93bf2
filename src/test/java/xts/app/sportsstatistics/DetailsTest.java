/*
 * Robolectric tests of MainActivity's details screen. Each test inserts bookings before the
 * activity is built, then drives the screen through the month picker, pull gestures on smtre and
 * the drawer's filter list. After each step it checks the month and year labels, the per-day rows,
 * the income and expense totals and the empty-state view. Dates are either fixed in 2025 or
 * derived from today.
 */
package xts.app.sportsstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import xts.app.sportsstatistics.activity.MainActivity;

public class DetailsTest extends AppTest {

    /**
     * setup() runs the activity through its create, start and resume steps before it is returned,
     * so bookings inserted earlier are already in place.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Synthesizes one vertical gesture that shares a single down time, at x 100 starting from y
     * 200; a positive dy pulls down. Example: dy 300 moves to y 300, then 500, and lifts at 500.
     */
    private static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        // A first, shorter move gives a parent a chance to take over the gesture on a move, so the
        // second move and the up can reach that parent's own touch handling.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 200 + dy / 3, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 200 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
    }

    /**
     * The expected rows show type 0 as an expense ("-") and 1 as income ("+"). March 2025 totals
     * are 20 + 5.5 = 25.5 spent and 300 earned; the February booking must stay out of March.
     */
    private void bookMarch2025() {
        db().InsertBooking(0, "20", "2025-03-05", "餐饮", R.drawable.cy, "");
        db().InsertBooking(0, "5.5", "2025-03-18", "交通", R.drawable.jt, "地铁");
        db().InsertBooking(1, "300", "2025-03-18", "工资", R.drawable.gz, "");
        db().InsertBooking(0, "8", "2025-02-10", "购物", R.drawable.gw, "");
    }

    @Test
    public void listsThisMonthByDayWithTotals() {
        Date now = new Date();
        // Today is formatted in the same yyyy-MM-dd shape that the booking dates use.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(now);
        db().InsertBooking(0, "12.5", today, "餐饮", R.drawable.cy, "午饭");
        db().InsertBooking(1, "100", today, "工资", R.drawable.gz, "");
        bookMarch2025();

        MainActivity activity = start();

        // The day header joins date, weekday and totals with "|". Totals are shown with one
        // decimal (100.0), while rows keep the amount string as stored (+100).
        String header = new SimpleDateFormat("M月d日|EEEE", Locale.CHINA).format(now) + "|支出:12.5  收入:100.0";
        // Only today's two bookings are expected, with the income row ahead of the expense row.
        assertEquals(Arrays.asList(header, "工资||+100", "餐饮|午饭|-12.5"), rows(activity));
        assertEquals("100.0", label(activity, R.id.income));
        assertEquals("12.5", label(activity, R.id.tv_price));
        assertFalse(activity.findViewById(R.id.nulldata).isShown());
    }

    @Test
    public void pickerShowsThePickedMonthWithItsTotals() {
        bookMarch2025();
        // The controller is kept so the test can pause and resume the same activity later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();

        activity.findViewById(R.id.yv_month).performClick();
        // The month is passed 1-based, matching the "03月" label expected below.
        pick(2025, 3, 1);

        assertEquals("03月", label(activity, R.id.yv_month));
        assertEquals("2025年", label(activity, R.id.tv_year));
        // Days come newest first. March 18 holds 5.5 spent and 300 earned; March 5 holds 20 spent
        // and 0.0 earned.
        assertEquals(Arrays.asList("3月18日|星期二|支出:5.5  收入:300.0", "工资||+300", "交通|地铁|-5.5",
                "3月5日|星期三|支出:20.0  收入:0.0", "餐饮||-20"), rows(activity));
        assertEquals("300.0", label(activity, R.id.income));
        assertEquals("25.5", label(activity, R.id.tv_price));

        // Coming back resets both labels to this month.
        main.pause().resume();
        assertEquals(new SimpleDateFormat("yyyy年").format(new Date()), label(activity, R.id.tv_year));
    }

    @Test
    public void pullDownShowsTheMonthBeforeAndPullUpTheMonthAfter() {
        bookMarch2025();
        // An income on the last day of 2024 lets the year-crossing pull below find a row.
        db().InsertBooking(1, "50", "2024-12-31", "奖金", R.drawable.jj, "");
        MainActivity activity = start();
        View smtre = activity.findViewById(R.id.smtre);
        activity.findViewById(R.id.yv_month).performClick();
        pick(2025, 3, 1);

        // Pulling down from March steps back one month, to February's single 8.0 expense.
        pull(smtre, 300);
        assertEquals("02月", label(activity, R.id.yv_month));
        assertEquals(Arrays.asList("2月10日|星期一|支出:8.0  收入:0.0", "购物||-8"), rows(activity));
        assertEquals("8.0", label(activity, R.id.tv_price));

        // Two pulls up from February pass March and land on April, which has no bookings.
        pull(smtre, -300);
        pull(smtre, -300);
        assertEquals("04月", label(activity, R.id.yv_month));
        assertTrue(rows(activity).isEmpty());
        assertTrue(activity.findViewById(R.id.nulldata).isShown());
        assertEquals("0.0", label(activity, R.id.income));

        // A short pull moves nothing; across the new year the year label follows.
        pull(smtre, 20);
        assertEquals("04月", label(activity, R.id.yv_month));
        activity.findViewById(R.id.yv_month).performClick();
        // After January is picked, one pull down must land on December of the previous year and
        // show its 50.0 income.
        pick(2025, 1, 1);
        pull(smtre, 300);
        assertEquals("12月", label(activity, R.id.yv_month));
        assertEquals("2024年", label(activity, R.id.tv_year));
        assertEquals("50.0", label(activity, R.id.income));
    }

    @Test
    public void drawerFiltersTodayMonthAndYear() {
        Calendar now = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(now.getTime());
        Calendar other = (Calendar) now.clone();
        // The other day is the 1st, or the 2nd when today is the 1st, so it is never today but
        // always in this month.
        other.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        Calendar otherMonth = (Calendar) now.clone();
        // The day is set to 20 before the month changes, so the new month can't overflow. Example:
        // on August 31, month (7 + 6) % 12 = 1 is February; with day 31 it would roll into March,
        // but day 20 keeps February 20, still this year.
        otherMonth.set(Calendar.DAY_OF_MONTH, 20);
        otherMonth.set(Calendar.MONTH, (now.get(Calendar.MONTH) + 6) % 12);
        Calendar lastYear = (Calendar) now.clone();
        lastYear.add(Calendar.YEAR, -1);
        db().InsertBooking(0, "1", today, "餐饮", R.drawable.cy, "今天");
        db().InsertBooking(0, "2", sdf.format(other.getTime()), "餐饮", R.drawable.cy, "本月");
        db().InsertBooking(0, "3", sdf.format(otherMonth.getTime()), "餐饮", R.drawable.cy, "本年");
        db().InsertBooking(0, "4", sdf.format(lastYear.getTime()), "餐饮", R.drawable.cy, "去年");
        MainActivity activity = start();
        RecyclerView mune = activity.findViewById(R.id.mune);

        // Days come newest first, so each filter's remarks are compared sorted.
        String[] expected = {"[今天]", "[今天, 本月]", "[今天, 本年, 本月]"};
        for (int item = 0; item < 3; item++) {
            activity.findViewById(R.id.iv_zk).performClick();
            // The drawer's state is checked only after settle has been called on it.
            settle(activity.drawerLayout);
            assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));

            mune.findViewHolderForAdapterPosition(item).itemView.performClick();
            settle(activity.drawerLayout);

            assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));
            for (int i = 0; i < 3; i++) {
                // Exactly the clicked item, at position 0, 1 or 2 for today, month and year, must
                // be selected.
                assertEquals(i == item, mune.findViewHolderForAdapterPosition(i).itemView.isSelected());
            }
            // Day headers are the rows containing "支出:" and are dropped; in every other row, the
            // second "|" field is the remark.
            String remarks = rows(activity).stream().filter(row -> !row.contains("支出:"))
                    .map(row -> row.split("\\|")[1]).sorted().collect(Collectors.toList()).toString();
            assertEquals(expected[item], remarks);
        }
    }
}
