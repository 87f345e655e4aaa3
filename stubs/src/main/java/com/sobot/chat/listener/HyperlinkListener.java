// Stand-in for the Sobot customer-service SDK (com.sobot.chat): told when a link in the chat is tapped.
package com.sobot.chat.listener;

public interface HyperlinkListener {

    void onUrlClick(String url);

    void onEmailClick(String email);

    void onPhoneClick(String phone);
}
