// Stand-in for ExpandablePlaceHolderView of the PlaceHolderView library (com.mindorks), which no
// registry serves: a vertical list in which a view whose class carries @Parent shows or hides, when
// tapped, the views added after it up to the next parent. Children start hidden, as in the library.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mindorks.placeholderview.annotations.expand.Parent;

public class ExpandablePlaceHolderView extends LinearLayout {

    public ExpandablePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (isParent(child)) {
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View parent) {
                    for (int i = indexOfChild(parent) + 1; i < getChildCount() && !isParent(getChildAt(i)); i++)
                        getChildAt(i).setVisibility(getChildAt(i).getVisibility() == VISIBLE ? GONE : VISIBLE);
                }
            });
        } else {
            child.setVisibility(GONE);
        }
    }

    static boolean isParent(View view) {
        return view.getClass().isAnnotationPresent(Parent.class);
    }
}
