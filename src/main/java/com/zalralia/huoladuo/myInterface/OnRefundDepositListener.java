/*
 * Callback carrying an int business id plus cause and price strings.
 */
package com.zalralia.huoladuo.myInterface;

public interface OnRefundDepositListener {
    void onRefundDeposite(int businessId, String cause, String price);

}
