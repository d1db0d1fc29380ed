/*
 * Asks an expert a paid question with a picture attached and follows it to the payment screen,
 * where the Alipay path ends in a failure toast. The picture is supplied by answering the picker
 * intent the app started with a file URI. After the failed payment both screens stay open and the
 * consult and order keep their states. A second submit must then create a new consult whose image
 * list still holds exactly one uploaded file.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ConsultationActivity;
import com.zendetro.jiaoma.activity.expert.ConsultationPaymentActivity;
import com.zendetro.jiaoma.activity.expert.ExpertMainActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** A paid question with a picture, up to Alipay, which answers unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class AskExpertJobTest {

    @Test
    public void askWithPictureThenPayWithAlipayUnpaid() throws Exception {
        Activity hub = ExpertHub.openAs("13800000001");
        Activity profile = ExpertHub.openItem(hub, "王强", ExpertMainActivity.class);
        AppRobot.clickText(profile, "咨询");
        AppRobot.clickItemOnTop("提问");
        Activity ask = AppRobot.followStartedActivity(ConsultationActivity.class);
        assertEquals("向王强咨询", AppRobot.text(ask, R.id.toptitle));
        AppRobot.clickText(ask, "提问");
        // Submitting with an empty question is refused with a toast.
        assertEquals("请输入咨询内容", ShadowToast.getTextOfLatestToast());

        ((RecyclerView) ask.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // The first tile of the picture grid opens a source menu, and choosing the picture option
        // starts the picker whose intent is read below.
        AppRobot.clickTextOnTop("图片");
        File photo = new File(AppRobot.app().getCacheDir(), "defect.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The file only needs to exist with some content so that it can be uploaded.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10});
        }
        Intent picker = shadowOf(AppRobot.app()).getNextStartedActivity();
        // Answers the started picker as the system would, with the file's URI as the result data.
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRobot.type(ask, R.id.question, "压铸件孔隙率的验收标准是多少？");
        AppRobot.clickText(ask, "提问");
        AppRobot.settle(1500);

        Activity pay = AppRobot.followStartedActivity(ConsultationPaymentActivity.class);
        AppRobot.settle(800);
        // Price and balance text are compared exactly, including the spacing after the colon.
        assertEquals("咨询费用：￥59", AppRobot.text(pay, R.id.price_tv));
        assertEquals("马粮:  50.00", AppRobot.text(pay, R.id.horse_grain));
        assertEquals("压铸件孔隙率的验收标准是多少？", FakeBackend.field("consult", null, "question"));
        assertTrue(FakeBackend.field("consult", null, "imgs").contains("/files/"));

        AppRobot.clickText(pay, "支付宝支付");
        AppRobot.click(pay, R.id.payment_btn);
        // The result of waitFor is asserted, so the test fails if the toast never appears.
        assertTrue(AppRobot.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        // A failed payment must leave both the payment and the question screens open.
        assertTrue(!pay.isFinishing() && !ask.isFinishing());
        assertEquals("5", FakeBackend.field("consult", null, "state"));
        assertEquals("0", FakeBackend.field("order", null, "state"));

        // Back on the question, asking again sends the picture once.
        AppRobot.pressBack(pay);
        // The id is read before resubmitting so the wait below can tell when a new consult has
        // replaced it as the record that is read.
        String first = FakeBackend.field("consult", null, "id");
        AppRobot.clickText(ask, "提问");
        assertTrue(AppRobot.waitFor(() -> !first.equals(FakeBackend.field("consult", null, "id"))));
        String imgs = FakeBackend.field("consult", null, "imgs");
        // Counts occurrences by splitting. With a limit of -1, trailing empty parts are kept, so
        // one "/files/" gives two parts and a count of 1, and a picture sent twice would give 2.
        assertEquals(imgs, 1, imgs.split("/files/", -1).length - 1);
    }
}
