package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.haf.modpeoplemelonplayground.R;

import java.util.List;

import config.ContentConstants;
import models.AddonItem;

/**
 * Grid of add-ons; a click opens the given detail screen at the add-on's position, with the
 * add-on also set in ContentConstants for the screen that reads it from there.
 */
public class AddonAdapter extends RecyclerView.Adapter<ItemHolder> {
    private final Context context;
    private final List<AddonItem> items;
    private final Class<?> detail;

    public AddonAdapter(Context context, List<AddonItem> items, Class<?> detail) {
        this.context = context;
        this.items = items;
        this.detail = detail;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        AddonItem item = items.get(position);
        holder.name.setText(item.title);
        Glide.with(context).load(item.image).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            ContentConstants.title = item.title;
            ContentConstants.downloadUrl = item.zipUrl;
            ContentConstants.mcpackUrl = item.mcpackUrl;
            ContentConstants.webUrl = item.pageUrl;
            Intent intent = new Intent(context, detail);
            intent.putExtra("position", position);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
