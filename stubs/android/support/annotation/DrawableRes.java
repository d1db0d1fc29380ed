// Stand-in for android.support.annotation.DrawableRes: marks an int that is a drawable resource id (documentation only).
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface DrawableRes {}
