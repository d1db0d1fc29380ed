/*
 * Edits the nickname, signature and company on 个人信息, each in an editor started from a row, and
 * checks the values both on 个人信息 and on user record 1001 in FakeBackend. Every editor is opened
 * with edit and closed with save, which waits for the editor to finish and then hands its result
 * to 个人信息. The company editor also picks an industry from a wheel picker. That wheel is found by
 * searching every window's view tree, because the picker is not inside the editor's own layout.
 */
package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.contrarywind.view.WheelView;
import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.CompanyEditActivity;
import com.zendetro.jiaoma.activity.mine.NameEditActivity;
import com.zendetro.jiaoma.activity.mine.PersonalInformationActivity;
import com.zendetro.jiaoma.activity.mine.SignEditActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 个人信息: the nickname, signature and company (with its industry and post) edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTextJobTest {

    @Test
    public void editsNameSignAndCompany() {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity info = MineRobot.open(main, R.id.iv_avatar, PersonalInformationActivity.class);

        Activity name = edit(info, R.id.ll_name, NameEditActivity.class);
        AppRobot.type(name, R.id.et_set_nickname, "张伟2024");
        save(info, name);
        Activity sign = edit(info, R.id.ll_sign, SignEditActivity.class);
        AppRobot.type(sign, R.id.et_set_sign, "做最懂电子料的采购");
        save(info, sign);
        Activity company = edit(info, R.id.ll_company_info, CompanyEditActivity.class);
        AppRobot.type(company, R.id.et_set_company, "角马物流");
        AppRobot.type(company, R.id.et_set_position, "总经理");
        AppRobot.click(company, R.id.ll_industry);
        AppRobot.waitFor(() -> wheel() != null);
        // Index 3 of the wheel must be the entry shown as 物流运输 and stored as industry "2004", both
        // asserted below; setting the index directly avoids simulating a scroll.
        wheel().setCurrentItem(3);
        // Confirms the picker; clickTextOnTop aims at the topmost window, which is where the
        // picker's 确定 sits.
        AppRobot.clickTextOnTop("确定");
        assertEquals("物流运输", AppRobot.text(company, R.id.tv_industry));
        save(info, company);

        assertEquals("张伟2024", AppRobot.text(info, R.id.tv_name));
        assertEquals("做最懂电子料的采购", AppRobot.text(info, R.id.tv_sign));
        assertEquals("角马物流", AppRobot.text(info, R.id.tv_company));
        assertEquals("物流运输", AppRobot.text(info, R.id.tv_industry));
        assertEquals("总经理", AppRobot.text(info, R.id.tv_position));
        assertEquals("张伟2024", FakeBackend.field("user", "1001", "nickName"));
        assertEquals("做最懂电子料的采购", FakeBackend.field("user", "1001", "sign"));
        assertEquals("角马物流", FakeBackend.field("user", "1001", "companyName"));
        assertEquals("2004", FakeBackend.field("user", "1001", "industry"));
        assertEquals("总经理", FakeBackend.field("user", "1001", "post"));
    }

    /**
     * Taps the row on 个人信息 and returns the editor it starts; the class tells followStartedActivity
     * which screen to expect.
     */
    private static <T extends Activity> T edit(Activity info, int row, Class<T> type) {
        AppRobot.click(info, row);
        return AppRobot.followStartedActivity(type);
    }

    /** Taps the tick in the title bar and hands the saved value back to 个人信息. */
    private static void save(Activity info, Activity editor) {
        AppRobot.click(editor, R.id.iv_righttitle);
        AppRobot.waitFor(editor::isFinishing);
        // The handover runs only after the editor has finished, so the result it set is final when
        // 个人信息 receives it.
        AppRobot.returnResult(info, editor);
    }

    /** The industry wheel of the picker on top, or null while it is not shown. */
    private static WheelView wheel() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Windows are searched from the last added backwards, so when several windows hold a
        // wheel, the most recently shown one, the picker on top, is returned.
        for (int i = windows.size() - 1; i >= 0; i--) {
            WheelView w = find(windows.get(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    /**
     * Depth-first search of a view tree that returns the first WheelView in child order, or null
     * when the tree holds none.
     */
    private static WheelView find(View v) {
        if (v instanceof WheelView) {
            return (WheelView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WheelView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
