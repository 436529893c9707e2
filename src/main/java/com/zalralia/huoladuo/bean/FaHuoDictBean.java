package com.zalralia.huoladuo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Dictionaries of the shipment form: goods units, unloading types, service requirements and
 * loading time slots; each item has a label (the value sent) and a name (the text shown).
 */
public class FaHuoDictBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<GoodsUntisBean> goodsUntis;
        public List<UnloadingListBean> unloadingList;
        public List<ServiceRequireBean> serviceRequire;
        public List<LoadingTimeBean> loadingTime;

        public static class GoodsUntisBean implements Serializable {
            public String label;
            public String name;
        }

        public static class UnloadingListBean implements Serializable {
            public String label;
            public String name;
        }

        public static class ServiceRequireBean implements Serializable {
            public String label;
            public String name;
        }

        public static class LoadingTimeBean implements Serializable {
            public String label;
            public String name;
        }
    }
}
