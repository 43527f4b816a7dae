package com.solvero.skincraft.ui.old;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haf.modpeoplemelonplayground.R;

import org.json.JSONException;

import adapters.AddonAdapter;
import data.AddonCatalog;
import models.AddonItem;
import network.FeedSource;

/**
 * Lists the add-ons of data.AddonCatalog in a three-column grid, filled from the feed online or
 * from the bundled asset offline. A click opens DetailBehaviorActivity at that position.
 */
public class ListAddonsActivity extends AppCompatActivity {
    /** Set in onCreate; DetailBehaviorActivity finishes it when the user goes for coins. */
    public static ListAddonsActivity instance;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_addons);

        instance = this;
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(v -> finish());

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        FeedSource.load(this, response -> {
            progressDialog.dismiss();
            try {
                AddonCatalog.items = AddonItem.listFrom(response);
                recyclerView.setAdapter(new AddonAdapter(this, AddonCatalog.items, DetailBehaviorActivity.class));
            } catch (JSONException e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }, error -> {
            progressDialog.dismiss();
            Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show();
        });
    }
}
