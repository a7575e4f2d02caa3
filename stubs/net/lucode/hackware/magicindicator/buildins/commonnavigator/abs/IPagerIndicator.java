// Stand-in for the MagicIndicator library, which is not served: the mark under the selected tab; the navigator tells it where the tabs are.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of each tab, in the navigator's coordinates. */
    void onPositionDataProvide(List<Rect> dataList);
}
