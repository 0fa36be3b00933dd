package pager;

import android.graphics.RectF;

import itemsize.IndicatorShape;

/** Gets the pager's scroll events and answers how each indicator item looks. */
public interface ViewStateListener {
    void onPageScrolled(float value);
    void onPageScrolledOffset(float offset, int position);
    void onPageScrollStateChanged(float value);
    void onPageSelected(int position);
    void setCurrentPage(int count);
    RectF getRoundedRect(float x, float y, float width, boolean flag);
    float getItemScale(int position);
    IndicatorShape getItemShape(int position);
    int getItemColor(int position);
    int getItemTint(int position);
}
