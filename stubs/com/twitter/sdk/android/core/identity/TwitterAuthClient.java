// Stand-in for Twitter Kit's TwitterAuthClient (not served by any registry here): signs in through the installed
// Twitter app (single sign-on) and reads the token it returns; without that app the sign-in fails.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    private static final int REQUEST_CODE = 140;
    private static final ComponentName SSO_ACTIVITY =
            new ComponentName("com.twitter.android", "com.twitter.android.SingleSignOnActivity");

    private Callback<TwitterSession> callback;

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        this.callback = callback;
        try {
            activity.startActivityForResult(new Intent().setComponent(SSO_ACTIVITY), REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            this.callback = null;
            callback.failure(new TwitterException("Authorize failed: the Twitter app is not installed."));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || callback == null) return;
        Callback<TwitterSession> pending = callback;
        callback = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("tk") != null) {
            TwitterAuthToken token = new TwitterAuthToken(data.getStringExtra("tk"), data.getStringExtra("ts"));
            pending.success(new Result<>(new TwitterSession(token, data.getLongExtra("user_id", 0L))));
        } else {
            pending.failure(new TwitterException("Authorize failed."));
        }
    }
}
