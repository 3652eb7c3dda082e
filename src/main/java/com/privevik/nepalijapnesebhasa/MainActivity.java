package com.privevik.nepalijapnesebhasa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Splash screen: shows activity_main for SPLASH_TIME_OUT milliseconds (2000 = 2 s), then hands
 * over to Menu and finishes itself.
 */
public class MainActivity extends AppCompatActivity {
    private String zip;
    FileOutputStream fstream;
    private String loc;
    private static int SPLASH_TIME_OUT=2000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // splash timer is over, start the main menu
                Intent i=new Intent(MainActivity.this,Menu.class);
                // Menu reads "key" as the tab index to select. 0 opens the first tab; without this
                // extra Menu would fall back to 1.
                i.putExtra("key",0);
                startActivity(i);

                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);

    }
    /**
     * Copies each entry of the asset value.zip to loc (the app's files folder) plus the entry name,
     * one byte at a time. The first exception is logged and ends the loop, so later entries are not
     * written; the streams are closed either way.
     */
    public void unzip() {
        loc = getFilesDir() + "/";
        try  (InputStream zipfile = getAssets().open("value.zip");
              ZipInputStream zis = new ZipInputStream(zipfile)) {
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + ze.getName());

                try (FileOutputStream fout = new FileOutputStream(loc+ze.getName())) {
                    int data = zis.read();

                    // streaming
                    while(data!= -1){
                        //extracting

                        fout.write(data);
                        data = zis.read();
                    }
                    //closing
                    zis.closeEntry();
                }
            }
        } catch(Exception e) {
            Log.e("Decompress", "unzip", e);
        }
    }





     /**
      * Creates or empties the private file "user_details" without writing to it, then toasts and
      * opens byaaran. On an exception neither the toast nor the new screen appears.
      */
     void writefile() {

           try {
                fstream = openFileOutput("user_details", Context.MODE_PRIVATE) ;
             fstream.close();
               Toast.makeText(getApplicationContext() ,"Details Saved Successfully",Toast.LENGTH_SHORT).show();

                   startActivity(new Intent(this, byaaran.class));

            } catch (FileNotFoundException e) {
               e.printStackTrace();
            } catch (IOException e) {
               e.printStackTrace();
            }
          }


}
