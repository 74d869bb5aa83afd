// Stand-in for MagicIndicator's PositionData (JitPack only, not served here): where one title sits.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Holds only left and right; the library's class also has top, bottom and content bounds.
 */
public class PositionData {
    public int left;
    public int right;

    public int width() {
        return right - left;
    }

    public int centerX() {
        return left + width() / 2;
    }
}
