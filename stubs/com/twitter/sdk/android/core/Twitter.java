// Stand-in for Twitter Kit's Twitter (not served by any registry here): records the application context it is
// initialised with; sign-in and tweeting go through the Twitter app, so nothing else needs setting up.
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {
    private static Context sContext;

    public static void initialize(Context context) {
        // Twitter Kit also reads the app's API key and secret here; this stub keeps only the
        // context.
        sContext = context.getApplicationContext();
    }
}
