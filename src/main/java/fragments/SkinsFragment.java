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

import adapters.SkinAdapter;
import models.SkinItem;
import network.FeedSource;

/**
 * The new home's skins: the feed's "Skin" array (online, or the bundled asset offline) in a grid;
 * a click opens DetailSkinActivityNew.
 */
public class SkinsFragment extends Fragment {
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
            recyclerView.setAdapter(new SkinAdapter(recyclerView.getContext(), SkinItem.listFrom(response)));
        } catch (JSONException e) {
            Toast.makeText(recyclerView.getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void fail(VolleyError error) {
        Toast.makeText(recyclerView.getContext(), error.toString(), Toast.LENGTH_LONG).show();
    }
}
