/*
 * Rate gate whose allow() compares the time since the last allowed call, read from
 * SystemClock.elapsedRealtime, with a fixed interval. The mode picks the comparison, only allowed
 * calls move lastTime, and reset makes the next call measure from boot.
 */
package app.util;

import android.os.SystemClock;

public final class Throttle {
    private final long interval;

    private long lastTime = 0;
    /**
     * Bit flags combined with OR; allow matches mode exactly against six combinations, so any
     * other value, such as all three flags, never allows.
     */
    public static final int MODE_GREATER = 1;
    public static final int MODE_LESS = 1 << 4;
    public static final int MODE_EQUAL = 1 << 8;

    private int mode = MODE_EQUAL;

    public Throttle(long interval, int mode) {
        this.interval = interval;
        this.mode = mode;
    }

    public boolean allow() {

        long nowTime = SystemClock.elapsedRealtime();

        // Example with interval 500 and MODE_GREATER: calls at 1000, 1300 and 1600 return true,
        // false and true.
        if (nowTime - lastTime > interval && MODE_GREATER == mode) {
            lastTime = nowTime;
            return true;
        } else if (nowTime - lastTime < interval && MODE_LESS == mode) {
            lastTime = nowTime;
            return true;
        } else if (nowTime - lastTime == interval && MODE_EQUAL == mode) {
            lastTime = nowTime;
            return true;
        } else if (nowTime - lastTime >= interval && (MODE_GREATER | MODE_EQUAL) == mode) {
            lastTime = nowTime;
            return true;
        } else if (nowTime - lastTime <= interval && (MODE_LESS | MODE_EQUAL) == mode) {
            lastTime = nowTime;
            return true;
        } else if (nowTime - lastTime != interval && (MODE_GREATER | MODE_LESS) == mode) {
            lastTime = nowTime;
            return true;
        } else {
            return false;
        }
    }

    public void reset() {
        lastTime = 0;
    }
}
