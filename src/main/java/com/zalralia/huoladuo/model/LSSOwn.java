/*
 * Maps the shipper profile reply behind getters only. It covers identity and contact data, the two
 * balances, the unread count, the audit and enterprise status, and the password flags. It also
 * holds the company and legal-person data with the licence and ID card image URLs. There are no
 * setters, so callers can read the parsed values but cannot change them.
 */
package com.zalralia.huoladuo.model;

/**
 * Shipper profile (sys/user/queryShipperInfo), stored on the device by LssUserUtil.
 */
public class LSSOwn {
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
        private String id;
        private String shipperName;
        private String phone;
        private String avatar;
        private String platformPhone;
        /**
         * Both balances are text, so parse them to a number before comparing or adding.
         */
        private String accountBalance;
        private String oilCardBalance;
        /**
         * Primitive int fields read 0 when the reply omits them, the same as an explicit 0.
         */
        private int unreadNumber;
        /**
         * The two statuses are strings, so compare them with equals, not ==.
         */
        private String auditStatus;
        private String enterpriseStatus;
        /**
         * isPassword and isPayPassword are numeric flags, unlike the string statuses above.
         */
        private int isPassword;
        private int isPayPassword;
        private int isLoadinfoMust;
        /**
         * The fields from companyName down hold business licence data (credit code, scope, term,
         * registered address) and the legal person's name and ID number.
         */
        private String shipperType;
        private String companyName;
        private String socialCreditCode;
        private String businessScope;
        private String businessTerm;
        private String regAddress;
        private String corpName;
        private String corpIdcardNumber;
        /**
         * These three URLs point to the licence image and the front and back of the legal person's
         * ID card.
         */
        private String businessLicenseImgUrl;
        private String corpIdcardFrontUrl;
        private String corpIdcardBackUrl;

        public String getId() {
            return id;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPlatformPhone() {
            return platformPhone;
        }

        public String getAccountBalance() {
            return accountBalance;
        }

        public String getOilCardBalance() {
            return oilCardBalance;
        }

        public int getUnreadNumber() {
            return unreadNumber;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getEnterpriseStatus() {
            return enterpriseStatus;
        }

        public int getIsPassword() {
            return isPassword;
        }

        public int getIsPayPassword() {
            return isPayPassword;
        }

        public int getIsLoadinfoMust() {
            return isLoadinfoMust;
        }

        public String getShipperType() {
            return shipperType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getBusinessTerm() {
            return businessTerm;
        }

        public String getRegAddress() {
            return regAddress;
        }

        public String getCorpName() {
            return corpName;
        }

        public String getCorpIdcardNumber() {
            return corpIdcardNumber;
        }

        public String getBusinessLicenseImgUrl() {
            return businessLicenseImgUrl;
        }

        public String getCorpIdcardFrontUrl() {
            return corpIdcardFrontUrl;
        }

        public String getCorpIdcardBackUrl() {
            return corpIdcardBackUrl;
        }
    }
}
