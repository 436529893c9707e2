// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

/** One route's logic: returns the "result" of a 200 reply, or a {@link Reply} for full control. */
@FunctionalInterface
public interface Handler {
    Object handle(Req req) throws Exception;
}
