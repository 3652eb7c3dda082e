/*
 * Shows a fixed set of lesson topics in an expandable list, with one group for each row of parray
 * and that row's asset file name as the group's single child, and starts ad loading on creation.
 * onCreate requests a rewarded video ad, builds the header list and child map through
 * prepareListData, passes both to ExpandableListAdapter, and attaches a listener that collapses
 * the previously expanded group whenever another one opens. prepareListData must run before the
 * adapter is constructed, because it creates the lists the adapter receives. Each asset it reads
 * is decoded into the shared text field, which the list data does not use.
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

public class all_works extends AppCompatActivity {

    /**
     * Overwritten by each asset read in prepareListData and displaytxtfile, so it holds only the
     * last file that decoded successfully.
     */
    String text;
    HashMap<String,List<String>> listDataChild;
    List<String> listDataHeader;
    android.widget.ExpandableListAdapter listAdapter;
    /**
     * Counts group expansions since creation; the expand listener increments it on every
     * expansion, including when the same group is expanded again.
     */
    int count=0;
    InterstitialAd mInterstitialAd;

    AdRequest adRequestInter;
    private static final String AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * Each row is {header shown in the list, asset file name}. Row order is group order, and the
     * file name becomes that group's only child.
     */
    String [][] parray = {
            {"यो Application कसरी पढ्ने ? " , "time.html"},
            {"climate" , "climate.html"},
            {"counting" , "counting.html"},
            {"minute" , "minute.html"},
            {"months" , "months.html"},
            {"numbers" , "numbers.html"},
            {"pronounceit" , "pronounceit.html"},
            {"tarikh", "tarikh.html"},
            {"haptbar", "haptbar.html"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_works);

        //Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        adRequestInter = new AdRequest.Builder().build();
        getSupportActionBar().hide();
        // Shows the interstitial as soon as it finishes loading, with no further condition.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();

            }
        });
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        // Every callback here is empty, so load, reward and failure events cause no action in this
        // activity.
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
            public void onRewarded(RewardItem rewardItem) {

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

        loadRewardedVideoAd();

        ExpandableListView expListView = findViewById(R.id.lvExp);

        // preparing list data
        prepareListData();

        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Position of the last expanded group, -1 until the first expansion, and kept in the
            // listener so it persists between calls. Example: expanding group 2 and then group 5
            // collapses 2 and stores 5.
            int previousItem=-1;
            @Override
            public void onGroupExpand(int groupPosition) {
                // only one group stays expanded at a time
                if(groupPosition != previousItem ){
                    expListView.collapseGroup( previousItem );
                }
                previousItem = groupPosition;
                count++;
            }});


    }
    private RewardedVideoAd mAd;
    private void loadRewardedVideoAd() {

        mAd.loadAd(AD_UNIT_ID, new AdRequest.Builder().build());

    }

    private void prepareListData() {
        int groupCount = parray.length;


        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();



        // The header list and map are rebuilt from scratch on each call. A duplicate header would
        // appear twice in listDataHeader, but the map would keep only the later child list,
        // because put replaces the earlier value.
        for (int groupId = 0; groupId < groupCount; groupId++)
        {
            AssetManager am = getAssets();
            try {
                // If opening or reading throws IOException, the trace is printed, text keeps its
                // previous value, and the group is still added below.
                InputStream is = am.open(parray[groupId][1]);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                // Decodes the bytes with the platform default charset.
                text = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
            listDataHeader.add(parray[groupId][0]);
            List<String> dataChildList = new ArrayList<String>();
            dataChildList.add(parray[groupId][1]);
            listDataChild.put(listDataHeader.get(groupId), dataChildList);
        }
    }
    void displaytxtfile()
    {
        // There is only one row, so the loop below runs once with i = 0 and reads the file named
        // in parray[0][1], time.html, into text.
        String parray2[][] = {
                {"mytext.txt","rame.txt","mytext.txt"},
        };
        int paragCount = parray2.length;
        for (int i = 0; i < paragCount; i++) {
            AssetManager am = getAssets();
            try {
                InputStream is = am.open(parray[i][1]);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                text = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

}
