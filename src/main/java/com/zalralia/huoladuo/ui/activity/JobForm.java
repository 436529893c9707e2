/*
 * Wraps the posting form's inputs for an activity that has already set the publish-job layout, and
 * turns them into a request body. The two picker lists and an existing posting can arrive in any
 * order, because setVehicleTypes, setCargoTypes and show each end by calling select(). select()
 * applies the posting's stored vehicle and cargo values to whichever pickers already have their
 * lists. body() checks the required fields and maps the pickers' positions back to list entries.
 */
package com.zalralia.huoladuo.ui.activity;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ClassificationBean;
import com.zalralia.huoladuo.bean.ClassificationListBean;
import com.zalralia.huoladuo.bean.JobDictBean;
import com.zalralia.huoladuo.bean.RecruitDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The job posting form (layout activity_publish_job) shared by publishing and editing a posting:
 * vehicle type and cargo type pickers, title, salary, work place, phone and description.
 */
class JobForm {
    private final Activity activity;
    final EditText etTitle, etSalary, etWorkPlace, etPhone, etDescription;
    final Spinner spVehicleType, spCargo;
    /**
     * Starts empty so select() and body() work before the dictionary arrives; setVehicleTypes
     * replaces it with the bean's list.
     */
    private List<JobDictBean.ResultBean.ItemBean> vehicleTypes = new ArrayList<>();
    /**
     * Flattened cargo choices, indexed in step with the spCargo adapter so that a spinner position
     * picks its entry.
     */
    private final List<ClassificationBean> cargoTypes = new ArrayList<>();
    /**
     * 编辑时待选中的岗位
     */
    private RecruitDetailBean.ResultBean job;

    JobForm(Activity activity) {
        this.activity = activity;
        etTitle = activity.findViewById(R.id.et_title);
        etSalary = activity.findViewById(R.id.et_salary);
        etWorkPlace = activity.findViewById(R.id.et_work_place);
        etPhone = activity.findViewById(R.id.et_phone);
        etDescription = activity.findViewById(R.id.et_description);
        spVehicleType = activity.findViewById(R.id.sp_vehicle_type);
        spCargo = activity.findViewById(R.id.sp_cargo);
    }

    void setVehicleTypes(JobDictBean bean) {
        vehicleTypes = bean.result.vehicleType;
        List<String> names = new ArrayList<>();
        for (JobDictBean.ResultBean.ItemBean item : vehicleTypes) {
            names.add(item.itemText);
        }
        spVehicleType.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, names));
        select();
    }

    /**
     * 货物类型取二级分类（没有二级时取一级）
     */
    void setCargoTypes(ClassificationListBean bean) {
        cargoTypes.clear();
        // Children replace their parent, and a parent without children stands in for itself. With
        // top A holding a1 and a2 and top B holding none, the list becomes a1, a2, B.
        for (ClassificationBean top : bean.result) {
            if (top.cargoTypeList == null || top.cargoTypeList.isEmpty()) {
                cargoTypes.add(top);
            } else {
                cargoTypes.addAll(top.cargoTypeList);
            }
        }
        List<String> names = new ArrayList<>();
        for (ClassificationBean c : cargoTypes) {
            names.add(c.getPickerViewText());
        }
        spCargo.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, names));
        select();
    }

    /**
     * Fills the form with a stored posting.
     */
    void show(RecruitDetailBean.ResultBean job) {
        this.job = job;
        etTitle.setText(job.jobTitle);
        etSalary.setText(job.salary);
        etWorkPlace.setText(job.workPlace);
        etPhone.setText(job.phone);
        etDescription.setText(job.description);
        select();
    }

    private void select() {
        if (job == null) {
            return;
        }
        for (int i = 0; i < vehicleTypes.size(); i++) {
            // Every match is applied, so if values repeat the last one wins; no match leaves the
            // spinner where it was.
            if (vehicleTypes.get(i).itemValue.equals(job.vehicleType)) {
                spVehicleType.setSelection(i);
            }
        }
        for (int i = 0; i < cargoTypes.size(); i++) {
            // Cargo entries are matched by label, the same field body() sends as cargoType, and
            // entries with no label are skipped.
            if (cargoTypes.get(i).label != null && cargoTypes.get(i).label.equals(job.cargoType)) {
                spCargo.setSelection(i);
            }
        }
    }

    /**
     * The form as a request body, or null after showing the first missing field.
     */
    Map<String, Object> body() {
        String title = etTitle.getText().toString().trim();
        String salary = etSalary.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Checks run in the order title, vehicle type list, salary, phone, and only the first
        // failure is shown. Work place and description may be empty. The vehicle type check fails
        // only while the dictionary has produced no entries.
        String missing = StringUtils.isEmpty(title) ? "请输入招聘标题"
                : vehicleTypes.isEmpty() ? "请选择车辆类型"
                : StringUtils.isEmpty(salary) ? "请输入薪资"
                : StringUtils.isEmpty(phone) ? "请输入联系电话" : null;
        if (missing != null) {
            Toast.makeText(activity, missing, Toast.LENGTH_SHORT).show();
            return null;
        }
        // The spinner position indexes vehicleTypes because the adapter was built from that same
        // list in the same order.
        JobDictBean.ResultBean.ItemBean type = vehicleTypes.get(spVehicleType.getSelectedItemPosition());
        Map<String, Object> map = new HashMap<>();
        map.put("jobTitle", title);
        map.put("vehicleType", type.itemValue);
        map.put("vehicleTypeText", type.itemText);
        // Cargo type is optional: with no cargo list loaded, both cargo keys are left out of the
        // body.
        if (!cargoTypes.isEmpty()) {
            ClassificationBean cargo = cargoTypes.get(spCargo.getSelectedItemPosition());
            map.put("cargoType", cargo.label);
            map.put("cargoTypeText", cargo.name);
        }
        map.put("salary", salary);
        map.put("workPlace", etWorkPlace.getText().toString().trim());
        map.put("phone", phone);
        map.put("description", etDescription.getText().toString().trim());
        return map;
    }
}
