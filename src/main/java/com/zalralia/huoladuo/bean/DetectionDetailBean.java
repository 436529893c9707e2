/*
 * Gives Gson the shape of a JSON reply whose result is one large record: scalar attributes plus
 * four lists, each with its own element class. The four element classes bind the same set of JSON
 * keys but differ in a few Java types, so one key can parse into an int in one list and a String
 * in another. All fields are public, with no accessors or logic: Gson writes them directly and
 * callers read them directly. Primitive fields default to 0, 0.0 or false when a key is missing,
 * while String and List fields stay null.
 */
package com.zalralia.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope fields are primitives, so an absent code reads as 0 and an absent success as false. A
 * reply missing success therefore cannot be told apart from one that reports false.
 */
public class DetectionDetailBean {

    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
    /**
     * A single object. It is null when the key is absent or null, and a JSON array here makes Gson
     * throw.
     */
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;

    /**
     * Static nested, so Gson can create it directly. It fills the scalar keys and all four lists
     * from the one result object.
     */
    public static class ResultBean {

        @SerializedName("id")
        public String id;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("sysOrgCode")
        public String sysOrgCode;
        @SerializedName("isDelete")
        public int isDelete;
        @SerializedName("driverName")
        public String driverName;
        @SerializedName("driverPhone")
        public String driverPhone;
        @SerializedName("ownerName")
        public String ownerName;
        @SerializedName("ownerPhone")
        public String ownerPhone;
        @SerializedName("licensePlateNumber")
        public String licensePlateNumber;
        @SerializedName("drivingKmNumber")
        public String drivingKmNumber;
        /**
         * Coordinates stay as text. Gson's string reading also accepts a bare JSON number, so 31.2
         * is stored as "31.2". Callers must parse the value themselves, and Double.parseDouble
         * throws on null or empty text.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("reviewTypes")
        public String reviewTypes;
        @SerializedName("inspectionState")
        public int inspectionState;
        @SerializedName("inspectionPayState")
        public int inspectionPayState;
        /**
         * The three price fields are int, so each must arrive as a whole number. Gson accepts 300
         * or 300.0 but throws on 300.5, failing the whole parse, and an absent key reads as 0.
         * Nothing here links the three: with 300 and 100 in the first two, the third holds
         * whatever the reply sends, not a computed 200.
         */
        @SerializedName("inspectionPrice")
        public int inspectionPrice;
        @SerializedName("inspectionAlreadyPrice")
        public int inspectionAlreadyPrice;
        @SerializedName("inspectionResiduePrice")
        public int inspectionResiduePrice;
        /**
         * Times here and in the element classes are kept as received text. No date parsing happens
         * in these classes, so any format passes through unchanged and unchecked.
         */
        @SerializedName("scheduledInspectionEta")
        public String scheduledInspectionEta;
        @SerializedName("placeorderAccount")
        public String placeorderAccount;
        @SerializedName("placeorderName")
        public String placeorderName;
        @SerializedName("merchantsAccount")
        public String merchantsAccount;
        @SerializedName("merchantsName")
        public String merchantsName;
        @SerializedName("merchantsAddress")
        public String merchantsAddress;
        @SerializedName("merchantsId")
        public String merchantsId;
        @SerializedName("supplementaryNote")
        public String supplementaryNote;
        @SerializedName("safetyInspectionNumber")
        public String safetyInspectionNumber;
        @SerializedName("reviewTypesName")
        public String reviewTypesName;
        @SerializedName("reviewNames")
        public String reviewNames;
        /**
         * Each list is null when its key is absent and empty when the JSON holds [], so callers
         * need both checks before iterating. Gson picks each element class from the generic type
         * declared on the field.
         */
        @SerializedName("inspectionRecords")
        public List<InspectionRecordsBean> inspectionRecords;
        @SerializedName("inspectionAttachment")
        public List<InspectionAttachmentBean> inspectionAttachment;
        @SerializedName("orderRecord")
        public List<OrderRecordBean> orderRecord;
        @SerializedName("paymentRecord")
        public List<PaymentRecordBean> paymentRecord;

        /**
         * Of the four element classes, only this one types detectionSerialNumber and
         * detectionPrice as int. Here they must be whole numbers; Gson also accepts a quoted "5"
         * and reads it as 5.
         */
        public static class InspectionRecordsBean {

            @SerializedName("id")
            public String id;
            @SerializedName("inspectionId")
            public String inspectionId;
            @SerializedName("orderOperationId")
            public String orderOperationId;
            @SerializedName("orderOperationName")
            public String orderOperationName;
            @SerializedName("orderState")
            public String orderState;
            @SerializedName("orderOperationTime")
            public String orderOperationTime;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("recordType")
            public int recordType;
            @SerializedName("payPersonnelId")
            public String payPersonnelId;
            @SerializedName("payPersonnelName")
            public String payPersonnelName;
            /**
             * Kept as text in this class and the next two, so a sent 12.5 is stored as "12.5".
             * PaymentRecordBean binds the same key as a double.
             */
            @SerializedName("payAmount")
            public String payAmount;
            @SerializedName("payMode")
            public String payMode;
            @SerializedName("detectionContentId")
            public String detectionContentId;
            @SerializedName("detectionSerialNumber")
            public int detectionSerialNumber;
            @SerializedName("detectionPersonnel")
            public String detectionPersonnel;
            @SerializedName("detectionPrice")
            public int detectionPrice;
            @SerializedName("detectionClassId")
            public String detectionClassId;
            @SerializedName("detectionPics")
            public String detectionPics;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("payTime")
            public String payTime;
            @SerializedName("attachmentVehicleLicense")
            public String attachmentVehicleLicense;
            @SerializedName("attachmentReport")
            public String attachmentReport;
            @SerializedName("attachmentInspectionTable")
            public String attachmentInspectionTable;
            @SerializedName("attachmentOperationCertificate")
            public String attachmentOperationCertificate;
            @SerializedName("attachmentRiskPolicy")
            public String attachmentRiskPolicy;
            @SerializedName("attachmentAppearanceTable")
            public String attachmentAppearanceTable;
            @SerializedName("attachmentOtherAttachments")
            public String attachmentOtherAttachments;
        }

        /**
         * Uses the same keys as InspectionRecordsBean, but detectionSerialNumber and
         * detectionPrice are Strings. A 5 sent in both lists reads as int 5 there and as "5" here,
         * so comparing the two needs a conversion.
         */
        public static class InspectionAttachmentBean {

            @SerializedName("id")
            public String id;
            @SerializedName("inspectionId")
            public String inspectionId;
            @SerializedName("orderOperationId")
            public String orderOperationId;
            @SerializedName("orderOperationName")
            public String orderOperationName;
            @SerializedName("orderState")
            public String orderState;
            @SerializedName("orderOperationTime")
            public String orderOperationTime;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("recordType")
            public int recordType;
            @SerializedName("payPersonnelId")
            public String payPersonnelId;
            @SerializedName("payPersonnelName")
            public String payPersonnelName;
            @SerializedName("payAmount")
            public String payAmount;
            @SerializedName("payMode")
            public String payMode;
            @SerializedName("detectionContentId")
            public String detectionContentId;
            @SerializedName("detectionSerialNumber")
            public String detectionSerialNumber;
            @SerializedName("detectionPersonnel")
            public String detectionPersonnel;
            @SerializedName("detectionPrice")
            public String detectionPrice;
            @SerializedName("detectionClassId")
            public String detectionClassId;
            @SerializedName("detectionPics")
            public String detectionPics;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("payTime")
            public String payTime;
            @SerializedName("attachmentVehicleLicense")
            public String attachmentVehicleLicense;
            @SerializedName("attachmentReport")
            public String attachmentReport;
            @SerializedName("attachmentInspectionTable")
            public String attachmentInspectionTable;
            @SerializedName("attachmentOperationCertificate")
            public String attachmentOperationCertificate;
            @SerializedName("attachmentRiskPolicy")
            public String attachmentRiskPolicy;
            @SerializedName("attachmentAppearanceTable")
            public String attachmentAppearanceTable;
            @SerializedName("attachmentOtherAttachments")
            public String attachmentOtherAttachments;
        }

        /**
         * Element type of orderRecord. It differs from InspectionAttachmentBean only in the type
         * of orderState.
         */
        public static class OrderRecordBean {

            @SerializedName("id")
            public String id;
            @SerializedName("inspectionId")
            public String inspectionId;
            @SerializedName("orderOperationId")
            public String orderOperationId;
            @SerializedName("orderOperationName")
            public String orderOperationName;
            /**
             * The only element class with orderState as an int. A numeric value parses to that
             * number, a missing one gives 0, and non-numeric text makes Gson throw, whereas the
             * other three classes keep orderState as text.
             */
            @SerializedName("orderState")
            public int orderState;
            @SerializedName("orderOperationTime")
            public String orderOperationTime;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("recordType")
            public int recordType;
            @SerializedName("payPersonnelId")
            public String payPersonnelId;
            @SerializedName("payPersonnelName")
            public String payPersonnelName;
            @SerializedName("payAmount")
            public String payAmount;
            @SerializedName("payMode")
            public String payMode;
            @SerializedName("detectionContentId")
            public String detectionContentId;
            @SerializedName("detectionSerialNumber")
            public String detectionSerialNumber;
            @SerializedName("detectionPersonnel")
            public String detectionPersonnel;
            @SerializedName("detectionPrice")
            public String detectionPrice;
            @SerializedName("detectionClassId")
            public String detectionClassId;
            @SerializedName("detectionPics")
            public String detectionPics;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("payTime")
            public String payTime;
            @SerializedName("attachmentVehicleLicense")
            public String attachmentVehicleLicense;
            @SerializedName("attachmentReport")
            public String attachmentReport;
            @SerializedName("attachmentInspectionTable")
            public String attachmentInspectionTable;
            @SerializedName("attachmentOperationCertificate")
            public String attachmentOperationCertificate;
            @SerializedName("attachmentRiskPolicy")
            public String attachmentRiskPolicy;
            @SerializedName("attachmentAppearanceTable")
            public String attachmentAppearanceTable;
            @SerializedName("attachmentOtherAttachments")
            public String attachmentOtherAttachments;
        }

        /**
         * Element type of paymentRecord. It differs from InspectionAttachmentBean only in
         * payAmount, which is held as a double.
         */
        public static class PaymentRecordBean {

            @SerializedName("id")
            public String id;
            @SerializedName("inspectionId")
            public String inspectionId;
            @SerializedName("orderOperationId")
            public String orderOperationId;
            @SerializedName("orderOperationName")
            public String orderOperationName;
            @SerializedName("orderState")
            public String orderState;
            @SerializedName("orderOperationTime")
            public String orderOperationTime;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("recordType")
            public int recordType;
            @SerializedName("payPersonnelId")
            public String payPersonnelId;
            @SerializedName("payPersonnelName")
            public String payPersonnelName;
            /**
             * Gson also parses a quoted "12.5" into this double, and a missing or null value
             * leaves 0.0. Summing entries adds binary doubles, so 0.1 + 0.2 gives
             * 0.30000000000000004 rather than exactly 0.3.
             */
            @SerializedName("payAmount")
            public double payAmount;
            @SerializedName("payMode")
            public String payMode;
            @SerializedName("detectionContentId")
            public String detectionContentId;
            @SerializedName("detectionSerialNumber")
            public String detectionSerialNumber;
            @SerializedName("detectionPersonnel")
            public String detectionPersonnel;
            @SerializedName("detectionPrice")
            public String detectionPrice;
            @SerializedName("detectionClassId")
            public String detectionClassId;
            @SerializedName("detectionPics")
            public String detectionPics;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("payTime")
            public String payTime;
            @SerializedName("attachmentVehicleLicense")
            public String attachmentVehicleLicense;
            /**
             * Each attachment key maps to a plain String. A JSON array or object sent under one of
             * these keys makes Gson throw, because its string reading accepts only text, numbers
             * and booleans.
             */
            @SerializedName("attachmentReport")
            public String attachmentReport;
            @SerializedName("attachmentInspectionTable")
            public String attachmentInspectionTable;
            @SerializedName("attachmentOperationCertificate")
            public String attachmentOperationCertificate;
            @SerializedName("attachmentRiskPolicy")
            public String attachmentRiskPolicy;
            @SerializedName("attachmentAppearanceTable")
            public String attachmentAppearanceTable;
            @SerializedName("attachmentOtherAttachments")
            public String attachmentOtherAttachments;
        }
    }
}
