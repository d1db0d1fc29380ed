/*
 * Robolectric tests drive the real news screens through AppRobot and check the results in
 * FakeBackend. openNews() makes the first-time channel choice and reopens the news screen, then
 * waits for the home feed to fill. The channel pages live in MainFragment's child fragment
 * manager, so pages(), homeFeed() and channelPage() reach them there. find() and texts() walk view
 * trees depth-first to read what is shown.
 */
package com.zendetro.jiaoma.activity.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.mine.SubscribesActivity;
import com.zendetro.jiaoma.backend.FakeBackend;
import com.zendetro.jiaoma.fragment.MainHomeFragment;
import com.zendetro.jiaoma.fragment.MainOtherFragment;
import com.zendetro.jiaoma.helper.UrlHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news feed by channel, and one news article: like, collect, comment. */
@RunWith(RobolectricTestRunner.class)
public class InformationJobTest {

    /** 资讯 on the home dashboard, past the first channel pick ("跳过" takes them all). */
    private static InformationActivity openNews() {
        // On the first visit there are no subscriptions, so the news screen opens the subscription
        // picker and closes; skipping it returns to the dashboard, and a second tap reaches the
        // feed.
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_information);
        AppRobot.followStartedActivity(InformationActivity.class);
        SubscribesActivity pick = AppRobot.awaitStarted(SubscribesActivity.class);
        AppRobot.waitFor(() -> AppRobot.shows(pick, "物流"));
        AppRobot.clickText(pick, "跳过");
        Activity home = AppRobot.awaitStarted(MainActivity.class);
        AppRobot.click(home, R.id.tv_information);
        InformationActivity news = AppRobot.followStartedActivity(InformationActivity.class);
        // homeFeed() is null until the home page's view exists; polling until it holds more than
        // three items means feed rows have loaded as well.
        AppRobot.waitFor(() -> homeFeed(news) != null && homeFeed(news).getAdapter().getItemCount() > 3);
        return news;
    }

    /** The list of the "首页" tab, below its banner and buttons. */
    private static RecyclerView homeFeed(InformationActivity news) {
        // Only a MainHomeFragment whose view is already created counts; before that the caller
        // gets null and waitFor polls again.
        for (Fragment f : pages(news)) {
            if (f instanceof MainHomeFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_pullable);
            }
        }
        return null;
    }

    @Test
    public void aChannelTabListsOnlyItsNews() {
        InformationActivity news = openNews();
        AppRobot.clickText(news, "智能制造");
        // The tab labelled 智能制造 is found by its trade id 2102, and its text is read once the
        // expected article appears.
        AppRobot.waitFor(() -> texts(channelPage(news, "2102")).contains("从试点到规模化的三个关键"));
        List<String> page = texts(channelPage(news, "2102"));
        // An article from another channel must not leak into this tab.
        assertFalse(page.contains("供应商分级与集中采购"));

        AppRobot.clickItem(news, "从试点到规模化的三个关键");
        InformationDetailActivity article = AppRobot.followStartedActivity(InformationDetailActivity.class);
        assertEquals("4001", article.getIntent().getStringExtra("id"));
    }

    @Test
    public void readerLikesCollectsAndCommentsAfterLoggingIn() {
        InformationActivity news = openNews();
        AppRobot.clickListItem(news, "采购降本的五个实操方法");
        InformationDetailActivity article = AppRobot.followStartedActivity(InformationDetailActivity.class);
        WebView body = find(article.getWindow().getDecorView(), WebView.class);
        // The article body loads from the base URL plus the article id, here 4003.
        assertEquals(UrlHelper.getBaseUrl() + "/h5/information/4003", shadowOf(body.getView()).getLastLoadedUrl());

        // Liking while logged out opens the login screen; after login the same tap is repeated and
        // reaches the backend.
        AppRobot.click(article, R.id.tv_agree);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000004");
        AppRobot.click(article, R.id.tv_agree);
        // waitFor only polls, so the assertion that follows is what fails the test.
        AppRobot.waitFor(() -> FakeBackend.related("praise", "1004", "4003"));
        assertTrue(FakeBackend.related("praise", "1004", "4003"));
        AppRobot.click(article, R.id.tv_collect);
        AppRobot.waitFor(() -> FakeBackend.related("collect", "1004", "4003"));
        assertTrue(FakeBackend.related("collect", "1004", "4003"));

        AppRobot.click(article, R.id.ed_comment);
        // The comment box opens as a separate dialog window; the pause lets it appear before it is
        // looked up on the top window.
        AppRobot.settle(200);
        ((EditText) AppRobot.findOnTop(R.id.corea_et_comment)).setText("  很实用的方法  ");
        AppRobot.clickTextOnTop("发送");
        AppRobot.waitFor(() -> AppRobot.shows(article, "很实用的方法"));
        assertTrue(AppRobot.shows(article, "很实用的方法"));
        // The padded input "  很实用的方法  " is stored trimmed, so this checks the comment box's trim
        // from tap to backend.
        assertEquals("很实用的方法", FakeBackend.field("comment", null, "content"));
    }

    /** The pages of the channel pager, which MainFragment's own fragment manager holds. */
    private static List<Fragment> pages(InformationActivity news) {
        // Before the container holds MainFragment, this returns an empty list instead of null, so
        // callers loop safely.
        Fragment main = news.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        return main == null ? new ArrayList<>() : main.getChildFragmentManager().getFragments();
    }

    /** The page of the channel tab with this trade id. */
    private static View channelPage(InformationActivity news, String tradeId) {
        for (Fragment f : pages(news)) {
            // Channel pages are matched by the INDUSTRYID argument; a missing page fails the test
            // with an AssertionError instead of returning null.
            if (f instanceof MainOtherFragment && tradeId.equals(f.getArguments().getString("INDUSTRYID"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no channel page " + tradeId);
    }

    /**
     * Depth-first in child order: the view itself is checked first, and null means no match
     * anywhere below it.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Gathers every TextView text, EditTexts included, in depth-first order; a null view yields an
     * empty list.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
