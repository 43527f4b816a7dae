package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.haf.modpeoplemelonplayground.R;

import org.json.JSONException;

import adapters.AddonAdapter;
import com.solvero.skincraft.ui.newui.DetailAddonsActivityNew;
import data.AddonCatalog;
import models.AddonItem;
import network.FeedSource;

/**
 * The new home's add-ons: the feed's "Addons" array (online, or the bundled asset offline) fills
 * data.AddonCatalog and shows in a grid; a click opens DetailAddonsActivityNew.
 */
public class AddonsFragment extends Fragment {
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        FeedSource.load(view.getContext(), this::show, this::fail);
        return view;
    }

    private void show(String response) {
        try {
            AddonCatalog.items = AddonItem.listFrom(response);
            recyclerView.setAdapter(new AddonAdapter(recyclerView.getContext(), AddonCatalog.items, DetailAddonsActivityNew.class));
        } catch (JSONException e) {
            Toast.makeText(recyclerView.getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void fail(VolleyError error) {
        Toast.makeText(recyclerView.getContext(), error.toString(), Toast.LENGTH_LONG).show();
    }
}
