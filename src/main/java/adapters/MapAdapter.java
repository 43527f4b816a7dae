package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.haf.modpeoplemelonplayground.R;
import com.solvero.skincraft.ui.newui.DetailAddonsActivityNew;

import java.util.ArrayList;

import config.ContentConstants;
import models.MapItem;

/**
 * Grid of maps; a click opens DetailAddonsActivityNew for that map (its file is both the zip and
 * the mcpack to fetch, its description address the page shown). MapFilter narrows what it shows.
 */
public class MapAdapter extends RecyclerView.Adapter<ItemHolder> {
    private final Context context;
    final ArrayList<MapItem> items;
    private ArrayList<MapItem> shown;

    public MapAdapter(Context context, ArrayList<MapItem> items) {
        this.context = context;
        this.items = items;
        this.shown = items;
    }

    void show(ArrayList<MapItem> list) {
        shown = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        MapItem item = shown.get(position);
        holder.name.setText(item.nameMap);
        Glide.with(context).load(item.view).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            ContentConstants.title = item.nameMap;
            ContentConstants.downloadUrl = item.mapUrl;
            ContentConstants.mcpackUrl = item.mapUrl;
            ContentConstants.webUrl = item.desc;
            Intent intent = new Intent(context, DetailAddonsActivityNew.class);
            intent.putExtra("position", position);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
