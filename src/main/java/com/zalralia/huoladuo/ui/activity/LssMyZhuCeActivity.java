package com.zalralia.huoladuo.ui.activity;

import java.util.Map;

/**
 * Registration: the same form as the forgotten password, creating a shipper account; the user
 * then logs in on the login screen.
 */
public class LssMyZhuCeActivity extends LssMyWangJiMiMaActivity {

    @Override
    protected CharSequence provideTitle() {
        return "注册";
    }

    @Override
    protected void submit(Map<String, Object> map) {
        presenter.ZhuCe(map);
    }
}
