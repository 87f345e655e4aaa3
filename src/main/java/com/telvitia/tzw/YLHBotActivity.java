package com.telvitia.tzw;

import android.app.Activity;
import android.os.Bundle;

import com.example.bot.ZcBotUtils;
import com.sobot.chat.ZCSobotApi;

/**
 * The customer-service bot page the old RN module pushes: hands the current user to the online
 * customer-service chat and closes.
 */
public class YLHBotActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZCSobotApi.openZCChat(this, ZcBotUtils.getInformation());
        finish();
    }
}
