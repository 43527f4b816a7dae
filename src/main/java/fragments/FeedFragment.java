/*
 * Each time the view is created, this inflates the fragment_list layout as a three-column grid,
 * returns it at once and starts a feed load with a loading dialog. When the feed arrives, the
 * subclass's adapter method builds the adapter from it. A JSONException from a subclass passes up
 * into LoadCallback.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haf.modpeoplemelonplayground.R;

import org.json.JSONException;

import network.FeedSource;
import network.LoadCallback;

/** A three-column grid of one feed array, loaded the way the list screens load it. */
public abstract class FeedFragment extends Fragment {

    abstract RecyclerView.Adapter<?> adapter(Context context, String feed) throws JSONException;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a RecyclerView, or this cast throws.
        RecyclerView grid = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        Context context = grid.getContext();
        grid.setLayoutManager(new GridLayoutManager(context, 3));
        FeedSource.load(context, new LoadCallback(context, FeedSource.showLoading(context)) {
            @Override
            protected void fill(String feed) throws JSONException {
                grid.setAdapter(adapter(context, feed));
            }
        });
        return grid;
    }
}
