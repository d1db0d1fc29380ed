// Stand-in for android.support.v4.app.Fragment: a fragment whose life is driven by a framework android.app.Fragment (Host) that carries it.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The framework's Fragment has final getActivity()/getChildFragmentManager() with framework return
 * types, so this class cannot extend it. Each support fragment instead rides on a {@link Host}, a
 * framework fragment that the framework FragmentManager adds, lays out and drives, and which
 * forwards every lifecycle call here.
 */
public class Fragment {
    static final String KEY_CLASS = "android.support.v4.app.Fragment.class";
    static final String KEY_ARGS = "android.support.v4.app.Fragment.args";

    Host mHost;
    private Bundle mArguments;
    private boolean mUserVisibleHint = true;

    public Fragment() {
    }

    /** The framework fragment carrying this one; made on first use. */
    Host host() {
        if (mHost == null) {
            Host host = new Host();
            Bundle hostArgs = new Bundle();
            hostArgs.putString(KEY_CLASS, getClass().getName());
            hostArgs.putBundle(KEY_ARGS, mArguments);
            host.setArguments(hostArgs);
            host.setUserVisibleHint(mUserVisibleHint);
            host.mFragment = this;
            mHost = host;
        }
        return mHost;
    }

    static Fragment of(android.app.Fragment fragment) {
        return fragment instanceof Host ? ((Host) fragment).mFragment : null;
    }

    /**
     * The support library throws IllegalStateException when arguments are set on a fragment that
     * is added and whose state is saved. This stub accepts new arguments at any time and copies
     * them into the Host's bundle.
     */
    public void setArguments(Bundle args) {
        mArguments = args;
        if (mHost != null) {
            mHost.getArguments().putBundle(KEY_ARGS, args);
        }
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final FragmentActivity getActivity() {
        return mHost == null ? null : (FragmentActivity) mHost.getActivity();
    }

    public Context getContext() {
        return mHost == null ? null : mHost.getContext();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public View getView() {
        return mHost == null ? null : mHost.getView();
    }

    public final String getTag() {
        return mHost == null ? null : mHost.getTag();
    }

    public final int getId() {
        return mHost == null ? 0 : mHost.getId();
    }

    /**
     * Each call wraps the framework manager in a new object, so two results should be compared
     * with equals, not ==. The support library returns the same FragmentManager instance every
     * time.
     */
    public final FragmentManager getFragmentManager() {
        android.app.FragmentManager fm = mHost == null ? null : mHost.getFragmentManager();
        return fm == null ? null : FragmentManager.of(fm);
    }

    public final FragmentManager getChildFragmentManager() {
        return FragmentManager.of(host().getChildFragmentManager());
    }

    public final Fragment getParentFragment() {
        return mHost == null ? null : of(mHost.getParentFragment());
    }

    public final boolean isAdded() {
        return mHost != null && mHost.isAdded();
    }

    public final boolean isVisible() {
        return mHost != null && mHost.isVisible();
    }

    public final boolean isResumed() {
        return mHost != null && mHost.isResumed();
    }

    public final boolean isHidden() {
        return mHost != null && mHost.isHidden();
    }

    public final boolean isDetached() {
        return mHost != null && mHost.isDetached();
    }

    public final boolean isRemoving() {
        return mHost != null && mHost.isRemoving();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
        if (mHost != null) {
            mHost.setUserVisibleHint(isVisibleToUser);
        }
    }

    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    public void startActivity(Intent intent) {
        host().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        host().startActivityForResult(intent, requestCode);
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        host().requestPermissions(permissions, requestCode);
    }

    // ---- lifecycle, called by the Host ----

    public void onAttach(Context context) {
        Activity activity = mHost == null ? null : mHost.getActivity();
        if (activity != null) {
            onAttach(activity);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (getTag() != null ? " " + getTag() : "") + "}";
    }

    /**
     * The framework fragment that carries a support fragment. The framework makes it again from its
     * arguments after a configuration change; it then makes the support fragment again the same way.
     */
    public static final class Host extends android.app.Fragment {
        Fragment mFragment;

        public Host() {
        }

        private Fragment fragment() {
            if (mFragment == null) {
                Bundle args = getArguments();
                try {
                    mFragment = (Fragment) Class.forName(args.getString(KEY_CLASS)).getDeclaredConstructor()
                            .newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Unable to instantiate fragment " + args.getString(KEY_CLASS), e);
                }
                mFragment.mArguments = args.getBundle(KEY_ARGS);
                mFragment.mUserVisibleHint = getUserVisibleHint();
                mFragment.mHost = this;
            }
            return mFragment;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            fragment().onAttach(context);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            fragment().onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return fragment().onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            fragment().onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            fragment().onActivityCreated(savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            fragment().onStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            fragment().onResume();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            fragment().onSaveInstanceState(outState);
        }

        @Override
        public void onPause() {
            super.onPause();
            fragment().onPause();
        }

        @Override
        public void onStop() {
            super.onStop();
            fragment().onStop();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            fragment().onDestroyView();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            fragment().onDestroy();
        }

        @Override
        public void onDetach() {
            super.onDetach();
            fragment().onDetach();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            fragment().onHiddenChanged(hidden);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            fragment().onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            fragment().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        @Override
        public String toString() {
            return "Host{" + fragment() + "}";
        }
    }
}
