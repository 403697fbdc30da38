/*
 * Shows one vocabulary lesson, chosen by the shared lessonIndex, as a two-column list of English
 * and translated words, with buttons that show only the English words, only the translations, or
 * both. Much of its state lives in AppHelper.AppState, which it reads and writes: the lesson
 * number, a visit counter that decides when an interstitial is shown, the shared media player and
 * the ad objects. onCreate sets up banner ads, preloads an interstitial when the counter is 7,
 * picks the English word list by comparing the course language with the device language, and fills
 * the list. Leaving through back or the next button either shows the interstitial and resets the
 * counter, or increments the counter and finishes.
 */
package com.lorvinia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Locale;

import hungarian.courses.offline.R;

public class Main2Activity extends AppCompatActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener {

    /**
     * Facebook interstitial, created in onCreate only on a visit where the counter is 7; the next
     * and back actions pass it to showInterstitial.
     */
    static InterstitialAd interstitialAd;
    /**
     * Facebook banner, built by loadBannerAd("fb", ...) and destroyed in onDestroy.
     */
    private static AdView bannerAdView;
    /**
     * Google banner, built by loadBannerAd("google", ...) and nulled in onDestroy.
     */
    private static com.google.android.gms.ads.AdView bannerAd;
    /**
     * The ad listeners and callbacks are static so that the static loadBannerAd can hand them to
     * showBanner; onCreate assigns them before any load call.
     */
    private static com.facebook.ads.AdListener fbAdListener;
    private static AdListener adListener;
    private static InterstitialAdLoadCallback interstitialLoadCallback;
    private static FullScreenContentCallback fullScreenCallback;
    private InterstitialAdListener fbInterstitialListener;
    ListView listView;
    ImageButton nextButton;
    Button buttonOne;
    Button buttonTwo;
    Button buttonThree;
    /**
     * Full word arrays from resources; the same index in each refers to the same word.
     */
    String[] translationWords;
    String[] englishWords;
    /**
     * The slice of the full arrays for the current lesson, as shown in the list; a column the user
     * has hidden holds empty strings.
     */
    String[] englishColumn;
    String[] translationColumn;
    Integer[] iconIds;
    Integer iconId;
    com.lorvinia.SoundListAdapter listAdapter;
    private LinearLayout adContainer;
    /**
     * Six lesson titles taken from englishWords[0] to englishWords[5]; lessonIndex 1 to 6 picks
     * titles.get(lessonIndex - 1).
     */
    final ArrayList titles = new ArrayList();
    final ArrayList pendingTitles = new ArrayList();
    String logTag = "TAG1=";

    /**
     * networkName must not be null. "google" builds a new bannerAd and "fb" builds a new
     * bannerAdView. Any other value builds neither, and showBanner gets whatever ad objects
     * earlier calls left in the static fields, or null.
     */
    public static void loadBannerAd(String networkName, LinearLayout adRow, Activity activity) {
        // The two checks are independent, and at most one can match a given name.
        if (networkName.equals("google")) {
            bannerAd = new com.google.android.gms.ads.AdView(activity);
            // The ad unit id is not set here; it goes to showBanner below along with the view.
            bannerAd.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        }
        if (networkName.equals("fb")) {
            // The Facebook banner takes its placement id at construction and uses the 90-dp-high
            // size.
            bannerAdView = new AdView(activity, AdConfig.fbBannerPlacementId, AdSize.BANNER_HEIGHT_90);
        }
        AppHelper.showBanner(AdConfig.bannerAdUnitId, networkName, adRow, bannerAd, adListener, bannerAdView, fbAdListener, null, null);
    }

    /**
     * Maps AppState.languageName, the course language, to a language code so that it can be
     * compared with Locale.getDefault().getLanguage(). String.valueOf turns a null name into the
     * text "null", so a null name returns null instead of throwing. Every check runs, but since
     * the names differ, at most one assignment happens. For example, "Norwegian" gives "nb" and
     * "Filipino" gives "fil". Any name not listed gives null.
     */
    public static String getLanguageCode()
    {
        String langCode=null;
        if(String.valueOf(AppHelper.AppState.languageName).equals("Danish"))
        {
            langCode="da";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Finnish"))
        {
            langCode="fi";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Swedish"))
        {
            langCode="sv";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Norwegian"))
        {
            langCode="nb";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Ukrainian"))
        {
            langCode="uk";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Polish"))
        {
            langCode="pl";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Dutch"))
        {
            langCode="nl";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("German"))
        {
            langCode="de";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("French"))
        {
            langCode="fr";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Portuguese"))
        {
            langCode="pt";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Spanish"))
        {
            langCode="es";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Italian"))
        {
            langCode="it";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Bulgarian"))
        {
            langCode="bg";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Turkish"))
        {
            langCode="tr";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Russian"))
        {
            langCode="ru";
        }

        if(String.valueOf(AppHelper.AppState.languageName).equals("Japanese"))
        {
            langCode="ja";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Korean"))
        {
            langCode="ko";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Malay"))
        {
            langCode="ms";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Indonesian"))
        {
            langCode="id";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Filipino"))
        {
            langCode="fil";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Arabic"))
        {
            langCode="ar";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Serbian"))
        {
            langCode="sr";
        }
        if(String.valueOf(AppHelper.AppState.languageName).equals("Romanian"))
        {
            langCode="ro";
        }
        return langCode;
    }

    /**
     * Sends a plain-text ACTION_SEND through a chooser. The subject is string txt7 followed by the
     * app name in parentheses, and the body is a store page address built from the shared
     * packageName.
     */
    public void shareApp() {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id=" + AppHelper.AppState.packageName;
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, (getResources().getString(R.string.txt7)) + "(" + AdConfig.appName + ")");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, "share to:"));
    }

    @Override
    public void onBackPressed() {
        // The shared player is reset after the superclass handling, so any sound playing stops
        // when leaving.
        super.onBackPressed();
        stopMusic();
        // The counter drives the interstitial cadence. At 7 the preloaded ad is shown and the
        // counter goes back to 1. Otherwise the counter is incremented and the activity finishes,
        // so the ad appears once for every seven exits counted here. The next button repeats this
        // same logic.
        if (AppHelper.AppState.counter == 7) {
            AppHelper.AppState.counter = 1;
            AppHelper.showInterstitial("google_only", AppHelper.AppState.googleInterstitial, interstitialAd, AppHelper.AppState.currentActivity, AppHelper.AppState.fullScreenAds, true, null);
        } else {
            AppHelper.AppState.counter = AppHelper.AppState.counter + 1;
            finishActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // add toolbar to the activity
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Other shared code reaches this activity through currentActivity, for example the banner
        // timer below and showInterstitial.
        AppHelper.AppState.currentActivity = Main2Activity.this;
        nextButton = findViewById(R.id.imageButton222);
        buttonOne = findViewById(R.id.button1111);
        buttonTwo = findViewById(R.id.button1222);
        buttonThree = findViewById(R.id.button1333);
        String datum = getResources().getString(R.string.txt29);
        // Buttons one and two share the txt29 label with a 1 or 2 appended; button three uses
        // txt30.
        buttonOne.setText(datum + "1");
        buttonTwo.setText(datum + "2");
        buttonThree.setText(getResources().getString(R.string.txt30));
        if (AppHelper.AppState.adsEnabled) {
            final long BANNER_DELAY = 100;
            final long BANNER_COUNT_DOWN_INTERVAL = 50;
            // A 100 ms timer with 50 ms ticks. When it finishes, it loads the Facebook banner into
            // the same container. It is handed to createAdListener below, so the Google banner's
            // listener holds it.
            AppHelper.AppState.bannerTimer = new CountDownTimer(BANNER_DELAY, BANNER_COUNT_DOWN_INTERVAL) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    // adContainer is read when the timer finishes, by which time the assignment
                    // further down has already run.
                    loadBannerAd("fb", adContainer, AppHelper.AppState.currentActivity);
                }
            };
            // The listeners must be created before loadBannerAd, which passes the static
            // adListener and fbAdListener on to showBanner.
            adListener = AppHelper.createAdListener(AppHelper.AppState.debugMode, AppHelper.AppState.bannerTimer);
            fbAdListener = AppHelper.createFacebookListener(null);
            adContainer = findViewById(R.id.linearADS4);
            adContainer.setVisibility(View.VISIBLE);
            // Only the Google banner is requested directly here; the Facebook banner comes only
            // from bannerTimer finishing.
            if (AppHelper.AppState.adsEnabled) loadBannerAd("google", adContainer, AppHelper.AppState.currentActivity);
            else adContainer.setVisibility(View.GONE);
        }
        // Interstitial setup runs only on a visit where the counter is already 7, the same value
        // at which leaving this screen shows the ad. The ad is therefore loaded while the user is
        // on the screen. For example, after six exits the counter goes from 1 to 7, the seventh
        // visit preloads the ad, and leaving then shows it and resets the counter to 1.
        if (AppHelper.AppState.adsEnabled && AppHelper.AppState.counter == 7) {
            final long INTERSTITIAL_DELAY = 100;
            final long INTERSTITIAL_COUNT_DOWN_INTERVAL = 50;
            // When started, this 100 ms timer finishes the activity; it reaches the full-screen
            // callback through createFullScreenCallback below.
            AppHelper.AppState.interstitialTimer = new CountDownTimer(INTERSTITIAL_DELAY, INTERSTITIAL_COUNT_DOWN_INTERVAL) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    finishActivity();
                }
            };
            interstitialAd = new InterstitialAd(AppHelper.AppState.appContext, AdConfig.fbExtraPlacementId);
            fbInterstitialListener = AppHelper.createFbInterstitialListener();
            fullScreenCallback = AppHelper.createFullScreenCallback(AppHelper.AppState.interstitialTimer, null);
            // A new Google interstitial holder is created for the shared state on each such visit.
            if (AppHelper.AppState.googleInterstitial == null) {
                AppHelper.AppState.googleInterstitial = AppHelper.createGoogleInterstitial();
            } else {
                AppHelper.AppState.googleInterstitial = null;
                AppHelper.AppState.googleInterstitial = AppHelper.createGoogleInterstitial();
            }
            // The load callback wraps the full-screen callback, so the full-screen callback is
            // built first.
            interstitialLoadCallback = AppHelper.createInterstitialLoadCallback(fullScreenCallback, null, null);
            int orientation = getResources().getConfiguration().orientation;
            // The interstitial is loaded only when the current configuration reports portrait.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (AppHelper.AppState.debugMode)
                    Log.d(logTag, " compteur =  " + AppHelper.AppState.counter);
                AppHelper.loadInterstitial(AdConfig.extraAdUnitId, AppHelper.AppState.appContext, "google_only", AppHelper.AppState.googleInterstitial, interstitialLoadCallback, interstitialAd, fbInterstitialListener, null);
            }
        }
        // This activity becomes the completion and prepared listener of the shared player,
        // replacing any earlier one; both handlers are empty.
        if (AppHelper.AppState.mediaPlayer != null) AppHelper.AppState.mediaPlayer.setOnCompletionListener(this);
        if (AppHelper.AppState.mediaPlayer != null) AppHelper.AppState.mediaPlayer.setOnPreparedListener(this);
        titles.clear();
        pendingTitles.clear();
        // languageName has to be set before getLanguageCode is called on the next lines, because
        // that method reads it.
        AppHelper.AppState.languageName = AdConfig.languageName;
        getResources().getConfiguration();
        AppHelper.AppState.deviceLanguage = Locale.getDefault().getLanguage().toString();
        // The original English list is used when the device language matches the course language
        // or is English; any other device language gets EnglishWords. For example, with a Danish
        // course, a device set to "da" or "en" gets EnglishWordsOriginal, and a device set to "fr"
        // gets EnglishWords. If the course language has no code, the comparison is against the
        // text "null", so only the "en" test can pick the original list.
        if (String.valueOf(getLanguageCode()).equals(AppHelper.AppState.deviceLanguage) || String.valueOf(AppHelper.AppState.deviceLanguage).equals("en")) {
            englishWords = getResources().getStringArray(R.array.EnglishWordsOriginal);
        } else {
            englishWords = getResources().getStringArray(R.array.EnglishWords);
        }
        translationWords = getResources().getStringArray(R.array.list2);
        // The titles come from whichever English list was chosen above, so they follow the same
        // language choice.
        titles.add(englishWords[0].toString());
        titles.add(englishWords[1].toString());
        titles.add(englishWords[2].toString());
        titles.add(englishWords[3].toString());
        titles.add(englishWords[4].toString());
        titles.add(englishWords[5].toString());
        iconId = R.drawable.soundicon;
        iconIds = new Integer[]{
                iconId, iconId, iconId,
                iconId, iconId, iconId,
                iconId, iconId, iconId,
                iconId, iconId, iconId, iconId
        };
        // Lesson table of start index and word count: 1 is 19 and 60, 2 is 79 and 26, 3 is 6 and
        // 13, 4 is 105 and 4, 5 is 117 and 12, 6 is 109 and 8. The same table is repeated in all
        // three button handlers, so changing a lesson's range means editing all four places. If
        // lessonIndex is outside 1 to 6, no branch runs and the column fields stay as they were
        // before the adapter is built.
        if (AppHelper.AppState.lessonIndex == 1) {
            this.setTitle(titles.get(0).toString());
            loadBothColumns(19, 60);
            // firstWordIndex keeps the lesson's start index in shared state, beside the columns
            // built from it.
            AppHelper.AppState.firstWordIndex = 19;
        }
        if (AppHelper.AppState.lessonIndex == 2) {
            this.setTitle(titles.get(1).toString());
            loadBothColumns(79, 26);
            AppHelper.AppState.firstWordIndex = 79;
        }
        if (AppHelper.AppState.lessonIndex == 3) {
            this.setTitle(titles.get(2).toString());
            loadBothColumns(6, 13);
            AppHelper.AppState.firstWordIndex = 6;
        }
        if (AppHelper.AppState.lessonIndex == 4) {
            this.setTitle(titles.get(3).toString());
            loadBothColumns(105, 4);
            AppHelper.AppState.firstWordIndex = 105;
        }
        if (AppHelper.AppState.lessonIndex == 5) {
            this.setTitle(titles.get(4).toString());
            loadBothColumns(117, 12);
            AppHelper.AppState.firstWordIndex = 117;
        }
        if (AppHelper.AppState.lessonIndex == 6) {
            this.setTitle(titles.get(5).toString());
            loadBothColumns(109, 8);
            AppHelper.AppState.firstWordIndex = 109;
        }
        listView = findViewById(R.id.list66);
        // The adapter takes the translation column first and the English column second; each
        // button handler below builds it the same way.
        listAdapter = new com.lorvinia.SoundListAdapter(this, translationColumn, englishColumn);
        listAdapter.notifyDataSetChanged();
        listView.setAdapter(listAdapter);
        listView.invalidateViews();
        listView.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking a list item does nothing.
            }
        });
        // Repeats the counter logic of onBackPressed without calling the superclass back handling.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopMusic();
                if (AppHelper.AppState.counter == 7) {
                    AppHelper.AppState.counter = 1;
                    AppHelper.showInterstitial("google_only", AppHelper.AppState.googleInterstitial, interstitialAd, AppHelper.AppState.currentActivity, AppHelper.AppState.fullScreenAds, true, null);
                } else {
                    AppHelper.AppState.counter = AppHelper.AppState.counter + 1;
                    finishActivity();
                }
            }
        });
        // Shows only the English column: loadEnglishWords leaves every translation cell empty, and
        // a new adapter is built from the new arrays.
        buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppHelper.AppState.lessonIndex == 1) {
                    setTitle(titles.get(0).toString());
                    loadEnglishWords(19, 60);
                    AppHelper.AppState.firstWordIndex = 19; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 2) {
                    setTitle(titles.get(1).toString());
                    loadEnglishWords(79, 26);
                    AppHelper.AppState.firstWordIndex = 79; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 3) {
                    setTitle(titles.get(2).toString());
                    loadEnglishWords(6, 13);
                    AppHelper.AppState.firstWordIndex = 6; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 4) {
                    setTitle(titles.get(3).toString());
                    loadEnglishWords(105, 4);
                    AppHelper.AppState.firstWordIndex = 105; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 5) {
                    setTitle(titles.get(4).toString());
                    loadEnglishWords(117, 12);
                    AppHelper.AppState.firstWordIndex = 117; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 6) {
                    setTitle(titles.get(5).toString());
                    loadEnglishWords(109, 8);
                    AppHelper.AppState.firstWordIndex = 109; // first words to be loaded
                }
                listAdapter = new com.lorvinia.SoundListAdapter(Main2Activity.this, translationColumn, englishColumn);
                listAdapter.notifyDataSetChanged();
                listView.setAdapter(listAdapter);
                listView.invalidateViews();
            }
        });
        // Shows only the translation column: loadTranslatedWords leaves every English cell empty.
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppHelper.AppState.lessonIndex == 1) {
                    setTitle(titles.get(0).toString());
                    loadTranslatedWords(19, 60);
                    AppHelper.AppState.firstWordIndex = 19; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 2) {
                    setTitle(titles.get(1).toString());
                    loadTranslatedWords(79, 26);
                    AppHelper.AppState.firstWordIndex = 79; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 3) {
                    setTitle(titles.get(2).toString());
                    loadTranslatedWords(6, 13);
                    AppHelper.AppState.firstWordIndex = 6; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 4) {
                    setTitle(titles.get(3).toString());
                    loadTranslatedWords(105, 4);
                    AppHelper.AppState.firstWordIndex = 105; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 5) {
                    setTitle(titles.get(4).toString());
                    loadTranslatedWords(117, 12);
                    AppHelper.AppState.firstWordIndex = 117; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 6) {
                    setTitle(titles.get(5).toString());
                    loadTranslatedWords(109, 8);
                    AppHelper.AppState.firstWordIndex = 109; // first words to be loaded
                }
                listAdapter = new com.lorvinia.SoundListAdapter(Main2Activity.this, translationColumn, englishColumn);
                listAdapter.notifyDataSetChanged();
                listView.setAdapter(listAdapter);
                listView.invalidateViews();
            }
        });
        // Restores both columns, the same view onCreate shows at first.
        buttonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppHelper.AppState.lessonIndex == 1) {
                    setTitle(titles.get(0).toString());
                    loadBothColumns(19, 60);
                    AppHelper.AppState.firstWordIndex = 19; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 2) {
                    setTitle(titles.get(1).toString());
                    loadBothColumns(79, 26);
                    AppHelper.AppState.firstWordIndex = 79; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 3) {
                    setTitle(titles.get(2).toString());
                    loadBothColumns(6, 13);
                    AppHelper.AppState.firstWordIndex = 6; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 4) {
                    setTitle(titles.get(3).toString());
                    loadBothColumns(105, 4);
                    AppHelper.AppState.firstWordIndex = 105; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 5) {
                    setTitle(titles.get(4).toString());
                    loadBothColumns(117, 12);
                    AppHelper.AppState.firstWordIndex = 117; // first words to be loaded
                }
                if (AppHelper.AppState.lessonIndex == 6) {
                    setTitle(titles.get(5).toString());
                    loadBothColumns(109, 8);
                    AppHelper.AppState.firstWordIndex = 109; // first words to be loaded
                }
                listAdapter = new com.lorvinia.SoundListAdapter(Main2Activity.this, translationColumn, englishColumn);
                listAdapter.notifyDataSetChanged();
                listView.setAdapter(listAdapter);
                listView.invalidateViews();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main2, menu);
        AdConfig.storeName.equals("samsung");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each menu id is checked on its own, and the superclass result is always returned, even
        // for handled items.
        if (id == R.id.action_rate) {
            AppHelper.openGooglePlay(getApplicationContext(), AppHelper.AppState.packageName);
        }
        if (id == R.id.action_exit) {
            finishActivity();
        }
        if (id == R.id.action_share_appli) {
            shareApp();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies translationWords[startNumber] through translationWords[startNumber + wordNumber - 1]
     * into a new translation column and fills a new English column of the same length with empty
     * strings. For example, (6, 13) reads indices 6 to 18 into positions 0 to 12. translationWords
     * needs at least startNumber + wordNumber entries; if it has fewer, array indexing throws.
     */
    public void loadTranslatedWords(int startNumber, int wordNumber) {
        englishColumn = new String[wordNumber];
        translationColumn = new String[wordNumber];
        Integer columnNumber = 0;
        for (Integer i = startNumber; i < (startNumber + wordNumber); i++) {
            englishColumn[columnNumber] = "";
            translationColumn[columnNumber] = translationWords[i];
            columnNumber++;
        }
    }

    /**
     * The mirror of loadTranslatedWords: English words are copied and translation cells are left
     * empty. For example, (105, 4) fills positions 0 to 3 from englishWords[105] to
     * englishWords[108].
     */
    public void loadEnglishWords(int startNumber, int wordNumber) {
        englishColumn = new String[wordNumber];
        translationColumn = new String[wordNumber];
        Integer columnNumber = 0;
        for (Integer i = startNumber; i < (startNumber + wordNumber); i++) {
            englishColumn[columnNumber] = englishWords[i];
            translationColumn[columnNumber] = "";
            columnNumber++;
        }
    }

    /**
     * Copies the same index range from both full arrays, so each row pairs an English word with
     * its translation. Lesson 1, (19, 60), reads indices 19 to 78, so both arrays need at least 79
     * entries.
     */
    public void loadBothColumns(int startNumber, int wordNumber) {
        englishColumn = new String[wordNumber];
        translationColumn = new String[wordNumber];
        Integer columnNumber = 0;
        for (Integer i = startNumber; i < (startNumber + wordNumber); i++) {
            englishColumn[columnNumber] = englishWords[i];
            translationColumn[columnNumber] = translationWords[i];
            columnNumber++;
        }
    }

    /**
     * Every exit path in this activity that does not show the interstitial goes through here.
     */
    public void finishActivity() {
        this.finish();
    }

    public void stopMusic() {
        // reset returns the shared player to its idle state, so whatever it held must be set up
        // again before it plays.
        if (AppHelper.AppState.mediaPlayer != null) AppHelper.AppState.mediaPlayer.reset();
    }

    /**
     * Needed for the MediaPlayer listener interface registered in onCreate; finishing playback
     * needs no action here.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    protected void onDestroy() {
        // The banner fields are static, so they are let go here with the views they hold.
        if (bannerAdView != null) bannerAdView.destroy();
        // Only the Facebook banner gets destroy here; both static fields are cleared, so the next
        // onCreate builds new banners.
        bannerAdView = null;
        bannerAd = null;
        super.onDestroy();
    }

    /**
     * Needed for the MediaPlayer listener interface; onCreate registers it, but preparing the
     * player triggers nothing here.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {

    }

}
