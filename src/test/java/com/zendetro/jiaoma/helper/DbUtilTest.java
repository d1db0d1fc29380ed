/*
 * Tests the search history kept in the app database. Words are kept per type, newest first, with
 * no repeats and at most five. Clearing empties them all, and text that looks like SQL is stored
 * and read back as plain text.
 */
package com.zendetro.jiaoma.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DbUtilTest {

    private void save(Context context, String word, int type) throws InterruptedException {
        DbUtil.updateSearchHistoryTotable(context, word, type);
        // Inserts stamped in the same millisecond could not be ordered newest first, so each save
        // waits a little.
        Thread.sleep(3); // inserttime is in milliseconds
    }

    @Test
    public void historyIsNewestFirstPerTypeWithoutDuplicatesAndAtMostFive() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The table is shared by all tests, so it is emptied first.
        DbUtil.clearAllSearchHistoryFromtable(context);
        for (String word : new String[]{"a", "b", "c", "d", "e", "f"}) {
            save(context, word, 1);
        }
        save(context, "other", 2);
        // An empty word is expected to be left out: it does not appear in the list below.
        save(context, "", 1);
        save(context, "b", 1);

        // Saving "b" again moves it to the front without a second copy. "a" is the oldest and
        // falls past the limit of five, giving b, f, e, d, c.
        assertEquals(Arrays.asList("b", "f", "e", "d", "c"), DbUtil.getSearchHistoryFromDb(context, 1));
        // Type 2 keeps its own history, apart from type 1.
        assertEquals(Arrays.asList("other"), DbUtil.getSearchHistoryFromDb(context, 2));

        DbUtil.clearAllSearchHistoryFromtable(context);
        assertTrue(DbUtil.getSearchHistoryFromDb(context, 1).isEmpty());
    }

    @Test
    public void wordsAreStoredAsValuesNotSql() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DbUtil.clearAllSearchHistoryFromtable(context);
        save(context, "x'); DROP TABLE searchhistory; --", 3);
        // The quote and semicolon must come back unchanged, and the table must still be there to
        // read them from.
        assertEquals(Arrays.asList("x'); DROP TABLE searchhistory; --"), DbUtil.getSearchHistoryFromDb(context, 3));
    }
}
