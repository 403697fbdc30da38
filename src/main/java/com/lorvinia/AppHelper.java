package com.lorvinia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The ads, store links and shared state that the screens use.
 */
public abstract class AppHelper
{
    /**
     * State shared by the screens, which pass no extras between them.
     */
    public abstract static class AppState
    {
        static Activity mainActivity;
        static Activity currentActivity;
        static Activity splashActivity;
        static Context appContext;
        static Intent mainIntent;
        static Intent secondIntent;
        /**
         * Static, so one player outlives a recreated screen; LessonScreensTest checks that a
         * configuration change does not release it.
         */
        static MediaPlayer mediaPlayer;
        static String packageName;
        static String languageName;
        static String deviceLanguage;
        static boolean adsEnabled;
        static boolean debugMode;
        /**
         * Whether a full-screen ad may show.
         */
        static boolean fullScreenAds;
        static boolean splashAdsActive;
        static boolean reloadAds;
        static Integer launchCount = 0;
        /**
         * Tests set this back to 1 before each run, because static state outlives a single test.
         */
        static Integer counter = 1;
        static Integer selectedLesson;
        static Integer lessonIndex = AdConfig.defaultLevel;
        static Integer firstWordIndex = 0;
        static Integer soundIndex = 0;
        static String soundUri;
        static CountDownTimer fbTimer;
        static CountDownTimer bannerTimer;
        static CountDownTimer splashTimer;
        static CountDownTimer interstitialTimer;
        static InterstitialAd googleInterstitial;
    }

    /**
     * "google" puts the Google banner in the row and loads it, "fb" puts the Facebook banner there
     * instead and loads it. The last two arguments stand for a third network, which this app has
     * not; they are not used.
     */
    public static void showBanner(String adUnitId, String network, LinearLayout row,
                                  AdView googleBanner, AdListener googleListener,
                                  com.facebook.ads.AdView fbBanner,
                                  com.facebook.ads.AdListener fbListener,
                                  View otherBanner, Object otherListener) {

        // network must not be null. Any value other than "google" or "fb" leaves the row untouched
        // and loads nothing.
        if (network.equals("google")) {
            googleBanner.setAdUnitId(adUnitId);
            googleBanner.setAdListener(googleListener);
            // The row is emptied first so that it holds one banner, also when this banner replaces
            // the other network's after a failure.
            row.removeAllViews();
            row.addView(googleBanner);
            googleBanner.loadAd(new AdRequest.Builder().build());
        }

        if (network.equals("fb")) {
            // The listener goes in before loadAd, so the outcome of this load reaches it.
            fbBanner.setAdListener(fbListener);
            row.removeAllViews();
            row.addView(fbBanner);
            fbBanner.loadAd();
        }
    }

    /**
     * A failed Google banner starts fallbackTimer, whose onFinish asks for the next network.
     */
    public static AdListener createAdListener(final boolean debug,
                                              final CountDownTimer fallbackTimer) {

        return new AdListener() {
            @Override
            public void onAdLoaded() {
                if (debug) {
                    Log.d(EventTracker.logTag, "banner loaded");
                }
            }

            @Override
            public void onAdFailedToLoad(String error) {
                if (debug) {
                    Log.d(EventTracker.logTag, "banner failed: " + error);
                }
                // The next network is asked only when the timer finishes, not from within this
                // callback.
                startTimer(fallbackTimer);
            }
        };
    }

    /**
     * A failed Facebook banner starts fallbackTimer (none when null).
     */
    public static com.facebook.ads.AdListener createFacebookListener(
            final CountDownTimer fallbackTimer) {

        return new com.facebook.ads.AdListener() {
            @Override
            public void onError(String error) {
                startTimer(fallbackTimer);
            }
        };
    }

    public static com.facebook.ads.InterstitialAdListener createFbInterstitialListener() {

        return new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(String error) {
                // Reads AppState.debugMode when the error arrives, unlike createAdListener, which
                // takes its flag as an argument.
                if (AppState.debugMode) {
                    Log.d(EventTracker.logTag, "fb interstitial failed: " + error);
                }
            }
        };
    }

    /**
     * Dismissing the ad starts dismissTimer; failing to show it starts failTimer (none when null).
     */
    public static FullScreenContentCallback createFullScreenCallback(
            final CountDownTimer dismissTimer, final CountDownTimer failTimer) {

        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                startTimer(dismissTimer);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(String error) {
                startTimer(failTimer);
            }
        };
    }

    /**
     * A loaded app-open ad is shown on the splash screen while AppState.splashAdsActive holds.
     */
    public static AppOpenAd.AppOpenAdLoadCallback createAdLoadListener(
            final boolean debug, final FullScreenContentCallback fullScreenCallback,
            final Activity splashActivity) {

        return new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Set before show, so the dismissal of this very show reaches fullScreenCallback.
                ad.setFullScreenContentCallback(fullScreenCallback);
                // Read when the load answers, not when it was asked, so an ad that arrives after
                // splashAdsActive is cleared is never shown.
                if (AppState.splashAdsActive) {
                    ad.show(splashActivity);
                }
            }

            @Override
            public void onAdFailedToLoad(String error) {
                if (debug) {
                    Log.d(EventTracker.logTag, "app open ad failed: " + error);
                }
            }
        };
    }

    public static InterstitialAd createGoogleInterstitial() {
        return new InterstitialAd();
    }

    /**
     * A loaded interstitial gets fullScreenCallback; a load starts loadedTimer, a failure
     * failTimer (none when null).
     */
    public static InterstitialAdLoadCallback createInterstitialLoadCallback(
            final FullScreenContentCallback fullScreenCallback, final CountDownTimer loadedTimer,
            final CountDownTimer failTimer) {

        return new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The callback is set before loadedTimer starts, so a show that this timer
                // triggers already reports its dismissal.
                ad.setFullScreenContentCallback(fullScreenCallback);
                startTimer(loadedTimer);
            }

            @Override
            public void onAdFailedToLoad(String error) {
                startTimer(failTimer);
            }
        };
    }

    /**
     * Only the "google_only" mode is served: it loads googleAd. The Facebook ad, its listener and
     * the last argument belong to other modes, which no screen asks for.
     */
    public static void loadInterstitial(String adUnitId, Context context, String mode,
                                        InterstitialAd googleAd, InterstitialAdLoadCallback loadCallback,
                                        com.facebook.ads.InterstitialAd fbAd,
                                        com.facebook.ads.InterstitialAdListener fbListener,
                                        Object otherAd) {

        // Other modes load nothing and never call loadCallback, so neither of its timers starts.
        if (mode.equals("google_only")) {
            googleAd.load(context, adUnitId, new AdRequest.Builder().build(), loadCallback);
        }
    }

    /**
     * Shows the loaded Google ad on activity when full-screen ads are allowed. Otherwise, with
     * finishWhenNone, the activity is finished at once, so leaving always leaves.
     */
    public static void showInterstitial(String mode, InterstitialAd googleAd,
                                        com.facebook.ads.InterstitialAd fbAd, Activity activity,
                                        boolean allowed, boolean finishWhenNone, Object otherAd) {

        // allowed is checked first, so mode is read only when ads are allowed. A null googleAd
        // counts as not loaded. Without finishWhenNone, a skipped show does nothing.
        if (allowed && mode.equals("google_only") && googleAd != null && googleAd.isLoaded()) {
            googleAd.show(activity);
        } else if (finishWhenNone) {
            activity.finish();
        }
    }

    /**
     * Opens the store page of packageId, on the web when no store app handles market: links.
     */
    public static void openGooglePlay(Context context, String packageId) {

        try {
            // startActivity throws ActivityNotFoundException when no app handles market: links.
            // Only this call is guarded.
            openInNewTask(context, "market://details?id=" + packageId);
        } catch (ActivityNotFoundException e) {
            openInNewTask(context, "https://play.google.com/store/apps/details?id=" + packageId);
        }
    }

    public static void openSamsungStore(Context context, String packageId) {
        // There is no web fallback here: ActivityNotFoundException reaches the caller when no app
        // handles samsungapps: links.
        openInNewTask(context, "samsungapps://ProductDetail/" + packageId);
    }

    public static String getVersionName(Context context) {

        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string when the package manager does not know this package.
            return "";
        }
    }

    private static void openInNewTask(Context context, String uri) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Needed when context is not an Activity, such as the application context. Starting an
        // activity from one without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void startTimer(CountDownTimer timer) {

        // A null timer means that outcome starts nothing.
        if (timer != null) {
            timer.start();
        }
    }
}
