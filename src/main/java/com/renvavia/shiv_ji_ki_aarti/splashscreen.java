/*
 * Shows an animated image and text, then opens MainActivity after a fixed wait. A background
 * thread does the waiting so the UI thread stays free to run both animations. The splash screen
 * itself is not finished here, so it stays below the main screen.
 */
package com.renvavia.shiv_ji_ki_aarti;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class splashscreen extends AppCompatActivity {

    ImageView splashimage;
    TextView splashtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        splashimage = findViewById(R.id.id_splash_screen);
        splashtext= findViewById(R.id.textsplash);

        //loading the animation
        Animation splashimageanimation = AnimationUtils.loadAnimation(this,R.anim.animationsplash);
        splashimage.startAnimation(splashimageanimation);
        Animation splashtextanimation = AnimationUtils.loadAnimation(this,R.anim.animationsplash);
        splashtext.startAnimation(splashtextanimation);

        //create a thread that opens the main screen after the delay
        Thread t= new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The 4000 ms sleep happens off the UI thread, so the animations keep running
                    // during the wait.
                    Thread.sleep(4000);
                    Intent intent= new Intent(splashscreen.this, MainActivity.class);
                    // The isFinishing check skips the launch if the user left the splash during
                    // the wait, so the main screen does not pop up afterward.
                    if (!isFinishing()) startActivity(intent);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }
}
