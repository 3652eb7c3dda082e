/*
 * Shows the activity_writingpractice layout with no further logic or state.
 */
package com.privevik.nepalijapnesebhasa;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class writingpractice extends AppCompatActivity {

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writingpractice);

    }


}
