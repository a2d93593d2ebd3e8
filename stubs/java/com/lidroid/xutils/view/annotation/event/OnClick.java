// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method to be called when any of the views with these ids is clicked. The method
 * takes either no argument or the clicked View. Wired up by {@link com.lidroid.xutils.ViewUtils}.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnClick {
    int[] value();
}
