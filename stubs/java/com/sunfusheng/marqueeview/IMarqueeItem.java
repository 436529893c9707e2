// Replacement for MarqueeView (not served by any registry): only the members this app calls.
package com.sunfusheng.marqueeview;

/** Items implementing this are shown by their marquee message. */
public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
