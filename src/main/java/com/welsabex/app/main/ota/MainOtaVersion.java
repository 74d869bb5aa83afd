/*
 * Public-field holder for an over-the-air update entry: a version code, a name, a url, release
 * notes and two int flags.
 */
package com.welsabex.app.main.ota;

import androidx.annotation.Keep;

@Keep
public class MainOtaVersion {
    public long code;
    public String name;
    public String url;
    public String releaseNotes;
    public int disabled;
    public int mandatory;
}
