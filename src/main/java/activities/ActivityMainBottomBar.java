package activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fragments.FragmentNotifications;
import fragments.FragmentPersonal;
import fragments.FragmentRahyafte;
import fragments.bottombar.TodayFragment;

import ir.drasatia.app.drasatia.R;

/**
 * Shows today's page (TodayFragment) above a bottom navigation bar. The bar's other items show the
 * pages that ActivityMain shows for them.
 */
public class ActivityMainBottomBar extends ActivityDrawer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bottom_bar);
        setupDrawer(R.id.nav_home, R.string.app_name);

        // Added only once: after a recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, new TodayFragment())
                    .commit();
        }

        ((BottomNavigationView) findViewById(R.id.bottom_bar_view)).setOnNavigationItemSelectedListener(item -> {
            Fragment page;
            switch (item.getItemId()) {
                case R.id.navigation_rahyafte:
                    page = new FragmentRahyafte();
                    break;
                case R.id.navigation_notification:
                    page = new FragmentNotifications();
                    break;
                case R.id.navigation_personal:
                    page = new FragmentPersonal();
                    break;
                default:
                    page = new TodayFragment();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, page).commit();
            return true;
        });
    }
}
