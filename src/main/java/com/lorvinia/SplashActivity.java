/*
 * Launch screen that resets shared AppHelper.AppState and EventTracker values, creates the
 * MediaPlayer the later screens share, and stores the application context and intents. It requests
 * a consent information update. When AppState.adsEnabled is set, it starts Mobile Ads
 * initialization on a background thread, Audience Network initialization, and an app-open ad
 * request through the inner AdLoader. With ads, a 7000 ms timer animates the loading text and then
 * reveals the start button that opens MainActivity; without ads, a 2000 ms timer opens
 * MainActivity on its own. Pause, stop, back and destroy all drop the ad references through
 * releaseAds and report to EventTracker.
 */
package com.lorvinia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.ads.initialization.InitializationStatus;

import hungarian.courses.offline.R;

public class SplashActivity extends AppCompatActivity implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static so the static updateLoadingText can reach them; they are reassigned to this screen's
     * views in every onCreate.
     */
    static TextView progressLabel;
    static TextView loadingText;
    TextView versionView;
    static TextView appTitleView;
    static TextView lessonNumberView;

    static Button startButton;
    private ProgressBar m_progressBar;
    String statusText;

    /**
     * Boxed counters reset in onCreate before any timer starts; the timers unbox them, so a null
     * value would throw NullPointerException.
     */
    static Integer tickCounter;
    static Integer loadedCount;

    private ConsentInformation m_consentInformation;
    private FullScreenContentCallback m_fullScreenContentCallback;
    private AppOpenAd.AppOpenAdLoadCallback m_adLoadCallback;
    private SplashActivity.AdLoader m_adLoader;
    private final String TAG = SplashActivity.class.getSimpleName();
    private Activity m_activity;
    private AppOpenAd m_appOpenAd = null;

    /**
     * Cycles the dots by tick number modulo 4 and raises the step count on each tick with
     * remainder 1. With 250 ms ticks over 7000 ms, about 28 ticks arrive, and ticks 1, 5, 9 up to
     * 25 raise the label to "( 7 / 7 )".
     */
    public static void updateLoadingText(int elapsedTime) {

        if (elapsedTime % 4 == 1) {
            loadedCount += 1;
            progressLabel.setText("( " + loadedCount + " / 7 )");
        }

        if (elapsedTime % 4 == 0) {
            loadingText.setText("Loading files");
        }

        if (elapsedTime % 4 == 1) {
            loadingText.setText("Loading files .");
        }

        if (elapsedTime % 4 == 2) {
            loadingText.setText("Loading files . .");
        }

        if (elapsedTime % 4 == 3) {
            loadingText.setText("Loading files . . .");
        }
    }

    /**
     * Finishing the splash keeps it off the back stack; its onDestroy then releases the ad
     * references.
     */
    public void openMainActivity() {

        Intent startActivityIntent = new Intent(this, MainActivity.class);
        startActivity(startActivityIntent);
        finish();
    }

    @Override
    public void onBackPressed() {

        // Ad references are dropped and the screen finished before the event is tracked and the
        // superclass handles back.
        releaseAds();
        closeActivity();
        EventTracker.track(EventTracker.EVENT_BACK);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null)
            actionBar.hide();

        // Shared state is reset on every launch: adsEnabled is set to true here and both ad
        // branches below test it, while debugMode false makes AdLoader use
        // AdConfig.splashAdUnitId.
        AppHelper.AppState.launchCount = 1;
        AppHelper.AppState.adsEnabled = true;

        EventTracker.eventsEnabled = false;
        EventTracker.sessionCount = 1;

        AppHelper.AppState.debugMode = false;
        // Created once per launch and shared: SoundListAdapter plays through it and MainActivity
        // releases it when it finishes.
        AppHelper.AppState.mediaPlayer = new MediaPlayer();
        tickCounter = 0;
        loadedCount = 0;
        AppHelper.AppState.splashActivity = this;
        AppHelper.AppState.fullScreenAds = false;
        AppHelper.AppState.appContext = getApplicationContext();
        AppHelper.AppState.mainIntent = new Intent(this, MainActivity.class);
        AppHelper.AppState.secondIntent = new Intent(SplashActivity.this, Main2Activity.class);
        progressLabel = findViewById(R.id.textViewSplash1);
        loadingText = findViewById(R.id.textViewSplash2);
        appTitleView = findViewById(R.id.AppTitle);
        lessonNumberView = findViewById(R.id.LessonNumber);
        versionView = findViewById(R.id.VersionApplication);
        startButton = findViewById(R.id.button11);
        m_progressBar = findViewById(R.id.progressBar2);
        // The label reads string txt6, then " : (", the value from AppHelper.getVersionName, and
        // ")".
        versionView.setText(getResources().getString(R.string.txt6) + " : (" + AppHelper.getVersionName
                (getApplicationContext()) + ")");
        lessonNumberView.setText(getResources().getString(R.string.txt5) + " : (2)");
        // Consent info is requested with the under-age tag off; both callbacks are empty, so
        // nothing waits on the result and ad loading below starts regardless.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false).build();
        m_consentInformation = UserMessagingPlatform.getConsentInformation(this);

        m_consentInformation.requestConsentInfoUpdate(
        this,
        params,
        new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {

            }
        },
        new ConsentInformation.OnConsentInfoUpdateFailureListener() {
            @Override
            public void onConsentInfoUpdateFailure(FormError error) {

            }
        });

        if (AppHelper.AppState.adsEnabled) {

            // Activity.registerActivityLifecycleCallbacks exists only from API 29, so older
            // devices skip it and onActivityStarted never records m_activity there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                registerActivityLifecycleCallbacks(this);
            }
            // Mobile Ads initialization runs off the main thread; the app-open request below does
            // not wait for it to complete.
            Thread mThread = new Thread(this::initializeAds);
            mThread.start();
            // Added here and removed in onDestroy, so each splash instance registers and
            // unregisters itself once.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            m_adLoader = new SplashActivity.AdLoader();
            // Set before the load starts; releaseAds and the start button clear it again.
            AppHelper.AppState.splashAdsActive = true;
            // AppState.splashActivity must already be set, since loadAppOpenAd passes it to the
            // load callback.
            m_adLoader.loadAppOpenAd(AppHelper.AppState.appContext);

            // Runs 160 ms with 80 ms ticks and empty callbacks; it is stored in AppState but not
            // started here.
            AppHelper.AppState.splashTimer = new CountDownTimer(160, 80) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                }
            };

            AudienceNetworkAds.initialize(this);
            // Registers a test device hash with Audience Network, so that device receives test
            // ads.
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        }

        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Clears the same ad state as releaseAds before leaving for the main screen.
                AppHelper.AppState.splashAdsActive = false;
                m_appOpenAd = null;
                m_adLoader = null;
                openMainActivity();
            }
        });

        if (AppHelper.AppState.adsEnabled) {

            // Shows the start button once loading is done
            CountDownTimer loadingTimer = new CountDownTimer(7000, 250) {
                public void onTick(long millisUntilFinished) {
                    tickCounter += 1;

                    int elapsedTime = tickCounter.intValue();

                    // Text updates stop after tick 32, while the tick count itself keeps rising.
                    if (elapsedTime < 33) {
                        updateLoadingText(elapsedTime);
                    }
                }

                // Runs once after 7000 ms: reveals the start button and hides the progress bar and
                // both labels.
                public void onFinish() {
                    startButton.setVisibility(View.VISIBLE);
                    m_progressBar.setVisibility(View.INVISIBLE);
                    progressLabel.setVisibility(View.INVISIBLE);
                    loadingText.setVisibility(View.INVISIBLE);
                }
            };
            loadingTimer.start();

        } else {

            // Without ads, go straight to the main screen
            CountDownTimer splashWaitTimer = new CountDownTimer(2000, 1000) {

                public void onTick(long millisUntilFinished) {
                    tickCounter += 1;

                    // Each tick writes the count against a total of 2, for example "( 1 / 2 )" on
                    // the first tick; the guard stops updates at 9.
                    if (tickCounter < 10) {
                        statusText = "( " + tickCounter.toString() + " / 2 )";
                        progressLabel.setText(statusText);
                    }
                }
                public void onFinish() {
                    openMainActivity();
                }
            };
            splashWaitTimer.start();
        }
    }

    @Override
    protected void onDestroy() {

        // Mirrors onCreate: ad references are dropped, the process observer removed, then the
        // event tracked.
        releaseAds();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        EventTracker.track(EventTracker.EVENT_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onPause() {

        // Dropping the ad references on pause means returning to this screen requests no new
        // app-open ad, since only onCreate starts a load.
        releaseAds();
        EventTracker.track(EventTracker.EVENT_PAUSE);
        super.onPause();
    }

    @Override
    public void onResume() {

        EventTracker.track(EventTracker.EVENT_RESUME);
        super.onResume();
    }

    @Override
    protected void onStart() {

        EventTracker.track(EventTracker.EVENT_START);
        super.onStart();
    }

    @Override
    protected void onStop() {

        releaseAds();
        EventTracker.track(EventTracker.EVENT_STOP);
        super.onStop();
    }

    /**
     * Acts only when ads are enabled; it can run several times, as pause, stop and destroy each
     * call it.
     */
    protected void releaseAds() {

        if (AppHelper.AppState.adsEnabled) {
            AppHelper.AppState.splashAdsActive = false;
            m_appOpenAd = null;
            m_adLoader = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

        m_activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public void closeActivity() {
        finish();
    }

    private static void onAdsInitialized(InitializationStatus initializationStatus) {


    }

    private void initializeAds() {
        // Called on the thread started in onCreate; the completion callback onAdsInitialized does
        // nothing.
        MobileAds.initialize(this, SplashActivity::onAdsInitialized);
    }

    /**
     * The m_isLoading flag guards against starting a second request while one is running. An
     * already held app-open ad also blocks a new request.
     */
    private class AdLoader {

        private long m_lastLoadTime = 0;
        private boolean m_isLoading = false;
        private boolean m_isLoaded = false;

        public AdLoader() {

        }

        private void loadAppOpenAd(Context context) {

            // Both callbacks are rebuilt on every call, before the guard below, so they are
            // replaced even when no new request is sent; the same timer fills both timer
            // arguments.
            m_fullScreenContentCallback = AppHelper.createFullScreenCallback(AppHelper.AppState.interstitialTimer,
                    AppHelper.AppState.interstitialTimer);
            m_adLoadCallback = AppHelper.createAdLoadListener(AppHelper.AppState.debugMode, m_fullScreenContentCallback, AppHelper.AppState.splashActivity);

            // Returns without a request while one is marked loading or an ad is already held.
            if ((m_isLoading) || (isAppOpenAdReady())) {
                return;
            }
            m_isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();

            // debugMode chooses a fixed test unit id; otherwise AdConfig.splashAdUnitId is used.
            // Both requests ask for a portrait ad.
            if (AppHelper.AppState.debugMode) {
                AppOpenAd.load(context, "ca-app-pub-3940256099942544/9257395921", adRequest,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, m_adLoadCallback);
            } else {
                AppOpenAd.load(context, AdConfig.splashAdUnitId,
                        adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, m_adLoadCallback);
            }

            // AppOpenAd.load returns before the ad arrives, so when reloadAds is false the loading
            // flag is cleared at once and only blocks repeat requests when reloadAds is set.
            if (!AppHelper.AppState.reloadAds) {
                m_isLoading = false;
            }
        }
        /**
         * Reads the outer activity's m_appOpenAd, which the start button and releaseAds set to
         * null.
         */
        private boolean isAppOpenAdReady() {

            boolean adReady = false;

            if (m_appOpenAd != null) {
                adReady = true;
            }
            return adReady;
        }
    }
}
