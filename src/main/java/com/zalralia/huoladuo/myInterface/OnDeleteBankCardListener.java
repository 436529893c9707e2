/*
 * Callback receiving a bank card's id and its card number for deletion.
 */
package com.zalralia.huoladuo.myInterface;

public interface OnDeleteBankCardListener {

    void onDeleteBankCard(String bankCardId, String bankCardNo);
}
