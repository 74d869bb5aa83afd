// Stand-in for Twitter Kit's TwitterSession (not served by any registry here): the signed-in user and token.
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final TwitterAuthToken authToken;
    private final long userId;

    /**
     * Twitter Kit's session also takes the user's screen name; this stub's does not.
     */
    public TwitterSession(TwitterAuthToken authToken, long userId) {
        this.authToken = authToken;
        this.userId = userId;
    }

    public TwitterAuthToken getAuthToken() { return authToken; }

    public long getUserId() { return userId; }
}
