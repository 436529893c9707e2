// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

/**
 * Routes of car trade and the driver market.
 */
final class CarTradeRoutes {
    private CarTradeRoutes() {
    }

    static void register(StubServer s) {
    }
}
