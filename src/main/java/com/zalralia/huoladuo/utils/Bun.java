/*
 * Wraps one Bundle and returns itself from each put so that calls can be chained. ok() hands out
 * that same Bundle, so any put made on the builder afterwards still changes a Bundle that was
 * already returned.
 */
package com.zalralia.huoladuo.utils;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Chained Bundle builder: {@code new Bun().putString("id", id).putInt("type", 1).ok()}.
 */
public class Bun {

    private final Bundle bundle = new Bundle();

    public Bun putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bun putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public Bun putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    /**
     * The Bundle built so far.
     */
    public Bundle ok() {
        return bundle;
    }
}
