// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

/**
 * Routes of merchant centre: sign-up, parts shop, shop orders, repair/detection work orders, oils.
 */
final class MerchantRoutes {
    private MerchantRoutes() {
    }

    static void register(StubServer s) {
    }
}
