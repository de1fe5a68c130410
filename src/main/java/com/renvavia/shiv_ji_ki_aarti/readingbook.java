/*
 * Shows the reading layout and opens englishreadnigbook on top of it when its button is tapped; it
 * keeps no state, and back from that screen returns here.
 */
package com.renvavia.shiv_ji_ki_aarti;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class readingbook extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readingbook);
        Button button1= findViewById(R.id.id_hindipageenglishbutton);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             openactivityenglishpage();
            }
        });
    }

    //function to call the english page
    public void openactivityenglishpage()
    {
        Intent intent= new Intent(this, englishreadnigbook.class);
        startActivity(intent);
    }
}
