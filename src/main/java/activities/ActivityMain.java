/*
 * Main tabbed screen: four fragments sit in a view pager driven by a bottom navigation bar. Each
 * bar item moves the pager to a fixed index from 0 to 3 and sets the matching toolbar title. The
 * page-change listener sets the same titles by index, so the title follows the page however it
 * changes. Those indices depend on the order of the addFragment calls in onCreate. The options
 * menu opens the about, favorites, settings and search screens from G.currentActivity.
 */
package activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fragments.FragmentBeineSalatein;
import fragments.FragmentNotifications;
import fragments.FragmentPersonal;
import fragments.FragmentRahyafte;

import ir.drasatia.app.drasatia.NonSwipeableViewPager;
import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityMain extends ActivityEnhance {
    private Toolbar toolbar;
    private BottomNavigationView circularNavigationView;
    private NonSwipeableViewPager viewPager;

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.title_ahkame_bein_slatein);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupToolbar();
        circularNavigationView = findViewById(R.id.navigation);
        // The listener reads viewPager only when an item is tapped, after onCreate has assigned it
        // below, so registering the listener first works.
        circularNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        viewPager.setCurrentItem(0);
                        setTitle(R.string.title_ahkame_bein_slatein);
                        return true;
                    case R.id.navigation_rahyafte:
                        viewPager.setCurrentItem(1);
                        setTitle(R.string.title_rahyafte);
                        return true;
                    case R.id.navigation_notification:
                        viewPager.setCurrentItem(2);
                        setTitle(R.string.title_notifications);
                        return true;
                    case R.id.navigation_personal:
                        viewPager.setCurrentItem(3);
                        setTitle(R.string.title_personal);
                        return true;
                }
                // An unknown id returns false, which tells the bar not to show that item as
                // selected.
                return false;
            }
        });

        viewPager = findViewById(R.id.viewpager);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Insertion order fixes the page indices: 0 is FragmentBeineSalatein, 1 FragmentRahyafte,
        // 2 FragmentNotifications and 3 FragmentPersonal. The bar's switch and onPageSelected both
        // rely on this order.
        viewPagerAdapter.addFragment(new FragmentBeineSalatein(), G.resources.getString(R.string.title_ahkame_bein_slatein));
        viewPagerAdapter.addFragment(new FragmentRahyafte(), G.resources.getString(R.string.title_rahyafte));
        viewPagerAdapter.addFragment(new FragmentNotifications(), G.resources.getString(R.string.title_notifications));
        viewPagerAdapter.addFragment(new FragmentPersonal(), G.resources.getString(R.string.title_personal));
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.beginFakeDrag();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any index outside 0 to 3 leaves the title unchanged.
                switch (i) {
                    case 0:
                        setTitle(R.string.title_ahkame_bein_slatein);
                        break;
                    case 1:
                        setTitle(R.string.title_rahyafte);
                        break;
                    case 2:
                        setTitle(R.string.title_notifications);
                        break;
                    case 3:
                        setTitle(R.string.title_personal);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_about_us:
                Intent intent = new Intent(G.currentActivity, ActivityAboutUs.class);
                G.currentActivity.startActivity(intent);
                // The first three cases break and then return super's result, while search returns
                // true directly.
                break;
            case R.id.action_favorite:
                Intent favoriteIntent = new Intent(G.currentActivity, ActivityFavorite.class);
                G.currentActivity.startActivity(favoriteIntent);
                break;
            case R.id.action_setting:
                Intent settingIntent = new Intent(G.currentActivity, ActivitySetting.class);
                G.currentActivity.startActivity(settingIntent);
                break;
            case R.id.action_search:
                Intent searchIntent = new Intent(G.currentActivity, ActivitySearch.class);
                G.currentActivity.startActivity(searchIntent);
                return true;


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Pager adapter backed by two parallel lists that addFragment fills in step; getCount and
     * getItem read only the fragments list.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the same instance that onCreate added at index i; the pager asks only for
            // indices below getCount.
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Returning null means the stored titles are not offered as page titles; the toolbar
            // text comes from the setTitle calls instead.
            return null;
        }
    }
}
