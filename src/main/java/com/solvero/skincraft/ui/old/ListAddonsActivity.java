/*
 * Shows the add-on grid. onCreate sets the layout, records the static instance, puts a
 * three-column grid in place and wires the back button, then asks FeedSource for the feed with a
 * loading dialog. When the feed arrives, fill replaces AddonCatalog.items and sets an adapter over
 * that same list.
 */
package com.solvero.skincraft.ui.old;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haf.modpeoplemelonplayground.R;

import org.json.JSONException;

import adapters.AddonAdapter;
import data.AddonCatalog;
import models.AddonItem;
import network.FeedSource;
import network.LoadCallback;

/** The add-ons of data.AddonCatalog in a three-column grid; a click opens DetailBehaviorActivity at that position. */
public class ListAddonsActivity extends AppCompatActivity {
    /** Set in onCreate; DetailBehaviorActivity finishes it when the user goes for coins. */
    public static ListAddonsActivity instance;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_addons);
        instance = this;
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        findViewById(R.id.imgback).setOnClickListener(v -> finish());

        FeedSource.load(this, new LoadCallback(this, FeedSource.showLoading(this)) {
            @Override
            protected void fill(String feed) throws JSONException {
                // The catalog is replaced only after the whole array parses, and the adapter below
                // gets that same list object. DetailBehaviorActivity therefore reads by position
                // the entry the user tapped.
                AddonCatalog.items = AddonItem.listFrom(feed);
                recyclerView.setAdapter(new AddonAdapter(ListAddonsActivity.this, AddonCatalog.items, DetailBehaviorActivity.class));
            }
        });
    }
}
