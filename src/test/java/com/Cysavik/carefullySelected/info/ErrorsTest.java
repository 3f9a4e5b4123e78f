/*
 * Checks the error toasts of the information screens. For an unknown id, the message from the
 * server's refusal is shown. When requests fail, the network-error text is shown. The toast helper
 * waits for the expected text and then resets ShadowToast, so two identical toasts in a row are
 * each awaited anew instead of matching the old one.
 */
package com.Cysavik.carefullySelected.info;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.InformationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.LiveStreamingDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchProgramActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SelectProgramTypeListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ErrorsTest extends InfoTestBase {

    @Test
    public void refusedAnswersShowTheServerMessage() {
        // Id "99" is not in the backend data, so the detail request is refused.
        InformationDetailActivity missing = start(InformationDetailActivity.class, open(InformationDetailActivity.class, "99"));
        toast("内容不存在");
        // The page content stays GONE when the load is refused.
        assertEquals(View.GONE, missing.findViewById(R.id.lin_activity).getVisibility());

        start(LiveStreamingDetailActivity.class, open(LiveStreamingDetailActivity.class, "99"));
        toast("内容不存在");

        InformationDetailActivity page = start(InformationDetailActivity.class, open(InformationDetailActivity.class, "6"));
        waitUntil("the article", () -> page.findViewById(R.id.lin_activity).getVisibility() == View.VISIBLE);
        // The article is removed from the server state after the page has loaded. The refusal then
        // comes from the share request, not from the page load.
        server.state().table("articles").remove(server.state().byId("articles", 6));
        click(page, R.id.lin_share);
        toast("内容不存在");
    }

    @Test
    public void failedRequestsShowNetworkError() {
        // Every screen started after this uses the failing base URL.
        System.setProperty("carefullySelected.baseUrl", "http://127.0.0.1:1");
        InformationActivity info = start(InformationActivity.class);
        toast("网络异常");
        // The information screen keeps its content container hidden when its load fails.
        assertEquals(View.GONE, info.findViewById(R.id.coordinator_view).getVisibility());
        // No id is given, and tid "8" is the only parameter sent.
        start(SearchProgramActivity.class, open(SearchProgramActivity.class, null).putExtra("tid", "8"));
        toast("网络异常");
        start(SelectProgramTypeListActivity.class, open(SelectProgramTypeListActivity.class, null));
        toast("网络异常");
        start(InformationDetailActivity.class, open(InformationDetailActivity.class, "5"));
        toast("网络异常");
    }

    /**
     * id may be null, which puts a null "id" extra on the intent.
     */
    static Intent open(Class<?> screen, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id);
    }

    /** Waits for this toast, then forgets it so the next one is seen anew. */
    static void toast(String text) {
        waitUntil(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }
}
