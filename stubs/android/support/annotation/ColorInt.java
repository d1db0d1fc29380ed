// Stand-in for android.support.annotation.ColorInt: marks an int that is a packed ARGB colour (documentation only).
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ColorInt {}
