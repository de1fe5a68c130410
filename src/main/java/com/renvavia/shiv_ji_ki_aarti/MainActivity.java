/*
 * Runs the main screen: an auto-cycling image slider, a play button for the aarti track with a
 * seek bar and time labels, and three buttons that each play a short sound. It also has a share
 * button and a settings dialog that show rewarded ads, a banner ad, an interstitial ad on first
 * play, and an exit dialog on back. The track lives in mediaPlayer: onClick starts, pauses or
 * resumes it, and pausecurrentposition carries the position between those calls. While the track
 * plays, updater and updateSeekBar redraw the seek bar and the current-time label once a second.
 * Each short sound gets a fresh player per tap, which releaseSound frees when it ends, and each ad
 * field is cleared after showing and refilled by its load method.
 */
package com.renvavia.shiv_ji_ki_aarti;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

/**
 * The activity is its own click listener, so taps on the play button are handled by the onClick
 * method below.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    /* creating a array image for slider view*/
    int images [] = {
            R.drawable.image1,
            R.drawable.image2,
            R.drawable.image3,
            R.drawable.image4,
            R.drawable.image5,
            R.drawable.image6,
            R.drawable.image7,
            R.drawable.image8,
            R.drawable.image9,
            R.drawable.image10,
            R.drawable.image11,
            R.drawable.image12,
            R.drawable.image13,
            R.drawable.image14,
            R.drawable.image15,
            R.drawable.image16

    };


    /*declaring variable*/
    SliderView sliderView;
    /**
     * The shank button, both bell buttons and the reading-book button blink from onCreate onward;
     * the three sound buttons also replay a one-shot blink on each tap.
     */
    ImageButton play, shankimagebutton, bellimagebutton, sharebutton,readingbook,settingbutton, bellimagebuttonring2;
    private TextView texttotaltime, textcurrenttime;
    private SeekBar playerseekbar;
    SliderAdp sliderAdp;
    /**
     * mediaPlayer holds the aarti track through play, pause, seek and completion. Each of the
     * other three holds the latest short sound of its kind and goes back to null when releaseSound
     * handles that same player.
     */
    MediaPlayer mediaPlayer, shankplayermedia, bellplayermedia, bellplayermedia2alltime;
    /**
     * Holds a ready rewarded ad, or null while none has loaded or after one has been shown; the
     * share button and the settings ad button both check it before showing.
     */
    RewardedAd mRewardedAd;
    private AdView mAdView;
    private Button button4settingADS;

    /**
     * Created on the main thread, so updater runs there and can touch the views.
     */
    private Handler handler = new Handler();
    /**
     * Holds a ready interstitial, or null until a load succeeds; it is shown only when the track
     * is first created in onClick.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Playback position in milliseconds, saved when paused and passed to seekTo when resuming.
     * A seek sets it too, and completion clears it.
     */
    int pausecurrentposition;
    /**
     * Wires every view and listener in one pass; no playback starts here, and the aarti player is
     * only created on the first play tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The completion callback is empty, so the ad loads below do not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Both full-screen ads are requested up front so that one may be ready by the first play
        // or share tap.
        loadInterstitialAd();


            loadRewardedAd();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        /*text view and seek bar*/
        textcurrenttime = findViewById(R.id.currenttimeseek);
        texttotaltime = findViewById(R.id.totaltimesongseek);
        playerseekbar = findViewById(R.id.seekbarplayer);


        /*button initialization*/

        sliderView = findViewById(R.id.id_slider_view);
        readingbook = findViewById(R.id.readbook_id);
        play = findViewById(R.id.id_playbutton);
        bellimagebutton = findViewById(R.id.id_bellimage);
        shankimagebutton = findViewById(R.id.id_shank_button);
        sharebutton = findViewById(R.id.id_sharebutton);
        settingbutton = findViewById(R.id.id_settingbutton);
        bellimagebuttonring2 = findViewById(R.id.id_bellimage2alltime);

        //loading the animation
        Animation shankAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_fast);
        shankimagebutton.startAnimation(shankAnimation);
        Animation readingAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_fast);
        readingbook.startAnimation(readingAnimation);
        Animation bellAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_fast);
        bellimagebutton.startAnimation(bellAnimation);
        Animation bellAnimation2 = AnimationUtils.loadAnimation(this, R.anim.blink_fast);
        bellimagebuttonring2.startAnimation(bellAnimation2);



        // passing the content to the slider adapter class and attach the adapter with slider view
        sliderAdp = new SliderAdp(images);
        // The adapter receives the sixteen drawable ids, and the slider then cycles through them
        // on its own.
        sliderView.setSliderAdapter(sliderAdp);

        /*seting the Animation and auto cycle of slider view*/

        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation
        sliderView.setSliderTransformAnimation(SliderAnimations.DEPTHTRANSFORMATION);
        sliderView.startAutoCycle();


        /*method for open a another activity page.*/
        readingbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openReadingBook();
            }

        });



        /*seek bar*/
        playerseekbar.setMax(100);

        // The activity's onClick handles play and also attaches the seek-bar touch listener and
        // completion listener to the current player.
        play.setOnClickListener(this);


        // second bell sound
        bellimagebuttonring2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //loading the animation
                Animation blinkBellIMagealltime2 = AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink_anim);
                bellimagebuttonring2.startAnimation(blinkBellIMagealltime2);

                // A new player is created on every tap, so quick taps overlap; each one frees
                // itself through releaseSound when it ends, and the field keeps only the latest.
                bellplayermedia2alltime = MediaPlayer.create(getApplicationContext(), R.raw.bell_sound_all_time);
                bellplayermedia2alltime.setOnCompletionListener(MainActivity.this::releaseSound);
                bellplayermedia2alltime.start();
            }
        });

        //shank Button
        shankimagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //loading the animation
                Animation blinkshankanimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink_anim);
                shankimagebutton.startAnimation(blinkshankanimation);

                /*playing the shank sound from media player*/
                shankplayermedia = MediaPlayer.create(getApplicationContext(), R.raw.shanktempaudio);
                // Follows the same per-tap player and self-release pattern as the second bell.
                shankplayermedia.setOnCompletionListener(MainActivity.this::releaseSound);
                shankplayermedia.start();


            }


        });

        //for bell image
        bellimagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation blinkBellIMage = AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink_anim);
                bellimagebutton.startAnimation(blinkBellIMage);

                bellplayermedia = MediaPlayer.create(getApplicationContext(), R.raw.bellsound);
                bellplayermedia.setOnCompletionListener(MainActivity.this::releaseSound);
                bellplayermedia.start();
            }
        });

        // share button: the app is shared after a rewarded ad is watched
        sharebutton.setOnClickListener(v->{
            // Without a loaded ad, the tap only shows a retry toast and starts a new load, so the
            // share sheet never opens without an ad.
            if (mRewardedAd != null) {
                mRewardedAd.show(MainActivity.this, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        rewardItem.getAmount();
                        rewardItem.getType();

                        // The share sheet opens when the ad is closed, not at the moment of
                        // reward, because this dismissal callback is what triggers it.
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_SUBJECT, "laxmi Ma ki Arti");
                                intent.putExtra(Intent.EXTRA_TEXT, "*\u0928\u092e\u0938\u094d\u0915\u093e\u0930 \u0926\u094b\u0938\u094d\u0924\u094b\u0902\ud83d\ude4f* \n\n\u0907\u0938 \u0927\u093e\u0930\u094d\u092e\u093f\u0915 \u090d\u092a \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0947\u0935\u0940-\u0926\u0947\u0935\u0924\u093e \u0915\u093e \u092e\u0902\u0926\u093f\u0930 \u0905\u092a\u0928\u0947 \u092b\u093c\u094b\u0928 \u092e\u0947\u0902 \u0938\u094d\u0925\u093e\u092a\u093f\u0924 \u0915\u0940\u091c\u093f\u090f\u0964 \u0936\u093f\u0935\u091c\u0940 \u0915\u0940 \u0906\u0930\u0924\u0940 \u0924\u0925\u093e \u0906\u0930\u0924\u0940 \u0915\u094b \u092a\u0922\u093c\u0928\u0947 \u0915\u0940 \u092d\u0940 \u0935\u094d\u092f\u0935\u0938\u094d\u0925\u093e \u0939\u0948\u0964 \u0907\u0938\u092e\u0947\u0902 \u0928\u0935\u0926\u0941\u0930\u094d\u0917\u093e \u0915\u0940 \u0924\u0938\u094d\u0935\u0940\u0930 \u092d\u0940 \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964 \n\n\u0906\u092a \u0936\u0902\u0916 \u0924\u0925\u093e \u0918\u0902\u091f\u0940 \u092d\u0940 \u092c\u091c\u093e \u0938\u0915\u0924\u0947 \u0939\u0948\u0902 \u0964\n\n*\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0940\u091c\u093f\u092f\u0947*\n\nhttps://play.google.com/store/apps/details?id=com.srivastavapro.shiv_ji_ki_aarti");
                                // The chooser lets the user pick any app that accepts plain text.
                                startActivity(Intent.createChooser(intent, "Share Using"));
                                // reset the mRewardedAd to null and reload a new Ads
                                mRewardedAd = null;
                                // Clearing the field first makes the share button's null check
                                // fail until the new ad arrives.
                                loadRewardedAd();
                            }
                        });
                    }
                });
            } else {
                // This toast appears both before the first load finishes and after a failed load;
                // the reload on the next line is what lets "click again" work.
                Toast.makeText(MainActivity.this,"Loading : Click again\nCheck your Internet Connection",Toast.LENGTH_SHORT).show();
                loadRewardedAd();
            }
        });

        //opening the setting dialog

        settingbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on every tap of the settings button.
                Dialog settingboxdialog= new Dialog(MainActivity.this);

                // The window fills the screen and has a transparent background.
                settingboxdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                settingboxdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //adding animation
               settingboxdialog.getWindow().getAttributes().windowAnimations=android.R.style.Animation_Dialog ;

                settingboxdialog.setContentView(R.layout.setting_button_box);
                // The buttons are looked up in the dialog's own layout, so setContentView must
                // come first or these lookups return null.
                Button button1= settingboxdialog.findViewById(R.id.id_button1_setting);
                Button button2 =settingboxdialog.findViewById(R.id.id_button2_setting);
                Button button3 =settingboxdialog.findViewById(R.id.id_button3_setting);
                Button button4 =settingboxdialog.findViewById(R.id.id_button4_setting);


//button2ForPlayStore
                button2.setOnClickListener(v1 -> {
                    // The store page address is built from the running package name.
                    Uri uri =Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName());
                    Intent i = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(i);
                });
                //button3 for developer page
                button3.setOnClickListener(v1 -> {

                    Uri uri =Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
                    Intent i = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(i);

                });

                //calling email and their activity
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The mail intent is shown in a chooser; if starting it throws, the
                        // exception message appears as a toast instead of crashing the app.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:contact@developer.example"));
                        try {
                            startActivity(Intent.createChooser(intent, "Choose an Email Client"));
                        }
                        catch (Exception e){

                            Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                // Uses the same rewarded-ad flow as the share button, but earning the reward leads
                // only to loading the next ad.
                button4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (mRewardedAd != null) {
                            mRewardedAd.show(MainActivity.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    rewardItem.getAmount();
                                    rewardItem.getType();

                                    mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            // reset the mRewardedAd to null and reload a new Ads
                                            mRewardedAd=null;
                                            loadRewardedAd();

                                        }
                                    });

                                }
                            });
                        } else {
                            Toast.makeText(MainActivity.this,"Loading : Click again\nCheck your Internet Connection",Toast.LENGTH_SHORT).show();
                            loadRewardedAd();
                        }
                    }
                });


                settingboxdialog.show();
            }
        });
    }


    //click function for setting a  bottom seek player
    @Override

    public void onClick(View view)
    {
       // One tap toggles the track. With no player yet, it creates and starts the track. A paused
       // or finished player resumes at pausecurrentposition. A playing one pauses and saves its
       // position.
       switch (view.getId()){

           case R.id.id_playbutton:
               if(mediaPlayer==null){
                   mediaPlayer=MediaPlayer.create(getApplicationContext(), R.raw.shivjikiaarti);
                   mediaPlayer.start();
                   // Clears any pending updater before starting a new once-a-second chain.
                   handler.removeCallbacks(updater);
                   updateSeekBar();
                   play.setImageResource(R.drawable.ic_baseline_pause_24);
                   // The interstitial appears only in this first-start branch. After a completion,
                   // prepareMediaPlayer leaves a player in the field, so later starts take the
                   // resume branch.
                   if (mInterstitialAd !=null){
                       mInterstitialAd.show(this);
                       // When the ad is dismissed, the used ad is cleared and the next one is
                       // requested.
                       mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                           @Override
                           public void onAdDismissedFullScreenContent() {
                               super.onAdDismissedFullScreenContent();
                               mInterstitialAd=null;
                               loadInterstitialAd();
                           }
                       });
                   }
               }else if(!mediaPlayer.isPlaying()){
                   // After a completion pausecurrentposition is 0, so the track replays from the
                   // start; after a seek it holds the seek position.
                   mediaPlayer.seekTo(pausecurrentposition);
                   mediaPlayer.start();
                   updateSeekBar();
                   play.setImageResource(R.drawable.ic_baseline_pause_24);


               }
               else if(mediaPlayer!=null){

                   // Stopping the updater first keeps the seek bar frozen at the paused point.
                   handler.removeCallbacks(updater);
                   mediaPlayer.pause();
                  pausecurrentposition= mediaPlayer.getCurrentPosition();
                   play.setImageResource(R.drawable.ic_baseline_play_arrow_24);
               }

       }



               // Both listeners are reattached on every play-button click, each replacing the one
               // set before on the current player.
               playerseekbar.setOnTouchListener(new View.OnTouchListener() {
                   @Override
                   public boolean onTouch(View v, MotionEvent event) {
                       SeekBar sb= (SeekBar)v;
                       // Uses integer math. For example, a duration of 245,678 ms gives 2,456 ms
                       // per step, so progress 50 seeks to 122,800 ms. Returning false lets the
                       // seek bar still handle the touch and move its thumb.
                       int playPosition= (mediaPlayer.getDuration()/100)*sb.getProgress();
                       mediaPlayer.seekTo(playPosition);
                       // The position is saved so that a later resume from pause starts where the
                       // user seeked.
                       pausecurrentposition= playPosition;
                       textcurrenttime.setText(milliSecondsToTimer(mediaPlayer.getCurrentPosition()));
                       return false;
                   }
               });

               // When the track finishes, the labels and bar reset to zero, the spent player is
               // released and a fresh one is prepared, so the next play tap starts from position
               // 0.
               mediaPlayer.setOnCompletionListener(player -> {
                   playerseekbar.setProgress(0);
                   play.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                   textcurrenttime.setText(R.string.zerovalue1);
                   texttotaltime.setText(R.string.zerovalue1);
                   pausecurrentposition= 0;
                   mediaPlayer.release();
                   prepareMediaPlayer();
               });
   }

    /**
     * Each run schedules the next one through updateSeekBar only while the track is playing, then
     * refreshes the current-time label.
     */
    private Runnable updater = new Runnable() {
        @Override
        public void run() {
            updateSeekBar();
            long currentposition =mediaPlayer.getCurrentPosition();
            textcurrenttime.setText(milliSecondsToTimer(currentposition));
        }
    };

    /**
     * If creating the player or reading its duration throws, the exception is dropped and the
     * total-time label keeps its zero text.
     */
    private void prepareMediaPlayer(){
        try{
            // MediaPlayer.create returns an already prepared player
            mediaPlayer=MediaPlayer.create(getApplicationContext(), R.raw.shivjikiaarti);
            texttotaltime.setText(milliSecondsToTimer(mediaPlayer.getDuration()));
        }catch (Exception e){

        }
   }

    /** Releases a finished shank or bell player and clears the field if it still holds it. */
    private void releaseSound(MediaPlayer player){
        // For example, two quick bell taps create players A and then B. When A finishes, the field
        // already holds B, so the field is left alone and only A is released.
        player.release();
        if (player == shankplayermedia) shankplayermedia = null;
        if (player == bellplayermedia) bellplayermedia = null;
        if (player == bellplayermedia2alltime) bellplayermedia2alltime = null;
    }

    private void updateSeekBar(){
       // Progress is the position over the duration as a truncated percentage: 61,000 ms of
       // 245,000 ms gives 24.9, shown as 24. The next tick is posted only while the track plays,
       // so the loop ends on pause or completion.
       if(mediaPlayer.isPlaying()){
           playerseekbar.setProgress((int)(((float)mediaPlayer.getCurrentPosition()/mediaPlayer.getDuration())*100));
           handler.postDelayed(updater,1000);
       }
    }

    /**
     * Formats the time as h:m:ss, with hours only when nonzero and minutes unpadded: 65,000 ms
     * gives 1:05, and 3,725,000 ms gives 1:2:05.
     */
    private String milliSecondsToTimer(long milliseconds){
        String timerString ="";
        String secondsString;
        int hours =(int)(milliseconds/(1000*60*60));
        int minutes =(int)(milliseconds %(1000*60*60))/(1000*60);
        int seconds =(int)((milliseconds %(1000*60*60))%(1000*60))/1000;
        if(hours>0){  timerString = hours+":";
        }
        if(seconds<10){
            secondsString="0"+seconds;
        }else {
            secondsString=""+seconds;
        }

     timerString=timerString+minutes+":"+secondsString;
        return  timerString;
    }
    /** The aarti stops with the screen: the player is released and the updater removed. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(updater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

//calling the exit box
    @Override
    public void onBackPressed() {
     //toast in exit section
        Toast.makeText(this, "Have a nice day.\nआपका दिन शुभ हो !\n" +"   \uD83D\uDE4F", Toast.LENGTH_SHORT).show();

        // Back never closes the screen directly; each press shows a toast and a newly built exit
        // dialog.
        Dialog exitBox= new Dialog(MainActivity.this);
        exitBox.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        exitBox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //adding animation
        exitBox.getWindow().getAttributes().windowAnimations=android.R.style.Animation_Dialog ;
        exitBox.setContentView(R.layout.exitdialogbox);
        ImageButton button_no = exitBox.findViewById(R.id.id_btnNO_exit);
        ImageButton button_yes = exitBox.findViewById(R.id.id_btnYes_exit);

        button_no.setOnClickListener(view -> {
            // Choosing no just closes the dialog and leaves playback as it was.
            exitBox.cancel();
        });

        button_yes.setOnClickListener(view -> {
            try {

                //code for stopping and pausing the music when user exit
                if(mediaPlayer==null&&bellplayermedia==null && shankplayermedia==null && bellplayermedia2alltime==null){
                    // When no player is alive, the app finishes right away.
                    finishAffinity();
                }

                   // Every player still referenced is stopped before finishing; a short-sound
                   // field is already null once its sound has ended.
                   if (mediaPlayer !=null){
                       mediaPlayer.stop();
                   }if (bellplayermedia !=null){
                       bellplayermedia.stop();
                   }if (shankplayermedia !=null){
                       shankplayermedia.stop();
                   }if (bellplayermedia2alltime !=null){
                       bellplayermedia2alltime.stop();
                   }

                // finishAffinity closes this activity and the ones beneath it in the same task.
                finishAffinity();
            }
            catch (Exception e){
            }

        });
        exitBox.show();
    }


    /*method to open a second activity page*/
    public void openReadingBook()
    {
        // Opens the reading screen on top of this one.
        Intent intent = new Intent(this,readingbook.class);
        startActivity(intent);
    }

//generating the rewards ads for the user.
    public void loadRewardedAd(){
        // Each call starts a new request; when it finishes, the callbacks set mRewardedAd to the
        // loaded ad, or to null on failure.
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID",
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mRewardedAd = null;
                    }
                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd){
                            mRewardedAd = rewardedAd;
                            // Closing the ad before the reward clears it and loads the next one.
                            // Earning the reward replaces this callback with the button's own.
                            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    mRewardedAd = null;
                                    loadRewardedAd();
                                }
                            });
                                }
                            });
    }
    //loading the interstitial ad
    public void loadInterstitialAd(){
        // On success the ad waits in mInterstitialAd for the first play tap; it is loaded again
        // only after a shown ad is dismissed.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

    }

}
