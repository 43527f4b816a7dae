/*
 * Shows map entries in a three-column grid with a search box, plus a banner ad chosen by
 * configuration. If the device reports a connected network, the list is requested through an
 * ApiRequest queued on RequestManager; its load listener receives this activity and the progress
 * dialog, and its error listener receives only the activity. Offline, the bundled skin_craft.json
 * asset is read and its "Maps" array is parsed into MapItem objects in onCreate, which then
 * creates the adapter. Each search keystroke builds a new MapFilter over whatever the adapter
 * field holds at that moment. The static current field points at the newest instance until that
 * instance is destroyed.
 */
package com.solvero.skincraft.ui.old;

import config.AdConfig;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MapFilter;

import com.haf.modpeoplemelonplayground.R;

import listeners.MapLoadListener;
import listeners.MapErrorListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.ApiRequest;
import network.RequestManager;

import adapters.MapAdapter;
import models.MapItem;

/**
 * Each instance fills its list once, from onCreate, and has no refresh path of its own.
 */
public class ListMapActivity extends AppCompatActivity {
    /**
     * Holds the most recently created instance. It is set in onCreate and cleared when that
     * instance is destroyed.
     */
    public static ListMapActivity current;
    /**
     * Looked up and given its layout manager before either load path runs, so whatever sets the
     * adapter later only needs to call setAdapter.
     */
    public RecyclerView recyclerView;

    /**
     * Only the offline parse assigns this in onCreate, so in the online path it is still null when
     * onCreate returns. The search watcher reads this field on every keystroke rather than keeping
     * a copy.
     */
    public MapAdapter adapter;
    /**
     * Created empty before the network check. In the offline path it becomes the adapter's backing
     * list, with one MapItem for each element of "Maps".
     */
    public ArrayList<MapItem> mapItems;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: every findViewById below searches this layout and would return null
        // without it.
        setContentView(R.layout.activity_list_map);


        // Assigned before either load path starts, so the static reference already names this
        // instance while the listeners and filters are being set up.
        current = this;
        recyclerView=findViewById(R.id.recyclerView);//finding recyclerview

        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip a full relayout on each change.
        recyclerView.setHasFixedSize(true);
        // Three columns per row, so 7 items are laid out as rows of 3, 3 and 1.
        RecyclerView.LayoutManager layoutManager=new GridLayoutManager(this, 3);//setting columns in recyclerview using layoutManager
        recyclerView.setLayoutManager(layoutManager);//now setting layoutManager in recyclerView

        ImageView img = findViewById(R.id.imgback);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen leads to onDestroy, which clears current if it still points
                // here.
                ListMapActivity.this.finish();
            }
        });



        mapItems = new ArrayList<>();

        //now creating a connectionManger: to check network is available or not
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        //getting network information
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        // All three checks must pass. A null active network means there is no default network, and
        // in that case the bundled asset is used.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();

        if (isConnected){


            //progress dialog shown to the user while data is loading
            final ProgressDialog progressDialog = new ProgressDialog(ListMapActivity.this);
            progressDialog.setMessage("Loading...");//setting message on progressDialog
            progressDialog.show();//now showing progress dialog to the user

            // The dialog is shown above and is never dismissed in this method. The load listener
            // is the only object given a reference to it.
            MapLoadListener mapLoadListener = new MapLoadListener(ListMapActivity.this,progressDialog);
            MapErrorListener mapErrorListener = new MapErrorListener(ListMapActivity.this);
            ApiRequest mapRequest = new ApiRequest(mapLoadListener,mapErrorListener);
            // The request goes to the RequestManager singleton built from this context. onCreate
            // does not wait for a result here; it goes on to set up the banner and the search box.
            RequestManager.getInstance(ListMapActivity.this).addToRequestQueue(mapRequest);

        }
        else {
            //getting assets json

            String json = null;
            try {
                InputStream is = getAssets().open("skin_craft.json");

                // The buffer is sized from available(), and a single read() is expected to fill
                // it. The whole file is therefore read in one step.
                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                // The bytes are decoded as UTF-8. A file of N bytes yields at most N characters.
                json = new String(buffer, "UTF-8");


            } catch (IOException ex) {
                // A read failure is only logged. json stays null, and the parse step below runs
                // with it anyway.
                ex.printStackTrace();

            }

            //parsing json
            try {
                JSONObject obj = new JSONObject(json);
                // The file must be a top-level object with a "Maps" array. A missing key throws
                // JSONException, which is caught below and shown as a toast.
                JSONArray m_jArry = obj.getJSONArray("Maps");

                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject js = m_jArry.getJSONObject(i);

                    MapItem item = new MapItem();


                    // the id is not stored, but the parse fails when it is missing
                    js.getInt("id");
                    // Any missing key throws and ends the whole loop. For example, if the third of
                    // five entries lacks "des_map", mapItems keeps the first two items, the
                    // adapter is never created, and a toast shows the exception.
                    item.nameMap = js.getString("name_map");
                    item.mapUrl = js.getString("map_url");
                    item.view = js.getString("view_map");
                    item.desc = js.getString("des_map");

                    mapItems.add(item);
                }


                // The adapter is given mapItems itself, so the adapter and this activity hold the
                // same list.
                adapter = new MapAdapter(ListMapActivity.this, mapItems);
                recyclerView.setAdapter(adapter);




            } catch (JSONException e) {

                // The raw exception text is shown to the user for a long toast duration.
                Toast.makeText(ListMapActivity.this,e.toString(), Toast.LENGTH_LONG).show();
            }
        }





        //////////////////////////////////////////////////////////////////////////////////Ads

        RelativeLayout layAds = findViewById(R.id.layAds);

        // selectAds must not be null, because a switch on a null String throws
        // NullPointerException. Matching is exact and case-sensitive.
        switch (AdConfig.selectAds){
            case "GOOGLE-ADS":
                app.ads.AdBannerHelper.showGoogleAdsBanner(this,layAds,
                        AdConfig.backupAds,AdConfig.bannerId,AdConfig.backupBannerId);
                break;
            case "ALIEN-M":
                // bannerMode "1" uses AdBannerHelper with the main ids. Any other value, including
                // "0" or an empty string, uses AdFallbackLoader with the alternate ids.
                if (AdConfig.bannerMode.equals("1")) {
                    // This helper call receives only the backup banner id, not bannerId.
                    app.ads.AdBannerHelper.showAlienMBanner(this,layAds,
                            AdConfig.backupAds, AdConfig.backupBannerId);
                }else {
                    app.ads.AdFallbackLoader.showAlienMFallback(this,layAds,AdConfig.backupAds,
                            AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-V":
                app.ads.AdBannerHelper.showAlienVBanner(this,layAds,
                        AdConfig.backupAds,AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "IRON":
                app.ads.AdBannerHelper.showIronBanner(this,layAds,
                        AdConfig.backupAds,AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "ADMOB":
                if (AdConfig.bannerMode.equals("1")) {
                    app.ads.AdBannerHelper.showAdmobBanner(this,layAds,AdConfig.backupAds,
                            AdConfig.bannerId, AdConfig.backupBannerId,
                            AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5);
                }else {
                    app.ads.AdFallbackLoader.showAdmobFallback(this,layAds,AdConfig.backupAds,
                            AdConfig.altBannerId, AdConfig.altBackupBannerId,
                            AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5);
                }
                break;
            case "APPLOVIN-D":
                app.ads.AdBannerHelper.showApplovinDBanner(this,layAds,AdConfig.backupAds,
                        AdConfig.bannerId,AdConfig.backupBannerId);
                break;
            case "APPLOVIN-M":
                if (AdConfig.bannerMode.equals("1")) {
                    app.ads.AdBannerHelper.showApplovinMBanner(this,layAds,AdConfig.backupAds,
                            AdConfig.bannerId,AdConfig.backupBannerId);
                }else {
                    app.ads.AdFallbackLoader.showApplovinMFallback(this,layAds,AdConfig.backupAds,
                            AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "FACEBOOK":
                if (AdConfig.bannerMode.equals("1")) {
                    app.ads.AdBannerHelper.showFacebookBanner(this,layAds,AdConfig.backupAds,
                            AdConfig.bannerId,AdConfig.backupBannerId);
                }else {
                    app.ads.AdFallbackLoader.showFacebookFallback(this,layAds,AdConfig.backupAds,
                            AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "STARTAPP":
                if (AdConfig.bannerMode.equals("1")) {
                    app.ads.AdBannerHelper.showStartappBanner(this,layAds,AdConfig.backupAds, AdConfig.backupBannerId);
                }else {
                    app.ads.AdFallbackLoader.showStartappFallback(this,layAds,AdConfig.backupAds, AdConfig.altBackupBannerId);
                }
                break;
            // An unmatched value shows no banner, and layAds stays as the layout defined it.
            default:
        }

        //////////////////////////////////////////////////////////////////////////////////Ads



        EditText searchText = findViewById(R.id.edt_search_text);

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so "   " clears the filter instead of
                // searching for spaces.
                if (s.toString().trim().length()==0){
                    // A new MapFilter wraps the current adapter on each change. If the adapter is
                    // still null at that moment, the filter receives null.
                    new MapFilter(adapter).filter("");
                } else {
                    new MapFilter(adapter).filter(s);
                }
            }

            // Required by TextWatcher; filtering happens only in onTextChanged.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });


    }

    @Override
    public final void onDestroy() {
        // The identity check keeps an older instance from clearing a newer one. For example, if A
        // is created and then B (current = B), and then A is destroyed, current stays B.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
