/*
 * Stand-in for EasyPermissions' AfterPermissionGranted annotation under its obfuscated name: the
 * annotated method runs once every permission of that request code is granted.
 */
package h.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a_2 {
    int value();
}
