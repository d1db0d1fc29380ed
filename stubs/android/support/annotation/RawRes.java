// Stand-in for android.support.annotation.RawRes: marks an int that is a raw resource id (documentation only).
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RawRes {}
