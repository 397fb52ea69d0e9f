package activities;

import android.os.Bundle;
import android.widget.TextView;

import ir.drasatia.app.drasatia.BuildConfig;
import ir.drasatia.app.drasatia.R;

/**
 * Shows the app's name, version and site. The name and the site come from the layout.
 */
public class ActivityAboutUs extends ActivityDrawer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setupDrawer(R.id.nav_about_us, R.string.title_about_us);

        TextView versionText = findViewById(R.id.flContent).findViewWithTag("version");
        versionText.setText(G.resources.getString(R.string.about_version, BuildConfig.VERSION_NAME));
    }
}
