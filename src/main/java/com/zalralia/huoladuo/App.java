package com.zalralia.huoladuo;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.zalralia.huoladuo.network.Net;

/**
 * Application: sets up the HTTP clients (OkGo shares Net's client, which applies the server
 * setting), Hawk storage, utilcode and push.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Hawk.init(this).build();
        OkGo.getInstance().init(this).setOkHttpClient(Net.okHttpClient());
        JPushInterface.init(this);
    }
}
