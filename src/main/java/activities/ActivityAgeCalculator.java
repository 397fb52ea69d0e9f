package activities;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import helper.CalendarTool;
import helper.PersianCalendar;
import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.R;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * From a Jalali birth date and the gender, shows the day the age of religious duty is reached:
 * the end of 15 lunar years for boys and of 9 for girls. For girls it also shows the ends of 50 and
 * 60 lunar years, the two ages of menopause in the rulings.
 */
public class ActivityAgeCalculator extends ActivityDrawer {

    private NumberPicker yearPicker, monthPicker, dayPicker;
    private RadioGroup genderGroup;
    private TextView adultText, dateText, date2Text, women1Text, women2Text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_calculator_2);
        setupDrawer(R.id.nav_calculate_age, R.string.title_age_calculator);

        yearPicker = findViewById(R.id.npYear);
        monthPicker = findViewById(R.id.npMonth);
        dayPicker = findViewById(R.id.npDay);
        genderGroup = findViewById(R.id.rgGender);
        adultText = findViewById(R.id.txtAdult);
        dateText = findViewById(R.id.txtDate);
        date2Text = findViewById(R.id.txtDate2);
        women1Text = findViewById(R.id.txtWomen1);
        women2Text = findViewById(R.id.txtWomen2);

        CalendarTool today = new CalendarTool();
        yearPicker.setMinValue(1300);
        yearPicker.setMaxValue(today.getIranianYear());
        yearPicker.setValue(today.getIranianYear());
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);
        // The first six Jalali months have 31 days, the others 30 (Esfand 29 outside leap years).
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), newVal));
            }
        });
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayPicker.setMaxValue(daysInMonth(newVal, monthPicker.getValue()));
            }
        });

        findViewById(R.id.txtCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculate();
            }
        });
    }

    private void calculate() {
        boolean girl = genderGroup.getCheckedRadioButtonId() == R.id.rbGirl;
        int[] gregorian = PersianCalendar.toGregorian(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        HijrahDate birth = HijrahDate.from(LocalDate.of(gregorian[0], gregorian[1], gregorian[2]));

        dateText.setText(G.resources.getString(R.string.age_birth_date, toText(birth)));
        adultText.setText(girl ? R.string.age_adult_girl : R.string.age_adult_boy);
        date2Text.setText(G.resources.getString(R.string.age_adult_date,
                toText(birth.plus(girl ? 9 : 15, ChronoUnit.YEARS))));
        if (girl) {
            women1Text.setText(G.resources.getString(R.string.age_women_1, toText(birth.plus(50, ChronoUnit.YEARS))));
            women2Text.setText(G.resources.getString(R.string.age_women_2, toText(birth.plus(60, ChronoUnit.YEARS))));
            women1Text.setVisibility(View.VISIBLE);
            women2Text.setVisibility(View.VISIBLE);
        } else {
            women1Text.setVisibility(View.GONE);
            women2Text.setVisibility(View.GONE);
        }
    }

    private int daysInMonth(int year, int month) {
        if (month <= 6) return 31;
        if (month < 12) return 30;
        int[] g = PersianCalendar.toGregorian(year, 12, 30);
        PersianCalendar check = new PersianCalendar(new GregorianCalendar(g[0], g[1] - 1, g[2]));
        return check.getDay() == 30 ? 30 : 29;
    }

    /**
     * A day as Jalali yyyy/MM/dd and its lunar date, for example ۱۴۰۴/۰۷/۱۶ (۱۶ ربیع الثانی ۱۴۴۷).
     */
    private String toText(HijrahDate date) {
        LocalDate day = LocalDate.from(date);
        PersianCalendar jalali = new PersianCalendar(new GregorianCalendar(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth()));
        String text = String.format(Locale.US, "%d/%02d/%02d (%d %s %d)", jalali.getYear(), jalali.getMonth(), jalali.getDay(),
                date.get(ChronoField.DAY_OF_MONTH), ActivityAhkamDetail.ARABIC_MONTHS[date.get(ChronoField.MONTH_OF_YEAR) - 1],
                date.get(ChronoField.YEAR));
        return new PersianNumberFormater().toPersianNumber(text);
    }
}
