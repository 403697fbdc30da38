/*
 * Static settings read by the screens: ad unit and placement identifiers, the app title, store
 * targets for the menu, and storeName, which MainActivity compares with "google" and "samsung" to
 * pick store links.
 */
package com.lorvinia;

public abstract class AdConfig
{
    static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    static String extraAdUnitId = "YOUR_EXTRA_AD_UNIT_ID";

    static String splashAdUnitId = "YOUR_SPLASH_AD_UNIT_ID";

    static String fbExtraPlacementId = "YOUR_FB_PLACEMENT_ID";
    static String fbBannerPlacementId = "YOUR_FB_BANNER_PLACEMENT_ID";

    static String appName = "Learning Hungarian language";
    static String firstAppUrl = "";
    static String thirdAppUrl = "";
    static String fourthAppPackage = "hungarian.animals.names.with.sounds";
    static String languageName = "Hungarian";
    static Integer defaultLevel = 1;
    static String storeName = "google";
}
