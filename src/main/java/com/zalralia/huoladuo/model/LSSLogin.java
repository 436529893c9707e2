/*
 * Maps the login reply: the session token and, nested in sysUserVO, the user id, each reached
 * through a getter.
 */
package com.zalralia.huoladuo.model;

/**
 * Login reply, stored on the device by LssUserUtil: the token and the user id.
 */
public class LSSLogin {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The value the ApiService routes take as their X-Access-Token header.
         */
        private String token;
        private SysUserVOBean sysUserVO;

        public String getToken() {
            return token;
        }

        public SysUserVOBean getSysUserVO() {
            return sysUserVO;
        }

        public static class SysUserVOBean {
            /**
             * On a failed login result or sysUserVO can be null, so check code for 200 before
             * reading the id.
             */
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
