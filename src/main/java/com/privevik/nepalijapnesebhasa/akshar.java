/*
 * Builds an expandable list with one group per row of parray, showing the row's title as the
 * header and its asset file name as the group's only child, and hands both to
 * ExpandableListAdapter. Expanding a group collapses the previous one and counts the expansion.
 * Every fifth expansion requests an interstitial ad, which the listener shows as soon as it loads.
 * A rewarded video ad is also requested once at creation, with a listener whose callbacks do
 * nothing.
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

public class akshar extends AppCompatActivity {
    HashMap<String, List<String>> listDataChild;
    List<String> listDataHeader;
    android.widget.ExpandableListAdapter listAdapter;
    String text;
    private RewardedVideoAd mAd;
    InterstitialAd mInterstitialAd;
    AdRequest adRequestInter;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Total group expansions since creation, read only to pace interstitial ads.
     */
    int count=0;
    // group title and asset file for each entry
    String[][]parray=new String[][]
            {{"हिरागाना","hiragana1.html"},{"कताकाना ","katakana1.html"}
                  ,{"कांजि हिरागाना काताकाना लिपिको प्रयोग ", "lipiprayog.html"}, };






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_akshar);
        ////////interstial advatisement
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // Create ad request.
        adRequestInter = new AdRequest.Builder().build();
        getSupportActionBar().hide();

        // Set an AdListener.
        mInterstitialAd.setAdListener(new AdListener() {
            // Shows the ad as soon as it loads, so each successful loadAd from the expand listener
            // ends in a full-screen ad.
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mInterstitialAd.show();
            }

        });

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
            public void onRewarded(RewardItem reward) {
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });

        // Needs mAd and its listener set first; the load result arrives through the listener
        // above.
        loadRewardedVideoAd();




        /////////////////////////////////////////ExpandableListView starts here:D
        ExpandableListView expListView = findViewById(R.id.lvExp);
        // Must run before the adapter is built, since it creates the header list and child map
        // that the adapter receives.
        prepareListData();

        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
        //setting list adapter

        expListView.setAdapter(listAdapter);
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // keep only one group expanded at a time
                if(groupPosition!=previousItem )
                    expListView.collapseGroup(previousItem );
                previousItem = groupPosition;

               // Counts every expansion, repeats included: the 5th, 10th, 15th and later multiples
               // of five each trigger a load, so with three groups the first ad comes after five
               // expansions.
               count++;
                if(count % 5 == 0){
                    mInterstitialAd.loadAd(adRequestInter);
                }

            }
        });
        ////////////////////////////expandable listview ends here :D
    }
        private void loadRewardedVideoAd() {
            mAd.loadAd(AD_UNIT_ID,
                    new AdRequest.Builder().build());
        }

    /*
     * Preparing the list data
     for adding child  data into hashmap
     */
    private void prepareListData() {


        // Number of groups; the loop below adds exactly one header and one child per row.
        int p=parray.length;

        AssetManager assetManager=getAssets();

     ////////////////// logic
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
        for (int i=0;i<p;i++){


        try {

            InputStream inputStream = assetManager.open(parray[i][1]);
            // The whole asset is read in one read call sized by available(). text is overwritten
            // on each pass, so after the loop it holds the last file read, and the child list gets
            // the file name, not these contents.
            int sizeoffile=inputStream.available();
            byte[] buffer=new byte[sizeoffile];
            inputStream.read(buffer);
            inputStream.close();
            text=new String(buffer);

        } catch (IOException e) {
            // On a read failure the header and child are still added below, and text keeps its
            // previous value.
            e.printStackTrace();
        }

        ////////expandable list view
            listDataHeader.add(parray[i][0]);
            List<String> childList = new ArrayList<String>();
            childList.add(parray[i][1]);

        // Keyed by header title, so two rows with the same title would share one map entry; the
        // three titles here differ.
        listDataChild.put(listDataHeader.get(i), childList); // Header, Child data
      //////expandable list view


    }



    }

    void displaytxtfile(){
        // One row of three names, so skar.length is 1 and the loop below runs once with i equal to
        // 0.
        String[][]skar=new String[][]{{"mytext.txt","rame.txt","mytext.txt"}};

        int s=skar.length;

        AssetManager assetManager=getAssets();

////////////////// logic



        for (int i=0;i<s;i++){


            try {

                // Opens the name from parray, not from skar, so the single pass reads parray[0][1]
                // into text.
                InputStream inputStream = assetManager.open(parray[i][1]);
                int sizeoffile=inputStream.available();
                byte[] buffer=new byte[sizeoffile];
                inputStream.read(buffer);
                inputStream.close();
                text=new String(buffer);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }



    }

}
