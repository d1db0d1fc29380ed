// Stand-in for android.support.annotation.GuardedBy: names the lock that guards a field (documentation only).
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface GuardedBy {
    String value();
}
