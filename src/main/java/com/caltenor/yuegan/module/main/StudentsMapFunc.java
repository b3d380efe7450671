package com.caltenor.yuegan.module.main;

import com.caltenor.proto.Data;

import rx.functions.Func1;

final class StudentsMapFunc implements Func1<Data.myStudents,
		HomeStudentFragment.StudentListState> {
	/**
	 * Holds no state, so one shared instance serves every mapping; each call converts a myStudents
	 * message through StudentListState.fromStudents.
	 */
	private static final StudentsMapFunc INSTANCE = new StudentsMapFunc();

	private StudentsMapFunc() {
	}

	public static Func1<Data.myStudents, HomeStudentFragment.StudentListState>
	getInstance() {
		return INSTANCE;
	}

	@Override
	public HomeStudentFragment.StudentListState call(Data.myStudents students) {
		return HomeStudentFragment.StudentListState.fromStudents(students);
	}
}
