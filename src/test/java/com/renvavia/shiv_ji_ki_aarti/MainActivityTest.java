/*
 * Drives MainActivity under Robolectric and checks its image slider, aarti player, sound buttons,
 * rewarded-ad share and settings actions, and exit dialog. Each test builds a fresh activity
 * through start(). It then taps views by id and moves the main looper's clock with idle(), so that
 * posted ticks, player completions and ad callbacks run. Every player's length comes from the
 * provider set in setUp, which reads the duration field each time it is asked. A test that changes
 * duration must therefore do so before start() creates the players. The activity's players and ads
 * are read straight from its fields, mInterstitialAd through reflection.
 */
package com.renvavia.shiv_ji_ki_aarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The activity must toast exactly this text when a rewarded-ad button is tapped while no ad is
     * loaded. The check uses equality, so any change to the wording fails the test.
     */
    private static final String LOADING_TOAST = "Loading : Click again\nCheck your Internet Connection";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Length in milliseconds that players report. With 100000 the aarti lasts 100 seconds, so one
     * seekbar percent equals one second: progress 2 is 0:02, and progress 50 is 50000 ms.
     */
    private int duration = 100000;

    /**
     * The provider is static Robolectric state, so it is set again before each test. Its lambda is
     * bound to the current test instance and its duration field.
     */
    @Before
    public void setUp() {
        // the device knows each sound's length; Robolectric's player needs it told
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(duration, 0));
    }

    /**
     * setup() takes the activity through create, start and resume. Idling for zero time then runs
     * the ad loads that creation posted to the main looper, so tests can expect loaded ads at
     * once.
     */
    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(Duration.ZERO);
    }

    /**
     * Runs main-looper tasks while moving its clock forward by the span. Duration.ZERO runs only
     * the tasks already due, including those they post for the same moment.
     */
    private static void idle(Duration duration) {
        ShadowLooper.idleMainLooper(duration.toMillis(), TimeUnit.MILLISECONDS);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the play button's drawable came from, which tells the play icon from
     * the pause icon.
     */
    private int playIcon() {
        return shadowOf(((ImageButton) activity.findViewById(R.id.id_playbutton)).getDrawable()).getCreatedFromResId();
    }

    /**
     * mInterstitialAd is private, so it is read by reflection. Renaming that field makes this
     * helper throw NoSuchFieldException.
     */
    private InterstitialAd interstitial() throws Exception {
        Field field = MainActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(activity);
    }

    /**
     * The progress is set before the touch so that the activity's handler sees it. Only an
     * ACTION_DOWN is sent, and the tests expect the seek to follow from that down event alone.
     */
    private void touchSeekBarAt(int progress) {
        SeekBar seekBar = activity.findViewById(R.id.seekbarplayer);
        seekBar.setProgress(progress);
        long now = SystemClock.uptimeMillis();
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /**
     * Takes the next started activity and checks that it is a chooser with the given title, then
     * returns the wrapped target intent. If nothing was started, the action check fails with a
     * NullPointerException.
     */
    private Intent chooserTarget(String title) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Takes the dialog shown most recently as the settings dialog.
     */
    private Dialog openSettings() {
        click(R.id.id_settingbutton);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Binds each of the 16 positions by hand and expects position p to show drawable image(p+1),
     * so 0 is image1 and 15 is image16.
     */
    @Test
    public void sliderShowsTheSixteenImagesInOrderAndCyclesOn() {
        start();
        SliderView sliderView = activity.findViewById(R.id.id_slider_view);
        SliderAdp adapter = (SliderAdp) sliderView.getAdapter();
        assertEquals(16, adapter.getCount());
        for (int position = 0; position < 16; position++) {
            SliderAdp.Holder holder = adapter.onCreateViewHolder(sliderView);
            adapter.onBindViewHolder(holder, position);
            int expected = activity.getResources().getIdentifier("image" + (position + 1), "drawable", activity.getPackageName());
            assertEquals(expected, shadowOf(holder.imageView.getDrawable()).getCreatedFromResId());
        }
        assertEquals(0, sliderView.getCurrentItem());
        // The shown SliderView moves on one page every 3000 ms, so five seconds of clock moves
        // exactly one page, from 0 to 1.
        idle(Duration.ofSeconds(5));
        assertEquals(1, sliderView.getCurrentItem());
    }

    @Test
    public void firstPlayStartsTheAartiTicksAndShowsTheInterstitial() throws Exception {
        start();
        // The ad must be loaded before the first tap, because that tap is expected to show it.
        InterstitialAd loaded = interstitial();
        assertNotNull(loaded);
        click(R.id.id_playbutton);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.raw.shivjikiaarti, shadowOf(activity.mediaPlayer).getSourceResId());
        assertEquals(R.drawable.ic_baseline_pause_24, playIcon());
        // Two seconds of a 100-second track is 2% on the seekbar and shows as 0:02.
        idle(Duration.ofSeconds(2));
        assertEquals("0:02", text(R.id.currenttimeseek));
        assertEquals(2, ((SeekBar) activity.findViewById(R.id.seekbarplayer)).getProgress());
        // the interstitial was shown and dismissed, and the next one has loaded
        assertNotNull(interstitial());
        // The shown InterstitialAd posts its dismissal to the main looper. A different object
        // afterwards proves that the dismissal started a new load.
        assertNotSame(loaded, interstitial());

        // leaving the screen releases the aarti
        MediaPlayer player = activity.mediaPlayer;
        controller.pause().stop().destroy();
        // ShadowMediaPlayer reaches END only through release().
        assertSame(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void pauseSavesThePositionAndResumeStartsFromIt() {
        start();
        click(R.id.id_playbutton);
        idle(Duration.ofSeconds(3));
        // Taken before the pause tap, so it can be compared with the position the activity saves.
        int position = activity.mediaPlayer.getCurrentPosition();
        click(R.id.id_playbutton);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(position, activity.pausecurrentposition);
        assertEquals(R.drawable.ic_baseline_play_arrow_24, playIcon());
        // While paused, five more seconds of clock must not move the shown time past 0:03.
        idle(Duration.ofSeconds(5));
        assertEquals("0:03", text(R.id.currenttimeseek));

        click(R.id.id_playbutton);
        idle(Duration.ZERO);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(position, activity.mediaPlayer.getCurrentPosition());
        assertEquals(R.drawable.ic_baseline_pause_24, playIcon());

        // a seek made while paused is where the next tap resumes
        click(R.id.id_playbutton);
        // Progress 50 of a 100-second track is 50000 ms. The resume that follows must start from
        // there and not from the saved pause position.
        touchSeekBarAt(50);
        click(R.id.id_playbutton);
        idle(Duration.ZERO);
        assertEquals(50000, activity.mediaPlayer.getCurrentPosition());

        // after the end, the next tap plays from the start
        idle(Duration.ofSeconds(51));
        // Resumed at 50 s, the track ends within the 51 seconds just idled, so this tap must start
        // again from 0.
        click(R.id.id_playbutton);
        idle(Duration.ZERO);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(0, activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void completionResetsAndShowsTheNewTotalAsHoursMinutesSeconds() {
        // Each pair gives a duration in milliseconds and the total text expected. 3725000 ms is 1
        // h 2 min 5 s and shows as 1:2:05, with the minutes unpadded. 75000 ms has no hour and
        // shows as 1:15.
        String[][] cases = {{"3725000", "1:2:05"}, {"75000", "1:15"}};
        for (String[] c : cases) {
            // Set before start(), so the new activity's player reports this length.
            duration = Integer.parseInt(c[0]);
            start();
            click(R.id.id_playbutton);
            MediaPlayer first = activity.mediaPlayer;
            touchSeekBarAt(99);
            // Seeking to 99% leaves 1% of the track, and this idle runs past the end. In the first
            // case it advances 37250 + 2000 ms.
            idle(Duration.ofMillis(duration / 100 + 2000));
            // On completion the player must be replaced by a new object, not reset in place.
            assertNotSame(first, activity.mediaPlayer);
            assertEquals(0, ((SeekBar) activity.findViewById(R.id.seekbarplayer)).getProgress());
            assertEquals(R.drawable.ic_baseline_play_arrow_24, playIcon());
            assertEquals("0:00", text(R.id.currenttimeseek));
            assertEquals(c[1], text(R.id.totaltimesongseek));
        }
    }

    @Test
    public void touchingTheSeekBarSeeksToThatPercentOfTheDuration() {
        // 181099 is not a multiple of 100, so the expected position shows that the division
        // happens before the multiplication.
        duration = 181099;
        start();
        click(R.id.id_playbutton);
        touchSeekBarAt(50);
        idle(Duration.ZERO);
        // (181099 / 100) * 50 in whole milliseconds
        assertEquals(90500, activity.mediaPlayer.getCurrentPosition());
        // Robolectric's player ends a seek after the call, so the new time shows at the next tick
        idle(Duration.ofSeconds(1));
        // The 90500 ms seek plus the one second just idled is 91.5 s, which shows as 1:31.
        assertEquals("1:31", text(R.id.currenttimeseek));
    }

    @Test
    public void soundButtonsBlinkAndPlayTheirSounds() {
        start();
        int[][] buttons = {
                {R.id.id_shank_button, R.raw.shanktempaudio},
                {R.id.id_bellimage, R.raw.bellsound},
                {R.id.id_bellimage2alltime, R.raw.bell_sound_all_time}};
        for (int[] button : buttons) {
            click(button[0]);
            // The blink is a 100 ms animation set on the tapped view.
            assertEquals(100, activity.findViewById(button[0]).getAnimation().getDuration());
        }
        MediaPlayer[] players = {activity.shankplayermedia, activity.bellplayermedia, activity.bellplayermedia2alltime};
        for (int i = 0; i < players.length; i++) {
            assertTrue(players[i].isPlaying());
            assertEquals(buttons[i][1], shadowOf(players[i]).getSourceResId());
        }
        // each player is released at its end, so exit finds none left to stop
        idle(Duration.ofMillis(duration + 1000));
        for (MediaPlayer player : players) {
            assertSame(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
        // After release the activity must clear each field to null.
        assertNull(activity.shankplayermedia);
        assertNull(activity.bellplayermedia);
        assertNull(activity.bellplayermedia2alltime);
    }

    @Test
    public void shareShowsTheRewardedAdThenTheChooserAndLoadsTheNext() throws Exception {
        start();
        // Kept so the test can later prove that a new ad replaced this one.
        Object loaded = activity.mRewardedAd;
        assertNotNull(loaded);
        click(R.id.id_sharebutton);
        // The shown RewardedAd posts the reward and then posts the dismissal as a later task.
        // Idling for zero time runs both, which opens the chooser and loads the next ad.
        idle(Duration.ZERO);
        Intent send = chooserTarget("Share Using");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        assertNotNull(activity.mRewardedAd);
        assertNotSame(loaded, activity.mRewardedAd);

        // an ad closed before its reward shares nothing and is replaced by the next
        Object unwatched = activity.mRewardedAd;
        // The callback the activity installed on the current ad is reached by reflection. Firing
        // its dismissal directly skips the reward entirely.
        Field callback = RewardedAd.class.getDeclaredField("fullScreenContentCallback");
        callback.setAccessible(true);
        ((FullScreenContentCallback) callback.get(unwatched)).onAdDismissedFullScreenContent();
        idle(Duration.ZERO);
        // Without a reward, no chooser may start.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.mRewardedAd);
        assertNotSame(unwatched, activity.mRewardedAd);
    }

    @Test
    public void aTapBeforeTheNextRewardedAdHasLoadedAsksToRetryAndLoadsOne() {
        // Share and the fourth settings button both need a rewarded ad, so each path is run
        // against a fresh activity.
        Runnable[] taps = {
                () -> click(R.id.id_sharebutton),
                () -> openSettings().findViewById(R.id.id_button4_setting).performClick()};
        for (Runnable tap : taps) {
            start();
            tap.run();
            // one task at a time, up to the dismissal that uses the ad up and asks for the next one
            for (int task = 0; task < 100 && activity.mRewardedAd != null; task++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            // Discards whatever the first tap started, such as the share chooser, so the later
            // null check sees only the second tap.
            shadowOf(activity).getNextStartedActivity();
            assertNull(activity.mRewardedAd);
            // This tap comes while mRewardedAd is null. It must toast the retry text and start a
            // load rather than show anything.
            tap.run();
            assertEquals(LOADING_TOAST, ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            // Running the posted load fills mRewardedAd, yet nothing may have been started for the
            // tap.
            idle(Duration.ZERO);
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertNotNull(activity.mRewardedAd);
        }
    }

    @Test
    public void settingsButtonsOpenEmailStorePagesAndTheRewardedAd() {
        start();
        Dialog settings = openSettings();
        assertTrue(settings.isShowing());
        // The first button must open an email chooser, the second the app's store page, and the
        // third the developer page.
        settings.findViewById(R.id.id_button1_setting).performClick();
        assertEquals("mailto:contact@developer.example", chooserTarget("Choose an Email Client").getDataString());
        settings.findViewById(R.id.id_button2_setting).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.renvavia.shiv_ji_ki_aarti",
                shadowOf(activity).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.id_button3_setting).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer",
                shadowOf(activity).getNextStartedActivity().getDataString());

        Object loaded = activity.mRewardedAd;
        // The fourth button must show the rewarded ad without starting any activity, and the ad's
        // dismissal loads a replacement.
        settings.findViewById(R.id.id_button4_setting).performClick();
        idle(Duration.ZERO);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.mRewardedAd);
        assertNotSame(loaded, activity.mRewardedAd);
    }

    @Test
    public void emailWithoutAnEmailAppShowsTheReason() {
        start();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // no registered activity resolves. The test expects a toast and no started activity
        // instead of that exception.
        shadowOf(activity.getApplication()).checkActivities(true);
        openSettings().findViewById(R.id.id_button1_setting).performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeExitingAndNoKeepsTheApp() {
        start();
        // The first back press must not finish the activity. It toasts and shows the exit dialog.
        activity.onBackPressed();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Have a nice day."));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.id_btnNO_exit).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        // A second back press shows a new dialog, and tapping Yes there finishes the activity.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_btnYes_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitYesStopsEveryPlayerThatExists() {
        start();
        click(R.id.id_playbutton);
        click(R.id.id_shank_button);
        click(R.id.id_bellimage);
        click(R.id.id_bellimage2alltime);
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_btnYes_exit).performClick();
        // No clock advance happens after the taps, so no sound has ended. Every field is still
        // set, and each player must be STOPPED, not released.
        for (MediaPlayer player : new MediaPlayer[]{activity.mediaPlayer, activity.shankplayermedia,
                activity.bellplayermedia, activity.bellplayermedia2alltime}) {
            assertSame(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerGetsItsAdRequest() {
        start();
        // The shown AdView keeps the request passed to loadAd as its tag, so an AdRequest tag
        // proves that loadAd was called.
        assertTrue(((AdView) activity.findViewById(R.id.adView)).getTag() instanceof AdRequest);
    }
}
