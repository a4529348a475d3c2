package net.lucode.hackware.magicindicator.abs;

/**
 * 指示器的导航部分：接收 ViewPager 的滚动与选中。
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
