/*
 * Unlike the other contracts, this presenter receives its view on each getJdKey call and declares
 * its own unSubscript instead of extending BaseContract.
 */
package com.JallaVan.zhiding365.contract;

import com.JallaVan.zhiding365.bean.JDKeyBean;

public class JdKeyContract {
    public interface Presenter{
        void getJdKey(View view);
        void unSubscript();
    }

    public interface View {
        void onGetJdKey(JDKeyBean jdKeyBean);

        void onError();

    }
}
