/*
 * Drives the app under Robolectric the way a user would, through the factory list, joining the
 * supplier alliance, supplier categories and search, a company's detail with favourite and
 * products, the company-account application, media-account pages, evaluation rankings and
 * supply-chain knowledge. Each test starts from AppRobot.startMain, clicks views or texts, and
 * follows the activity each click starts. It waits for expected text before acting on a screen.
 * Two helpers reach the news section and the supplier home, each of which needs one-time steps
 * first (channel choice, login). Two more feed generated pictures into the pick and crop flows.
 * Results are checked through shown text, toasts, intents and what FakeBackend stored.
 */
package com.zendetro.jiaoma.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.WebviewActivity;
import com.zendetro.jiaoma.activity.information.InformationActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.mine.MyFavouriteActivity;
import com.zendetro.jiaoma.activity.mine.SubscribesActivity;
import com.zendetro.jiaoma.activity.search.TotalSearchActivity;
import com.zendetro.jiaoma.activity.supplier.CompanyDetailActivity;
import com.zendetro.jiaoma.activity.supplier.CompanyListActivity;
import com.zendetro.jiaoma.activity.supplier.EvaluateActivity;
import com.zendetro.jiaoma.activity.supplier.EvaluateCompanyActivity;
import com.zendetro.jiaoma.activity.supplier.FactoryActivity;
import com.zendetro.jiaoma.activity.supplier.HistoryInformationActivity;
import com.zendetro.jiaoma.activity.supplier.MediaAccountApplyActivity;
import com.zendetro.jiaoma.activity.supplier.MediaAccountApplySuccessActivity;
import com.zendetro.jiaoma.activity.supplier.MediaAccountDetailActivity;
import com.zendetro.jiaoma.activity.supplier.ProductDetailActivity;
import com.zendetro.jiaoma.activity.supplier.SearchCompanyListActivity;
import com.zendetro.jiaoma.activity.supplier.SupplierIndustrySelectActivity;
import com.zendetro.jiaoma.activity.supplier.SupplierMainActivity;
import com.zendetro.jiaoma.activity.supplier.SupplierMainNewActivity;
import com.zendetro.jiaoma.activity.supplier.SupplyChainMangerActivity;
import com.zendetro.jiaoma.activity.supplier.SupplyChainMangerTypeActivity;
import com.zendetro.jiaoma.backend.FakeBackend;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.yanzhenjie.durban.DurbanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import javax.imageio.ImageIO;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** The factory section, suppliers, company and media accounts, evaluations, supply-chain knowledge. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobTest {

    /**
     * The news section (资讯) of the home screen; its first visit asks for interest channels,
     * which "跳过" answers with all of them, as a user does once.
     */
    private static Activity newsSection() {
        // The first tap on 资讯 opens InformationActivity, and that screen then starts
        // SubscribesActivity on top of it, so both starts are followed in turn.
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_information);
        AppRobot.followStartedActivity(InformationActivity.class);
        Activity channels = AppRobot.awaitStarted(SubscribesActivity.class);
        // A channel name must be showing before the right title button is pressed, so the skip
        // acts on a loaded channel list.
        AppRobot.waitFor(() -> AppRobot.shows(channels, "物流"));
        AppRobot.click(channels, R.id.tv_righttitle);
        // Skipping lands back on MainActivity, so the news tab is clicked a second time on the
        // same main activity to reach the news screen itself.
        AppRobot.awaitStarted(MainActivity.class);
        AppRobot.click(main, R.id.tv_information);
        Activity news = AppRobot.followStartedActivity(InformationActivity.class);
        // The section's content showing 工厂 means the screen is ready for the callers' clicks on
        // its btn_main_* entries.
        AppRobot.waitFor(() -> AppRobot.shows(news, "工厂"));
        return news;
    }

    /** 我的 → 我的收藏 (login on the way) → the empty 供应商 tab's "去看看" → the supplier home. */
    private static Activity supplierHome(String mobile) {
        Activity main = AppRobot.startMain();
        // While logged out, the first tap on the favourites row only leads to LoginActivity.
        AppRobot.click(main, R.id.tv_tab_mine);
        // settle lets the tab switch show the mine page before one of its rows is clicked.
        AppRobot.settle(300);
        AppRobot.click(main, R.id.rl_favourite);
        AppRobot.login(AppRobot.awaitStarted(LoginActivity.class), mobile);
        // After login a new MainActivity is started, so the mine tab and the favourites row are
        // clicked again on that instance.
        Activity home = AppRobot.followStartedActivity(MainActivity.class);
        AppRobot.click(home, R.id.tv_tab_mine);
        AppRobot.settle(300);
        AppRobot.click(home, R.id.rl_favourite);
        Activity favourites = AppRobot.followStartedActivity(MyFavouriteActivity.class);
        // With no favourite suppliers for this account, the 供应商 tab offers 去看看. The OnScreen
        // lookups match only what is visible, not the pager's other pages.
        AppRobot.clickText(favourites, "供应商");
        AppRobot.waitFor(() -> AppRobot.showsOnScreen(favourites, "去看看"));
        AppRobot.clickItemOnScreen(favourites, "去看看");
        Activity suppliers = AppRobot.followStartedActivity(SupplierMainActivity.class);
        // Both a category and a company name must show, so callers can click either one right
        // away.
        AppRobot.waitFor(() -> AppRobot.shows(suppliers, "机械设备") && AppRobot.shows(suppliers, "远航汽车零部件"));
        return suppliers;
    }

    /** Picks a picture through the image selector (the system picker answers with the file). */
    private static void pickPicture(Activity form, int id, File picture) {
        // The form's view opens the image selector, and the selector's result carrying the file is
        // handed back to the form.
        AppRobot.click(form, id);
        Activity selector = AppRobot.followStartedActivity(MultiImageSelectorActivity.class);
        AppRobot.pickFile(selector, picture);
        AppRobot.returnResult(form, selector);
    }

    /** Picks a picture and lets the crop screen (Durban) crop it. */
    private static void pickAndCrop(Activity form, int id, File picture) {
        // After the selector's result the form starts DurbanActivity, and its result brings the
        // cropped picture back to the form.
        pickPicture(form, id, picture);
        AppRobot.returnResult(form, AppRobot.followStartedActivity(DurbanActivity.class));
    }

    /**
     * Writes a blank 320×240 RGB PNG into the app's cache directory under the given name, so each
     * name gives the form its own real file to upload.
     */
    private static File picture(String name) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        File file = new File(AppRobot.app().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void factorySectionListsTheVerifiedCompanies() {
        Activity news = newsSection();
        AppRobot.click(news, R.id.btn_main_factory);
        Activity factories = AppRobot.followStartedActivity(FactoryActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(factories, "绿盒包装")));
        assertTrue(AppRobot.shows(factories, "华东精密电子有限公司"));
        assertTrue(AppRobot.shows(factories, "远航汽车零部件"));
        // The list holds companies only; the media account's name must not appear in it.
        assertFalse("a media account is no factory", AppRobot.shows(factories, "供应链观察"));
        // A product name showing is the sign that the company detail has loaded.
        AppRobot.clickItem(factories, "远航汽车零部件");
        Activity detail = AppRobot.followStartedActivity(CompanyDetailActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(detail, "铝合金压铸件")));
    }

    @Test
    public void allianceJoinChecksTheAccountStatus() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_company);
        Activity alliance = AppRobot.followStartedActivity(SupplierMainNewActivity.class);
        AppRobot.waitFor(() -> AppRobot.shows(alliance, "角马供应商联盟汇聚优质制造企业，提供认证背书、订单对接与金融服务。"));
        // While logged out, the join button leads to login. The alliance screen stays open, so a
        // second click runs the account-status check.
        AppRobot.click(alliance, R.id.tv_join);
        AppRobot.login(AppRobot.awaitStarted(LoginActivity.class), "13800000001");
        AppRobot.click(alliance, R.id.tv_join);
        // This account already has a linked company or media account, so the check answers with a
        // toast and does not open the application form (compare applyForACompanyAccount).
        AppRobot.waitFor(() -> "此账号已关联企业号/媒体号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("此账号已关联企业号/媒体号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void suppliersByClassification() {
        Activity suppliers = supplierHome("13900000061");
        // A category item opens CompanyListActivity limited to that category: a company from
        // another category must be absent.
        AppRobot.clickItem(suppliers, "机械设备");
        Activity machines = AppRobot.followStartedActivity(CompanyListActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(machines, "远航汽车零部件")));
        assertFalse(AppRobot.shows(machines, "华东精密电子有限公司"));

        // The supplier home is still underneath, so 更多 is clicked on it to open the full category
        // picker.
        AppRobot.clickItem(suppliers, "更多");
        Activity all = AppRobot.followStartedActivity(SupplierIndustrySelectActivity.class);
        assertTrue(AppRobot.shows(all, "物流运输"));
        AppRobot.clickItem(all, "包装材料");
        Activity packaging = AppRobot.followStartedActivity(CompanyListActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(packaging, "绿盒包装")));
        assertFalse(AppRobot.shows(packaging, "远航汽车零部件"));
    }

    @Test
    public void searchCompanies() {
        Activity suppliers = supplierHome("13900000062");
        AppRobot.click(suppliers, R.id.search_layout);
        Activity search = AppRobot.followStartedActivity(SearchCompanyListActivity.class);
        // The keyword 铸造 occurs in the matched company's description, which the detail shows at
        // the end. The other company must not be listed.
        AppRobot.search(search, R.id.et_search_total_search, "铸造");
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(search, "远航汽车零部件")));
        assertFalse(AppRobot.shows(search, "华东精密电子有限公司"));
        AppRobot.clickItem(search, "远航汽车零部件");
        Activity detail = AppRobot.followStartedActivity(CompanyDetailActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(detail, "汽车底盘件与精密铸造。")));
    }

    @Test
    public void companyDetailFavouriteAndProducts() {
        Activity main = AppRobot.startMain();
        // The home screen's company row (the name also shows in the needs above it).
        ViewGroup companies = main.findViewById(R.id.recycler_view_company);
        // The row fills in after loading. Its first child is the company whose products include
        // SMT贴片加工.
        AppRobot.waitFor(() -> companies.getChildCount() > 0);
        companies.getChildAt(0).performClick();
        Activity detail = AppRobot.followStartedActivity(CompanyDetailActivity.class);
        AppRobot.waitFor(() -> AppRobot.shows(detail, "SMT贴片加工"));
        // Collecting while logged out starts login. The detail stays open, and settle lets the
        // login finish before the second click really collects.
        AppRobot.click(detail, R.id.tv_collect);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13900000063");
        AppRobot.settle(500);
        AppRobot.click(detail, R.id.tv_collect);
        // The button's text changes to 已收藏 once the collect has gone through.
        assertTrue(AppRobot.waitFor(() -> AppRobot.text(detail, R.id.tv_collect).equals("已收藏")));

        // The next read of the company shows it kept.
        companies.getChildAt(0).performClick();
        Activity again = AppRobot.followStartedActivity(CompanyDetailActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.text(again, R.id.tv_collect).equals("已收藏")));
        // The collected state also shows in the highlight colour #FC7173.
        assertEquals(Color.parseColor("#FC7173"), ((TextView) again.findViewById(R.id.tv_collect)).getCurrentTextColor());

        AppRobot.waitFor(() -> AppRobot.shows(again, "SMT贴片加工"));
        // A product row opens ProductDetailActivity with its description.
        AppRobot.clickItem(again, "SMT贴片加工");
        Activity product = AppRobot.followStartedActivity(ProductDetailActivity.class);
        assertEquals("0201到BGA全尺寸贴装，日产能200万点。", AppRobot.text(product, R.id.tv_desc));
        // Tapping the cover opens WebviewActivity, whose intent URI must name the seeded panorama
        // picture.
        AppRobot.click(product, R.id.iv_cover);
        Activity panorama = AppRobot.followStartedActivity(WebviewActivity.class);
        assertTrue(panorama.getIntent().toUri(0), panorama.getIntent().toUri(0).contains("seed-panorama1.png"));
    }

    @Test
    public void applyForACompanyAccount() throws Exception {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_company);
        Activity alliance = AppRobot.followStartedActivity(SupplierMainNewActivity.class);
        // This is the same login-then-second-click as in allianceJoinChecksTheAccountStatus. This
        // account has no linked company, though, so the form opens.
        AppRobot.click(alliance, R.id.tv_join);
        AppRobot.login(AppRobot.awaitStarted(LoginActivity.class), "13900000064");
        AppRobot.click(alliance, R.id.tv_join);
        Activity form = AppRobot.awaitStarted(MediaAccountApplyActivity.class);
        assertTrue(AppRobot.shows(form, "企业号申请"));

        AppRobot.type(form, R.id.et_name, "王五");
        // A ten-digit phone number is refused with a toast before anything is submitted. The
        // eleven-digit number typed next passes.
        AppRobot.type(form, R.id.et_phone, "1390000006");
        AppRobot.click(form, R.id.btn_apply);
        assertEquals("请填写正确的电话号码", ShadowToast.getTextOfLatestToast());

        AppRobot.type(form, R.id.et_phone, "13900000064");
        AppRobot.type(form, R.id.et_emaill, "wangwu@example.com");
        AppRobot.type(form, R.id.et_credit_num, "330106199001011234");
        // The credit front, the credit back and the logo each go through selection and cropping.
        pickAndCrop(form, R.id.iv_credit_front, picture("front.png"));
        pickAndCrop(form, R.id.iv_credit_back, picture("back.png"));
        AppRobot.type(form, R.id.et_account_to_apply_name, "五金精工");
        pickAndCrop(form, R.id.btn_add_logo, picture("logo.png"));
        AppRobot.type(form, R.id.et_intro, "精密五金冲压件。");
        // The accessory grid's first cell adds an attachment, which is picked without cropping.
        AppRobot.clickPosition(form, R.id.gv_accessorylist, 0);
        Activity selector = AppRobot.followStartedActivity(MultiImageSelectorActivity.class);
        AppRobot.pickFile(selector, picture("licence.png"));
        AppRobot.returnResult(form, selector);
        AppRobot.click(form, R.id.btn_apply);
        // Submitting opens the success screen and shows the toast 申请成功.
        Activity done = AppRobot.awaitStarted(MediaAccountApplySuccessActivity.class);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRobot.shows(done, "企业号/媒体号申请已提交"));

        // The next status check finds the application under review.
        AppRobot.click(alliance, R.id.tv_join);
        AppRobot.waitFor(() -> "您申请的企业号/媒体号正在审核，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您申请的企业号/媒体号正在审核，请耐心等待", ShadowToast.getTextOfLatestToast());
        // FakeBackend keeps the submitted company as JSON text under the logged-in uid. Uploaded
        // pictures appear both as /files/ paths and as an http URL in aptitudeOne.
        String applied = FakeBackend.companyOf(LoginHelper.getUid(AppRobot.app()));
        assertTrue(applied, applied.contains("\"businessName\":\"五金精工\"") && applied.contains("\"type\":\"1\"")
                && applied.contains("/files/") && applied.contains("\"aptitudeOne\":\"http"));
    }

    @Test
    public void mediaAccountAndItsHistory() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_search);
        Activity search = AppRobot.followStartedActivity(TotalSearchActivity.class);
        // The total search groups its results under tabs, and the media account is listed under
        // 媒体号.
        AppRobot.search(search, R.id.et_search_total_search, "供应链");
        AppRobot.clickText(search, "媒体号");
        AppRobot.waitFor(() -> AppRobot.showsOnScreen(search, "供应链观察"));
        AppRobot.clickItemOnScreen(search, "供应链观察");
        Activity media = AppRobot.followStartedActivity(MediaAccountDetailActivity.class);
        // The detail shows the account's contact and its articles. tv_more then lists earlier
        // articles in HistoryInformationActivity.
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(media, "联系方式: 057188880002")));
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(media, "2024物流行业白皮书发布")));
        AppRobot.click(media, R.id.tv_more);
        Activity history = AppRobot.followStartedActivity(HistoryInformationActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(history, "采购降本的五个实操方法")));
    }

    @Test
    public void evaluationsAndRankings() {
        Activity news = newsSection();
        AppRobot.click(news, R.id.btn_main_evaluate);
        Activity evaluate = AppRobot.followStartedActivity(EvaluateActivity.class);
        // The first ranking's list has come before the user picks another: its late answer would
        // replace the other ranking's list.
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(evaluate, "最具成长性企业")
                && AppRobot.showsOnScreen(evaluate, "华东精密电子有限公司")));
        // Picking 最具成长性企业 replaces the list: the other company shows, and the first ranking's
        // company must be gone.
        AppRobot.clickItem(evaluate, "最具成长性企业");
        assertTrue(AppRobot.waitFor(() -> AppRobot.showsOnScreen(evaluate, "远航汽车零部件")
                && !AppRobot.showsOnScreen(evaluate, "华东精密电子有限公司")));

        AppRobot.clickText(evaluate, "智能制造");
        // The pager may still be scrolling to the tab's page, so its rows are looked up in the
        // whole view tree.
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(evaluate, "华东精密电子有限公司")
                && AppRobot.shows(evaluate, "远航汽车零部件") && !AppRobot.shows(evaluate, "绿盒包装")));
        // 查看 opens a company's evaluations. The check accepts either of two seeded comments, so it
        // holds whichever listed company's 查看 is clicked.
        AppRobot.clickText(evaluate, "查看");
        Activity comments = AppRobot.followStartedActivity(EvaluateCompanyActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(comments, "交付准时，良率稳定。")
                || AppRobot.shows(comments, "质量体系完善，响应快。")));
    }

    @Test
    public void supplyChainManagementKnowledge() {
        Activity news = newsSection();
        AppRobot.click(news, R.id.btn_main_chain);
        Activity chain = AppRobot.followStartedActivity(SupplyChainMangerActivity.class);
        // The 实操 tab lists only that kind of article; an article of another kind must not be on
        // screen.
        AppRobot.clickText(chain, "实操");
        // A title starts with its image span's placeholder text.
        assertTrue(AppRobot.waitFor(() -> AppRobot.showsOnScreen(chain, "<img> 2024物流行业白皮书发布")));
        assertFalse(AppRobot.showsOnScreen(chain, "<img> 智能制造新趋势：柔性产线如何落地"));
        // tv_more_reality opens the full list of that kind in SupplyChainMangerTypeActivity.
        AppRobot.click(chain, R.id.tv_more_reality);
        Activity more = AppRobot.followStartedActivity(SupplyChainMangerTypeActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(more, "仓储自动化的投资回报测算")));
    }
}
