/*
 * Runtime-visible type annotation with three optional settings: value defaults to 1, duration to
 * 300, factor to 0.3f.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface  Tuning {
    int value() default 1;
    int duration() default 300;
    float factor() default 0.3f;
}
