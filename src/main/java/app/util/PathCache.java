/*
 * Process-wide path list held by the static instance; getPaths returns the live list, while
 * setPaths clears it and copies in the new elements.
 */
package app.util;

import java.util.ArrayList;

public class PathCache {
    public static PathCache instance = new PathCache();
    private ArrayList<String> paths = new ArrayList<String>();

    private PathCache() {
    }

    public void clear() {
        paths.clear();
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

    public void setPaths(ArrayList<String> newPaths) {
        paths.clear();
        paths.addAll(newPaths);
    }
}
