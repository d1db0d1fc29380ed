/*
 * Changes the avatar, business card and gender on 个人信息 and checks each one on user record 1001 in
 * FakeBackend. pickPicture writes a real PNG to the cache, opens the image selector and feeds the
 * system picker's result to it. It then hands the selector's result to 个人信息, follows the crop
 * screen that this starts, and hands the crop result back too. An upload counts as done once the
 * stored URL contains /files/.
 */
package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.yanzhenjie.durban.DurbanActivity;
import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.PersonalInformationActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** 个人信息: a new avatar and business card picked, cropped and uploaded; the gender changed. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPhotoJobTest {

    @Test
    public void changesAvatarCardAndGender() throws Exception {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity info = MineRobot.open(main, R.id.iv_avatar, PersonalInformationActivity.class);

        pickPicture(info, R.id.ll_avatar);
        assertTrue(AppRobot.waitFor(() -> FakeBackend.field("user", "1001", "headPicUrl").contains("/files/")));
        pickPicture(info, R.id.ll_card);
        assertTrue(AppRobot.waitFor(() -> FakeBackend.field("user", "1001", "cardPicUrl").contains("/files/")));

        AppRobot.click(info, R.id.ll_gender);
        AppRobot.clickTextOnTop("女");
        // Gender is stored as a code, and choosing 女 must store "2"; the label is read after a
        // short settle so the row can update.
        AppRobot.waitFor(() -> "2".equals(FakeBackend.field("user", "1001", "gender")));
        AppRobot.settle(200);
        assertEquals("女", AppRobot.text(info, R.id.tv_gender));
    }

    /** Taps the row, picks a photo in the system picker the selector opens, and lets it be cropped. */
    private static void pickPicture(Activity info, int row) throws Exception {
        File photo = new File(AppRobot.app().getCacheDir(), "photo.png");
        // A 400×300 solid blue bitmap saved as PNG gives the selector and the cropper a file they
        // can decode; its content is never checked.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppRobot.click(info, row);
        Activity selector = AppRobot.followStartedActivity(MultiImageSelectorActivity.class);
        // The selector starts the system picker itself; getNextStartedActivity takes that intent
        // off the queue so the result below can be paired with it.
        Intent picker = shadowOf(AppRobot.app()).getNextStartedActivity();
        shadowOf(selector).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Order matters here: the crop screen appears only after 个人信息 has received the selector's
        // result, so the crop screen is followed only after this call.
        AppRobot.returnResult(info, selector);
        Activity crop = AppRobot.followStartedActivity(DurbanActivity.class);
        AppRobot.returnResult(info, crop);
    }
}
