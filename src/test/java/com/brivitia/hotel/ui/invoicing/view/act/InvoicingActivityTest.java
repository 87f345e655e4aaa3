/*
 * Drives the invoice-title screens under Robolectric against the rule's server, logged in as the
 * member whose id the store shows as 10001. The first test fills the add form, confirms it and
 * waits for the screen to finish. It then checks the stored title and that a fresh list shows it
 * as the third row. The second test seeds a paid order, opens the main screen through ARouter with
 * that order number, and deletes the second title through the dialog. It then picks the remaining
 * title and submits, checking the stored request and the order's invoice flag.
 */
package com.brivitia.hotel.ui.invoicing.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.brivitia.hotel.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import standin.ServerRule;

/** Job 19: invoice titles added on /invoicing/add, listed, used for an order and deleted on /invoicing/main. */
@RunWith(RobolectricTestRunner.class)
public class InvoicingActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void anAddedCompanyTitleIsStoredAndListed() {
        api.login("13800000001");
        AddInvoicingActivity add = Robolectric.setupActivity(AddInvoicingActivity.class);
        ((EditText) add.findViewById(R.id.ed_look_company)).setText("直订科技有限公司");
        ((EditText) add.findViewById(R.id.ed_company_number)).setText("91310000MA1K000000");
        ((EditText) add.findViewById(R.id.ed_user_email)).setText("fp@example.com");
        confirm(add);
        // The store is read only once the screen is finishing, so the asynchronous save has been
        // answered before the assertion looks for the title.
        ServerRule.idleUntil(add::isFinishing);
        assertEquals("10001", api.store().find("invoiceTitles", "title", "直订科技有限公司").getString("memberId"));

        InvoicingActivity list = Robolectric.setupActivity(InvoicingActivity.class);
        RecyclerView titles = list.findViewById(R.id.rv_invoicing);
        // The member already has two titles (the second test sees two), so the new one is the
        // third row, at adapter position 2.
        ServerRule.idleUntil(() -> titles.getAdapter().getItemCount() == 3);
        assertEquals("直订科技有限公司", ((TextView) row(titles, 2).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aTitleUsedForAnOrderIsStoredWithItAndAnotherIsDeleted() {
        api.login("13800000001");
        api.store().collection("hotelOrders").add(new JSONObject().fluentPut("middleOrderSn", "HO88").fluentPut("memberId", "10001")
                .fluentPut("payStatus", 1).fluentPut("isInvoice", 0));
        // greenChannel skips ARouter interceptors, and navigation without a context starts the
        // activity from the application, so the intent is taken from the application's shadow.
        ARouter.getInstance().build("/invoicing/main").withString("orderSn", "HO88").greenChannel().navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InvoicingActivity screen = Robolectric.buildActivity(InvoicingActivity.class, intent).setup().get();
        RecyclerView titles = screen.findViewById(R.id.rv_invoicing);
        ServerRule.idleUntil(() -> titles.getAdapter().getItemCount() == 2);

        row(titles, 1).findViewById(R.id.tv_delete).performClick();
        // Clicking dialogCancel is what carries out the delete here; the list then drops to one
        // row and title 902 is gone from the store.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogCancel).performClick();
        ServerRule.idleUntil(() -> titles.getAdapter().getItemCount() == 1);
        assertNull(api.store().find("invoiceTitles", "titleId", 902));

        // Tapping the one row left selects that title, and its text is what the submitted request
        // stores.
        row(titles, 0).performClick();
        screen.findViewById(R.id.tv_submit).performClick();
        ServerRule.idleUntil(screen::isFinishing);
        assertEquals("直订旅行有限公司", api.store().find("invoiceRequests", "orderSn", "HO88").getString("title"));
        // The seeded isInvoice of 0 has become 2 once the request is submitted.
        assertEquals(2, api.store().find("hotelOrders", "middleOrderSn", "HO88").getIntValue("isInvoice"));
    }

    /**
     * Robolectric does not lay out views by itself, and measuring and laying out the list makes it
     * bind view holders. Without that step findViewHolderForAdapterPosition returns null and
     * reading itemView throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches the whole window for views showing the confirm label and clicks the first match; if
     * none is found, get(0) throws IndexOutOfBoundsException.
     */
    private static void confirm(Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
