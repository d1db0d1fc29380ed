// Stand-in for android.support.annotation.AttrRes: marks an int that is an attribute id (documentation only).
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface AttrRes {}
