/*
 * Shows a three-column grid of skins, filled from one of two sources chosen once at creation: a
 * network request when the device reports an active connection, or otherwise a JSON file in the
 * app assets that is parsed here into SkinItem objects and handed to a new SkinAdapter. In the
 * online branch neither the list nor the adapter is set in this file; the queued request carries
 * SkinLoadCallback and SkinErrorCallback, which receive this activity and the progress dialog.
 * After the data step a banner is placed in layAds according to AdConfig. Two search inputs, the
 * layout EditText and the toolbar SearchView, apply the same trimming rule and both filter through
 * the shared skinAdapter field.
 */
package com.solvero.skincraft.ui.newui;

import config.AdConfig;

import adapters.SkinAdapter;
import adapters.SkinFilter;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haf.modpeoplemelonplayground.R;

import models.SkinItem;

import tasks.SkinErrorCallback;
import tasks.SkinLoadCallback;

import app.ads.AdBannerHelper;
import app.ads.AdFallbackLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.ApiRequest;
import network.RequestManager;

/**
 * The grid, the skin list and the adapter are public fields; the adapter field is read by both
 * search listeners, which wrap it in a new SkinFilter on every change.
 */
public class ListSkinsctivityNew extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ArrayList<SkinItem> skins;

    public SkinAdapter skinAdapter;

    /**
     * The steps run in this order: toolbar, grid, data source, banner, then text search. Because
     * the data branch is picked only here, a connection that appears later does not reload the
     * list.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_skins_new);



        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar registered on the line above, which is why it
        // can be dereferenced directly here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar arrow and the imgback view below both call finish(), so either one closes
        // this screen and returns to the activity beneath it.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                finish();

            }
        });
        setTitle(getString(R.string.list_skins));

        recyclerView = findViewById(R.id.recyclerView);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the view's own
        // size, so it can skip relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        // Three columns per row; for example, 10 skins fill 4 rows, and the last row holds a
        // single item.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);






        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        // Starts empty; the offline branch below fills it in file order.
        skins = new ArrayList<>();

        ConnectivityManager conMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // A null activeNetwork, for example with no network at all, or one that is not both
        // connected and available, sends control to the asset branch.
        boolean isInternetAvailable = activeNetwork != null
                && activeNetwork.isConnected()
                && activeNetwork.isAvailable();

        if (isInternetAvailable) {

            // The dialog is shown before the request is queued and is handed to SkinLoadCallback
            // together with this activity.
            ProgressDialog progressBar = new ProgressDialog(ListSkinsctivityNew.this);
            progressBar.setMessage("Loading...");
            progressBar.show();
            SkinLoadCallback listener = new SkinLoadCallback(ListSkinsctivityNew.this, progressBar);
            SkinErrorCallback errorListener = new SkinErrorCallback(ListSkinsctivityNew.this);

            ApiRequest stringRequest = new ApiRequest(listener, errorListener);
            // The request goes onto the shared RequestManager queue and onCreate continues without
            // waiting; results come back only through the two callbacks.
            RequestManager.getInstance(this).addToRequestQueue(stringRequest);
        } else {
            // No connection: read the skin list bundled in the assets
            String json = null;
            try {
                InputStream is = getAssets().open("skin_craft.json");
                // The buffer is sized from available(), filled with a single read call, and the
                // bytes are decoded as UTF-8.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                // On IOException the stack trace is printed and json keeps its null value when the
                // parse step below runs.
                ex.printStackTrace();

            }

            try {
                // The parser expects a top-level object whose "Skin" key holds an array of
                // objects, each with id, name_skin, skin_url and view_skin. A missing key or a
                // wrong type throws JSONException, which is caught below.
                JSONObject jsonObject = new JSONObject(json);
                JSONArray array = jsonObject.getJSONArray("Skin");

                for (int i = 0; i < array.length(); i++) {

                    JSONObject object = array.getJSONObject(i);
                    SkinItem skinItem = new SkinItem();
                    // the id is read but not stored
                    object.getInt("id");
                    skinItem.nameSkin = object.getString("name_skin");
                    skinItem.skinUrl = object.getString("skin_url");
                    skinItem.viewSkin = object.getString("view_skin");

                    // Items are appended in array order, so the grid order matches the order in
                    // the file.
                    skins.add(skinItem);

                }

                // The adapter is created only after the whole loop, so an exception partway
                // through leaves skinAdapter unset and the grid without an adapter.
                skinAdapter = new SkinAdapter(ListSkinsctivityNew.this, skins);
                recyclerView.setAdapter(skinAdapter);


            } catch (JSONException e) {
                // The exception text is shown as a long toast; items added before the failure
                // remain in skins but are not displayed.
                Toast.makeText(ListSkinsctivityNew.this, e.toString(), Toast.LENGTH_LONG).show();

            }

        }

        RelativeLayout layAds = findViewById(R.id.layAds);
        // The switch matches exact strings, and a value that matches no case leaves layAds empty.
        // For ADMOB, FACEBOOK, ALIEN-M, STARTAPP and APPLOVIN-M, a useSdkFlag of "1" chooses
        // AdBannerHelper with bannerUnitId and backupBannerId, while any other value chooses
        // AdFallbackLoader with the alt IDs. For example, FACEBOOK with useSdkFlag "0" calls
        // showFacebookFallback(altBannerId, altBackupBannerId).
        switch (AdConfig.adNetwork) {
            case "GOOGLE-ADS":
                AdBannerHelper.showGoogleAdsBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId);
                break;
            case "ADMOB":
                if (AdConfig.useSdkFlag.equals("1")) {
                    AdBannerHelper.showAdmobBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId,
                            AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5);
                } else {
                    AdFallbackLoader.showAdmobFallback(this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId,
                            AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5);
                }
                break;
            case "FACEBOOK":
                if (AdConfig.useSdkFlag.equals("1")) {
                    AdBannerHelper.showFacebookBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showFacebookFallback(this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-M":
                if (AdConfig.useSdkFlag.equals("1")) {
                    // This banner call receives only backupBannerId, not bannerUnitId.
                    AdBannerHelper.showAlienMBanner(this, layAds, AdConfig.backupAds, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showAlienMFallback(this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-V":
                AdBannerHelper.showAlienVBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId);
                break;
            case "STARTAPP":
                if (AdConfig.useSdkFlag.equals("1")) {
                    // The STARTAPP calls take no primary unit ID; the fallback gets only
                    // altBackupBannerId.
                    AdBannerHelper.showStartappBanner(this, layAds, AdConfig.backupAds, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showStartappFallback(this, layAds, AdConfig.backupAds, AdConfig.altBackupBannerId);
                }
                break;
            case "IRON":
                AdBannerHelper.showIronBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId);
                break;
            case "APPLOVIN-M":
                if (AdConfig.useSdkFlag.equals("1")) {
                    AdBannerHelper.showApplovinMBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showApplovinMFallback(this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "APPLOVIN-D":
                AdBannerHelper.showApplovinDBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId);
                break;
        }

        EditText edtSearch = findViewById(R.id.edt_search_text);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Text made only of whitespace becomes an empty query. Any other text is passed
                // untrimmed, so leading and trailing spaces stay part of the query.
                if (s.toString().trim().length() == 0) {
                    // A fresh SkinFilter wraps the same adapter on each change, so this listener
                    // keeps no filter state between keystrokes.
                    new SkinFilter(skinAdapter).filter("");
                } else {
                    new SkinFilter(skinAdapter).filter(s);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Inflates menu_search and gives its SearchView the same filtering behaviour as the EditText
     * in the layout.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.search);
        // The cast requires the menu item's action view to be an androidx SearchView.
        SearchView searchView = (SearchView) searchItem.getActionView();

        // Attaches the searchable configuration that SearchManager holds for this activity's
        // component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getString(R.string.search_skins));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                // Uses the same rule as onTextChanged: a blank query maps to "", and any other
                // query is passed as typed.
                if (s.toString().trim().length() == 0) {
                    new SkinFilter(skinAdapter).filter("");
                } else {
                    new SkinFilter(skinAdapter).filter(s);
                }
                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });

        // Returning true makes the inflated menu visible.
        return true;
    }
}
