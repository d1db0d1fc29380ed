// Stand-in for android.support.v4.app.FragmentManager: a view of a framework android.app.FragmentManager that hands out support fragments.
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final android.app.FragmentManager mFm;

    FragmentManager(android.app.FragmentManager fm) {
        mFm = fm;
    }

    /**
     * Each call gives a new view, so compare with equals, not ==, unlike the support library.
     */
    static FragmentManager of(android.app.FragmentManager fm) {
        return new FragmentManager(fm);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(mFm.beginTransaction());
    }

    public boolean executePendingTransactions() {
        return mFm.executePendingTransactions();
    }

    public Fragment findFragmentById(int id) {
        return Fragment.of(mFm.findFragmentById(id));
    }

    public Fragment findFragmentByTag(String tag) {
        return Fragment.of(mFm.findFragmentByTag(tag));
    }

    /** The support fragments currently added, in the order they were added. */
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (android.app.Fragment f : mFm.getFragments()) {
            Fragment fragment = Fragment.of(f);
            if (fragment != null) {
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    // Views made at different times over the same framework manager are the same manager.
    @Override
    public boolean equals(Object o) {
        return o instanceof FragmentManager && ((FragmentManager) o).mFm == mFm;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(mFm);
    }
}
