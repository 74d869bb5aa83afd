// Stand-in for Twitter Kit's Twitter (not served by any registry here): holds the application context the kit
// works with.
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        return sContext;
    }
}
