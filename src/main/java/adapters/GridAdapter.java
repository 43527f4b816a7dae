/*
 * Base of the grid adapters: subclasses supply each item's name, image link and click action, and
 * this class binds them into item_list rows. shown is what the grid displays. It starts as the
 * very list given, and filter replaces it with a new list built from items, so the full list is
 * never changed.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.haf.modpeoplemelonplayground.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of feed entries, each its picture (Glide) and name; a click opens the entry. filter(text)
 * shows only the names containing the text, ignoring case.
 */
public abstract class GridAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    private final List<T> items;
    private List<T> shown;

    GridAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        this.shown = items;
    }

    abstract String name(T item);

    abstract String image(T item);

    abstract void open(T item, int position);

    void filter(CharSequence text) {
        // Both sides are lowercased, so "SK" matches "Skin". An empty text is contained in every
        // name, so it refills shown with all items.
        String query = text.toString().toLowerCase();
        shown = new ArrayList<>();
        for (T item : items) {
            if (name(item).toLowerCase().contains(query)) {
                shown.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the views are
        // looked up by id again on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = shown.get(position);
        ((TextView) holder.itemView.findViewById(R.id.txtName)).setText(name(item));
        Glide.with(context).load(image(item)).into((ImageView) holder.itemView.findViewById(R.id.imgItem));
        // Passes the index in the full list, not the bound position. After filtering down to one
        // match at full index 5, the click gives 5, not 0. With equal items, indexOf yields the
        // first one.
        holder.itemView.setOnClickListener(v -> open(item, items.indexOf(item)));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
