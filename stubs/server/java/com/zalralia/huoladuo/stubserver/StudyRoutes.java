// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

/**
 * Routes of study centre, practice tests, party news and membership, driving logs and safety.
 */
final class StudyRoutes {
    private StudyRoutes() {
    }

    static void register(StubServer s) {
    }
}
