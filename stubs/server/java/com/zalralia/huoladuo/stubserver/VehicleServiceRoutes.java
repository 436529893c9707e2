// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

/**
 * Routes of vehicle services for drivers: repair, detection and rescue.
 */
final class VehicleServiceRoutes {
    private VehicleServiceRoutes() {
    }

    static void register(StubServer s) {
    }
}
