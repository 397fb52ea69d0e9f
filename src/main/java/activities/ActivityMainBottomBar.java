package activities;

import android.os.Bundle;

import fragments.bottombar.TodayFragment;

import ir.drasatia.app.drasatia.R;

/**
 * Shows today's page (TodayFragment) above a bottom navigation bar.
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
    }
}
