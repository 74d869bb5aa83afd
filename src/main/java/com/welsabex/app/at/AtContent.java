/*
 * Plain data holder that pairs a content string with two lists of mentioned users. The nested
 * AtContentUser keeps each user's uid and nickname, and Keep protects both classes from code
 * shrinking.
 */
package com.welsabex.app.at;

import androidx.annotation.Keep;

import com.teltavik.tars.idl.generated.novel.UserBase;

import java.util.ArrayList;

@Keep
public class AtContent {
    public String content;
    public ArrayList<AtContentUser> atList;
    public ArrayList<UserBase> userList;

    @Keep
    public static class AtContentUser {
        public long uid;
        public String nickname;

        public AtContentUser() {
        }
    }
}
