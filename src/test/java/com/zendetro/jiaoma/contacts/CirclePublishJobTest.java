/*
 * Publishes a circle post with text and one generated picture. It opens the publish screen from
 * the circle list and adds the picture through the image picker. The first publish tap meets the
 * login gate, and the second publishes after login. It then checks the toast, the stored post in
 * FakeBackend and the post in a reopened circle list. picture() writes the file that the picker
 * returns.
 */
package com.zendetro.jiaoma.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.CircleListActivity;
import com.zendetro.jiaoma.activity.contacts.CirclePublishActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** Publish a circle post with a picture; it shows in the circle. */
@RunWith(RobolectricTestRunner.class)
public class CirclePublishJobTest {

    @Test
    public void publishTextAndPicture() throws Exception {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_circle);
        Activity circle = AppRobot.followStartedActivity(CircleListActivity.class);
        AppRobot.settle(300);
        AppRobot.click(circle, R.id.iv_righttitle);
        Activity publish = AppRobot.followStartedActivity(CirclePublishActivity.class);
        AppRobot.type(publish, R.id.et_ask, "新厂房今天投产");
        // The grid's one cell is the "add" cell.
        GridView grid = publish.findViewById(R.id.gv_accessorylist);
        // performItemClick takes the child view, its position and a row id, all for the add cell
        // here.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Choosing the picture entry on the chooser on top starts the multi-image picker.
        AppRobot.clickTextOnTop("图片");
        Activity picker = AppRobot.followStartedActivity(MultiImageSelectorActivity.class);
        AppRobot.pickFile(picker, picture());
        // The picked file is handed back to the publish screen as the picker's result.
        AppRobot.returnResult(publish, picker);

        // The first publish tap opens the login gate. After logging in as 13800000001 the publish
        // screen is still open, so the second tap posts.
        AppRobot.click(publish, R.id.iv_righttitle);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        AppRobot.click(publish, R.id.iv_righttitle);
        AppRobot.settle(1000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新厂房今天投产", FakeBackend.field("friendlife", null, "content"));
        // The stored picture URLs must contain the backend's /files/ path, so a local file path
        // would fail this check.
        assertTrue(FakeBackend.field("friendlife", null, "picUrls").contains("/files/"));

        // The old circle list is closed, and a fresh one from the home shortcut must show the new
        // post with the name of the user who published it.
        AppRobot.pressBack(circle);
        AppRobot.click(main, R.id.tv_circle);
        circle = AppRobot.followStartedActivity(CircleListActivity.class);
        AppRobot.settle(500);
        assertTrue(AppRobot.screen(circle), AppRobot.shows(circle, "新厂房今天投产") && AppRobot.shows(circle, "张伟"));
    }

    /**
     * Builds an 80 by 60 RGB image, black because no pixel is set, and writes it as PNG to a new
     * temp file, which is not deleted here.
     */
    static File picture() throws Exception {
        File file = File.createTempFile("photo", ".png");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(80, 60, java.awt.image.BufferedImage.TYPE_INT_RGB);
        try (FileOutputStream out = new FileOutputStream(file)) {
            javax.imageio.ImageIO.write(image, "png", out);
        }
        return file;
    }
}
