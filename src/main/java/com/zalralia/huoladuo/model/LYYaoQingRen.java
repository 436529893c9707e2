/*
 * Maps a paged JSON response with Gson: the envelope holds success, message and code plus one
 * ResultBean, whose records list carries one RecordsBean per row. Every field is a boxed type,
 * String or List, so any key that is absent or null in the JSON reads as null, never as 0 or
 * false.
 */
package com.zalralia.huoladuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LYYaoQingRen {

    @SerializedName("success")
    public Boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public Integer code;
    /**
     * Unlike the consumption-record response, result here is a single object that wraps the page,
     * not a list.
     */
    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean {

        /**
         * total, size, current and pages are taken as sent; nothing here recomputes pages from
         * total and size, so callers use the server's numbers as they are.
         */
        @SerializedName("total")
        public Integer total;
        @SerializedName("size")
        public Integer size;
        @SerializedName("current")
        public Integer current;
        @SerializedName("searchCount")
        public Boolean searchCount;
        @SerializedName("pages")
        public Integer pages;
        @SerializedName("records")
        public List<RecordsBean> records;
        /**
         * With an unknown element type, Gson builds each element from its JSON shape, producing
         * maps, Strings or Doubles.
         */
        @SerializedName("orders")
        public List<?> orders;

        /**
         * Static so Gson can build rows without an enclosing ResultBean.
         */
        public static class RecordsBean {

            @SerializedName("workNo")
            public String workNo;
            @SerializedName("post")
            public String post;
            @SerializedName("telephone")
            public String telephone;
            @SerializedName("phone")
            public String phone;
            @SerializedName("email")
            public String email;
            @SerializedName("birthday")
            public String birthday;
            @SerializedName("createTime")
            public String createTime;
            /**
             * The numeric status and statusDicttext come from separate keys, and nothing links the
             * two if only one is present.
             */
            @SerializedName("status")
            public Integer status;
            @SerializedName("activitiSync")
            public String activitiSync;
            @SerializedName("accountId")
            public String accountId;
            @SerializedName("lockedStatus")
            public Integer lockedStatus;
            @SerializedName("loginFailedTimes")
            public Integer loginFailedTimes;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("lockedTime")
            public String lockedTime;
            @SerializedName("userRole")
            public String userRole;
            @SerializedName("id")
            public String id;
            @SerializedName("isDelete")
            public Integer isDelete;
            @SerializedName("realname")
            public String realname;
            @SerializedName("roleOrgType")
            public String roleOrgType;
            @SerializedName("memberCode")
            public String memberCode;
            @SerializedName("isDetectionPreferential")
            public Integer isDetectionPreferential;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("identificationNumber")
            public String identificationNumber;
            @SerializedName("ocrNumber")
            public Integer ocrNumber;
            @SerializedName("sex")
            public Integer sex;
            @SerializedName("departName")
            public String departName;
            /**
             * A Long, so assigning a missing value to a primitive long unboxes null and throws
             * NullPointerException.
             */
            @SerializedName("invitationCode")
            public Long invitationCode;
            @SerializedName("roleOrgCode")
            public String roleOrgCode;
            @SerializedName("rolePOrgCode")
            public String rolePOrgCode;
            @SerializedName("depId")
            public String depId;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("delFlag")
            public String delFlag;
            @SerializedName("userRoleId")
            public String userRoleId;
            @SerializedName("username")
            public String username;
            @SerializedName("sex_dictText")
            public String sexDicttext;
            @SerializedName("idOcrNumber")
            public Integer idOcrNumber;
            @SerializedName("payFreeStatus")
            public Integer payFreeStatus;
            @SerializedName("withdrawFreeStatus")
            public Integer withdrawFreeStatus;
            @SerializedName("status_dictText")
            public String statusDicttext;
            @SerializedName("isMerchant")
            public Integer isMerchant;
            @SerializedName("validityOfIdCard")
            public String validityOfIdCard;
            @SerializedName("companyId")
            public String companyId;
            @SerializedName("orgCode")
            public String orgCode;
            @SerializedName("dimissionDate")
            public String dimissionDate;
            @SerializedName("userRoleName")
            public String userRoleName;
            @SerializedName("orgType")
            public String orgType;
            @SerializedName("parentId")
            public String parentId;
            /**
             * userType, like the other Integer flags in this row, must be null-checked before
             * unboxing.
             */
            @SerializedName("userType")
            public Integer userType;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createByName")
            public String createByName;
            @SerializedName("dueDate")
            public String dueDate;
            @SerializedName("esignType")
            public Integer esignType;
            @SerializedName("issuingAuthority")
            public String issuingAuthority;
            @SerializedName("loginToken")
            public String loginToken;
            @SerializedName("merchantUserId")
            public String merchantUserId;
            @SerializedName("nation")
            public String nation;
            @SerializedName("ocrAddress")
            public String ocrAddress;
            @SerializedName("passwordUpdateTime")
            public String passwordUpdateTime;
            @SerializedName("qrUrl")
            public String qrUrl;
            @SerializedName("staffInfoId")
            public String staffInfoId;
            @SerializedName("taxMemberCode")
            public String taxMemberCode;
            @SerializedName("templateSeal")
            public String templateSeal;
            /**
             * templateSealType is Integer, so an absent key gives null, not 0.
             */
            @SerializedName("templateSealType")
            public Integer templateSealType;
        }
    }
}
