package com.brivitia.hotel.ui.invoicing.view.act;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitia.hotel.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import standin.ServerRule;

/** Job 19: an invoice title added on /invoicing/add is stored for the user and listed on /invoicing/main. */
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
        ServerRule.idleUntil(add::isFinishing);
        assertEquals("直订科技有限公司", api.store().collection("invoiceTitles").getJSONObject(0).getString("title"));

        InvoicingActivity list = Robolectric.setupActivity(InvoicingActivity.class);
        RecyclerView titles = list.findViewById(R.id.rv_invoicing);
        ServerRule.idleUntil(() -> titles.getAdapter().getItemCount() == 1);
        titles.measure(0, 0);
        titles.layout(0, 0, 1080, 1920);
        View row = titles.getChildAt(0);
        assertEquals("直订科技有限公司", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
    }

    private static void confirm(Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
