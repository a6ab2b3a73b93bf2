/*
 * Drives the add screen end to end under Robolectric. It opens AddActvitity from the main screen's
 * tab and taps categories and keypad keys on the pager's pages. It then checks the toast, the
 * finishing state, or what the main screen lists after it resumes.
 */
package xts.app.sportsstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import xts.app.sportsstatistics.activity.AddActvitity;
import xts.app.sportsstatistics.activity.MainActivity;

public class AddTest extends AppTest {
    /**
     * Built and brought up to the resumed state once per test; JUnit creates a new instance for
     * every test method.
     */
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    private AddActvitity add;

    /**
     * Opens the add screen from the main screen's centre tab.
     */
    private AddActvitity openAdd() {
        main.get().findViewById(R.id.tv_add).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AddActvitity.class.getName(), intent.getComponent().getClassName());
        // The main screen is paused while the add screen is in front, so calling resume later
        // mirrors returning from it.
        main.pause();
        add = Robolectric.buildActivity(AddActvitity.class, intent).setup().get();
        return add;
    }

    private View page(int position) {
        ViewPager pager = add.findViewById(R.id.vp_index);
        // Each pager page is a fragment, found by the tag makeFragmentName gives for the pager id
        // and the page index.
        return add.getSupportFragmentManager().findFragmentByTag(add.makeFragmentName(pager.getId(), position)).getView();
    }

    private void tapCategory(int position, int category) {
        RecyclerView grid = page(position).findViewById(R.id.recycler_income);
        // category is the adapter position in that page's grid; for example, 0 is its first
        // category.
        tap(grid.findViewHolderForAdapterPosition(category).itemView);
    }

    private void type(int position, int... keys) {
        for (int key : keys) {
            tap(page(position).findViewById(key));
        }
    }

    private float headerLeft() {
        final float[] left = new float[1];
        // Draws the header into a Canvas that only records the left edge of the bar, so the bar's
        // position is read without rendering. Example: on page 1 the left edge is half the view's
        // width.
        add.findViewById(R.id.header).draw(new Canvas() {
            @Override
            public void drawRect(float l, float t, float r, float b, Paint paint) {
                left[0] = l;
            }
        });
        return left[0];
    }

    @Test
    public void tabsSwitchPagesHidingTheOtherKeypadAndCancelCloses() {
        openAdd();
        ViewPager pager = add.findViewById(R.id.vp_index);
        View header = add.findViewById(R.id.header);
        tapCategory(0, 0);
        assertTrue(page(0).findViewById(R.id.ll_bottom).isShown());

        tap(add.findViewById(R.id.right));
        // The pager animates the switch, so it is stepped until it rests before its page is
        // checked.
        settle(pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, page(0).findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(header.getWidth() / 2f, headerLeft(), 0.5f);
        tapCategory(1, 0);
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.ll_bottom).getVisibility());

        tap(add.findViewById(R.id.left));
        settle(pager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, page(1).findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(0f, headerLeft(), 0.5f);

        add.findViewById(R.id.cancel).performClick();
        assertTrue(add.isFinishing());
    }

    @Test
    public void recordsAnExpenseTypedWithOperatorsAndListsItToday() {
        openAdd();
        tapCategory(0, 0);
        // "12+3.5-20" with the second point ignored, then the last 0 deleted: 12 + 3.5 - 2.
        type(0, R.id.tv_1, R.id.tv_2, R.id.tv_jia, R.id.tv_3, R.id.tv_dian, R.id.tv_5, R.id.tv_dian,
                R.id.tv_j, R.id.tv_2, R.id.tv_0, R.id.tv_delect);
        assertEquals("12+3.5-2", ((TextView) page(0).findViewById(R.id.count)).getText().toString());
        ((EditText) page(0).findViewById(R.id.edt_ramarks)).setText("午饭's");
        type(0, R.id.tv_wan);
        assertTrue(add.isFinishing());

        main.resume();
        Date now = new Date();
        // The header row joins the day, its weekday in Chinese and the day's totals. Here 12+3.5-2
        // gives an expense of 13.5, and no income shows as 0.0.
        String header = new SimpleDateFormat("M月d日|EEEE", Locale.CHINA).format(now) + "|支出:13.5  收入:0.0";
        assertEquals(Arrays.asList(header, "餐饮|午饭's|-13.5"), rows(main.get()));
        assertEquals("13.5", label(main.get(), R.id.tv_price));
    }

    @Test
    public void recordsAnIncomeOnAPickedDay() {
        openAdd();
        tap(add.findViewById(R.id.right));
        tapCategory(1, 0);
        // tv_now opens the date picker that pick then answers.
        type(1, R.id.tv_3, R.id.tv_0, R.id.tv_0, R.id.tv_now);
        pick(2025, 3, 5);
        assertEquals("2025-03-05", ((TextView) page(1).findViewById(R.id.tv_now)).getText().toString());
        type(1, R.id.tv_wan);
        assertTrue(add.isFinishing());

        main.resume();
        main.get().findViewById(R.id.yv_month).performClick();
        pick(2025, 3, 1);
        // The empty middle field is the empty remark. The row shows "+300" because the amount was
        // saved without decimals, while the totals show 300.0.
        assertEquals(Arrays.asList("3月5日|星期三|支出:0.0  收入:300.0", "工资||+300"), rows(main.get()));
        assertEquals("300.0", label(main.get(), R.id.income));
    }

    @Test
    public void noAmountToastsAndSavesNothing() {
        openAdd();
        tapCategory(0, 1);
        type(0, R.id.tv_wan);

        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // An empty prefix matches every stored day, so an empty result means no booking was
        // written.
        assertTrue(db().Selecttime("").isEmpty());
    }
}
