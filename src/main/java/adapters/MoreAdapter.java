package adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.haf.modpeoplemelonplayground.R;

import java.util.ArrayList;

import models.MoreItem;

/**
 * Grid of "More" entries; a click opens the entry's link.
 */
public class MoreAdapter extends RecyclerView.Adapter<ItemHolder> {
    private final Context context;
    private final ArrayList<MoreItem> items;

    public MoreAdapter(Context context, ArrayList<MoreItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        MoreItem item = items.get(position);
        holder.name.setText(item.judul);
        Glide.with(context).load(item.foto).into(holder.image);
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.url))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
