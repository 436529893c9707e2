// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

/**
 * Routes of the start: splash, login, main screen, its four tabs and settings.
 */
final class StartRoutes {
    private StartRoutes() {
    }

    static void register(StubServer s) {
    }
}
