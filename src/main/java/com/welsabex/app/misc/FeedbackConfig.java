/*
 * Data holder with two lists: items, each pairing an int id with a name, and wheres, each pairing
 * an int with a list of integer ids.
 */
package com.welsabex.app.misc;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class FeedbackConfig {
    public ArrayList<Item> items;
    public ArrayList<Where> wheres;

    @Keep
    public static class Where{
        public int where;
        public ArrayList<Integer> ids;
    }

    @Keep
    public static class Item{
        public int id;
        public String name;
    }
}
