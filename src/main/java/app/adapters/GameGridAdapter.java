/*
 * Gives GameAdapter's tiles a fixed tap action for callers that have only a Context. The tap opens
 * the game's trimmed URL in a Custom Tab, and no activity or outside listener is involved.
 */
package app.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import app.models.GameItem;

import java.util.List;

/**
 * The same tiles for lists that hand no listener: a tap opens the game's URL in a Custom Tab.
 */
public class GameGridAdapter extends GameAdapter {

    public GameGridAdapter(List<GameItem> games, Context context) {
        // The activity argument is null; the lambda captures the context instead and uses it to
        // launch the tab.
        super(games, null, game -> {
            try {
                // getUrl drops surrounding spaces before parsing. When no app can handle the link,
                // the exception is caught and the tap has no effect.
                new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(game.getUrl()));
            } catch (ActivityNotFoundException e) {
                // No app can open the link
            }
        });
    }
}
