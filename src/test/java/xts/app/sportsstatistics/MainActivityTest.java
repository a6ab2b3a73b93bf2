/*
 * Checks that a freshly set-up MainActivity opens on the details tab, labelled with the current
 * month and year. With no bookings inserted, the empty-state view is expected to be visible.
 */
package xts.app.sportsstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;

import xts.app.sportsstatistics.activity.MainActivity;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnTheDetailsOfThisMonth() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Calendar now = Calendar.getInstance();

        assertTrue(((RadioButton) activity.findViewById(R.id.tv_mx)).isChecked());
        // Calendar.MONTH is 0-based and the label is zero-padded; March gives 2 + 1, shown as
        // "03月".
        assertEquals(String.format("%02d月", now.get(Calendar.MONTH) + 1),
                ((TextView) activity.findViewById(R.id.yv_month)).getText().toString());
        assertEquals(now.get(Calendar.YEAR) + "年", ((TextView) activity.findViewById(R.id.tv_year)).getText().toString());
        assertTrue(activity.findViewById(R.id.nulldata).isShown());
    }
}
