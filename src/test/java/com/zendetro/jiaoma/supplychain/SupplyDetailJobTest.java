/*
 * Drives one logged-in session through a product detail. The like, collect and share taps each
 * answer with a toast. The share tap starts an intent whose inner intent carries the text. 求购
 * leads to a buy form, and submitting it starts a fresh detail screen. That fresh detail and a
 * product on another tab are then read back through the same supply chain screen, which stays open
 * beneath them. So every check after the login runs under the account 13800000003.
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
import com.zendetro.jiaoma.activity.supplier.AcceptSupplyActivity;
import com.zendetro.jiaoma.activity.supplier.SupplyDetailActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A product's detail: like, collect, share, 求购; the fresh detail reads 已求购, the owner's 进行中. */
@RunWith(RobolectricTestRunner.class)
public class SupplyDetailJobTest {

    @Test
    public void likesCollectsSharesAndBuysAProduct() {
        Activity chain = SupplyRobot.loggedInSupplyChain("13800000003", R.id.tv_more_product);
        SupplyRobot.tab(chain, "包装材料", "定制瓦楞纸箱");
        Activity detail = SupplyRobot.openItem(chain, "定制瓦楞纸箱", SupplyDetailActivity.class);
        // The assertion also serves as the wait for the detail to load; 求购 is what the button
        // reads before this account has asked for the product.
        assertTrue(AppRobot.waitFor(() -> "求购".equals(AppRobot.text(detail, R.id.tv_accept))));

        AppRobot.click(detail, R.id.tv_agree);
        // These toast waits are not asserted and only pace the taps; the like and the collect are
        // proven later by the colours on the fresh detail.
        AppRobot.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        AppRobot.click(detail, R.id.tv_collect);
        AppRobot.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        AppRobot.click(detail, R.id.tv_share);
        // Picks the third entry of the share dialog's list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Intent sheet = shadowOf(AppRobot.app()).getNextStartedActivity();
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does, and the
        // shared text sits in that inner intent.
        String shared = ((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("定制瓦楞纸箱") && shared.endsWith("/commodity/8102"));
        // Read with no wait, so the toast must already show once the share intent has been
        // started.
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());

        Activity buy = SupplyRobot.open(detail, R.id.tv_accept, AcceptSupplyActivity.class);
        AppRobot.type(buy, R.id.et_buy_number, "5000只");
        AppRobot.type(buy, R.id.et_intention, "彩印两色，月底前交货");
        AppRobot.click(buy, R.id.tv_submit);
        // Submitting starts a new detail screen, so the checks below read again, not detail.
        Activity again = SupplyRobot.follow(SupplyDetailActivity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The amount is stored exactly as typed, unit included.
        assertEquals("5000只", FakeBackend.field("buy", null, "buyNumber"));
        assertTrue(AppRobot.waitFor(() -> "已求购".equals(AppRobot.text(again, R.id.tv_accept))));
        // #FC7173 is the colour both buttons take once liked or collected; TenderingDetailJobTest
        // reads the same colour for a collected tender.
        assertEquals(Color.parseColor("#FC7173"), ((TextView) again.findViewById(R.id.tv_agree)).getCurrentTextColor());
        assertEquals(Color.parseColor("#FC7173"), ((TextView) again.findViewById(R.id.tv_collect)).getCurrentTextColor());

        // chain is still alive beneath the detail screens, so its tabs can be used again.
        SupplyRobot.tab(chain, "机械设备", "铝合金压铸件");
        Activity own = SupplyRobot.openItem(chain, "铝合金压铸件", SupplyDetailActivity.class);
        assertTrue(AppRobot.waitFor(() -> "进行中".equals(AppRobot.text(own, R.id.tv_accept))));
    }
}
