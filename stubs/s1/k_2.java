// Stand-in for the Google Mobile Ads SDK's full-screen content callback.
package s1;

public abstract class k_2 {

    public void onAdShowed() {
    }

    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow(String error);
}
