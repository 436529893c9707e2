package com.zalralia.huoladuo.myInterface;

/**
 * Delivers a full job choice: category, job and level, each as id plus name.
 */
public interface OnJobSelectListener {

    /**
     * 岗位选择结果
     *
     * @param jobCategoryId   工种类别id
     * @param jobCategoryName 工种类别名称
     * @param jobId           工种id
     * @param jobName         工种名称
     * @param levelId         等级id
     * @param levelName       等级名称
     * @param remark          备注
     */
    void onJobSelect(String jobCategoryId, String jobCategoryName, String jobId, String jobName, String levelId, String levelName, String remark);
}
