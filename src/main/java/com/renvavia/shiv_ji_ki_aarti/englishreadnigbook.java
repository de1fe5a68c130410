/*
 * Shows its own layout with a button that only pops a toast telling the user to press back. The
 * screen is opened from readingbook, so pressing back returns to that screen.
 */
package com.renvavia.shiv_ji_ki_aarti;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class englishreadnigbook extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_englishreadnigbook);
        Button button1= findViewById(R.id.hindiwork_id);
        Button button2= findViewById(R.id.englishwork_id);

        button1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v)
            {
                Toast.makeText(englishreadnigbook.this, "Press Back for :- HINDI"
                        ,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
