// Stand-in for the mPaaS framework (com.alipay.mobile.framework.quinoxless): tells the framework
// the user agreed to the privacy policy. No mPaaS component runs here to hear it.
package com.alipay.mobile.framework.quinoxless;

import android.content.Context;

public class QuinoxlessPrivacyUtil {

    public static void sendPrivacyAgreedBroadcast(Context context) {
    }
}
