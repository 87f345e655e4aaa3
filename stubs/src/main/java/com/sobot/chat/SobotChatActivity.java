// Stand-in for the Sobot customer-service SDK (com.sobot.chat): the chat screen. It shows the
// information the app passed (the visitor, the order card); tapping it hands the order link to the app's
// hyperlink listener.
package com.sobot.chat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.OrderCardContentModel;

public class SobotChatActivity extends Activity {

    static final String EXTRA_TITLE = "sobot_title";
    static final String EXTRA_INFORMATION = "sobot_information";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        Information information = (Information) getIntent().getSerializableExtra(EXTRA_INFORMATION);
        OrderCardContentModel card = information == null ? null : information.getOrderGoodsInfo();
        TextView text = new TextView(this);
        text.setText(getTitle() + "\n" + information + (card == null ? "" : "\n" + card));
        if (card != null) {
            text.setOnClickListener(v -> {
                if (ZCSobotApi.hyperlinkListener != null) {
                    ZCSobotApi.hyperlinkListener.onUrlClick(card.getOrderUrl());
                }
            });
        }
        setContentView(text);
    }
}
