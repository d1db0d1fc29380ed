package com.zendetro.jiaoma.supplychain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.supplier.SupplyChainActivity;

import java.util.ArrayList;
import java.util.List;

/** The ways into the supply chain for its job tests: the home dashboard's icons, the login gates. */
final class SupplyRobot {

    private SupplyRobot() {
    }

    /** Taps the view and opens the screen of this type that the app starts for it. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        // Clearing the queue first makes follow take the screen started by this tap, not one left
        // from an earlier step.
        shadowOf(AppRobot.app()).clearNextStartedActivities();
        AppRobot.click(from, id);
        return follow(type);
    }

    /** Taps the list row showing this text and opens the screen of this type that the app starts for it. */
    static <T extends Activity> T openItem(Activity from, String text, Class<T> type) {
        shadowOf(AppRobot.app()).clearNextStartedActivities();
        AppRobot.clickItem(from, text);
        return follow(type);
    }

    /**
     * Waits until the app has started a screen, takes it as this type and lets it settle briefly
     * so its first load can finish.
     */
    static <T extends Activity> T follow(Class<T> type) {
        AppRobot.waitFor(() -> shadowOf(AppRobot.app()).peekNextStartedActivity() != null);
        T screen = AppRobot.followStartedActivity(type);
        AppRobot.settle(300);
        return screen;
    }

    /** Logs in on the login screen a gate has just opened and answers the main screen the app returns to. */
    static Activity loginAtGate(String mobile) {
        // Login happens on the LoginActivity that the last gated tap started.
        Activity login = follow(LoginActivity.class);
        AppRobot.login(login, mobile);
        return follow(MainActivity.class);
    }

    /**
     * Starts the app and opens 供应链 with this home icon (iv_supply for the needs, tv_more_product
     * for the products); taps 发布 there, which sends a visitor to the login screen, logs in and
     * opens 供应链 again the same way from the main screen the login returns to.
     */
    static Activity loggedInSupplyChain(String mobile, int entry) {
        Activity main = AppRobot.startMain();
        Activity chain = open(main, entry, SupplyChainActivity.class);
        // Waiting for 全部 makes sure the tabs are up before 发布 is tapped.
        AppRobot.waitFor(() -> AppRobot.shows(chain, "全部"));
        AppRobot.click(chain, R.id.ll_publish);
        Activity again = loginAtGate(mobile);
        // 供应链 is opened anew from the main screen the login returns to; the first one was left as
        // a visitor.
        Activity chainAgain = open(again, entry, SupplyChainActivity.class);
        AppRobot.waitFor(() -> AppRobot.shows(chainAgain, "全部"));
        return chainAgain;
    }

    /** Picks the industry tab and waits for its page to show this text. */
    static void tab(Activity activity, String tab, String shown) {
        AppRobot.clickText(activity, tab);
        // The tab's page counts as loaded once a known item shows on it.
        AppRobot.waitFor(() -> pageTexts(activity).contains(shown));
    }

    /** The texts of the page the shown pager (R.id.view_pager) now shows. */
    static List<String> pageTexts(Activity activity) {
        // shownView skips hidden subtrees, so a view_pager under a hidden view is never picked.
        ViewPager pager = (ViewPager) shownView(activity.getWindow().getDecorView(), R.id.view_pager);
        // The pager's smooth scroll runs on drawing, which does not happen here: its pages sit side
        // by side, and the current one is found by its place.
        int left = pager.getCurrentItem() * pager.getWidth();
        List<String> out = new ArrayList<>();
        // E.g. with current item 2 and width 1080, only the page whose left edge is 2160 is read.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == left) {
                texts(page, out);
            }
        }
        return out;
    }

    /**
     * Depth-first search for the first visible view with this id; a hidden view hides its whole
     * subtree, and null comes back if none matches.
     */
    private static View shownView(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownView(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects texts of visible views in layout order; EditTexts and buttons are TextViews too, so
     * their text is included.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
