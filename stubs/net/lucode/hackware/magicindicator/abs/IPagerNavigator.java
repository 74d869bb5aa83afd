// Stand-in for MagicIndicator's IPagerNavigator (JitPack only, not served here): what a MagicIndicator draws with.
package net.lucode.hackware.magicindicator.abs;

/**
 * The library's interface also has onDetachFromMagicIndicator; this stub's lacks it.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
