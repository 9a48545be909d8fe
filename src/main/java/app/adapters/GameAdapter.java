/*
 * Binds a list of GameItem to RecyclerView tiles from the item_game layout. Each bound tile shows
 * the game's image resource and title. A tap calls the listener with that tile's game. The list
 * and listener are public and final, so subclasses and tests read the same list the grid shows,
 * and GameGridAdapter supplies its own listener.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.games_news.R;

import app.models.GameItem;

import java.util.List;

/**
 * Shows each game as a tile with its picture and title; a tap hands the tile's game to the
 * listener. The tiles inflate from their parent, so the activity is not kept.
 */
public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder> {

    public interface GameClickListener {
        void onGameClick(GameItem game);
    }

    /**
     * The adapter reads this list directly and never copies it, so a caller that changes it must
     * notify the adapter, as SearchableGameAdapter does.
     */
    public final List<GameItem> games;
    public final GameClickListener listener;

    public GameAdapter(List<GameItem> games, Activity activity, GameClickListener listener) {
        this.games = games;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the tile itself; the parent is still
        // passed so the layout's own sizes apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GameItem game = games.get(position);
        holder.image.setImageResource(game.image);
        holder.title.setText(game.title);
        // The lambda captures the game bound at this moment; when a recycled tile is bound again,
        // the listener is replaced and a tap reports the new game.
        holder.itemView.setOnClickListener(view -> listener.onGameClick(game));
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * The image and title views are looked up once per tile here, so binding only sets values and
     * does no view search.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.game_image);
            title = view.findViewById(R.id.game_title);
        }
    }
}
