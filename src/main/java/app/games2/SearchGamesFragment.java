package app.games2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;
import com.qualador.games_news.activity.MainActivity;

import app.adapter.SearchableGameAdapter;
import app.model.GameItem;

import java.util.ArrayList;

/**
 * Fragment with a three-column game grid that is filtered on each change to the SearchView text.
 */
public class SearchGamesFragment extends Fragment implements androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public static final String TAG = "q";

    public    RecyclerView recyclerView;
    public   androidx.appcompat.widget.SearchView searchView;
    public ArrayList<GameItem> gameList;

    public SearchableGameAdapter adapter;
    public View rootView;
    public RecyclerView.o_2 itemAnimator;
    public final int position = 0;


    public static SearchGamesFragment newInstance() {
        return new SearchGamesFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search_games, container, false);
        // This must run before recyclerView and searchView are used below, because both fields
        // stay null until it assigns them.
        bindViews(rootView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);

        recyclerView.setLayoutManager(layoutManager);

        // createGameList returns an empty list, so the grid starts with no entries from this
        // fragment.
        gameList = createGameList();
        adapter = new SearchableGameAdapter(gameList,getContext());
        recyclerView.setAdapter(adapter);
        // The listener is attached after the adapter is set, because onQueryTextChange calls
        // adapter.filter.
        searchView.setOnQueryTextListener(this);
        FragmentManager fragmentManager = getFragmentManager();

        ImageView ivBack = rootView.findViewById(R.id.iv_select_account_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = fragmentManager.getBackStackEntryCount();

                if (count > 1) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                }
            }
        });
        // A zero delay still defers the toggle until after onCreateView returns. The activity is
        // fetched when the runnable runs; if the fragment is detached by then, getActivity gives
        // null, instanceof fails, and nothing is toggled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentActivity activity = getActivity();
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.toggleLayoutVisibility(activity);
                }
            }
        }, 0);
        return rootView;
    }

    /**
     * Returns a new, empty list on every call.
     */
    public final ArrayList<GameItem> createGameList() {
        ArrayList<GameItem> gameList = new ArrayList<>();

        return gameList;
    }
    public final void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerActGames);
        searchView = view.findViewById(R.id.searchView);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
         // Returning false leaves submit handling to the SearchView's default behaviour.
         return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every keystroke. Returning false leaves the default handling to the
        // SearchView.
        adapter.filter(newText);
        return false;
    }
}
