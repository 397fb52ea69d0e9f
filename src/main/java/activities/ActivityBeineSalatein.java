package activities;

import adapters.PagingAdapterAhkame2;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import database.DBAction;
import database.DBApp;
import database.StructBainSalatein;

import helper.CalendarTool;

import ir.drasatia.app.drasatia.R;

import viewModels.AhkamViewModel;
import viewModels.repositories.AhkamRepository;

/**
 * The paged list of all stored ahkam, newest first. Pulling down fetches newer ones from the
 * server, btnMore fetches older ones, and fabToday scrolls to today's first row.
 */
public class ActivityBeineSalatein extends ActivityDrawer {

    private RecyclerView rcBaineSalatein;
    private SwipeRefreshLayout pullToRefresh;
    private ProgressBar progress;
    private PagingAdapterAhkame2 adapter;
    private AhkamViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ahkam);
        setupDrawer(R.id.nav_bein, R.string.title_ahkame_bein_slatein);

        rcBaineSalatein = findViewById(R.id.rcBaineSalatein);
        pullToRefresh = findViewById(R.id.pullTorefreshBaineSalatein);
        progress = findViewById(R.id.progress);

        rcBaineSalatein.setLayoutManager(new LinearLayoutManager(G.context));
        adapter = new PagingAdapterAhkame2();
        rcBaineSalatein.setAdapter(adapter);

        viewModel = new ViewModelProvider(this).get(AhkamViewModel.class);
        viewModel.loadData();
        viewModel.configPaging(DBApp.getAppDatabase(G.context).dbAction());
        viewModel.getPageList().observe(this, new Observer<PagedList<StructBainSalatein>>() {
            @Override
            public void onChanged(PagedList<StructBainSalatein> list) {
                adapter.submitList(list);
            }
        });

        viewModel.isUpdating().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean updating) {
                progress.setVisibility(updating ? View.VISIBLE : View.GONE);
                if (!updating)
                    pullToRefresh.setRefreshing(false);
            }
        });

        viewModel.getState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                switch (state) {
                    case AhkamRepository.SUCCESS:
                        // The rows may have gone through a newer database instance than the list's
                        // (ActivityEnhance.onDestroy drops it), so Room may not tell the list.
                        if (adapter.getCurrentList() != null)
                            adapter.getCurrentList().getDataSource().invalidate();
                        break;
                    case AhkamRepository.GOT_LATEST:
                        Toast.makeText(G.context, R.string.no_new_item, Toast.LENGTH_SHORT).show();
                        break;
                    case AhkamRepository.FAIL:
                        Toast.makeText(G.context, R.string.error_connecting_to_site, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no stored row getLatest would ask for every row at once; the newest ones
                // are asked for as older ones, a page at a time.
                if (DBApp.getAppDatabase(G.context).dbAction().getLastBainSalatein() == null)
                    getOlder();
                else
                    viewModel.getLatest();
            }
        });

        findViewById(R.id.btnMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOlder();
            }
        });

        findViewById(R.id.fabToday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToToday();
            }
        });
    }

    /**
     * Asks for the rows below the smallest stored server id; the server's max is inclusive, and
     * that row is stored already.
     */
    private void getOlder() {
        StructBainSalatein first = DBApp.getAppDatabase(G.context).dbAction().getFirstBainSalatein();
        viewModel.getOldData((first == null ? Integer.MAX_VALUE : first.getServerId()) - 1);
    }

    private void scrollToToday() {
        DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
        CalendarTool calendarTool = new CalendarTool();
        int month = calendarTool.getIranianMonth();
        int day = calendarTool.getIranianDay();
        String key = calendarTool.getIranianYear() + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;

        if (dbAction.getTodayBainSalatein(key).isEmpty()) {
            Toast.makeText(G.context, R.string.no_new_item, Toast.LENGTH_SHORT).show();
            return;
        }
        // The list is ordered by unique_time descending, so today's first row comes right after
        // the rows of later days.
        int position = 0;
        for (StructBainSalatein salatein : dbAction.getAllBainSalatein()) {
            if (salatein.getUniqueTime().substring(0, 8).compareTo(key) > 0)
                position++;
        }
        ((LinearLayoutManager) rcBaineSalatein.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
