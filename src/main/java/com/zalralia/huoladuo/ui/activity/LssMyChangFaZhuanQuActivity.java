package com.zalralia.huoladuo.ui.activity;

/**
 * Frequently-run routes for the freight centre filter: the common lines, answered the same way
 * (result code 30301, the freight centre reads zhuanghuodiqu1 and xiehuodiqu1).
 */
public class LssMyChangFaZhuanQuActivity extends LssMyChangYongXianLuActivity {

    @Override
    protected CharSequence provideTitle() {
        return "常跑专区";
    }
}
