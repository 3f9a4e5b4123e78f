/*
 * Builds one or more start intents for each of the app's activities, with extras shaped the way
 * each caller sends them, then launches every activity the app's manifest declares under
 * Robolectric with those intents. Some extras are beans read from the local test backend through
 * answer, after a login so that member data such as addresses and bills is returned. row records
 * each intent under its full class name, and the launch loop removes the entries it visits, so any
 * entry left at the end names a class the manifest does not declare. Activities with no recorded
 * intent start from a bare explicit intent. The single assertion lists both leftover names and
 * every launch that threw.
 */
package com.Cysavik.carefullySelected.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.bean.AfterSaleApplyList1Bean;
import com.Cysavik.carefullySelected.bean.BillListBean;
import com.Cysavik.carefullySelected.bean.BrandDetailBean;
import com.Cysavik.carefullySelected.bean.CollectionListBean;
import com.Cysavik.carefullySelected.bean.GoodsSDetailBean;
import com.Cysavik.carefullySelected.bean.GuideListBean;
import com.Cysavik.carefullySelected.bean.LiveStreamingListBean;
import com.Cysavik.carefullySelected.bean.MyAddressBean;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Each activity of the manifest starts from the intent its caller sends, and takes its first answers. */
public class ScreensStartTest extends AppTest {

    /**
     * Intents keyed by full activity class name, with a list per key so that one screen can be
     * started in several modes. Insertion order is kept, so leftover names in the failure message
     * appear in the order they were built.
     */
    private final Map<String, List<Intent>> intents = new LinkedHashMap<>();

    /**
     * Extras alternate key and value, so an odd count throws at extras[i + 1]. The value's runtime
     * type picks the putExtra overload: Integer becomes an int extra, Boolean a boolean, String a
     * String, and anything else is cast to Serializable, which throws ClassCastException for other
     * types. For example, "position", 2 stores an int while "position", "1" stores a String, and
     * the receiving screen reads one or the other.
     */
    private Intent row(String activity, Object... extras) {
        // The relative name is appended to the app package, e.g.
        // "businessUi.activity.MainActivity" gives the full class name.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.Cysavik.carefullySelected." + activity);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) {
                // Unboxing to a primitive makes the compiler choose the int overload rather than
                // the Serializable one.
                intent.putExtra((String) extras[i], (int) (Integer) v);
            } else if (v instanceof Boolean) {
                intent.putExtra((String) extras[i], (boolean) (Boolean) v);
            } else if (v instanceof String) {
                intent.putExtra((String) extras[i], (String) v);
            } else {
                intent.putExtra((String) extras[i], (Serializable) v);
            }
        }
        // The key is the full class name so it matches ActivityInfo.name in the launch loop. The
        // stored object is returned, so later changes such as the launcher's action and category
        // also reach the recorded intent.
        intents.computeIfAbsent(intent.getComponent().getClassName(), k -> new ArrayList<>()).add(intent);
        return intent;
    }

    /** The data of the backend's answer to path, as the caller's bean type. */
    private <T> T answer(Type type, String path, String... params) throws IOException {
        FormBody.Builder form = new FormBody.Builder().add("memberId", "1").add("cardno", "CS10000001");
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + path).post(form.build()).build();
        // try-with-resources closes the response after its body has been read once.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(JsonParser.parseString(response.body().string()).getAsJsonObject().get("data"), type);
        }
    }

    /**
     * Gson needs the parameterized type to build an ArrayList whose elements are the bean class; a
     * raw ArrayList would produce map elements instead.
     */
    private static Type listOf(Class<?> type) {
        return TypeToken.getParameterized(ArrayList.class, type).getType();
    }

    @Test
    public void everyScreenStartsFromItsCallersIntent() throws Exception {
        String a = "businessUi.activity.";
        row("loginUi.LoginActivity");
        // LoginActivity is started twice: once plain and once with the boolean extra "type" set to
        // true.
        row("loginUi.LoginActivity", "type", true);
        // Logging in first lets the member-scoped calls below return that member's addresses,
        // bills and after-sale items.
        login("13800138000");
        GoodsSDetailBean goods = answer(GoodsSDetailBean.class, "/api/v1/item/detail", "id", "1");
        LiveStreamingListBean live = answer(LiveStreamingListBean.class, "/api/v1/info/column_graphic_Detail", "id", "9");
        // The same detail screen is started with four "type" values, each carrying the list of the
        // matching kind taken from the goods detail (id 1) or the column detail (id 9).
        row(a + "AboutGoodsAndInformationAndLiveDetailActivity", "type", "program", "bean", goods.getItem().getArticle_list());
        row(a + "AboutGoodsAndInformationAndLiveDetailActivity", "type", "information", "bean", goods.getItem().getMessage_list());
        row(a + "AboutGoodsAndInformationAndLiveDetailActivity", "type", "live", "bean", goods.getItem().getLive_list());
        row(a + "AboutGoodsAndInformationAndLiveDetailActivity", "type", "goods", "bean", live.getItem_list());
        List<MyAddressBean> addresses = answer(listOf(MyAddressBean.class), "/api/v1/member/addr_list");
        // get(0) throws if the backend holds no address for the member; the same applies to the
        // bills and after-sale lists below.
        row(a + "AddAddressActivity", "addressBean", addresses.get(0));
        row(a + "AddAddressActivity", "type", "order");
        List<BillListBean> bills = answer(listOf(BillListBean.class), "/api/v1/Member/invoice_list");
        row(a + "AddBillActivity", "bean", bills.get(0), "type", "edit");
        AfterSaleApplyList1Bean applicable = answer(AfterSaleApplyList1Bean.class, "/api/v1/aftersales/apply");
        row(a + "ApplyAfterSaleActivity", "bean", applicable.getData().get(0).getItem_list().get(0));
        // The detail lines travel as one serializable ArrayList of strings.
        row(a + "BillInformationActivity", "detail", new ArrayList<>(Arrays.asList("发票抬头: 示例照明工程有限公司", "税号: 91440101MA5XXXXX01")));
        row(a + "BrandDetailActivity", "id", "1");
        // The item ids are one comma-separated string that ends with a comma.
        row(a + "ComparisonDetailActivity", "item_ids", "1,2,", "title", "吸顶灯对比");
        BrandDetailBean brand = answer(BrandDetailBean.class, "/api/v1/shop/brand_detail", "brand_id", "1");
        row(a + "ContactDetailsActivity", "bean", brand.getDetail().getContact());
        row(a + "EvaluationDetailActivity", "id", "6");
        row(a + "GoEvaluationActivity", "id", "42");
        row(a + "GoodsDetailActivity", "id", "1");
        row(a + "GoodsEvaluationDetailActivity", "id", "1");
        row("loginUi.GuideActivity", "bean", answer(GuideListBean.class, "/api/v1/info/advertising_pic"));
        row(a + "InformationDetailActivity", "id", "1", "key", "program");
        row(a + "InformationDetailActivity", "id", "5", "key", "information");
        row(a + "InformationDetailActivity", "id", "2");
        row(a + "LiveStreamingDetailActivity", "id", "9");
        row(a + "LoginOutSuccessActivity", "type", "logout");
        row(a + "LookLogisticsActivity", "id", "3", "business_id", "1");
        row(a + "MainActivity");
        // MainActivity gets an int "position" here, while MyEvaluationActivity receives "position"
        // as a String.
        row(a + "MainActivity", "position", 2);
        row(a + "MyAfterSaleDetailActivity", "id", "1");
        row(a + "MyEvaluationActivity", "position", "1");
        row(a + "MyOrderActivity", "type", 1);
        row(a + "MyOrderActivity", "form", "look");
        row(a + "OrderDetailActivity", "id", "3");
        row(a + "OrderPayActivity", "price", "190.0", "order_bn", "20240601100000001", "order_id", "1", "type", "online");
        row(a + "PaySuccessActivity", "price", "190.0", "order_bn", "20240601100000001", "type", "offline");
        row(a + "PaySuccessActivity", "price", "190.0", "order_bn", "20240601100000001", "type", "online");
        // PlaceOrderActivity is started in both "chancel" modes: "0" carries a JSON array of sku
        // ids and counts, and "1" carries a comma-ended sku_id string.
        row(a + "PlaceOrderActivity", "chancel", "0", "sku_info", "[{\"sku_id\":1001,\"nums\":2}]");
        row(a + "PlaceOrderActivity", "chancel", "1", "sku_id", "1002,");
        row(a + "ProgramDetailActivity", "id", "1");
        row(a + "SearchActivity", "type", 1);
        row(a + "SearchDetailActivity", "keyword", "吸顶灯");
        row(a + "SearchDetailActivity", "special_tag_id", "国产化");
        row(a + "SearchDetailActivity", "prop", "", "brand_id", "1,", "cate_id", "1", "cate_name", "照明灯具");
        row(a + "SearchLiveDetailActivity", "keyword", "直播");
        row(a + "SearchProgramActivity", "tid", "9", "key", "live");
        row(a + "SearchProgramAndInformationDetailActivity", "keyword", "灯", "tid", "8", "key", "information");
        row(a + "SelectPowerActivity", "info", answer(listOf(CollectionListBean.class), "/api/v1/member/collectionSearch"));
        row(a + "SelectProgramTypeListActivity", "sid_one", "1", "sid_two", "11", "sid", "111", "title", "家居照明");
        row(a + "WebActivity", "title", "用户协议", "url", "https://www.app-server.example//info/htmlDetail/67");
        row("loginUi.PDFViewActivity", "path", goods.getItem().getSpecification_file_path());
        // Action and category are added to the returned intent, so the stored intent looks like a
        // launcher start.
        row("loginUi.WelcomeActivity").setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

        Application app = RuntimeEnvironment.getApplication();
        List<String> crashed = new ArrayList<>();
        // GET_ACTIVITIES fills the activities array with the manifest's declared activities.
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Activities declared by libraries, whose names lie outside the app package, are
            // skipped.
            if (!info.name.startsWith(app.getPackageName())) {
                continue;
            }
            // remove, rather than get, leaves only unmatched entries in intents; an activity with
            // no entry gets one bare explicit intent.
            List<Intent> list = intents.containsKey(info.name) ? intents.remove(info.name) : Arrays.asList(new Intent().setClassName(app, info.name));
            for (Intent intent : list) {
                try {
                    // setup drives the activity through create, start and resume; asSubclass
                    // throws if the class is not an Activity, and that is caught below.
                    Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
                    settleRequests();
                } catch (Throwable e) {
                    crashed.add(intent + " " + intent.getExtras() + ": " + e);
                    e.printStackTrace();
                }
            }
        }
        // This passes only when both parts are empty: an empty key set prints "[]" and joining no
        // crashes adds "". For example, one leftover name X and no crash gives "[X]".
        assertEquals("[]", intents.keySet() + String.join("\n", crashed));
    }
}
