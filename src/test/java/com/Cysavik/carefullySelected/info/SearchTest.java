/*
 * Covers the search page: its hot list, the search history shown as tags in the flow layout, the
 * keyboard search that opens results, and clearing the history. The history outlives the activity,
 * because a fresh page started with the same intent shows the earlier entries. A page opened with
 * a tid and a key of "program" shows none of them.
 */
package com.Cysavik.carefullySelected.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.InformationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchProgramActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchProgramAndInformationDetailActivity;

import org.junit.Test;

public class SearchTest extends InfoTestBase {

    @Test
    public void searchShowsHotListHistoryPerKindAndResults() {
        InformationActivity info = start(InformationActivity.class);
        click(info, R.id.lin_search);
        // The search page is started from the intent the information page asked for, so it gets
        // the same extras a real click would pass.
        Intent asked = shadowOf(info).getNextStartedActivity();
        SearchProgramActivity search = start(SearchProgramActivity.class, asked);
        assertEquals("热搜资讯", text(search, R.id.tv_hot));
        ListView hot = search.findViewById(R.id.list);
        waitUntil("the hot list", () -> hot.getAdapter() != null && hot.getAdapter().getCount() == 4);
        assertEquals("电线电缆新国标要点", text(hot, 0, R.id.tv_name));
        assertEquals("LED灯具价格走势观察", text(hot, 1, R.id.tv_name));
        tap(hot, 1);
        InformationDetailActivity article = next(search, InformationDetailActivity.class);
        waitUntil("the hot article", () -> "LED灯具价格走势观察".equals(text(article, R.id.tv_name)));

        // An empty query starts no activity.
        enter(search, "");
        assertEquals(null, shadowOf(search).getNextStartedActivity());
        enter(search, "点");
        SearchProgramAndInformationDetailActivity found = next(search, SearchProgramAndInformationDetailActivity.class);
        ListView rows = found.findViewById(R.id.list);
        waitUntil("the results", () -> rows.getAdapter().getCount() == 2);
        assertEquals("电线电缆新国标要点", title(rows, 0));
        assertEquals("照明展会看点汇总", title(rows, 1));
        tap(rows, 1);
        // The id extra of the second result is "6". The row's position in the results decides
        // which id is sent.
        assertEquals("6", shadowOf(found).getNextStartedActivity().getStringExtra("id"));

        // When the page is reopened, the newest entry comes first: the typed query, then the hot
        // article tapped earlier. Tapping a hot item also records it.
        search = start(SearchProgramActivity.class, asked);
        assertEquals("点", tag(search, 0));
        assertEquals("LED灯具价格走势观察", tag(search, 1));
        ((ViewGroup) search.findViewById(R.id.id_flowlayout)).getChildAt(1).performClick();
        assertEquals("LED灯具价格走势观察", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));
        SearchProgramActivity programs = start(SearchProgramActivity.class, new Intent(asked).putExtra("tid", "7").putExtra("key", "program"));
        assertEquals(0, ((ViewGroup) programs.findViewById(R.id.id_flowlayout)).getChildCount());
        // The delete is clicked on the earlier page object. A fresh page started afterwards shows
        // zero tags, so the stored history is cleared and not only the tags on show.
        click(search, R.id.img_delete);
        search = start(SearchProgramActivity.class, asked);
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.id_flowlayout)).getChildCount());
    }

    /** Types the text and presses enter, as the soft keyboard's search key does. */
    static void enter(SearchProgramActivity search, String text) {
        EditText et = search.findViewById(R.id.et_search);
        et.setText(text);
        // The edit text is made the current focus before the key event is sent. The event is
        // ACTION_UP only.
        shadowOf(search).setCurrentFocus(et);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Reads the tv text of the tag at a position in the flow layout. Position 0 is the newest
     * entry, as the asserts above show.
     */
    static String tag(SearchProgramActivity search, int position) {
        ViewGroup tags = search.findViewById(R.id.id_flowlayout);
        return ((TextView) tags.getChildAt(position).findViewById(R.id.tv)).getText().toString();
    }
}
