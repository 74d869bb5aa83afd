// Stand-in for Twitter Kit's TweetComposer (not served by any registry here): opens a tweet with the text, link
// and image in the Twitter app, or the web tweet page when that app is missing.
package com.twitter.sdk.android.tweetcomposer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {
    public static class Builder {
        private final Context context;
        private String text;
        private URL url;
        private Uri imageUri;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Twitter Kit throws on null text or on setting it twice; this stub overwrites it.
         */
        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder image(Uri imageUri) {
            this.imageUri = imageUri;
            return this;
        }

        public void show() {
            String body = text == null ? "" : text;
            if (url != null) body = body.isEmpty() ? url.toString() : body + " " + url;
            Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.twitter.android");
            intent.putExtra(Intent.EXTRA_TEXT, body);
            if (imageUri != null) {
                intent.setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, imageUri);
            } else {
                intent.setType("text/plain");
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Uri web = Uri.parse("https://twitter.com/intent/tweet").buildUpon()
                        .appendQueryParameter("text", text == null ? "" : text)
                        .appendQueryParameter("url", url == null ? "" : url.toString()).build();
                context.startActivity(new Intent(Intent.ACTION_VIEW, web));
            }
        }
    }
}
