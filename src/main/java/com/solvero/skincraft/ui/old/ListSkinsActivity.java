/*
 * Shows skin entries in a three-column grid with a search box and a configured banner ad. With a
 * connected network, the list is requested by queuing an ApiRequest whose SkinLoadListener gets
 * this activity and the progress dialog, while SkinErrorListener gets only the activity. Without a
 * network, the "Skin" array of the bundled skin_craft.json is parsed into SkinItem objects right
 * in onCreate, and the SkinAdapter is created there. Search text is passed through a new
 * SkinFilter built over the adapter field on each change. The static current field tracks the
 * newest instance until it is destroyed.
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

import adapters.SkinAdapter;
import adapters.SkinFilter;

import com.haf.modpeoplemelonplayground.R;

import models.SkinItem;

import listeners.SkinLoadListener;
import listeners.SkinErrorListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.ApiRequest;
import network.RequestManager;

/**
 * The list is loaded a single time, from onCreate, and this class has no reload path.
 */
public class ListSkinsActivity extends AppCompatActivity {
    /**
     * Holds the most recently created instance. It is set in onCreate and cleared when that
     * instance is destroyed.
     */
    public static ListSkinsActivity current;
    /**
     * Configured in onCreate before any data arrives, so the code that attaches an adapter later
     * only has to call setAdapter.
     */
    public RecyclerView recyclerView;

    /**
     * onCreate assigns this only after a successful offline parse; in the online path it is still
     * null when onCreate ends. Each search change reads the field again.
     */
    public SkinAdapter adapter;
    /**
     * Starts empty before the connectivity check. In the offline path it becomes the adapter's
     * backing list, with one SkinItem per array element.
     */
    public ArrayList<SkinItem> skinItems;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before the lookups below, which all search this layout.
        setContentView(R.layout.activity_list_skins);

        // Set before loading begins, so the static reference names this instance during the rest
        // of setup.
        current = this;
        recyclerView=findViewById(R.id.recyclerView);//finding recyclerview

        // Lets RecyclerView skip a full relayout when the adapter's contents change, because its
        // own size does not depend on them.
        recyclerView.setHasFixedSize(true);
        // Span count 3: ten skins fill rows of 3, 3, 3 and 1.
        RecyclerView.LayoutManager layoutManager=new GridLayoutManager(this, 3);//setting columns in recyclerview using layoutManager
        recyclerView.setLayoutManager(layoutManager);//now setting layoutManager in recyclerView



        ImageView img = findViewById(R.id.imgback);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing leads to onDestroy, which clears current only if it still names this
                // instance.
                ListSkinsActivity.this.finish();
            }
        });



        skinItems = new ArrayList<>();



        //now creating a connectionManger: to check network is available or not
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        //getting network information
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        // False when there is no active network, or when it is not both connected and available.
        // In that case the bundled asset is used.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();

        if (isConnected){


            //progress dialog shown to the user while data is loading
            final ProgressDialog progressDialog = new ProgressDialog(ListSkinsActivity.this);
            progressDialog.setMessage("Loading...");//setting message on progressDialog
            progressDialog.show();//now showing progress dialog to the user

            // Only the load listener receives the dialog, and nothing in this method dismisses it.
            SkinLoadListener skinLoadListener = new SkinLoadListener(ListSkinsActivity.this,progressDialog);
            SkinErrorListener skinErrorListener = new SkinErrorListener(ListSkinsActivity.this);
            ApiRequest skinRequest = new ApiRequest(skinLoadListener,skinErrorListener);
            // Queued on the RequestManager singleton for this context. onCreate carries on to the
            // banner and search setup without a result.
            RequestManager.getInstance(ListSkinsActivity.this).addToRequestQueue(skinRequest);
        }
        else {
            //getting assets json

            String json = null;
            try {
                InputStream is = getAssets().open("skin_craft.json");

                // available() sets the buffer size, and one read() is relied on to fill it with
                // the whole asset.
                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                // The bytes are decoded as UTF-8.
                json = new String(buffer, "UTF-8");


            } catch (IOException ex) {
                // On failure the trace is logged, json stays null, and parsing below still runs.
                ex.printStackTrace();

            }

            //parsing json
            try {
                JSONObject obj = new JSONObject(json);
                // Unlike the map list, this reads the "Skin" array from the same asset file.
                JSONArray m_jArry = obj.getJSONArray("Skin");

                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject js = m_jArry.getJSONObject(i);

                    SkinItem item = new SkinItem();


                    // the id is not stored, but the parse fails when it is missing
                    js.getInt("id");
                    // Each entry needs name_skin, skin_url and view_skin. A missing key throws, so
                    // later entries are skipped, earlier ones stay in skinItems, and no adapter is
                    // set.
                    item.nameSkin = js.getString("name_skin");
                    item.skinUrl = js.getString("skin_url");
                    item.viewSkin = js.getString("view_skin");

                    skinItems.add(item);
                }


                // The adapter shares skinItems with this activity instead of taking a copy.
                adapter = new SkinAdapter(ListSkinsActivity.this, skinItems);
                recyclerView.setAdapter(adapter);




            } catch (JSONException e) {

                // Any parse error is shown to the user as its exception text.
                Toast.makeText(ListSkinsActivity.this,e.toString(), Toast.LENGTH_LONG).show();
            }
        }



        //////////////////////////////////////////////////////////////////////////////////Ads

        RelativeLayout layAds = findViewById(R.id.layAds);

        // A null selectAds would make this String switch throw NullPointerException. Labels must
        // match exactly.
        switch (AdConfig.selectAds){
            case "GOOGLE-ADS":
                app.ads.AdBannerHelper.showGoogleAdsBanner(this,layAds,
                        AdConfig.backupAds,AdConfig.bannerId,AdConfig.backupBannerId);
                break;
            case "ALIEN-M":
                // "1" selects AdBannerHelper with the main ids. Anything else selects
                // AdFallbackLoader with the alternate ids.
                if (AdConfig.bannerMode.equals("1")) {
                    app.ads.AdBannerHelper.showAlienMBanner(this,layAds,
                            AdConfig.backupAds, AdConfig.backupBannerId);
                }else {
                    app.ads.AdFallbackLoader.showAlienMFallback(this,layAds,AdConfig.backupAds,
                            AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-V":
                app.ads.AdBannerHelper.showAlienVBanner(this,layAds,
                        AdConfig.backupAds,AdConfig.bannerId,AdConfig.backupBannerId);
                break;
            case "IRON":
                app.ads.AdBannerHelper.showIronBanner(this,layAds,
                        AdConfig.backupAds,AdConfig.bannerId,AdConfig.backupBannerId);
                break;
            case "ADMOB":
                if (AdConfig.bannerMode.equals("1")) {
                    app.ads.AdBannerHelper.showAdmobBanner(this,layAds,AdConfig.backupAds,
                            AdConfig.bannerId,AdConfig.backupBannerId,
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
                    app.ads.AdFallbackLoader.showApplovinMFallback(this,layAds,AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "FACEBOOK":
                if (AdConfig.bannerMode.equals("1")) {
                    app.ads.AdBannerHelper.showFacebookBanner(this,layAds,AdConfig.backupAds,
                            AdConfig.bannerId,AdConfig.backupBannerId);
                }else {
                    app.ads.AdFallbackLoader.showFacebookFallback(this,layAds,AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "STARTAPP":
                if (AdConfig.bannerMode.equals("1")) {
                    // In both branches only a backup banner id is passed; no main banner id is
                    // used.
                    app.ads.AdBannerHelper.showStartappBanner(this,layAds,AdConfig.backupAds, AdConfig.backupBannerId);
                }else {
                    app.ads.AdFallbackLoader.showStartappFallback(this,layAds,AdConfig.backupAds, AdConfig.altBackupBannerId);
                }
                break;
            // With no matching label, no banner is requested.
            default:
        }

        //////////////////////////////////////////////////////////////////////////////////Ads



        EditText searchText = findViewById(R.id.edt_search_text);

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // After trimming, blank input counts as empty, so typing only spaces clears the
                // filter.
                if (s.toString().trim().length() ==0){
                    // A fresh SkinFilter is built for each change around the adapter as it is at
                    // that moment, which may still be null in the online path.
                    new SkinFilter(adapter).filter("");
                } else {
                    new SkinFilter(adapter).filter(s);
                }
            }

            // Present to satisfy TextWatcher; nothing happens before or after the change.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });


    }


    @Override
    public final void onDestroy() {
        // Compares identity so that destroying an older instance cannot wipe the reference to a
        // newer one that was created after it.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
