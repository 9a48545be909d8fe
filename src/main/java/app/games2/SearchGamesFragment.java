/*
 * Shows a searchable three-column grid of 20 browser games and narrows it as the user types.
 * onCreateView inflates the layout, binds the grid and the search field, builds the list, wraps it
 * in SearchableGameAdapter and only then registers this fragment as the query listener, so each
 * text change goes straight to the adapter's filter. The back icon starts MainActivity only when
 * the back stack holds more than one entry, and a zero-delay post asks MainActivity to toggle its
 * layouts once onCreateView has returned.
 */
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

import com.qualador.games_news.R;
import com.qualador.games_news.activity.MainActivity;

import app.adapter.SearchableGameAdapter;
import app.models.GameItem;

import java.util.ArrayList;

/**
 * Holds no ad; its only callbacks are the two query methods registered on searchView.
 */
public class SearchGamesFragment extends Fragment implements SearchView.OnQueryTextListener {
    public static final String TAG = SearchGamesFragment.class.getSimpleName();

    public    RecyclerView recyclerView;
    public   SearchView searchView;
    public ArrayList<GameItem> gameList;

    public SearchableGameAdapter adapter;
    public View rootView;
    public RecyclerView.ItemAnimator itemAnimator;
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
        // Must run before the grid is configured: it assigns recyclerView and searchView, which
        // the following lines dereference.
        bindViews(rootView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);

        recyclerView.setLayoutManager(layoutManager);

        // A new list per view, so the adapter starts from all 20 games every time the view is
        // created.
        gameList = createGameList();
        adapter = new SearchableGameAdapter(gameList,getContext());
        recyclerView.setAdapter(adapter);
        // Registered after adapter is assigned, because onQueryTextChange calls adapter.filter as
        // soon as the text changes.
        searchView.setOnQueryTextListener(this);
        FragmentManager fragmentManager = getFragmentManager();

        ImageView ivBack = rootView.findViewById(R.id.iv_select_account_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = fragmentManager.getBackStackEntryCount();

                // Zero or one back-stack entry leaves the tap ignored; two or more start
                // MainActivity on top of this fragment.
                if (count > 1) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                }
            }
        });
        // A delay of 0 still defers the call to a later turn of the current looper, after
        // onCreateView returns; if the fragment has been detached by then, getActivity returns
        // null, the instanceof check fails and nothing is called.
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
     * Returns a new list of the games that can be searched, the popular list's, on every call.
     */
    public final ArrayList<GameItem> createGameList() {
        ArrayList<GameItem> gameList = new ArrayList<>();
        gameList.add(new GameItem("candy crush saga King", "https://trynowgames.com/full/sweet-candy-saga/","","", R.drawable.candy_crush_saga));
        gameList.add(new GameItem("Worms.zone.io", "https://worms.zone/game/noso/  ", "2", "2", R.drawable.worms_zone));
        gameList.add(new GameItem(" Relicrunway", "https://gemioli.com/relicrunway/   ", "3", "3", R.drawable.relic_runway));
        gameList.add(new GameItem("Space Bubble Hero ", "https://gamesworld2.atmegame.com/games/space-bubble-hero ","","",R.drawable.space_bubble_hero));
        gameList.add(new GameItem("Cannon Shot ", "https://gamesworld2.atmegame.com/games/cannon-shot ","","",R.drawable.cannon_shot));
        gameList.add(new GameItem("Halloween bubble shooter ", "https://gamesworld.atmegame.com/gamesintro/halloween-bubble-shooter","","",R.drawable.halloween_bubble_shooter));
        gameList.add(new GameItem("Brickout ", "https://gamesworld.atmegame.com/gamesintro/brickout","","",R.drawable.brickout));
        gameList.add(new GameItem("Assassin-knight ", "https://gamesworld.atmegame.com/gamesintro/assassin-knight","","",R.drawable.assassin_knight));
        gameList.add(new GameItem("Ludo Dash", "https://your-property-id.play.gamezop.com/g/SJRX12TXcRH","","",R.drawable.ludo_dash));
        gameList.add(new GameItem("Ludo Life ", "https://gameskite.com/game/ludo-life-pvp-online?id=your-partner-id ","","",R.drawable.ludo_life));
        gameList.add(new GameItem("Swat vs zombies ", "https://gamesworld.atmegame.com/gamesintro/swat-vs-zombies","","",R.drawable.swat_vs_zombies));
        gameList.add(new GameItem(" CPL Cricket Tournament", " https://gamesworld2.atmegame.com/games/cpl-cricket-tournament","","",R.drawable.cpl_cricket_tournament));
        gameList.add(new GameItem("Pro Cricket Champion ", "https://gamesworld2.atmegame.com/games/pro-cricket-champion ","","",R.drawable.pro_cricket_champion));
        gameList.add(new GameItem("Moto X3M Pool Party ", " https://gamesworld2.atmegame.com/games/moto-x3m-pool-party","","",R.drawable.moto_x3m_pool_party));
        gameList.add(new GameItem(" Brick Breaker Bash ", "https://gamesworld2.atmegame.com/games/brick-breaker-bash ","","",R.drawable.brick_breaker_bash));
        gameList.add(new GameItem(" Cricket World Cup ", "https://gamesworld2.atmegame.com/games/cricket-world-cup ","","",R.drawable.cricket_world_cup));
        gameList.add(new GameItem(" Guns & Bottles", "https://gamesworld2.atmegame.com/games/guns--bottles ","","",R.drawable.guns_and_bottles));
        gameList.add(new GameItem("Multiplayer cricket Live ", "https://gameskite.com/play/cricket-live?id=your-partner-id","","",R.drawable.cricket_live));
        gameList.add(new GameItem("Billiards ", "https://gamesworld.atmegame.com/gamesintro/billiards","","",R.drawable.billiards));
        // This is the 20th entry, so the grid has seven rows with two tiles in the last; only this
        // entry and the second and third pass non-empty values in the two middle fields.
        gameList.add(new GameItem(" highway-rider-extrem", "https://gamesworld2.atmegame.com/games/highway-rider-extreme  ","764","764", R.drawable.highway_rider_extreme));

        return gameList;
    }
    /**
     * Only looks the two views up by id; the adapter and listeners are attached afterwards in
     * onCreateView.
     */
    public final void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerActGames);
        searchView = view.findViewById(R.id.searchView);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
         // Returning false leaves submission to the SearchView's default handling; the filtering
         // has already been done as the text changed.
         return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every change, including the empty string when the field is cleared; how an
        // empty query is treated depends on SearchableGameAdapter.filter, and returning false lets
        // the SearchView keep its default suggestion behaviour.
        adapter.filter(newText);
        return false;
    }
}
