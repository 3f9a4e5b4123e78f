/*
 * Exercises the address list and the add/edit address form against the server's addresses table.
 * open logs in and starts the list screen, and addresses waits until the adapter holds a given row
 * count. pickRegion works the region picker dialog through its NumberPickers and Buttons, which
 * the recursive views walk finds. Server rows are checked after each save. The failure test
 * empties the table or redirects the base URL to reach the error toasts.
 */
package com.Cysavik.carefullySelected.aftersale;

import static com.Cysavik.carefullySelected.aftersale.InvoiceTest.icon;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.AddAddressActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyAddressActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class AddressTest extends AppTest {

    /**
     * Depth-first walk that collects each view of the given type into found. A matching ViewGroup
     * is added but not descended into. The same list is returned, so callers can index the result
     * directly.
     */
    static <T extends View> List<T> views(View v, Class<T> type, List<T> found) {
        if (type.isInstance(v)) {
            found.add(type.cast(v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /** Opens the region picker and confirms the first province and city with the given district. */
    static void pickRegion(AddAddressActivity a, int district) {
        click(a, R.id.lin_select_address);
        // Waits until the latest dialog is showing and already contains NumberPickers, because the
        // pickers may not exist yet when the dialog first appears.
        waitUntil("the region picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, new ArrayList<>()).isEmpty());
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The third NumberPicker in tree order gets the district index, and the first two pickers
        // keep their initial province and city.
        views(picker, NumberPicker.class, new ArrayList<>()).get(2).setValue(district);
        // The second Button found in the dialog confirms the choice.
        views(picker, Button.class, new ArrayList<>()).get(1).performClick();
    }

    private MyAddressActivity open() {
        login("13800138000");
        return start(MyAddressActivity.class);
    }

    /**
     * Polls until the adapter reports exactly count rows, then returns the list for row lookups.
     */
    private static ListView addresses(MyAddressActivity a, int count) {
        ListView list = a.findViewById(R.id.list_my_address);
        waitUntil(count + " addresses", () -> list.getAdapter().getCount() == count);
        return list;
    }

    @Test
    public void listShowsEachAddressAndMarksTheDefault() {
        ListView list = addresses(open(), 2);
        assertEquals("张三", text(row(list, 0), R.id.tv_user_name));
        assertEquals("广东省广州市天河区科韵路16号 A座1201", text(row(list, 0), R.id.tv_user_address));
        // Only the default address shows its default tag; the other row hides the tag with GONE.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_default).getVisibility());
        assertEquals("北京市北京市海淀区中关村南大街5号", text(row(list, 1), R.id.tv_user_address));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_default).getVisibility());
    }

    @Test
    public void addAnAddressWithTheRegionPickerAndEditAnother() {
        MyAddressActivity a = open();
        ListView list = addresses(a, 2);
        click(a, R.id.tv_add_address);
        AddAddressActivity add = next(a, AddAddressActivity.class);
        assertEquals("新增收货地址", text(add.getWindow().getDecorView(), R.id.tv_title));
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13912345678");
        pickRegion(add, 1);
        assertEquals("广东省广州市越秀区", text(add.getWindow().getDecorView(), R.id.tv_address_city));
        type(add, R.id.et_address, "北京路100号");
        // Marking the new address as default must clear def_addr on the address with id 1, which
        // is checked on the server below.
        click(add, R.id.lin_set_default);
        click(add, R.id.tv_add_address);
        waitUntil("the new address", add::isFinishing);
        assertEquals("保存地址成功", lastToast());
        // Index 2 is the table's third row, the one just added after the two seeded addresses.
        JsonObject added = server.state().table("addresses").get(2);
        assertEquals("越秀区", added.get("district").getAsString());
        assertEquals(1, added.get("def_addr").getAsInt());
        assertEquals(0, server.state().byId("addresses", 1).get("def_addr").getAsInt());

        // Editing the second row opens the same form in edit mode, prefilled with that row's
        // region. Only the street changes, so the stored district stays the same.
        row(list, 1).findViewById(R.id.img_edit).performClick();
        AddAddressActivity edit = next(a, AddAddressActivity.class);
        assertEquals("编辑收货地址", text(edit.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("北京市北京市海淀区", text(edit.getWindow().getDecorView(), R.id.tv_address_city));
        type(edit, R.id.et_address, "中关村南大街6号");
        click(edit, R.id.tv_add_address);
        waitUntil("the edit", edit::isFinishing);
        JsonObject edited = server.state().byId("addresses", 2);
        assertEquals("中关村南大街6号", edited.get("addr").getAsString());
        assertEquals("海淀区", edited.get("district").getAsString());
    }

    @Test
    public void tickingARowMakesItTheDefault() {
        ListView list = addresses(open(), 2);
        // Ticking the second row makes it the default. The list then reorders so that address
        // comes first with the select icon.
        row(list, 1).findViewById(R.id.img_select_address).performClick();
        waitUntil("the new default", () -> "李四".equals(text(row(list, 0), R.id.tv_user_name)));
        assertEquals("设置成功", lastToast());
        assertEquals(R.mipmap.select, icon(row(list, 0), R.id.img_select_address));
        assertEquals(R.mipmap.noselect, icon(row(list, 1), R.id.img_select_address));
    }

    @Test
    public void deleteRemovesTheRowAndReportsAFailure() {
        MyAddressActivity a = open();
        ListView list = addresses(a, 2);
        row(list, 1).findViewById(R.id.img_delete).performClick();
        addresses(a, 1);
        assertEquals("删除成功", lastToast());
        assertEquals(1, server.state().table("addresses").size());
        // Empties the table while holding the state's monitor. The next delete then finds no row
        // on the server and reports failure.
        synchronized (server.state()) {
            server.state().table("addresses").clear();
        }
        row(list, 0).findViewById(R.id.img_delete).performClick();
        waitUntil("the failure", () -> "删除失败".equals(lastToast()));
    }

    @Test
    public void formChecksEachFieldAndShowsFailures() {
        login("13800138000");
        AddAddressActivity add = start(AddAddressActivity.class);
        // Each pass submits, checks the toast, then fills the next input: a blank name, a 10-digit
        // phone, an 11-digit phone that is still rejected, then a valid one. The fifth submit has
        // nothing left to fill and stops at the region check.
        int[] fields = {R.id.et_name, R.id.et_phone, R.id.et_phone, R.id.et_phone};
        String[] values = {" ", "1391234567", "12912345678", "13912345678"};
        String[] toasts = {"请先输入姓名", "请先输入手机号", "请输入正确手机号", "请输入正确手机号", "请先选择省市区"};
        for (int i = 0; i < toasts.length; i++) {
            click(add, R.id.tv_add_address);
            assertEquals(toasts[i], lastToast());
            if (i < fields.length) {
                type(add, fields[i], values[i]);
            }
        }
        pickRegion(add, 0);
        click(add, R.id.tv_add_address);
        assertEquals("请先输入详细地址", lastToast());
        type(add, R.id.et_address, "北京路100号");
        click(add, R.id.tv_add_address);
        // With every field filled, the server still refuses this address and asks for a complete
        // address.
        waitUntil("the refusal", () -> "请完善收货地址".equals(lastToast()));
        // Sets the base URL property to a closed local port; the next save is expected to end in
        // the network-error toast.
        System.setProperty("carefullySelected.baseUrl", "http://127.0.0.1:1");
        click(add, R.id.tv_add_address);
        waitUntil("the failure", () -> "网络异常".equals(lastToast()));
    }
}
