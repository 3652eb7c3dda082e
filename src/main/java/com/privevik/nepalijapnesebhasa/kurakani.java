/*
 * Shows a list of conversation topics as an expandable list, one group per parray row, with that
 * row's HTML asset file name as the only child. onCreate prepares an interstitial ad that shows
 * itself once loaded, loads a rewarded video ad, builds the header list and title-to-child map in
 * prepareListData, and hands both to the adapter. An expand listener collapses the previously open
 * group and increments the shared count, asking for an interstitial each time count reaches a
 * multiple of five.
 */
package com.privevik.nepalijapnesebhasa;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class kurakani extends AppCompatActivity {
    android.widget.ExpandableListAdapter listAdapter;
    List<String> listDataHeader;
    /**
     * Keyed by header title, each value a single-item list with the asset file name; duplicate
     * titles would overwrite one another.
     */
    HashMap<String, List<String>> listDataChild;
     /**
      * Overwritten by every asset read; it ends up with the contents of the last file read.
      */
     String text;
     /**
      * Number of group expansions since this activity instance was created.
      */
     int count=0;
    InterstitialAd mInterstitialAd;
    /**
     * One request reused for every interstitial load on this screen.
     */
    AdRequest adRequestInter;

    private RewardedVideoAd mAd;
    private static final String AD_UNIT_ID =
            "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * Column 0 becomes the group header and column 1 is the asset file opened and listed as the
     * child; the seven rows give seven groups in this order.
     */
    String[][] parray = new String[][]{{"कुराकानी Basic","kurakanibasic.html"},
            {"सामान्य कुराकानी पाठ १ ","kurakanipath1.html"},
            {"सामान्य कुराकानी पाठ २","kurakanipath2.html"},
            {"कुराकानीको सुरुवात कसरी गर्ने","kurakani.html"},
            {" भावनात्मक कुराकानी ","chahanuhuncha.html"},
            {"आस्पतालको कुराकानी ","hospital.html"},
            {"सवारी साधन तथा यात्रा समन्धी कुराकानी। ","sabarisadhan.html"}

};
    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kurakani);
        // The interstitial stays unloaded until the fifth expansion asks for it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_KURAKANI_INTERSTITIAL_AD_UNIT_ID");
        adRequestInter= new AdRequest.Builder().build();
        getSupportActionBar().hide();


        // the interstitial is shown as soon as it has loaded
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {

                mInterstitialAd.show();
            }
        });


        // Registers the rewarded video listener before the load so that load events reach it.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(final RewardItem reward) {

            } @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });
        loadRewardedVideoAd();



        ExpandableListView expListView;

        // get the listview
        expListView = findViewById(R.id.lvExp);

        // preparing list data
        prepareListData();

        // Needs the collections built by prepareListData just above.
        listAdapter = new com.privevik.nepalijapnesebhasa.ExpandableListAdapter(this, listDataHeader, listDataChild);


        // setting list adapter
        expListView.setAdapter(listAdapter);
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener()  {

            // -1 marks that no group has been opened yet.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Opening group 3 after group 1 collapses group 1; opening the same group again
                // leaves it alone.
                if(groupPosition != previousItem )
                    expListView.collapseGroup(previousItem );
                previousItem = groupPosition;
                // Every expansion counts, so loads happen at counts 5, 10, 15 and so on.
                kurakani.this.count++;
                // every fifth expansion requests an interstitial
                if(kurakani.this.count %5==0)
                {
                    // Showing waits for onAdLoaded; if loading fails nothing appears.
                    mInterstitialAd.loadAd(adRequestInter);
                }
            }
        });
    }
    /**
     * Builds a new AdRequest for every rewarded video load.
     */
    private void loadRewardedVideoAd() {

        mAd.loadAd(AD_UNIT_ID,
                new AdRequest.Builder().build());



    }


    /**
     * Creates fresh collections each call, so calling it again replaces the previous data.
     */
    private void prepareListData()
    {


        int size = parray.length;


        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding child data
        for(int i =0;i<size;i++) {

            AssetManager am = getAssets();
            InputStream inputStream = null;

            // available() sets the buffer size, one read fills it, and the bytes are decoded with
            // the platform default charset; an IOException is printed and the row is still listed.
            try {
                inputStream = am.open(parray[i][1]);
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                text = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
            listDataHeader.add(parray[i][0]);
            List<String> data = new ArrayList<String>();
            data.add(parray[i][1]);
            // With one header added per pass, get(i) is parray[i][0].
            listDataChild.put(listDataHeader.get(i), data);
        }

    }
    /**
     * Reads an asset into text using the same steps as prepareListData and changes no list data.
     */
    void displaytxtfile()
    {

        String[][] temp= new String[][]{{"mytext.txt","rame.txt","mytext.txt"}};

        int size = temp.length;

        for(int i =0;i<size;i++) {

            AssetManager am = getAssets();
            InputStream inputStream = null;

            try {
                inputStream = am.open(parray[i][1]);
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                text = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
