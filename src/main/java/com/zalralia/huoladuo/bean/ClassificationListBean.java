package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Cargo category tree reply: the top categories, each with its cargoTypeList.
 */
public class ClassificationListBean {
    public int code;
    public String message;
    public List<ClassificationBean> result;
}
