// Stand-in for PlaceHolderView's @Parent annotation (com.mindorks, not served): marks a view class
// as a section parent in ExpandablePlaceHolderView.
package com.mindorks.placeholderview.annotations.expand;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Parent {
}
