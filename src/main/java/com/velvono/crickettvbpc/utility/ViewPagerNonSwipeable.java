/*
 * Stops the user from paging by refusing every touch, so the page changes only through code such
 * as setCurrentItem.
 */
package com.velvono.crickettvbpc.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes: only its tabs change the page.
 */
public class ViewPagerNonSwipeable extends ViewPager {

    public ViewPagerNonSwipeable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting leaves touches to the page's own children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here also skips ViewPager's drag handling.
        return false;
    }
}
