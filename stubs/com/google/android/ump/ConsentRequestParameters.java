// Stand-in for the consent library's request parameters and their builder.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {

        /**
         * Flag ignored; the library keeps it.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
