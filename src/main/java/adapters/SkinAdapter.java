package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.haf.modpeoplemelonplayground.R;
import com.solvero.skincraft.ui.newui.DetailSkinActivityNew;

import java.util.ArrayList;

import config.ContentConstants;
import models.SkinItem;

/**
 * Grid of skins; a click opens DetailSkinActivityNew for that skin. SkinFilter narrows what it
 * shows.
 */
public class SkinAdapter extends RecyclerView.Adapter<ItemHolder> {
    private final Context context;
    final ArrayList<SkinItem> items;
    private ArrayList<SkinItem> shown;

    public SkinAdapter(Context context, ArrayList<SkinItem> items) {
        this.context = context;
        this.items = items;
        this.shown = items;
    }

    void show(ArrayList<SkinItem> list) {
        shown = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        SkinItem item = shown.get(position);
        holder.name.setText(item.nameSkin);
        Glide.with(context).load(item.viewSkin).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            ContentConstants.skinName = item.nameSkin;
            ContentConstants.skinUrl = item.skinUrl;
            Intent intent = new Intent(context, DetailSkinActivityNew.class);
            intent.putExtra("position", position);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
