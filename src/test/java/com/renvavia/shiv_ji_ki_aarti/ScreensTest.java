/*
 * Follows navigation between screens under Robolectric. The first test checks the splash screen's
 * animations and its timed move to MainActivity. The second follows the book button from
 * MainActivity to the Hindi page and then the English page. next() takes the intent a screen
 * started, checks which activity it names and builds that activity from the same intent, so each
 * step runs on a real screen.
 */
package com.renvavia.shiv_ji_ki_aarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void splashAnimatesThenOpensTheMainScreenAfterItsDelay() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(splashscreen.class).setup().get();
        ImageView image = splash.findViewById(R.id.id_splash_screen);
        TextView text = splash.findViewById(R.id.textsplash);
        assertNotNull(image.getDrawable());
        assertEquals(splash.getString(R.string.app_name), text.getText().toString());
        assertFalse(shadowOf(image).getAnimations().isEmpty());
        assertFalse(shadowOf(text).getAnimations().isEmpty());

        // The splash's hand-off is awaited in real time with Thread.sleep, not by idling the
        // looper. Nothing may open within 2 s, and the loop then polls every 100 ms for up to 5 s.
        // Peeking leaves the intent queued for next() to take.
        Thread.sleep(2000);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        for (int waited = 0; waited < 5000 && shadowOf(splash).peekNextStartedActivity() == null; waited += 100) {
            Thread.sleep(100);
        }
        next(splash, MainActivity.class);
    }

    @Test
    public void bookButtonOpensTheHindiPageThenTheEnglishPage() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.readbook_id).performClick();
        Activity hindi = next(main, readingbook.class);
        hindi.findViewById(R.id.id_hindipageenglishbutton).performClick();
        Activity english = next(hindi, englishreadnigbook.class);
        // On the English page this button only toasts a hint to press Back.
        english.findViewById(R.id.hindiwork_id).performClick();
        assertEquals("Press Back for :- HINDI", ShadowToast.getTextOfLatestToast());
    }
}
