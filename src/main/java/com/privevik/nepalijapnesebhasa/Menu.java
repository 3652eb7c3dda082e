/*
 * Hosts the app's sections as tabs of a TabActivity, with each tab running its own activity
 * through an Intent and a banner ad loaded above them. The int extra "key" picks which tab opens
 * first, and the splash screen passes 0.
 */
package com.privevik.nepalijapnesebhasa;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Menu extends TabActivity {
   String list[][]=new String[][]{{}};
    TabHost mTabHost;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_menu);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mTabHost = getTabHost();
        Intent intent = getIntent();
        // Tabs are indexed by the order they are added below, not by tag name: 0 Menu, 1 akshar, 2
        // Writing, 3 sabdaharu, 4 byaaran, 5 kurakani, 6 bolna_sikau. With no extra, the default 1
        // opens akshar.
        int i=intent.getIntExtra("key",1);

        mTabHost.addTab(
                mTabHost.newTabSpec("fifth").setIndicator("Menu")
                        .setContent(new Intent(this, all_works.class)));
        mTabHost.addTab(
                mTabHost.newTabSpec("fift").setIndicator("अक्षर ")
                        .setContent(new Intent(this, akshar.class)));


        mTabHost.addTab(
                mTabHost.newTabSpec("first").setIndicator("लेख्ने अभ्यास  ")
                        .setContent(new Intent(this, Writing.class)));
        mTabHost.addTab(
                mTabHost.newTabSpec("fourth").setIndicator("शब्दहरु ")
                        .setContent(new Intent(this, sabdaharu.class)));
        mTabHost.addTab(
                mTabHost.newTabSpec("second").setIndicator("ब्याकरण ")
                        .setContent(new Intent(this, byaaran.class)));
        mTabHost.addTab(
                mTabHost.newTabSpec("third").setIndicator("कुराकानी ")
                        .setContent(new Intent(this, kurakani.class)));

        mTabHost.addTab(
                mTabHost.newTabSpec("sixth").setIndicator("lekhna sikau ")
                        .setContent(new Intent(this, bolna_sikau.class)));

        // Must run after every addTab call, since the index only refers to tabs already added.
        mTabHost.setCurrentTab(i);
    }
}
