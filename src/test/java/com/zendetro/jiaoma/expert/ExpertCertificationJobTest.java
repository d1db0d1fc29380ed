/*
 * Covers expert certification for two users. One fills in every field, picks front and back
 * pictures and a licence picture, confirms the default industry and applies. The stored check must
 * then be pending with one licence image, and opening certification again must give the status
 * screen. A user whose application was rejected sees the reason and a button that leads back to
 * the form.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.AuthenticationApplySuccessActivity;
import com.zendetro.jiaoma.activity.expert.ExpertAuthActivity;
import com.zendetro.jiaoma.activity.expert.ExpertAuthStatusActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A user applies for expert certification and then sees it under review; a rejected one re-applies. */
@RunWith(RobolectricTestRunner.class)
public class ExpertCertificationJobTest {

    @Test
    public void userAppliesThenSeesTheApplicationUnderReview() throws IOException {
        Activity expert = ExpertDesk.openExpert("13800000001");
        Activity form = openCertification(expert);
        AppRobot.type(form, R.id.ed_name, "张伟");
        AppRobot.type(form, R.id.ed_phone, "13800000001");
        AppRobot.type(form, R.id.ed_id_card, "310101198501011234");
        AppRobot.type(form, R.id.ed_company, "华东精密电子有限公司");
        AppRobot.type(form, R.id.ed_company_short, "华东精密");
        AppRobot.type(form, R.id.ed_intro, "十年电子元器件采购经验");
        AppRobot.click(form, R.id.iv_front);
        // Each pick follows the click on its own picture slot.
        AppRobot.pickFile(form, picture(form, "front.png"));
        AppRobot.click(form, R.id.iv_back);
        AppRobot.pickFile(form, picture(form, "back.png"));
        AppRobot.click(form, R.id.ll_industry);
        // The wheel is confirmed without being moved, so the first industry is kept, and the
        // stored name below expects it to be "电子制造".
        AppRobot.clickTextOnTop("确定");
        ((RecyclerView) form.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Only one licence picture is picked, so the comma-separated list below splits into
        // exactly one part.
        AppRobot.pickFile(form, picture(form, "licence.png"));
        AppRobot.click(form, R.id.tv_apply);
        AppRobot.waitFor(form::isFinishing);

        Activity sent = AppRobot.followStartedActivity(AuthenticationApplySuccessActivity.class);
        assertTrue(AppRobot.shows(sent, "专家认证申请已提交"));
        assertEquals("0", FakeBackend.field("expertCheck", "1001", "state"));
        assertEquals("电子制造", FakeBackend.field("expertCheck", "1001", "industryName"));
        assertEquals(1, FakeBackend.field("expertCheck", "1001", "industryImgs").split(",").length);

        Activity status = openCertification(expert);
        // Once the user has applied, the same menu entry starts the status screen instead of the
        // form.
        assertEquals(ExpertAuthStatusActivity.class, status.getClass());
        assertTrue(AppRobot.shows(status, "审核中") && AppRobot.shows(status, "华东精密电子有限公司"));
    }

    @Test
    public void rejectedApplicantSeesTheReasonAndAppliesAgain() {
        Activity status = openCertification(ExpertDesk.openExpert("13800000007"));
        assertTrue(AppRobot.shows(status, "审核失败 (资质证明不清晰)"));
        AppRobot.clickText(status, "重新认证");
        assertEquals(ExpertAuthActivity.class, AppRobot.followStartedActivity().getClass());
    }

    /** The top-right menu of 专家 → "专家认证": the form, or the status once the user has applied. */
    private static Activity openCertification(Activity expert) {
        // Returns whichever screen the menu entry starts, so each caller asserts which class it
        // got.
        AppRobot.click(expert, R.id.iv_righttitle);
        AppRobot.clickTextOnTop("专家认证");
        AppRobot.settle(1000);
        Activity next = AppRobot.followStartedActivity();
        AppRobot.settle(1000);
        return next;
    }

    /**
     * Writes a real 16 by 16 bitmap to a PNG file in the activity's cache folder, where the
     * quality argument has no effect for PNG.
     */
    private static File picture(Activity activity, String name) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
