/*
 * Publishes a product with a cover picture from the supply-chain screen and checks the stored
 * record. The picture is a real 200×200 grey PNG written to the cache directory, picked through
 * MultiImageSelectorActivity and uploaded on submit. FakeBackend then holds the product's name,
 * industry, reviewState "0" and a picture URL under the local /files/ path.
 */
package com.zendetro.jiaoma.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.PublishSupplyActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** 发供应: a product with its cover picture is uploaded and published for review. */
@RunWith(RobolectricTestRunner.class)
public class PublishSupplyJobTest {

    @Test
    public void publishesAProductWithItsPicture() throws Exception {
        // Entering through the product entry makes ll_publish open PublishSupplyActivity.
        Activity chain = SupplyRobot.loggedInSupplyChain("13800000003", R.id.tv_more_product);
        Activity publish = SupplyRobot.open(chain, R.id.ll_publish, PublishSupplyActivity.class);

        AppRobot.type(publish, R.id.et_product_name, "精密铸铝壳体");
        AppRobot.click(publish, R.id.tv_industry);
        // Accepting the industry picker as it opens stores 机械设备, as asserted below.
        AppRobot.clickTextOnTop("确定");
        AppRobot.type(publish, R.id.et_product_price, "35元/件");
        AppRobot.type(publish, R.id.et_product_info, "A380材质，月产5万件");
        File photo = new File(AppRobot.app().getCacheDir(), "casting.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The "+" cell adds a picture, and the selector's result hands the file back to the form.
        AppRobot.clickText(publish, "+");
        Activity selector = AppRobot.followStartedActivity(MultiImageSelectorActivity.class);
        AppRobot.pickFile(selector, photo);
        AppRobot.returnResult(publish, selector);
        AppRobot.click(publish, R.id.tv_submit);

        assertTrue(AppRobot.waitFor(publish::isFinishing));
        assertEquals("发布成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("精密铸铝壳体", FakeBackend.field("product", null, "productName"));
        assertEquals("机械设备", FakeBackend.field("product", null, "industryName"));
        assertEquals("0", FakeBackend.field("product", null, "reviewState"));
        assertTrue(FakeBackend.field("product", null, "productPics").matches("http://127.0.0.1:\\d+/files/\\d+_casting.png"));
    }
}
