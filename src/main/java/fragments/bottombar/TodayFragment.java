/*
 * Shows the bain-salatein entries for the current Iranian calendar day. onCreateView calls
 * logTodayTitles, which builds a yyyyMMdd key from CalendarTool, queries getTodayBainSalatein with
 * it and stores the result in bainSalateins. onCreateView then passes that list to
 * AdapterBeineSalatein3. newInstance and onCreate carry two optional strings through the
 * fragment's arguments bundle.
 */
package fragments.bottombar;

import activities.G;

import adapters.AdapterBeineSalatein3;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.DBApp;
import database.StructBainSalatein;

import helper.CalendarTool;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TodayFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TodayFragment extends Fragment {

    /**
     * logTodayTitles replaces this list rather than refilling it, so anything that needs today's
     * rows must read it after that call.
     */
    private ArrayList<StructBainSalatein> bainSalateins = new ArrayList<>();


    public TodayFragment() {
    }


    /**
     * Looks up today's entries by Iranian calendar date, logs their titles and keeps them for the
     * page's list.
     */
    private void logTodayTitles() {
        CalendarTool calendarTool = new CalendarTool();
        int iranianDate[] = new int[3];
        iranianDate[0] = calendarTool.getIranianYear();
        iranianDate[1] = calendarTool.getIranianMonth();
        iranianDate[2] = calendarTool.getIranianDay();

        // Builds the date as yyyyMMdd, padding single-digit month and day with a leading zero
        String m = "";
        // The four branches cover each pairing of month and day below ten or not. For example,
        // month 3 with day 15 takes the second branch and gives the year, then 03, then 15.
        if (iranianDate[1] < 10 && iranianDate[2] < 10)
            m = iranianDate[0] + "0" + iranianDate[1] + "0" + iranianDate[2];
        else if (iranianDate[1] < 10)
            m = iranianDate[0] + "0" + iranianDate[1] + "" + iranianDate[2];
        else if (iranianDate[2] < 10)
            m = iranianDate[0] + "" + iranianDate[1] + "0" + iranianDate[2];
        else
            m = iranianDate[0] + "" + iranianDate[1] + "" + iranianDate[2];

        Log.e("loooooooog", "Run M is : " + m);

        // This second log prints the current epoch milliseconds under the same label, not the date
        // key.
        Log.e("loooooooog", "Run M is : " + System.currentTimeMillis());

        ArrayList<StructBainSalatein> bains = new ArrayList<>();
        bains.addAll(DBApp.getAppDatabase(G.context).dbAction().getTodayBainSalatein(m));
        for (StructBainSalatein b : bains) {
            Log.e("loooooooog", "title M is : " + b.getTitle());
        }
        // The new list replaces the old reference, so an adapter built before this line would have
        // been given the earlier, empty list.
        bainSalateins = bains;
    }


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    /**
     * Both strings go into the arguments bundle, which Android keeps when it recreates the
     * fragment; onCreate reads them back from there.
     */
    public static TodayFragment newInstance(String param1, String param2) {
        TodayFragment fragment = new TodayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There are no arguments when the fragment was made with the no-argument constructor, and
        // then both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = G.inflater.inflate(R.layout.fragment_bottom_bar_today, container, false);


        // Must run before the adapter below is built, because it reassigns bainSalateins to a new
        // list.
        logTodayTitles();
        RecyclerView recyclerView = view.findViewById(R.id.rcTodayAhkame);
        // Uses the default orientation of LinearLayoutManager, which is vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(G.context));
        recyclerView.setAdapter(new AdapterBeineSalatein3(bainSalateins));

        return view;
    }
}
