package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Attachments of one detection order.
 */
public class UploadDetectionDetailBean {
    public int code;
    public String message;
    public ResultBean result;

    /**
     * The contract urls are comma-separated lists.
     */
    public static class ResultBean {
        public String responsibilityContractUrl;
        public String promiseContractUrl;
        public List<SysSafetyInspectionInformation> inspectionAttachment;

        /**
         * Attachment urls of a detection order; the multi-image ones are comma-separated.
         */
        public static class SysSafetyInspectionInformation {
            public String id;
            public String drivingLicence;
            public String attachmentVehicleLicense;
            public String qualificationCertificate;
            public String attachmentOperationCertificate;
            public String attachmentRiskPolicy;
            public String attachmentInspectionTable;
            public String attachmentAppearanceTable;
            public String attachmentReport;
            public String attachmentOtherAttachments;
        }
    }
}
