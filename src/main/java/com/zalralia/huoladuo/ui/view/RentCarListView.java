package com.zalralia.huoladuo.ui.view;

/**
 * The rental car list: the same callbacks as LawyerView (the list pages as raw reply bodies, and
 * whether the user has settled as a rental merchant as an IsSettleBean).
 */
public interface RentCarListView extends LawyerView {
}
