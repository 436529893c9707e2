// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

/**
 * Routes of shipper orders: posting, freight centre, waybills, batch cargo and order actions.
 */
final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(StubServer s) {
    }
}
