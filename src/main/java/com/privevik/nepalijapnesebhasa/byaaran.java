/*
 * Builds a screen of topic titles as an expandable list, where each group header is a title from
 * parray and its only child is the matching HTML asset file name. onCreate sets up an interstitial
 * ad and a rewarded video ad, fills the list data through prepareListData, attaches the adapter
 * and installs an expand listener. The listener keeps one group open at a time and counts
 * expansions in the shared count field, requesting an interstitial on every fifth one; the
 * interstitial then shows itself when it finishes loading. prepareListData must run before the
 * adapter is built, since the adapter receives its two collections.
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

public class byaaran extends AppCompatActivity {
    android.widget.ExpandableListAdapter listAdapter;
    List<String> listDataHeader;
    /**
     * Maps each header title to a one-element list holding that topic's asset file name; it is
     * keyed by title, so two equal titles would leave a single entry.
     */
    HashMap<String, List<String>> listDataChild;
     /**
      * Receives the decoded contents of each asset read, so after prepareListData it holds the
      * last file that opened successfully.
      */
     String text;
     /**
      * Counts group expansions for this activity instance only; a new instance starts again at 0.
      */
     int count=0;
    InterstitialAd mInterstitialAd;
     /**
      * Built once in onCreate and reused for every interstitial load.
      */
     AdRequest adRequestInter;

    private RewardedVideoAd mAd;
    private static final String AD_UNIT_ID =
            "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * Each row is {title, asset file name}; row order is group order, and the file name must match
     * the asset exactly, including the space in "samanyabakaran 2.html".
     */
    String[][] parray = new String[][]{{"कांजि हिरागाना काताकाना लिपिको प्रयोग ","lipiprayog.html"},
            {"प्रयोग हुने चिन्हहरु","pronounceit.html"},
            {"मानिसहरू लाई गरिने सम्बोधन","sambodhan.html"},
            {"परिवारको मान्छे हरु लाई गरिने सम्बोदन ","pariwarsambodhan.html"},
            {"अफन्नो बारेमा कुरागर्दा ","aafnosambodhan.html"},
            {"प्रत्यक्ष वस्तु 「を」 कण","hajastokan.html"},
            {"「に」 कण","trajastokan.html"},
            {"दिशात्मक 「へ」 कण","njastokan.html"},
            {"तुलना लागि 「方」 प्रयोग","tajastokan.html"},
            {"तुलना लागि 「より」 प्रयोग","rajastokan.html"},
            {"「方」 प्रयोग","tejastokan.html"},
            {"निर्भरता व्यक्त गर्न 「によって」 प्रयोग हुन्छ","nirbharta.html"},
            {"kanjankari","kan.html"},
            {"ब्याकरण भाग १","samanyabakaran.html"},
            {"ब्याकरण भाग २ ","samanyabakaran 2.html"},
            {" प्रश्नवाचक वाक्य बनाउने ","prashnabachak.html"},
            {"वाक्यको  नकारात्मक रूप बनाउन","nakaratmak.html"}

};
    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_byaaran);
        // Nothing loads this interstitial until the fifth group expansion.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_BYAARAN_INTERSTITIAL_AD_UNIT_ID");
        adRequestInter= new AdRequest.Builder().build();
        getSupportActionBar().hide();


        // the interstitial is shown as soon as it has loaded
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {

                mInterstitialAd.show();
            }
        });




        // Gets the rewarded video instance, registers its listener, then loads it straight away
        // through loadRewardedVideoAd.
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

        // listDataHeader and listDataChild were just filled by prepareListData; building the
        // adapter first would hand it null collections.
        listAdapter = new com.privevik.nepalijapnesebhasa.ExpandableListAdapter(this, listDataHeader, listDataChild);


        // setting list adapter
        expListView.setAdapter(listAdapter);
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener()  {

            // State of this listener alone; -1 means no group has been expanded yet.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapsing the last expanded group keeps at most one open: expanding group 2 and
                // then group 5 calls collapseGroup(2), while expanding the same group again skips
                // the collapse.
                if(groupPosition != previousItem )
                    expListView.collapseGroup(previousItem );
                previousItem = groupPosition;
                // Every expansion counts, including reopening the same group, so the 5th, 10th and
                // 15th expansions each trigger a load.
                byaaran.this.count++;
                // every fifth expansion requests an interstitial
                if(byaaran.this.count %5==0)
                {
                    // This only requests the ad; it is shown by onAdLoaded above, so a failed load
                    // shows nothing.
                    mInterstitialAd.loadAd(adRequestInter);
                }
            }
        });
    }
    /**
     * Sends a freshly built AdRequest with AD_UNIT_ID on each call.
     */
    private void loadRewardedVideoAd() {

            mAd.loadAd(AD_UNIT_ID,
                    new AdRequest.Builder().build());



    }


    /**
     * Rebuilds both collections from scratch from parray, one group per row.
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

            // The buffer is sized from available() and filled by a single read, then decoded with
            // the platform default charset; an IOException is only printed, and the loop still
            // adds that row's header and child.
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
            // Exactly one header is added per pass, so get(i) returns parray[i][0] just added.
            listDataChild.put(listDataHeader.get(i), data);
        }

    }
    /**
     * Opens assets with the same open, read and decode steps as prepareListData, writing into text
     * and leaving the list data untouched.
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
