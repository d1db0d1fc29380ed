/*
 * Checks how JsonUtil maps JSON onto the generated models. It covers response envelopes whose data
 * is a list or a page, lists looked up by element class, and date fields. Dates are read from
 * epoch numbers, quoted digit strings or a pattern with a zone offset, and are written back as
 * epoch milliseconds. A date it cannot parse leaves that field null and does not stop the rest of
 * the object from being read.
 */
package io.swagger.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.swagger.client.model.Expert;
import io.swagger.client.model.JmComment;
import io.swagger.client.model.ResponseBeanListExpert;
import io.swagger.client.model.ResponseBeanPageExpert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {

    @Test
    public void listResponseGivesModelElements() {
        ResponseBeanListExpert response = JsonUtil.deserializeToObject(
                "{\"status\":\"SUCCESS\",\"msg\":\"ok\",\"data\":[{\"id\":\"e1\",\"realName\":\"张三\",\"gender\":2}]}",
                ResponseBeanListExpert.class);
        assertEquals("SUCCESS", response.getStatus());
        assertEquals("ok", response.getMsg());
        assertEquals(1, response.getData().size());
        Object first = response.getData().get(0);
        // The instanceof checks catch elements left as generic maps, which a type-erased list
        // could hold without failing until something cast them.
        assertTrue(first instanceof Expert);
        assertEquals("张三", ((Expert) first).getRealName());
        assertEquals(Integer.valueOf(2), ((Expert) first).getGender());
    }

    @Test
    public void pageResponseGivesThePageList() {
        ResponseBeanPageExpert response = JsonUtil.deserializeToObject(
                "{\"status\":\"SUCCESS\",\"data\":{\"data\":[{\"id\":\"e1\"},{\"id\":\"e2\"}]}}",
                ResponseBeanPageExpert.class);
        assertEquals(2, response.getData().getData().size());
        assertTrue(response.getData().getData().get(1) instanceof Expert);
        assertEquals("e2", response.getData().getData().get(1).getId());
    }

    @Test
    public void listLookupByElementClass() {
        List<Expert> experts = JsonUtil.deserializeToList("[{\"id\":\"e1\"},{\"id\":\"e2\"}]", Expert.class);
        assertEquals(2, experts.size());
        assertTrue(experts.get(0) instanceof Expert);
        assertEquals("e1", experts.get(0).getId());
    }

    @Test
    public void dateAsEpochMillis() {
        JmComment fromNumber = JsonUtil.deserializeToObject("{\"createDate\":1589247000000}", JmComment.class);
        assertEquals(1589247000000L, fromNumber.getCreateDate().getTime());
        // Digits inside quotes are also taken as milliseconds, not parsed as a date pattern.
        JmComment fromDigits = JsonUtil.deserializeToObject("{\"createDate\":\"1000\"}", JmComment.class);
        assertEquals(1000L, fromDigits.getCreateDate().getTime());
    }

    @Test
    public void dateAsPatternString() {
        JmComment comment = JsonUtil.deserializeToObject(
                "{\"createDate\":\"2020-05-12T09:30:00.000+0800\"}", JmComment.class);
        // The +0800 offset is subtracted, so 09:30 local time becomes 01:30 UTC. That gives
        // 1589247000000, the same instant as the numeric case above.
        assertEquals(1589247000000L, comment.getCreateDate().getTime());
    }

    @Test
    public void badDateStringGivesNull() {
        JmComment comment = JsonUtil.deserializeToObject(
                "{\"createDate\":\"next tuesday\",\"content\":\"hi\"}", JmComment.class);
        // The bad date becomes null, and content after it is still read, so one bad field does not
        // fail the whole object.
        assertNull(comment.getCreateDate());
        assertEquals("hi", comment.getContent());
    }

    @Test
    public void dateIsWrittenAsEpochMillis() {
        JmComment comment = new JmComment();
        comment.setCreateDate(new java.util.Date(1000L));
        // A substring check is used so that other fields and their order do not matter. It does
        // require a bare number, not a quoted or formatted date.
        assertTrue(JsonUtil.serialize(comment).contains("\"createDate\":1000"));
    }
}
