/*
 * Type annotation visible at runtime, holding a boolean value that defaults to true when omitted.
 */
package app.annotations.member;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TypeFlag2 {
    boolean value() default true;
}
