/*
 * Narrows the game grid to titles that contain a search text. The grid's own list is a copy that
 * filter clears and refills from allGames, which keeps the full list intact across searches.
 */
package app.adapter;

import android.content.Context;

import app.adapters.GameGridAdapter;
import app.models.GameItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Game tiles that show only the games whose title holds the searched text.
 */
public class SearchableGameAdapter extends GameGridAdapter {
    public final ArrayList<GameItem> allGames;

    public SearchableGameAdapter(ArrayList<GameItem> games, Context context) {
        // The parent adapter gets a separate copy, because filter empties that list; passing games
        // itself would make allGames lose its entries on the first search.
        super(new ArrayList<>(games), context);
        allGames = games;
    }

    /**
     * Case is ignored; empty text shows every game.
     */
    public void filter(String text) {
        String query = text.toLowerCase(Locale.ROOT);
        games.clear();
        for (GameItem game : allGames) {
            // Both sides are lowercased with the root locale, so "CRICKET" matches "Street
            // Cricket"; an empty query is contained in every title and so keeps them all.
            if (game.title.toLowerCase(Locale.ROOT).contains(query)) {
                games.add(game);
            }
        }
        // The whole grid is redrawn, since any number of tiles may have come or gone.
        notifyDataSetChanged();
    }
}
