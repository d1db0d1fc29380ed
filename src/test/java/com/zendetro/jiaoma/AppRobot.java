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
        String base = FakeBackend.start();
        FakeBackend.reset();
        UrlHelper.setTestServer(app(), base, true);
        UrlHelper.initBase(app());
        shadowOf(app()).grantPermissions(PERMISSIONS);
        // A phone lists the app's own task; Robolectric's list starts empty.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app(), SplashActivity.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        return base;
    }

    /** Starts the app from its launcher, past the guide (already seen), and returns the main screen. */
    public static Activity startMain() {
        useBackend();
        PreferenceHelper.getInstance(app()).setNotFirstIn();
        PreferenceHelper.getInstance(app()).setGuideVersion(AppUtil.getAppVersionCode());
        launch(SplashActivity.class);
        settle(600);
        Activity main = followStartedActivity();
        settle(500);
        return main;
    }

    /**
     * Logs in on the login screen the app has just opened, as a user does: phone, "获取验证码", the
     * code from the SMS (the backend stand-in's log), "登录". Returns once the login is saved.
     */
    public static void login(Activity loginScreen, String mobile) {
        type(loginScreen, R.id.ed_phone, mobile);
        click(loginScreen, R.id.tv_verification_code);
        waitFor(() -> FakeBackend.lastSmsCode(mobile) != null);
        type(loginScreen, R.id.ed_verification, FakeBackend.lastSmsCode(mobile));
        click(loginScreen, R.id.tv_login);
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
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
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
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity followStartedActivity() {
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Runs the main looper until the condition holds or 10 s pass; network answers arrive meanwhile. */
    public static boolean waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < deadline) {
                step();
                if (Boolean.TRUE.equals(condition.call())) {
                    return true;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return false;
    }

    /** Lets network answers and posted work arrive for a while. */
    public static void settle(long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            step();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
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
        return screen(activity).contains(text);
    }

    private static void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String kind = view instanceof EditText ? "input" : view instanceof CompoundButton ? "switch"
                    : view.isClickable() ? "button" : "text";
            String value = tv.getText().toString();
            if (value.isEmpty() && tv.getHint() != null) {
                value = "(" + tv.getHint() + ")";
            }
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
}
