// Stand-in for android.support.v4.view.PagerAdapter: the framework's internal PagerAdapter, which ViewPager drives.
package android.support.v4.view;

public abstract class PagerAdapter extends com.android.internal.widget.PagerAdapter {
}
