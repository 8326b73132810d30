/*
 * Binds a list of player records into RecyclerView rows. Each entry gets one inflated item_player
 * row showing name and role text. The photo is loaded by Glide from a URL built by putting the
 * adapter's image prefix in front of the player's image path. The list is kept by reference, so
 * the row count and bound data follow whatever the caller puts into it, as long as the adapter is
 * then notified.
 */
package app.livescore.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.model.newclasss.PojoAllPlayersGet;

import java.util.ArrayList;

/**
 * Rows of one team's players: photo (imageUrl + PlayerImage), name and role.
 */
public class PlayerListAdapter extends RecyclerView.Adapter<PlayerListAdapter.Holder> {
    public final Context context;
    public final ArrayList<PojoAllPlayersGet.Player> players;
    /**
     * Joined as plain text in front of each image path, so it must end with its own separator:
     * "img/" + "p1.png" gives "img/p1.png".
     */
    public final String imageUrl;

    public PlayerListAdapter(Context context, ArrayList<PojoAllPlayersGet.Player> players, String imageUrl) {
        this.context = context;
        this.players = players;
        this.imageUrl = imageUrl;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name, role;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.player_image);
            name = view.findViewById(R.id.player_name);
            role = view.findViewById(R.id.player_role);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_player, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PojoAllPlayersGet.Player player = players.get(position);
        holder.name.setText(player.getPlayerName());
        holder.role.setText(player.getPlayerRole());
        // The logo placeholder shows while the image loads. If getPlayerImage() is null, the
        // concatenation yields the prefix followed by "null".
        Glide.with(context).load(imageUrl + player.getPlayerImage()).placeholder(R.drawable.logo_cricket).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }
}
