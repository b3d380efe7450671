/*
 * Drives the institution and grade choice on the exam sign-up form. Tapping the institution row
 * resets the choice and opens an institution picker, fetching the list first through the host if
 * none is held yet. Choosing an institution takes its first class. Tapping the grade row then
 * opens a grade picker, loading that class's grades through the host unless they are cached. The
 * host's fetch results come back through onInstitutionListFetched and onGradeListFetched, and the
 * action is enabled only once a grade is picked.
 */
package com.caltenor.yuegan.module.exam.sign.process.form;

import android.content.Context;
import android.view.View;

import com.caltenor.proto.Data;
import com.caltenor.proto.Grade;
import com.caltenor.proto.Institution;
import com.caltenor.yuegan.module.exam.sign.SignForExamPresenter;
import com.caltenor.yuegan.module.exam.sign.picker.GradeOption;
import com.caltenor.yuegan.module.exam.sign.picker.InstitutionOption;
import com.caltenor.yuegan.module.exam.sign.process.SignProcess;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamInstitutionView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamInstitutionProcess extends SignProcess<SignForExamInstitutionView, Data.Institution> {
    private OptionsPickerView institutionPicker;
    private ArrayList<InstitutionOption> institutionItems = new ArrayList<>();
    private List<Data.Institution> institutions = new ArrayList<>();
    // set when the picker was requested before the institution list arrived
    private boolean pendingInstitutionFetch;
    private Data.Institution institution;
    private Data.ClassItem classItem;
    private Data.Grade grade;
    /**
     * Grade lists cached by class id, so a class's grades are requested from the host at most once
     * per successful non-empty response.
     */
    private Map<Integer, Data.Grade[]> gradesByClass = new HashMap<>();
    private OptionsPickerView gradePicker;
    private ArrayList<GradeOption> gradeItems = new ArrayList<>();

    public ExamInstitutionProcess(Context context, SignForExamPresenter presenter, SignForExamInstitutionView sub) {
        super(context, presenter, sub);
    }

    @Override
    protected void bindView(SignForExamInstitutionView sub) {
        sub.mGradeLayout.setOnClickListener(this::onGradeClick);
        sub.mInstitutionPLayout.setOnClickListener(this::onResetClick);
    }

    /**
     * A cid of 0 is ignored. On a cache miss, the picker opens later from onGradeListFetched.
     */
    private void loadGradesFor(int cid) {
        if (cid != 0) {
            if (!gradesByClass.containsKey(cid)) {
                host.loadGradeList(cid);
            } else {
                showGrades(gradesByClass.get(cid));
            }
        }
    }

    void onGradeClick(View v) {
        if (classItem != null) {
            loadGradesFor(classItem.cid);
        } else {
            host.getView().showToast(getContext().getString(R.string.TxtSelectInsititutionFirst));
        }
    }

    /**
     * The items are rebuilt on every call. The picker is created once and reused, and its data and
     * listener are set again each time.
     */
    private void showGrades(Data.Grade[] grades) {

        gradeItems.clear();
        for (Data.Grade grade : grades) {
            gradeItems.add(new GradeOption(grade));
        }
        if (gradePicker == null) {
            gradePicker = new OptionsPickerView(getContext());
            gradePicker.setCancelable(true);
        }
        gradePicker.setPicker(gradeItems);
        gradePicker.setCyclic(false);
        gradePicker.setOnoptionsSelectListener(this::onGradeSelected);
        gradePicker.show();
    }

    void onResetClick(View v) {
        reset();
    }

    /**
     * Only class and grade are cleared, so the host receives the previous institution with a null
     * class and null grade.
     */
    private void reset() {
        data = null;
        classItem = null;
        clearGrade();
        host.setInstitutionInfo(institution, classItem, grade);
        if (institutions.size() == 0) {
            // the picker is shown once the list has been fetched
            pendingInstitutionFetch = true;
            host.fetchInstitutions();
        } else {
            showInstitutionPicker();
        }
    }

    /**
     * Incomplete input, or an institution with iid 0, is ignored without changing any state.
     */
    public void setSelection(Data.Institution institution, Data.ClassItem classItem, Data.Grade grade) {
        if (institution == null || classItem == null || grade == null || institution.iid == 0) return;
        this.institution = institution;
        this.classItem = classItem;
        this.grade = grade;
        view.mInstitutionTxt.setText(this.institution.name);
        view.mGradeTxt.setText(this.grade.name);
    }

    /**
     * Empty or missing lists are not cached, so the next grade tap asks the host again.
     */
    public void onGradeListFetched(Grade.FetchGradeListResp resp) {
        if (resp == null) return;
        if (resp.gradeList != null && resp.gradeList.length > 0) {
            gradesByClass.put(resp.cid, resp.gradeList);
            // A response for another class is cached but not shown, so a late reply cannot open
            // the wrong picker.
            if (classItem != null && classItem.cid == resp.cid) {
                showGrades(resp.gradeList);
            }
        }
    }

    public void onInstitutionListFetched(Institution.FetchInstitutionListResp resp) {
        if (resp != null && resp.orgList.length > 0) {
            institutions.addAll(Arrays.asList(resp.orgList));
            // reset runs while the list is now non-empty, so it opens the picker instead of
            // fetching again. The flag is cleared afterwards.
            if (pendingInstitutionFetch) {
                reset();
                pendingInstitutionFetch = false;
                return;
            }
        }
        // Any other outcome also clears the flag, so a later list cannot pop up the picker
        // unasked.
        pendingInstitutionFetch = false;
    }

    /**
     * options1 indexes gradeItems as last built by showGrades. This is the only place that passes
     * a complete selection to the host.
     */
    void onGradeSelected(int options1, int options2, int options3) {
        grade = gradeItems.get(options1).grade;
        view.mGradeTxt.setText(grade.name);
        host.setInstitutionInfo(institution, classItem, grade);
        host.getView().setActionEnabled(true);
    }

    void onInstitutionSelected(int options1, int options2, int options3) {
        // -1 marks "no previous institution". For example, if the previous iid is 5 and 7 is
        // picked, the grade is cleared. Picking 5 again keeps the grade.
        int lastIid = -1;
        if (institution != null) {
            lastIid = institution.iid;
        }
        institution = institutionItems.get(options1).institution;
        // An institution without classes is rejected: institution becomes null and the grade is
        // cleared. This leaves classItem as reset left it.
        if (institution.classList.length > 0) {
            classItem = institution.classList[0];
            view.mInstitutionTxt.setText(institution.name);

            if (lastIid != -1 && lastIid != institution.iid) {
                clearGrade();
            }
        } else {
            institution = null;
            clearGrade();
        }

    }

    /**
     * Disabling the action keeps the form from proceeding without a grade.
     */
    private void clearGrade() {
        grade = null;
        view.mGradeTxt.setText(R.string.TxtSelectGrade);
        host.getView().setActionEnabled(false);
    }

    /**
     * Items are built only when the picker is first created, so institutions added to the list
     * later do not appear in it.
     */
    private void showInstitutionPicker() {
        if (institutionPicker == null) {
            institutionPicker = new OptionsPickerView(getContext());
            institutionPicker.setCancelable(true);
            for (Data.Institution institution : institutions) {
                institutionItems.add(new InstitutionOption(institution));
            }
            institutionPicker.setPicker(institutionItems);
            institutionPicker.setCyclic(false);
            institutionPicker.setOnoptionsSelectListener(this::onInstitutionSelected);
        }
        institutionPicker.show();
    }

    /**
     * This is true only after a grade has been picked for the current institution and class.
     */
    public boolean isReady() {
        return grade != null && classItem != null && institution != null;
    }

    public Data.Institution getInstitution() {
        return institution;
    }
}
