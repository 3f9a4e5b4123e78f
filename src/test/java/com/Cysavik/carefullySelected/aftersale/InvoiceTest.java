/*
 * Tests the invoice list and the add/edit invoice form against the server's invoices table. icon
 * reads which drawable resource an ImageView was created from, so default marks can be compared
 * with R.mipmap.select and noselect; AddressTest reuses it as well. open logs in and starts the
 * list, and invoices waits for a given row count before any rows are read.
 */
package com.Cysavik.carefullySelected.aftersale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.AddBillActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyBillInformationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

public class InvoiceTest extends AppTest {

    static int icon(View row, int id) {
        // Asks Robolectric's shadow of the row's drawable for the resource id it was created from.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private MyBillInformationActivity open() {
        login("13800138000");
        return start(MyBillInformationActivity.class);
    }

    private static ListView invoices(MyBillInformationActivity a, int count) {
        ListView list = a.findViewById(R.id.list_my_bill_information);
        waitUntil(count + " invoices", () -> list.getAdapter().getCount() == count);
        return list;
    }

    @Test
    public void listShowsEachInvoiceWithItsKindAndTheDefault() {
        ListView list = invoices(open(), 2);
        assertEquals("示例照明工程有限公司", text(row(list, 0), R.id.tv_name));
        // Each row's kind text tells the ordinary VAT invoice apart from the special one.
        assertEquals("增值税普通发票", text(row(list, 0), R.id.tv_type));
        assertEquals("增值税专用发票", text(row(list, 1), R.id.tv_type));
        assertEquals(R.mipmap.select, icon(row(list, 0), R.id.img_select_bill));
        assertEquals(R.mipmap.noselect, icon(row(list, 1), R.id.img_select_bill));
    }

    @Test
    public void addAPersonalInvoiceAndEditACompanyOne() {
        MyBillInformationActivity a = open();
        ListView list = invoices(a, 2);
        click(a, R.id.tv_add_bill);
        AddBillActivity add = next(a, AddBillActivity.class);
        assertEquals("添加发票信息", text(add.getWindow().getDecorView(), R.id.tv_title));
        // The form opens on the personal kind, so a name alone is enough; it is stored as
        // tax_company with inv_type 1.
        type(add, R.id.et_p_user_name, "王五");
        click(add, R.id.tv_sure);
        waitUntil("the new invoice", add::isFinishing);
        assertEquals("添加成功", lastToast());
        JsonObject added = server.state().table("invoices").get(2);
        assertEquals("王五", added.get("tax_company").getAsString());
        assertEquals(1, added.get("inv_type").getAsInt());

        // Editing the second invoice prefills its bank. Only the bank changes, and the stored
        // company name stays the same.
        row(list, 1).findViewById(R.id.img_edit).performClick();
        AddBillActivity edit = next(a, AddBillActivity.class);
        assertEquals("编辑发票信息", text(edit.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("中国银行广州分行", text(edit.getWindow().getDecorView(), R.id.et_z_company_bank));
        type(edit, R.id.et_z_company_bank, "工商银行天河支行");
        click(edit, R.id.tv_sure);
        waitUntil("the edit", edit::isFinishing);
        assertEquals("修改成功", lastToast());
        assertEquals("工商银行天河支行", server.state().byId("invoices", 2).get("bank").getAsString());
        assertEquals("示例建设集团有限公司", server.state().byId("invoices", 2).get("tax_company").getAsString());

        // Saving the default invoice without changes keeps its is_default flag at 1.
        row(list, 0).findViewById(R.id.img_edit).performClick();
        AddBillActivity editDefault = next(a, AddBillActivity.class);
        click(editDefault, R.id.tv_sure);
        waitUntil("the default's edit", editDefault::isFinishing);
        assertEquals(1, server.state().byId("invoices", 1).get("is_default").getAsInt());
    }

    @Test
    public void selectingARowMakesItTheDefault() {
        ListView list = invoices(open(), 2);
        // Selecting the second row moves the default: its icon switches to select and invoice 1
        // drops to is_default 0 on the server.
        row(list, 1).findViewById(R.id.img_select_bill).performClick();
        waitUntil("the new default", () -> icon(row(list, 1), R.id.img_select_bill) == R.mipmap.select);
        assertEquals(R.mipmap.noselect, icon(row(list, 0), R.id.img_select_bill));
        assertEquals(0, server.state().byId("invoices", 1).get("is_default").getAsInt());
    }

    @Test
    public void deleteRemovesTheRowAndReportsAFailure() {
        MyBillInformationActivity a = open();
        ListView list = invoices(a, 2);
        // Deleting the first row leaves the other company's invoice as the only row.
        row(list, 0).findViewById(R.id.img_delete).performClick();
        invoices(a, 1);
        assertEquals("删除成功", lastToast());
        assertEquals("示例建设集团有限公司", text(row(list, 0), R.id.tv_name));
        // Empties the table under the state's monitor, so the next delete finds no row and reports
        // failure.
        synchronized (server.state()) {
            server.state().table("invoices").clear();
        }
        row(list, 0).findViewById(R.id.img_delete).performClick();
        waitUntil("the failure", () -> "删除失败".equals(lastToast()));
    }

    @Test
    public void formChecksEachEmptyFieldAndShowsFailures() {
        login("13800138000");
        AddBillActivity add = start(AddBillActivity.class);
        click(add, R.id.tv_sure);
        assertEquals("请填写个人名称", lastToast());
        // Switching to the company kind makes the form check the company name and then the
        // taxpayer id.
        click(add, R.id.tv_p_company_bill);
        click(add, R.id.tv_sure);
        assertEquals("请填写单位名称", lastToast());
        type(add, R.id.et_p_company_name, "甲公司");
        click(add, R.id.tv_sure);
        assertEquals("请填写纳税人识别号", lastToast());
        // The special kind checks its six fields in order, and each pass fills the field just
        // reported. The name gets a single space, which passes the local check, but the server
        // then asks for the invoice title.
        click(add, R.id.tv_z_bill);
        int[] fields = {R.id.et_z_company_name, R.id.et_z_id, R.id.et_z_company_address, R.id.et_z_company_phone,
                R.id.et_z_company_bank, R.id.et_z_company_card_id};
        String[] toasts = {"请填写单位名称", "请填写纳税人识别号", "请填写单位注册地址", "请填写单位注册电话", "请填写单位开户银行", "请填写单位开户账号"};
        for (int i = 0; i < fields.length; i++) {
            click(add, R.id.tv_sure);
            assertEquals(toasts[i], lastToast());
            type(add, fields[i], i == 0 ? " " : "1");
        }
        click(add, R.id.tv_sure);
        waitUntil("the refusal", () -> "请填写发票抬头".equals(lastToast()));
        // Sets the base URL property to a closed local port so the next save is expected to show
        // the network-error toast.
        System.setProperty("carefullySelected.baseUrl", "http://127.0.0.1:1");
        click(add, R.id.tv_sure);
        waitUntil("the failure", () -> "网络异常".equals(lastToast()));
    }
}
