/*
 * Checks that values stored through SharePreferenceUtils read back correctly. A missing string
 * defaults to "". A stored map reads back equal but as a distinct instance, and storing null makes
 * it read back as null. A string list round-trips even when an element holds commas and quotes,
 * and the list read back is mutable.
 */
package com.Cysavik.carefullySelected.uitl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharePreferenceUtilsTest {

    @Test
    public void storedValuesReadBackAndMissingOnesHaveDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", SharePreferenceUtils.getString(context, "token"));

        HashMap<String, Object> user = new HashMap<>();
        user.put("memberId", 12);
        user.put("mobile", "13800000000");
        user.put("tags", new ArrayList<>(Arrays.asList("a", "b")));
        SharePreferenceUtils.putObject(context, "userBean", user);
        Object back = SharePreferenceUtils.getObject(context, "userBean");
        assertEquals(user, back);
        // Equal contents in a different instance show the map is not returned by reference.
        assertNotSame(user, back);
        SharePreferenceUtils.putObject(context, "userBean", null);
        assertNull(SharePreferenceUtils.getObject(context, "userBean"));

        // The second element contains a comma, a space and quotes, so splitting the stored list on
        // commas would change it.
        List<String> history = new ArrayList<>(Arrays.asList("phone", "a,b \"c\""));
        SharePreferenceUtils.putList(context, "program", history);
        List<String> read = SharePreferenceUtils.getList(context, "program");
        assertEquals(history, read);
        // remove succeeds only because getList returns a mutable list.
        read.remove(0);
        SharePreferenceUtils.putList(context, "program", null);
        assertNull(SharePreferenceUtils.getList(context, "program"));
    }
}
