/*
 * Robolectric test of the age calculator. It sets a Jalali birth date in the three pickers,
 * presses calculate for a boy and then for a girl, and compares the birth-date, adult-date and
 * women's lines against the app's format strings filled with the expected Jalali and Hijri dates.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import helper.PersianNumberFormater;
import ir.drasatia.app.drasatia.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityAgeCalculatorTest {

    private static String text(ActivityAgeCalculator activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Expected values are passed through the same digit conversion, since the screen shows Persian
     * digits.
     */
    private static String persian(String text) {
        return new PersianNumberFormater().toPersianNumber(text);
    }

    @Test
    public void dutyComesAfterFifteenLunarYearsForABoyAndNineForAGirl() {
        // setup drives the activity through create, start and resume, so the pickers exist before
        // the test sets them.
        ActivityAgeCalculator activity = Robolectric.buildActivity(ActivityAgeCalculator.class).setup().get();
        ((NumberPicker) activity.findViewById(R.id.npYear)).setValue(1390);
        ((NumberPicker) activity.findViewById(R.id.npMonth)).setValue(1);
        ((NumberPicker) activity.findViewById(R.id.npDay)).setValue(1);

        // 1390/01/01 is 21 March 2011. In the Umm al-Qura calendar Rabi' al-Thani 1432 began on
        // 6 March 2011, so that day is 16 Rabi' al-Thani 1432. Rabi' al-Thani 1447 began on
        // 23 September 2025 (1404/07/01), so 16 Rabi' al-Thani 1447 is 1404/07/16.
        activity.findViewById(R.id.txtCalculate).performClick();
        // The activity's output is compared with the format string filled by hand, so any change
        // to the wording is followed by the test.
        assertEquals(activity.getString(R.string.age_birth_date, persian("1390/01/01 (16 ربیع الثانی 1432)")),
                text(activity, R.id.txtDate));
        assertEquals(activity.getString(R.string.age_adult_boy), text(activity, R.id.txtAdult));
        assertEquals(activity.getString(R.string.age_adult_date, persian("1404/07/16 (16 ربیع الثانی 1447)")),
                text(activity, R.id.txtDate2));
        // The women's lines are hidden for a boy.
        assertEquals(View.GONE, activity.findViewById(R.id.txtWomen1).getVisibility());

        // Rabi' al-Thani 1441 began on 28 November 2019 (1398/09/07), so the 16th is 1398/09/22.
        activity.findViewById(R.id.rbGirl).performClick();
        // A second calculation after choosing girl; the same birth date now gives the earlier
        // adult date.
        activity.findViewById(R.id.txtCalculate).performClick();
        assertEquals(activity.getString(R.string.age_adult_girl), text(activity, R.id.txtAdult));
        assertEquals(activity.getString(R.string.age_adult_date, persian("1398/09/22 (16 ربیع الثانی 1441)")),
                text(activity, R.id.txtDate2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtWomen1).getVisibility());
        // These lines carry the Hijri birth year 1432 plus 50 and plus 60 years, 1482 and 1492.
        assertTrue(text(activity, R.id.txtWomen1).contains(persian("(16 ربیع الثانی 1482)")));
        assertTrue(text(activity, R.id.txtWomen2).contains(persian("(16 ربیع الثانی 1492)")));
    }
}
