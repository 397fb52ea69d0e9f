package activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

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
public class ActivityAgeCalculator extends ActivityEnhance {

    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;

    private NumberPicker yearPicker, monthPicker, dayPicker;
    private RadioGroup genderGroup;
    private TextView adultText, dateText, date2Text, women1Text, women2Text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_calculator_2);
        setupToolbar();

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
                dayPicker.setMaxValue(newVal <= 6 ? 31 : 30);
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

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nvView);
        drawerToggle = setupDrawerToggle();
        navigationView.getMenu().findItem(R.id.nav_calculate_age).setChecked(true);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                selectDrawerItem(menuItem);
                return true;
            }
        });
        setTitle(R.string.title_age_calculator);

        TextView userNameText = navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        // Both NAME and TOKEN must be longer than 5 characters before the greeting is shown.
        if (G.preferences.getString("NAME", "").length() > 5 && G.preferences.getString("TOKEN", "").length() > 5) {
            userNameText.setText(G.resources.getString(R.string.successful_login, G.preferences.getString("NAME", "")));
        }
    }

    private ActionBarDrawerToggle setupDrawerToggle() {
        return new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_favorite:
                goToClass(ActivityFavorite.class);
                return true;
            case R.id.action_search:
                goToClass(ActivitySearch.class);
                return true;
            case R.id.action_setting:
                goToClass(ActivitySetting.class);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    public void selectDrawerItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nav_home:
                goToClass(ActivityDashboard2.class);
                break;
            case R.id.nav_bein:
                goToClass(ActivityBeineSalatein.class);
                break;
            case R.id.nav_book:
                goToClass(ActivityRahyafte.class);
                break;
            case R.id.nav_voice_list:
                goToClass(ActivityVoiceList.class);
                break;
            case R.id.nav_favorite:
                goToClass(ActivityFavorite.class);
                break;
            case R.id.nav_about_us:
                goToClass(ActivityAboutUs.class);
                break;
            case R.id.nav_comment:
                goToClass(ActivityComment.class);
                break;
            case R.id.nav_notification:
                goToClass(ActivityNotification.class);
                break;
            case R.id.nav_search:
                goToClass(ActivitySearch.class);
                break;
            case R.id.nav_setting:
                goToClass(ActivitySetting.class);
                break;
            case R.id.nav_personal:
                goToClass(ActivityPersonal.class);
                break;
            case R.id.nav_calculate_age:
                Toast.makeText(G.context, R.string.you_are_here, Toast.LENGTH_SHORT).show();
                break;
            case R.id.nav_exit:
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;
        }
        drawerLayout.closeDrawers();
    }
}
