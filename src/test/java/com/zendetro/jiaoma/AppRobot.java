package com.zendetro.jiaoma;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.zendetro.jiaoma.activity.SplashActivity;
import com.zendetro.jiaoma.backend.FakeBackend;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.PreferenceHelper;
import com.zendetro.jiaoma.helper.UrlHelper;
import com.zendetro.jiaoma.util.AppUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Drives the app the way a user does in the job tests and the start: the backend stand-in behind
 * the app's own test-server setting, activities launched from the intents the app starts, and a
 * bounded wait on the main looper for network answers.
 */
public final class AppRobot {

    /**
     * Granted before any screen starts, so the app's permission checks already see them granted.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    private AppRobot() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the backend stand-in and points the app's test-server setting at it. */
    public static String useBackend() {
        // Static state is cleared before the backend and URLs are set, so nothing left from an
        // earlier test sees the new server.
        freshProcess();
        String base = FakeBackend.start();
        FakeBackend.reset();
        UrlHelper.setTestServer(app(), base, true);
        // Runs after setTestServer so the base it builds reads the setting just written.
        UrlHelper.initBase(app());
        shadowOf(app()).grantPermissions(PERMISSIONS);
        // A phone lists the app's own task; Robolectric's list starts empty.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The task's top is the splash screen, the app's launcher entry.
        task.topActivity = new ComponentName(app(), SplashActivity.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        return base;
    }

    /**
     * Robolectric gives each test a new Application but keeps the app's static state (the process
     * lives on between tests): clears what a fresh process would not have, so one test's login, ads
     * shown, friends, preferences singleton or EventBus subscribers do not leak into the next.
     */
    public static void freshProcess() {
        try {
            // Fields are named by string, so a rename in either class fails here at run time, not
            // at compile time.
            for (String[] field : new String[][]{{"com.zendetro.jiaoma.helper.PreferenceHelper", "preference"},
                    {"org.greenrobot.eventbus.EventBus", "defaultInstance"}}) {
                java.lang.reflect.Field f = Class.forName(field[0]).getDeclaredField(field[1]);
                f.setAccessible(true);
                // Nulling the static singletons makes their next getInstance or getDefault build a
                // new one.
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once rather than leaving state from the last test.
            throw new AssertionError(e);
        }
        LoginHelper.token = null;
        LoginHelper.user = null;
        LoginHelper.rongImToken = null;
        LoginHelper.rongImUid = null;
        LoginHelper.isImLogin = false;
        LoginHelper.hasEnterMain = false;
        com.zendetro.jiaoma.helper.AdsHelper.hasGetMainJumpAds = false;
        com.zendetro.jiaoma.helper.AdsHelper.hasGetMineJumpAds = false;
        com.zendetro.jiaoma.helper.AdsHelper.hasGetIconAds = false;
        com.zendetro.jiaoma.helper.AdsHelper.jmIcon = null;
        com.zendetro.jiaoma.helper.BannerHelper.hasGetBanner = false;
        // The lists are cleared in place, so code holding a reference to them sees them empty too.
        com.zendetro.jiaoma.helper.FriendHelper.friends.clear();
        com.zendetro.jiaoma.helper.FriendHelper.pinyin.clear();
        // Must come after the singleton is nulled, so the preferences belong to this test's
        // Application.
        PreferenceHelper.getInstance(app());
    }

    /** Starts the app from its launcher, past the guide (already seen), and returns the main screen. */
    public static Activity startMain() {
        useBackend();
        // Both flags are written before restart, so the splash takes the main-screen path instead
        // of the guide.
        PreferenceHelper.getInstance(app()).setNotFirstIn();
        PreferenceHelper.getInstance(app()).setGuideVersion(AppUtil.getAppVersionCode());
        return restart();
    }

    /**
     * Starts the app again as a new process does, past the guide: the backend, the saved login and
     * what the IM cloud holds stay; the app's static state goes. Returns the main screen.
     */
    public static Activity restart() {
        freshProcess();
        launch(SplashActivity.class);
        // 600 ms of both clocks lets the splash's delayed hand-over run before its intent is read.
        settle(600);
        Activity main = followStartedActivity();
        settle(500);
        return main;
    }

    /** Ends a screen that the app's CLEAR_TOP start of a new main screen replaces, as the system does. */
    public static void replaced(Activity activity) {
        activity.finish();
        endIfFinishing(activity);
    }

    /**
     * Logs in on the login screen the app has just opened, as a user does: phone, "获取验证码", the
     * code from the SMS (the backend stand-in's log), "登录". Returns once the login is saved.
     */
    public static void login(Activity loginScreen, String mobile) {
        type(loginScreen, R.id.ed_phone, mobile);
        click(loginScreen, R.id.tv_verification_code);
        // The code exists only once the request has reached the backend.
        waitFor(() -> FakeBackend.lastSmsCode(mobile) != null);
        type(loginScreen, R.id.ed_verification, FakeBackend.lastSmsCode(mobile));
        click(loginScreen, R.id.tv_login);
        // Waits on both: the saved login can show before the user object has been loaded.
        if (!waitFor(() -> LoginHelper.isLogin(app()) && LoginHelper.user != null)) {
            throw new AssertionError("login did not finish");
        }
        settle(300);
    }

    /** Clicks the first visible view showing exactly this text. */
    public static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " on " + screen(activity));
        }
        view.performClick();
        idle();
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the whole text exactly; a view showing "OK!" does not match "OK".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Depth-first in child order, so the first match in layout order wins. A view that is not
        // VISIBLE hides its whole subtree.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start, resume and makes it visible before
        // returning.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity followStartedActivity() {
        // Each call consumes one started intent, so a second call returns the next one or null.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper and moves its clock on by 10 ms, so delayed work comes due as in real time. */
    private static void step() {
        // Moves only the looper's clock; background threads move on in real time, hence the sleeps
        // in the callers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Runs the main looper until the condition holds or 10 s pass; network answers arrive meanwhile. */
    public static boolean waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            // The 10 s deadline is wall-clock time. The condition is checked after each 10 ms
            // step, and the sleep gives network threads time to answer.
            while (System.currentTimeMillis() < deadline) {
                step();
                // A condition returning null counts as false.
                if (Boolean.TRUE.equals(condition.call())) {
                    return true;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Timing out returns false rather than throwing; the caller decides whether that fails.
        return false;
    }

    /**
     * Lets network answers and posted work arrive for a while: both the wall clock and the main
     * looper's clock move on by at least this much (a slow, loaded machine takes more steps).
     */
    public static void settle(long millis) {
        long deadline = System.currentTimeMillis() + millis;
        // Stops only once both have passed. For settle(600) that is at least 60 steps (600 ms of
        // looper time) and at least 600 ms of wall time. If each step takes 20 ms, the 60 steps
        // take 1.2 s.
        for (long looper = 0; looper < millis || System.currentTimeMillis() < deadline; looper += 10) {
            step();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, without error.
                return;
            }
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts and controls on screen, one per line, in layout order. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        dump(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Whether any visible view on screen shows the given text. */
    public static boolean shows(Activity activity, String text) {
        // A substring test on the whole dump, so it also matches part of a longer text, a hint, or
        // the activity's class name on the first line.
        return screen(activity).contains(text);
    }

    private static void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // EditText is checked first because it is also a TextView; CompoundButton before the
            // clickable test because switches are clickable too.
            String kind = view instanceof EditText ? "input" : view instanceof CompoundButton ? "switch"
                    : view.isClickable() ? "button" : "text";
            String value = tv.getText().toString();
            // An empty field shows its hint in parentheses.
            if (value.isEmpty() && tv.getHint() != null) {
                value = "(" + tv.getHint() + ")";
            }
            // An empty EditText without a hint is still listed, as "[input] " with nothing after
            // it.
            if (!value.isEmpty() || view instanceof EditText) {
                out.append("  [").append(kind).append("] ").append(value);
                if (view instanceof Checkable && ((Checkable) view).isChecked()) {
                    out.append(" (on)");
                }
                out.append('\n');
            }
        } else if (view.isClickable() && view.getId() != View.NO_ID && view.getContentDescription() != null) {
            out.append("  [button] ").append(view.getContentDescription()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Clicks the list row (or other clickable container) that holds the first visible view showing
     * exactly this text: the nearest clickable view from that text up.
     */
    public static void clickItem(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " on " + screen(activity));
        }
        // If no ancestor is clickable, the climb stops at the top view and clicks that.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Clicks the first visible view showing exactly this text in the windows on top of the
     * activities (dialogs, popup menus), the newest window first.
     */
    public static void clickTextOnTop(String text) {
        // This list holds every window root, the activities' own windows too. A text on an
        // activity therefore matches when no newer window shows it.
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = findText(windows.get(i), text);
            if (found != null) {
                found.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no window on top shows " + text);
    }

    /** The texts and controls of the newest window (a dialog or popup on top of the activity). */
    public static String topWindow() {
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        StringBuilder out = new StringBuilder();
        // Gives an empty string when no window is open.
        if (!windows.isEmpty()) {
            dump(windows.get(windows.size() - 1), out);
        }
        return out.toString();
    }

    /**
     * Opens the activity of this type that the app asked for, as the system would; activities the
     * app started meanwhile for something else (an ad pop-up, a payment answer) are passed over.
     */
    public static <T extends Activity> T followStartedActivity(Class<T> type) {
        Intent intent;
        // Intents that do not match are consumed and dropped, so later followStartedActivity calls
        // no longer see them.
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return launch(type, intent);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " was started");
    }

    /**
     * Hands the result of a screen that the caller opened for a result back to the caller, as the
     * system does once that screen has set it and finished.
     */
    public static void returnResult(Activity caller, Activity finished) {
        // The finished screen's own intent names the request being answered, so it must be the
        // intent the caller started it with.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /**
     * Long-presses the list row (or other container) that holds the first visible view showing
     * exactly this text: the nearest long-clickable view from that text up.
     */
    public static void longClickItem(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " on " + screen(activity));
        }
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        idle();
    }

    /**
     * Like clickItem, for a row further down a list: scrolls the lists on screen a page at a time
     * (as a user swipes) until a view shows exactly this text, then clicks its row.
     */
    public static void clickListItem(Activity activity, String text) {
        // At most 50 pages. Every scrollable list on screen moves each page, by half its height
        // and at least 1 px, so even a list of zero height still scrolls.
        for (int page = 0; page < 50 && findText(activity.getWindow().getDecorView(), text) == null; page++) {
            java.util.List<com.android.internal.widget.RecyclerView> lists = new java.util.ArrayList<>();
            collectLists(activity.getWindow().getDecorView(), lists);
            boolean moved = false;
            for (com.android.internal.widget.RecyclerView list : lists) {
                if (list.canScrollVertically(1)) {
                    list.scrollBy(0, Math.max(1, list.getHeight() / 2));
                    moved = true;
                }
            }
            idle();
            // When no list can scroll further, the search ends. clickItem then throws if the text
            // never appeared.
            if (!moved) {
                break;
            }
        }
        clickItem(activity, text);
    }

    private static void collectLists(View view, java.util.List<com.android.internal.widget.RecyclerView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof com.android.internal.widget.RecyclerView) {
            out.add((com.android.internal.widget.RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectLists(group.getChildAt(i), out);
            }
        }
    }

    /** The view with this id in the newest window on top of the activities that holds one (a popup's rating bar, say). */
    public static View findOnTop(int id) {
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = windows.get(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no window on top holds the view " + id);
    }

    /**
     * Like clickTextOnTop, for a row of a dialog or popup: clicks the nearest clickable view from
     * the text up.
     */
    public static void clickItemOnTop(String text) {
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = findText(windows.get(i), text);
            if (found != null) {
                while (!found.isClickable() && found.getParent() instanceof View) {
                    found = (View) found.getParent();
                }
                found.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no window on top shows " + text);
    }

    /**
     * Answers the file picker (a GET_CONTENT chooser) that this activity has just opened with this
     * file, as a user picks it there.
     */
    public static void pickFile(Activity activity, java.io.File file) {
        // Consumes the last started request; a second pickFile needs a new picker to have been
        // opened.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        if (picker == null) {
            throw new AssertionError("no picker was opened on " + activity.getClass().getSimpleName());
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(file)));
        idle();
    }

    /**
     * Lets MediaPlayer open any file or URL as a clip of this length, as a phone's decoders do
     * (Robolectric's player knows no media of its own).
     */
    public static void mediaPlayable(int millis) {
        // The provider is static and answers for every source until it is replaced. The 0 is the
        // preparation delay, so prepare completes at once.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** Types the text into the field and presses the keyboard's search key, as a user starts a search. */
    public static void search(Activity activity, int id, String text) {
        type(activity, id, text);
        ((TextView) activity.findViewById(id)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /**
     * Presses the back key on this screen; when that closes it, takes it through onPause, onStop
     * and onDestroy as the system does (Robolectric only marks a finished activity finishing).
     */
    public static void pressBack(Activity activity) {
        activity.onBackPressed();
        idle();
        endIfFinishing(activity);
    }

    /**
     * Takes a screen that has finished itself through onPause, onStop and onDestroy and removes its
     * window, as the system does.
     */
    public static void endIfFinishing(Activity activity) {
        // A screen already destroyed is left alone, so calling this twice is harmless.
        if (activity.isFinishing() && !activity.isDestroyed()) {
            android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            instrumentation.callActivityOnPause(activity);
            instrumentation.callActivityOnStop(activity);
            instrumentation.callActivityOnDestroy(activity);
            // Removing the window takes it out of WindowManagerGlobal's list, so the *OnTop
            // helpers and topWindow no longer see the closed screen.
            if (activity.getWindow().getDecorView().getParent() != null) {
                activity.getWindowManager().removeViewImmediate(activity.getWindow().getDecorView());
            }
            idle();
        }
    }

    /**
     * Like clickItem, for a text that several pages of a pager show (an empty view's button, say):
     * clicks the one on the page the pager has selected, the page the user sees.
     */
    public static void clickItemOnScreen(Activity activity, String text) {
        View view = findOnScreen(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view on the selected pages shows " + text + " on " + screen(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View findOnScreen(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A pager lays its pages side by side; Robolectric draws nothing, so a smooth scroll to
            // the selected page never runs: the selected page is the one at its offset.
            int selectedLeft = view instanceof com.android.internal.widget.ViewPager
                    ? ((com.android.internal.widget.ViewPager) view).getCurrentItem() * view.getWidth() : -1;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (selectedLeft >= 0 && group.getChildAt(i).getLeft() != selectedLeft) {
                    continue;
                }
                View found = findOnScreen(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits (up to 10 s, the network answering meanwhile) until the app asks for a screen of this
     * type and opens it; the other screens it started meanwhile are passed over.
     */
    public static <T extends Activity> T awaitStarted(Class<T> type) {
        // An array because the lambda cannot assign a local variable. Intents that do not match
        // are consumed here too.
        Intent[] found = new Intent[1];
        boolean started = waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        if (!started) {
            throw new AssertionError("no " + type.getSimpleName() + " was started");
        }
        return launch(type, found[0]);
    }

    /**
     * Clicks the view with this id inside the list row (or other container) that shows exactly
     * this text: a row's own button, such as its "more" menu.
     */
    public static void clickInItem(Activity activity, String text, int id) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " on " + screen(activity));
        }
        // Climbs until the container holds the id; within it, findViewById returns the first view
        // with that id.
        while (view.findViewById(id) == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.findViewById(id).performClick();
        idle();
    }

    /**
     * Taps the row of a ListView or GridView (an AdapterView, whose rows answer through its item
     * click listener) that shows exactly this text.
     */
    public static void clickRow(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " on " + screen(activity));
        }
        // Climbs to the row, the direct child of the AdapterView.
        while (view.getParent() instanceof View && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        if (!(view.getParent() instanceof android.widget.AdapterView)) {
            throw new AssertionError(text + " is not in a list row on " + screen(activity));
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        // performItemClick calls the list's item click listener, not a click listener on the row
        // itself.
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Whether a view that lies on screen (on the pager page the user sees, say) shows exactly this text. */
    public static boolean showsOnScreen(Activity activity, String text) {
        return findOnScreen(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Taps the row at this position of the ListView or GridView with this id: rows that show no
     * text, such as pictures or an "add" cell.
     */
    public static void clickPosition(Activity activity, int id, int position) {
        android.widget.AdapterView<?> list = activity.findViewById(id);
        // getChildAt counts only rows on screen, so the position is shifted by the first visible
        // one. Example: position 5 with row 3 first on screen gives child 2. The row must
        // therefore be on screen.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Clicks the first visible view whose content description is this text (an icon button). */
    public static void clickDescribed(Activity activity, String description) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches descriptions that contain the text, ignoring case, so a longer
        // description can match too.
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            // isShown requires the view and all its ancestors to be visible and attached.
            if (view.isShown()) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no view is described as " + description + " on " + screen(activity));
    }
}
