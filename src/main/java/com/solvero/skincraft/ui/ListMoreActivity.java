/*
 * Shows a three-column grid of MoreItem entries with a banner ad underneath. onCreate first checks
 * the active network. When online, it shows a loading dialog and queues an ApiRequest through the
 * RequestManager singleton, handing the activity and the dialog to the callbacks. When offline, it
 * parses the bundled skin_craft.json asset into moreItems and attaches a MoreAdapter itself. In
 * both cases it then fills the layAds container with the ad network named by AdConfig.selectAds.
 */
package com.solvero.skincraft.ui;

import config.AdConfig;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MoreAdapter;

import com.haf.modpeoplemelonplayground.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.ads.AdBannerHelper;
import app.ads.AdFallbackLoader;

import callbacks.LoadErrorCallback;
import callbacks.LoadProgressCallback;

import models.MoreItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.ApiRequest;
import network.RequestManager;

public class ListMoreActivity extends AppCompatActivity{

    /**
     * Grid that holds the items; this class attaches its adapter only in the offline path of
     * onCreate.
     */
    public RecyclerView recyclerView;
    public MoreAdapter adapter;
    /**
     * Raw list of MoreItem objects, created empty on every onCreate; the offline path appends one
     * entry per element of the asset's More array, in file order.
     */
    public ArrayList moreItems;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        recyclerView = findViewById(R.id.recyclerView);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        // Three columns per row, so seven items are laid out as rows of 3, 3 and 1.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);

        ImageView imgback;
        imgback = findViewById(R.id.imgback);

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whatever screen started this one.
                finish();
            }
        });

        moreItems = new ArrayList<>();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        // Online only when there is an active network that reports both connected and available; a
        // null result from getActiveNetworkInfo, as with no network at all, falls through to the
        // asset path.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
        if (isConnected){

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            // The dialog is shown before the request is queued and is passed to
            // LoadProgressCallback; nothing else in this class closes it.
            progressDialog.show();

            LoadProgressCallback callBackOK = new LoadProgressCallback(this, progressDialog);

            LoadErrorCallback errorCallback = new LoadErrorCallback(this);
            ApiRequest request = new ApiRequest(callBackOK, errorCallback);
            // This branch sets no adapter itself and leaves moreItems empty; the callbacks receive
            // this activity, and the queue comes from the shared RequestManager instance.
            RequestManager.getInstance(this).addToRequestQueue(request);
        } else {
            //retrieving data from assets
            try {
                //loading the json file
                String data = null;
                try {
                    // Offline fallback: the list comes from skin_craft.json packaged in the app's
                    // assets instead of from the server.
                    InputStream is = getAssets().open("skin_craft.json");
                    int size_more = is.available();
                    byte[] buffer_more = new byte[size_more];
                    is.read(buffer_more);
                    is.close();
                    // Bytes are decoded as UTF-8, so the asset must be saved in that encoding for
                    // titles to show correctly.
                    data = new String(buffer_more, "UTF-8");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // The asset's root must be an object holding a More array; a missing key or a
                // wrong type throws JSONException, which is caught below.
                JSONObject obj = new JSONObject(data);
                //json object containing the root attributes
                //getting the json array related to the list

                JSONArray jsonArray = obj.getJSONArray("More");
                //parsing the json array to add data to the list
                for (int i = 0; i < jsonArray.length(); i++) {
                    //getting json object
                    JSONObject json = jsonArray.getJSONObject(i);
                    //adding the data to custom object
                    MoreItem item = new MoreItem();
                    // Each element needs id as an int plus title, image and link strings; for
                    // example {"id": 4, "title": "Castle", ...} becomes a MoreItem with id 4 and
                    // judul "Castle". A missing field throws and stops the loop at that element.
                    item.id = json.getInt("id");
                    item.judul = json.getString("title");
                    item.foto = json.getString("image");
                    item.url = json.getString("link");
                    //adding the data into the list
                    moreItems.add(item);
                }
                // Reached only when every element parsed; on a JSONException the partly filled
                // list is kept but no adapter is attached, so the grid stays empty.
                adapter = new MoreAdapter(this, moreItems);
                recyclerView.setAdapter(adapter);
            } catch (JSONException e) {
                // A parse failure is shown as the exception text in a long toast instead of ending
                // the activity.
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        // The banner is set up after the content in both the online and offline paths, so ads load
        // whatever the data source.
        RelativeLayout relativeLayoutBanner = this.findViewById(R.id.layAds);

        // selectAds picks the ad network. In cases that check bannerSource, "1" uses
        // AdBannerHelper with the main and backup ids, and any other value uses AdFallbackLoader
        // with the alternative ids. The remaining cases always use AdBannerHelper.
        switch (AdConfig.selectAds) {
            case "ADMOB":
                // Show Google ADS
                if (AdConfig.bannerSource.equals("1")) {
                    AdBannerHelper.showAdmobBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId,
                            AdConfig.backupBannerId, AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5);
                } else {
                    AdFallbackLoader.showAdmobFallback(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.altBannerId,
                            AdConfig.altBackupBannerId, AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5);
                }
                break;
            case "GOOGLE-ADS":
                // Show Google ADS
                AdBannerHelper.showGoogleAdsBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "IRON":
                // Show Iron Ads
                AdBannerHelper.showIronBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "ALIEN-M":
                // Show Alien Ads
                if (AdConfig.bannerSource.equals("1")) {
                    // This helper takes only the backup banner id, while the fallback below takes
                    // both alternative ids.
                    AdBannerHelper.showAlienMBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showAlienMFallback(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-V":
                // Show Alien Ads
                AdBannerHelper.showAlienVBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "FACEBOOK":
                // Show Facebook ADS
                if (AdConfig.bannerSource.equals("1")) {
                    AdBannerHelper.showFacebookBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showFacebookFallback(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "STARTAPP":
                // Show Startapp Ads
                if (AdConfig.bannerSource.equals("1")) {
                    // Both paths here pass a single id: backupBannerId for the helper and
                    // altBackupBannerId for the fallback.
                    AdBannerHelper.showStartappBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showStartappFallback(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.altBackupBannerId);
                }
                break;
            case "APPLOVIN-D":
                // Show Applovin ADS
                AdBannerHelper.showApplovinDBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "APPLOVIN-M":
                // Show Applovin ADS
                if (AdConfig.bannerSource.equals("1")) {
                    AdBannerHelper.showApplovinMBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showApplovinMFallback(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            // A selectAds value matching no case shows no banner and leaves layAds as laid out.
            default:
                break;
        }

    }

}
