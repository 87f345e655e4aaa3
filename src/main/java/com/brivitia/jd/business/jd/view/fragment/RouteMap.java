package com.brivitia.jd.business.jd.view.fragment;

import com.brivarel.router.RouterPath;

/**
 * Route paths the JD tab opens. The search box opens the CPS goods search with the brand to search
 * in; no screen of this program registers that path.
 */
public final class RouteMap {
    public static final String SEARCH_STORE = RouterPath.ShopHome.SHOP_SEARCH_CPS;

    private RouteMap() {
    }
}
