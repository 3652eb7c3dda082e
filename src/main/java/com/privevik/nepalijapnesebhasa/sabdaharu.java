/*
 * Shows a list of vocabulary topics as an expandable list, one group per parray row, with the
 * row's HTML asset file name as its single child. onCreate creates an interstitial ad that shows
 * itself on loading, loads a rewarded video ad, builds the headers and the title-to-child map
 * through prepareListData, then attaches the adapter. The expand listener keeps only one group
 * open and increments count on each expansion, but unlike its companion screens it makes no ad
 * request from that count, so the interstitial here is never loaded.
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

public class sabdaharu extends AppCompatActivity {
    android.widget.ExpandableListAdapter listAdapter;
    List<String> listDataHeader;
    /**
     * Each header title maps to a one-element list holding its asset file name; equal titles would
     * collapse into one entry.
     */
    HashMap<String, List<String>> listDataChild;
     /**
      * Holds the decoded text of whichever asset was read last.
      */
     String text;
     /**
      * Incremented on every group expansion of this instance.
      */
     int count=0;
    InterstitialAd mInterstitialAd;
     /**
      * Built once in onCreate for interstitial loads.
      */
     AdRequest adRequestInter;

    private RewardedVideoAd mAd;
    private static final String AD_UNIT_ID =
            "YOUR_REWARDED_AD_UNIT_ID";




    /**
     * Fifteen rows of {title, asset file name}; row order is the group order. The title "तारिखहरु
     * \\ गतेहरु" holds one literal backslash after Java unescaping.
     */
    String[][] parray = new String[][]{{"Basic Saman","basicsaman.html"},
            {"हप्ताका बारहरु","haptbar.html"},
            {"अङ्कहरु","mynumber.html"},
            {"महिनाहरू   ","months.html"},
            {"गणना गर्नका लागी","counting.html"},
            {"मौषमका नामहरु ","climate.html"},
            {"मिनेट भन्न सिकौ ","minute.html"},
            {"तारिखहरु \\ गतेहरु  ","tarikh.html"},
            {"समय भन्न सिकौ ","time.html"},
            {"जनवारका नाम ","janawar.html"},
            {"शारीरका भागहरु ","sarirkabhag.html"},
            {"परिवारका सदस्य लाई बलाउने सब्द ","familymembername.html"},
            {"घरका समान तथा औजारहरु","gharkasaman.html"},
            {"प्रकृति समन्धी","prakritisamandhi.html"},
            {"खेलकुद सामग्री ","khelkud.html"}

};
    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sabdaharu);
        // Set up with a listener that shows the ad once it loads, though nothing on this screen
        // calls loadAd on it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_SABDAHARU_INTERSTITIAL_AD_UNIT_ID");
        adRequestInter= new AdRequest.Builder().build();
        getSupportActionBar().hide();


        // the interstitial is shown as soon as it has loaded
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {

                mInterstitialAd.show();
            }
        });




        // Fetches the rewarded video instance, attaches its listener, and loads it at once.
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

        // The header list and map must already exist, so prepareListData runs first.
        listAdapter = new com.privevik.nepalijapnesebhasa.ExpandableListAdapter(this, listDataHeader, listDataChild);


        // setting list adapter
        expListView.setAdapter(listAdapter);
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener()  {

            // -1 means no earlier expansion to collapse.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Switching from group 4 to group 7 calls collapseGroup(4), leaving one group
                // open; reopening group 7 skips the collapse.
                if(groupPosition != previousItem )
                    expListView.collapseGroup(previousItem );
                previousItem = groupPosition;
                // Counts every expansion, including repeats of the same group.
                sabdaharu.this.count++;
                // no interstitial is requested on this screen
                if(sabdaharu.this.count %5==0)
                {
                }
            }
        });
    }
    /**
     * Each call sends a new AdRequest for AD_UNIT_ID.
     */
    private void loadRewardedVideoAd() {

        mAd.loadAd(AD_UNIT_ID,
                new AdRequest.Builder().build());



    }


    /**
     * Replaces both collections with new ones built from parray, one group per row.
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

            // The buffer takes its size from available() and one read fills it; decoding uses the
            // platform default charset. On IOException the trace is printed and the header and
            // child are still added.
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
            // get(i) is the title added just before, since each pass adds exactly one.
            listDataChild.put(listDataHeader.get(i), data);
        }

    }
    /**
     * Performs the same asset read as prepareListData into text and leaves the list data
     * unchanged.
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
