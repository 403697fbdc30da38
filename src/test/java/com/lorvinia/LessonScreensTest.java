/*
 * Drives the main and lesson screens under Robolectric from a real app start: the splash countdown
 * runs out, Start opens the main screen, and its buttons open lessons. Ad and sound behavior is
 * read through AppHelper's shared AppState and the ad views, and store links through the intents
 * each screen starts. Time moves only when idle advances the main looper, so timers and posted
 * work run on demand. AdRequest.fill and AdConfig.storeName are static and some tests change them,
 * so every test puts them back.
 */
package com.lorvinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import hungarian.courses.offline.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The main screen and the lesson screen, reached as a user reaches them: through the splash. */
@RunWith(RobolectricTestRunner.class)
public class LessonScreensTest {

    private static final String STORE_PAGE = "market://details?id=hungarian.courses.offline";

    private MainActivity main;

    @Before
    public void startApp() {
        // counter is shared static state that the seventh-visit test counts from; setting it to 1
        // makes each test start on the first visit.
        AppHelper.AppState.counter = 1;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Seven seconds runs the splash countdown out, after which Start is visible.
        idle(7000);
        splash.findViewById(R.id.button11).performClick();
        // The main screen is built from the intent the splash started, as a user's tap would start
        // it.
        main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @After
    public void restoreSettings() {
        // Both settings are static and outlive a test; with fill false, every Google ad load
        // answers no fill.
        AdRequest.fill = false;
        AdConfig.storeName = "google";
    }

    @Test
    public void lessonButtonOpensThatLesson() {
        // imageButton5 is the Months lesson: twelve rows, each a Hungarian word and its English
        // word, joined with a bar by row.
        Main2Activity lesson = openLesson(R.id.imageButton5);

        assertEquals("Months", lesson.getTitle().toString());
        assertEquals(12, list(lesson).getCount());
        assertEquals("január|January", row(lesson, 0));
        assertEquals("december|December", row(lesson, 11));
    }

    @Test
    public void columnButtonsShowEnglishWordsOrBoth() {
        Main2Activity lesson = openLesson(R.id.imageButton4);

        // button1111 blanks the Hungarian column, button1222 the English one, and button1333 shows
        // both again; checking row 3 shows the whole list follows, not only the first row.
        lesson.findViewById(R.id.button1111).performClick();
        assertEquals("|spring", row(lesson, 0));
        lesson.findViewById(R.id.button1222).performClick();
        assertEquals("tavasz|", row(lesson, 0));
        lesson.findViewById(R.id.button1333).performClick();
        assertEquals("tavasz|spring", row(lesson, 0));
        assertEquals("tél|winter", row(lesson, 3));
    }

    @Test
    public void playButtonPlaysThatWordsSound() {
        // Row 2 of this lesson plays raw resource a9; registering it with ShadowMediaPlayer, 100
        // ms long with no preparation delay, lets the player prepare and start.
        Uri sound = Uri.parse("android.resource://hungarian.courses.offline/raw/a9");
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound);
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(100, 0));
        Main2Activity lesson = openLesson(R.id.imageButton3);

        playRow(lesson, 2);
        // AppState.mediaPlayer is the one player the screens share, so its shadow shows which
        // source was set.
        ShadowMediaPlayer player = Shadow.extract(AppHelper.AppState.mediaPlayer);
        assertEquals(source, player.getDataSource());
        assertTrue(AppHelper.AppState.mediaPlayer.isPlaying());

        // A configuration change recreates the main screen; the shared player must outlive it.
        main = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().recreate().get();
        // END would mean that recreating the screen released the shared player; playing row 2
        // again then checks that it still starts.
        assertNotEquals(ShadowMediaPlayer.State.END, player.getState());
        playRow(openLesson(R.id.imageButton3), 2);
        assertTrue(AppHelper.AppState.mediaPlayer.isPlaying());
    }

    @Test
    public void failedGoogleBannerGivesWayToFacebookBanner() {
        LinearLayout mainRow = main.findViewById(R.id.row7);
        assertTrue(mainRow.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // With fill false the Google banner's load fails at once and starts its fallback timer;
        // 100 ms lets that timer finish and put the Facebook banner in the row.
        idle(100);
        assertTrue(mainRow.getChildAt(0) instanceof com.facebook.ads.AdView);

        // The lesson screen runs the same fallback on its own row, ending on the Facebook
        // placement from AdConfig.
        Main2Activity lesson = openLesson(R.id.imageButton1);
        idle(100);
        LinearLayout lessonRow = lesson.findViewById(R.id.linearADS4);
        assertEquals(AdConfig.fbBannerPlacementId,
                ((com.facebook.ads.AdView) lessonRow.getChildAt(0)).getPlacementId());
    }

    @Test
    public void seventhVisitShowsInterstitialOnLeavingThenCloses() {
        // On the visit where counter reads 7, the lesson screen holds a Facebook interstitial with
        // AdConfig's extra placement.
        Main2Activity lesson = openSeventhVisit();
        assertEquals(AdConfig.fbExtraPlacementId, Main2Activity.interstitialAd.getPlacementId());
        // No ad has filled, so Next finishes the screen at once, and counter wraps back to 1 for
        // the next round.
        lesson.findViewById(R.id.imageButton222).performClick();
        assertTrue("no ad loaded: leaving leaves at once", lesson.isFinishing());
        assertEquals(1, (int) AppHelper.AppState.counter);

        // With fill on, the Google interstitial loads. Showing it calls its dismissal at once, yet
        // the screen is not finishing until the looper runs for 100 ms, so the close waits on
        // timed or posted work.
        AdRequest.fill = true;
        lesson = openSeventhVisit();
        lesson.findViewById(R.id.imageButton222).performClick();
        assertFalse("the interstitial shows first", lesson.isFinishing());
        idle(100);
        assertTrue("its dismissal closes the screen", lesson.isFinishing());
    }

    @Test
    public void mainMenuOpensStorePages() {
        // action_rate opens this app's store page and action_download_fourth another app's;
        // nextViewedPage checks how each was opened.
        shadowOf(main).clickMenuItem(R.id.action_rate);
        assertEquals(STORE_PAGE, nextViewedPage());
        shadowOf(main).clickMenuItem(R.id.action_download_fourth);
        assertEquals("market://details?id=hungarian.animals.names.with.sounds", nextViewedPage());

        // With the Samsung store, the same menu item uses the samsungapps scheme instead of a
        // market link.
        AdConfig.storeName = "samsung";
        shadowOf(main).clickMenuItem(R.id.action_rate);
        assertEquals("samsungapps://ProductDetail/hungarian.courses.offline", nextViewedPage());
    }

    @Test
    public void storePageOpensOnTheWebWithoutAStoreApp() {
        String webPage = "https://play.google.com/store/apps/details?id=hungarian.courses.offline";
        // checkActivities makes startActivity throw ActivityNotFoundException for an intent that
        // nothing resolves. Only the web page is registered, so the market link fails and the web
        // page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(webPage)), new ResolveInfo());

        shadowOf(main).clickMenuItem(R.id.action_rate);
        assertEquals(webPage, nextViewedPage());
    }

    @Test
    public void lessonMenuRatesAndSharesTheApp() {
        Main2Activity lesson = openLesson(R.id.imageButton2);

        // The lesson screen's menu opens the same store page as the main screen's.
        shadowOf(lesson).clickMenuItem(R.id.action_rate);
        assertEquals(STORE_PAGE, nextViewedPage());
        shadowOf(lesson).clickMenuItem(R.id.action_share_appli);
        // Sharing starts an intent that carries the send intent under EXTRA_INTENT; its text is
        // the web store link.
        Intent send = shadowOf(lesson).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("https://play.google.com/store/apps/details?id=hungarian.courses.offline",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void playRow(Main2Activity lesson, int position) {
        // A null convertView makes the adapter inflate a fresh row, whose play button
        // imageButton67 is then clicked.
        list(lesson).getAdapter().getView(position, null, list(lesson))
                .findViewById(R.id.imageButton67).performClick();
    }

    private Main2Activity openLesson(int buttonId) {
        // The lesson is built from the intent that the click started, and setup takes it through
        // create, start and resume.
        main.findViewById(buttonId).performClick();
        return Robolectric.buildActivity(Main2Activity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Visits the lesson screen, leaving by Next, until the visit on which counter is 7. */
    private Main2Activity openSeventhVisit() {
        Main2Activity lesson = openLesson(R.id.imageButton1);
        // counter is 1 at the start of each call, either from startApp or from the wrap after an
        // earlier seventh visit.
        while (AppHelper.AppState.counter < 7) {
            lesson.findViewById(R.id.imageButton222).performClick();
            lesson = openLesson(R.id.imageButton1);
        }
        return lesson;
    }

    private String nextViewedPage() {
        // Robolectric records each started activity, so the next one is the page just opened. It
        // must be a view intent with FLAG_ACTIVITY_NEW_TASK, as AppHelper's store links set.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent.getDataString();
    }

    private static ListView list(Activity lesson) {
        return lesson.findViewById(R.id.list66);
    }

    private static String row(Activity lesson, int position) {
        // The two text views are joined with a bar, so a blank column shows as an empty side, as
        // in "|spring".
        View row = list(lesson).getAdapter().getView(position, null, list(lesson));
        return ((TextView) row.findViewById(R.id.text111)).getText() + "|"
                + ((TextView) row.findViewById(R.id.text222)).getText();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis, running each task and timer that falls
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
