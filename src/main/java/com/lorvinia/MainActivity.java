/*
 * Main menu screen: six image buttons each store a lesson number in the shared AppHelper.AppState
 * and open Main2Activity, which reads it from there. When AppState.adsEnabled is set, a banner row
 * is shown and a Google banner is requested through AppHelper.showBanner. That banner's listener
 * is built around fbTimer, whose finish loads a Facebook banner into the same row. The options
 * menu sends rate and download items to the Samsung store or Google Play according to
 * AdConfig.storeName, and also offers share and exit. The screen depends on SplashActivity having
 * filled AppState first, including the MediaPlayer that onDestroy releases.
 */
package com.lorvinia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;

import hungarian.courses.offline.R;

public class MainActivity extends AppCompatActivity {

    ImageButton firstButton;
    ImageButton secondButton;
    ImageButton thirdButton;
    ImageButton fourthButton;
    ImageButton fifthButton;
    ImageButton sixthButton;
    private LinearLayout adRow;
    /**
     * Static so the static loadBannerAd and the timer callback can reach them; they outlive one
     * instance of this screen, and each onCreate overwrites the listeners.
     */
    private static AdView fbBannerView;
    private static com.facebook.ads.AdListener fbBannerListener;
    private static AdListener bannerAdListener;
    static com.google.android.gms.ads.AdView bannerAd;

    /**
     * Builds only the view for the named network and leaves the other view field as it was, null
     * until first built, then passes both views and both listeners to AppHelper.showBanner with
     * the network name. The listeners must already be assigned, as onCreate does before calling. A
     * name other than "google" or "fb" builds nothing but still calls showBanner; a null name
     * throws NullPointerException at the first equals.
     */
    public static void loadBannerAd(String networkName, LinearLayout adRow, Activity thisActivity ) {

        if (networkName.equals("google")) {
            bannerAd = new com.google.android.gms.ads.AdView(thisActivity);

            bannerAd.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        }

        if (networkName.equals("fb")) {
            fbBannerView = new AdView(thisActivity, AdConfig.fbBannerPlacementId, AdSize.BANNER_HEIGHT_90);
        }

        // The Google unit id is passed for both networks; the Facebook view already carries
        // AdConfig.fbBannerPlacementId from its constructor.
        AppHelper.showBanner(AdConfig.bannerAdUnitId, networkName, adRow, bannerAd,
                bannerAdListener,fbBannerView,fbBannerListener, null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Stored before the banner code below, which passes AppState.mainActivity instead of this
        // so the timer callback uses the same reference.
        AppHelper.AppState.mainActivity = this;
        AppHelper.AppState.fullScreenAds = true;

        firstButton = findViewById(R.id.imageButton1);
        secondButton = findViewById(R.id.imageButton2);
        thirdButton = findViewById(R.id.imageButton3);
        fourthButton = findViewById(R.id.imageButton4);
        fifthButton = findViewById(R.id.imageButton5);
        sixthButton = findViewById(R.id.imageButton6);
        setTitle(AdConfig.appName);
        // Set before any menu action or share, which build store targets and the Play link from
        // it; SoundListAdapter also builds sound URIs from it.
        AppHelper.AppState.packageName = getApplicationContext().getPackageName();

        if (AppHelper.AppState.adsEnabled) {
            // Falls back to the Facebook banner once the timer runs out
            AppHelper.AppState.fbTimer = new CountDownTimer(100, 50) {
                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    // Reads the adRow field when the timer finishes, not when it is created, so it
                    // sees the row assigned a few lines below.
                    loadBannerAd("fb", adRow, AppHelper.AppState.mainActivity);
                }
            };
            // Both listeners are assigned before loadBannerAd, which reads these static fields;
            // loading first would hand showBanner null or a listener left from an earlier
            // instance.
            bannerAdListener = AppHelper.createAdListener(AppHelper.AppState.debugMode, AppHelper.AppState.fbTimer);
            fbBannerListener = AppHelper.createFacebookListener(null);
            adRow = findViewById(R.id.row7);
            adRow.setVisibility(View.VISIBLE);

            if (AppHelper.AppState.adsEnabled) {
                loadBannerAd("google", adRow, AppHelper.AppState.mainActivity);
            } else {
                adRow.setVisibility(View.GONE);
            }
        }

        // Every lesson button follows the same pattern. selectedLesson is written before
        // lessonIndex is copied from it, and both are set before the next screen starts, because
        // that screen gets no extras and reads the lesson from AppState.
        firstButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                AppHelper.AppState.selectedLesson = 1;
                AppHelper.AppState.lessonIndex = AppHelper.AppState.selectedLesson;
                openSecondActivity();
            }
        });
        secondButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                AppHelper.AppState.selectedLesson = 2;
                AppHelper.AppState.lessonIndex = AppHelper.AppState.selectedLesson;
                openSecondActivity();

            }
        });
        thirdButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                AppHelper.AppState.selectedLesson = 3;
                AppHelper.AppState.lessonIndex = AppHelper.AppState.selectedLesson;
                openSecondActivity();

            }
        });
        fourthButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                AppHelper.AppState.selectedLesson = 4;
                AppHelper.AppState.lessonIndex = AppHelper.AppState.selectedLesson;
                openSecondActivity();

            }
        });
        fifthButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                AppHelper.AppState.selectedLesson = 5;
                AppHelper.AppState.lessonIndex = AppHelper.AppState.selectedLesson;
                openSecondActivity();

            }
        });
        sixthButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                AppHelper.AppState.selectedLesson = 6;
                AppHelper.AppState.lessonIndex = AppHelper.AppState.selectedLesson;

                openSecondActivity();
            }
        });

        // SplashActivity sets the count to 1, so the first creation of this screen makes it 2 and
        // each later creation adds one more.
        AppHelper.AppState.launchCount++;

        if (AppHelper.AppState.debugMode) {
            Log.d(EventTracker.logTag, " compteur = " + AppHelper.AppState.launchCount);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Samsung builds hide the third and fourth download items; each lookup is null-checked so
        // a menu without those ids raises no exception.
        if (AdConfig.storeName.equals("samsung")) {
            if (menu.findItem(R.id.action_download_third) != null) {
                menu.findItem(R.id.action_download_third).setVisible(false);
            }
            if (menu.findItem(R.id.action_download_fourth) != null) {
                menu.findItem(R.id.action_download_fourth).setVisible(false);
            }
        }

        // Returning true lets the inflated menu be shown.
        return true;
    }
    @Override
    protected void onDestroy() {

        if(fbBannerView != null) {
            fbBannerView.destroy();
        }

        if (bannerAd != null) {
            bannerAd = null;
        }

        // The player is created once in SplashActivity and shared through AppState. After release
        // it can no longer be used for playback, so it is released only when this screen finishes,
        // not when a configuration change recreates it.
        if (AppHelper.AppState.mediaPlayer != null && isFinishing())
        {
            AppHelper.AppState.mediaPlayer.release();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only an exact "samsung" or "google" routes the rate and download items; with any other
        // storeName those items do nothing. Rate uses this app's package, the download items use
        // AdConfig values.
        if (AdConfig.storeName.equals("samsung")) {
            if (id == R.id.action_rate) {
                AppHelper.openSamsungStore(getApplicationContext(), AppHelper.AppState.packageName);
            }
            if (id == R.id.action_download_first) {
                AppHelper.openSamsungStore(getApplicationContext(), AdConfig.firstAppUrl );
            }
            if (id == R.id.action_download_third) {
                AppHelper.openSamsungStore(getApplicationContext(), AdConfig.thirdAppUrl );
            }
            if (id == R.id.action_download_fourth) {
                AppHelper.openSamsungStore(getApplicationContext(), AdConfig.fourthAppPackage );
            }
        }

        if (AdConfig.storeName.equals("google")) {
            if (id == R.id.action_rate) {
                AppHelper.openGooglePlay(getApplicationContext(), AppHelper.AppState.packageName);
            }
            if (id == R.id.action_download_first) {
                AppHelper.openGooglePlay(getApplicationContext(), AdConfig.firstAppUrl );
            }
            if (id == R.id.action_download_third) {
                AppHelper.openGooglePlay(getApplicationContext(), AdConfig.thirdAppUrl );
            }
            if (id == R.id.action_download_fourth) {
                AppHelper.openGooglePlay(getApplicationContext(), AdConfig.fourthAppPackage );
            }
        }

        // Exit and share work the same under every storeName.
        if (id == R.id.action_exit) {
            finish();
        }
        if(id == R.id.action_share_appli) {
            shareApp();
        }

        // Handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shares a plain-text Play Store link to this app through a system chooser, whatever storeName
     * is.
     */
    public void shareApp() {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        String strGoogleMarketApp = "https://play.google.com/store/apps/details?id=";
        String strLinkAppMarket = strGoogleMarketApp + AppHelper.AppState.packageName;
        // The subject is string txt7 followed by the app name in parentheses, for example txt7 +
        // "(Learning Hungarian language)" with the current AdConfig.appName.
        String sub = getResources().getString(R.string.txt7) + '(' + AdConfig.appName + ')';
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
        Intent shareIntent = Intent.createChooser(sendIntent, "share to:");
        sendIntent.putExtra(Intent.EXTRA_TEXT, strLinkAppMarket);
        startActivity(shareIntent);
    }

    /**
     * Starts Main2Activity without finishing this screen, so back returns to the lesson buttons.
     */
    public void openSecondActivity() {

        Intent startActivityIntent = new Intent(this, Main2Activity.class);
        startActivity(startActivityIntent);
    }
}
