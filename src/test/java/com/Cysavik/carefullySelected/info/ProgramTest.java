/*
 * Drives the program screens through the shared test base: the program tab of the main activity
 * with its paged list and type grid, and the classification screen that leads to a typed list.
 * Each test adds articles first, then waits on adapter counts before asserting, because the lists
 * fill asynchronously.
 */
package com.Cysavik.carefullySelected.info;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.ProgramClassificationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SelectProgramTypeListActivity;
import com.Cysavik.carefullySelected.businessUi.fragment.ProgramFragment;

import org.junit.Test;
import org.robolectric.Shadows;

public class ProgramTest extends InfoTestBase {

    @Test
    public void programsTabPagesAndOpensTheTappedProgramAndItsTypes() {
        // With these articles the tab lists 21 programs, 20 on the first page and 1 on the second,
        // as the waits below check.
        addArticles(2, 17);
        MainActivity main = start(MainActivity.class);
        View tab = tab(main, R.id.lin_information, ProgramFragment.class);
        ListView list = tab.findViewById(R.id.list);
        waitUntil("page 1", () -> list.getAdapter().getCount() == 20);
        assertEquals("单控开关接线图解", title(list, 0));
        // A pull with true loads the next page, so the count grows from 20 to 21. A second pull
        // finds nothing more and only shows the toast checked next.
        pull(tab, true);
        waitUntil("page 2", () -> list.getAdapter().getCount() == 21);
        pull(tab, true);
        assertEquals("加载到底部", lastToast());
        // A pull with false reloads from the first page and drops back to 20 rows, so the refresh
        // replaces the list instead of appending to it.
        pull(tab, false);
        waitUntil("page 1 again", () -> list.getAdapter().getCount() == 20);
        pull(tab, true);
        waitUntil("page 2 again", () -> list.getAdapter().getCount() == 21);
        // Index 20 is the only row of page 2. Its title is kept before the tap so the detail page
        // can be matched against it.
        String last = title(list, 20);
        tap(list, 20);
        InformationDetailActivity detail = next(main, InformationDetailActivity.class);
        waitUntil("the program", () -> last.equals(text(detail, R.id.tv_name)));

        // Position 2 of the type grid opens the full classification. Position 0 opens a typed list
        // titled with that type's name.
        GridView types = tab.findViewById(R.id.gv_type);
        assertEquals("安装教学", text(types, 1, R.id.tv_item));
        assertEquals("全部分类", text(types, 2, R.id.tv_item));
        tap(types, 2);
        next(main, ProgramClassificationActivity.class);
        tap(types, 0);
        SelectProgramTypeListActivity typed = next(main, SelectProgramTypeListActivity.class);
        assertEquals("产品讲堂", text(typed, R.id.tv_title));
        ListView rows = typed.findViewById(R.id.list);
        waitUntil("the typed list", () -> rows.getAdapter().getCount() == 10);
    }

    @Test
    public void classificationOpensTheTypedList() {
        addArticles(3, 1);
        ProgramClassificationActivity kinds = start(ProgramClassificationActivity.class);
        ListView left = kinds.findViewById(R.id.list_left);
        waitUntil("the kinds", () -> left.getAdapter().getCount() == 2);
        // Confirming before a leaf type is picked is refused with a toast and starts nothing.
        click(kinds, R.id.tv_sure);
        assertEquals("请先选择类型", lastToast());
        ExpandableListView right = kinds.findViewById(R.id.lv_right_list);
        // The grid of leaf types sits inside the expandable list's child view, so it is built
        // straight from the adapter for group 1, child 0.
        GridView leaves = right.getExpandableListAdapter().getChildView(1, 0, true, null, right).findViewById(R.id.grid_right);
        assertEquals("布线", text(leaves, 0, R.id.tv_text));
        tap(leaves, 0);
        click(kinds, R.id.tv_sure);
        SelectProgramTypeListActivity typed = next(kinds, SelectProgramTypeListActivity.class);
        assertEquals("布线", text(typed, R.id.tv_title));
        ListView rows = typed.findViewById(R.id.list);
        waitUntil("the typed list", () -> rows.getAdapter().getCount() == 2);
        assertEquals("家装电线规格一览 1", title(rows, 1));
        tap(rows, 1);
        // A tapped row's intent is read without starting it: its key extra is "program" and its id
        // matches the article's id.
        Intent opened = Shadows.shadowOf(typed).getNextStartedActivity();
        assertEquals("program", opened.getStringExtra("key"));
        assertEquals(idOf("家装电线规格一览 1"), opened.getStringExtra("id"));
    }
}
