// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

/**
 * Routes of profile and account: wallet, invoices, certification, archives, insurance, messages.
 */
final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(StubServer s) {
    }
}
