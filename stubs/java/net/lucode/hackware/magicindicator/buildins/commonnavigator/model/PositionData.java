package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * 一个标题在导航中的位置（像素，相对标题容器）。
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int centerX() {
        return mLeft + width() / 2;
    }
}
