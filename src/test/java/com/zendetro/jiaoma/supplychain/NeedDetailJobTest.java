/*
 * Follows one purchase need from the supply-chain list to its detail screen. There the user likes
 * it, collects it, shares it, and finally accepts it with an intention text. SupplyRobot logs in
 * and opens the list and items, and AppRobot drives the views. FakeBackend is read afterwards to
 * see what the acceptance stored. Submitting shows a new NeedDetailActivity, whose accept text and
 * icon colours must reflect the earlier actions.
 */
package com.zendetro.jiaoma.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.AcceptNeedActivity;
import com.zendetro.jiaoma.activity.supplier.NeedDetailActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A need's detail: like, collect, share, then 我要接单; the fresh detail reads 已接单. */
@RunWith(RobolectricTestRunner.class)
public class NeedDetailJobTest {

    /**
     * Needs are listed with the 采购需求: prefix in front of the product text, so this exact string is
     * what the list shows.
     */
    private static final String NEED = "采购需求: 采购0402贴片电容10万只";

    @Test
    public void likesCollectsSharesAndTakesANeed() {
        Activity chain = SupplyRobot.loggedInSupplyChain("13800000003", R.id.iv_supply);
        SupplyRobot.tab(chain, "电子元器件", NEED);
        Activity detail = SupplyRobot.openItem(chain, NEED, NeedDetailActivity.class);
        assertTrue(AppRobot.waitFor(() -> "我要接单".equals(AppRobot.text(detail, R.id.tv_accept))));

        AppRobot.click(detail, R.id.tv_agree);
        AppRobot.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        AppRobot.click(detail, R.id.tv_collect);
        AppRobot.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        AppRobot.click(detail, R.id.iv_righttitle);
        // The share dialog's second item sends a text share. Robolectric records the chooser
        // intent, and its wrapped EXTRA_INTENT carries the text with a link ending in the /demand/
        // path.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent sheet = shadowOf(AppRobot.app()).getNextStartedActivity();
        String shared = ((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("采购0402贴片电容10万只") && shared.endsWith("/demand/8001"));
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());

        // Opening the accept screen finishes the detail. The detail shown after submitting is
        // therefore a new instance that reads the state again.
        Activity accept = SupplyRobot.open(detail, R.id.tv_accept, AcceptNeedActivity.class);
        assertTrue(detail.isFinishing());
        AppRobot.type(accept, R.id.et_intention, "原厂现货，含税0.01元/只，三天交付");
        AppRobot.click(accept, R.id.tv_submit);
        Activity again = SupplyRobot.follow(NeedDetailActivity.class);
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        // field with no id reads the stored undertake record, which must hold the typed intention
        // text.
        assertEquals("原厂现货，含税0.01元/只，三天交付", FakeBackend.field("undertake", null, "cooperationIntention"));

        assertTrue(AppRobot.waitFor(() -> "已接单".equals(AppRobot.text(again, R.id.tv_accept))));
        // #FC7173 marks the like and the collect, the same colour as on the company detail.
        assertEquals(Color.parseColor("#FC7173"), ((TextView) again.findViewById(R.id.tv_agree)).getCurrentTextColor());
        assertEquals(Color.parseColor("#FC7173"), ((TextView) again.findViewById(R.id.tv_collect)).getCurrentTextColor());
    }
}
